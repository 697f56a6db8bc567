package com.melritec.market.mvp.ui.widget.stockDetail.draw

import android.view.View
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.melritec.lib.lbcharts.model.DrawConfigInfo
import com.melritec.lib.lbcharts.model.Record
import com.melritec.market.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The chart's drawing toolbar: a drawing the chart reports as being edited sets the toolbar's shape, colour and
 * line width, a config with nothing being drawn falls back to the saved ones, and its exit button hides the
 * toolbar and tells the chart.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailDrawOperationBarTest {

    private val told = mutableListOf<String>()

    private val chart = object : DrawMenuListener {
        override fun onDrawHidden() { told.add("hidden") }
        override fun onMagnetChanged() { told.add("magnet") }
        override fun clearDrawings() { told.add("clear") }
        override fun setDrawLocked(locked: Boolean) { told.add("locked $locked") }
        override fun deleteAllDrawings() { told.add("delete") }
        override fun continueDrawing() { told.add("continue") }
    }

    @Test
    fun anEditedDrawingSetsTheToolbarAndExitHidesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContextHolder.init(activity.application)
        val bar = StockDetailDrawOperationBar(activity)
        activity.setContentView(bar)
        bar.setOperationBarCallback(chart)

        bar.setDrawConfig(DrawConfigInfo().apply {
            is_editing_mode = true
            editing_record = Record().apply {
                id = 7
                shape_type = DrawShapeType.LINE_RAY.key
                color_str = DrawBrand.RED.color
                line_width = 3f
            }
        })
        assertEquals(DrawShapeType.LINE_RAY.key, bar.getDrawType())
        assertEquals(DrawBrand.RED.color, bar.getDrawColor())
        assertEquals(3f, bar.getDrawThick())
        assertEquals(7, bar.getEditRecordInfo())

        // nothing being drawn: no shape, the saved colour and width (none saved: blue, 1 px)
        bar.resetDrawConfig()
        assertEquals(1000, bar.getDrawType())
        assertEquals(DrawBrand.BLUE.color, bar.getDrawColor())
        assertEquals(1f, bar.getDrawThick())
        assertEquals(-1, bar.getEditRecordInfo())

        bar.findViewById<View>(R.id.iv_exit).performClick()
        assertEquals(listOf("hidden"), told)
        assertEquals(View.GONE, bar.visibility)
    }
}
