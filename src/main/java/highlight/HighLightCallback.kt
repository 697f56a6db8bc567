package highlight

import com.melritec.lib.lbcharts.model.HighLightInfo

/**
 * Told by the chart renderer (through ChartViewManager.registerHighLightCallback) which data
 * point a press on a chart view highlights: its index and its x on the view. Declared nowhere in
 * the tree; written from its caller, the option chain's trade statistics chart TradeStatsView.
 */
interface HighLightCallback {
    fun onHighlight(index: Int, highLightX: Float)

    /** The press ended: the highlight is gone. */
    fun onHighLightCancel() {}

    /** A long press began a highlight (the landscape chart vibrates). */
    fun onLongPressVibrate() {}

    /** The highlighted point's trade marks (null when it has none), for the K-line type shown. */
    fun showDealPointDetail(highLightInfo: HighLightInfo?, klineType: Int) {}
}
