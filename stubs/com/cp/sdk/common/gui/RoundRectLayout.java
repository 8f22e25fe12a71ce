// Stand-in for the com.cp.sdk GUI helpers, which no registry serves: a RelativeLayout whose children
// are clipped to its rounded corners.
package com.cp.sdk.common.gui;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

public class RoundRectLayout extends RelativeLayout {

    public RoundRectLayout(Context context) {
        super(context);
    }

    public void setRound(final int radiusPx) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        setClipToOutline(true);
    }
}
