/*
 * Supplies the share-preview pages for one market. Building the adapter clears the WealthService
 * data, and every page receives the market and the adapter's timeStamp. The page layout depends on
 * whether exactly three tab titles were given.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.melritec.common.base.FBaseFragment
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.WealthService
import com.melritec.wealth.mvp.ui.fragment.StockPositionCircleChartShareFragment
import com.melritec.wealth.mvp.ui.fragment.StockPositionListShareFragment
import com.melritec.wealth.mvp.ui.fragment.StockPositionSimpleShareFragment
import global.melritec.libpierui.adapter.BaseTabAdapter

class ThirdSharePagerAdapter(
    fm: FragmentManager?,
    context: Context?,
    var tabs: Array<String>?,
    private val market: String
) : BaseTabAdapter(fm, context, tabs, null) {
    /**
     * Taken once when the adapter is built and shared by all pages; because it is a var, pages
     * created after a change receive the new value.
     */
    var timeStamp: Long = System.currentTimeMillis()

    init {
        val ws = RouterTable.openWealthService().navigate().result() as WealthService
        ws.clearData()
    }

    public override fun createFragment(position: Int): FBaseFragment<out IPresenter<*>?> {
        val tabs = this.tabs
        // With three tabs the order is simple (false), list, chart. Any other count, including
        // null, uses simple (true), simple (false), list, chart. For example, position 1 gives the
        // list page with three tabs but the simple (false) page with four. Positions past the last
        // case fall through to the chart.
        if (null != tabs && tabs.size == 3) {
            return when (position) {
                0 -> StockPositionSimpleShareFragment.newInstance(market, false, timeStamp)

                1 -> StockPositionListShareFragment.newInstance(market, timeStamp)

                else -> StockPositionCircleChartShareFragment.newInstance(market, timeStamp)
            }
        }
        return when (position) {
            0 -> StockPositionSimpleShareFragment.newInstance(market, true, timeStamp)

            1 -> StockPositionSimpleShareFragment.newInstance(market, false, timeStamp)

            2 -> StockPositionListShareFragment.newInstance(market, timeStamp)

            else -> StockPositionCircleChartShareFragment.newInstance(market, timeStamp)
        }
    }
}
