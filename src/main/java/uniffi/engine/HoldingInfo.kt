/*
 * Mutable value record of a holding's costs, currency and quantity, all kept as Strings.
 */
package uniffi.engine

data class HoldingInfo (
    var averageCost: kotlin.String, 
    var currency: kotlin.String, 
    var totalQuantity: kotlin.String, 
    var dilutedAvgCost: kotlin.String
) {
    companion object
}
