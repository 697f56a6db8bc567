/*
 * Shows a bottom-sheet summary of a take-profit/stop-loss order so the user can confirm it before
 * it goes ahead. newInstance puts a ProfitLossBean into the arguments bundle, and
 * onActivityCreated reads it back through readArguments before calling initView. initView fills
 * each row from the profitLoss field and hides rows whose value is empty or null. The confirm
 * button dismisses the sheet and then calls the ConfirmListener given through setListener, while
 * the close button only dismisses it. readArguments must run before initView, because initView
 * reads nothing but the profitLoss field.
 */
package com.melritec.mdtrade.widget.normal

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.mdtrade.data.entity.ProfitLossBean
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import com.melritec.trade.databinding.MarketDialogProfitLossOrderCheckBinding
import unnamed.setAllVisible
import unnamed.setVisibleOrGone

class OrderProfitLossCheckDialog : BaseBottomSheetDialogFragment() {

    private lateinit var mBinding: MarketDialogProfitLossOrderCheckBinding

    private var listener: ConfirmListener? = null
    private var profitLoss: ProfitLossBean? = null
    /**
     * The service is resolved through the router when the fragment is constructed, and the cast
     * throws ClassCastException if the returned object is not an AccountService.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().get() as AccountService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // mBinding is lateinit and is assigned only here, so any view access before onCreateView
        // throws; initView runs later, from onActivityCreated.
        mBinding = MarketDialogProfitLossOrderCheckBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun fitMelriTecStyle(): Boolean {
        return true
    }

    private fun bindCapitalAccount() {
        // The account row is made visible and filled only while isSwitching is true; otherwise it
        // keeps the visibility set in the layout.
        if (accountService.isSwitching) {
            mBinding.btAccountType.setAllVisible()
            val item: CapitalAccountItem? =
                CapitalAccountHelper.getInstance().getCurrentAccount()
            mBinding.btAccountType.setContent(CommonConst.getAccountNameWithNo(item))
        }
    }

    fun initView() {
        // The confirm button's background depends on the market: Hong Kong counters get the
        // quote-down colour and all others the quote-up colour, with the same text colour in both
        // cases.
        val isHk = StockMarketUtils.isHkCounter(profitLoss?.counter_id)
        mBinding.marketOrderCheckSure.setTextColorResId(TradeDisplayUtils.getTextColor(true))
        if (isHk) {
            mBinding.marketOrderCheckSure.setBgColorRes(TradeDisplayUtils.getQuoteDownColor(true))
        } else {
            mBinding.marketOrderCheckSure.setBgColorRes(TradeDisplayUtils.getQuoteUpColor(true))
        }
        mBinding.marketOrderCheckSure.setOnClickListener {
            // The dismiss is requested before onConfirm runs, so the listener is called while the
            // sheet is already closing.
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
        mBinding.marketOrderCheckClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        bindCapitalAccount()
        mBinding.marketTvStockName.text = StockMarketUtils.formatNameWithCode(
            profitLoss?.counter_id,
            profitLoss?.stock_name
        )
        // The take-profit order type wins whenever it is non-empty, and the stop-loss type is the
        // fallback. For example, take_profit_order_type "" with stop_loss_order_type "MIT" gives
        // "MIT" and shows common_mo, while any other value, null included, shows common_lo.
        val orderType =
            if (!TextUtils.isEmpty(profitLoss?.take_profit_order_type)) profitLoss?.take_profit_order_type else profitLoss?.stop_loss_order_type
        if (orderType == "MIT") {
            mBinding.btTvOrderType.setContent(
                AppContextHolder.getContext()?.getString(R.string.common_mo)
            )
        } else {
            mBinding.btTvOrderType.setContent(
                AppContextHolder.getContext()?.getString(R.string.common_lo)
            )
        }
        // Each of the four price rows follows the same rule: it is shown with its text when the
        // value is non-empty, and set to gone when the value is null or has zero length.
        if (!TextUtils.isEmpty(profitLoss?.take_profit_trigger_price)) {
            mBinding.btAdditionProfit.setVisibleOrGone(true)
            mBinding.btAdditionProfit.setContent(
                profitLoss?.take_profit_trigger_price
            )
        } else {
            mBinding.btAdditionProfit.setVisibleOrGone(false)
        }
        if (!TextUtils.isEmpty(profitLoss?.stop_loss_trigger_price)) {
            mBinding.btAdditionLoss.setVisibleOrGone(true)
            mBinding.btAdditionLoss.setContent(
                profitLoss?.stop_loss_trigger_price
            )
        } else {
            mBinding.btAdditionLoss.setVisibleOrGone(false)
        }
        if (!TextUtils.isEmpty(profitLoss?.take_profit_submit_price)) {
            mBinding.btProfitTakerSubmitPrice.setVisibleOrGone(true)
            mBinding.btProfitTakerSubmitPrice.setContent(
                profitLoss?.take_profit_submit_price
            )
        } else {
            mBinding.btProfitTakerSubmitPrice.setVisibleOrGone(false)
        }
        if (!TextUtils.isEmpty(profitLoss?.stop_loss_submit_price)) {
            mBinding.btStopLossSubmitPrice.setVisibleOrGone(true)
            mBinding.btStopLossSubmitPrice.setContent(
                profitLoss?.stop_loss_submit_price
            )
        } else {
            mBinding.btStopLossSubmitPrice.setVisibleOrGone(false)
        }
        // Quantity is set on every call with no visibility check, so this row stays shown even
        // when the value is null.
        mBinding.btTvQuantity.setContent(profitLoss?.quantity)
        // These two rows test only for null, not emptiness, so a present but blank value still
        // shows the row; the !! below relies on this null check, since profitLoss is not
        // reassigned in between.
        if (profitLoss?.time_in_force != null) {
            mBinding.btTvOrderEstimate.setVisibleOrGone(true)
            mBinding.btTvOrderEstimate.setContent(
                TradeOrderHelper.getTimeInForceText(
                    profitLoss?.time_in_force!!, profitLoss?.counter_id,
                    profitLoss?.expire_time
                )
            )
        } else {
            mBinding.btTvOrderEstimate.setVisibleOrGone(false)
        }
        if (profitLoss?.force_only_rth != null) {
            mBinding.btTvRth.setVisibleOrGone(true)
            mBinding.btTvRth.setContent(
                TradeOrderHelper.getTradeSessionName(profitLoss?.force_only_rth)
            )
        } else {
            mBinding.btTvRth.setVisibleOrGone(false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any exception from reading the arguments or binding the views is printed and swallowed,
        // which leaves the sheet partly filled up to the failing row.
        try {
            readArguments()
            initView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun readArguments() {
        val profitLossData = arguments
        if (profitLossData != null) {
            // The key must match the one used in newInstance. If it is missing, profitLoss stays
            // null, every price row is hidden and the order type falls back to common_lo.
            profitLoss = profitLossData.getParcelable("profitLossBean")
        }
    }

    fun setListener(listener: ConfirmListener?) {
        this.listener = listener
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(profitLossBean: ProfitLossBean): OrderProfitLossCheckDialog {
            val fragment = OrderProfitLossCheckDialog()
            val bundle = Bundle()
            // This key is shared with readArguments, which reads the bean back after the fragment
            // is recreated.
            bundle.putParcelable("profitLossBean", profitLossBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
