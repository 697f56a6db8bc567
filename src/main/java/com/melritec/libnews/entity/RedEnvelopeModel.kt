/*
 * Carries a red envelope result and two balances as nullable fields, written to a Parcel through
 * the generated Parcelable code.
 */
package com.melritec.libnews.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedEnvelopeModel (
        val ok: Boolean? = false,
        val red_envelope_id: String? = "",
        val balance_berry: String? = "",
        val balance_cny: String? = ""
): Parcelable
