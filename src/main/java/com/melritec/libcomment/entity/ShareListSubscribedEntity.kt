/*
 * Parcelable holder for the subscribed share lists, which default to null.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareListSubscribedEntity(val subscribed_sharelists: List<ShareListSubscribe>? = null): Parcelable
