/*
 * Shows an order preview as a bottom sheet. It pulls trade data from a ViewModel scoped to the
 * hosting activity, passes a snapshot of it to the shared OrderPreviewViewModel, and binds each of
 * that model's LiveData streams to one group of views in the layout. The order of calls matters.
 * onCreateView inflates the binding, and onViewCreated then registers with EventBus, builds the
 * models and observers, and wires the close and tip buttons. onStart sizes the sheet. Coupon
 * selections arrive as EventBus events on the main thread, are applied to the preview model, and
 * are then handed to couponCallback.
 */
package com.melritec.mdtrade.widget.normal

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.events.EventBusHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.android.mdtrade.export.viewmodel.ModifyOrderViewModel
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.global.entity.js.JsTradeCouponSelected
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.mdtrade.activity.ModifyDealStockActivity
import com.melritec.mdtrade.order.OrderPreviewViewModel
import com.melritec.trade.R
import com.melritec.trade.databinding.MarketDealMoneyDetailDialogBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.popup.RelativePopupWindow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources

/**
 * Every row is driven only by OrderPreviewViewModel. To add a row, give it a LiveData in that
 * model and observe it from setupViewModels.
 */
class OrderPreviewDialog : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read by every observer and click handler. Because it is
     * lateinit, touching it before the view is inflated throws instead of returning null.
     */
    private lateinit var binding: MarketDealMoneyDetailDialogBinding
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with anything else in the
     * same activity and outlives this dialog. onSelectCoupon depends on it being set in
     * setupViewModels.
     */
    private lateinit var mOrderPreviewViewModel: OrderPreviewViewModel

    /**
     * 基于交易模块的ViewModel
     */
    private lateinit var stockDealViewModel: StockDealViewModel

    companion object {

        /**
         * The bundle becomes the fragment arguments, which survive fragment recreation and are
         * passed unchanged to OrderPreviewViewModel.initialize in setupViewModels.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): OrderPreviewDialog {
            return OrderPreviewDialog().apply {
                this.arguments = bundle
            }
        }
    }


    /**
     * 优惠券选择回调函数
     */
    var couponCallback: ((JsTradeCouponSelected?) -> Unit)? = null

    /**
     * attachToParent is false because the fragment machinery attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MarketDealMoneyDetailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Pairs with the registration in onViewCreated, so coupon events are received only while the
     * view and binding exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregisterIfRegistered(this)
    }

    /**
     * With ThreadMode.MAIN, EventBus delivers on the main thread, where both the model update and
     * the callback can touch UI. A null event is passed through to both. The preview model is
     * updated first, so the callback runs after the model has the new selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCoupon(event: JsTradeCouponSelected?) {
        // Passes the current leg quantity value, which may be null if that LiveData has not been
        // set yet.
        mOrderPreviewViewModel.onCouponSelected(context, event, stockDealViewModel.mlegQuantityLive.value)
        couponCallback?.invoke(event)
    }

    /**
     * The dialog window exists by onStart, so the Material sheet container can be looked up by its
     * design_bottom_sheet id and reconfigured on every start.
     */
    override fun onStart() {
        super.onStart()
        val d = dialog as BottomSheetDialog?
        val bottomSheet = d!!.delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            (layoutParams as CoordinatorLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The sheet opens fully expanded and cannot be dragged, so it is closed through
            // ivCancel. The cap is 69% of the screen: a 2400 px screen gives (2400 * 0.69).toInt()
            // = 1656 px.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
            //将弹出的位置限制在屏幕69%的位置
            behavior.maxHeight = (DensityUtils.getScreenHeight(context) * 0.69).toInt()
        }
    }

    /**
     * Registration comes before setupViewModels, and both come after onCreateView, because the
     * observers write straight into binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusHelper.registerIfNeeded(this)
        setupViewModels()
        initView()
    }

    /**
     * Text and start drawable are written only when the row is visible, so a hidden row keeps its
     * last values. Passing 0 as avgCostImage shows no drawable.
     */
    private fun observeLeadingIconRow() {
        mOrderPreviewViewModel.submitStateLive.observe(this) {
            binding.groupEstimateCost.visibility = it.visibility
            if (it.visibility == View.VISIBLE) {
                binding.tvEstimateCost.text = it.avgCost
                binding.tvEstimateCost.setCompoundDrawablesRelativeWithIntrinsicBounds(it.avgCostImage, 0, 0, 0)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeInfoLine() {
        // Visibility and text are updated on every emission, even when the tip is hidden.
        mOrderPreviewViewModel.alertLive.observe(this) {
            binding.flAmountBeyondCashTip.visibility = it.visibility
            binding.tvAmountBeyondCashTip.text = "    ${it.text}"
        }
    }

    /**
     * The click listener is replaced on every visible emission. It is set from onClick when
     * isSupportClick is true and cleared otherwise, so a stale handler from an earlier emission
     * cannot fire. If onClick is null, passing the null result clears the listener too. Tracking
     * runs after the supplied block.
     */
    private fun observeFinancingRow() {
        mOrderPreviewViewModel.feeLive.observe(this) { deduction ->
            binding.llCurrencyDeduction.visibility = deduction.visibility
            if (deduction.visibility == View.VISIBLE) {
                binding.tvDeductionTitle.text = deduction.deductionTitle
                binding.tvCurrencyDeduction.setCompoundDrawablesWithIntrinsicBounds(0, 0, deduction.rightDrawableResId, 0)
                binding.tvCurrencyDeduction.text = deduction.currencyDeduction

                if (deduction.isSupportClick) {
                    binding.llCurrencyDeduction.setOnClickListener(deduction.onClick?.let { block ->
                        View.OnClickListener { v ->
                            block(v)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    })
                } else {
                    binding.llCurrencyDeduction.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * The views are reused across emissions, so each state is applied explicitly. Strike flag 1
     * adds the strike-through and 2 removes it, while any other value leaves the current style. A
     * color of 0 or -1 is treated as unset and keeps the existing text color. Example: an emission
     * with flag 1 followed by one with flag 2 leaves tvOldCommission unstruck.
     */
    private fun observeCouponRow() {
        mOrderPreviewViewModel.dialogLive.observe(this) {
            binding.llCommission.visibility = it.commissionVisibility
            if (it.commissionVisibility == View.VISIBLE) {
                if (it.isCommissionClick) {
                    val block = it.onClick
                    binding.llCommission.setOnClickListener(block?.let { block ->
                        View.OnClickListener { v ->
                            block(v)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    })
                } else {
                    binding.llCommission.setOnClickListener(null)
                }
                binding.tvOldCommission.text = it.oldCommission
                binding.tvNewCommission.text = it.newCommission
                binding.tvNewCommission.visibility = it.newCommissionVisibility
                if (it.oldCommissionStrikeThruTextFlag == 1) {
                    TextViewHelper.addStrikeThrough(binding.tvOldCommission)
                }
                if (it.oldCommissionStrikeThruTextFlag == 2) {
                    TextViewHelper.removeStrikeThrough(binding.tvOldCommission)
                }
                if (it.oldCommissionColor != 0 && it.oldCommissionColor != -1) {
                    binding.tvOldCommission.setTextColor(it.oldCommissionColor)
                }
                binding.tvOldCommission.setCompoundDrawablesWithIntrinsicBounds(0, 0, it.oldRightDrawableResId, 0)
            }
        }
    }

    /**
     * Estimated total row: title and amount are filled only while quantityLive says the group is
     * visible.
     */
    private fun observeRowF() {
        mOrderPreviewViewModel.quantityLive.observe(this) {
            binding.groupEstimatedTotal.visibility = it.visibility
            if (it.visibility == View.VISIBLE) {
                binding.tvEstimatedTotalTitle.text = it.title
                binding.tvEstimatedTotal.text = it.totalText
            }
        }
    }

    /**
     * Estimated fees row, fed by priceLive.
     */
    private fun observeRowG() {
        mOrderPreviewViewModel.priceLive.observe(this) {
            binding.groupEstimatedFees.visibility = it.visibility
            if (it.visibility == View.VISIBLE) {
                binding.tvEstimatedFees.text = it.estimateFeeText
            }
        }
    }

    /**
     * Finance amount row, fed by limitLive. Its text is skipped while hidden.
     */
    private fun observeRowH() {
        mOrderPreviewViewModel.limitLive.observe(this) {
            binding.groupFinanceAmount.visibility = it.groupFinanceAmountVisibility
            if (it.groupFinanceAmountVisibility == View.VISIBLE) {
                binding.tvFinanceAmount.text = it.financeAmountText
            }
        }
    }

    /**
     * leverageLive drives two groups independently. Either one can be shown while the other is
     * hidden, and each follows the same color and strike-flag rules as the commission row.
     */
    private fun observeRowI() {
        mOrderPreviewViewModel.leverageLive.observe(this) {
            binding.groupFinanceFeeRate.visibility = it.groupFinanceFeeRateVisibility
            binding.groupFinancingInterest.visibility = it.groupFinancingInterestVisibility
            if (it.groupFinanceFeeRateVisibility == View.VISIBLE) {
                binding.tvFinanceFeeRate.text = it.financeFeeRateText
                if (it.financeFeeRateTextColor != 0 && it.financeFeeRateTextColor != -1) {
                    binding.tvFinanceFeeRate.setTextColor(it.financeFeeRateTextColor)
                }
                if (it.financeFeeRateStrikeThruTextFlag == 1) {
                    TextViewHelper.addStrikeThrough(binding.tvFinanceFeeRate)
                }
                if (it.financeFeeRateStrikeThruTextFlag == 2) {
                    TextViewHelper.removeStrikeThrough(binding.tvFinanceFeeRate)
                }
                // The new-rate view's visibility and text are set only inside the visible branch,
                // so they keep old values while the group is hidden.
                binding.tvNewFinanceFeeRate.visibility = it.newFinanceFeeRateVisibility
                binding.tvNewFinanceFeeRate.text = it.newFinanceFeeRateText
            }
            if (it.groupFinancingInterestVisibility == View.VISIBLE) {
                binding.tvFinancingInterest.text = it.financingInterestText
                if (it.financingInterestTextColor != 0 && it.financingInterestTextColor != -1) {
                    binding.tvFinancingInterest.setTextColor(it.financingInterestTextColor)
                }
                if (it.financingInterestStrikeThruTextFlag == 1) {
                    TextViewHelper.addStrikeThrough(binding.tvFinancingInterest)
                }
                if (it.financingInterestStrikeThruTextFlag == 2) {
                    TextViewHelper.removeStrikeThrough(binding.tvFinancingInterest)
                }
                binding.tvNewFinancingInterest.visibility = it.newFinancingInterestVisibility
                binding.tvNewFinancingInterest.text = it.newFinancingInterestText
            }
        }
    }

    /**
     * Frozen-amount row. Both title and value come from confirmLive.
     */
    private fun observeRowJ() {
        mOrderPreviewViewModel.confirmLive.observe(this) {
            binding.groupFrozen.visibility = it.visibility
            if (it.visibility == View.VISIBLE) {
                binding.tvFrozenTitle.text = it.frozenTitle
                binding.tvFrozen.text = it.frozen
            }
        }
    }

    /**
     * Other-currency amount row, fed by couponLive.
     */
    private fun observeRowQ() {
        mOrderPreviewViewModel.couponLive.observe(this) {
            binding.groupOtherCurrencyAmount.visibility = it.groupOtherCurrencyAmountVisibility
            if (it.groupOtherCurrencyAmountVisibility == View.VISIBLE) {
                binding.tvOtherCurrencyAmount.text = it.groupOtherCurrencyAmountText
            }
        }
    }

    /**
     * The before-trade, change and after-trade texts come from one buyingPowerLive emission, so
     * the three values are always shown together.
     */
    private fun observeSecondaryRows() {
        mOrderPreviewViewModel.buyingPowerLive.observe(this) {
            binding.groupCurrencyCrash.visibility = it.groupCurrencyCrashVisibility
            if (it.groupCurrencyCrashVisibility == View.VISIBLE) {
                binding.tvCurrencyCash.text = it.currencyCrashText
                binding.tvFinancingChange.text = it.currencyCrashTradeChangeText
                binding.tvFinancing.text = it.currencyCrashTradeAfterText
            }
        }
    }

    /**
     * 初始化VM
     */
    private fun setupViewModels() {
        // 交易信息ViewModel
        val stockDealViewModelClass = if (context is ModifyDealStockActivity) {
            // ModifyOrderViewModel is used when the host is ModifyDealStockActivity. Because the
            // result is stored in a StockDealViewModel field, it must be a subtype of
            // StockDealViewModel.
            ModifyOrderViewModel::class.java
        } else {
            StockDealViewModel::class.java
        }
        // Scoping to the activity returns the same instances the activity already uses, so the
        // preview reads the trade screen's live state rather than fresh models.
        val viewModelProvider = ViewModelProvider(context as FragmentActivity)
        // 获取交易所需的数据
        stockDealViewModel = viewModelProvider.get(stockDealViewModelClass)
        // 展示数据ViewModel
        mOrderPreviewViewModel = viewModelProvider.get(OrderPreviewViewModel::class.java)

        // initialize receives the current .value of each source at this moment. Later changes in
        // stockDealViewModel are not pushed here, except the leg quantity that is passed again on
        // coupon events.
        mOrderPreviewViewModel.initialize(
            arguments,
            context,
            stockDealViewModel.dealInfo.optionStrategyLeg,
            stockDealViewModel.orderStockInfo.value,
            stockDealViewModel.quoteDetail.value,
            stockDealViewModel.isModifyMode(),
            stockDealViewModel.mlegQuantityLive.value,
        )

        // Inserts the currency name into the market_current_currency_amount format string for the
        // cash row title.
        mOrderPreviewViewModel.currencyNameLive.observe(this) {
            binding.tvCurrencyCashTitle.text = String.format(getString(R.string.market_current_currency_amount), it)
            binding.tvCurrencyCashTitle.text = String.format(getString(R.string.market_current_currency_amount), it)
        }

        // getString with a format argument places the currency into the change-preview heading.
        mOrderPreviewViewModel.currencyLive.observe(this) {
            binding.tvChangePreviewTitle.text = getString(R.string.trade_change_preview, it)
        }

        // A default tip is shown until deductionLive emits, and any emission then replaces it.
        binding.tvTip.text = context?.getString(R.string.market_estimated_tip)
        mOrderPreviewViewModel.deductionLive.observe(this) {
            binding.tvTip.text = it
        }

        // These observers all use the fragment as lifecycle owner and together bind every
        // remaining row. They write to separate views, so each row depends only on its own stream.
        observeLeadingIconRow()
        observeRowJ()
        observeFinancingRow()
        observeCouponRow()
        observeRowR()
        observeRowT()
        observeRowV()
        observeRowF()
        observeRowG()
        observeRowH()
        observeRowQ()
        observeSecondaryRows()
        observeRowI()
        observeInfoLine()
        observeRowS()
        observeSummaryRow()
    }

    /**
     * Platform fee row. Unlike the other colored rows, oldPlatformSkinColor is applied without the
     * 0 or -1 check, so every visible emission sets the text color.
     */
    private fun observeRowR() {
        mOrderPreviewViewModel.marginLive.observe(this) { model ->
            binding.llPlatform.visibility = model.platformVisibility
            if (model.platformVisibility == View.VISIBLE) {
                // 点击事件
                val onClick = model.onClick
                if (model.isPlatformSupportClick) {
                    binding.llPlatform.setOnClickListener(
                        onClick?.let { block ->
                            View.OnClickListener { v ->
                                block(v)
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        }
                    )
                } else {
                    binding.llPlatform.setOnClickListener(null)
                }
                binding.tvNewPlatform.visibility = model.newPlatformVisibility
                binding.tvNewPlatform.text = model.newPlatformText
                binding.tvOldPlatform.text = model.oldPlatformText
                binding.tvOldPlatform.setTextColor(model.oldPlatformSkinColor)
                binding.tvOldPlatform.setCompoundDrawablesWithIntrinsicBounds(0, 0, model.oldPlatformRightDrawableResId, 0)
                if (model.oldPlatformStrikeThruTextFlag == 1) {
                    TextViewHelper.addStrikeThrough(binding.tvOldPlatform)
                }
                if (model.oldPlatformStrikeThruTextFlag == 2) {
                    TextViewHelper.removeStrikeThrough(binding.tvOldPlatform)
                }
            }
        }
    }

    /**
     * Quantity and price row. tvQtyPrice gets its own visibility after its text, so it can be
     * hidden inside a visible group.
     */
    private fun observeRowS() {
        mOrderPreviewViewModel.warningLive.observe(this) { model ->
            binding.groupQty.visibility = model.groupQtyVisibility
            if (model.groupQtyVisibility == View.VISIBLE) {
                binding.tvQtyPriceTitle.text = model.qtyPriceTitleText
                binding.tvQtyPrice.text = model.qtyPriceText
                binding.tvOrderPrice.text = model.orderPriceText
                binding.tvQtyPrice.visibility = model.qtyPriceVisibility
            }
        }
    }

    /**
     * Third-party fee row, fed by tradeStateLive.
     */
    private fun observeRowT() {
        mOrderPreviewViewModel.tradeStateLive.observe(this) { model ->
            binding.groupThird.visibility = model.visibility
            if (model.visibility == View.VISIBLE) {
                binding.tvThird.text = model.thirdFeeText
            }
        }
    }

    /**
     * Total fee row, fed by hintLive.
     */
    private fun observeRowV() {
        mOrderPreviewViewModel.hintLive.observe(this) { model ->
            binding.groupTotalFee.visibility = model.visibility
            if (model.visibility == View.VISIBLE) {
                binding.tvTotalFee.text = model.totalFeeText
            }
        }
    }

    /**
     * Binds three before-and-after comparison rows, available cash, initial margin and maintenance
     * margin, each from its own LiveData and each hidden independently.
     */
    private fun observeSummaryRow() {
        mOrderPreviewViewModel.couponSelectLive.observe(this) {
            binding.groupCrashBalance.visibility = it.availableCashVisibility
            if (it.availableCashVisibility == View.VISIBLE) {
                binding.tvCashBalanceBeforeTrade.text = it.availableCashBeforeText
                binding.tvCashBalanceAfterTrade.text = it.availableCashAfterText
                binding.tvCashBalanceAfterTradeChange.text = it.availableCashChangeText
            }
        }

        // Initial margin row. Its change text is colored per emission.
        mOrderPreviewViewModel.feeDetailLive.observe(this) {
            binding.groupOriginalMargin.visibility = it.imMarginVisibility
            if (it.imMarginVisibility == View.VISIBLE) {
                binding.tvOriginalMarginBeforeTrade.text = it.imMarginBeforeText
                binding.tvOriginalMarginAfterTrade.text = it.imMarginAfterText
                binding.tvOriginalMarginAfterTradeChange.text = it.imMarginChangeText
                // Unlike the other color fields, imMarginChangeTextColor is a color resource id.
                // It is resolved through the skin resources so that it follows the active skin.
                binding.tvOriginalMarginAfterTradeChange.setTextColor(SkinCompatResources.getColor(context, it.imMarginChangeTextColor))
            }
        }

        // Maintenance margin row. Its change text keeps the layout's color because no color is
        // applied here.
        mOrderPreviewViewModel.commissionDetailLive.observe(this) { info ->
            binding.groupMaintenanceMargin.visibility = info.mMMarginVisibility
            if (info.mMMarginVisibility == View.VISIBLE) {
                binding.tvMaintenanceMarginBeforeTrade.text = info.mMMarginBeforeText
                binding.tvMaintenanceMarginAfterTrade.text = info.mMMarginAfterText
                binding.tvMaintenanceMarginAfterTradeChange.text = info.mMMarginChangeText
            }
        }
    }

    /**
     * 融资收益率/融资利息提示
     */
    private fun onFinancingTipClick(v: View) {
        // 计算费用提示
        showTipPopup(binding.ivFinancingInterestTip, getString(R.string.market_estimate_financing_fee_tip))
        // Tracking runs after the popup is shown, anchored to the tip icon rather than to the
        // clicked view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Only these two listeners are set once. All row listeners are set and cleared by the
     * observers.
     */
    private fun initView() {
        binding.ivFinancingInterestTip.setOnClickListener { v -> onFinancingTipClick(v) }
        binding.ivCancel.setOnClickListener { v -> onCloseClick(v) }
    }

    /**
     * dismiss tears down the view, and onDestroyView then unregisters from EventBus.
     */
    private fun onCloseClick(v: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Builds a new popup on each tap, anchored to v, with contentStr as the message.
     */
    private fun showTipPopup(v: View, contentStr: String) {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.common_popwindow_arrow_center, null)
        val popWindow =
            RelativePopupWindow(
                contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        popWindow.contentView = contentView
        // A fully transparent ColorDrawable, so only the inflated layout's own background is
        // visible.
        popWindow.setBackgroundDrawable(ColorDrawable(0))
        // tv_tips_text is the TextView inside the popup layout that receives the message. The
        // popup's position is taken from v, not from this id.
        val anchor = R.id.tv_tips_text
        val textView = contentView.findViewById<TextView>(anchor)
        textView.text = contentStr
        // Shows the popup relative to v. Because it is built per call, no reference is kept after
        // it is dismissed.
        popWindow.showRelativeToWithOffsetAndClipping(v, 1, 0, 0, 0, true)
    }
}
