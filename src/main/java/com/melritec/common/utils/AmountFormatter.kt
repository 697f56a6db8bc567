/*
 * Turns amounts into display text with a sign and a magnitude unit. The unit depends on whether
 * the current language is English (the M and B units) or not (the 10K and 100M units). Three
 * private formatters use different plain-number limits: formatWealth below 1e8, formatWealthCached
 * below 1e6 with two truncated decimals, and formatWealthSimple below 1e12. The public entry
 * points turn missing input into "--", format the absolute value of negatives and put the sign
 * back. All state lives in the companion: three LRU caches plus a mode flag. A language change
 * empties the two string-keyed caches, and a mode change empties every cache that holds
 * localizeNumber output.
 */
package com.melritec.common.utils

import androidx.collection.LruCache
import appcontext.AppContextHolder
import com.melritec.common.R
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import java.math.RoundingMode

class AmountFormatter private constructor(){

    companion object {
        /** Java callers reach the formatter as AmountFormatter.INSTANCE. */
        @JvmField
        val INSTANCE = this

        /**
         * Maps the language text to a 128-entry cache of finished formatWealthCached results.
         * Since each language has its own cache, a language switch needs no eviction here.
         * BigDecimal equality counts scale, so 1.0 and 1.00 are separate entries.
         */
        private val localeCaches = HashMap<String, LruCache<BigDecimal, String>>()
        /**
         * Holds localizeNumber results keyed by the raw decimal string. It is emptied on a
         * language change or a mode toggle.
         */
        private val valueCache = LruCache<String, String>(32)
        /**
         * Holds formatWealth's localized numbers keyed by the divided decimal string. It is not
         * cleared by toggleAlternateFormat, because formatWealth always calls formatNumber
         * whatever the mode.
         */
        private val textCache = LruCache<String, String>(128)
        private val trillion = NumberUtils.parseBigDecimal("1000000000000")
        private val tenThousandBase = NumberUtils.parseBigDecimal("10000000000")
        private val billion = NumberUtils.parseBigDecimal("1000000000")
        private val hundredMillion = NumberUtils.parseBigDecimal("100000000")
        private val tenMillion = NumberUtils.parseBigDecimal("10000000")
        private val million = NumberUtils.parseBigDecimal("1000000")
        private val tenThousand = NumberUtils.parseBigDecimal("10000")
        private var isAlternateFormat = false
        private var cachedLanguage: String? = null

        /**
         * Runs before cached text is read. When the language differs from the last one seen, the
         * two string caches are emptied, so text produced in the old language is not returned. The
         * first call always records the language.
         */
        private fun syncCacheLanguage() {
            val language = LanguageUtils.getCurrentLanguage()
            if (language != cachedLanguage) {
                textCache.evictAll()
                valueCache.evictAll()
                cachedLanguage = language
            }
        }

        /**
         * Amounts below 1e8 go to HoldUtils unscaled. Up to 1e12 they are divided by 1e6 (English)
         * or 1e4, and above that by 1e9 or 1e8, rounding half up to two places. For example,
         * 123,456,789 in English gives 123.46 with the M unit, and in another language 12345.68
         * with the 10K unit.
         */
        private fun formatWealth(thisVal: BigDecimal): String {
            var outPutStr: String
            syncCacheLanguage()
            if (thisVal < hundredMillion) {
                outPutStr = HoldUtils.formatNumericString(thisVal.toString())!!
            } else if (thisVal < trillion) {
                if (LanguageUtils.isEnglish()) {
                    val formatValue =
                        thisVal.divide(million, 2, RoundingMode.HALF_UP).toString()
                    outPutStr = textCache[formatValue] ?: run {
                        val localizeNumber = AmountFormatUtils.formatNumber(formatValue)
                        textCache.put(formatValue, localizeNumber)
                        localizeNumber
                    }
                    outPutStr += AppContextHolder.getContext().getString(R.string.wealth_unit_M)
                } else {
                    val formatValue =
                        thisVal.divide(tenThousand, 2, RoundingMode.HALF_UP).toString()
                    outPutStr = textCache[formatValue] ?: run {
                        val localizeNumber = AmountFormatUtils.formatNumber(formatValue)
                        textCache.put(formatValue, localizeNumber)
                        localizeNumber
                    }
                    outPutStr += AppContextHolder.getContext().getString(R.string.wealth_unit_10K)
                }
            } else {
                if (LanguageUtils.isEnglish()) {
                    val formatValue =
                        thisVal.divide(billion, 2, RoundingMode.HALF_UP).toString()
                    outPutStr = textCache[formatValue] ?: run {
                        val localizeNumber = AmountFormatUtils.formatNumber(formatValue)
                        textCache.put(formatValue, localizeNumber)
                        localizeNumber
                    }
                    outPutStr += AppContextHolder.getContext().getString(R.string.wealth_unit_B)
                } else {
                    val formatValue =
                        thisVal.divide(hundredMillion, 2, RoundingMode.HALF_UP).toString()
                    outPutStr = textCache[formatValue] ?: run {
                        val localizeNumber = AmountFormatUtils.formatNumber(formatValue)
                        textCache.put(formatValue, localizeNumber)
                        localizeNumber
                    }
                    outPutStr += AppContextHolder.getContext().getString(R.string.wealth_unit_100M)
                }
            }
            return outPutStr
        }

        /**
         * Zero is matched with compareTo, so 0 and 0.000 both return the literal "0.00" without
         * touching any cache. Every other result is stored in the current language's cache.
         */
        private fun formatWealthCached(thisVal: BigDecimal): String {
            // Special handling for zero value
            if (BigDecimal.ZERO.compareTo(thisVal) == 0) {
                return "0.00"
            }

            val locale = LanguageUtils.getCurrentLanguage()
            // Get or create cache for current locale
            val cache = localeCaches[locale] ?: LruCache<BigDecimal, String>(128).also {
                localeCaches[locale!!] = it
            }

            // Check if the result is already in the cache
            val cachedResult = cache[thisVal]
            if (cachedResult != null) {
                return cachedResult
            }

            // If not in the cache, proceed with regular calculations
            val result: String
            when {
                thisVal < million -> {
                    // Below one million the value is truncated rather than rounded, so 12.349
                    // becomes "12.34" before localizing.
                    val formatValue = thisVal.setScale(2, BigDecimal.ROUND_DOWN).toString()
                    result = localizeNumber(formatValue)
                }
                thisVal < trillion -> {
                    if (LanguageUtils.isEnglish()) {
                        // For example, 1,500,000 gives "1.50" plus the M unit in English.
                        // Elsewhere it gives "150.00" plus the 10K unit.
                        val formatValue =thisVal.divide(million, 2, RoundingMode.HALF_UP).toString()
                        result = localizeNumber(formatValue) + AppContextHolder.getContext().getString(R.string.wealth_unit_M)
                    } else {
                        val formatValue = thisVal.divide(tenThousand, 2, RoundingMode.HALF_UP).toString()
                        result = localizeNumber(formatValue) + AppContextHolder.getContext().getString(R.string.wealth_unit_10K)
                    }
                }
                else -> {
                    if (LanguageUtils.isEnglish()) {
                        val formatValue = thisVal.divide(billion, 2, RoundingMode.HALF_UP).toString()
                        result = localizeNumber(formatValue) + AppContextHolder.getContext().getString(R.string.wealth_unit_B)
                    } else {
                        val formatValue = thisVal.divide(hundredMillion, 2, RoundingMode.HALF_UP).toString()
                        result = localizeNumber(formatValue) + AppContextHolder.getContext().getString(R.string.wealth_unit_100M)
                    }
                }
            }

            // Cache the result
            cache.put(thisVal, result)
            return result
        }

        /**
         * No caching and no language sync here. Everything below 1e12 stays a plain number, and
         * 2.5e12 becomes 2500.00 with the B unit or 25000.00 with the 100M unit.
         */
        private fun formatWealthSimple(thisVal: BigDecimal): String {
            var outPutStr: String
            if (thisVal < trillion) {
                outPutStr = HoldUtils.formatNumericString(thisVal.toString())!!
            } else {
                if (LanguageUtils.isEnglish()) {
                    val formatValue =
                        thisVal.divide(billion, 2, RoundingMode.HALF_UP).toString()
                    outPutStr = AmountFormatUtils.formatNumber(formatValue)
                    outPutStr +=
                        AppContextHolder.getContext().getString(R.string.wealth_unit_B)
                } else {
                    val formatValue =
                        thisVal.divide(hundredMillion, 2, RoundingMode.HALF_UP).toString()
                    outPutStr = AmountFormatUtils.formatNumber(formatValue)
                    outPutStr +=
                        AppContextHolder.getContext().getString(R.string.wealth_unit_100M)
                }
            }
            return outPutStr
        }

        /**
         * Alternate mode uses fmtMicrometer and the normal mode uses formatNumber. Because the
         * cache key is only the raw string, toggleAlternateFormat must empty this cache whenever
         * the mode changes.
         */
        fun localizeNumber(value: String): String {
            syncCacheLanguage()
            return (valueCache[value] ?: run {
                val localizeNumber = if (isAlternateFormat) {
                    AmountFormatUtils.fmtMicrometer(value)
                } else {
                    AmountFormatUtils.formatNumber(value)
                }
                valueCache.put(value, localizeNumber)
                localizeNumber
            })!!
        }

        /**
         * Null, blank and the placeholder "--" all come back as "--". Any other text is parsed and
         * passed to formatAmount.
         */
        fun formatNumberString(num: String?): String {
            if (num.isNullOrBlank() || num == "--") {
                return "--"
            }
            return formatAmount(NumberUtils.parseBigDecimal(num))
        }

        fun formatAmount(num: BigDecimal?): String {
            if (num == null) return "--"
            // The absolute value is formatted and "-" is added only when the text does not already
            // start with it, so the sign appears once.
            return if (num < BigDecimal.ZERO){
                val formatStr = formatWealthSimple(num.abs())
                if (formatStr.startsWith("-")) formatStr else "-$formatStr"
            }else {
                formatWealthSimple(num)
            }
        }

        fun formatAmountUnits(num: BigDecimal?): String {
            if (num == null) return "--"
            // Works like formatAmount but goes through formatWealth, so amounts from 1e8 upward
            // get units.
            return if (num.compareTo(BigDecimal.ZERO) < 0){
                val formatStr = formatWealth(num.abs())
                return if (formatStr.startsWith("-")) formatStr else "-$formatStr"
            }else {
                formatWealth(num)
            }
        }

        fun formatSignedString(num: String?): String {
            // The literal text "null" is treated like a missing value as well.
            if (num.isNullOrBlank() || num == "--" || "null" == num) {
                return "--"
            }
            return formatSigned(NumberUtils.parseBigDecimal(num))
        }

        /**
         * A null amount is shown as "0.00".
         */
        fun formatSigned(num: BigDecimal?): String {
            if (num == null) {
                return formatWealthCached(BigDecimal.ZERO)
            }
            return if (num < BigDecimal.ZERO){
                val formatStr = formatWealthCached(num.abs())
                // A tiny negative such as -0.004 truncates to 0.00. If that localizes to exactly
                // "0.00", it stays unsigned instead of becoming "-0.00".
                return if (formatStr.startsWith("-") || formatStr=="0.00") formatStr else "-$formatStr"
            }else {
                formatWealthCached(num)
            }
        }

        /**
         * Positive amounts get a leading "-", negatives already carry one from formatSigned, and
         * zero is left unsigned. For example, 5 gives "-" followed by the formatted "5.00".
         */
        fun formatNegative(num: BigDecimal): String {
            val formatStr = formatSigned(num)
            return if (num > BigDecimal.ZERO && !formatStr.startsWith("-")) "-$formatStr" else formatStr
        }

        fun formatPositiveString(num: String?): String {
            if (num.isNullOrBlank() || num == "--") {
                return "--"
            }
            return formatPositive(NumberUtils.parseBigDecimal(num))
        }

        /**
         * Only amounts above zero get "+". Negatives keep their "-", and null or zero give the
         * unsigned zero text.
         */
        fun formatPositive(num: BigDecimal?): String {
            if (num == null) {
                return formatSigned(BigDecimal.ZERO)
            }
            val formatStr = formatSigned(num)
            return if (num > BigDecimal.ZERO && !formatStr.startsWith("+")) "+$formatStr" else formatStr
        }

        /**
         * valueCache and localeCaches both hold output that depends on the mode. If they kept
         * entries after a switch, old-mode text would be returned.
         */
        fun toggleAlternateFormat(enable: Boolean) {
            // Clears the caches only when the mode actually changes.
            if (isAlternateFormat != enable) {
                valueCache.evictAll()
                localeCaches.clear()
            }
            isAlternateFormat = enable
        }
    }

}
