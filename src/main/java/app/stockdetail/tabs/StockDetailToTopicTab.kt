/*
 * Immutable holder of a tab index and a tag index, both defaulting to 0.
 */
package app.stockdetail.tabs

data class StockDetailToTopicTab(private val tab: Int = 0, private val tag: Int = 0) {

    fun getTabIndex(): Int {
        return tab
    }

    fun getTagIndex(): Int {
        return tag
    }
}
