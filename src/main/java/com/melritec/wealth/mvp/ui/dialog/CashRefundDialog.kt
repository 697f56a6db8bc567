/*
 * Bottom sheet that offers to cover a cash refund in one currency by auto-exchanging from another,
 * using the quotes in mExchange. initView shows the amount and calls setCurrencySelect, which
 * compares the requested amount with the max quote and hands off to balancesEnough or
 * balancesNotEnough. Those two store the amounts and flags (mFromAmount, mLastAmount, isEnough,
 * mResetByMinConvert, balanceDifference) that the confirm path reads later. Confirm opens
 * CashRefundSureDialog, and only that dialog's confirm button runs the verified conversion through
 * CurrencyConvertDialogs.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import com.melritec.common.base.FBaseActivity
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.CashBalance
import com.melritec.common.global.entity.CurrencyExchangeMix
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.stutusbar.StatusBarUtils2
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthDialogCashRefundBinding
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.CurrencyConvertDialogs
import java.math.BigDecimal

/**
 * mCurrency is the currency of the refund, mAmount its amount as a numeric string, and mExchange
 * holds the source currency plus min, max and accurate quotes, each with from_amount and
 * to_amount.
 */
class CashRefundDialog(context: Context, val mCurrency: String?, private val mAmount: String, val mExchange: CurrencyExchangeMix) : BaseBindingDialog<WealthDialogCashRefundBinding>(context) {
    private val cashBalance: CashBalance? = WealthDataManager.getInstance().cashBalances?.find { mCurrency == it.currency }
    //不够自动兑换
    private var isEnough = false
    /**
     * Set when the amount is below the min quote and the min quote replaced the accurate one; it
     * makes the confirm path convert by source amount.
     */
    private var mResetByMinConvert = false
    private var mFromAmount: String = ""
    /**
     * Target amount handed to the sure dialog as toAmount.
     */
    private var mLastAmount: String = ""
    /**
     * Shortfall in the target currency, empty when the max quote covers the amount; passed to
     * verifyTradeAndConvert.
     */
    private var balanceDifference = ""
    private var mCurrencyDstName = ""

    init {
        setRate(1.0f)
    }

