/*
 * Quantity input that can also switch to entering a trade amount. It builds on
 * DealQuantityInputView and is driven by dealInterface and its view model, reached as driver. The
 * title becomes a mode toggle only when the view model's isSupportInputAmount and
 * outSupportQtyAmountCut are both true. Toggling writes the chosen mode to isAmountInputSelected
 * and TradeSettings and clears the input. The operation icon opens a popup that is rebuilt on each
 * open. It lists amount or quantity presets depending on isDealEnabled and shows a
 * fractional-shares switch when the driver allows it.
 */
package com.melritec.mdtrade.widget.normal

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.TradeSettings
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.keyboard.KeyboardUtil
import com.melritec.common.utils.SuggestionPopup
import com.melritec.common.utils.PopupHelper
import com.melritec.core.uitls.DensityUtils
import com.melritec.mdtrade.utils.StockDealPriceUtils
import com.melritec.trade.R
import com.melritec.trade.databinding.MarketViewPopupWarehouse2Binding
import trade.settings.TradePrefs
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper
import unnamed.setAllGone
import unnamed.setAllVisible
import java.math.BigDecimal

open class DealQuantityAmountInputBaseView(
    context: Context,
    attributeSet: AttributeSet?
) : DealQuantityInputView(
    context, attributeSet
) {
    /**
     * Set by the owner; onDealReady and onFillDataChanged allow the quantity/amount toggle only
     * when this is true.
     */
    var outSupportQtyAmountCut = false
    /**
     * Lets the owner hide the option tip even when the input rules would show it.
     */
    var showOptionsQtyDisplayStr = true
    /**
     * Lets the owner turn off the maximum-amount tip in checkMaxTip.
     */
    var showMaxTip = true

    @SuppressLint("SetTextI18n")
    private fun buildPopupContainer(): View {
        val binding = DataBindingUtil.inflate<MarketViewPopupWarehouse2Binding>(
            LayoutInflater.from(
                context
            ), R.layout.market_view_popup_warehouse2, null, false
        )
        ViewHelper.applyTitleStyle(binding.tvTitle)
        // Amount presets call onAmountChanged and quantity presets call onQuantityChanged. Both
        // close the popup through popupWindow.
        val popupListView = if (isDealEnabled) {
            WareHousePopupAmountView(binding.root.context).also {
                it.bindStock(dealInterface,
                    dismissPopupWindow = {
                        popupWindow?.dismiss()
                    },
                    fillData = {
                        this.onAmountChanged(it.toDouble())
                    })
            }
        } else {
            WareHousePopupNumView(binding.root.context).also {
                it.bindStock(dealInterface,
                    dismissPopupWindow = { popupWindow?.dismiss() },
                    fillData = { this.onQuantityChanged(it) })
            }
        }
        if (isDealEnabled) {
            binding.tvTitle.text =
                context.getString(R.string.market_to_buy_amount) + " / " + popupListView.getUnit2(
                    dealInterface
                )
        } else {
            // The quantity title adds " / unit" only when the list returns a non-empty unit.
            val currency = popupListView.getUnit2(dealInterface)
            if (!TextUtils.isEmpty(currency)) {
                binding.tvTitle.text =
                    context.getString(R.string.comm_by_qty) + " / " + currency
            } else {
                binding.tvTitle.text = context.getString(R.string.comm_by_qty)
            }
        }
        binding.frameLayout.addView(popupListView, ViewGroup.LayoutParams(-1, -1))
        // The popup is dismissed first, so it is not left open behind the preference screen.
        binding.ivSetting.setOnClickListener {
            popupWindow?.dismiss()
            RouterTable.openTradePreferenceSetting().navigate()
        }

        val dealModel = dealInterface?.driver
        if (dealModel?.canUseFractionalShares() == true) {
            binding.clFractionalShares.isVisible = true
            // Set without firing the listener, so showing the popup does not write the preference
            // or reset the deal type.
            binding.cbFractionalShares.setCheckedSilent(TradePrefs.isFractionalSharesSupported)
            binding.cbFractionalShares.setOnCheckedChangeListener { _, isChecked ->
                TradePrefs.setFractionalSharesSupported(isChecked)
                val dealViewModel = dealInterface?.driver
                // After the preference changes, the list re-observes the view model, and the
                // current deal type (or "" when null) is set on the driver again.
                popupListView.observeViewModel(baseViewLifecycleOwner)
                if (dealViewModel != null) {
                    val dealType = dealInterface.currentDealInfo.dealType
                    dealViewModel.setDealType(dealType ?: "")
                }
            }
        } else {
            binding.clFractionalShares.isVisible = false
        }


        return binding.rootLayout
    }

    /**
     * Returns true only when all of these hold: a driver exists, the rules are in deal mode,
     * orderActionLive is 1, the price is above 0, cashCanBuy is known and not negative,
     * marginCanBuy is missing or not above 0, and the price exceeds cashCanBuy. Example: price
     * 12.5 with cashCanBuy 10 and marginCanBuy 0 gives true; with marginCanBuy 5 it gives false.
     */
    private fun isAmountOutOfRange(): Boolean {
        val dealViewModel = dealInterface.driver ?: return false
        val rule = dealInterface.inputRules
        if (!rule.isDealMode) {
            return false
        }
        val currentPrice = dealViewModel.priceText.value.toBigDecimal()
        val minExchange = dealViewModel.marginCanBuy.value
        val marketStatus = dealViewModel.orderActionLive.value
        val maxCapacity = dealViewModel.cashCanBuy.value
        if (marketStatus == 1 && currentPrice > BigDecimal.ZERO) {
            if (maxCapacity != null && maxCapacity >= BigDecimal.ZERO) {
                if ((minExchange != null && minExchange > BigDecimal.ZERO).not()) {
                    if (currentPrice > maxCapacity) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The tip shows only for sheet-based rules on a non-editable price while
     * showOptionsQtyDisplayStr is set. If equalAmountText is null, the tip keeps whatever text it
     * already had.
     */
    private fun refreshOptionTip() {
        val rule = dealInterface.inputRules
        val tv = findViewById<TextView>(R.id.tv_option_tip)
        if (rule.usesSheets && dealInterface.isPriceEditable.not() && showOptionsQtyDisplayStr) {
            tv.setAllVisible()
            val contractMultiplier = dealInterface.inputRules.equalAmountText
            if (contractMultiplier != null) {
                tv.text = contractMultiplier
            }
        } else {
            tv.setAllGone()
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Re-applies the deal-type icon state after a skin change.
        refreshDealTypeState()
    }

    override fun onRefreshAllChanged(refreshAll: Boolean?) {
        super.onRefreshAllChanged(refreshAll)
        // Re-reads the current deal info whatever the flag is.
        setDealInfo(dealInterface.currentDealInfo)
    }

    override fun reloadDecimal() {
        super.reloadDecimal()
        refreshOptionTip()
    }

    override fun initViews() {
        super.initViews()
        // Lets the view itself take focus.
        isFocusable = true
        isFocusableInTouchMode = true
        setDealInfo(dealInterface.currentDealInfo)
        updateOperationVisibility(true)
    }

    /**
     * Does nothing when there is no driver.
     */
    fun setIsInputAmountValue(isAmount: Boolean) {
        val dealViewModel = dealInterface?.driver
        dealViewModel?.isAmountInputSelected?.setValue(isAmount)
    }

    override fun onManualChanged(isChangeByManual: Boolean) {
        super.onManualChanged(isChangeByManual)
        // A manual change passes false and any other change passes true. Either way the deal info
        // is reloaded.
        onRefreshAllChanged(isChangeByManual.not())
        refreshDealTypeState()
    }

    override fun isReadOnly(): Boolean {
        // Reports the form's validity as the read-only state.
        return dealInterface.isFormValid
    }

    override fun setEnable(enable: Boolean) {
        super.setEnable(enable)
        // Operation controls follow the same enabled state as the input.
        setOperationsEnabled(enable)
    }

    override fun showPopupList(dealInfoBean: DealInfoBean?) {
        // The watcher is told first, then a new container is anchored under the operation icon
        // with an 8 dp offset.
        watcher?.onShowPopupList()
        popupWindow = PopupHelper.createArrowPopup(
            ivDealOperation, buildPopupContainer(), DensityUtils.dpToPx(8f)
        )
    }

    override fun onDealReady(
        stockDealViewModel: StockDealViewModel?,
        lifecycleOwner: LifecycleOwner
    ) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        // The toggle is available only when the view model supports amount input and the owner
        // allows it through outSupportQtyAmountCut.
        stockDealViewModel?.isSupportInputAmount?.observe(lifecycleOwner, Observer { b ->
            setQtyAmountCutSupport(b && outSupportQtyAmountCut)
        })
    }

    override fun onFillDataChanged(data: DealFillOriginData?) {
        super.onFillDataChanged(data)
        // After fill data arrives, amount mode is restored from the saved preference only when
        // both support flags allow it; otherwise quantity mode is selected.
        dealInterface?.driver?.apply {
            isAmountInputSelected?.setValue(
                TradeSettings.isInputQtyOrAmount && isSupportInputAmount.value == true && outSupportQtyAmountCut)
        }
    }

    private fun setQtyAmountCutSupport(supportQtyAmountCut: Boolean) {
        if (supportQtyAmountCut) {
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                SkinCompatResources.getDrawable(context, R.mipmap.trade_change_account), null
            )
            // Clicking switches to the opposite of the current isDealEnabled mode and saves it.
            // The input is cleared both before and after the switch.
            tvTitle.setOnClickListener {
                SuggestionPopup.dismiss()
                etInput.setText("")

                val isAmount = !isDealEnabled
                setIsInputAmountValue(isAmount)
                TradeSettings.setInputQtyOrAmount(isAmount)
                etInput.setText("")
                val keyboardUtil: KeyboardUtil? =
                    dealInterface.keyboardView
                // While the custom keyboard is open, focus is requested again and the focus
                // listener is called by hand, so the new mode goes through focus handling.
                if (keyboardUtil != null && keyboardUtil.isShowing) {
                    etInput.requestFocus()
                    val onFocusChangeListener: View.OnFocusChangeListener =
                        etInput.onFocusChangeListener
                    onFocusChangeListener.onFocusChange(etInput, etInput.isFocused)
                }
            }
        } else {
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            tvTitle.setOnClickListener(null)
            // When the toggle is removed while in the isDealEnabled mode, input falls back to
            // quantity.
            if (isDealEnabled) {
                setIsInputAmountValue(false)
            }
        }
    }

    override fun updateOperationVisibility(defaultShow: Boolean) {
        // OSL-market and fund counters never show the operation icon. All other counters defer to
        // the parent with true.
        if (dealInterface?.run {
                StockMarketUtils.isOslMarketCounter(counterId)
                        || StockMarketUtils.isFundType(counterId)
            } == true) {
            ivDealOperation.isVisible = false
        } else {
            super.updateOperationVisibility(true)
        }
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        super.onCounterSelected(counterId, stockName, direction)
        // The icon rule depends on the counter, so it is checked again on each selection.
        updateOperationVisibility(true)
    }


    protected open fun checkMaxTip() {
        // Nothing is checked while the tip is off, the view is hidden or the input is empty.
        if (showMaxTip && visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(etInput.text.toString())) {
                return
            }
            if (isAmountOutOfRange()) {
                showTip(StockDealPriceUtils.getMaxCanBuyTip())
            }
        }
    }

    fun refreshDealTypeState() {
        if (dealInterface == null) {
            return
        }
        // The icon is disabled for the ODD deal type (any case) and enabled for every other type.
        // It returns early when dealInterface is null.
        if ("ODD".equals(dealInterface.currentDealInfo.dealType, ignoreCase = true)) {
            setOperationIconEnabled(false)
        } else {
            setOperationIconEnabled(true)
        }
    }

    override fun onClear() {
        // Clears only the text and leaves the amount/quantity mode as it was.
        inputEt.setText("")
    }

}
