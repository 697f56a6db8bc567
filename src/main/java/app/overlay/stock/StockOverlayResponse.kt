/*
 * Pairs a string-keyed map of OverlayData with a list of OverlayStock, both defaulting empty.
 */
package app.overlay.stock

data class StockOverlayResponse(

    val json_data: Map<String, OverlayData> = emptyMap(),
    val stocks: List<OverlayStock> = emptyList()
)
