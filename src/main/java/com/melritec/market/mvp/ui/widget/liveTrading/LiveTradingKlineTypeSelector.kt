/*
 * Provides a tab bar for choosing the period of the live-trading K-line, a button that switches
 * between the K-line and line view, and a menu button shown only when the tenant config enables
 * trading. Each tab click sends that tab's type code to the watcher through onEditState;
 * mCurrentType changes only when onEditState is called on this view, and a tap on the tab whose
 * code matches it is ignored. The K-line/line button reads the current mode from parentListener's
 * drawer state and asks the watcher for the other one. onTabSelected then swaps the button icon to
 * match.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melritec.android.mdmarket.export.entity.LiveTradingShowType
import com.melritec.android.mdmarket.export.router.MarketTenantConfigService
import com.melritec.android.mdtrade.export.view.LiveTradingBaseView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.market.R
import app.option.ServiceLocator
import unnamed.setVisibleOrGone

class LiveTradingKlineTypeSelector(context: Context, attrs: AttributeSet?) : LiveTradingBaseView(context, attrs) {

    private val tenantConfigService = ServiceLocator.instance.tenantConfigService().get() as MarketTenantConfigService
    /**
     * Starts at 1, the code the one-minute tab sends, to match the tab selected in init.
     */
    var mCurrentType: Int = 1
    private val tv_one_minute by bindView<TextView>(R.id.tv_one_minute)
    private val tv_five_minute by bindView<TextView>(R.id.tv_five_minute)
    private val tv_1day by bindView<TextView>(R.id.tv_1day)
    private val tv_1week by bindView<TextView>(R.id.tv_1week)
    private val tv_1month by bindView<TextView>(R.id.tv_1month)
    private val tv_1year by bindView<TextView>(R.id.tv_1year)
    private val iv_menu by bindView<ImageView>(R.id.iv_menu)
    private val iv_broken_line by bindView<ImageView>(R.id.iv_broken_line)
    private val menu_line by bindView<View>(R.id.menu_line)

    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_live_trading_kline_type_selector, this, true)
        resetTabSelection()
        selectTab(tv_one_minute)
        // The menu and its divider are hidden together when trading is disabled, so no onMenuClick
        // can happen then.
        menu_line.setVisibleOrGone(tenantConfigService.isTradeEnabled())
        iv_menu.setVisibleOrGone(tenantConfigService.isTradeEnabled())

        tv_one_minute.setOnClickListener { onOneMinuteClick(it) }
        tv_five_minute.setOnClickListener { onFiveMinuteClick(it) }
        tv_1day.setOnClickListener { onOneDayClick(it) }
        tv_1week.setOnClickListener { onOneWeekClick(it) }
        tv_1month.setOnClickListener { onOneMonthClick(it) }
        tv_1year.setOnClickListener { onOneYearClick(it) }
        iv_broken_line.setOnClickListener { onBrokenLineClick(it) }
        iv_menu.setOnClickListener { onMenuClick(it) }

    }

    private fun onOneMinuteClick(view: View) {
        // The click handlers only mark the tab and notify the watcher. mCurrentType is updated in
        // onEditState, so this guard holds only once that has run for the code.
        if (mCurrentType == 1) return
        resetTabSelection()
        selectTab(tv_one_minute)
        watcher?.onEditState(1)
    }

    private fun onFiveMinuteClick(view: View) {
        if (mCurrentType == 5) return
        resetTabSelection()
        selectTab(tv_five_minute)
        watcher?.onEditState(5)

    }

    private fun onOneDayClick(view: View) {
        if (mCurrentType == 1000) return
        resetTabSelection()
        selectTab(tv_1day)
        watcher?.onEditState(1000)

    }

    private fun onOneWeekClick(view: View) {
        if (mCurrentType == 2000) return
        resetTabSelection()
        selectTab(tv_1week)
        watcher?.onEditState(2000)

    }

    private fun onOneMonthClick(view: View) {
        if (mCurrentType == 3000) return
        resetTabSelection()
        selectTab(tv_1month)
        watcher?.onEditState(3000)

    }

    private fun onOneYearClick(view: View) {
        if (mCurrentType == 4000) return
        resetTabSelection()
        selectTab(tv_1year)
        watcher?.onEditState(4000)

    }

    private fun onBrokenLineClick(view: View) {
        // Any height type other than SHOW_KLINE or SHOW_LINE makes this click do nothing.
        val type = parentListener.dealDrawerState.heightType
        //在K线和折线之间切换
        if (type == LiveTradingShowType.SHOW_KLINE) {
            watcher?.onTabSelected(LiveTradingShowType.SHOW_LINE)
        } else if (type == LiveTradingShowType.SHOW_LINE) {
            watcher?.onTabSelected(LiveTradingShowType.SHOW_KLINE)
        }

    }

    private fun onMenuClick(view: View) {
        // Calls onWidthChanged with 0 before onViewVisible, in that order, each on the watcher
        // when it is set.
        watcher?.onWidthChanged(0)
        watcher?.onViewVisible()
    }

    /**
     * Marks only the given tab. Callers clear every tab first with resetTabSelection, so exactly
     * one stays selected.
     */
    private fun selectTab(selectTv: TextView) {
        selectTv.isSelected = true
    }

    private fun resetTabSelection() {
        tv_one_minute.isSelected = false
        tv_five_minute.isSelected = false
        tv_1day.isSelected = false
        tv_1week.isSelected = false
        tv_1month.isSelected = false
        tv_1year.isSelected = false
    }

    override fun onEditState(type: Int) {
        super.onEditState(type)
        // Called after super.onEditState, so it records the latest code that the click guards
        // compare against.
        mCurrentType = type
    }

    override fun onTabSelected(type: Int) {
        super.onTabSelected(type)
        // In K-line mode the button shows the broken-line icon, the mode a tap switches to. In
        // line mode it shows the K-line icon.
        if (type == LiveTradingShowType.SHOW_KLINE) {
            iv_broken_line.setImageResource(R.mipmap.icon_live_trading_broken_line)
        } else if (type == LiveTradingShowType.SHOW_LINE) {
            iv_broken_line.setImageResource(R.mipmap.icon_live_trading_broken_kline)

        }
    }
}
