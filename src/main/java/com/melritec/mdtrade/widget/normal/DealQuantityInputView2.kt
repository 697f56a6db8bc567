/*
 * Quantity field of the order form, working in one of two modes chosen by isDealEnabled. When it
 * is set, the text is a money amount: it has two decimals, steps by 1 and is sent through
 * setInputTotalPrice. Otherwise it is a share count sent through setQty together with
 * dealDirection. onDealReady binds the view to view-model LiveData, so values changed elsewhere
 * are written into inputEt only in the matching mode and only when they differ. Fill data, step
 * buttons and order-type, refresh and manual-change callbacks all branch on the same mode. Each
 * entry ends with watcher.onDataChanged.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.mdtrade.utils.StockDealPriceUtils
import app.trade.deal.DealStockDataWatcher
import java.math.BigDecimal

/**
 * 交易输入数量输入框2
 */
open class DealQuantityInputView2(context: Context,
                                  attributeSet: AttributeSet?) : com.melritec.mdtrade.widget.normal.DealQuantityAmountInputBaseView(context, attributeSet), DealStockDataWatcher {

    /**
     * 只用于标记买入和卖出的方向
     */
    private var dealDirection: Int? = null

    /**
     * While true, the refresh after an entry on a modifiable or submitting order waits 500 ms.
     * Once a delayed refresh runs, later entries refresh at once.
     */
    private var pendingRefresh = true

    override fun onDealReady(stockDealViewModel: com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel?, lifecycleOwner: androidx.lifecycle.LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        // Copies the view-model quantity into the field only outside grid ("GT") deals and only in
        // quantity mode. Skipping identical text avoids another onTextValueChanged round trip.
        stockDealViewModel?.inputQtyLive?.observe(lifecycleOwner, androidx.lifecycle.Observer {
            if ("GT" != dealInterface.driver?.dealInfo?.dealType && inputEt.text.toString() != it && !isDealEnabled) {
                inputEt.setText(it)
            }
        })
        stockDealViewModel?.inputQtyLive?.observe(lifecycleOwner, androidx.lifecycle.Observer {
            if ("GT" != dealInterface.driver?.dealInfo?.dealType && inputEt.text.toString() != it && !isDealEnabled) {
                inputEt.setText(it)
            }
        })
        // The amount is mirrored into the field only in amount mode.
        stockDealViewModel?.amountInput?.observe(lifecycleOwner, androidx.lifecycle.Observer {
            if (inputEt.text.toString() != it && isDealEnabled) {
                inputEt.setText(it)
            }
        })
        // In amount mode each refresh signal resets the driver's total price from the current
        // deal's submitted_price.
        stockDealViewModel?.amountRefreshData()?.observe(lifecycleOwner, androidx.lifecycle.Observer {
            if (isDealEnabled) {
                dealInterface.driver?.setInputTotalPrice(dealInterface.currentDealInfo.submitted_price, true)
            }
        })
    }

    override fun inflateLayout(context: Context?): View {
        return android.view.LayoutInflater.from(context).inflate(com.melritec.trade.R.layout.market_view_deal_input_qty2, this, true)
    }

    /**
     * A new order type may switch the mode, so the hint, the title and the decimal format are
     * refreshed together.
     */
    override fun onOrderTypeChanged(changeByOrderType: Boolean) {
        super<DealStockDataWatcher>.onOrderTypeChanged(changeByOrderType)
        refreshHint()
        titleTv.setText(if (isDealEnabled) (com.melritec.trade.R.string.market_amount) else (com.melritec.trade.R.string.market_deal_amount))
        updateDecimalFormat()
    }

    fun refreshHint() {
        if (isDealEnabled) {
            setHintString(context.getString(com.melritec.trade.R.string.market_please_input_amount))
            return
        }
        // A null rule hint leaves the hint already shown.
        val hint =dealInterface.inputRules.inputHint
        if (null != hint) {
            setHintString(hint)
        }
    }

    override fun onFillDataChanged(data: com.melritec.android.mdtrade.export.entity.DealFillOriginData?) {
        super<DealQuantityAmountInputBaseView>.onFillDataChanged(data)
        //网格交易
        if ("GT" == data?.dealType) {
            if (null != dealDirection && dealDirection == 1 && !TextUtils.isEmpty(data?.mGridInputBuyQty)) {
                data?.mGridInputBuyQty?.let { setValueStripTrailingZeros(it.toDoubleOrDefault()) }
            }
            if (null != dealDirection && dealDirection == 2 && !TextUtils.isEmpty(data?.mGridInputSellQty)) {
                data?.mGridInputSellQty?.let { setValueStripTrailingZeros(it.toDoubleOrDefault()) }
            }
        } else if (isDealEnabled) {
            // An empty field in the fill data leaves the current text unchanged.
            if (!TextUtils.isEmpty(data?.submitPrice)) {
                inputEt.setText(data?.submitPrice)
            }
        } else {
            if (!TextUtils.isEmpty(data?.qty)) {
                data?.qty?.let { setValueStripTrailingZeros(it.toDoubleOrDefault()) }
            }
        }
    }

    override fun getValueStr(): String? {
        return if (isDealEnabled) {
            // In amount mode the value is nudged up by 1e-9 before being formatted to decimalCount
            // places. Then a double stored just below a two-decimal figure (2.675 held as
            // 2.67499…) is not rounded to the lower figure.
            DecimalFormatUtils.formatDouble(value + 1e-9, DecimalFormatUtils.getDecimalFormat(decimalCount))
        } else super.getValueStr()
    }

    override fun getDecimalCount(): Int {
        return if (isDealEnabled) {
            2
        } else super.getDecimalCount()
    }

    override fun onQuantityChanged(qty: Double?) {
        // A null argument throws NullPointerException.
        updateQty(qty!!)
    }

    override fun onAmountChanged(amount: Double?) {
        updateAmount(amount!!)
    }

    override fun increaseByStep(dealInfoBean: com.melritec.android.mdtrade.export.entity.DealInfoBean?) {
        if (isDealEnabled) {
            // Amount mode steps by exactly 1 using string arithmetic, so 12.5 becomes 13.5.
            // Quantity mode uses the base class's dealInfoBean step.
            value = DecimalUtils.addStrings("" + value, "1")
        } else {
            super.increaseByStep(dealInfoBean)
        }
    }

    override fun decreaseByStep(dealInfoBean: com.melritec.android.mdtrade.export.entity.DealInfoBean?) {
        if (isDealEnabled) {
            var decreaseNum = DecimalUtils.subtractStrings("" + value, "1")
            // The amount is floored at zero: 0.4 − 1 gives −0.6, which is stored as 0.0.
            if (decreaseNum < 0) {
                decreaseNum = 0.0
            }
            value = decreaseNum
        } else {
            super.decreaseByStep(dealInfoBean)
        }
    }

    override fun onRefreshFlagChanged(isRefresh: Boolean?) {
        super<DealStockDataWatcher>.onRefreshFlagChanged(isRefresh)
        refreshHint()
    }

    override fun onManualChanged(isChangeByManual: Boolean) {
        super<DealQuantityAmountInputBaseView>.onManualChanged(isChangeByManual)
        refreshHint()
        if (isDealEnabled) {
            // After a manual change, amount mode pushes the current text back as the total price.
            dealInterface.driver?.setInputTotalPrice(inputEt.text.toString(), true)
        }
    }

    override fun onTextValueChanged(value: String?) {
        // Amount mode sends text to applyQtyInput and quantity mode to applyAmountInput.
        if (isDealEnabled) {
            applyQtyInput(value)
        } else {
            applyAmountInput(value)
        }
    }

    fun applyAmountInput(value: String?) {
        // Text equal to the driver's inputQty only notifies the watcher. This covers text written
        // back by the inputQtyLive observer, so it is not tracked or pushed a second time.
        if (value == dealInterface.driver?.inputQty) {
            watcher?.onDataChanged()
            return
        }
        val dealInfoBean = dealInterface.currentDealInfo
        trackInput(value)
        // setQty runs before the refresh and the odd-lot check, so both see the new quantity.
        value?.let { dealInterface.driver?.setQty(it, direction = dealDirection) }

        if ((dealInterface.isOrderModifiable || dealInterface.isSubmitting) && this.pendingRefresh) {
            postDelayed({
                autoFillQuantity()
                pendingRefresh = false
            }, 500)
        }else {
            autoFillQuantity()
        }

        // The odd-lot tip does not replace the refresh; both happen.
        if (StockDealPriceUtils.isOddLotQuantity(value, dealInfoBean.dealType, dealInfoBean.quantityStep)) {
            showTip(context.getString(com.melritec.trade.R.string.market_need_show_odd_qty))
        }
        watcher?.onDataChanged()
    }

    fun applyQtyInput(value: String?) {
        // Text equal to the view model's amountInput only notifies the watcher, as in
        // applyAmountInput.
        if (value == dealInterface.driver?.amountInput?.value) {
            watcher?.onDataChanged()
            return
        }

        value?.let { dealInterface.driver?.setInputTotalPrice(it) }
        // The minimum-amount check decides whether to refresh or to show a tip instead.
        validateMinAmount(value)

        watcher?.onDataChanged()
    }

    protected fun trackInput(value: String?) {
        // Sends the raw entered text to the behaviour tracker and records the click through the
        // watcher.
        LbTrackerManager.reportBehaviorWithDetail("70000", 7, value)
        watcher?.trackClick("输入数量")
    }

    fun setDealDirection(direction: Int?) {
        dealDirection = direction
    }

    open fun updateAmount(amount: Double) {
        // Unlike updateQty, the amount keeps its decimal digits.
        setValue(amount)
        animateInputScaleUp()
    }

    /**
     * After an entry the figures that follow the quantity or amount (the order amount, fees and
     * buying power) are recalculated by the view model. The grid page's input does without.
     */
    open fun autoFillQuantity() {
        dealInterface.driver?.refresh()
    }

    open fun updateQty(qty: Double) {
        // Trailing zeros are stripped, so 100.0 shows as 100.
        setValueStripTrailingZeros(qty)
        animateInputScaleUp()
    }

    private fun validateMinAmount(value: String?) {
        // Only runs while the view is visible and the text is not empty.
        if (visibility == View.VISIBLE && !TextUtils.isEmpty(value)) {
            val vm = dealInterface.driver
            if (null != vm) {
                val stockInfo = vm.orderStockInfo.value
                if (null != stockInfo) {
                    val minLimit = stockInfo.channel_infos?.fractional_min_amount
                    // Example: with a minimum of "5", an input of "3", fractional shares supported
                    // and an inputQtyLive of 0.6, the minimum tip shows. With an input of 10 and
                    // an inputQtyLive of 0, the "too low" tip shows. Otherwise the string stays
                    // empty and the view refreshes.
                    val showInput = if (!TextUtils.isEmpty(minLimit) && value.toBigDecimal() < minLimit.toBigDecimal() && stockInfo.isSupportFractionalShares == true
                            && vm.inputQtyLive.value.toBigDecimal() > BigDecimal.ZERO)
                        String.format(context.getString(com.melritec.trade.R.string.trade_min_amount_s), minLimit)
                    else if (vm.inputQtyLive.value.toBigDecimal() <= BigDecimal.ZERO) context.getString(com.melritec.trade.R.string.trade_input_amount_too_low)
                    else ""
                    // When a tip is shown, no refresh happens.
                    if (TextUtils.isEmpty(showInput)) {
                        autoFillQuantity()
                    } else {
                        showTip(showInput)
                    }
                }
            }
        }
    }
}
