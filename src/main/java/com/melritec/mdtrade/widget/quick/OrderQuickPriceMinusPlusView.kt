/*
 * A horizontal price editor for quick-modifying an existing order: an EditText flanked by minus
 * and plus buttons that step the price to the neighbouring lot boundary through DealUtils, while
 * the working target price lives on dataCallBack. setQuickModifyData binds an OrderCompose and
 * decides button visibility, enablement, initial text, colour and keyboard binding. The buttons
 * and commitPriceInput write the price back through applyTargetPrice and then queue it to a 300 ms
 * debounced submitter that opens the modify-order dialog. handleResult re-enables the buttons and,
 * on some failures, restores the order's own price through refreshAfterSubmit. The buttons and
 * commitPriceInput do nothing until setQuickModifyData has bound an order.
 */
package com.melritec.mdtrade.widget.quick

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.melritec.android.mdmarket.export.util.AnalyticsTracker
import com.melritec.android.mdtrade.export.entity.BidSize
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.debounce
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.TextInputUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.keyboard.QuickPriceKeyBoardUtils
import com.melritec.mdtrade.manager.OrderManager
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

open class OrderQuickPriceMinusPlusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    val tvPrice: EditText by bindView(R.id.tv_price)
    private val ivPriceMinus: ImageView by bindView(R.id.iv_price_minus)
    private val ivPricePlus: ImageView by bindView(R.id.iv_price_plus)
    var dataCallBack: QuickModifyCallback? = null

    private var orderCompose: OrderCompose? = null
    private var canModify: Boolean = false

    /**
     * Falls back to 0.0 when no callback is attached or its price is null.
     */
    private val targetPrice: Double
        get() = dataCallBack?.price ?: 0.0

    /**
     * False when there is no callback, its price is null, or the price is exactly 0.0.
     */
    private val hasPriceSet: Boolean
        get() = dataCallBack?.price?.let { it != 0.0 } ?: false

    val counterId: String?
        get() {
            // The callback's counter id wins; a null or empty one falls back to the bound order's.
            val counterId = dataCallBack?.counterId
            return if (TextUtils.isEmpty(counterId)) {
                orderCompose?.getCounterId()
            } else {
                counterId
            }
        }

    val bidSizeList: List<BidSize>?
        get() {
            return orderCompose?.order?.bid_size_list
        }

    var keyboardUtil: QuickPriceKeyBoardUtils? = null

    var showQuickModifyCallBack: (canShow: Boolean) -> Unit = {}

    /**
     * Upper cap applied by the text watcher below.
     */
    protected val MAX_VALUE_PRICE: Double = 9999999.9999


    init {
        // layoutId is an open property read here during superclass construction, so an override
        // must not depend on fields of the subclass, which are not yet initialised.
        LayoutInflater.from(context).inflate(layoutId, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        ivPriceMinus.setOnClickListener {
            // While the keyboard is showing for this order, the step starts from the typed text
            // instead of the stored target and nothing is submitted; the later keyboard commit
            // submits instead.
            val isEditor = isKeyboardTarget
            val orderCompose = orderCompose ?: return@setOnClickListener
            val priceD = if (isEditor) tvPrice.text.toString().toDoubleOrDefault() else targetPrice
            val priceNew = DealUtils.floorToLot(priceD, counterId, bidSizeList, true, false)
            applyTargetPrice(orderCompose, priceNew)
            if (!isEditor) {
                submitPrice(orderCompose)
                AnalyticsTracker.trackTradeElementClick("快捷改单", "降低价格", orderCompose.getCounterId(), orderCompose.order?.name)
                keyboardUtil?.hideKeyboard()
            }
        }

        ivPricePlus.setOnClickListener {
            val isEditor = isKeyboardTarget
            val orderCompose = orderCompose ?: return@setOnClickListener
            val priceD = if (isEditor) tvPrice.text.toString().toDoubleOrDefault() else targetPrice
            val priceNew = DealUtils.ceilToLot(priceD, counterId, bidSizeList, true, false)
            applyTargetPrice(orderCompose, priceNew)
            if (!isEditor) {
                submitPrice(orderCompose)
                AnalyticsTracker.trackTradeElementClick("快捷改单", "增加价格", orderCompose.getCounterId(), orderCompose.order?.name)
                keyboardUtil?.hideKeyboard()
            }
        }

        tvPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // setText inside this method fires the watcher again on the rewritten text, so each
            // correction is re-checked on the next pass.
            override fun afterTextChanged(s: Editable?) {
                val numberParseDouble = NumberUtils.parseDouble(s.toString())
                // ".5" is cleared completely rather than being turned into "0.5".
                if (s.toString().startsWith(".")) {
                    tvPrice.setText("")
                    return
                }
                // Drops one leading zero from values of 1 or more, e.g. "05" becomes "5".
                if (numberParseDouble >= 1 && s.toString().startsWith("0")) {
                    val text = s.toString().substring(1)
                    tvPrice.setText(text)
                    tvPrice.setSelection(tvPrice.length())
                }
                // Collapses zero-only input without a point, e.g. "00" becomes "0"; "0" alone and
                // "0.5" are left untouched.
                if (numberParseDouble == 0.0 && s.toString().startsWith("0") && s.toString().length > 1 && !s.toString().contains(".")) {
                    val text = s.toString().substring(1)
                    tvPrice.setText(text)
                    tvPrice.setSelection(tvPrice.length())
                }
                val decimalPlaces = DealUtils.getDecimalPlaces(counterId, numberParseDouble, bidSizeList)
                if (s.toString().contains(".")) {
                    // Counts the digits after the point, e.g. "1.234" gives 5 - 1 - 1 = 3, which
                    // is trimmed when decimalPlaces is 2.
                    if (s.toString().length - s.toString().indexOf(".") - 1 > decimalPlaces) {
                        val formatFixedDecimals = StockMarketUtils.formatFixedDecimals(s.toString(), decimalPlaces)
                        if (formatFixedDecimals != s.toString()) {
                            tvPrice.setText(formatFixedDecimals)
                            tvPrice.setSelection(tvPrice.length())
                        }
                    }
                }
                // Negative parses are treated as 0 only for the cap comparison; the text itself is
                // not changed for them.
                val price = if (numberParseDouble < 0) 0.0 else numberParseDouble
                if (price > MAX_VALUE_PRICE) {
                    tvPrice.setText(StockMarketUtils.formatFixedDecimals(MAX_VALUE_PRICE.toString(), decimalPlaces))
                    tvPrice.setSelection(tvPrice.length())
                }
            }

        })

        // Leaves the field unfocused after inflation so it does not take focus on its own.
        clearPriceFocus()
    }

    protected open val layoutId: Int
        get() = R.layout.trade_layout_order_quick_price_minus_plus

    /**
     * 刷新数据
     */
    fun reloadQuickModify() {
        // No-op when no order has been bound yet.
        orderCompose?.let {
            setQuickModifyData(it)
        }
    }

    private val isKeyboardTarget: Boolean
        get() {
            return keyboardUtil?.isKeyboardShowingFor(orderCompose) ?: false
        }

    /**
     * Also used to lock both buttons while a submission is in flight; handleResult unlocks them.
     */
    private fun updateButtonStyle(canModify: Boolean) {
        ivPriceMinus.isEnabled = canModify
        ivPricePlus.isEnabled = canModify
        if (canModify) {
            ivPriceMinus.setImageResource(R.mipmap.market_icon_deal_minus3)
            ivPricePlus.setImageResource(R.mipmap.market_icon_deal_plus3)
            ivPriceMinus.setBackgroundResource(R.drawable.common_sp_tag_color_r12)
            ivPricePlus.setBackgroundResource(R.drawable.common_sp_tag_color_r12)
        } else {
            ivPriceMinus.setImageResource(R.mipmap.market_icon_deal_minus_disable3)
            ivPricePlus.setImageResource(R.mipmap.market_icon_deal_plus_disable3)
            ivPriceMinus.setBackgroundResource(R.drawable.common_sp_line_color_r12)
            ivPricePlus.setBackgroundResource(R.drawable.common_sp_line_color_r12)
        }
    }

    // Debounced submission of the modified price
    private val orderSubmitter = debounce<PriceSubmission>(300, CoroutineScope(Dispatchers.Main)) { submission ->
        val order = submission.order
        val price = submission.price
        // Both buttons stay disabled from here until handleResult runs for this submission.
        updateButtonStyle(false)
        val quantity = order.quantity.toString()
        // The host context must be a FragmentActivity, otherwise this cast throws.
        TradeOrderHelper.openModifyOrderDialog(order, price, quantity, context as FragmentActivity) { status, _, _, resultCode ->
            TaskExecutor.runOnMainThread {
                // The dialog result is handled on the main thread, and a null status counts as
                // failure.
                handleResult(status == true, resultCode)
            }
        }
    }

    /**
     * Carries the price as the displayed text, not the parsed double.
     */
    inner class PriceSubmission(var order: OrderCompose, var price: String)

    private fun submitPrice(item: OrderCompose) {
        val priceText = tvPrice.text.toString()
        /**
         * Empty text submits nothing and leaves modifyOrdering unchanged.
         */
        if (TextUtils.isEmpty(priceText)) {
            return
        }
        /**
         * The flag is set before the debounced call and is cleared only in handleResult.
         */
        dataCallBack?.modifyOrdering = true
        orderSubmitter(PriceSubmission(item, priceText))
    }


    fun setPrice(priceText: String?) {
        // Leg orders route the text through highlightStockName; all others set it plainly and move
        // the cursor.
        if (orderCompose?.isLeg() == true) {
            TradeDisplayUtils.highlightStockName(priceText, tvPrice)
        } else {
            TextInputUtils.setTextAndMoveCursor(tvPrice, priceText)
        }
    }

    fun applyTargetPrice(order: OrderCompose?, price: Double) {
        dataCallBack?.price = price
        dataCallBack?.modifyOrdering = true
        // Formats from targetPrice, which is read back from the callback; with no callback
        // attached, this shows a formatted 0.0 instead of the price just passed in.
        val formattedPrice = DealUtils.formatPriceString(targetPrice, counterId, bidSizeList)
        setPrice(formattedPrice)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unbinds from the shared keyboard helper so it stops referring to a detached view.
        keyboardUtil?.removePriceView(this)
    }

    private fun setPriceButtonsVisible(isVisible: Boolean) {
        ivPriceMinus?.visibility = if (isVisible) View.VISIBLE else View.GONE
        ivPricePlus?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setQuickModifyData(item: OrderCompose) {
        orderCompose = item
        // A null result counts as not modifiable and leaves the current button visibility
        // unchanged.
        val canShowModify = OrderUtils.canModifyItem(item)?.also {
            setPriceButtonsVisible(it)
        } ?: false
        canModify = OrderUtils.canShowModify(item)
        updateButtonStyle(canModify)
        // The field is editable only when the order is both shown as modifiable and allowed to be
        // modified.
        tvPrice.isEnabled = canShowModify && canModify
        showQuickModifyCallBack(canShowModify)
        if (canShowModify) {
            keyboardUtil?.bindPriceView(item, this)
            // A price the user has already set is kept across reloads; only a missing or zero
            // price is seeded from the order.
            if (targetPrice == 0.0 || !hasPriceSet) {
                dataCallBack?.price = item.price.toDoubleOrDefault()
            }
            // Without bid sizes, the order's own price is shown with trailing zeros stripped, e.g.
            // "12.500" becomes "12.5".
            if (CollectionUtils.isEmpty(bidSizeList)) {
                setPrice(item.price.toBigDecimal().stripTrailingZeros().toPlainString())
            } else {
                setPrice(DealUtils.formatPriceString(targetPrice, counterId, bidSizeList))
            }
            // Focus follows the keyboard: this field keeps focus only while the keyboard targets
            // this order.
            if (keyboardUtil?.isKeyboardShowingFor(item) == true) {
                tvPrice.requestFocus()
            } else {
                clearPriceFocus()
            }
        } else {
            // Closes a keyboard still open for an order that can no longer be modified.
            if (keyboardUtil?.isKeyboardShowingFor(item) == true) {
                keyboardUtil?.hideKeyboard()
                clearPriceFocus()
            }
            keyboardUtil?.removePriceView(this)
            // Non-modifiable orders show the display text from OrderUtils instead of an editable
            // number.
            setPrice(OrderUtils.getPriceDisplay(context, item))
        }

        // Open or filled orders use one text colour; every other status uses the other.
        if (OrderUtils.isOpenOrFilled(item.status)) {
            tvPrice.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        } else {
            tvPrice.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
        }
    }

    fun clearPriceFocus() {
        // The layout stays focusable, but not in touch mode, so clearing focus from the EditText
        // does not leave focus inside it.
        setFocusable(true)
        setFocusableInTouchMode(false)
        tvPrice.clearFocus()
    }

    fun commitPriceInput() {
        // 用最新输入值进行提交
        val order = orderCompose ?: return
        // Empty input submits nothing; reloading restores the order's current price.
        if (!TextUtils.isEmpty(tvPrice.text.toString())) {
            applyTargetPrice(order, NumberUtils.parseDouble(tvPrice.text.toString()))
            submitPrice(order)
        } else {
            reloadQuickModify()
        }
    }

    /**
     * The branches differ in when the buttons are re-enabled and whether the original price is
     * restored.
     */
    private fun handleResult(status: Boolean, resultCode: Int?) {
        dataCallBack?.modifyOrdering = false
        if (status) {
            updateButtonStyle(true)
        } else if (resultCode == -1) {
            updateButtonStyle(true)
            refreshAfterSubmit()
        } else {
            // Otherwise the order list is refreshed after a delay; only the failure callback
            // re-enables the buttons and resets the price, and on success nothing here re-enables
            // them until setQuickModifyData runs again.
            OrderManager.getInstance().refreshDelayed(false, null, object : OrderService.RefreshDataResult {

                override fun onFailure(code: Int?, msg: String?) {
                    super.onFailure(code, msg)
                    updateButtonStyle(true)
                    refreshAfterSubmit()
                }

                override fun onSuccess() {
                    super.onSuccess()
                }

            })
        }
    }

    /**
     * Discards the user's target price, resets it to the order's price, then rebinds the order.
     */
    private fun refreshAfterSubmit() {
        val item = orderCompose ?: return
        dataCallBack?.price = item.price.toDoubleOrDefault()
        setQuickModifyData(item)
    }

}
