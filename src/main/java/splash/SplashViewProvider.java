/*
 * Constructing one immediately adds the splash view over the activity's content.
 */
package splash;

import android.app.Activity;

import compat.SplashViewImpl;

public final class SplashViewProvider {
    public final SplashViewImpl viewImpl;

    public SplashViewProvider(Activity activity) {
        this.viewImpl = new SplashViewImpl(activity);
    }
}
