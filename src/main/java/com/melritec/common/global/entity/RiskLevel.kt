package com.melritec.common.global.entity

/**
 * Levels are declared from lowest to highest risk, so ordinal order matches risk order.
 */
enum class RiskLevel {
    /**
     * 一级风险等级
     */
    safe,

    /**
     * 二级风险等级
     */
    middle_low,

    /**
     * 三级风险等级
     */
    middle,

    /**
     * 四级风险等级
     */
    middle_high,

    /**
     * 五级风险等级
     */
    warning,

    /**
     * 六级风险等级
     */
    danger;
}
