/*
 * Provides a stop-loss price input that inflates its own layout and shows itself only when
 * DealCellConfig lists this class's simple name for the current deal type. Each refresh also
 * reloads the current deal info into the input. Typed values are pushed to the driver as the
 * trigger price, and the watcher is flagged as manually changed.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.trade.R
import deal.config.DealCellConfig
import unnamed.setVisibleOrGone

/**
 * Desc: 止损价输入框
 */

class DealStopLossPriceInputView2(context: Context, attributeSet: AttributeSet?)
    : DealStopLossPriceInputView(context, attributeSet) {
    override fun inflateLayout(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.market_view_deal_input4_2, this, true)
    }

    override fun onRefreshAllChanged(b: Boolean?) {
        // Throws if the flag is null.
        refreshInput(b!!)
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        refreshInput(true)
    }

    fun refreshInput(refreshAll: Boolean) {
        val dealInfoBean = dealInterface.currentDealInfo
        this.setVisibleOrGone(
            DealCellConfig.hasCell(
                dealInfoBean.dealType, DealStopLossPriceInputView2::class.java.simpleName
            )
        )
        setDealInfo(dealInfoBean)
    }

    override fun initViews() {
        super.initViews()
        isFocusable = true
        isFocusableInTouchMode = true
        this.setDealInfo(dealInterface.currentDealInfo)
        // A null value skips the trigger-price update but still marks the watcher as manually
        // changed.
        setOnValueChangeListener { s ->
            s?.let {
                dealInterface.driver?.setTriggerPrice(it)
            }
            watcher?.onManualChanged(true)
        }
        refreshInput(true)
        // A saved trigger price is restored only once the account is ready.
        if (dealInterface.isAccountReady) {
            dealInfoBean?.triggerPrice?.let {
                setValue(it)
            }
        }
    }

    override fun onManualChanged(isChangeByManual: Boolean) {
        // A manual edit refreshes without a full refresh and keeps the cursor at the end of the
        // text.
        refreshInput(!isChangeByManual)
        inputEt.setSelection(inputEt.length())
    }

    override fun onRefreshFlagChanged(isRefresh: Boolean?) {
        super.onRefreshFlagChanged(isRefresh)
        // Before the account is ready, a non-refresh flag change fills the input with the current
        // market price.
        if (isRefresh != true && !dealInterface.isAccountReady) {
            val detail: BaseQuoteDetail? = dealInterface.quoteDetail
            if (detail != null) {
                setValue(detail.currentMarketPrice)
            }
        }
    }
}
