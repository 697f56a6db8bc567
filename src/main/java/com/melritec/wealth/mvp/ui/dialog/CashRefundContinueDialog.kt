/*
 * Shows a bottom sheet with an amount still to repay in one currency and offers two ways on: open
 * the repay web page, or redeem money-market fund holdings first. The constructor arguments are
 * fixed in init, where the amount loses its separators and the redemption currency is read from
 * the exchange's max bound. initView styles the sheet, wires the buttons and decides whether
 * redeeming is offered, storing the chosen redeem amount in mNeedExchange for the redeem click to
 * pass on. Both navigation buttons end by finishing the host activity, which must be an
 * FBaseActivity.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melritec.common.base.FBaseActivity
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CashBalance
import com.melritec.common.global.entity.CurrencyExchangeMix
import com.melritec.common.global.entity.MMFHold
import com.melritec.common.global.entity.MMFSummary
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.TokenCheckListener
import com.melritec.common.utils.TradeCheckHelper
import com.melritec.common.webview.LBJsApi
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.stutusbar.StatusBarUtils2
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthDialogCashRefundContinueBinding
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.MmfUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal

class CashRefundContinueDialog(
    context: Context,
    mCurrency: String,
    amount: String,
    mmfSummary: MMFSummary?,
    mExchange: CurrencyExchangeMix?,
    mmfOthers: Boolean,
    continueRepay: Boolean = true
) : BaseBindingDialog<WealthDialogCashRefundContinueBinding>(context) {
    val mCurrency: String
    /**
     * Set in init without number separators; it is both re-formatted for display and parsed with
     * NumberUtils.parseBigDecimal for the exchange comparisons.
     */
    private val mAmount: String
    private val mmfSummary: MMFSummary?
    private val mmfOthers: Boolean
    private val continueRepay: Boolean
    private val cashBalance: CashBalance?
    private val fromCurrency: String
    /**
     * Supplies max, min and accurate bounds: their to_amount values are compared with the refund,
     * and their from_amount values become mNeedExchange.
     */
    private val mExchange: CurrencyExchangeMix?
    private var mNeedExchange: String = ""

    public override fun getAnimateStyle(): Int {
        return R.style.dialog_translate_animate_style
    }

    public override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getResource(): Int {
        return R.layout.wealth_dialog_cash_refund_continue
    }

    override fun initView() {
        // Despite the variable name, this is the navigation bar height, and it only picks the
        // bottom padding below.
        val statusBarHeight = StatusBarUtils2.getNavigationBarHeight(
            mBinding.root.getContext()
        )
        // Uses 54dp of bottom padding when no navigation bar height is reported, otherwise 20dp.
        mBinding.llContent.setPadding(
            0, 0, 0, (if (statusBarHeight == 0) intDpToPx(
                54
            ) else intDpToPx(20)).toInt()
        )
        // The first four radii round the two top corners by 20dp, and the four zeros keep the
        // bottom corners square against the screen edge.
        mBinding.root.setBackground(
            ShapeDrawables.createCornerRadiiDrawable(
                R.color.front_bg_color_1,
                floatArrayOf(
                    intDpToPx(
                        20
                    ),
                    intDpToPx(
                        20
                    ),
                    intDpToPx(
                        20
                    ),
                    intDpToPx(
                        20
                    ),
                    0f,
                    0f,
                    0f,
                    0f
                )
            )
        )
        mBinding.tvRepayAmount.text =
            mCurrency + " " + HoldUtils.formatNumericString(mAmount)
        mBinding.btnRedeem.setOnClickListener { view: View ->
            if (mContext !is FragmentActivity) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            TradeCheckHelper.checkWithActivity(
                mContext as FragmentActivity,
                object : TokenCheckListener {
                    override fun onTokenChecked(success: Boolean) {
                        if (!success) return
                        // mmfOthers takes precedence over the summary; otherwise navigation
                        // happens only when a holding's currency equals fromCurrency, and with no
                        // match the activity still finishes.
                        if (mmfOthers) {
                            RouterTable.openOtherRepay().navigate()
                        } else if (mmfSummary != null) {
                            mmfSummary.holdings
                                ?.firstOrNull { fromCurrency == it.currency }
                                ?.let { hold: MMFHold ->
                                    RouterTable.openManualRedemption(
                                        fromCurrency,
                                        hold.counter_id,
                                        mNeedExchange
                                    ).navigate()
                                }
                        }
                        // The host activity finishes one second after navigation starts, once
                        // the token check has succeeded. The cast assumes mContext is an
                        // FBaseActivity, not merely a FragmentActivity.
                        TaskExecutor.postDelayed({ (mContext as FBaseActivity<*>).finish() }, 1000L)
                    }
                }
            )
            // The tracking call runs as soon as the check has started and does not wait for the
            // token result.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.btnRepay.setOnClickListener { view: View ->
            RouterTable.openWebviewApi(CommonConst.WebUrlConfig.repayUrl(), LBJsApi::class.java).navigate()
            (mContext as FBaseActivity<*>).finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.ivClose.setOnClickListener { view: View ->
            hideDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val maxRefund = NumberUtils.parseBigDecimal(
            mExchange?.max?.to_amount
        )
        // Redeeming is offered only with holdings plus either a positive max.to_amount or
        // mmfOthers; holdings with a zero max bound and no mmfOthers hide the button.
        if (MmfUtils.hasHoldings(
                mmfSummary
            ) && (maxRefund.compareTo(
                BigDecimal.ZERO
            ) > 0 || mmfOthers)
        ) {
            mBinding.btnRedeem.visibility = View.VISIBLE
            if (mmfOthers) {
                mBinding.tvRedeemTip.text = mContext.getString(
                    R.string.wealth_mmf_repay_others
                )
                // Returns before any amount is chosen, so mNeedExchange is left unchanged, and the
                // other-repay navigation never reads it.
                return
            }
            val refundDecimal = NumberUtils.parseBigDecimal(
                mAmount
            )
            // Despite its name, this value comes from the min bound's to_amount.
            val maxDecimal = NumberUtils.parseBigDecimal(
                mExchange?.min?.to_amount
            )
            val builder = StringBuilder()
            // Pick the amount to redeem: the maximum when neither exchange bound exceeds the refund,
            // otherwise the accurate amount, or the minimum when that already exceeds the refund.
            if (maxRefund.compareTo(
                    refundDecimal
                ) <= 0 && maxDecimal.compareTo(refundDecimal) <= 0
            ) {
                // Example: refund 100, max.to_amount 80, min.to_amount 50; both are at most 100,
                // so max.from_amount is redeemed and labelled with the max wording.
                mNeedExchange = mExchange?.max?.from_amount ?: ""
                builder.append(
                    mContext.getString(
                        R.string.wealth_mmf_need_redeem_max
                    )
                ).append(mNeedExchange).append(" ")
                    .append(
                        CurrencyManager.getInstance().getDisplayName(fromCurrency)
                    ).append(
                        "\n"
                    ).append(
                        mContext.getString(
                            R.string.wealth_mmf_need_redeem_tip
                        )
                    )
            } else {
                mNeedExchange = mExchange?.accurate?.from_amount ?: ""
                // Example: refund 100, max.to_amount 120, min.to_amount 50 keeps
                // accurate.from_amount; min.to_amount 150 instead switches to min.from_amount.
                if (maxDecimal.compareTo(refundDecimal) > 0) {
                    mNeedExchange = mExchange?.min?.from_amount ?: ""
                }
                builder.append(mContext.getString(R.string.wealth_mmf_need_redeem))
                    .append(mNeedExchange).append(" ")
                    .append(
                        CurrencyManager.getInstance().getDisplayName(fromCurrency)
                    ).append(
                        "\n"
                    ).append(
                        mContext.getString(
                            R.string.wealth_mmf_need_redeem_tip
                        )
                    )
            }
            // The tip reads as the label, the chosen amount and the currency's display name, then
            // the general redeem tip on a second line.
            mBinding.tvRedeemTip.text = builder
        } else {
            // Hiding the button leaves tvRedeemTip untouched.
            mBinding.btnRedeem.visibility = View.GONE
        }
    }

    /**
     * All click handlers are attached in initView.
     */
    override fun initListener() {}

    init {
        this.mCurrency = mCurrency
        this.mmfSummary = mmfSummary
        this.mExchange = mExchange
        this.mmfOthers = mmfOthers
        this.continueRepay = continueRepay
        mAmount = HoldUtils.stripNumberSeparators(amount)
        // The max bound's from_currency serves both to look up the holding and as the currency
        // shown in the redeem tip.
        fromCurrency = mExchange?.max?.from_currency ?: ""
        // Holds the first cash balance whose currency equals mCurrency, or null when none matches
        // or the list is null.
        cashBalance = WealthDataManager.getInstance().cashBalances?.firstOrNull {
            mCurrency == it.currency
        }
        setRate(1f)
    }
}
