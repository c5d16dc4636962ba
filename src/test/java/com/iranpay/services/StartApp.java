package com.iranpay.services;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Not a test: the README's start, printing what the screen holds once the splash delay has passed.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("splash: " + (content.getChildCount() > 1 ? "shown" : "gone")
                + ", page: " + activity.web.getUrl()
                + ", progress bar: " + (activity.progress.isShown() ? "shown" : "hidden"));
    }
}
