package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import compat.FetchedFont;

public class TypefaceHelper {
    public static final TypefaceHelper impl = new TypefaceHelper();

    // Builds the typeface from the first font's file, or returns null when it can't be opened.
    public Typeface createFromFonts(Context context, FetchedFont[] fonts, int style) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return Typeface.create(new Typeface.Builder(file.getFileDescriptor()).build(), style);
        } catch (Exception e) {
            return null;
        }
    }
}
