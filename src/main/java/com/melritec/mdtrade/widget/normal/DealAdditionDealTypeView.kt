/*
 * Lets the user pick the activation order type of an attached order from a toggle with the tags
 * "LIT" and "MIT". For "LIT" it shows one or both entrust price inputs, depending on
 * currentDealInfo.additionType. The chosen type and the typed prices are written straight into
 * dealInterface.currentDealInfo, which the toggle listener, the text watchers and the visibility
 * logic all share. A quote refresh rebuilds the toggle from OrderTypeUtils, replays the select
 * listener so the stored type and input visibility follow, and then restores saved prices. The
 * deal interface and watcher set here are forwarded to both price inputs and the time view.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.mdtrade.utils.OrderTypeUtils
import com.melritec.mdtrade.utils.ViewUtils
import com.melritec.trade.R
import app.trade.deal.DealPageContract
import app.trade.deal.DealStockDataWatcher
import global.longbridge.libpierui.segment.PieSegmentItem

class DealAdditionDealTypeView(
    context: Context, attributeSet: AttributeSet?
) : DealStockBaseView(context, attributeSet) {

    /**
     * Each child view is reached through a lazy holder, so the lookup happens on first use, after
     * init has inflated the layout that holds these ids.
     */
    private val siAdditionDealTypeToggleLazy =
        lazyFindView<DealToggleView>(R.id.si_addition_deal_type_toggle)
    private val siAdditionDealTypeToggle: DealToggleView
        get() = siAdditionDealTypeToggleLazy.value

    private val divProfitEntrustPriceLazy =
        lazyFindView<DealAdditionStopProfitEntrustPriceInputView>(R.id.div_profit_entrust_price)
    private val divProfitEntrustPrice: DealAdditionStopProfitEntrustPriceInputView
        get() = divProfitEntrustPriceLazy.value

    private val divLossEntrustPriceLazy =
        lazyFindView<DealAdditionStopProfitEntrustPriceInputView>(R.id.div_loss_entrust_price)
    private val divLossEntrustPrice: DealAdditionStopProfitEntrustPriceInputView
        get() = divLossEntrustPriceLazy.value

    private val dealAdditionDealTypeTimeLazy =
        lazyFindView<DealAdditionDealTypeTimeView>(R.id.deal_addition_deal_type_time)
    private val dealAdditionDealTypeTime: DealAdditionDealTypeTimeView
        get() = dealAdditionDealTypeTimeLazy.value

    init {
        // Inflates with attachToRoot true, so the children become this view's own content and the
        // lazy lookups above can find them.
        LayoutInflater.from(context)
            .inflate(R.layout.item_additional_deal_type_view, this, true)
    }

    /**
     * Shared by the toggle and refreshToggleOptions; the tag argument is not used, because both
     * steps read the type back through activateOrderType and currentDealInfo.
     */
    private val selectListener =
        object : DealToggleView.SwitchSelectListener {
            override fun onSelect(tag: String?) {
                // Must run before the visibility update, which reads
                // currentDealInfo.activate_order_type rather than the toggle.
                updateActivateOrderType()
                updateEntrustPriceVisibility()
            }
        }

    private fun refreshEntrustPrices() {
        divProfitEntrustPrice.setDealInfo(dealInterface.currentDealInfo)
        divLossEntrustPrice.setDealInfo(dealInterface.currentDealInfo)
    }

    /**
     * Stores the resolved type and calls onOrderTypeChanged(false) only when it differs from the
     * stored one, so selecting "MIT" again while "MIT" is stored notifies nothing.
     */
    private fun updateActivateOrderType() {
        val newActivateOrderType = activateOrderType
        val isSame = dealInterface.currentDealInfo.activate_order_type == newActivateOrderType
        dealInterface.currentDealInfo.activate_order_type = newActivateOrderType

        // 激活订单类型变化时通知观察者
        if (!isSame) {
            watcher?.onOrderTypeChanged(false)
        }
    }

    override fun initViews() {
        siAdditionDealTypeToggle.setSwitchSelectListener(selectListener)
        // Once the form is valid the toggle is locked, so activateOrderType falls back to the
        // stored type instead of the toggle's tag.
        if (dealInterface.isFormValid) {
            siAdditionDealTypeToggle.setToggleEnable(false)
        }
        refreshEntrustPrices()
        val editPrice = divProfitEntrustPrice.etInput
        // Each edit copies the profit input into currentDealInfo; profitTakerSubmitPrice gives
        // null while this view or the input is hidden, and then null is stored.
        editPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val dealInterface = dealInterface ?: return
                dealInterface.currentDealInfo.profit_taker_submit_price = profitTakerSubmitPrice
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ignore
            }
        })
        val stoplossPrice = divLossEntrustPrice.etInput
        // Same as above for the loss input, through stopLossSubmitPrice.
        stoplossPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val dealInterface = dealInterface ?: return
                dealInterface.currentDealInfo.stop_loss_submit_price = stopLossSubmitPrice
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ignore
            }
        })
    }

    /**
     * A new additionType changes which inputs apply, so visibility is recomputed after the base
     * handling.
     */
    override fun onAdditionTypeChanged(additionType: Int) {
        super.onAdditionTypeChanged(additionType)
        updateEntrustPriceVisibility()
    }

    override fun onRefreshAllChanged(refreshAll: Boolean?) {
        refreshEntrustPrices()
    }

    /**
     * Propagates the contract to the three child views so they work on the same deal state.
     */
    override fun setDealStockInterface(iDealStockInterface: DealPageContract?) {
        super.setDealStockInterface(iDealStockInterface)
        divLossEntrustPrice.setDealStockInterface(iDealStockInterface)
        divProfitEntrustPrice.setDealStockInterface(iDealStockInterface)
        dealAdditionDealTypeTime.setDealStockInterface(iDealStockInterface)
    }

    override fun onRefreshRequested(b: Boolean) {
        updateEntrustPriceVisibility()
        divProfitEntrustPrice.validateInput()
        divLossEntrustPrice.validateInput()
    }

    /**
     * The toggle replay sets the type and visibility first; the stored prices are then put back
     * into the inputs.
     */
    override fun onRefreshQuote() {
        super.onRefreshQuote()
        refreshToggleOptions()
        restoreEntrustPrices()
    }

    fun refreshToggleOptions() {
        // Only "LIT" and "MIT" become toggle items; mapNotNull drops any other tag, and an empty
        // list gives an empty toggle.
        val availableList = OrderTypeUtils
            .getAvailableDealTypes(
                counterId,
                dealInterface.driver?.isDarkMode == true,
                dealInterface.orderStockInfo?.channel_infos?.getSupportOrderTypes()
            )
        val toggleList =
            availableList.mapNotNull {
                when (it) {
                    "LIT" -> PieSegmentItem(AppContextHolder.getContext().getString(com.melritec.trade.R.string.common_lo), "LIT")
                    "MIT" -> PieSegmentItem(AppContextHolder.getContext().getString(com.melritec.trade.R.string.common_mo), "MIT")
                    else -> null
                }
            }
        // An advanced order or a ready account keeps the stored type, which may be null; otherwise
        // the default is "MIT" when available, else "LIT".
        val selectTag = if (dealInterface.isAdvancedOrder || dealInterface.isAccountReady == true) {
            dealInterface.currentDealInfo.activate_order_type
        } else {
            if (availableList.contains("MIT")) {
                "MIT"
            } else {
                "LIT"
            }
        }
        siAdditionDealTypeToggle.setItems(toggleList, selectTag)
        // Replays the selection so the stored type and input visibility match the new items
        // without a user tap.
        selectListener.onSelect(selectTag) // 触发更新
    }

    /**
     * True only when the inputs that additionType calls for are visible, the type is "LIT" and
     * ViewUtils.anyInputDirty reports an edit. For example, additionType 3 with only the profit
     * input edited gives true, and any additionType other than 1, 2 or 3 gives false.
     */
    fun isEntrustPriceSubmittable(): Boolean {
        if (dealInterface.currentDealInfo.additionType == 1) {
            return divProfitEntrustPrice.visibility == VISIBLE && activateOrderType == "LIT" && ViewUtils.anyInputDirty(
                divProfitEntrustPrice
            )
        }

        if (dealInterface.currentDealInfo.additionType == 2) {
            return divLossEntrustPrice.visibility == VISIBLE && activateOrderType == "LIT" && ViewUtils.anyInputDirty(
                divLossEntrustPrice
            )
        }

        if (dealInterface.currentDealInfo.additionType == 3) {
            if (divProfitEntrustPrice.visibility == VISIBLE && divLossEntrustPrice.visibility == VISIBLE && activateOrderType == "LIT") {
                return ViewUtils.anyInputDirty(
                    divProfitEntrustPrice,
                    divLossEntrustPrice
                )
            }
        }
        return false
    }

    /**
     * For an advanced order with a valid form, a non-null stored type wins. Otherwise an enabled
     * toggle gives its selected tag and a locked toggle gives the stored type, each falling back
     * to "MIT" when null; a locked toggle with nothing stored yields "MIT".
     */
    val activateOrderType: String
        get() {
            if (dealInterface.isAdvancedOrder && dealInterface.isFormValid) {
                dealInterface.currentDealInfo.activate_order_type?.let { return it }
            }
            return if (siAdditionDealTypeToggle.toggle_enable) siAdditionDealTypeToggle.getSelectTag()
                ?: "MIT"
            else dealInterface.currentDealInfo?.activate_order_type ?: "MIT"
        }

    val activateRth: String?
        get() {
            return dealAdditionDealTypeTime.getActivateRth()
        }

    /**
     * Null whenever this view or the profit input is not visible, so a hidden input contributes no
     * price.
     */
    val profitTakerSubmitPrice: String?
        get() {
            return if (visibility == VISIBLE && divProfitEntrustPrice.visibility == VISIBLE)
                divProfitEntrustPrice.valueStr
            else null
        }

    val stopLossSubmitPrice: String?
        get() {
            return if (visibility == VISIBLE && divLossEntrustPrice.visibility == VISIBLE)
                divLossEntrustPrice.valueStr
            else null
        }

    /**
     * Runs only for an advanced order or a ready account; a null stored price leaves that input's
     * text as it is.
     */
    fun restoreEntrustPrices() {
        if (dealInterface.isAdvancedOrder || dealInterface.isAccountReady) {
            val profitPrice = dealInterface.currentDealInfo.profit_taker_submit_price
            profitPrice?.let { divProfitEntrustPrice.setValue(it) }
            val lossPrice = dealInterface.currentDealInfo.stop_loss_submit_price
            lossPrice?.let { divLossEntrustPrice.setValue(it) }
        }
    }

    fun updateEntrustPriceVisibility() {
        // Both inputs are hidden first so a change of type cannot leave a stale input showing.
        // Only "LIT" with additionType 1, 2 or 3 reveals the profit input, the loss input or both.
        divProfitEntrustPrice.visibility = GONE
        divLossEntrustPrice.visibility = GONE
        if (dealInterface.currentDealInfo.activate_order_type == "LIT") {
            if (dealInterface.currentDealInfo.additionType == 1) {
                divProfitEntrustPrice.visibility = VISIBLE
            } else if (dealInterface.currentDealInfo.additionType == 2) {
                divLossEntrustPrice.visibility = VISIBLE
            } else if (dealInterface.currentDealInfo.additionType == 3) {
                divProfitEntrustPrice.visibility = VISIBLE
                divLossEntrustPrice.visibility = VISIBLE
            }
        }
        // The watcher is told on every call, even when nothing changed.
        watcher?.onInputChanged()
    }

    /**
     * Forwarded to the children so their own input changes reach the same watcher.
     */
    override fun setWatcher(watcher: DealStockDataWatcher?) {
        super.setWatcher(watcher)
        divLossEntrustPrice.setWatcher(watcher)
        divProfitEntrustPrice.setWatcher(watcher)
        dealAdditionDealTypeTime.setWatcher(watcher)
    }

}
