/*
 * Maps each row display mode to the signature string stored by the account service and to the
 * layer class used to draw it. WatchListDrawItemView matches modeName against the signature and
 * creates modeLayer via newInstance. MODE_SCROLLER_MORE and MODE_COLUMN_MORE share a class but
 * still get separate cached instances.
 */
package com.melritec.watchlist.ui.widget.draw

import com.melritec.watchlist.ui.widget.draw.layer.CompactLayer
import com.melritec.watchlist.ui.widget.draw.layer.QuoteSummaryLayer
import com.melritec.watchlist.ui.widget.draw.layer.WatchListCellLayer
import com.melritec.watchlist.ui.widget.draw.layer.WatchListHeaderLayer

enum class WatchListMode(
    val cnName: String,
    val modeName: String,
    val modeLayer: Class<out WatchListCellLayer>
) {
    MODE_SCROLLER_MORE(
        "滑动模式",
        "more|YES",
        WatchListHeaderLayer::class.java
    ),
    MODE_CLICK("点击模式", "optional|YES", QuoteSummaryLayer::class.java),
    MODE_ZOOM_MORE(
        "放大模式",
        "zoom|YES",
        CompactLayer::class.java
    ),
    MODE_COLUMN_MORE(
        "多列模式",
        "columns|YES",
        WatchListHeaderLayer::class.java
    )
}
