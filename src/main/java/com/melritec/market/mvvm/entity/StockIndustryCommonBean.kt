/*
 * Parcelable title/value pair with a type Int defaulting to 0; @Parcelize generates the parceling
 * code.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StockIndustryCommonBean(var title: String?, var value: String?, var type: Int = 0) :
    Parcelable
