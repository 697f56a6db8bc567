/*
 * Mutable value record for one fund, holding its identifiers, nav figures and period returns.
 * Every field is a String except the Long navTimestamp, and the generated equals and copy compare
 * and duplicate all of them.
 */
package uniffi.engine

data class FundInfo (
    var counterId: kotlin.String, 
    var name: kotlin.String, 
    var code: kotlin.String, 
    var currency: kotlin.String, 
    var fundAsset: kotlin.String, 
    var navValue: kotlin.String, 
    var navChange: kotlin.String, 
    var navTimestamp: kotlin.Long, 
    var navChg: kotlin.String, 
    var returnOneWeek: kotlin.String, 
    var returnOneMonth: kotlin.String, 
    var returnThreeMonths: kotlin.String, 
    var returnSixMonths: kotlin.String, 
    var returnYtd: kotlin.String, 
    var returnOneYear: kotlin.String, 
    var returnThreeYears: kotlin.String, 
    var returnFiveYears: kotlin.String, 
    var returnSinceInception: kotlin.String
) {
    /**
     * The empty companion gives extension functions a place to attach to the type.
     */
    companion object
}
