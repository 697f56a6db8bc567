/*
 * Drives one shared custom number keyboard for the quick price inputs of several order rows, with
 * each row's view keyed by order id. bindPriceView registers a row's view and hooks its focus and
 * text changes. When a view gains focus, the keyboard is bound to it and shown, its order becomes
 * current, and every other registered view is cleared. The keyboard's callbacks then check and
 * commit the price on done, or reset the current view when the keyboard hides. currentOrderId and
 * keyboardShown are the shared state read by getCurrentPriceView, isKeyboardShowingFor and the
 * text watchers.
 */
package com.melritec.mdtrade.keyboard

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.uiLib.keyboard.KeyboardActionListener
import com.melritec.common.uiLib.keyboard.KeyboardContainerNew
import com.melritec.common.uiLib.keyboard.KeyboardUtil
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.mdtrade.activity.OptionsOrderTodayListActivity
import com.melritec.mdtrade.widget.quick.OrderQuickPriceMinusPlusView
import com.melritec.trade.R
import java.util.concurrent.ConcurrentHashMap

/**
 * The context must be an Activity, because init casts it; pushWindow only controls auto resizing,
 * which is also forced on for OptionsOrderTodayListActivity.
 */
class QuickPriceKeyBoardUtils(var context: Context?, pushWindow: Boolean = true) {

    /**
     * Id of the order whose price view owns the keyboard, or null when none does; set on focus
     * gain and cleared in clearState.
     */
    private var currentOrderId: String? = null
    /**
     * Maps order id to price view; bindPriceView adds keys without removing older ones, so one
     * view can sit under several ids.
     */
    private val priceViews = ConcurrentHashMap<String, OrderQuickPriceMinusPlusView>()
    /**
     * Holds the one watcher attached to each view, so a rebind can detach it first.
     */
    private val priceWatchers = ConcurrentHashMap<OrderQuickPriceMinusPlusView, PriceTextWatcher>()
    private val logTag = "QuickPriceKeyBoardUtils"

    var listener: KeyboardListener? = null
    private var keyboard: KeyboardUtil? = null
    /**
     * Set by the keyboard's onShow callback and cleared by clearState; hideKeyboard and
     * isKeyboardShowingFor depend on it.
     */
    private var keyboardShown = false

    init {
        // For OptionsOrderTodayListActivity the third KeyboardUtil argument is false and auto
        // resize is enabled whatever pushWindow says.
        val isOptions = context is OptionsOrderTodayListActivity
        val act = (context as Activity)

        keyboard = KeyboardUtil(act, object : KeyboardContainerNew(act) {
            override fun getKeyboardXmlId(): Int {
                return R.xml.keyboard_number_quick
            }
        }, !isOptions)
        keyboard?.setAutoResizeEnabled(pushWindow || isOptions)
        val actionListener = object : KeyboardActionListener {
            override fun onDone(text: String) {
                LogUtils2.debug(logTag, "onDone")
                // compareTo ignores scale, so an input such as "0.00" counts as zero; it is
                // rejected with a toast and the keyboard stays open.
                if (text.toBigDecimal().compareTo(("0").toBigDecimal()) <= 0) {
                    ToastUtils.showDToastRes(R.string.trade_not_support_price_zero)
                    return
                }
                // Only a positive price reaches the current view's commit before the keyboard
                // closes.
                getCurrentPriceView()?.commitPriceInput()
                hideKeyboard()
            }

            // Hiding and packing up both reset the current view through clearState.
            override fun onHide(text: String) {
                LogUtils2.debug(logTag, "onHide")
                clearState()
            }

            override fun onPackUp() {
                clearState()
            }

            override fun onShow() {
                LogUtils2.debug(logTag, "onShow")
                keyboardShown = true
                listener?.onShow()
            }
        }
        keyboard?.setListener(actionListener)
    }

    private fun getCurrentPriceView(): OrderQuickPriceMinusPlusView? {
        val orderId = currentOrderId ?: return null
        return priceViews.get(orderId)
    }

