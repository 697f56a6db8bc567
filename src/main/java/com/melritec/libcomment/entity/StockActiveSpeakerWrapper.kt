/*
 * Parcelable bundle of active speakers with a link and a role, where every field defaults to null.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockActiveSpeakerWrapper(
        val active_speakers: List<ActiveSpeaker>? = null,
        val link: String? = null,
        val role: String? = null) : Parcelable
