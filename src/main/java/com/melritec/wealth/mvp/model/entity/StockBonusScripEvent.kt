/*
 * Describes one scrip (bonus share) option of a dividend event and builds display strings from its
 * string fields. Numeric fields are parsed with NumberUtils.parseDoubleOrZero, and a value of zero
 * or less shows the "to be confirmed" text. The exception is scrap_amount, which yields an empty
 * string instead, so getBonusResultShowWithName can drop the cash part. Names fall back to "--"
 * and are shown with a market prefix from StockMarketUtils.
 */
package com.melritec.wealth.mvp.model.entity

import android.os.Parcelable
import android.text.TextUtils
import appcontext.AppContextHolder
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import kotlinx.android.parcel.Parcelize

@Parcelize // 序列化
 data class StockBonusScripEvent(
        var event_id: String?,//	关联股息事件 id
        var stock_payable: String?,//	红股金额(份)
        var currency: String?, //币种
        val exchange_price: String?, //	转换成本
        var counter_id: String?, //证券 id
        var counter_name: String?, //证券名称
        var surplus_value: String?,// 剩余价值
        var scrap_amount: String? // 剩余现金
) : Parcelable {
    fun getCounterShowName(): String? {
        return if (TextUtils.isEmpty(counter_name)) "--" else counter_name
    }

    /**
     * Returns the placeholder when stock_payable is not positive. Otherwise it joins the share
     * count, the name when asked for, and " + " with the cash text when scrap_amount is positive,
     * for example "100 <unit> Name (<prefix>) + 5 <currency>".
     */
    fun getBonusResultShowWithName(withStockName: Boolean = true): String {
        if (NumberUtils.parseDoubleOrZero(stock_payable) <= 0) return AppContextHolder.getContext().getString(R.string.wealth_to_be_confirmed)
        val cashStr = getScrapAmountShow()
        val showResult = if (withStockName) {
            // The space before the name is left out only in Chinese.
            getStockPayableShow() + (if (LanguageUtils.isChinese()) "" else " ") + getShowName()
        } else {
            getStockPayableShow()
        }
        return if (!TextUtils.isEmpty(cashStr)) {
            showResult + " + " + cashStr
        } else {
            showResult
        }
    }

    fun getShowName(): String {
        return String.format("%s (%s)", getCounterShowName(), StockMarketUtils.getMarketPrefix(counter_id))
    }

    fun getShowNameWithDivUnit(hasCash: Boolean = false): String {
        // hasCash selects the mixed-choice label resource instead of the stock label.
        return getShowName() + " " + AppContextHolder.getContext().getString(if (hasCash) R.string.wealth_choose_all_mix else R.string.common_stock)
    }

    /**
     * Unlike the other getters, this one does no positivity check; getBonusResultShowWithName
     * makes that check before calling it.
     */
    fun getStockPayableShow(): String = stock_payable + " " + AppContextHolder.getContext().getString(R.string.common_stock_unit2)

    fun getPriceShow(): String {
        if (NumberUtils.parseDoubleOrZero(exchange_price) <= 0) {
            return AppContextHolder.getContext().getString(R.string.wealth_to_be_confirmed)
        }
        return String.format("%s %s", this.exchange_price, CurrencyManager.getInstance().getCurrencyName(currency))
    }

    fun getSurplusValueShow(): String {
        if (NumberUtils.parseDoubleOrZero(surplus_value) <= 0) {
            return AppContextHolder.getContext().getString(R.string.wealth_to_be_confirmed)
        }
        return String.format("%s %s", surplus_value, CurrencyManager.getInstance().getCurrencyName(currency))
    }

    fun getScrapAmountShow(): String {
        if (NumberUtils.parseDoubleOrZero(scrap_amount) <= 0) {
            return ""
        }
        return String.format("%s %s", scrap_amount, CurrencyManager.getInstance().getCurrencyName(currency))
    }

    fun isWaiting(): Boolean {
        // The event is waiting while the surplus value, the share count or the exchange price is
        // zero or below; scrap_amount is not considered.
        return NumberUtils.parseDoubleOrZero(surplus_value) <= 0 || NumberUtils.parseDoubleOrZero(stock_payable) <= 0 || NumberUtils.parseDoubleOrZero(exchange_price) <= 0
    }
}
