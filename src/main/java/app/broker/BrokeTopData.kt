/*
 * Holds buy-side and sell-side lists of broker entries plus an updated_at string.
 */
package app.broker

data class BrokeTopData(
    val buy: List<BrokeTopInfo>,
    val sell: List<BrokeTopInfo>,
    val updated_at: String
) {
    override fun toString(): String =
        """BrokeTopData(buy=$buy, sell=$sell, updated_at=$updated_at)"""
}
