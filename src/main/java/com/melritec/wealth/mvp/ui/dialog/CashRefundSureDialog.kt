/*
 * Bottom sheet that asks the user to confirm a currency conversion before it runs. The caller
 * passes display names, formatted amounts and a flag for which estimate label to show; initView
 * fills these in. The confirm button invokes mListener and then closes, while the close icon only
 * closes, so the action runs only on confirm.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.stutusbar.StatusBarUtils2
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthDialogCashRefundSureBinding

/**
 * mFrom and mTo are shown as labels after their amounts; mListener is the action to run on
 * confirm.
 */
class CashRefundSureDialog(
    context: Context,
    private val mFrom: String?,
    val mTo: String?,
    private val mFromAmount: String?,
    private val mToAmount: String?,
    val mCurrency: String?,
    val mIsEditFrom: Boolean,
    val mListener: () -> Unit
) :
        BaseBindingDialog<WealthDialogCashRefundSureBinding>(context) {

    init {
        setRate(1.0f)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Bottom padding is 42dp when no navigation bar height is reported, else 8dp.
        val h1 = if (StatusBarUtils2.getNavigationBarHeight(mBinding.root.context) == 0) intDpToPx(42) else intDpToPx(8)
        mBinding.rootLayout.setPadding(0, 0, 0, h1.toInt())
        // Only the top corners are rounded: the first four radii are 20dp, the last four zero.
        mBinding.root.background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1, floatArrayOf(intDpToPx(20), intDpToPx(20), intDpToPx(20), intDpToPx(20), 0f, 0f, 0f, 0f))
        mBinding.ivClose.setOnClickListener {
            //关闭
            hideDialog()
        }
        //确定
        mBinding.btnConfirm.setOnClickListener {
            // The listener runs before the dialog hides.
            mListener()
            hideDialog()
        }
        // Exactly one estimate label is visible: tvEstimate1 when mIsEditFrom is true, tvEstimate2
        // otherwise.
        if (mIsEditFrom) {
            mBinding.tvEstimate2.visibility = View.GONE
            mBinding.tvEstimate1.visibility = View.VISIBLE
        } else {
            mBinding.tvEstimate2.visibility = View.VISIBLE
            mBinding.tvEstimate1.visibility = View.GONE
        }
        val fromAmount = HoldUtils.formatNumericString(mFromAmount)
        val toAmount = HoldUtils.formatNumericString(mToAmount)
        // Each amount is followed by its currency name.
        mBinding.tvCurrencyOrigin.text = "$fromAmount $mFrom"
        mBinding.tvCurrencyDestAmount.text = "$toAmount $mTo"
    }

    override fun initListener() {
    }

    override fun getResource(): Int {
        return R.layout.wealth_dialog_cash_refund_sure
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getAnimateStyle(): Int {
        return R.style.dialog_translate_animate_style
    }
}
