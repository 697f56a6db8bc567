/*
 * Supplies the pages of a grid-trade share view. Position 0 is an income page and every other
 * position is a K-line page, and both are built from the same strategy figures passed to the
 * constructor. The tab titles go to the base adapter and are also kept in the public tabs
 * property.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.melritec.common.base.FBaseFragment
import com.melritec.common.mvp.IPresenter
import com.melritec.wealth.mvp.ui.fragment.GridTradeKLineShareFragment
import com.melritec.wealth.mvp.ui.fragment.GridTradeShareIncomeFragmentTrade
import global.melritec.libpierui.adapter.BaseTabAdapter

class GridTradeSharePagerAdapter(
    fm: FragmentManager?,
    context: Context?,
    tabs: Array<String>?,
    private val market: String? = "",
    private val counter_id: String? = "",
    private val stock_name: String? = "",
    private val trigger_times: String?,
    private val total_profit_balance: String?,
    private val settlement_currency: String?,
    private val total_buy_quantity: String?,
    private val total_sell_quantity: String?,
) : BaseTabAdapter(fm, context, tabs, null) {
    /**
     * Set from the constructor argument in init, so it starts out equal to the titles handed to
     * BaseTabAdapter.
     */
    var tabs: Array<String>? = null

    init {
        this.tabs = tabs
    }

    override fun createFragment(position: Int): FBaseFragment<out IPresenter<*>> {
        return if (position == 0) {
            // The income page gets a non-null id and name, with null replaced by an empty string;
            // the other figures are passed through as given.
            GridTradeShareIncomeFragmentTrade.newInstance(
                counter_id ?: "",
                stock_name ?: "",
                market,
                false,
                trigger_times,
                total_profit_balance,
                settlement_currency,
                total_buy_quantity,
                total_sell_quantity
            )
        } else {
            // The K-line page receives the nullable values unchanged, so a null id or name reaches
            // it as null. When omitted, market, id and name default to empty strings.
            GridTradeKLineShareFragment.newInstance(
                counter_id,
                stock_name,
                market,
                false,
                trigger_times,
                total_profit_balance,
                settlement_currency,
                total_buy_quantity,
                total_sell_quantity
            )
        }
    }
}
