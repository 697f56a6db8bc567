/*
 * Coded, named group of fee items that nests inside OrderFees.items and is Parcelable like its
 * parent.
 */
package com.melritec.common.global.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderFeesGroup(val code: String?,
                          val name: String?,
                          val fees: List<OrderFeesItem>?) : Parcelable
