/*
 * Parcelable pair of an event_id and a choices_quantity, both kept as strings.
 */
package com.melritec.wealth.mvp.model.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BonusChoose(val event_id: String, val choices_quantity: String) : Parcelable
