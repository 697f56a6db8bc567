/*
 * Settings screen for the stock detail page. Most rows just open other settings screens through
 * RouterTable. The two default-page rows form a pair of mutually exclusive checkboxes: ticking one
 * calls selectDefaultPage, which saves the choice, posts a UserBehaviorEvent, updates the account
 * service and re-syncs both rows through updateDefaultPageCheckState. initViews shows or hides
 * rows based on tpl, ConfigManager's overview flag and the tab keys from StockDetailTabUtil.
 */
package com.melritec.market.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.mvp.IView
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.market.R
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil
import app.account.AppPreferences
import event2.UserBehaviorEvent
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

/**
 * 股票详情页设置
 */
@Route(path = "/market/stock_detail_setting")
class StockDetailPageSettingActivity : FBaseActivity<IPresenter<IView>>() {

    /**
     * start adds no "tpl" extra, so tpl keeps its default of 1 unless something else assigns it.
     */
    companion object Launcher {
        fun start(activity: Activity){
            activity.startActivity(Intent(activity,StockDetailPageSettingActivity::class.java))
        }
    }
    private val customTitleBar: CustomTitleBar by bindView(R.id.custom_title_bar)
    private val marketMonitorSettingItem: CommonListItemView by bindView(R.id.item_market_monitor_setting)
    private val chartSettingItem: CommonListItemView by bindView(R.id.item_chart_setting)
    private val defaultPageOverviewItem: CommonListItemView by bindView(R.id.item_default_page_overview)
    private val defaultPageQuoteItem: CommonListItemView by bindView(R.id.item_default_page_quote)
    private val chartOverviewSettingItem: CommonListItemView by bindView(R.id.item_chart_overview_setting)
    private val marketDefaultPageView: View by bindView(R.id.tv_market_default_page)
    @JvmField
    @Autowired(name = "tpl")
    var tpl: Int = 1

    /**
     * Resolved when the activity is constructed; because of the !!, a null router result throws at
     * that point.
     */
    var accountService:AccountService = RouterTable.openAccountService().navigate().getResult()!!

    /**
     * 设置默认现场
     *
     * @param selectedPage 2 为现场，1 为行情
     */
    private fun selectDefaultPage(selectedPage: Int) {
        // The choice is persisted and broadcast before the checkboxes are re-synced. The sync only
        // unchecks the other box, whose listener ignores false, so no second call follows.
        StockDetailTabUtil.setQuoteTabOrder(selectedPage)
        val event = UserBehaviorEvent()
        event.setQuoteTabOrder(selectedPage)
        EventBus.getDefault().post(event)
        updateDefaultPageCheckState(selectedPage)
        accountService.setTradeStatus(selectedPage)
    }

    override fun getLayoutId() =
        R.layout.account_activity_stock_detail_page_setting

    override fun initParams() {

    }

    override fun setFitsSystemWindows() {

    }

    override fun initViews() {

        customTitleBar.titleBarTitle.text = context.getString(R.string.market_stock_detail_setting_title)

        /* 市场监控*/
        marketMonitorSettingItem.setOnClickListener {
            RouterTable.openQuoteChangeSetting().navigate()
        }
        if (tpl == 35) {
            marketMonitorSettingItem.visibility = View.GONE
        }

        chartSettingItem.setOnClickListener {
            RouterTable.openChartSet().navigate()
        }

        /* 默认现场*/
        val selectedPage = AppPreferences.getIntValue("quote_tab_order", 1)
        // Runs before the checkbox listeners are attached, so restoring the saved value does not
        // trigger selectDefaultPage again.
        updateDefaultPageCheckState(selectedPage)
        // updateDefaultPageCheckState disables the row that is already chosen. A click therefore
        // comes from the unchosen row and turns its box on. For example, with overview chosen,
        // clicking the quote row checks it, which runs selectDefaultPage(1).
        defaultPageOverviewItem.setOnClickListener {
            defaultPageOverviewItem.checkBox.isChecked = !defaultPageOverviewItem.checkBox.isChecked
        }
        defaultPageQuoteItem.setOnClickListener {
            defaultPageQuoteItem.checkBox.isChecked = !defaultPageQuoteItem.checkBox.isChecked
        }
        defaultPageOverviewItem.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectDefaultPage(2)
            }
        }
        defaultPageQuoteItem.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectDefaultPage(1)
            }
        }
        /* 现场图设置*/
        chartOverviewSettingItem.setOnClickListener {
            RouterTable.openOverviewChartSet().navigate()
        }
        // A row in this group is shown only if overview is enabled for tpl and the tab keys
        // include "overview".
        val tabs = StockDetailTabUtil.getTabKeys(tpl, false, false)
        if (ConfigManager.getInstance().isOverviewEnabled(tpl) && tabs.contains("overview")) {
            defaultPageQuoteItem.visibility = View.VISIBLE
            defaultPageOverviewItem.visibility = View.VISIBLE
            marketDefaultPageView.visibility = View.VISIBLE
            chartOverviewSettingItem.visibility = View.VISIBLE
        } else {
            defaultPageQuoteItem.visibility = View.GONE
            defaultPageOverviewItem.visibility = View.GONE
            marketDefaultPageView.visibility = View.GONE
            chartOverviewSettingItem.visibility = View.GONE
        }
        // This overrides the previous block for the chart-overview row alone. It becomes visible
        // whenever overview is enabled, even if the tabs lack "overview".
        if (!ConfigManager.getInstance().isOverviewEnabled(tpl)) {
            chartOverviewSettingItem.visibility = View.GONE
        } else {
            chartOverviewSettingItem.visibility = View.VISIBLE
        }
        // The top padding equals the status bar height, so the title bar content starts below it.
        customTitleBar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }


    /**
     * 更新设置默认现场的选中状态
     *
     * @param type 2 为现场，其他为行情
     */
    fun updateDefaultPageCheckState(type: Int) {
        // Type 2 checks and disables the overview row. Any other value, including the default 1,
        // checks and disables the quote row. Exactly one box is ticked at a time.
        defaultPageOverviewItem.checkBox.isChecked = type == 2
        defaultPageOverviewItem.isEnabled = type != 2
        defaultPageQuoteItem.checkBox.isChecked = type != 2
        defaultPageQuoteItem.isEnabled = type == 2
    }


}
