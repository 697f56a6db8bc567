package currency

import java.util.Locale

/**
 * Maps a market code ("HK", "US", "SH" ...) to the currency its prices are quoted in. A code that
 * is no known market (a currency code such as "HKD", or "ALL") comes back upper-cased as it is, so
 * callers may pass either.
 */
object CurrencyHelper {

    private val MARKET_CURRENCIES = mapOf(
        "HK" to "HKD",
        "US" to "USD",
        "SG" to "SGD",
        "CN" to "CNH",
        "SH" to "CNH",
        "SZ" to "CNH",
        "UK" to "GBP",
        "JP" to "JPY",
        "DE" to "EUR",
        "AU" to "AUD",
        "ID" to "IDR",
        "MY" to "MYR",
    )

    fun getCurrency(market: String?): String {
        val code = market?.trim()?.uppercase(Locale.ROOT) ?: return ""
        return MARKET_CURRENCIES[code] ?: code
    }

    fun toCurrency(market: String?): String = getCurrency(market)

    object MarketColorHelperHolder {
        /** The unit shown after an amount of the market, e.g. "HKD" for "HK". */
        @JvmStatic
        fun getCurrencyUnit(market: String?): String = getCurrency(market)

        /** The colour a currency is drawn in (its slice of the portfolio charts, its market's name). */
        @JvmStatic
        fun getCurrencyColorRes(currency: String?): Int = when (currency?.uppercase(Locale.ROOT)) {
            "HKD" -> com.melritec.common.R.color.wealth_market_color_hk
            "USD" -> com.melritec.common.R.color.wealth_market_color_us
            "CNH", "CNY" -> com.melritec.common.R.color.wealth_market_color_cn
            "SGD" -> com.melritec.common.R.color.wealth_market_color_sg
            else -> com.melritec.common.R.color.text_color_1
        }

        /** The colour a market's name is shown in: its currency's colour. */
        @JvmStatic
        fun getMarketColorRes(market: String?): Int = getCurrencyColorRes(getCurrency(market))
    }
}
