/*
 * A bottom-anchored confirmation sheet for a withdrawal to a bank card. It shows the masked
 * account, the bank name in the current language, the formatted amount with the coin name, and a
 * bank notice that is hidden for FPS accounts. The caller registers an action through
 * setConfirmCallback, which returns the dialog so the call can be chained. Tapping confirm runs
 * that action and then hides the sheet, while the close icon only hides it.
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
import com.melritec.core.uitls.stutusbar.StatusBarUtils2
import com.melritec.wealth.R
import com.melritec.wealth.databinding.DialogConfirmWithdrawBinding
import com.melritec.wealth.mvp.model.entity.BankCard

@SuppressLint("SetTextI18n")
class ConfirmWithdrawDialog(context: Context, val bankcard: BankCard, val coinName: String, private val withdrawAmount: String) :
    BaseBindingDialog<DialogConfirmWithdrawBinding>(context) {
    private var callback: (() -> Unit)? = null

    init {
        setRate(1.0f)
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        val statusHeight = StatusBarUtils2.getStatusBarHeight(mBinding.root.context)
        // The bottom padding is 42dp when the status bar height reads 0 and 8dp otherwise.
        mBinding.layoutContent.setPadding(0, 0, 0, (if (statusHeight == 0) intDpToPx(42) else intDpToPx(8)).toInt())
        // Only the first two of the four radii are 20dp; the last two are 0, so the sheet has
        // rounded corners on one edge only.
        mBinding.root.background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1, intDpToPx(20).toFloat().let { floatArrayOf(it, it, 0f, 0f) })
        mBinding.tvAccount.text = bankcard.displayAccount
        // The English bank name is used only when the UI language is English and bank_en is
        // non-empty; otherwise bank is shown.
        mBinding.tvBankName.text = if (LanguageUtils.isEnglish() && !TextUtils.isEmpty(bankcard.bank_en)) bankcard.bank_en else bankcard.bank
        mBinding.tvAmount.text = "${AmountFormatUtils.formatAmount(withdrawAmount)} $coinName"
        mBinding.layoutBankNotice.visibility = if (bankcard.isFPSAccount) View.GONE else View.VISIBLE
    }

    override fun getResource(): Int = R.layout.dialog_confirm_withdraw

    override fun getAnimateStyle(): Int = R.style.dialog_translate_animate_style

    override fun initListener() {
        mBinding.ivClose.setOnClickListener {
            hideDialog()
        }
        mBinding.btnConfirm.setOnClickListener {
            // The callback runs before the dialog hides; if none was set, confirm just closes it.
            callback?.invoke()
            hideDialog()
        }
    }

    fun setConfirmCallback(callback: () -> Unit): ConfirmWithdrawDialog {
        this.callback = callback
        return this
    }
}
