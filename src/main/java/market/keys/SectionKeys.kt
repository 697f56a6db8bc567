package market.keys

/**
 * Compile-time string constants for section keys, such as "tab", "set", "more" and "stock".
 */
object SectionKeys {

    const val tabKey = "tab"
    const val setKey = "set"
    const val moreKey = "more"
    const val indexKey = "index"
    const val conceptKey = "concept"
    const val iconKey = "icon"
    const val selectedKey = "selected"
    //精选股票
    const val stockKey = "stock"
}
