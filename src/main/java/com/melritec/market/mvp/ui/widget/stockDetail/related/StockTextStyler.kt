/*
 * Puts colored spans on a TextView's text in two ways: as a signed two-decimal percentage colored
 * by its direction, or as a market prefix in its market color followed by text in the skin's
 * text_color_2. Each method builds the full string first, spans character ranges of it and then
 * replaces the view's text.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.related

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R

import skin.support.content.res.SkinCompatResources

object StockTextStyler {
        fun setChangePercent(context: Context, textView: TextView, change: Float) {
            var accountService = RouterTable.openAccountService().build().get() as AccountService

            // Rounds to two decimals in the default locale, so 1.234 becomes 1.23, and a negative
            // value keeps its minus sign.
            val string = String.format("%.2f", change)
            // Only a positive value gets a plus sign, so 0.001 shows as +0.00% and still takes the
            // rise color.
            val text = if (change > 0) "+$string%" else "$string%"
            val spannableString = SpannableString(text)
            // Rising, falling and unchanged values each get their own color
            spannableString.setSpan(ForegroundColorSpan(if (change > 0) accountService.getRiseColor() else if (change < 0) accountService.getFallColor() else SkinCompatResources.getColor(context,
                R.color.text_color_2)), 0, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        }

    fun setMarketPrefixedText(context: Context, textView: TextView, marketText: String, blackText: String) {
        val change = "$marketText $blackText"
        val spannableString = SpannableString(change)
        spannableString.setSpan(ForegroundColorSpan(StockMarketUtils.getMarketColor(marketText)), 0, marketText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This span starts at the space after the market text, so for "HK" it covers index 2 to
        // the end.
        spannableString.setSpan(ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.text_color_2)), marketText.length, change.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }

}
