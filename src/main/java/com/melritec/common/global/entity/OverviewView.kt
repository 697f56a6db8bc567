/*
 * Holds one snapshot of an account overview: totals for fortune, debt and cash, plus market value,
 * holding P/L and today's reference P/L, each split by asset kind. It also carries available cash,
 * purchase, credit, risk, margin and leverage figures. Every property is a nullable String except
 * t_times, a nullable Long, and each defaults to null, so callers can pass only the figures they
 * have as named arguments. As a data class it adds no logic; it gets equals, hashCode, toString,
 * copy and componentN over all constructor properties.
 */
package com.melritec.common.global.entity

/**
 * Figures stay as strings, so no parsing, arithmetic or rounding happens here, and callers must
 * convert them. A missing figure is null, not zero, so OverviewView() with no arguments has every
 * property null. The same holds for copy(total_cash = "0") on such an instance: only total_cash
 * changes and all other properties stay null.
 */
data class OverviewView(
 val total_fortune: String? = null,       // 总资产
 val total_debt: String? = null,        // 总负债
 val total_cash: String? = null,        // 总现金
 val total_withdraw_cash: String? = null,     // 总可取现金
 val total_market_value: String? = null,     // 总市值
 val total_stock_option_warrant_market_value: String? = null,  // 股票、期权、牛熊证总市值
 val total_stock_market_value: String? = null,   // 总股票市值
 val total_option_market_value: String? = null,   // 总期权市值
 val total_warrant_market_value: String? = null,  // 总牛熊证市值
 val total_fund_market_value: String? = null,   // 总基金市值
 val total_bond_market_value: String? = null,   // 总固定收益市值
 val total_other_market_value: String? = null,   // 总其他市值
 val total_hold_pl: String? = null,       // 总持仓盈亏
 val total_stock_option_warrant_pl: String? = null,   // 股票、期权、牛熊证总盈亏
 val total_stock_pl: String? = null,       // 总股票盈亏
 val total_option_pl: String? = null,       // 总期权盈亏
 val total_warrant_pl: String? = null,      // 总牛熊证盈亏
 val total_fund_pl: String? = null,       // 总基金盈亏
 val total_bond_pl: String? = null,       // 总固定收益盈亏
 val total_other_pl: String? = null,       // 总其他盈亏
 val total_stock_option_warrant_pl_percent: String? = null,   // 股票、期权、牛熊证总收益率
 val total_today_pl: String? = null,      // 总持仓今日参考盈亏
 val total_stock_option_warrant_today_pl: String? = null,  // 股票、期权、牛熊证今日参考盈亏
 val total_stock_today_pl: String? = null,     // 总股票今日参考盈亏
 val total_option_today_pl: String? = null,    // 总期权今日参考盈亏
 val total_warrant_today_pl: String? = null,    // 总牛熊证今日参考盈亏
 val total_fund_today_pl: String? = null,     // 总基金今日参考盈亏
 val total_fund_income: String? = null,      //总基金累计收益
 val total_bond_today_pl: String? = null,     // 总固定收益今日参考盈亏
 val total_other_today_pl: String? = null,     // 总其他今日参考盈亏
 val available_cash: String? = null,       // 可用资金
 val max_purchase: String? = null,        // 最大购买量
 val credit_limit: String? = null,        // 信用额度
 val risk_level: String? = null,         // 风险等级
 val margin_call: String? = null,        // 追加保证金
 val lever: String? = null,          // 杠杆倍数
 val leverage_status: String? = null,      // 杠杆状态
 val t_times: Long? = null,
 val total_va_market_value: String? = null,// 总虚拟资产市值
 val total_va_pl: String? = null, // 总虚拟资产盈亏
 val total_va_today_pl: String? = null, // 总虚拟资产今日参考盈亏
 val total_wm_market_value: String? = null, // 总理财市值
 val total_wm_pl: String? = null, // 总理财盈亏
 val total_wm_today_pl: String? = null, // 总理财今日参考盈亏
)
