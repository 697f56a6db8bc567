/*
 * Shows a prefix followed by a currency label, with a down-arrow when the user may change
 * currency; a tap then opens a currency picker anchored below the view. The label is built only in
 * updateCurrencyTitle, which runs when prefixStr or market is set, at the end of construction, on
 * every TextFlagHolder EventBus event, on each capital account switch and whenever the window
 * regains focus. The account listener and the EventBus subscription are registered on attach and
 * removed on detach, so the view only reacts to outside changes while attached.
 */
package com.melritec.wealth.mvp.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import common.view.widget.CapitalAccountSwitchListener
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.wealth.R
import currency.CurrencyHelper
import app.event.TextFlagHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatTextView
import helper.ViewHelper

/**
 * 货币单位选择器视图
 */
class WealthCurrencyView : SkinCompatTextView {
    var prefixStr: String? = null
        set(value)  {
            field = value
            updateCurrencyTitle()
        }

    /**
     * Resolved once per view through the router; the cast throws during construction if the route
     * yields another type.
     */
    var accountService: AccountService = RouterTable.openAccountService().build().navigate() as AccountService

    /**
     * When true, market is shown verbatim; when false it is taken as a market code and mapped
     * through CurrencyHelper.toCurrency.
     */
    var isCurrency: Boolean = false
    /**
     * Read only in updateCurrencyTitle and the click handler, so after changing it call
     * updateCurrencyTitle to add or remove the arrow.
     */
    var canSelectChange: Boolean = true
    var currencyBracket: Boolean = true // 货币单位带括号


    /**
     * A null or empty value is treated as "ALL" when isCurrency is false.
     */
    var market: String? = "ALL"
        set(value) {
            field = value
            updateCurrencyTitle()
        }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WealthCurrencyView)
        canSelectChange = ta.getBoolean(R.styleable.WealthCurrencyView_can_select_change, true)
        prefixStr = ta.getString(R.styleable.WealthCurrencyView_prefix_string)
        currencyBracket = ta.getBoolean(R.styleable.WealthCurrencyView_currency_bracket, true)
        // Each prefixStr assignment goes through the setter, so the text is rebuilt here as well.
        if (TextUtils.isEmpty(prefixStr)) {
            prefixStr = AppContextHolder.getContext().getString(R.string.wealth_summary_title_init)
        }
        ta.recycle()

        compoundDrawablePadding = 6.intDpToPx().toInt()
        // Still needed: the prefixStr setter above ran before currencyBracket was read, so without
        // this call the bracket attribute would not show until the next refresh.
        updateCurrencyTitle()

        setOnClickListener {
            if (canSelectChange) {
                showChangeCurrencyPopWin()
            }
        }
        ViewHelper.setup(this)
    }

    /**
     * 显示货币修改下拉框
     */
    private fun showChangeCurrencyPopWin() {
        // The popup needs an Activity, so in any other context the tap does nothing.
        if (context !is Activity) {
            return
        }
        val currencyList = mutableListOf<String>()
        val currentCurrency = CurrencyManager.getInstance().currentCurrency.currency
        CurrencyManager.getInstance().appShowCurrencies.forEach {
            currencyList.add(it.currency)
        }
        val activity = context as Activity
        LbTrackerManager.reportBehaviorWithDetail("30000", 4, currentCurrency)
        // The choice goes to accountService.checkStatus; the label is not changed here and
        // refreshes only through the event, listener or focus paths.
        RepayCurrencySelectPopupWindow(activity, currentCurrency, currencyList, {
            accountService.checkStatus(it, null)
        }, 1).showAsDropDown(this, -6.intDpToPx().toInt(), 10)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        accountService.addAccountSwitchListener(capitalAccountListener)
        EventBus.getDefault().register(this)
    }


    /**
     * 接收到货币修改的通知，执行刷新操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrencyChange(event: TextFlagHolder?) {
        updateCurrencyTitle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        accountService.removeAccountSwitchListener(capitalAccountListener)
        EventBus.getDefault().unregister(this)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Catches currency changes made while another window had focus.
        if (hasWindowFocus) {
            updateCurrencyTitle()
        }
    }


    /**
     * 资金账户修改的监听器
     */
    var capitalAccountListener: CapitalAccountSwitchListener = CapitalAccountSwitchListener {
        updateCurrencyTitle()
    }

    /**
     * 更新货币名称
     */
    fun updateCurrencyTitle() {
        if (canSelectChange) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wealth_down_small, 0)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        val newMarket = if (isCurrency) {
            market
        } else {
            val curMarket = if (TextUtils.isEmpty(market)) "ALL" else market
            CurrencyHelper.toCurrency(curMarket!!)
        }
        // E.g. prefix "Total" and label "USD" give "Total (USD)" with brackets and "Total USD"
        // without.
        text = String.format("%s%s", prefixStr, String.format(if (currencyBracket) " (%s)" else " %s", newMarket))
    }

}
