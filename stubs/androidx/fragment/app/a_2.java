// Stand-in for a minified class: the side sheet's settle step, run again on each frame until the sheet
// has settled.
package androidx.fragment.app;

import android.view.Choreographer;

import app.main.ActionRunnable;

public class a_2 {
    public boolean c;
    public Object e;
    public int b;

    public void a(int targetState) {
        b = targetState;
        c = true;
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> new ActionRunnable(8, this).run());
    }
}
