// Stand-in for a minified Material time picker view.
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;

public class e extends View {
    public e(Context context) {
        super(context);
    }

    public void f() {
        requestLayout();
    }
}
