/*
 * These tests open LiveActivity in Robolectric and check that it shows exactly one live page in
 * its ViewPager with the test view focused, both at first and after the activity is recreated.
 * They then send a D-pad right key code to FloatWindowReceiver as a broadcast. The focus should
 * move from the test view to the pager only while the activity is resumed.
 */
package com.app.play.live.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.app.floatwindow.FloatWindowReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowViewRootImpl;

import cooltv.tv.R;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    /**
     * setup() creates, starts and resumes the activity; JUnit builds a new instance for each test,
     * so every test starts fresh.
     */
    private final ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class).setup();

    @Test
    public void opensWithOneLivePageAndTestFocusedAlsoWhenRecreated() {
        assertOneLivePageAndTestFocused();
        // Recreating destroys and rebuilds the activity, so a restored fragment plus a newly added
        // one would fail the count of one.
        controller.recreate();
        assertOneLivePageAndTestFocused();
    }

    private void assertOneLivePageAndTestFocused() {
        LiveActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, pager.getChildCount());
        // The pager's only child must be the view of the fragment held in the pager's container.
        assertEquals(pager.getChildAt(0),
                activity.getSupportFragmentManager().findFragmentById(R.id.viewpager).getView());
        assertTrue(activity.findViewById(R.id.test).isFocused());
    }

    /** Gives the window the focus that a resumed one has on a device, then broadcasts D-pad right. */
    private void sendDpadRight() {
        ShadowViewRootImpl root = Shadow.extract(controller.get().getWindow().getDecorView().getViewRootImpl());
        root.callWindowFocusChanged(true);
        controller.get().sendBroadcast(new Intent(controller.get(), FloatWindowReceiver.class)
                .putExtra("KEY_CODE", KeyEvent.KEYCODE_DPAD_RIGHT));
        // Runs the queued broadcast delivery and any key handling before the assertions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void keyCodeBroadcastMovesFocusToThePager() {
        sendDpadRight();
        assertTrue(controller.get().findViewById(R.id.viewpager).isFocused());
    }

    @Test
    public void pausedActivityGetsNoKey() {
        // The activity is paused only, not stopped, so its window still exists when the key is
        // sent.
        controller.pause();
        sendDpadRight();
        assertTrue(controller.get().findViewById(R.id.test).isFocused());
    }
}
