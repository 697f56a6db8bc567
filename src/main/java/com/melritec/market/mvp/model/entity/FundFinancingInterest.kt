/*
 * Holds the financing rate and interest as strings, read from the financing_interest_rate and
 * debit_interest keys.
 */
package com.melritec.market.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

data class FundFinancingInterest(
    /**
     * 融资利率
     */
    @JSONField(name = "financing_interest_rate")
    val financingInterestRate: String?,

    /**
     * 融资利息
     */
    @JSONField(name = "debit_interest")
    val debitInterest: String?
)
