/*
 * Builds MainActivity with Robolectric and checks the start URL with JavaScript, the splash being
 * held and then removed, the progress bar, pull-to-refresh, which links stay in the WebView, and
 * back navigation. Events are fed straight to the clients the activity installed, through
 * ShadowWebView, or through reflection where no getter exists.
 */
package com.iranpay.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.main.SplashAnimator;
import dispatch.StageListener;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String URL = "https://webapp.example/";
    /**
     * setup() runs create through resume and makes the window visible, fresh for each test.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ShadowWebView web = shadowOf(activity.web);

    @Test
    public void startLoadsTheWebAppWithJavaScript() {
        assertEquals(URL, web.getLastLoadedUrl());
        assertTrue(activity.web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void splashHoldsUntilReleasedThenIsRemoved() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Stopped short of visible(), so no frame has been drawn and the pre-draw listener still
        // holds the splash.
        MainActivity started = controller.create().start().resume().get();
        // Index 1 is the splash, added after the layout at index 0.
        View splash = ((ViewGroup) started.findViewById(android.R.id.content)).getChildAt(1);
        assertTrue(started.keepSplash && splash != null);
        // Once the window shows, frames run until the delay has passed and the 500 ms fade has ended.
        controller.visible();
        assertFalse(started.keepSplash);
        // Once the fade ends, the splash view has no parent.
        assertNull(splash.getParent());
    }

    @Test
    public void splashAnimatorDispatchesTheEventItsModeNames() {
        List<Object> calls = new ArrayList<>();
        // The proxy records each invoked callback's name, so one list checks which callbacks fired
        // and in what order.
        StageListener listener = (StageListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StageListener.class}, (proxy, method, args) -> calls.add(method.getName()));
        // Modes 3 to 7 select onBegin, onEnd, onCancel, onPause and onResume in turn.
        for (int mode = 3; mode <= 7; mode++) {
            new SplashAnimator(mode).dispatch(listener, null);
        }
        assertEquals(List.of("onBegin", "onEnd", "onCancel", "onPause", "onResume"), calls);
        assertFalse(new SplashAnimator(3).shouldKeepSplash());
    }

    @Test
    public void progressBarShowsOnlyWhileLoading() {
        WebChromeClient client = web.getWebChromeClient();
        // Progress 50 shows the bar with that value, and both 0 and 100 hide it again.
        for (int done : new int[]{0, 100}) {
            client.onProgressChanged(activity.web, 50);
            assertEquals(View.VISIBLE, activity.progress.getVisibility());
            assertEquals(50, activity.progress.getProgress());
            client.onProgressChanged(activity.web, done);
            assertEquals(View.GONE, activity.progress.getVisibility());
        }
    }

    @Test
    public void pullReloadsAndFinishedPageStopsTheSpinner() throws Exception {
        // SwipeRefreshLayout offers no getter for its refresh listener, so the private mListener
        // field is read.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set by hand, since calling the listener directly does not start the spinner.
        activity.swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swipe)).onRefresh();
        assertEquals(1, web.getReloadInvocations());
        web.getWebViewClient().onPageFinished(activity.web, URL);
        assertFalse(activity.swipe.isRefreshing());
    }

    @Test
    public void onlyOwnWebLinksStayInTheWebView() {
        WebViewClient client = web.getWebViewClient();
        // The app's own host, a subdomain over plain http, and about:blank return false and stay
        // in the WebView.
        for (String url : new String[]{URL + "pay", "http://m.webapp.example/", "about:blank"}) {
            assertFalse(url, client.shouldOverrideUrlLoading(activity.web, request(url)));
        }
        // Other hosts, a host that merely ends in the same name, and non-web schemes go to an
        // ACTION_VIEW intent carrying the exact URL.
        for (String url : new String[]{"https://other.example/", "https://notwebapp.example/", "ftp://webapp.example/"}) {
            assertTrue(url, client.shouldOverrideUrlLoading(activity.web, request(url)));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        }
        // With checkActivities on, a link that no activity handles fails to start, yet the client
        // still reports it as handled.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(activity.web, request("market://details")));
    }

    private WebResourceRequest request(String url) {
        // Every method of this request answers with the parsed Uri, so only getUrl can be called
        // on it.
        return (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    @Test
    public void backGoesBackInTheWebViewThenFinishes() {
        // With history, back goes back once in the WebView and the activity stays open.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // Without history, back falls through to the default handling, which finishes the
        // activity.
        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
