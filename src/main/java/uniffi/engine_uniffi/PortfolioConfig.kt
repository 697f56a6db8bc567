package uniffi.engine_uniffi

/**
 * Portfolio settings: currencies risk info is shown in, and two server-side switches.
 */
data class PortfolioConfig (
    var `riskInfoCurrencies`: List<kotlin.String>, 
    var `serverAchievesPl`: kotlin.Boolean, 
    var `skipNegativeTotalCash`: kotlin.Boolean
) {
    companion object
}
