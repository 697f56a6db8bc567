/*
 * Lists six K-line overlay choices. Each pairs a label string resource and an icon resource with a
 * numeric type id through OverlayTypeInfo. Type ids run from 0 to 5 in declaration order.
 */
package com.melritec.market.mvp.ui.dialog

import com.melritec.market.R

enum class KlineOverlayType(override val resId: Int, override val imgResId: Int, override val typeId: Int) : OverlayTypeInfo {
    KLINE_TYPE_ONE(R.string.market_overlay_type_1, R.mipmap.icon_overlay_type_0, 0),
    KLINE_TYPE_TWO(R.string.market_overlay_type_2, R.mipmap.icon_overlay_type_1, 1),
    KLINE_TYPE_THREE(R.string.market_overlay_type_3, R.mipmap.icon_overlay_type_2, 2),
    KLINE_TYPE_FOUR(R.string.market_overlay_type_4, R.mipmap.icon_overlay_type_3, 3),
    KLINE_TYPE_FIVE(R.string.market_overlay_type_5, R.mipmap.icon_overlay_type_4, 4),
    KLINE_TYPE_SIX(R.string.market_overlay_type_6, R.mipmap.icon_overlay_type_5, 5),

}
