package com.melritec.common.quoteCenter

data class HoldGroup(
    val groupKey: String,
    val groupName: String,
    val groupIcon: Int,
    var checked: Boolean
) {
    /**
     * Not in the constructor, so note and expanded are left out of equals, hashCode and copy.
     */
    var note: String = ""
    var expanded: Boolean = false

    /** A market group's market, and whether the holdings span more than one market. */
    var market: String = ""
    var multiMarket: Boolean = false
}
