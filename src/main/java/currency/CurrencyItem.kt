/*
 * Pairs a currency code and an area with two integer ids, each read back unchanged through its own
 * getter.
 */
package currency

data class CurrencyItem(val currency: String, val area: String, val colorId: Int, val marketShowNameId: Int) {
    fun getAreaName(): String {
        return area
    }

    fun getColorIdValue(): Int {
        return colorId
    }

    fun getCurrencyCode(): String {
        return currency
    }

    fun getMarketShowNameIdValue(): Int {
        return marketShowNameId
    }

}
