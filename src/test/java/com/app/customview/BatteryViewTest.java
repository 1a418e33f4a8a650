/*
 * These tests check what BatteryView draws for a given power and charging state, by recording each
 * rectangle and path it paints on a 100x50 view. Each shape becomes a string of its bounds, or
 * "flash" for a path, followed by the paint colour in hex ARGB, so a whole frame can be compared
 * as one ordered list.
 */
package com.app.customview;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryViewTest {

    /** Each shape of a 100x50 icon, with its colour then. */
    private static List<String> draw(int power, boolean charging) {
        List<String> drawn = new ArrayList<>();
        BatteryView view = new BatteryView(RuntimeEnvironment.getApplication());
        // Gives the view its 100x50 bounds, which onDraw uses to size the shapes.
        view.layout(0, 0, 100, 50);
        view.setPower(power, charging);
        // onDraw is called directly with a Canvas that records only rectangles and paths.
        view.onDraw(new Canvas() {
            @Override
            public void drawRect(Rect r, Paint paint) {
                drawn.add(r.toShortString() + Integer.toHexString(paint.getColor()));
            }

            @Override
            public void drawPath(Path path, Paint paint) {
                drawn.add("flash" + Integer.toHexString(paint.getColor()));
            }
        });
        return drawn;
    }

    @Test
    public void halfPowerFillsHalfWhite() {
        // The first two shapes are the body outline and the nub; the fill reaches x=48 at half
        // power.
        assertEquals(Arrays.asList("[5,5][95,45]ffffffff", "[95,17][99,33]ffffffff", "[8,8][48,42]ffffffff"),
                draw(50, false));
    }

    @Test
    public void lowIsRedAndChargingGreenWithFlash() {
        assertEquals("[8,8][9,42]ffe55a53", draw(5, false).get(2));
        // At 5 the fill is one pixel wide; charging turns it green and adds two white paths.
        assertEquals(Arrays.asList("[8,8][9,42]ff4cda64", "flashffffffff", "flashffffffff"),
                draw(5, true).subList(2, 5));
    }

    @Test
    public void powerIsClampedToZeroAndHundred() {
        // Below zero no fill rectangle is drawn, leaving just the outline and the nub.
        assertEquals(2, draw(-5, false).size());
        // Above 100 the fill stops at x=92, the same right edge as full power.
        assertEquals("[8,8][92,42]ffffffff", draw(150, false).get(2));
    }
}
