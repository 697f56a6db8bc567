/*
 * Supplies the compact header layer's fixed spacing values, converting sp for text-related gaps
 * and dp for section and bottom heights to pixels on every read.
 */
package com.melritec.watchlist.ui.widget.draw.layer

import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx

class CompactLayer : WatchListHeaderLayer() {
    override val headerSpacing: Float
        get() = intSpToPx(14)
    override val lineSpacing: Float
        get() = intSpToPx(18)
    override val sectionHeight: Float
        get() = intDpToPx(100)
    override val tagTopSpacing: Float
        get() = intSpToPx(12)
    override val bottomSpacing: Float
        get() = intDpToPx(28)
}
