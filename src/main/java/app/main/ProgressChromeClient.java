/*
 * Mirrors WebView load progress onto MainActivity's progress bar, toggling its visibility and
 * setting its value on every update.
 */
package app.main;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.iranpay.services.MainActivity;

import runtime.NullChecks;

public final class ProgressChromeClient extends WebChromeClient {
    public final MainActivity activity;

    public ProgressChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar = activity.progress;
        if (progressBar == null) {
            NullChecks.throwUninitialized("progress");
            throw null;
        } else {
            // The bar is visible only while a page is still loading.
            int visibility;
            // 0 and 100 fall outside the range: progress 45 shows the bar at 45, while 100 hides
            // it though setProgress still records 100.
            if (1 <= newProgress && newProgress < 100) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            progressBar.setVisibility(visibility);
            progressBar = activity.progress;
            if (progressBar == null) {
                NullChecks.throwUninitialized("progress");
                throw null;
            } else {
                progressBar.setProgress(newProgress);
            }
        }
    }
}
