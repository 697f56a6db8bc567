/*
 * Base for deal views that show a total and, optionally, a discard amount, with subclasses
 * supplying the two TextViews. Once the deal is ready, it observes the view model. Quantity and
 * calculated amount changes redraw the total, and total discard changes redraw the discard line.
 * Estimated fee changes ask the view model to refresh the commission remainder. The total shows
 * the entered quantity with its unit when the deal is enabled, and the calculated amount with the
 * currency otherwise.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdtrade.export.util.PriceFormatter
import com.melritec.core.uitls.NumberFormatter
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.trade.R
import app.ordertype.OrderTypeRegistry
import unnamed.isVisible
import unnamed.setAllInvisible
import unnamed.setAllVisible
import java.math.BigDecimal

abstract class DealBaseTotalAmountView : DealStockBaseView {

    /**
     * Nullable so subclasses without a discard line skip that update.
     */
    abstract val discardAmountTv: TextView?

    abstract val totalPriceTextView: TextView?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Observers are tied to lifecycleOwner, and with a null view model none are registered.
     */
    override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        stockDealViewModel?.let { vm ->
            vm.estimateFees?.observe(lifecycleOwner) { vm.refreshCommissionRemain() }
            vm.totalDiscard?.observe(lifecycleOwner) { updateDiscardAmountText() }
            vm.inputQtyLive?.observe(lifecycleOwner) { updateTotalPriceText() }
            vm.calcAmount?.observe(lifecycleOwner) { updateTotalPriceText() }
        }
    }

    /**
     * Leaves the view as it is when the view or the value is null. A positive value shows with two
     * decimals and the currency. Zero or a negative value hides the view while keeping its space.
     */
    private fun updateDiscardAmountText() {
        discardAmountTv?.let {
            dealInterface.driver?.totalDiscard?.value?.apply {
                if (this > BigDecimal.ZERO) {
                    setAllVisible(discardAmountTv)
                    val amount = "${AmountFormatUtils.formatAmount(this.toString(), 2)} ${getShowCurrency()}"
                    discardAmountTv?.text = context.getString(R.string.trade_discard_amount, amount)
                } else {
                    setAllInvisible(discardAmountTv)
                }
            }
        }
    }

    private fun updateTotalPriceText() {
        // Expirable order types hide the whole view, and the text is then not updated.
        val type = dealInterface?.currentDealInfo?.dealType
        visibility = if (OrderTypeRegistry.isExpirable(type)) View.GONE else View.VISIBLE
        if (this.isVisible()) {
            val viewModel = dealInterface?.driver
            if (isDealEnabled()) {
                // Shows 0 unless both the entered quantity and the submitted price are non-empty.
                val totalQuantity = if (TextUtils.isEmpty(viewModel?.inputQtyLive?.value) || TextUtils.isEmpty(dealInterface.currentDealInfo.submitted_price))
                    "0"
                else
                    viewModel?.inputQtyLive?.value!!
                totalPriceTextView?.text = NumberFormatter.formatQuantity(totalQuantity)
                findViewById<TextView>(R.id.tv_total_price_unit).text = context.getString(dealInterface.inputRules.unitRes, "")
            } else {
                // A null amount shows the placeholder string instead of a number.
                val price = viewModel?.calcAmount?.value
                val priceStr = if (price == null){
                    context.getString(R.string.common_text_placeholder)
                }else {
                    AmountFormatUtils.formatAmount(price.toString(), 2)
                }
                totalPriceTextView?.text = priceStr
                findViewById<TextView>(R.id.tv_total_price_unit).text=" ${getShowCurrency()}"
            }
        }
    }

    /**
     * Empty when there is no currency, which leaves just a leading space in the unit label.
     */
    fun getShowCurrency(): String = dealInterface?.currentDealInfo?.currency ?: ""

    /**
     * Any manual-change signal redraws the total, whatever the flag's value.
     */
    override fun onManualChanged(isChangeByManual: Boolean) = updateTotalPriceText()

    /**
     * Redraws after the base refresh so a quote change reaches the total.
     */
    override fun onRefreshQuote() {
        super.onRefreshQuote()
        updateTotalPriceText()
    }
}
