/*
 * Constant preference key strings, exposed to Java as static fields.
 */
package app.stock.prefs

object StockPrefKeys {
    //普通选股列表标识
    @JvmField
    val SELECTION_LIST_KEY: String = "stock_list_selection"

    // 分组贞缓存key
    @JvmField
    val GROUP_LIST_KEY: String = "stock_group_list"
}
