/*
 * Holds one snapshot of margin, risk, leverage and credit-limit figures, with every numeric value
 * kept as a nullable string rather than parsed.
 */
package com.melritec.common.global.entity

/**
 * Every property except used_finance_list defaults to null and may be omitted. used_finance_list
 * has no default and is non-null, so every construction must pass a list, even an empty one. As a
 * data class, equals and copy use every property, the list included.
 */
data class LeverageView(
        val total_equity_balance: String? = null,
        val init_margin: String? = null,
        val maintenance_margin: String? = null,
        val margin_call: String? = null,
        val dismiss: String? = null,
        val risk_level: String? = null,
        val lever: String? = null,
        val status: String? = null,
        val raw_credit_limit: String? = null,
        val credit_limit: String? = null,//    所投授信额度
        val used_credit_limit: String? = null,//使用的授信金额
        val remain_credit_limit: String? = null,//可借金额
        val used_credit_limit_ratio: String? = null,
        val used_credit_limit_percent: String? = null,
        val used_finance_list: List<AccountFinanceList>,
        val update_at: String? = null,
        val trade_credit: String? = null,//可购额度
        val trade_credit_expired_at: String? = null,//截止时间
        val allow_adjust: Boolean? = null,//  是否允许申领
        val is_wait_review: Boolean? = null,//是否处在申领 审核中状态
        val min_finance_amount: String? = null,//最小申领金额
        val max_finance_amount: String? = null,//最大申领金额
        val main_currency: String? = null,
        val max_credit_amount: String? = null,  //最终的申领额度(不上下限;最大能申领额度)
        val available_buy_limit: String? = null,//可购
        val max_buy_limit: String? = null,
)
