/*
 * Binds laid-out SyncHorizontalScrollView rows to one SyncScrollController. Scrolling one row must
 * move the others, update the controller's offset and report it to the content listener. A row
 * bound afterwards must start at that offset.
 */
package com.melritec.wealth.util

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import com.melritec.wealth.mvp.ui.adapter.OnSyncContentScrollListener
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The holdings rows scroll their columns together: scrolling one row moves every bound row. */
@RunWith(RobolectricTestRunner::class)
class SyncScrollControllerTest {

    private fun row(): SyncHorizontalScrollView {
        val row = SyncHorizontalScrollView(RuntimeEnvironment.getApplication())
        // A 1000 px child in a 200 px wide row allows scrolling up to 800 px, so an offset of 120
        // is in range.
        row.addView(View(row.context).apply { minimumWidth = 1000 }, ViewGroup.LayoutParams(1000, 50))
        row.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY))
        row.layout(0, 0, 200, 50)
        return row
    }

    @Test
    fun scrollingOneRowMovesTheOthers() {
        val controller = SyncScrollController()
        val first = row()
        val second = row()
        var reported = -1
        controller.setContentScrollListener(OnSyncContentScrollListener { reported = it })
        controller.bindScrollView(first)
        controller.bindScrollView(second)

        // Moving only the first row must, without any idling, move the second row, set the
        // controller's offset and call the listener.
        first.scrollTo(120, 0)

        assertEquals(120, second.scrollX)
        assertEquals(120, controller.getScrollX())
        assertEquals(120, reported)
        // a row bound later starts at the group's offset
        val third = row()
        controller.bindScrollView(third)
        // Binding the third row moves it to the group's current offset of 120.
        assertEquals(120, third.scrollX)
    }
}
