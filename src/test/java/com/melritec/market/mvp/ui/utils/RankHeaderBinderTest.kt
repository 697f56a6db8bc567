/*
 * Tests that RankHeaderBinder.bindRankHeaders fills a DividerLinearLayout with one clickable
 * header per indicator and reports each tap through the callback as a sort key and order. The
 * click shows the headers are added in indicator order.
 */
package com.melritec.market.mvp.ui.utils

import appcontext.AppContextHolder
import com.melritec.android.libui.linearlayout.DividerLinearLayout
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rank headers of the related ETF list (RelateETFFragment binds them with the config's
 * default sort, which may be absent).
 */
@RunWith(RobolectricTestRunner::class)
class RankHeaderBinderTest {

    @Test
    fun tappingAHeaderWithNoSortChosenSortsByItOnce() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        val headers = DividerLinearLayout(app, Robolectric.buildAttributeSet().build())
        val sorts = mutableListOf<Pair<String, Int?>>()
        val indicators = listOf(
            MarketRankIndicator("chg", "Chg"),
            MarketRankIndicator("volume", "Volume"),
            MarketRankIndicator("turnover", "Turnover")
        )
        // The two null arguments are the case with no sort chosen, which the test name describes.
        RankHeaderBinder.bindRankHeaders(app, null, null, indicators, headers) { key, order ->
            sorts.add(key to order)
        }

        // Child 1 is the second indicator, volume.
        headers.getChildAt(1).performClick()

        // A single tap produces exactly one callback, sorting descending by volume.
        assertEquals(listOf("volume" to RankHeaderBinder.SORT_ORDER_DESCENDING), sorts)
    }
}
