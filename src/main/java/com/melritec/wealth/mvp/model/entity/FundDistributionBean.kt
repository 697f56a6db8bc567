/*
 * Tags one of several distribution payloads with an integer view type. Each secondary constructor
 * passes its matching VIEW_TYPE constant to the primary constructor, then fills only its own
 * payload field. Every other payload field stays null.
 */
package com.melritec.wealth.mvp.model.entity

data class FundDistributionBean(
        var viewType: Int = 0
) {
    var stock: DistributionOfStock? = null
    var ut: DistributionOfUT? = null
    var ut2: DistributionOfUT2? = null
    var stockSummary: DistributionOfStockSummary? = null
    var bond: DistributionOfBond? = null
    var other: DistributionOfOther? = null
    var wm: DistributionOfWM? = null

    /**
     * With no arguments the bean becomes a VIEW_TYPE_BMP_FOOTER item with no payload.
     */
    constructor(): this(VIEW_TYPE_BMP_FOOTER)

    constructor(stockSummary: DistributionOfStockSummary?): this(VIEW_TYPE_STOCK_SUMMARY) {
        this.stockSummary = stockSummary
    }
    constructor(stock: DistributionOfStock?): this(VIEW_TYPE_STOCK) {
        this.stock = stock
    }
    constructor(ut: DistributionOfUT?): this(VIEW_TYPE_UT) {
        this.ut = ut
    }
    constructor(ut: DistributionOfUT2?): this(VIEW_TYPE_UT_2) {
        this.ut2 = ut
    }
    constructor(bond: DistributionOfBond?): this(VIEW_TYPE_BOND) {
        this.bond = bond
    }
    constructor(other: DistributionOfOther?): this(VIEW_TYPE_OTHER) {
        this.other = other
    }
    constructor(wm: DistributionOfWM?): this(VIEW_TYPE_WM) {
        this.wm = wm
    }


    /**
     * Equality compares only viewType, so two stock beans holding different stocks are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FundDistributionBean) return false

        if (viewType != other.viewType) return false

        return true
    }

    /**
     * Hashes viewType alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return viewType.hashCode()
    }

    override fun toString(): String {
        return "FundDistributionBean(viewType=$viewType)"
    }


    companion object {
        const val VIEW_TYPE_STOCK = 0
        const val VIEW_TYPE_UT = 1
        const val VIEW_TYPE_UT_2 = 2
        const val VIEW_TYPE_STOCK_SUMMARY = 3
        /**
         * No secondary constructor sets VIEW_TYPE_STOCK_FOOTER, so it can only be set through the
         * primary constructor.
         */
        const val VIEW_TYPE_STOCK_FOOTER = 4
        const val VIEW_TYPE_BOND = 5
        const val VIEW_TYPE_OTHER = 6
        const val VIEW_TYPE_WM = 7
        const val VIEW_TYPE_BMP_FOOTER = 14
    }
}
