/*
 * Holds the details of a DCA plan as a mutable parcelable record, with a factory that builds one
 * field by field from optional arguments. The constructor defaults every string to an empty
 * string, and create starts from those defaults and copies over each non-null argument.
 */
package com.melritec.common.utils.dca

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommonDcaDetail(
    var planId: String? = "",
    var isModify: Boolean = false,
    var counterId: String? = "",
    var stockName: String? = "",
    var stockCode: String? = "",
    var accountName: String? = "",
    var period: String? = "",
    var amount: String? = "",

    var financeStatus: Boolean = false,
    var rpsDate: String? = "",
    var lastDone: String? = "",
    var prevClose: String? = "",
    var investFrequency: String? = "",
    var investDayOfWeek: String? = "",
    var investDayOfMonth: String? = "",
    var currency: String? = "",
) : Parcelable {

    companion object DetailFactory {
        // Null arguments leave the corresponding default value in place
        fun create(
            planId: String? = "",
            isModify: Boolean = false,
            counterId: String? = "",
            stockName: String? = "",
            stockCode: String? = "",
            accountName: String? = "",
            period: String? = "",
            amount: String? = "",

            financeStatus: Boolean = false,
            rpsDate: String? = "",
            lastDone: String? = "",
            prevClose: String? = "",
            investFrequency: String? = "",
            investDayOfWeek: String? = "",
            investDayOfMonth: String? = "",
        ): CommonDcaDetail {
            // Starts from the no-argument constructor, so currency is never set by create and
            // stays empty; isModify and financeStatus are non-null and are copied unconditionally.
            val detail = CommonDcaDetail().apply {
                this.isModify = isModify
            }
            // For example, create(planId = null, stockCode = "X") yields planId "" and stockCode
            // "X".
            planId?.let { detail.planId = it }
            counterId?.let { detail.counterId = it }
            stockName?.let { detail.stockName = it }
            stockCode?.let { detail.stockCode = it }
            accountName?.let { detail.accountName = it }
            period?.let { detail.period = it }
            amount?.let { detail.amount = it }
            detail.financeStatus = financeStatus
            rpsDate?.let { detail.rpsDate = it }
            lastDone?.let { detail.lastDone = it }
            prevClose?.let { detail.prevClose = it }
            investFrequency?.let { detail.investFrequency = it }
            investDayOfWeek?.let { detail.investDayOfWeek = it }
            investDayOfMonth?.let { detail.investDayOfMonth = it }
            return detail
        }
    }

}
