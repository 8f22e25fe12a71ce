// Stand-in for the com.cp.sdk GUI helpers, which no registry serves: sizes of a 375 px wide design,
// scaled to the screen's width.
package com.cp.sdk.common.gui;

import android.content.Context;

public class SizeHelper {
    private static final float DESIGN_WIDTH = 375f;

    private static float scale = 1f;

    public static void prepare(Context context) {
        scale = ResHelper.getScreenWidth(context) / DESIGN_WIDTH;
    }

    public static int fromPxWidth(int designPx) {
        return Math.round(designPx * scale);
    }
}
