/*
 * Turns a currency code into a localized label from the common string resources, and reduces a
 * bank card list to a three-way witness flag; neither method keeps state.
 */
package com.melritec.wealth.util

import appcontext.AppContextHolder
import com.melritec.common.R
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.mvp.model.entity.BankCard

/**
 *  银行卡工具类
 */
object BankCardHelper {

    /**
     * 根据币种返回本地化名称
     */
    fun getCurrencyName(currency: String?): String {
        var currencyName: String? = when {
            // Only the exact code "CNH" gets its own label; any other non-null code, such as
            // "USD", takes the HKD label.
            currency != null && currency == "CNH" ->
                AppContextHolder.getContext().getString(R.string.common_cnh)
            currency != null ->
                AppContextHolder.getContext().getString(R.string.common_hkd)
            else -> null
        }
        // A null currency arrives here as null and also gets the HKD label, so every input yields
        // a label.
        if (currencyName == null) {
            currencyName = AppContextHolder.getContext().getString(R.string.common_hkd)
        }
        return currencyName!!
    }

    /**
     * 解析见证状态
     * 列表为 null 返回 true；遇到 witness_state 为 1 返回 true，为 2 返回 false；否则返回 null
     */
    fun resolveWitnessState(cards: List<BankCard>?): Boolean? {
        // A null list returns true, while an empty list skips the loop and returns null.
        if (cards == null) return true
        if (!CollectionUtils.isEmpty(cards)) {
            // The first card whose state is 1 or 2 decides; for states [0, 2, 1] the result is
            // false.
            for (current in cards) {
                if (current.witness_state == 1) {
                    return true
                }
                if (current.witness_state == 2) {
                    return false
                }
            }
        }
        return null
    }

    /**
     * 与 resolveWitnessState 等价
     */
    fun resolveWitnessStatus(cards: List<BankCard>?): Boolean? {
        if (cards == null) return true
        if (!CollectionUtils.isEmpty(cards)) {
            for (current in cards) {
                if (current.witness_state == 1) {
                    return true
                } else if (current.witness_state == 2) {
                    return false
                }
            }
        }
        return null
    }
}
