/*
 * Creates FloaterService under Robolectric and checks that it adds exactly one 320 by 160 overlay
 * window whose first child is an "X" button. It also checks that dragging moves the window by the
 * finger's offset, and that tapping "X" removes the window and stops the service.
 */
package com.video.tubeplayerorg.Floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloaterServiceTest {

    @Test
    public void overlayFollowsTheFingerAndXClosesIt() {
        FloaterService service = Robolectric.buildService(FloaterService.class).create().get();
        // The shadow records added windows, so the overlay can be looked up.
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        assertEquals(1, views.size());
        LinearLayout overlay = (LinearLayout) views.get(0);
        Button stop = (Button) overlay.getChildAt(0);
        assertEquals("X", stop.getText().toString());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        assertEquals(320, params.width);
        assertEquals(160, params.height);

        // The down event must be consumed, or Android would not deliver the following move to the
        // overlay.
        assertTrue(overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0)));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130, 180, 0));
        params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        // A down at (100, 200) and a move to (130, 180) give 130 - 100 = 30 and 180 - 200 = -20.
        assertEquals(30, params.x);
        assertEquals(-20, params.y);

        stop.performClick();
        assertTrue(windows.getViews().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
