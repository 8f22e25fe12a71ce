/*
 * Base class for screens built in code. The constructor keeps the activity and its base context,
 * prepares SizeHelper, then fills the public widthPxN fields once, so subclasses can read them in
 * createRootView. Each widthPxN holds SizeHelper.fromPxWidth(N), an int that subclasses use for
 * margins, padding, text sizes and view sizes.
 */
package com.bravavik.android.charge;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.cp.sdk.common.gui.SizeHelper;

public abstract class ScaledChargeLayout {

    public Activity activity;
    public Context context;

    /**
     * SizeHelper.prepare has to run before initSizes, because initSizes reads SizeHelper for every
     * field. A null activity throws NullPointerException at getBaseContext.
     */
    public ScaledChargeLayout(Activity activity) {
        this.activity = activity;
        this.context = activity.getBaseContext();

//      初始化适配类
        SizeHelper.prepare(context);
//      初始化所有的尺寸
        initSizes();
    }

    /**
     * Private and called from the constructor, so it finishes before any subclass constructor body
     * or field initializer runs.
     */
    private void initSizes() {
        widthPx1 = SizeHelper.fromPxWidth(1);
        widthPx2 = SizeHelper.fromPxWidth(2);
        widthPx3 = SizeHelper.fromPxWidth(3);
        widthPx4 = SizeHelper.fromPxWidth(4);
        widthPx5 = SizeHelper.fromPxWidth(5);
        widthPx7 = SizeHelper.fromPxWidth(7);
        widthPx9 = SizeHelper.fromPxWidth(9);
        widthPx10 = SizeHelper.fromPxWidth(10);
        widthPx11 = SizeHelper.fromPxWidth(11);
        widthPx12 = SizeHelper.fromPxWidth(12);
        widthPx13 = SizeHelper.fromPxWidth(13);
        widthPx14 = SizeHelper.fromPxWidth(14);
        widthPx15 = SizeHelper.fromPxWidth(15);
        widthPx16 = SizeHelper.fromPxWidth(16);
        widthPx17 = SizeHelper.fromPxWidth(17);
        widthPx18 = SizeHelper.fromPxWidth(18);
        widthPx19 = SizeHelper.fromPxWidth(19);
        widthPx20 = SizeHelper.fromPxWidth(20);
        widthPx22 = SizeHelper.fromPxWidth(22);
        widthPx24 = SizeHelper.fromPxWidth(24);
        widthPx25 = SizeHelper.fromPxWidth(25);
        widthPx28 = SizeHelper.fromPxWidth(28);
        widthPx30 = SizeHelper.fromPxWidth(30);
        widthPx31 = SizeHelper.fromPxWidth(31);
        widthPx32 = SizeHelper.fromPxWidth(32);
        widthPx34 = SizeHelper.fromPxWidth(34);
        widthPx35 = SizeHelper.fromPxWidth(35);
        widthPx40 = SizeHelper.fromPxWidth(40);
        widthPx44 = SizeHelper.fromPxWidth(44);
        widthPx48 = SizeHelper.fromPxWidth(48);
        widthPx50 = SizeHelper.fromPxWidth(50);
        widthPx55 = SizeHelper.fromPxWidth(55);
        widthPx64 = SizeHelper.fromPxWidth(64);
        widthPx67 = SizeHelper.fromPxWidth(67);
        widthPx75 = SizeHelper.fromPxWidth(75);
        widthPx82 = SizeHelper.fromPxWidth(82);
        widthPx100 = SizeHelper.fromPxWidth(100);
        widthPx118 = SizeHelper.fromPxWidth(118);
        widthPx125 = SizeHelper.fromPxWidth(125);
        widthPx148 = SizeHelper.fromPxWidth(148);
        widthPx156 = SizeHelper.fromPxWidth(156);
        widthPx177 = SizeHelper.fromPxWidth(177);
        widthPx207 = SizeHelper.fromPxWidth(207);
        widthPx230 = SizeHelper.fromPxWidth(230);
        widthPx260 = SizeHelper.fromPxWidth(260);
        widthPx275 = SizeHelper.fromPxWidth(275);
        widthPx313 = SizeHelper.fromPxWidth(313);
    }

    /**
     * The number in each name is the argument passed to SizeHelper.fromPxWidth. Adding a size
     * means adding both a field here and a line in initSizes.
     */
    public int widthPx1, widthPx2, widthPx3, widthPx4, widthPx5, widthPx7, widthPx9, widthPx10,
            widthPx11, widthPx12, widthPx13, widthPx14, widthPx15, widthPx16, widthPx17, widthPx18,
            widthPx19, widthPx20, widthPx22, widthPx24, widthPx25, widthPx28, widthPx30, widthPx31,
            widthPx32, widthPx34, widthPx35, widthPx40, widthPx44, widthPx48, widthPx50, widthPx55,
            widthPx64, widthPx67, widthPx75, widthPx82, widthPx100, widthPx118, widthPx125, widthPx148,
            widthPx156, widthPx177, widthPx207, widthPx230, widthPx260, widthPx275, widthPx313;

    /**
     * Builds and returns the subclass's whole view tree; subclasses may keep references to views
     * created here for later updates.
     */
    public abstract ViewGroup createRootView();
}
