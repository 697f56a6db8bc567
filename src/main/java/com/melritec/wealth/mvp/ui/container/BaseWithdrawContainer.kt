/*
 * Defines the contract for withdraw input containers, where default getters report no input, no
 * overflow, no minimum-amount breach and no lifecycle owner, so an implementer overrides only what
 * it tracks. Only setVisible must be supplied, and showEmptyError does nothing by default. Two
 * helpers serve a hint shown beside the typed amount: one measures a horizontal offset from the
 * text, and the other picks a magnitude label from the amount's value and the current language.
 */
package com.melritec.wealth.mvp.ui.container

import android.graphics.Paint
import androidx.lifecycle.LifecycleOwner
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.wealth.R

interface BaseWithdrawContainer {
    val input: String?
        get() = null

    val isOverFlow: Boolean
        get() = false

    val isBelowMinAmount: Boolean
        get() = false

    val lifecycleOwner: LifecycleOwner?
        get() = null

    fun setVisible(visible: Boolean)
    fun showEmptyError() {}


    /**
     * Width of the content up to and including its first non-zero digit, plus two pixels per skipped character.
     */
    fun calculateTipsMargin(paint: Paint, content: String): Float {
        // Stays 0 when no character parses to a positive digit, so the first character alone is
        // measured.
        var index = 0
        for (i in content.indices) {
            if (content[i].toString().parseIntOrZero() > 0) {
                index = i
                break
            }
        }
        // Only empty content reaches this return, since a found index always lies inside the
        // string.
        if (content.length < index + 1) return 0f
        val tempIntegerStr = content.substring(0, index + 1)
        // Example: for 005 the index is 2, so the margin is 4 plus the width of 005; for 1200 it
        // is just the width of 1.
        return index * 2f + paint.measureText(tempIntegerStr)
    }

    fun getInputTipsContent(input: String): String {
        // Compared as a double, so fractions count: 999.99 gets no label and 1000.5 gets the
        // thousand label.
        val intNumber = input.toDoubleOrDefault()
        return when {
            LanguageUtils.isChineseLanguage() -> {
                when {
                    intNumber >= 1000 && intNumber < 10000 -> AppContextHolder.getContext()
                        .getString(R.string.wealth_unit_thousand)
                    intNumber >= 10000 && intNumber < 100000 -> AppContextHolder.getContext()
                        .getString(R.string.wealth_unit_10K)
                    intNumber >= 100000 && intNumber < 1000000 -> AppContextHolder.getContext()
                        .getString(R.string.wealth_unit_100k)
                    intNumber >= 1000000 && intNumber < 10000000 -> AppContextHolder.getContext()
                        .getString(R.string.wealth_unit_M)
                    intNumber >= 10000000 && intNumber < 100000000 -> AppContextHolder.getContext()
                        .getString(R.string.wealth_unit_10M)
                    intNumber >= 100000000 && intNumber < 1000000000 -> AppContextHolder.getContext()
                        .getString(R.string.wealth_unit_100M)
                    // Only the Chinese branch has a separate label from one billion up.
                    intNumber >= 1000000000 ->
                        AppContextHolder.getContext().getString(R.string.wealth_unit_B)

                    else -> ""
                }
            }
            else -> {
                when {
                    intNumber >= 1000 && intNumber < 10000 -> "Thousand"
                    intNumber >= 10000 && intNumber < 100000 -> "10 Thousand"
                    intNumber >= 100000 && intNumber < 1000000 -> "100 Thousand"
                    intNumber >= 1000000 && intNumber < 10000000 -> "Million"
                    intNumber >= 10000000 && intNumber < 100000000 -> "10 Million"
                    // Everything from one hundred million up, billions included, shares this
                    // label; amounts below 1000 get an empty string in either branch.
                    intNumber >= 100000000 -> "Hundred Million"
                    else -> ""
                }
            }
        }
    }
}
