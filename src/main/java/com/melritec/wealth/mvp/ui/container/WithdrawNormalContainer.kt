/*
 * Drives the withdrawal amount entry: it formats what the user types, checks it against a
 * per-currency minimum and a maximum, and updates the tip text and underline color to match. A
 * preInfo observer picks one of two layouts: a positive mmf_amount gives the advance layout with
 * tappable cash and max amounts, otherwise the normal layout with a withdraw-all button and an
 * estimate line. Each edit passes through fmtNumber, then checkInput, which runs the minimum check
 * and then, unless the amount is below that minimum, updateOverflowUi. The flags mIsNormalWithdraw
 * and mIsPadFunded are set by the observer and steer updateOverflowUi, so a layout is chosen
 * before its amounts are checked. Results leave through isOverFlow, isBelowMinAmount,
 * mAdvancePosition and inputCallback.
 */
package com.melritec.wealth.mvp.ui.container

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import helper.ViewHelper
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.Currency
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.setClickableText
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DecimalInputFormatter
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.ModuleWithdrawNormalContainerBinding
import com.melritec.wealth.mvp.model.entity.CurrentPositionInfo
import com.melritec.wealth.mvp.model.entity.WithdrawPreInfo
import unnamed.setVisibleOrGone
import java.math.BigDecimal

