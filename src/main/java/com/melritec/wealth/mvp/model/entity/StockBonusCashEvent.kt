/*
 * Holds one cash option of a dividend event and turns its string amounts into display text. Each
 * display getter parses its value with NumberUtils.parseDoubleOrZero and shows the "to be
 * confirmed" resource text when the value is zero or below; otherwise it shows the raw string, a
 * space and the currency name from CurrencyManager.
 */
package com.melritec.wealth.mvp.model.entity

import android.os.Parcelable
import appcontext.AppContextHolder
import com.melritec.common.manager.CurrencyManager
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import kotlinx.android.parcel.Parcelize

@Parcelize // 序列化
data class StockBonusCashEvent(
        var currency: String?,//	货币币种标识
        var amount: String?,//	金额
        var event_id: String?,//	关联股息事件 id
        var surplus_value: String?,//	剩余价值
        var is_default: Boolean? // 是否是默认选项
) : Parcelable {

    fun getAmountShow(): String {
        if (NumberUtils.parseDoubleOrZero(amount) <= 0) {
            return AppContextHolder.getContext().getString(R.string.wealth_to_be_confirmed)
        }
        return String.format("%s %s", amount, CurrencyManager.getInstance().getCurrencyName(currency))
    }

    fun getSurplusValueShow(): String {
        if (NumberUtils.parseDoubleOrZero(surplus_value) <= 0) {
            return AppContextHolder.getContext().getString(R.string.wealth_to_be_confirmed)
        }
        return String.format("%s %s", surplus_value, CurrencyManager.getInstance().getCurrencyName(currency))
    }

    fun isWaiting(): Boolean {
        // True when either value is zero or below, which covers the cases where a getter shows the
        // "to be confirmed" text.
        return NumberUtils.parseDoubleOrZero(surplus_value) <= 0 || NumberUtils.parseDoubleOrZero(amount) <= 0
    }

}
