/*
 * Lets the user pick an order's validity period (time in force) and shows the current choice on a
 * round select button. State lives in dealInterface.currentDealInfo, which this view reads and
 * writes. updateVisibility runs on init and on every account, counter, quote or manual-change
 * callback. It recomputes the allowed periods, corrects an unsupported time_in_force and refreshes
 * the button. A choice made in the popup goes through an optional confirmation dialog, and
 * applyValidity then writes it back and notifies the watcher.
 */
package com.melritec.mdtrade.widget.normal

import com.melritec.common.quoteCenter.StockMarketUtils
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.CollectionUtils
import com.melritec.mdtrade.utils.DealPopWindowUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import kotlin.jvm.internal.Ref

class DealLongTermView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {

    private val tvValidity by lazyView<TextView>(R.id.tv_validity)
    private val marketSelectButton by lazyView<MarketSelectRoundButton>(R.id.market_select_button)
    /**
     * This is the list of allowed periods cached by the last non-advanced updateVisibility, and it
     * is what the popup offers. It starts empty. Advanced orders never refresh it, so it keeps the
     * previous value.
     */
    private var validityTypes: List<Int> = ArrayList<Int>()

    init {
        LayoutInflater.from(context).inflate(R.layout.market_deal_long_term, this, true)
        val padding = intDpToPx(16).toInt()
        setPadding(padding, 0, padding, 0)
    }


    private fun updateValidityButton() {
        // The button text comes from dealInterface.currentDealInfo, so it reflects changes made
        // just before.
        dealInterface.currentDealInfo.let { dealInfoBean ->
            marketSelectButton.setContent(TradeOrderHelper.getTimeInForceText(dealInfoBean.time_in_force,
                    dealInfoBean.counterId,
                    dealInfoBean.expire_time))
        }
    }

    private fun updateVisibility() {
        with(dealInterface.currentDealInfo) {
            // With no counter selected the whole view is hidden and nothing else is updated.
            if (TextUtils.isEmpty(counterId)) {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            // Advanced orders only lock the selector. They skip recomputing the allowed periods
            // and correcting time_in_force.
            if (dealInterface.isAdvancedOrder) {
                marketSelectButton.setSelectCanChange(false)
            } else {
                val orderStockInfo = dealInterface.orderStockInfo
                validityTypes = DealUtils.getTimeInForces(this.counterId, dealType, orderStockInfo)
                // An unsupported time_in_force falls back to the first allowed period. If the
                // allowed list is empty, it falls back to the first base period, or 0. For
                // example, allowed [1, 3] with current 2 gives 1.
                if (!validityTypes.contains(time_in_force)) {
                    if (!CollectionUtils.isEmpty(validityTypes)) {
                        time_in_force = validityTypes[0]
                    } else {
                        time_in_force = DealUtils.getBaseTimeInForces(counterId, dealType, orderStockInfo).firstOrNull() ?: 0
                    }
                }
                // The button only opens a choice when there are at least two options.
                marketSelectButton.setSelectClickEnable(validityTypes.size > 1)
            }
            updateValidityButton()

            // This check uses the view's own counterId, not the deal info's. Inside the with block
            // an unqualified counterId would mean the deal info's.
            if (StockMarketUtils.isOslMarketCounter(this@DealLongTermView.counterId)) {
                tvValidity.isEnabled = false
                tvValidity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                tvValidity.isEnabled = true
                tvValidity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.market_icon_info, 0)
            }
        }
    }

    /**
     * This mutates the shared deal info before the button text and watcher are refreshed, so both
     * see the new period and expiry.
     */
    private fun applyValidity(type: Int, expire_time: String?) {
        val dealInfo = dealInterface.currentDealInfo
        dealInfo.time_in_force = type
        dealInfo.expire_time = expire_time
        updateValidityButton()
        watcher?.onTermChanged(type)
    }

    private fun showValidityPopup(supportUseFullValidationList: List<Int>) {
        // The current deal info is captured when the popup opens. The callback compares the picked
        // type and expiry with that object's fields at the moment of the pick.
        val dealInfoRef = Ref.ObjectRef<DealInfoBean>()
        dealInfoRef.element = dealInterface.currentDealInfo
        DealPopWindowUtils.showLongTermPopupWindow(marketSelectButton.anchorView, dealInterface.fragmentManager2, dealInfoRef.element.counterId, supportUseFullValidationList, dealInfoRef.element.time_in_force, dealInfoRef.element.expire_time,
                { type: Int?, expire_time: String? ->
                    type ?: return@showLongTermPopupWindow
                    // A pick that matches both the current type and the current expiry is ignored,
                    // so the watcher is not notified.
                    if (type == dealInfoRef.element.time_in_force && expire_time == dealInfoRef.element.expire_time) {
                        return@showLongTermPopupWindow
                    }
                    if (CommonConst.LEVEL_THREE.equals(dealInterface.forceOnlyRth)) {
                        // 仅限常规时段时，切换有效期需二次确认
                        if (type != 0) {
                            val commonDialogRef = Ref.ObjectRef<BaseDialog>()
                            commonDialogRef.element = CommonDialog.createFromResources(R.string.trade_session_confirmation, R.string.trade_session_confirmation_content)
                            commonDialogRef.element.setDismissLeftBtn(R.string.comm_cancel)
                            (commonDialogRef.element as CommonDialog).setRightBtn(R.string.dca_finance_continue, View.OnClickListener {
                                (commonDialogRef.element as CommonDialog).dismiss()
                                applyValidity(type, expire_time)
                            })
                            (commonDialogRef.element as CommonDialog).show(context)
                            return@showLongTermPopupWindow
                        }
                    }
                    applyValidity(type, expire_time)
                }
        )
        // The click is tracked as soon as the popup is shown, whether or not a period is picked
        // later.
        watcher?.trackClick("切换有效期")
    }

    override fun onAccountChanged(account: CapitalAccountItem?) {
        updateVisibility()
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        updateVisibility()
    }

    override fun onRefreshQuote() {
        updateVisibility()
    }

    override fun initViews() {
        updateVisibility()
        // On this text, which only responds while enabled, a click opens the web page whose URL
        // comes from the validperiod config value.
        tvValidity.setOnClickListener {
            RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("validperiod"), LBJsApi::class.java).navigate()
        }
        // The popup is given the list cached by the last updateVisibility.
        marketSelectButton.setOnClickListener {
            showValidityPopup(validityTypes)
        }
    }

    override fun onManualChanged(isChangeByManual: Boolean) {
        updateVisibility()
    }
}
