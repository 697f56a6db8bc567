/*
 * Holds one portfolio response as nullable fields: account properties, holdings grouped by type,
 * cash, leverage, summary and per-account risk, plus two mutable option flags that default to
 * false. Only isInValid reads the data, and it checks just overview and props.
 */
package com.melritec.common.global.entity

/**
 * 我的持仓
 * isInvalid: true-[overview]为空，或[props]为空，或其 account_channel、aaid 为空，
 *              false-[overview]不为空，且 account_channel、aaid 不为空
 */
@JvmSuppressWildcards
data class PortfolioView(
    val props: PortfolioProperties? = null,
    val stock_hold: Map<String, List<HoldView>>? = null,
    val individual_hold: Map<String, HoldView>? = null,
    val multi_leg: Map<String, List<LegView>>? = null,
    val fund_hold: List<UTView>? = null,
    val bond_hold: List<UTView>? = null,
    val other_hold: List<UTView>? = null,
    val wm_hold: List<UTView>? = null,
    val market_portfolio: Map<String, MarketPortfolioView>? = null,
    val cash_balance: List<CashBalance>? = null,
    val leverage: LeverageView? = null,
    val overview: OverviewView? = null,
    val assets_distribution: AssetsDistribution? = null, // 资产分布
    val mmf: MMFView? = null, // 货币基金
    val risk_info: Map<String, AccountRisk>? = null, // 不同账户的风险信息

    var hasOption: Boolean = false,
    var hasOptionExtend: Boolean = false
) {
    /**
     * Uses isNullOrBlank, so an account_channel or aaid made only of whitespace also counts as
     * invalid. Holdings, cash and risk fields may all be null without affecting the result.
     */
    fun isInValid(): Boolean {
        return overview == null || props == null || props.account_channel.isNullOrBlank() || props.aaid.isNullOrBlank()
    }
}
