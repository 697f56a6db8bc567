/*
 * Holds the pieces of a hashtag token: the start and end tags, the marker that build replaces with
 * the hash symbol, and the symbol itself.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

object HashTagMarkers {
    const val hashTagSymbol = "#"
    const val hashTagStart = "\u3010ht\u3011"
    const val hashTagEnd: String = "\u3010/ht\u3011"
    const val imageMarker = "lImage"
}
