/*
 * Parcelable report entry in which every field is nullable and defaults to null, so an entry can
 * be built from any subset of values.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketFinancialReportItem(
    val id: String? = null,
    val date: String? = null,
    val date_type: String? = null,
    val act_title: String? = null,
    val act_desc: String? = null,
    val security: Security? = null,
    val action: String? = null,
    val date_str: String? = null,
    val date_zone: String? = null,
    val quote: Quote? = null
) : Parcelable
