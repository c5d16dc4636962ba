/*
 * Implements three callback interfaces in one class, with the int mode choosing what dispatch
 * does. The static animateSplashOut runs the splash exit animation and schedules ActionRunnable
 * code 1 to remove the view. As a KeepSplashCondition it never holds the splash.
 */
package app.main;

import android.animation.ObjectAnimator;
import android.view.View;

import dispatch.Stage;
import dispatch.StageListener;
import dispatch.StageNotification;

import endicon.EndIconCallback;

import runtime.NullChecks;

import splash.KeepSplashCondition;
import splash.SplashViewProvider;

public final class SplashAnimator implements KeepSplashCondition, StageNotification, EndIconCallback {
    public final int mode;

    public SplashAnimator(int mode) {
        this.mode = mode;
    }

    // Fades and enlarges the splash view, then removes it once the animation ends.
    public static void animateSplashOut(SplashViewProvider splashViewProvider) {
        NullChecks.checkParameterNotNull(splashViewProvider, "splashViewProvider");
        View splashScreenView = splashViewProvider.viewImpl.getSplashView();

        // The three animators start together with equal 500 ms durations, so opacity falls to 0
        // while the view grows to 112% of its size.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(splashScreenView, View.ALPHA, 1.0f, 0.0f);
        alpha.setDuration(500L);
        alpha.start();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(splashScreenView, View.SCALE_X, 1.0f, 1.12f);
        scaleX.setDuration(500L);
        scaleX.start();

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(splashScreenView, View.SCALE_Y, 1.0f, 1.12f);
        scaleY.setDuration(500L);
        scaleY.start();

        Runnable removeSplash = new ActionRunnable(1, splashViewProvider);
        // The delay equals the animation length, and posting on the splash view runs the removal
        // on its UI thread.
        splashScreenView.postDelayed(removeSplash, 500L);
    }

    @Override
    public boolean shouldKeepSplash() {
        return false;
    }

    @Override
    public void dispatch(StageListener listener, Stage stage) {
        // Modes 3 to 6 map to begin, end, cancel and pause. Every other mode, including 0,
        // resumes, and pause and resume ignore stage.
        switch (this.mode) {
            case 3:
                listener.onBegin(stage);
                return;
            case 4:
                listener.onEnd(stage);
                return;
            case 5:
                listener.onCancel(stage);
                return;
            case 6:
                listener.onPause();
                return;
            default:
                listener.onResume();
        }
    }
}
