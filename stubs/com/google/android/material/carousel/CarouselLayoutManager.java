// Stand-in for Material's CarouselLayoutManager: it lays out the view that it holds.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    public final View view;

    public CarouselLayoutManager(View view) {
        this.view = view;
    }

    public void M() {
        view.requestLayout();
    }
}
