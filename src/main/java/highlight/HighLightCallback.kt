package highlight

/**
 * Told by the chart renderer (through ChartViewManager.registerHighLightCallback) which data
 * point a press on a chart view highlights: its index and its x on the view. Declared nowhere in
 * the tree; written from its caller, the option chain's trade statistics chart ValteRiaView.
 */
interface HighLightCallback {
    fun onHighlight(index: Int, highLightX: Float)
}
