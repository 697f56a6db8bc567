/*
 * Wraps a CurrentCapitalAccountView on the order page and ties account switching to the order
 * driver. When the user switches accounts, order info for the current counter is requested again.
 * On success, the watcher gets the new account, the deductions-card flag is reset, and the driver
 * refreshes. Tradability is checked on each quote refresh and, for new orders only, on each
 * account change, and a dialog is shown when the stock cannot be traded. Tag strings on the view
 * pick the DCA flag and the analytics labels for the switch button.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.TradableCheckHelper
import com.melritec.android.mdtrade.export.view.CurrentCapitalAccountView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.android.mdmarket.export.util.AnalyticsTracker
import com.melritec.core.uitls.NumberUtils
import com.melritec.trade.R
import app.trade.deal.DealStockDataWatcher
import com.melritec.common.global.entity.CapitalAccountItem

/**
 * 交易下单页的资金账户视图
 */
open class DealCapitalAccountView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs), DealStockDataWatcher {

    /**
     * Resolved through the router when the view is constructed, and cast to AccountService.
     */
    val mAccountService: AccountService = RouterTable.openAccountService().get() as AccountService

    /**
     * Set to true only when the view's tag equals TAG_CREATE_DCA; it is passed as the second
     * account flag.
     */
    private var createDca = false

    init {
        // Inflation runs during construction through the open getLayoutRes. A subclass override
        // therefore runs before the subclass's own properties are initialized and must not depend
        // on them.
        LayoutInflater.from(context).inflate(getLayoutRes(), this, true)
    }

    open fun getLayoutRes(): Int {
        return R.layout.market_deal_capital_account
    }

    override fun initViews() {
        if (tag != null && TextUtils.equals(tag as String, TAG_CREATE_DCA)) {
            createDca = true
        }
        current_capital_account.tvName.setTypeface(null, Typeface.BOLD)
        current_capital_account.setAccountFlags(false, createDca)
        current_capital_account.setParameter(this.dealInterface.fragmentManager2)
        // Clears the last default-cards counter id before reloading. The request is made only when
        // both a counter id and a driver exist, and a failed request leaves everything unchanged.
        // The `it` here is the newly selected account.
        current_capital_account.setOnCapitalAccountSwitchLinstener {
            val dealModel = this.dealInterface.driver
            dealModel?.dealInfo?.lastSetDefaultCardsCounterId = ""
            val counterId = this.dealInterface.counterId
            if (counterId != null && dealModel != null) {
                dealModel.requestOrderInfo(counterId) { success: Boolean, _: OrderStockInfo?, _: String? ->
                    if (success) {
                        this.watcher?.onAccountChanged(it)
                        dealModel.dealInfo.deductions_card_changed = false
                        dealModel.refresh()
                    }
                }
            }
        }
        // The analytics label is chosen from the string stored under id_trade_account_change. With
        // no tag or an unmatched tag, no event is tracked, but the watcher is still told about the
        // click.
        current_capital_account.setOnAccountClickListener {
            (getTag(R.id.id_trade_account_change) as String?)?.let { tag ->
                if (TextUtils.equals(tag, TAG_OPTION_LIST)) {
                    AnalyticsTracker.trackTradeElementClick("期权链", "账户切换", dealInterface.counterId, dealInterface.stockName)
                } else if (TextUtils.equals(tag, TAG_DEAL_STOCK)) {
                    AnalyticsTracker.trackTradeElementClick("交易大厅", "账户切换按钮", dealInterface.counterId, dealInterface.stockName)
                } else if (TextUtils.equals(tag, TAG_MODE_NORMAL)) {
                    AnalyticsTracker.trackTradeElementClick("下单抽屉", "账户切换按钮", dealInterface.counterId, dealInterface.stockName)
                } else if (TextUtils.equals(tag, TAG_MODE_INTRADAY)) {
                    AnalyticsTracker.trackTradeElementClick("日内融", "账户切换按钮", dealInterface.counterId, dealInterface.stockName)
                }
            }
            watcher.onAccountSwitchClick()
        }
        // Hiding the switch takes precedence. Otherwise, switching is allowed only when an
        // existing order is not being modified.
        if (this.dealInterface.isHideAccountSwitch()) {
            current_capital_account.setShowAccountSwitch(false)
        } else {
            current_capital_account.setAccountCanChange(!this.dealInterface.isOrderModifiable)
        }
    }

    /**
     * Lets callers override the switch permission set in initViews.
     */
    fun setAccountEnableChange(canChange: Boolean) {
        current_capital_account.setAccountCanChange(canChange)
    }

    override fun onRefreshQuote() {
        checkTradeRestriction()
    }

    /**
     * Returns early when the interface asks to skip the check, and does nothing while
     * orderStockInfo is null. The dialog shows the restricted reason. Picking a stock from the
     * dialog stores the parsed order action and refreshes the deal without a full reload.
     */
    private fun checkTradeRestriction(){
        if(this.dealInterface.isSkipTradableCheck()){
            return
        }
        this.dealInterface.orderStockInfo?.let { itc ->
            if(!itc.isSupport_trade) {
                TradableCheckHelper.showTradableDialog(itc.restricted, context,object : TradeService.TradeActionListener {
                    override fun onSelectStock(counterId: String?, symbol: String?, orderAction: String?) {
                        this@DealCapitalAccountView.dealInterface.driver?.dealInfo?.orderAction = NumberUtils.parseInt(orderAction)
                        this@DealCapitalAccountView.watcher?.refreshDeal(false)
                    }

                    override fun onCloseDealActivity() {

                    }

                    override fun showProgress() {

                    }

                    override fun dismissProgress() {

                    }

                }, this.dealInterface.currentDealInfo.counterId, this.dealInterface.currentDealInfo.stockName, this.dealInterface.fragmentManager2)
            }
        }
    }

    /**
     * bindView resolves lazily, so these are first read after the init-block inflation.
     */
    private val current_capital_account: CurrentCapitalAccountView by bindView(R.id.current_capital_account)
    private val viewDividerVertical: View by bindView(R.id.view_curr_capital_account_vertical_divider)
    /**
     * Re-applies the fragment manager for the new account, and re-checks tradability only for new
     * orders.
     */
    override fun onAccountChanged(account: CapitalAccountItem?) {
        current_capital_account.setParameter(this.dealInterface.fragmentManager2)
        if (!dealInterface.isOrderModifiable) {
            checkTradeRestriction()
        }
    }

    fun getCurrentAccountVisibility() :Int{
        return current_capital_account.visibility
    }

    /**
     * Despite the name, this only shows or hides the vertical divider; no margin is touched.
     */
    fun setDividerVerticalMargin(isShow: Boolean) {
        viewDividerVertical.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Compared with the view's tags to select the DCA mode and the analytics labels.
     */
    companion object {
        const val TAG_OPTION_LIST = "option_list"
        const val TAG_DEAL_STOCK = "deal_stock"
        const val TAG_MODE_NORMAL = "mode_normal"
        const val TAG_MODE_INTRADAY = "mode_intraday"
        const val TAG_CREATE_DCA = "create_dca"
    }

}
