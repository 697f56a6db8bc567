package com.melritec.android.mdmarket.export.entity

/**
 * Constant order is ordinal order, so reordering changes any stored ordinals.
 */
enum class OptionStrategyTypeExport {
    OPTION_SINGLE,//单腿：买多，卖多
    OPTION_VERTICAL_SPREAD,//差价
    OPTION_COVERED_STOCK,//备兑
    OPTION_COLLAR,//领口
    OPTION_STRADDLE,//跨式
    OPTION_STRANGLE,//宽跨式
}