@SuppressLint("SetTextI18n")
class WithdrawNormalContainer(
        val mBinding: ModuleWithdrawNormalContainerBinding,
        val currency: MutableLiveData<Currency>,
        val preInfo: MutableLiveData<WithdrawPreInfo>,
        val callback: () -> WithdrawPreInfo?,
        val mAdvancePosition: MutableLiveData<CurrentPositionInfo>,
        val inputCallback: (String) -> Unit
) : BaseWithdrawContainer {
    private val paint = Paint().configurePaint(textSize = 30.intSpToPx())
    private var mIsNormalWithdraw: Boolean = true

    /**
     * Keeps the last formatted text, plain text and cursor position between text-change callbacks;
     * reset() clears that state before text is filled in by code.
     */
    private val fmtNumber = DecimalInputFormatter(9, 2)
    /**
     * Written only in updateOverflowUi. It keeps its old value when the callback returns null or
     * when checkInput returns early on a below-minimum amount.
     */
    override var isOverFlow = false
        private set
    /**
     * Cleared at the start of every checkInput, so it only reflects the latest text.
     */
    override var isBelowMinAmount = false
        private set

    /**
     * True only in the advance layout when is_pad_funded is "1"; it picks which tip and time
     * updateOverflowUi publishes once the amount exceeds the cash amount.
     */
    private var mIsPadFunded: Boolean = false

    init {
        preInfo.observe(lifecycleOwner) {
            it ?: return@observe
            if (NumberUtils.toBigDecimal(it.mmf_amount) > BigDecimal.ZERO) {
                mIsPadFunded = it.is_pad_funded == "1"
                showAdvanceFundWithdrawAmountView()
                // Revalidates with empty text, so the minimum check is skipped and only the
                // overflow branch runs against the new amounts.
                checkInput("")
            } else {
                mIsPadFunded = false
                showNormalWithdrawAmountView()
                if (it.tip_time.isNullOrBlank()) {
                    mBinding.tvEstimateDay.visibility = View.GONE
                } else {
                    mBinding.tvEstimateDay.text = resources.getString(R.string.wealth_fund_withdraw_day_estimate, it.tip_time)
                }
            }
        }
        ViewHelper.noCursor(mBinding.etInputAmount)
        fmtNumber.disableTextSelection(mBinding.etInputAmount)
        mBinding.etInputAmount.addTextChangedListener(DefaultTextWatch { s, _, _, _ ->
            if (s == null) return@DefaultTextWatch
            val text = s.toString()
            // setText below fires this watcher again; when the text already equals the formatter's
            // last output, that nested call does nothing.
            if (text != fmtNumber.getFormattedText()) {
                val formatInput = fmtNumber.formatInput(text, mBinding.etInputAmount.selectionStart)
                if (formatInput != text) {
                    // setText moves the cursor, so the formatter's position is read first and
                    // restored afterwards.
                    val cursorPosition = fmtNumber.getCursorPosition()
                    mBinding.etInputAmount.setText(formatInput)
                    mBinding.etInputAmount.setSelection(cursorPosition)
                }
                // The plain text, not the displayed formatted text, is what gets validated and
                // handed to inputCallback.
                val plainText = fmtNumber.getPlainText()
                checkInput(plainText)
                mBinding.btnClear.setVisibleOrGone(plainText.isNotEmpty())
                inputCallback.invoke(plainText)
            }
        })
        mBinding.btnClear.setOnClickListener {
            mBinding.etInputAmount.setText("")
        }
        // Nothing happens when callback returns null. Otherwise the formatter is reset so
        // max_amount is treated as fresh input and goes through the watcher.
        mBinding.btnWithdrawAll.setOnClickListener {
            val withdrawPreInfo = callback.invoke()
            if (withdrawPreInfo != null) {
                LbTrackerManager.reportBehaviorDefault("30016", 4)
                fmtNumber.reset()
                mBinding.etInputAmount.setText(withdrawPreInfo.max_amount)
                mBinding.etInputAmount.setSelection(mBinding.etInputAmount.text.length)
            }
        }
        // A currency change clears the field, which triggers the watcher and revalidates against
        // the new currency's limits.
        currency.observe(lifecycleOwner) { it ->
            mBinding.tvCurrency.text = it.currency
            mBinding.etInputAmount.setText("")
        }
    }

    private val resources: Resources get() = mBinding.root.context.resources

    /**
     * Example: with min_withdrawal_amount "10" and txt "5", the tip shows the minimum and returns
     * before the overflow check. With txt "20", the line turns neutral and the overflow check
     * follows. A minimum of 0 or an unknown currency skips the check.
     */
    private fun checkInput(txt: String) {
        isBelowMinAmount = false
        currency.value?.currency?.let { currency ->
            if (txt.isNotEmpty()) {
                CurrencyManager.getInstance().findCurrencyByCode(currency)?.let {
                    val minAmount = NumberUtils.parseDouble(it.min_withdrawal_amount)
                    isBelowMinAmount = minAmount > 0 && NumberUtils.parseDouble(txt) < minAmount
                    mBinding.tvInputTip.setVisibleOrGone(isBelowMinAmount)
                    if (isBelowMinAmount) {
                        mBinding.tvInputTip.text = resources.getString(R.string.wealth_withdraw_below_min_limit, it.min_withdrawal_amount, it.currency)
                        mBinding.tvInputTip.setTextColor(R.color.color_tip_50.skinColorFromRes())
                        mBinding.vInputLine.setBackgroundColor(R.color.color_tip_50.skinColorFromRes())
                        return
                    } else {
                        mBinding.vInputLine.setBackgroundColor(R.color.color_neutral_colour_100.skinColorFromRes())
                    }
                }
            }
        }
        // Runs for empty text too, and whenever the minimum is met.
        callback.invoke()?.let { updateOverflowUi(txt, it) }
    }

    private fun showAdvanceFundWithdrawAmountView() {
        mIsNormalWithdraw = false
        mBinding.btnWithdrawAll.visibility = View.GONE
        mBinding.tvEstimateDay.visibility = View.GONE
        mBinding.layoutAdvanceWithdraw.visibility = View.VISIBLE
        // Long-text languages get 10sp instead of 12sp, so the label and amount fit.
        mBinding.tvCashWithdraw.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (LanguageUtils.isLongTextLanguage()) 10F else 12F)
        mBinding.tvMaxWithdraw.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (LanguageUtils.isLongTextLanguage()) 10F else 12F)

        // Each line reads "label amount", and only the amount is clickable. Example: a 4-character
        // label and "1,000.00" give a span from 5 to 13. Tapping fills the raw unformatted amount.
        val withdrawTxt = mBinding.root.context.getString(R.string.wealth_fund_withdraw_amount)
        val withdrawAmount = AmountFormatUtils.formatAmount(preInfo.value?.cash_amount)
        val tv1 = StringBuilder("$withdrawTxt $withdrawAmount")
        // Only its text and length are used.
        val withdrawMaxTxt = SpannableString(mBinding.root.context.getString(R.string.wealth_fund_withdraw_max))
        val withdrawMaxAmount = AmountFormatUtils.formatAmount(preInfo.value?.max_amount)
        val tv2 = StringBuilder("${withdrawMaxTxt.toString()} $withdrawMaxAmount")

        mBinding.tvCashWithdraw.setClickableText(tv1.toString(),
            color = mBinding.root.context.getColor(R.color.color_tip_40),
            start = withdrawTxt.length + 1, withdrawTxt.length + 1 + withdrawAmount.length, callback = {
                mBinding.etInputAmount.setText(preInfo.value?.cash_amount)
                mBinding.etInputAmount.setSelection(mBinding.etInputAmount.text.length)
            }
        )

        mBinding.tvMaxWithdraw.setClickableText(tv2.toString(),
            color = mBinding.root.context.getColor(R.color.color_tip_40),
            start = withdrawMaxTxt.length + 1, withdrawMaxTxt.length + 1 + withdrawMaxAmount.length, callback = {
                mBinding.etInputAmount.setText(preInfo.value?.max_amount)
                mBinding.etInputAmount.setSelection(mBinding.etInputAmount.text.length)
            }
        )
    }

    private fun showNormalWithdrawAmountView() {
        mIsNormalWithdraw = true
        mBinding.layoutAdvanceWithdraw.visibility = View.GONE
        mBinding.btnWithdrawAll.visibility = View.VISIBLE
        mBinding.tvEstimateDay.visibility = View.VISIBLE
    }

    /**
     * In the advance layout, with cash_amount 100 and max_amount 300: txt 350 sets overflow. Txt
     * 150 shows the MMF tip and posts code 1 with tip_time if pad funded, else with mmf_time. Txt
     * 80 hides the tip and posts code 0.
     */
    private fun updateOverflowUi(txt: String?, it: WithdrawPreInfo) {
        if (!mIsNormalWithdraw) {
            if (txt.toDoubleOrDefault() > it.max_amount.toDoubleOrDefault()) {
                isOverFlow = true
                mBinding.tvInputTip.setText(R.string.wealth_fund_withdraw_overflow_max_limit)
                mBinding.tvInputTip.setTextColor(R.color.color_tip_50.skinColorFromRes())
                mBinding.tvInputTip.setVisibleOrGone(true)
                mBinding.vInputLine.setBackgroundColor(R.color.color_tip_50.skinColorFromRes())
            } else {
                isOverFlow = false
                mBinding.vInputLine.setBackgroundColor(R.color.color_neutral_colour_100.skinColorFromRes())
                if (txt.toDoubleOrDefault() > it.cash_amount.toDoubleOrDefault()) {
                    if (mIsPadFunded) {
                        mBinding.tvInputTip.setText(R.string.wealth_include_mmf)
                        mAdvancePosition.setLiveDataValue(CurrentPositionInfo(1, it.tip_time))
                    } else {
                        mBinding.tvInputTip.setText(R.string.wealth_include_mmf_and_one_to_three_day)
                        mAdvancePosition.setLiveDataValue(CurrentPositionInfo(1, it.mmf_time))
                    }
                    mBinding.tvInputTip.setTextColor(R.color.color_tip_40.skinColorFromRes())
                    mBinding.tvInputTip.setVisibleOrGone(true)
                } else {
                    mBinding.tvInputTip.setVisibleOrGone(false)
                    mAdvancePosition.setLiveDataValue(CurrentPositionInfo(0, it.tip_time))
                }
            }
        } else {
            // The normal layout compares against the currency-specific maximum. The tip text is
            // always set but only shown when overflowing.
            isOverFlow = txt.toDoubleOrDefault() > (it.getCurrencyMaxAmount(currency.value?.currency).toDoubleOrDefault())
            mBinding.tvInputTip.setText(R.string.wealth_fund_withdraw_overflow_max_limit)
            mBinding.tvInputTip.setVisibleOrGone(isOverFlow)
            mBinding.tvInputTip.setTextColor(R.color.color_tip_50.skinColorFromRes())
            val backgroundColor = if (isOverFlow) R.color.color_tip_50 else R.color.color_neutral_colour_100
            mBinding.vInputLine.setBackgroundColor(backgroundColor.skinColorFromRes())
        }
    }


    /**
     * Drops grouping commas and a trailing dot. For example, "1,234." becomes "1234".
     */
    override val input: String get() {
        val text = mBinding.etInputAmount.text.toString().trim().replace(",", "")
        return if (text.endsWith(".")) {
            text.dropLast(1)
        } else {
            text
        }
    }

    /**
     * The root view's context must be an MBaseActivity, or this cast throws. The init observers
     * depend on it.
     */
    override val lifecycleOwner: LifecycleOwner get() = mBinding.root.context as MBaseActivity<*>


    override fun setVisible(visible: Boolean) {
        mBinding.root.setVisibleOrGone(visible)
    }

    /**
     * Only acts when input is empty. It never hides a tip that is already shown.
     */
    override fun showEmptyError() {
        if (TextUtils.isEmpty(input)) {
            mBinding.tvInputTip.setText(R.string.wealth_please_input_amount)
            mBinding.tvInputTip.setVisibleOrGone(true)
            mBinding.tvInputTip.setTextColor(R.color.color_tip_50.skinColorFromRes())
            mBinding.vInputLine.setBackgroundColor(R.color.color_tip_50.skinColorFromRes())
        }
    }
}
