/*
 * Draws two arcs clockwise from the top as one ring whose split is fixed by a constant, not by
 * measured use.
 */
package com.zm.sport_zy.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zm.sport_zy.R;

/**
 * The usage ring of the battery screen: 42% software in green, 58% hardware in yellow.
 */
public class SweepView extends View {
    /**
     * 0.42 of a turn is 151.2 degrees; yellow takes the other 208.8.
     */
    private static final float SOFTWARE_SWEEP = 360 * 0.42f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public SweepView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Band thickness is a sixth of the shorter side, e.g. 60 for a 360 by 400 view.
        float stroke = Math.min(getWidth(), getHeight()) / 6f;
        paint.setStrokeWidth(stroke);
        // Inset by half the stroke so the band is not clipped at the edges.
        ring.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.battery_green));
        // -90 starts at twelve o'clock; false draws no lines to the centre.
        canvas.drawArc(ring, -90, SOFTWARE_SWEEP, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.battery_yellow));
        canvas.drawArc(ring, -90 + SOFTWARE_SWEEP, 360 - SOFTWARE_SWEEP, false, paint);
    }
}
