/*
 * Groups a broker's name, parti_number, BrokerRatio, Shares and strong flag into one record.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker

data class StockBrokenInfo(
    val name: String,
    val parti_number: String,
    val ratio: BrokerRatio,
    val shares: Shares, val strong: Boolean
) {
    /**
     * Quotes the two string fields; ratio and shares print with their own toString.
     */
    override fun toString(): String {
        return "StockBrokenInfo(name='$name', parti_number='$parti_number', ratio=$ratio, shares=$shares, strong=$strong)"
    }
}
