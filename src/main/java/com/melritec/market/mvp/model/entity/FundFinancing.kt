/*
 * Holds a financing preview that fastjson parses, mapping snake_case keys to fields. It carries a
 * buying power mode, cash, unified and margin buying power strings, and the cash lending amount.
 * It also has two debt flags that are declared with a default of false.
 */
package com.melritec.market.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

data class FundFinancing(
    /**
     * 购买力模式
     */
    @JSONField(name = "buying_power_mode")
    val buyingPowerMode: String?,

    /**
     * 跨币种债务扣减; 默认false
     */
    @JSONField(name = "cross_currency_debt_deduction")
    val crossCurrencyDebtDeduction: Boolean = false,

    /**
     * 现金购买力预览
     */
    @JSONField(name = "cash_buying_power")
    val cashBuyingPower: String?,

    /**
     * 使用统一购买力
     */
    @JSONField(name = "unified_cash_buying_power")
    val unifiedCashBuyingPower: String?,

    /**
     * 保证金购买力预览
     */
    @JSONField(name = "margin_buying_power")
    val marginBuyingPower: String?,

    /**
     * 其他币种负债提示; 默认false
     */
    @JSONField(name = "other_currency_debt_hint")
    val otherCurrencyDebtHint: Boolean = false,

    /**
     * 现金放贷额度
     */
    @JSONField(name = "cash_amount")
    val cashAmount: String?
) {
    /**
     * These are the known values of buyingPowerMode. Each value's comment names the preview it
     * uses: single_currency_cash pairs with cashBuyingPower, multi_currency_cash with
     * unifiedCashBuyingPower, and margin with marginBuyingPower.
     */
    companion object {
        // 现金买入：使用现金购买力预览
        const val BUYING_POWER_MODE_SINGLE_CURRENCY_CASH = "single_currency_cash"

        // 使用跨币种统一现金购买力：使用统一现金购买力
        const val BUYING_POWER_MODE_MULTI_CURRENCY_CASH = "multi_currency_cash"

        // 融资买入：使用保证金购买力预览
        const val BUYING_POWER_MODE_MARGIN = "margin"
    }
}
