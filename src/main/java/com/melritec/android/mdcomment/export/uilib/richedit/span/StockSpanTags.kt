/*
 * Markers StockSpan uses to delimit and lay out its tagged stock text.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

object StockSpanTags {
    const val START_TAG = "【st】"
    const val END_TAG = "【/st】"
    const val PREFIX = "$"
    const val IMAGE_MARK = "rImage"
}