    /**
     * Notifies the listener, drops focus from the current view and reloads its quick modify, then
     * forgets the current order.
     */
    private fun clearState() {
        keyboardShown = false
        listener?.onReset()
        val priceView = getCurrentPriceView()
        priceView?.clearPriceFocus()
        priceView?.reloadQuickModify()
        // Cleared last, because getCurrentPriceView above needs the id to find the view.
        currentOrderId = null
    }

    /**
     * Enables the done key only while the current view's price text is non-empty; does nothing
     * without a current view or when the container is not a KeyboardContainerNew.
     */
    private fun updateDoneEnable() {
        val priceView = getCurrentPriceView() ?: return
        val containerView = (keyboard?.keyboardContainer as? KeyboardContainerNew?)?.keyboardView
            ?: return
        containerView.doneEnable = !TextUtils.isEmpty(priceView.tvPrice?.text?.toString())
    }

    fun bindPriceView(orderCompose: OrderCompose?, editText: OrderQuickPriceMinusPlusView?) {
        // Skips a null view and a view already registered under this order's id, so rebinding the
        // same pair attaches nothing twice.
        if (editText == null || editText == orderCompose?.getId()?.let { priceViews[it] }) {
            return
        }

        // With a null order or id the view is not stored, though its focus and text listeners are
        // still set below.
        orderCompose?.getId()?.let {
            priceViews[it] = editText
        }
        editText.tvPrice.isFocusable = true

        editText.tvPrice.onFocusChangeListener = View.OnFocusChangeListener { view, focus ->
            onPriceFocusChanged(orderCompose, editText, view, focus)
        }

        // Each bind replaces the view's watcher; the watcher ignores edits unless its view is the
        // current one.
        priceWatchers.remove(editText)?.let { editText.tvPrice.removeTextChangedListener(it) }
        editText.tvPrice.addTextChangedListener(PriceTextWatcher(editText).also { priceWatchers[editText] = it })
    }

    private fun onPriceFocusChanged(
        orderCompose: OrderCompose?,
        editText: OrderQuickPriceMinusPlusView,
        view: View,
        focus: Boolean
    ) {
        // On focus gain the keyboard is bound to this view's tvPrice and shown, and the order
        // becomes current before done is re-evaluated.
        if (focus) {
            keyboard?.bindEditText(editText.tvPrice, true, false)
            keyboard?.show()
            currentOrderId = orderCompose?.getId()
            updateDoneEnable()
        }
        // Runs on focus gain and loss alike: every registered view not under the current id loses
        // focus and reloads, so only one row stays in edit mode.
        for ((key, value) in priceViews) {
            if (key != currentOrderId) {
                value.clearPriceFocus()
                value.reloadQuickModify()
            }
        }
    }

    fun hideKeyboard() {
        // Once state is cleared, repeated calls do nothing; state is reset before the keyboard is
        // asked to hide.
        if (keyboardShown) {
            clearState()
            LogUtils2.debug(logTag, "hideSoftKeyboard")
            keyboard?.hideKeyboard(true)
        }
    }

    fun isKeyboardShowingFor(orderCompose: OrderCompose?): Boolean {
        // True only while the keyboard is shown with a current order whose id equals the given
        // order's id; a null order gives false.
        if (keyboardShown && currentOrderId != null && orderCompose != null) {
            val isShowing = currentOrderId == orderCompose.getId()
            LogUtils2.debug(
                logTag,
                "isKeyBoardShow: $isShowing nowOrderId: " + currentOrderId + " orderComposeId: "
                        + orderCompose.getId()
            )
            return isShowing
        }
        return false
    }

    fun removePriceView(editText: OrderQuickPriceMinusPlusView?) {
        editText?.run {
            // Removes every id that maps to this view, because one view may be registered under
            // several ids; ConcurrentHashMap iterators support remove.
            val iterator = priceViews.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val key = entry.key
                val value = entry.value
                if (value == this) {
                    iterator.remove()
                }
            }
        }
    }

    inner class PriceTextWatcher(var view: OrderQuickPriceMinusPlusView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // Edits on any view other than the current one leave the done key unchanged.
            if (view != getCurrentPriceView()) {
                return
            }

            updateDoneEnable()
        }
    }
}