    override fun initView() {
        // More bottom padding (42dp instead of 8dp) when no navigation bar height is reported.
        val h1 = if (StatusBarUtils2.getNavigationBarHeight(mBinding.root.context) == 0) intDpToPx(42) else intDpToPx(8)
        mBinding.contentLayout.setPadding(0, 0, 0, h1.toInt())
        // Only the top corners are rounded: the first four radii are 20dp, the last four zero.
        mBinding.root.background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1, floatArrayOf(intDpToPx(20), intDpToPx(20), intDpToPx(20), intDpToPx(20), 0f, 0f, 0f, 0f))
        mCurrencyDstName = CurrencyManager.getInstance().findCurrencyByCode(mCurrency)?.simpleName ?: "$mCurrency"
        //设置返回币种
        setCurrencySelect(mExchange.currency)
        var mCurrencyCashAmount = HoldUtils.formatNumericString(mAmount)
        mBinding.tvCashAmount.text = "$mCurrency $mCurrencyCashAmount"
        //取消
        mBinding.btnCancel.setOnClickListener { hideDialog() }
        //现金提领
        mBinding.btnConfirm.setOnClickListener {
            // The sure dialog is created and shown before this one hides.
            gotoCurrencyExchange(mExchange.currency, mCurrency, mFromAmount, mLastAmount)
            hideDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCurrencySelect(currency: String) {
        val currencyModel = CurrencyManager.getInstance().findCurrencyByCode(currency)
        val currencyName = if (currencyModel != null) currencyModel.name!! else currency
        mBinding.tvCurrency.text = currency
        var cashCurrencyAmount = NumberUtils.toBigDecimal(mAmount)
        //是否能够更换为大额
        isEnough = cashCurrencyAmount.toDouble() < NumberUtils.toDouble(mExchange.max?.to_amount)
        mBinding.tvExchangeTip.text = String.format(mContext.getString(R.string.wealth_cash_refund_currency_can_exchange), currencyName)
        if (!isEnough) {
            mBinding.tvBalanceDifferenceLabel.visibility = View.VISIBLE
            mBinding.tvBalanceDifference.visibility = View.VISIBLE
            mBinding.balanceDifferenceLine.visibility = View.VISIBLE
            mBinding.btnConfirm.text = mContext.getString(R.string.wealth_cash_refund_part_refund)
            // This path requires the max quote and both its amounts; !! throws
            // NullPointerException otherwise.
            val from = mExchange.max?.from_amount!!
            val to = mExchange.max?.to_amount!!
            balancesNotEnough(currency, from, to)
        } else {
            mBinding.tvBalanceDifferenceLabel.visibility = View.GONE
            mBinding.tvBalanceDifference.visibility = View.GONE
            mBinding.balanceDifferenceLine.visibility = View.GONE
            mBinding.btnConfirm.text = mContext.getString(R.string.wealth_cash_refund_total_refund)
            balancesEnough(currencyName, currency)
        }
    }

    override fun initListener() {
    }

    override fun getResource(): Int {
        return R.layout.wealth_dialog_cash_refund
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getAnimateStyle(): Int {
        return R.style.dialog_translate_animate_style
    }

    @SuppressLint("SetTextI18n")
    private fun balancesEnough( name:String, currency: String) {
        // Cleared so no shortfall from a not-enough pass remains.
        balanceDifference = ""
        mResetByMinConvert = false
        var fromAmount = mExchange.accurate?.from_amount
        var toAmount = mExchange.accurate?.to_amount
        //默认：当前设置的全部现金转换额
        mFromAmount = fromAmount!!
        mLastAmount = mAmount
        val cashAmount = NumberUtils.toDouble(mAmount)
        //如果小于最小转换额，修改默认转换额等于最小转换额
        if (cashAmount < NumberUtils.toDouble(mExchange.min?.to_amount)) {
            fromAmount = mExchange.min?.from_amount
            toAmount = mExchange.min?.to_amount
            //关联自动兑换额度过小
            mResetByMinConvert = true
            //默认：当前设置的全部现金转换额
            mFromAmount = fromAmount!!
            mLastAmount = toAmount!!
            mBinding.tvExchangeTip.text = String.format(mContext.getString(R.string.wealth_cash_refund_currency_can_exchange2), name)
        }
        //转换的现金
        mBinding.tvFromAmount.text = "≈ $currency ${HoldUtils.formatNumericString(fromAmount)}"
        //目标币种
        mBinding.tvToAmount.text = "$mCurrency ${HoldUtils.formatNumericString(toAmount)}"
    }

    @SuppressLint("SetTextI18n")
    private fun balancesNotEnough(currency: String, fromAmount: String, toAmount: String) {
        mResetByMinConvert = false
        //转换的现金
        mBinding.tvFromAmount.text = "$currency ${HoldUtils.formatNumericString(fromAmount)}"
        //目标币种
        mBinding.tvToAmount.text = "≈ $mCurrency ${HoldUtils.formatNumericString(toAmount)}"

        // E.g. mAmount 150.129 and max.to_amount 100 give 50.129, rounded down to 50.12.
        val bigDecimal = NumberUtils.toBigDecimal(mAmount).subtract(NumberUtils.toBigDecimal(toAmount))
                .setScale(2, BigDecimal.ROUND_DOWN).toString()

        balanceDifference = HoldUtils.toFormattedDecimal(bigDecimal)!!
        mBinding.tvBalanceDifference.text = "$mCurrency ${balanceDifference}"
        mFromAmount = fromAmount
        mLastAmount = toAmount
    }

    /**
     * If either currency code is unknown it returns without showing anything, while the caller
     * still hides this dialog.
     */
    private fun gotoCurrencyExchange(from: String, to: String?, fromAmount: String, toAmount: String) {
        //查找币种名称
        var srcName = CurrencyManager.getInstance().findCurrencyByCode(from) ?: return
        //查找实际币种名称
        var dstName = CurrencyManager.getInstance().findCurrencyByCode(to) ?: return
        // Only a covered amount at the accurate quote converts by target amount (to_amount set,
        // from_amount empty); the min-quote and shortfall cases send the source amount and leave
        // to_amount empty.
        var isEditedFrom = false
        var to_amount = ""
        var from_amount = fromAmount
        if (isEnough) {
            if (!mResetByMinConvert) {
                isEditedFrom = false
                to_amount = toAmount
                from_amount = ""

            } else {
                isEditedFrom = true
            }
        } else {
            isEditedFrom = true
        }

        (CashRefundSureDialog(
            mContext,
            srcName.name,
            dstName.name,
            fromAmount,
            toAmount,
            srcName.currency,
            isEditedFrom
        ) {
            // Runs only when the sure dialog is confirmed, with the amounts chosen above.
            goConvert(from, to, from_amount, to_amount)
        }.Build() as CashRefundSureDialog).show()
    }

    private fun goConvert(from: String, to: String?, from_amount: String, to_amount: String) {
        // Requires mContext to be an FBaseActivity, or the cast throws; the callback only toasts
        // the message when verification fails and does nothing here on success.
        CurrencyConvertDialogs.verifyTradeAndConvert(mContext as FBaseActivity<*>, from, to, from_amount, to_amount, isEnough, balanceDifference, mCurrencyDstName) { isTradeVerify, message ->
            if (!isTradeVerify) {
                ToastUtils.showToast(message)
            }
        }
    }
}
