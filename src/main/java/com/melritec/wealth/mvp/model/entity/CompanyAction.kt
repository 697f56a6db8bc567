/*
 * Holds one corporate action entry (a rights issue or a takeover, per the type field) as a
 * Parcelable data class, and turns its raw fields into display values. The flow helpers build four
 * matching steps: record date, start, end and distribution. getFlowDates and getFlowTitles fill
 * those steps by index, and getProgress places the current server time along them. Other helpers
 * give the currency name, a localized status and checks on type and end time.
 */
package com.melritec.wealth.mvp.model.entity

import android.os.Parcelable
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import kotlinx.android.parcel.Parcelize
import appcontext.AppContextHolder

/**
 * record_date and distribute_date arrive as strings and are run through NumberUtils.parseLong
 * wherever they are used, while start_time and end_time are already Long.
 */
@Parcelize
data class CompanyAction(
        val ann_id: String,
        var order_id: String?,
        val type: String, // "RIGHTSISSUE" = 配股，"TAKEOVER" = 要約
        val is_excess: Boolean,
        val counter_name: String,
        val counter_code: String,
        val price: String?,
        val currency: String,
        val equity_holding: String?,
        var choices_quantity: String?,
        val distribute_quantity: String?,
        val start_time: Long,
        val end_time: Long,
        val updated_at: Long,
        val record_date: String,
        val distribute_date: String,
        var state: String, // UNSELECT:未选 DISTRIBUTED:以分配 UNDISTRIBUT:不分配 REVOKED:已云回
        val max_subscribe_quantity: String,
        var fee_amount: String?, //手续金额
        var fee_currency: String?, //手续币种
        var market: String?,//市场
) : Parcelable {
    fun getCurrencyName(): String {
        return CurrencyManager.getInstance().getDisplayName(currency)
    }

    /**
     * The order is record date, start, end, distribution date, which must match getFlowTitles
     * index for index.
     */
    fun getFlowDates(): Array<String> {
        return arrayOf(
                DateUtils.formatDate(NumberUtils.parseLong(record_date)),
                DateUtils.formatDate(start_time),
                DateUtils.formatDate(end_time),
                DateUtils.formatDate(NumberUtils.parseLong(distribute_date)),
        )
    }

    /**
     * Only the last title depends on state: DISTRIBUTED shows the payment date, and every other
     * state shows the maybe-payable title.
     */
    fun getFlowTitles(): Array<String> {
        return if (state == STATE_DISTRIBUTED) arrayOf(
                AppContextHolder.getContext().getString(R.string.wealth_record_date),
                AppContextHolder.getContext().getString(R.string.wealth_election_date),
                AppContextHolder.getContext().getString(R.string.wealth_end_date),
                AppContextHolder.getContext().getString(R.string.wealth_payment_date)
        ) else arrayOf(
                AppContextHolder.getContext().getString(R.string.wealth_record_date),
                AppContextHolder.getContext().getString(R.string.wealth_election_date),
                AppContextHolder.getContext().getString(R.string.wealth_end_date),
                AppContextHolder.getContext().getString(R.string.wealth_maybe_payable_date_newline))
    }

    /**
     * Returns a position on the four flow steps (0 to 3). Whole numbers mean today is that step's
     * date, and .5 values mean today falls between two steps.
     */
    fun getProgress(): Float {
        val now = AppConfigManager.getInstance().serverTimeMillis
        // start of the current day in the UTC+8 zone, in seconds
        val today = (now - (now + 8 * 60 * 60 * 1000) % (24 * 60 * 60 * 1000)) / 1000
        val todayString = DateUtils.formatDate(now)
        val recordDate = NumberUtils.parseLong(record_date)
        val distributeDate = NumberUtils.parseLong(distribute_date)
        // Same-day checks run from the latest step to the earliest, so if two dates share a day
        // the later step wins. For example, if end and distribution fall on the same day, the
        // result is 3, not 2.
        return when {
            todayString == DateUtils.formatDate(distributeDate) -> 3f
            todayString == DateUtils.formatDate(end_time) -> 2f
            todayString == DateUtils.formatDate(start_time) -> 1f
            // today is in seconds, so these comparisons treat the dates as second timestamps. For
            // example, now = 61_200_000 ms gives today = 57_600.
            today <= recordDate -> 0f
            today < start_time -> 0.5f
            today < end_time -> 1.5f
            today < distributeDate -> 2.5f
            else -> 3f
        }
    }

    /**
     * UNSELECT, ALL and any unknown state give an empty string rather than a resource.
     */
    fun getStatusString(): String {
        val statusRes = when (state) {
            CompanyAction.STATE_PROCESSING -> R.string.common_status_processing
            CompanyAction.STATE_DISTRIBUTED -> R.string.common_status_distributed
            CompanyAction.STATE_UNDISTRIBUT -> R.string.common_status_undistribut
            CompanyAction.STATE_REVOKED -> R.string.common_status_canceled
            else -> null
        } ?: return ""
        return AppContextHolder.getContext().getString(statusRes)
    }

    fun isExcessRights(): Boolean {
        return is_excess && "RIGHTSISSUE" == type
    }
    fun isOverEndTime(): Boolean {
       // A seconds value of end_time is scaled to milliseconds before it is compared with the
       // server clock.
       return (if (DateUtils.isSecondTimestamp(end_time) ) end_time*1000 else end_time) < AppConfigManager.getInstance().serverTimeMillis
    }

    fun isRights(): Boolean {
        return "RIGHTSISSUE" == type
    }

    companion object {
        const val STATE_PROCESSING = "PROCESSING"

        const val STATE_UNDISTRIBUT = "UNDISTRIBUT"

        const val STATE_UNSELECT = "UNSELECT"

        const val STATE_DISTRIBUTED = "DISTRIBUTED"

        const val STATE_REVOKED = "REVOKED"

        const val STATE_ALL = "ALL"

        const val TYPE_RIGHTSISSUE = "RIGHTSISSUE"

        const val TYPE_TAKEOVER = "TAKEOVER" // "RIGHTSISSUE" = 配股，"TAKEOVER" = 要約

        const val TYPE_ALL = "ALL"
    }
}
