/*
 * Parcelable holder for one nullable last_done string, passable through Bundles or Intents.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionExtendPrice(
    var last_done: String?
) : Parcelable
