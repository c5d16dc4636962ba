// Stand-in for a minified AndroidX Emoji2 class: the emoji font loader. The font provider, another app,
// is not rebuilt: its answer comes in.
package androidx.emoji2.text;

import android.content.Context;

import compat.FetchedFont;

import loader.LoadCallback;

public class p_2 {
    public final Context a;
    public final Object d = new Object();
    public LoadCallback h;
    private final FetchedFont font;

    public p_2(Context context, FetchedFont font) {
        this.a = context;
        this.font = font;
    }

    public FetchedFont b() {
        return font;
    }

    public void a() {
        synchronized (d) {
            h = null;
        }
    }
}
