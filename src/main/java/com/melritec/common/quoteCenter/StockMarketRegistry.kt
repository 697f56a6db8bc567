/*
 * Builds a map of stock markets keyed by code from parallel string-array resources on first use,
 * then answers color, currency and localized-name lookups for an area code. Each lookup
 * upper-cases the code with Locale.ROOT and returns an empty or null result for an empty code or
 * an unknown market.
 */
package com.melritec.common.quoteCenter

import android.text.TextUtils
import com.melritec.core.uitls.StringHelper2
import java.util.Locale
import appcontext.AppContextHolder

object StockMarketRegistry {

    /**
     * Built once, on first access; the six arrays are matched by index, so every other array must
     * be at least as long as the codes array or the loop throws.
     */
    private val markets: Map<String, StockMarket> by lazy {
        val index = mutableMapOf<String, StockMarket>()
        val context = AppContextHolder.getContext()
        val resources = context.resources

        val currencies = resources.getStringArray(com.melritec.common.R.array.array_market_currency)
        val namesEn = resources.getStringArray(com.melritec.common.R.array.array_market_name_en)
        val namesCn = resources.getStringArray(com.melritec.common.R.array.array_market_name_cn)
        val namesHk = resources.getStringArray(com.melritec.common.R.array.array_market_name_hk)
        val colors = resources.getStringArray(com.melritec.common.R.array.array_market_color)
        val codes = resources.getStringArray(com.melritec.common.R.array.array_market_code)

        // Codes are stored as written while lookups upper-case their input, so only upper-case
        // codes in the resource can be found; a repeated code replaces the earlier entry.
        codes.forEachIndexed { i, code ->
            index[code] = StockMarket(
                code = code,
                currency = StringHelper2.removeSpaces(currencies[i]),
                nameEn = namesEn[i],
                nameCn = namesCn[i],
                nameHk = namesHk[i],
                marketColor = StringHelper2.removeSpaces(colors[i])
            )
        }
        index
    }

    /**
     * A new set is made on each read, so changing it does not affect the registry.
     */
    val areaCodes: Set<String> get() = markets.keys.toHashSet()

    fun getMarketColor(areaCode: String?): String {
        if (TextUtils.isEmpty(areaCode)) return ""
        // Upper-casing means "hk" and "HK" find the same market; the color has its spaces removed
        // again before it is returned.
        return StringHelper2.removeSpaces(markets[areaCode!!.uppercase(Locale.ROOT)]?.validMarketColor)
    }


    fun getCurrency(areaCode: String?): String? {
        if (TextUtils.isEmpty(areaCode)) return null
        val currency = markets[areaCode!!.uppercase(Locale.ROOT)]?.currency
        // A blank currency is reported as null, the same as a missing market.
        return if (currency.isNullOrBlank()) null else currency
    }

    fun getLocalizedName(areaCode: String?): String {
        if (TextUtils.isEmpty(areaCode)) return ""
        // An unknown code falls back to an empty string rather than null.
        return markets[areaCode!!.uppercase(Locale.ROOT)]?.localizedName ?: ""
    }
}
