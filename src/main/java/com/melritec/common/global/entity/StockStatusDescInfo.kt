/*
 * Holds a nullable status description and a nullable append_market_time flag, and can be passed as
 * either Parcelable or Serializable.
 */
package com.melritec.common.global.entity

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StockStatusDescInfo(
        val status_desc: String?,
        val append_market_time:Boolean?
) : Parcelable,Serializable
