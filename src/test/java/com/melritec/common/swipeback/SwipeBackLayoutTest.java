/*
 * Tests swipe-back on the base activity by hosting a minimal subclass, Screen, and feeding
 * synthetic touch streams to its SwipeBackLayout. open() builds the screen, idles it, zeroes the
 * static backRequests counter and adds a listener that counts onBackRequested calls. drag() sends
 * one down event, ten evenly spaced moves and one up event along the layout's vertical middle. One
 * test expects a full drag from the edge to request back once and finish the screen. The other
 * expects a drag from mid-screen, or any drag with swipe-back disabled, to leave the screen open.
 */
package com.melritec.common.swipeback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melritec.common.base.FixedTransactionTooLargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Swipe-back of the base activity: a drag from the left edge across the screen closes it. */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackLayoutTest {

    public static class Screen extends FixedTransactionTooLargeActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate because AppCompat activities need
            // their theme in place before the window is built.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }
    }

    /**
     * Static so the anonymous listener can count into it; open() zeroes it for each test.
     */
    private static int backRequests;

    private Screen open() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // Idling runs posted work so the layout has been measured and has a width before any drag
        // uses it.
        shadowOf(Looper.getMainLooper()).idle();
        backRequests = 0;
        screen.getSwipeBackLayout().addSwipeBackListener(new SwipeBackLayout.SwipeBackListener() {
            @Override
            public void onBackRequested() {
                backRequests++;
            }
        });
        return screen;
    }

    private static void drag(SwipeBackLayout layout, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Example: in a layout 1080 px wide, a drag from 2 to 1180 moves (1180 − 2) / 10 = 117.8
        // px per step, and the tenth move lands exactly on toX.
        float step = (toX - fromX) / 10;
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, fromX + step * i, y, 0));
        }
        // The up event comes 120 ms after the down event, 20 ms after the last move.
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void contentSitsInTheLayoutAndAFullDragFromTheEdgeClosesTheScreen() {
        Screen screen = open();
        SwipeBackLayout layout = screen.getSwipeBackLayout();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The swipe-back layout must be the decor view's last child, the topmost one.
        assertSame(layout, decor.getChildAt(decor.getChildCount() - 1));
        assertTrue(layout.getWidth() > 0);

        // Starting at x = 2 and ending 100 px past the right edge makes the drag begin at the edge
        // and finish off screen.
        drag(layout, 2, layout.getWidth() + 100);

        assertEquals(1, backRequests);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDragThatStartsAwayFromTheEdgeOrWithSwipeBackOffLeavesTheScreenOpen() {
        Screen screen = open();
        SwipeBackLayout layout = screen.getSwipeBackLayout();
        // Starts at mid-width, away from the edge, so no swipe should begin.
        drag(layout, layout.getWidth() / 2f, layout.getWidth() + 100);
        assertFalse(screen.isFinishing());

        // This drag starts at the edge but with swipe-back off; backRequests staying 0 shows that
        // neither drag requested back.
        screen.setSwipeBackEnable(false);
        drag(layout, 2, layout.getWidth() + 100);
        assertEquals(0, backRequests);
        assertFalse(screen.isFinishing());
    }
}
