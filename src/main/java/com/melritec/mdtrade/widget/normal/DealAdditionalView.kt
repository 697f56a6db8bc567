/*
 * Shows an optional block of attached trigger orders under a trade form and keeps it in step with
 * the deal being edited. The outer layout is inflated at once but starts hidden; the inner content
 * sits in a ViewStub and is inflated on first use. That content holds two trigger price inputs, a
 * long-term view, a divider and a deal-type view, all wired to the same page contract and watcher
 * as this view. Watcher callbacks recompute visibility and which inputs show, based on the stored
 * addition type. Edits are written back into the captured deal info. `initViews` must run before
 * any callback, because the deal info is captured there.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.mdtrade.utils.OrderTypeUtils
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.mdtrade.utils.ViewUtils
import com.melritec.trade.R
import app.trade.deal.DealPageContract
import app.trade.deal.DealStockDataWatcher
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setVisibleOrGone

/**
 * Acts both as a form section and as a data watcher. Contract and watcher setters are also passed
 * on to the addition-type selector, so the selector reports to the same places.
 */
class DealAdditionalView(
    var mContext: Context,
    attrs: AttributeSet?
) :
    DealStockBaseView(mContext, attrs), DealStockDataWatcher {

    /**
     * These child views stay null until `ensureContentInflated` runs, which is why most code
     * reaches them through safe calls.
     */
    private var profitTriggerView: DealAdditionStopProfitLossPriceInputView? = null
    private var lossTriggerView: DealAdditionStopProfitLossPriceInputView? = null
    private var longTermView: DealAdditionLongTermView? = null
    private var additionLineView: View? = null
    private var dealTypeView: DealAdditionDealTypeView? = null
    private var contentView: View? = null
    /**
     * Invoked once, right after the stub content is inflated and fully wired.
     */
    var onContentInflatedCallback: OnContentInflatedCallback? = null
    private val tvConditionTitle: TextView by bindView(R.id.tv_condition_title)
    private val dealAdditionTypeSelect: DealAdditionTypeSelectView by bindView(R.id.deal_addition_type_select)
    private val vsAdditionContentView: ViewStub by bindView(R.id.vs_deal_additional_view_content)
    /**
     * Captured once from the page contract in `initViews`; touching it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mDealInfo: DealInfoBean

    init {
        LayoutInflater.from(context).inflate(R.layout.item_additional_view, this, true)
        // Stays hidden until `updateVisibility` decides the section applies to the current deal.
        visibility = View.GONE
    }

    interface OnContentInflatedCallback {
        fun onInflated()
    }

    override fun initViews() {
        mDealInfo = dealInterface.currentDealInfo

        // The help page address comes from the remote config key "attach_order_help" each time the
        // title is clicked.
        tvConditionTitle.setOnClickListener {
            RouterTable
                .openWebview(ConfigManager.getInstance().getStringConfig("attach_order_help"))
                .navigate()
        }

        initAdditionType()
    }

    override fun setDealStockInterface(iDealStockInterface: DealPageContract?) {
        super.setDealStockInterface(iDealStockInterface)
        dealAdditionTypeSelect.setDealStockInterface(iDealStockInterface)
    }

    override fun setWatcher(watcher: DealStockDataWatcher?) {
        super.setWatcher(watcher)
        dealAdditionTypeSelect.setWatcher(watcher)
    }

    /**
     * Before inflation only the type selector exists, so the safe calls skip the other resets.
     */
    override fun onClear() {
        profitTriggerView?.onViewReady()
        lossTriggerView?.onViewReady()
        dealAdditionTypeSelect.resetAdditionType()
        dealTypeView?.refreshToggleOptions()
        longTermView?.resetExpirySettings()
    }

    /**
     * Returns null until the content has been inflated.
     */
    fun getAdditionDealTypeSelect(): DealAdditionDealTypeView? {
        return dealTypeView
    }

    /**
     * Tags each input with its side: 1 is the profit trigger, 2 is the loss trigger.
     */
    private fun applyOrderTypes() {
        profitTriggerView?.setAdditionalOrderTypes(1)
        lossTriggerView?.setAdditionalOrderTypes(2)
    }

    // 1: profit trigger, 2: loss trigger, 3: both
    private fun updateAdditionTypes(additionOrderType: Int) {

        // Visibility is first recomputed from the deal rules, then forced to GONE when the deal
        // type and action offer no attached order types. The `isVisible` check below therefore
        // reflects both conditions.
        updateVisibility()
        val additionOrderTypes =
            OrderTypeUtils.getAdditionOrderTypes(mDealInfo.dealType, mDealInfo.orderAction)
        if (additionOrderTypes.isEmpty()) visibility = View.GONE
        if (isVisible) {
            // Any other value, such as the 0 set while the account is not ready, hides the content
            // without inflating it.
            if (additionOrderType != 2 && additionOrderType != 1 && additionOrderType != 3) {
                setAllGone(contentView)
                return
            }
            ensureContentInflated()
            setAllVisible(contentView)
            dealTypeView.setVisibleOrGone(true)
            // Everything is hidden first and then the chosen parts are shown again. For example,
            // switching from 3 to 1 hides the loss input, and 3 shows both inputs plus the
            // long-term view and divider.
            setAllGone(profitTriggerView, lossTriggerView, longTermView, additionLineView)
            if (additionOrderType == 1 || additionOrderType == 3) {
                setAllVisible(profitTriggerView, longTermView, additionLineView)
                val onlyProfitTypeData =
                    additionOrderTypes.first { it.additionType == 1 }
                profitTriggerView!!.setAdditionalParamsMethod(onlyProfitTypeData)
            }
            if (additionOrderType == 2 || additionOrderType == 3) {
                setAllVisible(lossTriggerView, longTermView, additionLineView)
                val onlyLossTypeData =
                    additionOrderTypes.first { it.additionType == 2 }
                lossTriggerView!!.setAdditionalParamsMethod(onlyLossTypeData)
            }
        }
    }

    /**
     * A ViewStub can inflate only once, so the null check on `contentView` guards every later
     * call. Order types are applied before the listeners are added, and the callback fires last so
     * that its receiver sees fully wired children.
     */
    private fun ensureContentInflated() {
        if (contentView == null) {
            val inflate = vsAdditionContentView.inflate()
            contentView = inflate
            profitTriggerView = inflate.findViewById(R.id.div_profit_trigger_price)
            lossTriggerView = inflate.findViewById(R.id.div_loss_trigger_price)
            longTermView = inflate.findViewById(R.id.deal_addition_long_term)
            additionLineView = inflate.findViewById(R.id.view_addition_line)
            dealTypeView = inflate.findViewById(R.id.addition_deal_type_select)

            applyOrderTypes()
            profitTriggerView!!.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // `getAdditionalProfit` returns null while the section or the input is hidden,
                    // so a hidden input stores null in the deal info.
                    mDealInfo.profit_trigger_price = getAdditionalProfit()
                }
            })
            lossTriggerView!!.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mDealInfo.loss_trigger_price = getAdditionalLoss()
                }
            })
            profitTriggerView!!.setDealInfo(mDealInfo)
            lossTriggerView!!.setDealInfo(mDealInfo)

            profitTriggerView!!.setDealStockInterface(dealInterface)
            lossTriggerView!!.setDealStockInterface(dealInterface)
            longTermView!!.setDealStockInterface(dealInterface)
            dealTypeView!!.setDealStockInterface(dealInterface)
            // When this view is already attached, each child is first removed from the contract's
            // watcher list and then given this view's watcher.
            if (isAttachedToWindow) {
                dealInterface.removeWatcher(profitTriggerView!!)
                dealInterface.removeWatcher(lossTriggerView!!)
                dealInterface.removeWatcher(longTermView!!)
                dealInterface.removeWatcher(dealTypeView!!)
            }
            profitTriggerView!!.setWatcher(watcher)
            lossTriggerView!!.setWatcher(watcher)
            longTermView!!.setWatcher(watcher)
            dealTypeView!!.setWatcher(watcher)
            // The deal-type view refreshes only after it has its contract and watcher, since it
            // reads from both.
            dealTypeView!!.updateEntrustPriceVisibility()
            dealTypeView!!.refreshToggleOptions()
            dealTypeView!!.restoreEntrustPrices()

            onContentInflatedCallback?.onInflated()
        }
    }

    /**
     * If the account is ready, the content is inflated and the saved values are restored.
     * Otherwise the selector gets 0, which `updateAdditionTypes` treats as showing no content.
     */
    private fun initAdditionType() {
        if (dealInterface.isAccountReady) {
            showAdditionType()
        } else {
            dealAdditionTypeSelect.setAdditionType(0)
        }
    }

    /**
     * A change of account only recomputes visibility; the inputs are left untouched.
     */
    override fun onAccountChanged(account: CapitalAccountItem?) {
        super<DealStockDataWatcher>.onAccountChanged(account)
        updateVisibility()
    }

    /**
     * The argument is ignored. The inputs are tagged again and the stored addition type is applied
     * again.
     */
    override fun onRefreshAllChanged(refreshAll: Boolean?) {
        applyOrderTypes()
        updateAdditionTypes(mDealInfo.additionType)
    }

    override fun onAdditionTypeChanged(additionOrderType: Int) {
        // The type is stored before the refresh, because later callbacks re-read it from the deal
        // info.
        mDealInfo.additionType = additionOrderType
        updateAdditionTypes(additionOrderType)
        // This second call sets visibility again without the empty-list check inside
        // `updateAdditionTypes`, so the final visibility follows `updateVisibility` alone.
        updateVisibility()
    }

    /**
     * Inflates the content, selects the stored type, and writes back any saved trigger prices. A
     * null price leaves its input as it is.
     */
    fun showAdditionType() {
        ensureContentInflated()
        dealAdditionTypeSelect.setAdditionType(mDealInfo.additionType)
        if (mDealInfo.profit_trigger_price != null) {
            profitTriggerView!!.setValue(mDealInfo.profit_trigger_price)
        }
        if (mDealInfo.loss_trigger_price != null) {
            lossTriggerView!!.setValue(mDealInfo.loss_trigger_price)
        }
    }

    override fun onFillDataChanged(data: DealFillOriginData?) {
        super<DealStockDataWatcher>.onFillDataChanged(data)
        updateVisibility()
    }

    override fun onOrderTypeChanged(changeByOrderType: Boolean) {
        super<DealStockDataWatcher>.onOrderTypeChanged(changeByOrderType)
        updateAdditionTypes(mDealInfo.additionType)
        // Unless the order is advanced, a change of order type also resets every child input.
        if (dealInterface != null && !dealInterface.isAdvancedOrder) onClear()
    }

    override fun onCodeChanged(rth: String?) {
        super<DealStockDataWatcher>.onCodeChanged(rth)
        updateAdditionTypes(mDealInfo.additionType)
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        // Selecting a new counter is handled as a full refresh.
        onRefreshAllChanged(true)
    }

    override fun onDealReady(
        stockDealViewModel: StockDealViewModel?,
        lifecycleOwner: LifecycleOwner
    ) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        // Each emission of the deal type recomputes visibility while the owner's lifecycle allows
        // it.
        stockDealViewModel?.dealTypeLive?.observe(lifecycleOwner) {
            updateVisibility()
        }
    }

    override fun onManualChanged(isChangeByManual: Boolean) {
        restoreInputSelection()
        // The cursor is moved to the end of each input before the refresh; the flag passed on is
        // ignored by `onRefreshAllChanged`.
        onRefreshAllChanged(!isChangeByManual)
    }

    fun isContentInflated(): Boolean = contentView != null

    fun restoreInputSelection() {
        // A missing input yields length 0, so the selection falls back to position 0.
        profitTriggerView?.inputEt?.setSelection(profitTriggerView?.inputEt?.length() ?: 0)
        lossTriggerView?.inputEt?.setSelection(lossTriggerView?.inputEt?.length() ?: 0)
    }

    /**
     * This is false when the section is hidden or the stored type has no matching visible inputs.
     * When the checked inputs are reported dirty by `ViewUtils.anyInputDirty`, it is true.
     * Otherwise it is true only when the deal-type view's entrust price cannot be submitted. Type
     * 3 needs both inputs to be visible.
     */
    fun getEditEmpty(): Boolean {
        if (isVisible) {
            if (dealInterface.currentDealInfo
                    .additionType == 1 &&
                profitTriggerView?.isVisible == true
            ) {
                return if (!ViewUtils.anyInputDirty(profitTriggerView!!)) {
                    !dealTypeView!!.isEntrustPriceSubmittable()
                } else {
                    true
                }
            }
            if (dealInterface.currentDealInfo
                    .additionType == 2 &&
                lossTriggerView?.isVisible == true
            ) {
                return if (!ViewUtils.anyInputDirty(lossTriggerView!!)) {
                    !dealTypeView!!.isEntrustPriceSubmittable()
                } else {
                    true
                }
            }
            if (dealInterface.currentDealInfo
                    .additionType == 3 &&
                profitTriggerView?.isVisible == true &&
                lossTriggerView?.isVisible == true
            ) {
                return if (!ViewUtils.anyInputDirty(profitTriggerView!!, lossTriggerView!!)) {
                    !dealTypeView!!.isEntrustPriceSubmittable()
                } else {
                    true
                }
            }
        }
        return false
    }

    /**
     * This getter and the next three return null unless both this section and the deal-type view
     * are visible, so a hidden section adds nothing to the order.
     */
    fun getActivateOrderType(): String? {
        return if (isVisible && dealTypeView?.isVisible == true) {
            dealTypeView?.activateOrderType
        } else {
            null
        }
    }

    fun getActivateRth(): String? {
        return if (isVisible && dealTypeView?.isVisible == true) {
            dealTypeView?.activateRth
        } else {
            null
        }
    }

    fun getStopLossSubmitPrice(): String? {
        return if (isVisible && dealTypeView?.isVisible == true) {
            dealTypeView?.stopLossSubmitPrice
        } else {
            null
        }
    }

    fun getProfitTakerSubmitPrice(): String? {
        return if (isVisible && dealTypeView?.isVisible == true) {
            dealTypeView?.profitTakerSubmitPrice
        } else {
            null
        }
    }


    private fun updateVisibility() {
        // The section is hidden when the deal's force_only_rth equals LEVEL_THREE, or when the
        // contract's forceOnlyRth equals LEVEL_FOUR. It is also hidden when
        // `OrderUtils.canAddAttachedOrder` rejects the counter, deal type, action, direction and
        // stock info. The first two checks read from different sources.
        visibility = if (dealInterface.currentDealInfo.force_only_rth == CommonConst.LEVEL_THREE ||
            dealInterface.forceOnlyRth == CommonConst.LEVEL_FOUR ||
            !OrderUtils.canAddAttachedOrder(
                mDealInfo.counterId,
                mDealInfo.dealType,
                mDealInfo.orderAction,
                mDealInfo.orderOperateDirection,
                dealInterface.orderStockInfo
            )
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * This getter and the next one feed the text watchers, so a hidden input always yields null.
     */
    fun getAdditionalLoss(): String? {
        return if (isVisible && lossTriggerView?.isVisible == true) {
            lossTriggerView?.valueStr
        } else {
            null
        }
    }

    fun getAdditionalProfit(): String? {
        return if (isVisible && profitTriggerView?.isVisible == true) {
            profitTriggerView?.valueStr
        } else {
            null
        }
    }
}
