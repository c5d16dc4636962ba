package compat;

import android.net.Uri;

// A font as the font provider answered it: where to read it, and the provider's result code.
public final class FetchedFont {
    public final Uri uri;
    public final int resultCode;

    public FetchedFont(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
