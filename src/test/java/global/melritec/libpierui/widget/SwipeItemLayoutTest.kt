/*
 * Drives a SwipeItemLayout under Robolectric with synthetic touches and checks its scrollX.
 * layoutRow sizes a 400 by 80 row holding a full-width child and a 100-wide button before any
 * touch. drag feeds a down, two moves and an up through dispatchTouchEvent, and each drag starts
 * from the scroll the previous one left.
 */
package global.melritec.libpierui.widget

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The record row (currency exchange, deposit): a drag left shows its cancel button, if the row allows it. */
@RunWith(RobolectricTestRunner::class)
class SwipeItemLayoutTest {

    private lateinit var row: SwipeItemLayout

    @Before
    fun layoutRow() {
        val context = RuntimeEnvironment.getApplication()
        row = SwipeItemLayout(context)
        row.addView(TextView(context), FrameLayout.LayoutParams(400, 80))
        row.addView(TextView(context).apply { text = "Cancel" }, FrameLayout.LayoutParams(100, 80))
        FrameLayout(context).addView(row)
        row.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        row.layout(0, 0, 400, 80)
    }

    private fun drag(fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 40f, 0))
        // The midpoint move splits each drag into two equal steps, for example 350 to 250 to 150.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 40f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, 40f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, 40f, 0))
    }

    @Test
    fun aLongDragOpensTheMenuAShortOneSnapsBackAndALockedRowStays() {
        drag(350f, 150f)
        assertEquals("opened by the menu's width", 100, row.scrollX)
        drag(150f, 300f)
        assertEquals("a drag right closes it", 0, row.scrollX)
        drag(350f, 310f)
        // 350 to 310 is 40 px, under half of the 100 px button, so the row ends back at 0.
        assertEquals("less than half the menu snaps back", 0, row.scrollX)

        // With swiping off, the same 200 px drag that opened the menu above leaves scrollX at 0.
        row.setSwipeEnable(false)
        drag(350f, 150f)
        assertEquals(0, row.scrollX)
    }
}
