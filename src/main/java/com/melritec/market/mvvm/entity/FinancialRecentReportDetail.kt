/*
 * Holds one reported metric with its actual and estimated values and comparison fields; every
 * property has a default, so absent data stays null or false.
 */
package com.melritec.market.mvvm.entity

data class FinancialRecentReportDetail(val key:String?=null,val name:String?=null, val description:String?=null, val actual:String?=null, val estimate:String?=null, val comp_value:String?=null, val comp_desc:String?=null, val comp:String?=null, val is_released:Boolean=false) {
    companion object {
        const val COMP_BEAT_EST = "beat_est"
        const val COMP_MISS_EST = "miss_est"

    }
}
