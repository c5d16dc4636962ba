/*
 * Moves a view to where its OverScroller says it should be, one step per call.
 */
package drag;

import android.view.View;
import android.widget.OverScroller;

// Settles a view towards where its scroller ends.
public final class DragHelper {
    public final View view;
    public final OverScroller scroller;

    public DragHelper(View view) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
    }

    public boolean continueSettling() {
        // Offsets are deltas, so currX 40 with left 25 moves the view by 15; the last step, which
        // returns false, still places the view.
        boolean running = scroller.computeScrollOffset();
        view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        view.offsetTopAndBottom(scroller.getCurrY() - view.getTop());
        return running;
    }
}
