/*
 * Parcelable wrapper of a single Long recalled_id, passable through Bundle or Intent extras.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingRevokeMessage(val recalled_id: Long): Parcelable
