/*
 * Renders one metric row of a recent financial report: a name with an optional info arrow, plus
 * three horizontally scrolling columns. For each report period, the columns hold the actual value,
 * the estimate and the comparison against the estimate. bindReport rebuilds all three columns from
 * the same item list, so the nth cell of each column belongs to the same entry. Horizontal
 * position is shared with sibling rows: an external offset is applied through syncScroll, and user
 * scrolls are reported to the caller's listener.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketFinancialRencentReportItemViewBinding
import com.melritec.market.mvvm.entity.FinancialRecentReportItem
import global.longbridge.libpierui.widget.LBHorizontalScrollView
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import helper.ViewHelper

class MarketFinancialRecentReportItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    /**
     * Supplies the rise, fall and flat colors used to tint the comparison cell.
     */
    private val accountService =
            RouterTable.openAccountService().service().get() as AccountService

    /**
     * Null or empty input shows "--" instead of a number.
     */
    private fun formatValue(value: String?): String {
        return if (value.isNullOrEmpty()) {
            "--"
        } else {
            NumberUtils.formatNum(value)
        }
    }

    /**
     * Adds "+" only for positive input, so "0" stays unsigned and negatives keep the formatter's
     * own sign. Null or empty input gives "--".
     */
    private fun formatSignedValue(value: String?): String {
        return if (value.isNullOrEmpty()) {
            "--"
        } else {
            val formatedValue = NumberUtils.formatNum(value)
            if (value.toFloat() > 0f) {
                "+$formatedValue"
            } else {
                formatedValue
            }
        }
    }

    private fun showTipDialog(item: FinancialRecentReportItem) {
        // The dialog opens only when both name and description exist. The arrow itself is hidden
        // when description is empty.
        if (!item.name.isNullOrEmpty() && !item.description.isNullOrEmpty()) {
            BottomTipDialog()
                    .setTitleText(item.name)
                    .setContent1Text(item.description)
                    .show(context)
        }
    }

    private fun getTextView(): TextView {
        // Each call builds a fresh cell with a fixed 80.toPx() width, right-aligned with 8.toPx()
        // end padding, so cells line up across rows.
        return TextView(context).apply {
            layoutParams = LayoutParams(80.toPx(), LayoutParams.WRAP_CONTENT)
            gravity = Gravity.END
            setPadding(0, 0, 8.toPx(), 0)
            setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            textSize = 14f
        }
    }

    private val binding: MarketFinancialRencentReportItemViewBinding =
            MarketFinancialRencentReportItemViewBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
            )

    /**
     * All three scroll views get the same offset so the columns stay aligned.
     */
    fun syncScroll(value: Int) {
        binding.run {
            firstScrollView.scrollX = value
            thirdScrollView.scrollX = value
            secondScrollView.scrollX = value
        }
    }

    fun bindReport(entity: FinancialRecentReportItem?, listener: LBHorizontalScrollView.ScrollChangeListener?, scrollX2Sync: Int) {
        // A null entity or an empty item list returns before any view is touched, leaving the
        // previous content in place.
        if (entity == null) {
            return
        }
        if (entity.items.isNullOrEmpty()) {
            return
        }
        binding.run {
            itemTextView.text = entity.name
            ViewHelper.applyTextStyle(itemTextView)
            arrowImage.setVisibleOrGone(!entity.description.isNullOrEmpty())
            arrowImage.setOnClickListener {
                showTipDialog(entity)
            }
            // The columns are cleared first so rebinding a reused view does not append duplicate
            // cells.
            secondLayout.removeAllViews()
            sixthLayout.removeAllViews()
            fourthLayout.removeAllViews()
            val green = accountService.getRiseColor()
            val red = accountService.getFallColor()
            val graySecondary = accountService.getFlatColor()
            entity.items.forEach {
                // 1、实际值
                val actual = getTextView().apply {
                    // Unreleased periods show a placeholder string in the secondary text color
                    // instead of the actual value.
                    val value = if (it.is_released) {
                        formatValue(it.actual)
                    } else {
                        setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                        context.getString(R.string.market_financial_report_tba)
                    }
                    text = value
                }

                secondLayout.addView(actual)
                // 2、预计值
                val estimate = getTextView().apply {
                    text = formatValue(it.estimate)
                }

                sixthLayout.addView(estimate)
                // 3、同比, 分析师估计，值+desc
                val compValue = getTextView().apply {
                    // With a description the cell has two lines: the signed value, then the
                    // description at an absolute size of 12.toPx().
                    text = if (it.comp_desc.isNullOrEmpty()) {
                        formatSignedValue(it.comp_value)
                    } else {
                        val spannableStringBuilder = SpannableStringBuilder(formatSignedValue(it.comp_value))
                        val descText = SpannableString(it.comp_desc).apply {
                            setSpan(AbsoluteSizeSpan(12.toPx()), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        spannableStringBuilder
                                .append("\n")
                                .append(descText)
                    }
                }

                // beat_est uses the rise color and miss_est the fall color. Anything else,
                // including null or empty, uses the flat color.
                compValue.setTextColor(when {
                    it.comp.isNullOrEmpty() -> graySecondary
                    it.comp == "beat_est" -> green
                    it.comp == "miss_est" -> red
                    else -> graySecondary
                })
                fourthLayout.addView(compValue)
            }

            // The offset is applied after the cells are added, so the new row starts at the
            // position its siblings already have.
            this@MarketFinancialRecentReportItemView.syncScroll(scrollX2Sync)

            // The same listener is set on all three, so scrolling any column is reported to the
            // caller.
            firstScrollView.setOnMyScrollChangeListener(listener)
            thirdScrollView.setOnMyScrollChangeListener(listener)
            secondScrollView.setOnMyScrollChangeListener(listener)
        }
    }
}
