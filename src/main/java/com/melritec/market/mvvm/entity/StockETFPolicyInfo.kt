/*
 * Parcelable holder for a nullable content string; @Parcelize generates the Parcelable
 * implementation.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StockETFPolicyInfo(
    val content: String? = null,
):Parcelable
