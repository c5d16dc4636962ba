// Stand-in for Material's SideSheetBehavior: its drag helper (i) and its state (h, 2 = settling).
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
