package com.melritec.common.kotlin.extends_

/**
 *  PopupWindow的定位
 */
enum class PopupAnchor {
    /** 相对于锚点View */
    RELATE_ANCHOR,
    /** 相对于decorView */
    RELATE_DECOREVIEW,
    /** 相对于锚点的上边 */
    RELATE_ANCHOR_TOP,
    /** 相对于锚点的起始点 */
    RELATE_ANCHOR_START;
}
