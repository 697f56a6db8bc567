package com.melritec.market.mvp.ui.widget.stockDetail

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.melritec.lib.xgchart.XGSurfaceView
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailViewFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The stock page's K-line module as the page's view factory builds it: its chart surface sits in
 * the chart container, and a counter's chart shows loading until the renderer reports it is up.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailLbMinuteKlineViewOpenGLTest {

    @Test
    fun theKlineModuleLoadsOnItsChartSurfaceUntilTheRendererIsUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContextHolder.init(activity.application)
        val view = StockDetailViewFactory.createView(activity, StockDetailLbMinuteKlineViewOpenGL::class.java)
                as StockDetailLbMinuteKlineViewOpenGL
        assertTrue(view.findViewById<FrameLayout>(R.id.ll_chart_container).getChildAt(0) is XGSurfaceView)

        val loading = view.findViewById<View>(R.id.loading_progress)
        view.loadData("ST/US/AAPL")
        assertEquals(View.VISIBLE, loading.visibility)
        view.onRenderInited(1)
        assertEquals(View.GONE, loading.visibility)
    }
}
