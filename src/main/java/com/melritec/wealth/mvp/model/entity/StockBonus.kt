/*
 * Holds one stock bonus announcement for a counter as a Parcelable data class and turns its raw
 * string fields into display text. Date fields are parsed to numbers before formatting, cash
 * options come from cash_event and the stock option from scrip_event. The title and date arrays
 * share one four-step order (record, election, end, payment), and getProgress maps the current
 * server time onto that timeline as a step value from 0 to 3.
 */
package com.melritec.wealth.mvp.model.entity

import android.os.Parcelable
import android.text.TextUtils
import appcontext.AppContextHolder
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StockBonus(
        var ann_id: String?,
        var record_date: String?,
        var election_from: String?,
        var counter_name: String?,
        var counter_id: String?,
        var market: String?,
        var in_side_election_to: String?,
        var payable_at: String?,
        var distribute_at: String?,
        var choose_rights: String?,
        var distribute_state: String?,
        var origin_quantity: String?,
        var cash_event: MutableList<StockBonusCashEvent>?,
        var scrip_event: StockBonusScripEvent?,
        var is_apply: Boolean?)
    : Parcelable {


    fun getShowName(): String {
        return String.format("%s %s", getCounterShowName(), StockMarketUtils.getCodeOnly(counter_id))
    }

    /**
     * Returns the to-be-confirmed text only when both amounts parse to zero or less; otherwise it
     * builds text such as "100 <unit> + 5 <currency>". When showName is true the scrip event name
     * follows the unit, with a separating space only in English.
     */
    fun getMixDividedShow(stock_amount: String, cash_amount: String, currency: String, showName: Boolean): String {
        if (NumberUtils.parseDouble(stock_amount) <= 0 && NumberUtils.parseDouble(cash_amount) <= 0) {
            return AppContextHolder.getContext().getString(R.string.wealth_to_be_confirmed)
        }
        return String.format(
                "%s %s%s + %s %s",
                stock_amount,
                AppContextHolder.getResources().getString(R.string.common_stock_unit2) + (if (LanguageUtils.isEnglish() && showName) " " else ""),
                if (showName) scrip_event?.getShowName() else "",
                cash_amount,
                CurrencyManager.getInstance().getDisplayName(currency))
    }

    /**
     * An empty currency falls back to the default cash event. Otherwise the first event whose
     * currency matches, ignoring case, is returned, and no match gives null.
     */
    fun getCashEventByCurrency(currency: String?): StockBonusCashEvent? {
        if (TextUtils.isEmpty(currency)) {
            return getDefaultCashEvent()
        }
        if (CollectionUtils.isEmpty(cash_event)) {
            return null
        }
        cash_event!!.forEach {
            if (currency.equals(it.currency, true)) {
                return it
            }
        }
        return null
    }

    /**
     * The user's choice is taken as the currency of the first cash event, so list order decides
     * it.
     */
    fun getUserChooseCashCurrency(): String? {
        if (CollectionUtils.isEmpty(cash_event)) {
            return null
        }
        return cash_event!![0].currency
    }

    /**
     * If the first event has an empty currency, the lookup falls back to the default event rather
     * than matching by currency.
     */
    fun getUserChooseCashEvent(): StockBonusCashEvent? {
        return getCashEventByCurrency(getUserChooseCashCurrency())
    }

    fun getCounterShowName(): String? {
        return if (TextUtils.isEmpty(counter_name)) "--" else counter_name
    }

    /**
     * Prefers the first event flagged is_default; with none flagged, the first event in the list
     * is used.
     */
    fun getDefaultCashEvent(): StockBonusCashEvent? {
        if (CollectionUtils.isEmpty(cash_event)) {
            return null
        }
        cash_event!!.forEach {
            if (it.is_default == true) {
                return it
            }
        }
        return cash_event!![0]
    }

    fun getUserChooseStockResultShow() = scrip_event?.getBonusResultShowWithName(false)

    /**
     * Null or blank quantities show "--" instead of a number with the unit.
     */
    fun getQuantityOriginShow(): String {
        return if (origin_quantity.isNullOrBlank()) {
            "--"
        } else {
            origin_quantity + " " + AppContextHolder.getContext().getString(R.string.common_stock_unit2)
        }
    }

    fun getShowRecordDate(): String? = DateUtils.formatDate(NumberUtils.parseLong(record_date))

    fun getShowElectionDate(): String? = DateUtils.formatDate(NumberUtils.parseLong(election_from))

    fun getShowEndDatetime(): String = DateUtils.YearMonthDayTime7(NumberUtils.parseLong(in_side_election_to))

    fun getShowEndDate(): String? = DateUtils.formatDate(NumberUtils.parseLong(in_side_election_to))

    fun isDistributed() = "DISTRIBUTED" == distribute_state

    /**
     * The distribution time replaces the payable time once distributed, which keeps this date in
     * step with the last label chosen in getProgressTitles.
     */
    fun getShowPayableDate(): String? = if (isDistributed()) (DateUtils.formatDate(NumberUtils.parseLong(distribute_at)))
    else (DateUtils.formatDate(NumberUtils.parseLong(payable_at)))

    fun getProgressTitles(): Array<String> {
        return if (isDistributed()) arrayOf(
            AppContextHolder.getContext().getString(R.string.wealth_record_date),
            AppContextHolder.getContext().getString(R.string.wealth_election_date),
            AppContextHolder.getContext().getString(R.string.wealth_end_date),
            AppContextHolder.getContext().getString(R.string.wealth_payment_date)
        ) else arrayOf(
            AppContextHolder.getContext().getString(R.string.wealth_record_date),
            AppContextHolder.getContext().getString(R.string.wealth_election_date),
            AppContextHolder.getContext().getString(R.string.wealth_end_date),
            AppContextHolder.getContext().getString(R.string.wealth_maybe_payable_date_newline)
        )
    }

    /**
     * Order matches getProgressTitles so each date sits under its title.
     */
    fun getProgressDates(): Array<String?> {
        return arrayOf(getShowRecordDate(), getShowElectionDate(), getShowEndDate(), getShowPayableDate())
    }

    /**
     * Whole steps mean today is that milestone's day and half steps mean between milestones, for
     * example 1.5 after the election day but before the end day.
     */
    fun getProgress(): Float {
        val currentTime = AppConfigManager.getInstance().getServerTimeMillis()
        // start of the current UTC+8 day, in seconds
        var current = ((currentTime + 1000 * 60 * 60 * 8L) - (currentTime + 1000 * 60 * 60 * 8L) % (1000 * 60 * 60 * 24L) - 1000 * 60 * 60 * 8L) / 1000
        val currentDayStr = DateUtils.formatDate(currentTime)

        val record = NumberUtils.parseLong(record_date)
        val election = NumberUtils.parseLong(election_from)
        val end = NumberUtils.parseLong(in_side_election_to)
        // Uses the same distributed rule as getShowPayableDate so progress and the shown payment
        // date agree.
        val payment = if ("DISTRIBUTED" == distribute_state) NumberUtils.parseLong(distribute_at) else NumberUtils.parseLong(payable_at)

        // Same-day checks come first and in this order, so if the end and payment dates fall on
        // one day the result is 3.0. The remaining checks compare the UTC+8 day start in seconds
        // against the raw parsed fields.
        return when {
            currentDayStr == DateUtils.formatDate(payment) -> 3.0F
            currentDayStr == DateUtils.formatDate(end) -> 2.0F
            currentDayStr == DateUtils.formatDate(election) -> 1.0F
            // Up to and including the record time counts as step 0.
            current <= record -> 0F
            current < election -> 0.5F
            current < end -> 1.5F
            current < payment -> 2.5F
            else -> 3.0F
        }
    }
}
