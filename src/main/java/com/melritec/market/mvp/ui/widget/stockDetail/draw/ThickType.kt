/*
 * Four selectable line widths, each pairing a width value with its display label and icon
 * resource.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

import com.melritec.market.R

enum class ThickType(val width: Float, val type: String, val icon: Int) {

    Thick_1_PIXEL(1.0f, "1 px", R.mipmap.stock_detail_thick_1px),
    Thick_2_PIXEL(2.0f, "2 px", R.mipmap.stock_detail_thick_2px),
    Thick_3_PIXEL(3.0f, "3 px", R.mipmap.stock_detail_thick_3px),
    Thick_4_PIXEL(4.0f, "4 px", R.mipmap.stock_detail_thick_4px),

}
