package com.melritec.market.mvp.ui.fragment.market.adapter

import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketCNHKViewModel
import com.melritec.market.mvp.ui.fragment.market.viewmodel.StockConnectLineType
import com.melritec.market.mvvm.entity.SecurityDataItemObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The CN/HK page's capital chart (Stock Connect): a net line is the sum of its Shanghai and
 * Shenzhen lines point by point unless the server sent it, and the lines of one group share one
 * scale that leaves out the zero padding of an aligned load.
 */
class MarketCNHKChartAdapterTest {

    private fun points(vararg values: Pair<Long, Float>) =
        values.map { SecurityDataItemObject(it.first, it.second) }.toMutableList()

    @Test
    fun netBuyIsShanghaiPlusShenzhenUnlessTheServerSentIt() {
        val adapter = MarketCNHKChartAdapter(MarketCNHKViewModel())
        adapter.dataMap[StockConnectLineType.SOUTH_BUY_SH_T.code] = points(100L to 1.5f, 160L to 2f, 220L to -1f)
        adapter.dataMap[StockConnectLineType.SOUTH_BUY_SZ_T.code] = points(100L to 0.5f, 160L to 1f)

        val net = adapter.getItems(StockConnectLineType.SOUTH_NET_BUY.code)
        assertEquals(listOf(2f, 3f, -1f), net.map { it.value })
        assertEquals(listOf(100L, 160L, 220L), net.map { it.timestamp })

        adapter.dataMap[StockConnectLineType.SOUTH_NET_BUY.code] = points(100L to 9f)
        assertEquals(listOf(9f), adapter.getItems(StockConnectLineType.SOUTH_NET_BUY.code).map { it.value })
    }

    @Test
    fun linesOfOneGroupShareTheirRangeWithoutPadding() {
        val adapter = MarketCNHKChartAdapter(MarketCNHKViewModel())
        adapter.dataMap[StockConnectLineType.NORTH_FLOW_SH_F.code] = points(0L to 0f, 100L to 4f, 160L to -2f)
        adapter.dataMap[StockConnectLineType.NORTH_FLOW_SZ_F.code] = points(0L to 0f, 100L to 7f, 160L to 1f)

        val expected = floatArrayOf(11f, -2f)
        assertArrayEquals(expected, adapter.getValues(StockConnectLineType.NORTH_FLOW_SH_F.code, 0, 2), 0f)
        assertArrayEquals(expected, adapter.getValues(StockConnectLineType.NORTH_NET_FLOW.code, 0, 2), 0f)
        // An index is scaled on its own.
        adapter.dataMap[StockConnectLineType.INDEX_SH.code] = points(100L to 3000f, 160L to 3010f)
        assertArrayEquals(floatArrayOf(3010f, 3000f), adapter.getValues(StockConnectLineType.INDEX_SH.code, 0, 1), 0f)
    }

    @Test
    fun theNextPageStartsFromTheFirstRealPointNotAnAlignedLoadsPadding() {
        val adapter = MarketCNHKChartAdapter(MarketCNHKViewModel())
        adapter.dataMap[StockConnectLineType.INDEX_SZ.code] = points(0L to 0f, 0L to 0f, 100L to 9000f, 160L to 9010f)

        assertEquals(100L, adapter.getLatestTimestamp(StockConnectLineType.INDEX_SZ.code))
    }
}
