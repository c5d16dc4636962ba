/*
 * Shows the web app in a JavaScript-enabled WebView under a splash overlay. onCreate sends page
 * events to MainWebViewClient, load progress to ProgressChromeClient and pull-to-refresh to a
 * reload. It then holds drawing while SplashCondition asks to keep the splash, and animates the
 * splash out once it no longer does. When backDispatcher is enabled, back presses walk the
 * WebView's history before leaving.
 */
package com.iranpay.services;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.main.ActionRunnable;
import app.main.BackDispatcher;
import app.main.MainWebViewClient;
import app.main.ProgressChromeClient;
import app.main.SplashAnimator;
import app.main.SplashCondition;

import splash.SplashViewProvider;

public class MainActivity extends Activity {
    public boolean keepSplash = true;
    public SwipeRefreshLayout swipe;
    public ProgressBar progress;
    public WebView web;
    public final BackDispatcher backDispatcher = new BackDispatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        swipe = findViewById(R.id.swipe);
        progress = findViewById(R.id.progress);
        web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new MainWebViewClient(this));
        web.setWebChromeClient(new ProgressChromeClient(this));
        swipe.setOnRefreshListener(web::reload);
        web.loadUrl("https://webapp.example/");

        // Made after setContentView so the splash is added above the layout in the content frame.
        SplashViewProvider splashViewProvider = new SplashViewProvider(this);
        View content = findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Returning false skips this frame's draw; the condition is asked again on the
                // next pre-draw pass.
                if (new SplashCondition(MainActivity.this).shouldKeepSplash()) {
                    return false;
                }
                // Removed first so the animation starts only once and later frames draw normally.
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                SplashAnimator.animateSplashOut(splashViewProvider);
                return true;
            }
        });
        // Runs action 0 with this activity on the main thread one second after onCreate.
        content.postDelayed(new ActionRunnable(0, this), 1000L);
    }

    @Override
    public void onBackPressed() {
        if (backDispatcher.enabled && web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
