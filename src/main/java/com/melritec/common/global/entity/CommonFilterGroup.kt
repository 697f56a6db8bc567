/*
 * Models one filter group: its names in three languages, an optional string resource and a list of
 * FilterItem options whose picked state is read back as ids. getShowName chooses the label and
 * getPicked collects the selection. The companion holds per-screen key strings.
 */
package com.melritec.common.global.entity

import com.melritec.core.multilingual.LanguageUtils
import appcontext.AppContextHolder

data class CommonFilterGroup(
        var name: String? = null,
        var name_en: String? = null,
        var name_hk: String? = null,
        var key: String? = null,
        var indicators: List<FilterItem?>? = null,
        val nameRes: Int = 0
) {
    companion object {
        object WITHDRAW {
            const val KEY_CURRENCYS = "currencys"
            const val KEY_STATES = "states"
        }

        object FUND {
            const val KEY_CATEGORY = "category"
            /**
             * Same string as WITHDRAW.KEY_CURRENCYS, so both screens share one key value.
             */
            const val KEY_CURRENCIES = "currencys"
            const val KEY_BUSINESS_TYPES = "business_types"

            const val KEY_BUSINESS_TYPES_CASH = "1"
            const val KEY_BUSINESS_TYPES_VA = "7"
        }

        object FUND_OPTION {
            const val KEY_ACTION = "action"
            const val KEY_STATE = "state"
        }

        object EXCHANGE {
            const val KEY_SOURCE_CURRENCYS = "source_currencys"
            const val KEY_TARGET_CURRENCYS = "target_currencys"
            const val KEY_STATUS = "status"
        }
    }

    /**
     * Returns a new list in indicators order, skipping null items, items whose isPicked is false
     * or null, and blank ids; a null indicators gives an empty list.
     */
    fun getPicked(): MutableList<String> {
        val s = mutableListOf<String>()
        indicators?.forEach {
            if (it != null && it.isPicked == true && !it.id.isNullOrBlank()) {
                s.add(it.id!!)
            }
        }
        return s
    }

    fun getShowName(): String? {
        // A non-zero resource wins over all name fields; the default 0 means no resource is set.
        if (nameRes != 0) {
            return AppContextHolder.getContext().getString(nameRes)
        }
        // English, then Traditional Chinese, then name as fallback; the chosen field may still be
        // null.
        if (LanguageUtils.isEnglish()) {
            return name_en
        }
        if (LanguageUtils.isTraditionalChinese()) {
            return name_hk
        }
        return name
    }
}
