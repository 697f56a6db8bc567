/*
 * Parcelable bundle of articleId, memberId and the selected CollectionInfo list, none of which may
 * be null.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionSelectedWrapper(val articleId: String, val memberId: String, val selectedList: List<CollectionInfo>) : Parcelable
