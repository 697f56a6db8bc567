package uniffi.engine

/**
 * A watchlist stock as the engine reports it: identity, holding, quote and display extras.
 */
data class StockInfo (
    var `counterId`: kotlin.String, 
    var `market`: kotlin.String, 
    var `code`: kotlin.String, 
    var `name`: kotlin.String, 
    var `adr`: kotlin.String, 
    var `holdingInfo`: HoldingInfo?, 
    var `quoteInfo`: QuoteInfo, 
    var `industry`: Industry?, 
    var `liveScope`: LiveScope?, 
    var `icons`: List<kotlin.String>?, 
    var `tied`: kotlin.Boolean
) {
    companion object
}
