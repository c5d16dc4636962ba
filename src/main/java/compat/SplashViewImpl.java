/*
 * Builds the splash as a full-size ImageView with the centred icon on the splash colour, and
 * detaches it when asked.
 */
package compat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.iranpay.services.R;

// The splash view: the icon centred on a background colour, laid over the activity's content.
public final class SplashViewImpl {
    private final ImageView splashView;

    /**
     * Adds itself as the last child of the content frame, so it draws above the layout already
     * there.
     */
    public SplashViewImpl(Activity activity) {
        splashView = new ImageView(activity);
        splashView.setScaleType(ImageView.ScaleType.CENTER);
        splashView.setImageResource(R.drawable.splash_icon);
        splashView.setBackgroundColor(activity.getColor(R.color.splash_background));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(splashView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public View getSplashView() {
        return splashView;
    }

    /**
     * Call at most once: afterwards getParent() returns null.
     */
    public void remove() {
        ((ViewGroup) splashView.getParent()).removeView(splashView);
    }
}
