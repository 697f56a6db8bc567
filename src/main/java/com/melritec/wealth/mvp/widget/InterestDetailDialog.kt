/*
 * Shows a bottom sheet that breaks one interest amount into its initial amount, discount,
 * adjustment and final amount, with a close icon and a confirm button that both dismiss it. The
 * constructor takes the raw amount strings, and initView formats each one through HoldUtils before
 * display. Every row goes through updateText. The initial and final rows are always shown. The
 * discount and adjustment rows are hidden when their value is zero.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.stutusbar.StatusBarUtils2
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthDialogInterestDetailBinding
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setThrottledClickListenerWithDefaults
import helper.ViewHelper

/**
 * The four amounts arrive unformatted and are only read in initView. finalAmount is the one that
 * cannot be null.
 */
class InterestDetailDialog(
    context: Context,
    private val initial: String?,
    private val discount: String?,
    private val adjustment: String?,
    private val finalAmount: String
) : BaseBindingDialog<WealthDialogInterestDetailBinding>(context) {

    init {
        setRate(1f)
    }

    private fun updateText(tvLabel: TextView, tvValue: TextView, value: String?, checkIfZero: Boolean = true) {
        // The value checked here is the already formatted string, so the zero test is applied to
        // what the user would see.
        if (checkIfZero && NumberUtils.toDoubleOrZero(value) == 0.0) {
            setAllGone(tvLabel, tvValue)
        } else {
            ViewHelper.resetView(tvLabel)
            ViewHelper.resetView(tvValue)
            tvValue.text = value
            setAllVisible(tvLabel, tvValue)
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getResource(): Int = R.layout.wealth_dialog_interest_detail

    override fun getAnimateStyle(): Int {
        return R.style.dialog_translate_animate_style
    }

    override fun initView() {
        val statusBarHeight = StatusBarUtils2.getStatusBarHeight(mBinding.root.context)
        setCancelable(true)
        mBinding.ivClose.setThrottledClickListenerWithDefaults {
            hideDialog()
        }
        mBinding.btnConfirm.setThrottledClickListenerWithDefaults {
            hideDialog()
        }
        // The bottom padding is 54dp when no status bar height is reported and 20dp otherwise.
        mBinding.rootLayout.setPadding(0, 0, 0, if (statusBarHeight == 0) 54.intDpToPx().toInt() else 20.intDpToPx().toInt())
        // The first four radii get 20dp and the last four get 0. In the usual x/y pair order
        // starting at top-left, this rounds only the top corners of this bottom-anchored sheet.
        mBinding.root.background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1,
            floatArrayOf(
                20.intDpToPx(),
                20.intDpToPx(),
                20.intDpToPx(),
                20.intDpToPx(),
                0f,
                0f,
                0f,
                0f
            )
        )
        ViewHelper.resetView(mBinding.btnConfirm)
        ViewHelper.resetView(mBinding.tvTitle)
        // checkIfZero is false here, so the initial amount stays visible even at zero.
        updateText(mBinding.tvInitialTitle, mBinding.tvInitial, HoldUtils.toFormattedDecimal(initial), false)
        updateText(mBinding.tvDiscountTitle, mBinding.tvDiscount, HoldUtils.toFormattedDecimal(discount))
        // This local shadows the constructor property. this.adjustment is the raw value used for
        // the sign test, and the local holds the formatted text that gets displayed.
        var adjustment = HoldUtils.toFormattedDecimal(this.adjustment)
        // positive adjustments are shown with an explicit plus sign
        if (NumberUtils.toDoubleOrZero(this.adjustment) > 0.0) {
            // The startsWith check stops a second plus sign being added if the formatted text
            // already carries one.
            if (!adjustment!!.startsWith("+")) {
                adjustment = "+${adjustment}"
            }
        }
        updateText(mBinding.tvAdjustmentTitle, mBinding.tvAdjustment, adjustment)
        // The final amount is always shown, like the initial amount.
        updateText(mBinding.tvInterestTitle,mBinding.tvInterest, HoldUtils.toFormattedDecimal(finalAmount), false)
    }

    override fun initListener() {

    }
}
