/*
 * Holds one recent financial report entry for a stock: dates, titles, currency and fiscal period.
 * For each of earnings per share, revenue and EBIT it holds the actual value, year-over-year
 * change, estimate, estimate change, description and comparison, plus a nested item list and two
 * flags.
 */
package com.melritec.android.mdmarket.export.entity

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields. Numeric figures are kept as text and not parsed here.
 */
data class StockFinancialRecentReport(
    // 日期
    val rpt_date_id: String? = null,
    // 标题
    val entry_title: String? = null,
    // 描述
    val entry_desc: String? = null,
    // 可选报表项
    val opt_reports: List<String>? = null,
    // 报表
    val report: String? = null,
    // 报表标题
    val report_title: String? = null,
    // 报表描述
    val report_desc: String? = null,
    // 货币
    val currency: String? = null,
    // 财政年度
    val fiscal_year: String? = null,
    // 财政时期
    val fiscal_period: String? = null,
    // 条目年份
    val entry_year: String? = null,
    // 条目时期
    val entry_period: String? = null,
    // 周期开始日期
    val fp_start: String? = null,
    // 周期结束日期
    val fp_end: String? = null,
    // 每股收益
    val eps: String? = null,
    // 每股收益同比增长
    val eps_yoy: String? = null,
    // 预期每股收益
    val est_eps: String? = null,
    // 预期每股收益同比增长
    val est_eps_yoy: String? = null,
    // 每股收益描述
    val eps_desc: String? = null,
    // 每股收益比较
    val eps_cmp: String? = null,

    // 收入
    val revenue: String? = null,
    // 收入同比增长
    val revenue_yoy: String? = null,
    // 预期收入
    val est_revenue: String? = null,
    // 预期收入同比增长
    val est_revenue_yoy: String? = null,
    // 收入描述
    val revenue_desc: String? = null,
    // 收入比较
    val revenue_cmp: String? = null,

    // 息税前利润
    val ebit: String? = null,
    // 息税前利润同比增长
    val ebit_yoy: String? = null,
    // 预期息税前利润
    val est_ebit: String? = null,
    // 预期息税前利润同比增长
    val est_ebit_yoy: String? = null,
    // 息税前利润描述
    val ebit_desc: String? = null,
    // 息税前利润比较
    val ebit_cmp: String? = null,

    // 其他数据项列表
    val list: List<StockFinancialItem>? = null,
    // 是否为估计值
    val is_estimate: Boolean? = null,
    // 是否显示详情
    val show_detail: Boolean? = null,
) {
    /**
     * Three fixed string values. No property is typed to them, and nothing in this class compares
     * against them.
     */
    companion object{
        const val BEAT_EST="beat_est"
        const val MET_EST="met_est"
        const val MISS_EST="miss_est"
    }
}
