/*
 * Immutable holder of a single tab index, which defaults to 0.
 */
package app.stockdetail.tabs

data class StockDetailToNewsTab(private val tab: Int = 0) {

    fun getTabIndex(): Int {
        return tab
    }
}
