/*
 * Parcelable pairing of a security type with an optional stock, which RelatedPost.stocks collects.
 */
package com.melritec.libnews.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedSecurities(
    val type: String? = null,
    val stock: RelatedStock? = null

) : Parcelable
