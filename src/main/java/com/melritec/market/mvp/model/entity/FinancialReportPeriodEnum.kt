/*
 * Report-period string codes held as constants in an object, not as an enum class.
 */
package com.melritec.market.mvp.model.entity

/**
 * A constant's name and value can differ: h1 holds "saf" and cumul_9m holds "3q".
 */
object FinancialReportPeriodEnum {
    const val qf = "qf"
    const val q1 = "q1"
    const val q2 = "q2"
    const val q3 = "q3"
    const val q4 = "q4"
    /// 半財年
    const val h1 = "saf"
    const val af = "af"
    /// 累計
    const val cumul = "cumul"
    /// 累計九个月
    const val cumul_9m = "3q"
}
