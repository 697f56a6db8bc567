/*
 * Checks which Epoxy rows MarketBusinessServiceImpl adds to a host controller under Robolectric:
 * one build calls the service three times, and the adapter's models are read once the main looper
 * has run that build.
 */
package com.melritec.market.service

import android.os.Looper
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdnews.export.entity.NewsNotice
import com.melritec.market.mvp.ui.widget.stockDetail.NoticeItemViewModel
import com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * /market/business/service builds market rows into other modules' Epoxy lists (the stock page's
 * notices, the watchlist's market temperature strip).
 */
@RunWith(RobolectricTestRunner::class)
class MarketBusinessServiceImplTest {

    @Test
    fun aNoticeBecomesOneRowAndAnythingElseNone() {
        val service = MarketBusinessServiceImpl()
        val controller = object : EpoxyController() {
            override fun buildModels() {
                service.bindVisibleCallback(this, null)
                service.buildNoticeItemView(this, NewsNotice(), 0, "700.HK", null, null, null)
                // Not a notice: the service adds nothing for it.
                service.buildNoticeItemView(this, "not a notice", 1, "700.HK", null, null, null)
            }
        }
        // Requesting a build only posts it, so the main looper is idled to run buildModels before
        // the adapter is read.
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()

        val models = controller.adapter.copyOfModels
        // Two rows: the temperature group, first because bindVisibleCallback runs first, then the
        // NewsNotice row; the string call adds none.
        assertEquals(2, models.size)
        assertTrue(models[0] is TemperatureMarketsGroupViewModel)
        assertTrue(models[1] is NoticeItemViewModel)
    }
}
