/*
 * Fades the clear-text end icon fully in or fully out.
 */
package endicon;

import android.animation.ObjectAnimator;
import android.view.View;

// The clear-text end icon, faded in or out.
public final class ToggleIconDelegate {
    public final View endIcon;

    public ToggleIconDelegate(View endIcon) {
        this.endIcon = endIcon;
    }

    public void animateIcon(boolean show) {
        // Starts from the icon's current alpha and runs for 150 ms toward 1 or 0.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(endIcon, View.ALPHA, show ? 1.0f : 0.0f);
        alpha.setDuration(150L);
        alpha.start();
    }
}
