// Stand-in for the com.cp.sdk GUI helpers, which no registry serves: the screen's size in pixels.
package com.cp.sdk.common.gui;

import android.content.Context;

public class ResHelper {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
