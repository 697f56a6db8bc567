/*
 * Asks the user to confirm a currency conversion in a dialog anchored to the bottom of the screen.
 * It shows the from and to amounts, marks one side as estimated and shows a tip chosen by the
 * pending total in result. Confirm stays enabled only while the agreement row is selected and
 * maxAmount covers fromAmount. Confirm runs the callback given to setConfirmCallback and then
 * hides the dialog. Cancel only hides it.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.MessageModels
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.stutusbar.StatusBarUtils2
import com.melritec.wealth.R
import com.melritec.wealth.databinding.DialogConfirmCurrencyExchangeBinding
import com.melritec.wealth.mvp.model.entity.ConvertUnliquidated
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.setVisibleOrGone

@SuppressLint("SetTextI18n")
class ConfirmCurrencyExchangeDialog(context: Context
                               ,val from:String
                               ,val to:String
                               ,private val fromAmount:String
                               ,private val toAmount:String
                               ,var inputFrom:Boolean
                               , val maxAmount:Float
                               ,val mCurrency:String
                                    ,val result:ConvertUnliquidated): BaseBindingDialog<DialogConfirmCurrencyExchangeBinding>(context) {

    /**
     * Stays null until setConfirmCallback is called; confirm then only hides the dialog.
     */
    private var callback: (() -> Unit)? = null

    var accountService:AccountService
    init {
        accountService = RouterTable.openAccountService().build().target() as AccountService
        setRate(1.0F)

    }

    override fun getAnimateStyle()= R.style.dialog_translate_animate_style

    override fun getGravity()= Gravity.BOTTOM

    override fun getResource(): Int = R.layout.dialog_confirm_currency_exchange

    override fun initListener() {

    }

    /**
     * Returns this, so it can be chained after the constructor call.
     */
    fun setConfirmCallback(callback: () -> Unit): ConfirmCurrencyExchangeDialog {
        this.callback = callback
        return this
    }

    override fun initView() {
        val statusBarHeight = StatusBarUtils2.getStatusBarHeight(mBinding.root.context)

        // The bottom padding is 42dp when the reported status bar height is 0, and 8dp otherwise.
        mBinding.layoutContent.setPadding(0, 0, 0, if (statusBarHeight == 0) intDpToPx(42).toInt() else intDpToPx(8).toInt())

        // Of the eight radius values, the first four are 20dp and the last four are 0.
        mBinding.root.background = ShapeDrawables.createCornerRadiiDrawable(
                R.color.front_bg_color_1
                , floatArrayOf(intDpToPx(20),intDpToPx(20),intDpToPx(20),intDpToPx(20)
                ,0f,0f,0f,0f))

        // The same gold drawable is passed for both states, so selecting the row does not change
        // its background.
        mBinding.layoutAgree.background = ShapeDrawables.createStateDrawable(
                ShapeDrawables.createSolidDrawable(R.color.color_gold_10, intDpToPx(8)),
                ShapeDrawables.createSolidDrawable(R.color.color_gold_10, intDpToPx(8)),
                ShapeDrawables.ViewState.SELECT
        )

        // This toggles the agreement on the row and its icon. Confirm is enabled only when the new
        // state is selected and the amount fits; for example, maxAmount 100 with fromAmount "150"
        // keeps it disabled.
        mBinding.layoutAgree.setOnClickListener {
            val select = mBinding.layoutAgree.isSelected
            mBinding.layoutAgree.isSelected = !select
            mBinding.ivAgree.isSelected = !select
            mBinding.btnConfirm.isEnabled = !select && maxAmount >= fromAmount.toSafeDouble().toFloat()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The amount to convert is compared with maxAmount to show the insufficient-balance line;
        // the last lines of initView apply this check again to the line and the confirm button.
        mBinding.tvInsufficient.setVisibleOrGone(maxAmount < fromAmount.toSafeDouble().toFloat())
        mBinding.btnConfirm.isEnabled = maxAmount >= fromAmount.toSafeDouble().toFloat()
        mBinding.ivAgree.setImageDrawable(
                ShapeDrawables.createStateDrawableFromRes(mContext, R.mipmap.wealth_ic_tips_unselect,
                R.mipmap.wealth_ic_tips_select, ShapeDrawables.ViewState.SELECT)

        )

        // Each amount is formatted and followed by its currency code, from on one line and to on
        // the other.
        mBinding.tvFromAmount.setText("${AmountFormatUtils.formatAmount(fromAmount)} $from")

        mBinding.tvToAmount.setText("${AmountFormatUtils.formatAmount(toAmount)} $to")

        // The callback runs before the dialog hides.
        mBinding.btnConfirm.setOnClickListener {
            callback?.invoke()
            hideDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mBinding.btnCancel.setOnClickListener {
            hideDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // When inputFrom is true, only the estimate label on the to side shows; otherwise only the
        // one on the from side shows.
        if(inputFrom){
            mBinding.tvFromEstimated.visibility=View.GONE
            mBinding.tvToEstimated.visibility=View.VISIBLE

        }else{
            mBinding.tvFromEstimated.visibility=View.VISIBLE
            mBinding.tvToEstimated.visibility=View.GONE
        }
        // A total_amount above 0 selects the unliquidated tip; zero or less selects the other tip.
        if ( result.total_amount.toSafeDouble() > 0) {
            mBinding.tvTips.text =MessageModels.Tips.getTip(MessageModels.Message2.CONVERT_UNLIQUI_DATED.key)
        } else {
            mBinding.tvTips.text = MessageModels.Tips.getTip(MessageModels.Message2.CONVERT_OVER.key)
        }

        mBinding.tvInsufficient.setVisibleOrGone(maxAmount < fromAmount.toSafeDouble().toFloat())
        // This final state also needs the agreement, so confirm starts disabled unless layoutAgree
        // is already selected.
        mBinding.btnConfirm.isEnabled = mBinding.layoutAgree.isSelected && maxAmount >= fromAmount.toSafeDouble().toFloat()
    }

}
