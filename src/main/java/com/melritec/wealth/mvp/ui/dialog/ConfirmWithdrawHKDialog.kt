/*
 * A withdrawal confirmation sheet that can split the requested amount into a cash part and a
 * remainder. It shows the same card, bank and amount details as the plain confirm dialog. The init
 * block reads is_pad_funded from the optional pre-info. initView compares the requested amount
 * with cash_amount and, from that and the flag, decides which buttons are visible and what
 * usePadFunded holds. Both confirm buttons pass usePadFunded to the callback, so the caller learns
 * whether the remainder should be drawn. The callback must be set through setConfirmCallback
 * before the user taps.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.stutusbar.StatusBarUtils2
import com.melritec.wealth.R
import com.melritec.wealth.databinding.DialogConfirmWithdrawHkBinding
import com.melritec.wealth.mvp.model.entity.BankCard
import com.melritec.wealth.mvp.model.entity.WithdrawPreInfo

@SuppressLint("SetTextI18n")
class ConfirmWithdrawHKDialog(context: Context, val bankcard: BankCard, val coinName: String, val withdrawAmount: String, val withdrawPreInfo: WithdrawPreInfo?) :
        BaseBindingDialog<DialogConfirmWithdrawHkBinding>(context) {
    /**
     * The callback receives usePadFunded as decided in initView, not a value chosen by the user at
     * tap time.
     */
    private var callback: ((withdraw_pad: Boolean) -> Unit)? = null
    /**
     * Set only in initView. It is true only when the amount exceeds the cash part and the account
     * is not already pad funded.
     */
    private var usePadFunded = false
    private var isPadFunded = false

    init {
        setRate(1.0f)
        // Only the exact string "1" counts as pad funded; a null pre-info or any other value
        // leaves this false.
        isPadFunded = withdrawPreInfo?.is_pad_funded == "1"
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        val statusHeight = StatusBarUtils2.getStatusBarHeight(mBinding.root.context)
        mBinding.layoutContent.setPadding(0, 0, 0, (if (statusHeight == 0) intDpToPx(42) else intDpToPx(8)).toInt())
        mBinding.root.background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1, intDpToPx(20).toFloat().let { floatArrayOf(it, it, 0f, 0f) })
        mBinding.tvAccount.text = bankcard.displayAccount
        mBinding.tvBankName.text = if (LanguageUtils.isEnglish() && !TextUtils.isEmpty(bankcard.bank_en)) bankcard.bank_en else bankcard.bank
        mBinding.tvAmount.text = "${AmountFormatUtils.formatAmount(withdrawAmount)} $coinName"
        mBinding.layoutBankNotice.visibility = if (bankcard.isFPSAccount) View.GONE else View.VISIBLE
        val cash_amount = withdrawPreInfo?.cash_amount
        // Example: a withdrawal of 1000 against a cash_amount of 600 takes this branch and shows
        // 400 as the remainder. The subtraction is done in Float, and its toString result is what
        // gets formatted.
        if (NumberUtils.parseFloat(withdrawAmount) > NumberUtils.parseFloat(cash_amount)) {
            val walletAmount = NumberUtils.parseFloat(withdrawAmount) - NumberUtils.parseFloat(cash_amount)
            mBinding.layoutPadFunded.visibility = View.VISIBLE
            mBinding.tvCashAmount.text = "${AmountFormatUtils.formatAmount(cash_amount)} $coinName"
            mBinding.tvPadAmount.text = "${AmountFormatUtils.formatAmount(walletAmount.toString())} $coinName"
            // When already pad funded, the single confirm button is shown with the quick-withdraw
            // text and the flag is false. Otherwise, the pad button pair replaces it and the flag
            // becomes true.
            usePadFunded = if (isPadFunded) {
                mBinding.layoutPadButtons.visibility = View.GONE
                mBinding.btnConfirm.visibility = View.VISIBLE
                mBinding.tvWithdrawInfo.text = mContext.getString(R.string.wealth_fund_quick_withdraw_info)
                false
            } else {
                mBinding.layoutPadButtons.visibility = View.VISIBLE
                mBinding.btnConfirm.visibility = View.GONE
                mBinding.tvWithdrawInfo.text = mContext.getString(R.string.wealth_fund_withdraw_info)
                true
            }
        } else {
            // When the amount does not exceed the cash part, no split is shown and the withdrawal
            // proceeds without the remainder.
            mBinding.layoutPadFunded.visibility = View.GONE
            usePadFunded = false
            mBinding.layoutPadButtons.visibility = View.GONE
            mBinding.btnConfirm.visibility = View.VISIBLE
            mBinding.tvWithdrawInfo.text = mContext.getString(R.string.wealth_fund_withdraw)
        }
    }

    override fun getResource(): Int = R.layout.dialog_confirm_withdraw_hk

    override fun getAnimateStyle(): Int = R.style.dialog_translate_animate_style

    override fun initListener() {
        mBinding.ivClose.setOnClickListener {
            hideDialog()
        }
        // Cancel closes the sheet without invoking the callback.
        mBinding.btnCancel.setOnClickListener {
            hideDialog()
        }
        mBinding.btnPadConfirm.setOnClickListener {
            // Only one of btnPadConfirm or btnConfirm is visible at a time, and both report the
            // same flag.
            callback?.invoke(usePadFunded)
            hideDialog()
        }
        mBinding.btnConfirm.setOnClickListener {
            callback?.invoke(usePadFunded)
            hideDialog()
        }
    }

    fun setConfirmCallback(callback: ((withdraw_pad: Boolean) -> Unit)): ConfirmWithdrawHKDialog {
        this.callback = callback
        return this
    }
}
