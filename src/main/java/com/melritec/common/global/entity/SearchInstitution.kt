/*
 * Parcelable institution search result whose getUser builds an equivalent SearchUser from its
 * fields.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchInstitution(
    val id: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val description: String? = null,
    val score: String? = null
) : Parcelable {

    /**
     * A null title or score becomes an empty string for the constructor, and id is copied into
     * both id and member_id.
     */
    fun getUser(): SearchUser = SearchUser(title ?: "", 0, score ?: "").apply {
        this.id = this@SearchInstitution.id
        this.member_id = this@SearchInstitution.id
        this.avatar = this@SearchInstitution.icon
        this.name = this@SearchInstitution.title
        this.description = this@SearchInstitution.description
        type = 2
    }
}
