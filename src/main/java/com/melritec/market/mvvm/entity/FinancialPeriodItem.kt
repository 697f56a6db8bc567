package com.melritec.market.mvvm.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @Description: 财报时间段
 */
@Parcelize
data class FinancialPeriodItem(val period: String, val periodDec: String,
                               var showPeriodDec: Boolean = false,
                               var isSelected: Boolean = false) : Parcelable
