/*
 * Parcelable holder of a counter id with fiscal year, quarter and report type, all nullable
 * strings.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContainerModuleKeyFinancial(
    val counter_id: String? = null,
    val fiscal_year: String? = null,//财年
    val fiscal_quarter: String? = null, //财季
    val report_type: String? = null, //报表类型
) : Parcelable
