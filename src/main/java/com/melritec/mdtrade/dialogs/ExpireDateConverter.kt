package com.melritec.mdtrade.dialogs

import appcontext.AppContextHolder
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.core.uitls.DateUtils
import com.melritec.trade.R

/**
 * Turns an option chain's expiry dates into the rows of the expiry date line: each row keeps its
 * expiry, the date as shown (month and day in US time, with the year when it is not this year's)
 * and the days left to it.
 */
class ExpireDateConverter {

    class ExpireDateItem(
        val expireDate: OptionChainDataListV4.ExpireDate?,
        val dateText: String,
        val diffDayText: String
    )

    fun convert(data: OptionChainDataListV4): List<ExpireDateItem> {
        val zone = DateUtils.usaTimeZone
        return data.expire_date_list.orEmpty().map { date ->
            val day = date.expire_date.orEmpty()
            val parsed = DateUtils.parseDate(day, "yyyyMMdd", zone)
            val pattern = if (DateUtils.checkYear(day.take(4), zone)) "yyyy/MM/dd" else "MM/dd"
            val dateText = if (parsed == null) day else DateUtils.formatDate(parsed, pattern, zone)
            val diffDays = AppContextHolder.getContext()
                .getString(R.string.trade_option_days_to_expiry, DateUtils.daysUntil(day, zone))
            ExpireDateItem(date, dateText, diffDays)
        }
    }

    /** The index of the strike nearest to [target] (the first of equals), -1 for an empty list. */
    fun findNearestIndex(target: Double, strikes: List<StrikePriceInfo>): Int =
        strikes.indices.minByOrNull { Math.abs(strikes[it].price.toSafeDouble() - target) } ?: -1
}
