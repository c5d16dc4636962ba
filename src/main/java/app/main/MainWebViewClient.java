/*
 * Limits in-app navigation to http and https pages on webapp.example and its subdomains, and sends
 * other links to an external app through an ACTION_VIEW intent. When a page finishes, it stops the
 * activity's pull-to-refresh indicator.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.iranpay.services.MainActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import runtime.NullChecks;

public final class MainWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public MainWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        SwipeRefreshLayout swipe = this.activity.swipe;
        if (swipe == null) {
            NullChecks.throwUninitialized("swipe");
            // If throwUninitialized returns, throw null raises a NullPointerException, so this
            // branch never continues.
            throw null;
        } else {
            swipe.setRefreshing(false);
            super.onPageFinished(view, url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        if (request != null) {
            url = request.getUrl();
        } else {
            url = null;
        }
        // Returning false lets the WebView load the URL itself.
        boolean handled = false;
        if (url == null) {
            return false;
        }
        String scheme = url.getScheme();
        // A URI without a scheme skips every check and is loaded by the WebView.
        if (scheme != null) {
            // Locale.ROOT keeps lowercasing independent of the device locale, so "HTTPS" becomes
            // "https" and matches.
            String lowerScheme = scheme.toLowerCase(Locale.ROOT);
            NullChecks.checkValueNotNull(lowerScheme, "toLowerCase(...)");
            String host = url.getHost();
            if (host == null) {
                // Opaque URIs such as mailto: have no host, so they return false here and are left
                // to the WebView.
                return false;
            }
            // The suffix includes the dot, so a.webapp.example passes while notwebapp.example
            // fails.
            boolean ownHost = host.equals("webapp.example") || host.endsWith(".webapp.example");
            List webSchemes = Arrays.asList("http", "https");
            NullChecks.checkValueNotNull(webSchemes, "asList(...)");
            // Links with other schemes or to other hosts are handed to an external app, if any.
            if (!webSchemes.contains(lowerScheme) || !ownHost) {
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                // This is set even when no app accepted the intent, so the WebView never loads the
                // link.
                handled = true;
            }
        }
        return handled;
    }
}
