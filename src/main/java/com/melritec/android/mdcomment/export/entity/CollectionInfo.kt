/*
 * Parcelable description of a collection: a required id plus optional name, counters, timestamps,
 * flags, owner and scope.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionInfo(
    val id: String,
    val name: String?,
    val status: Int?,
    val sort: Int?,
    val topics_count: Int?,
    val views_count: Int?,
    val created_at: String?,
    val updated_at: String?,
    val added: Boolean?,
    val bookmarked: Boolean?,
    val user: User?,
    val scope: CollectionScope?
) : Parcelable {

    /**
     * Builds the object when only the id and name are known; every other field is set to null.
     */
    constructor(id: String, name: String?) : this(id, name, null, null, null, null, null, null, null, null, null, null)
}
