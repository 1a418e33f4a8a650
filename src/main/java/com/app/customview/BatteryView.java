/*
 * Draws a battery icon: an outlined body inset 5 px from the view edges, a small white cap on its
 * right side, a bar whose length follows the power level, and a lightning bolt while charging. The
 * bar is green while charging, red below 10% and otherwise white. setPower stores a clamped level
 * and flag, then invalidates so onDraw repaints. Paints, Rect and Path are created once in the
 * constructors and reused on every draw.
 */
package com.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class BatteryView extends View {
    /**
     * Percent level kept in 0..100 by setPower; the default of 100 shows a full bar before any
     * update.
     */
    private int power = 100;
    private boolean charging;
    private Paint strokePaint;
    private Paint fillPaint;
    /**
     * Reused for each shape in onDraw so drawing allocates nothing.
     */
    private Rect bounds;
    private Path path;

    private static final int GREEN_COLOR = Color.rgb(0x4c, 0xda, 0x64);
    private static final int RED_COLOR = Color.rgb(0xe5, 0x5a, 0x53);

    public BatteryView(Context context) {
        super(context);
        initPaints();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        bounds = new Rect();
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Leaves a 5 px margin on each side; a 100x40 view gives width 90 and height 30, so the
        // border runs from 5,5 to 95,35.
        int width = getWidth() - 10;
        int height = getHeight() - 10;
        int capHeight = getHeight() / 3;

        // draw border
        bounds.set(5, 5, 5 + width, 5 + height);
        canvas.drawRect(bounds, strokePaint);

        // draw battery end
        int x = 5 + width;
        // The cap is centred vertically. For a 40 px view, capHeight is 13 and y = 5 + 15 - 6 =
        // 14, so the cap covers x 95..99 and y 14..27.
        int y = 5 + height / 2 - capHeight / 2;
        bounds.set(x , y, 4 + x, y + capHeight);
        fillPaint.setColor(Color.WHITE);
        canvas.drawRect(bounds, fillPaint);

        // draw power
        float rate = (float)power / 100;
        // A power of 0 draws no bar at all.
        if (rate != 0) {
            // The bar sits 3 px inside the border. At power 50 with width 90, the right edge is
            // (int)(87 * 0.5) + 5 = 48 and the bar runs from y 8 to 32.
            bounds.set(8, 8, (int)((width - 3)*rate) + 5, 8 + height - 6);
            // Charging takes precedence over the low-power red.
            if (charging) {
                fillPaint.setColor(GREEN_COLOR);
            } else if (rate < 0.1f) {
                fillPaint.setColor(RED_COLOR);
            } else {
                fillPaint.setColor(Color.WHITE);
            }
            canvas.drawRect(bounds, fillPaint);
        }

        // draw flash
        if (charging) {
            fillPaint.setColor(Color.WHITE);

            // Two closed triangles meeting near the centre make up the bolt, both drawn in white
            // over the bar.
            path.reset();
            path.moveTo(5 + width / 2 + 5, 8);
            path.lineTo(5 + width / 2, 5 + height / 2 + 2);
            path.lineTo(5 + width / 3 + 2, 5 + height / 2);
            path.close();
            canvas.drawPath(path, fillPaint);

            path.moveTo(5 + width / 2 - 5, 5 + height - 3);
            path.lineTo(5 + width / 2, 5 + height / 2 - 2);
            path.lineTo(5 + width * 2 / 3 - 2, 5 + height / 2);
            path.close();
            canvas.drawPath(path, fillPaint);
        }
    }

    /**
     * For example, setPower(150, false) stores 100 and setPower(-5, true) stores 0.
     */
    public void setPower(int power, boolean charging) {
        this.power = Math.min(power, 100);
        this.power = Math.max(this.power, 0);
        this.charging = charging;
        invalidate();
    }
}
