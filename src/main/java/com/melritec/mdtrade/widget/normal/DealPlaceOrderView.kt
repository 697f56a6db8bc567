package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.viewmodel.ModifyOrderViewModel
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.mdtrade.dialogs.OrderSubmitSuccessDialog
import com.melritec.mdtrade.fragment.BaseDealStockFragment
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R

/**
 * The deal page's submit bar (`market_deal_place_order`): the place-order button and the preview
 * link. The button hands the page's order, as the page contract states it, to
 * [TradeOrderHelper.showOrderDialog] (the order checks, the confirmation and the submit), or on the
 * modify page the typed price and quantity of the order it modifies to
 * [TradeOrderHelper.openModifyOrderDialog]; an order that went through tells the page's watcher
 * [onOrderSubmitted] and opens its outcome ([OrderSubmitSuccessDialog]). The quick deal page's bar
 * ([com.melritec.mdtrade.widget.quick.DealQuickPlaceOrderView]) is this one on another layout.
 */
open class DealPlaceOrderView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true)
    }

    open fun getLayoutResId(): Int = R.layout.market_deal_place_order

    override fun initViews() {
        findViewById<View>(R.id.btn_place_order)?.setOnClickListener { placeOrder() }
        findViewById<View>(R.id.tv_preview)?.setOnClickListener {
            (dealInterface as? BaseDealStockFragment<*>)?.showOrderPreview()
        }
    }

    /**
     * Nothing is sent while the page has no view model yet or is already submitting.
     */
    protected open fun placeOrder() {
        val contract = dealInterface ?: return
        val viewModel = contract.driver ?: return
        val activity = contract.hostActivity ?: return
        if (!contract.isSubmitEnabled || contract.isSubmitting) {
            return
        }
        val dealInfo = contract.currentDealInfo
        val quote = contract.quoteDetail
        val fees = viewModel.estimateFees.value
        val totalAmount = viewModel.calcAmount.value
        val cash = viewModel.purchasePower.value ?: 0.0
        val compose = (viewModel as? ModifyOrderViewModel)?.compose
        val onResult = { success: Boolean?, order: Order?, _: String?, _: Int? ->
            if (success == true) {
                viewModel.submitStateLiveData.value = true
                watcher?.onOrderSubmitted()
                OrderSubmitSuccessDialog.showOrderDialog(activity, order?.id ?: compose?.getId(), null, dealInfo, dealInfo.pageTag)
            }
        }
        if (compose != null) {
            TradeOrderHelper.openModifyOrderDialog(compose, viewModel.inputPrice ?: "", viewModel.inputQty ?: "", activity, onResult)
            return
        }
        TradeOrderHelper.showOrderDialog(
            quote?.exchange,
            viewModel.inputPrice ?: "",
            viewModel.inputQty ?: "",
            dealInfo.triggerPrice,
            contract.tailingAmount,
            contract.tailingPercent,
            contract.totalText,
            totalAmount,
            financingInclude(dealInfo.orderAction, totalAmount, cash),
            cash,
            dealInfo.orderAction,
            contract.forceOnlyRth,
            dealInfo,
            contract.orderStockInfo,
            quote?.trade_status,
            quote?.trade_status_trade,
            quote?.sub_status,
            quote?.trade_sub_status,
            quote?.latency,
            contract.inputMode,
            contract.priceText,
            contract.quantityInput,
            contract.profitTakerSubmitPrice,
            contract.stopLossSubmitPrice,
            contract.activateOrderType,
            contract.activateRth,
            activity,
            viewModel.isAmountInputSelected.value == true,
            fees?.commission,
            fees?.platform,
            fees?.third,
            dealInfo.pageTag,
            onResult
        )
    }

    /**
     * The part of a buy above the cash that margin finances, as the condition order page states it
     * (all of it when the cash is negative); empty for a sell or a buy the cash covers.
     */
    private fun financingInclude(orderAction: Int, amount: Double?, cash: Double): String {
        if (orderAction != 1 || amount == null || amount <= cash) {
            return ""
        }
        val financed = if (cash < 0.0) amount else DecimalUtils.subtractStrings(amount.toString(), cash.toString())
        return DecimalFormatUtils.getDecimalFormat(2).format(financed)
    }
}
