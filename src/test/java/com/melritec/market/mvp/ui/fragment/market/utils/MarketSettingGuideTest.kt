/*
 * Shows the market-setting guide over a laid-out activity and checks it in order. The mask's
 * highlight must equal the target's window rectangle, the guide's card must sit just below it, and
 * a tap on the mask must remove it and report the one step that began. Between steps the test runs
 * the main looper by hand, so posted layout and guide work has run before each check.
 */
package com.melritec.market.mvp.ui.fragment.market.utils

import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.melritec.android.libui.guideview.GuideView2
import com.melritec.android.libui.guideview.MaskView
import com.melritec.market.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The market tab's market-setting guide: a mask over the screen leaves the setting button clear. */
@RunWith(RobolectricTestRunner::class)
class MarketSettingGuideTest {

    @Test
    fun guideHighlightsItsTargetAndATapDismissesIt() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val target = View(activity)
        val root = FrameLayout(activity)
        // The target gets a known size of 120 by 60 at offset 150, 40, so its window rectangle can
        // be compared exactly with the mask's.
        root.addView(target, FrameLayout.LayoutParams(120, 60).apply { leftMargin = 150; topMargin = 40 })
        activity.setContentView(root)
        // Runs the pending layout pass so the target has a window position before the guide reads
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        val begun = mutableListOf<Int>()

        GuideHelper.showGuide(activity, target, object : GuideHelper.GuideStepBeginListener {
            override fun onGuideStepBegin(guide: GuideView2?, stepPos: Int) {
                begun += stepPos
            }
        })
        // Moves the main looper's clock 300 ms ahead so the guide's queued work has run before the
        // mask is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        val decor = activity.window.decorView as ViewGroup
        // The mask is looked for among the decor view's direct children; single() fails if there
        // is none or more than one.
        val mask = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<MaskView>().single()
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        assertEquals(RectF(at[0].toFloat(), at[1].toFloat(), at[0] + 120f, at[1] + 60f), mask.targetRect)
        // The "got it" card sits right below the highlight (the target with 10dp padding).
        val card = mask.getChildAt(0)
        assertNotNull(card.findViewById<View>(R.id.tv_sure))
        // With the target's top at at[1] and its height 60, the card's top is expected at at[1] +
        // 70, compared in pixels.
        assertEquals(at[1] + 60 + 10, card.top)

        val now = SystemClock.uptimeMillis()
        // The down and the up at (20, 300) lie outside the target's rectangle, and together they
        // make the tap on the mask.
        mask.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20f, 300f, 0))
        mask.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20f, 300f, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(mask.parent)
        // The listener heard exactly one step, numbered 1.
        assertEquals(listOf(1), begun)
    }
}
