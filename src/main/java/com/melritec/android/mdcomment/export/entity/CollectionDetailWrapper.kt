/*
 * Parcelable pairing collection info with a user; both default to null, so it can be built empty.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionDetailWrapper(
        val topic_collection: CollectionInfo? = null,
        val user: User? = null) : Parcelable
