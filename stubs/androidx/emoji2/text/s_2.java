// Stand-in for a minified AndroidX Emoji2 class: the emoji metadata repo, a typeface with its metadata.
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class s_2 {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public s_2(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
