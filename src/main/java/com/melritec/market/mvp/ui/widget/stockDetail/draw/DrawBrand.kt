/*
 * Pairs each named palette entry with a fixed opaque color written as a #RRGGBB hex string.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

enum class DrawBrand(val color: String) {
    BRAND("#37A0FF"),
    RED("#FF4040"),
    YELLOW("#FFC700"),
    PURPLE("#7F5CFF"),
    BLUE("#28C2ED"),
    PINK("#FF477F"),
    ORANGE("#FF922D"),
    GREEN("#2AD390"),

}
