/*
 * Holds one shared instance each of WatchListHeaderLayer, CompactLayer and QuoteSummaryLayer,
 * created when the object is first accessed and handed out by its getters.
 */
package com.melritec.watchlist.ui.widget.draw

import com.melritec.watchlist.ui.widget.draw.layer.CompactLayer
import com.melritec.watchlist.ui.widget.draw.layer.QuoteSummaryLayer
import com.melritec.watchlist.ui.widget.draw.layer.WatchListHeaderLayer

object DrawLayers {
    private val scrollerLayer = WatchListHeaderLayer()
    fun getScrollerLayer(): WatchListHeaderLayer = scrollerLayer

    private val zoomLayer = CompactLayer()
    fun getZoomLayer(): CompactLayer = zoomLayer

    private val clickLayer = QuoteSummaryLayer()
    fun getClickLayer(): QuoteSummaryLayer = clickLayer
}
