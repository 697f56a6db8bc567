package com.melritec.market.mvp.ui.widget.option.strategy.calculate

import org.robolectric.RuntimeEnvironment
import app.option.OptionDetailProvider
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * How a strategy row prices its legs (the chain's strategy types, each through its calculator): a
 * covered call is the stock less the call and a protective put the stock plus the put; a straddle
 * adds its call and put; a vertical spread is the first strike's leg less the second's; a collar
 * is the stock plus the put less the call; a leg without a quote shows "--".
 */
@RunWith(RobolectricTestRunner::class)
class OptionStrategyCalculatorTest {

    private val quotes = mapOf("C100" to "6.5", "P100" to "4.25", "C110" to "2.5", "P90" to "1.75")

    private val provider = object : OptionDetailProvider {
        override fun getSecurity(counterId: String?) = quotes[counterId]?.let {
            OptionFieldsResponse.Security.newBuilder().setCounterId(counterId)
                .setField(OptionFieldsResponse.Field.newBuilder().setLastDone(it)).build()
        }

        override fun getStockDetail(counterId: String?) = StockDetail().apply { last_done = "105" }
    }

    private fun lastDone(type: OptionStrategyType, isCall: Boolean, vararg strikes: StrikePriceInfo): String {
        val item = OptionChainItem().apply { strikeInfo = strikes[0]; strikeInfos = arrayOf(*strikes) }
        val calculator = type.calculate.also { it.setCustomDataBridge(provider) }
        val last = OptionFieldSortBean().apply { key = "last_done" }
        return calculator.getFieldValue(RuntimeEnvironment.getApplication(), "AAPL.US", last, item, isCall, false, null)
    }

    @Test
    fun eachStrategyCombinesItsLegsLastPrices() {
        val k100 = StrikePriceInfo("100", "C100", "P100")
        assertEquals("98.500", lastDone(OptionStrategyType.OPTION_COVERED_STOCK, true, k100))
        assertEquals("109.250", lastDone(OptionStrategyType.OPTION_COVERED_STOCK, false, k100))
        assertEquals("10.75", lastDone(OptionStrategyType.OPTION_STRADDLE, true, k100))
        assertEquals("4.00", lastDone(OptionStrategyType.OPTION_VERTICAL_SPREAD, true, k100, StrikePriceInfo("110", "C110", "P110")))
        // The collar: the stock, the put at the lower strike, the call at the higher: 105 + 1.75 - 2.5.
        assertEquals("104.250", lastDone(OptionStrategyType.OPTION_COLLAR, true, StrikePriceInfo("90", "C90", "P90"), StrikePriceInfo("110", "C110", "P110")))
        // No quote for the put at 110: the spread can't be priced.
        assertEquals("--", lastDone(OptionStrategyType.OPTION_VERTICAL_SPREAD, false, k100, StrikePriceInfo("110", "C110", "P110")))
    }
}
