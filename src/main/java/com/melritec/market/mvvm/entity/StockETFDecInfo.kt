/*
 * Holds descriptive data for one ETF as a Parcelable value so it can travel in an Intent or
 * Bundle; every field has a default, so partial data still builds.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties only; numeric-looking values
 * such as nav or shares stay unparsed strings.
 */
@Parcelize
data class StockETFDecInfo (
    val etf_name: String? = null,
    val is_index_fund: Boolean = false, // 是否为指数基金
    val benchmark:String?=null,
    val etf_type: String?=null,
    val leverage_ratio:String?=null,
    val expense_ratio:String?=null,
    val mgmt_fee:String?=null,
    val description:String?=null,
    val nav:String?=null,
    val nav_date:String?=null,
    val shares:String?= null,
    val shares_date:String?= null,
    val issuer:String?= null,
    val custodian:String?=null,
    val listing_date:String?=null,
    val dividend_policy:String?=null,
    val currency:String?=null
): Parcelable
