/*
 * One fee's code, name, amount and currency as nullable strings, so the amount is text, not a
 * number.
 */
package com.melritec.common.global.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderFeesItem(val code: String?,
                         val name: String?,
                         val amount: String?,
                         val currency: String?) : Parcelable
