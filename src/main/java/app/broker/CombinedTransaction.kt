package app.broker

/**
 * Pairs an optional buy entry and an optional sell entry, each with its own optional percentage,
 * so either side can be absent.
 */
data class CombinedTransaction(
    val buyInfo: BrokeTopInfo?,
    val sellInfo: BrokeTopInfo?,
    val buyPercentage: Float?,
    val sellPercentage: Float?
) {
    /**
     * A null part prints as the text null through the string templates.
     */
    override fun toString(): String {
        return buildString {
            append("CombinedTransaction(")
            append("buyInfo=$buyInfo, ")
            append("sellInfo=$sellInfo, ")
            append("buyPercentage=$buyPercentage, ")
            append("sellPercentage=$sellPercentage")
            append(")")
        }
    }
}
