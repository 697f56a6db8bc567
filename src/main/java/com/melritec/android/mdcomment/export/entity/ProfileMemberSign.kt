package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One signed certification on a member's profile: its kind (4 education, 5 career, 6 we-media, as
 * the member-sign notices write them), its status (2 verified) and the filled form as JSON.
 */
@Parcelize
data class ProfileMemberSign(
    val kind: Int = 0,
    val status: Int = 0,
    private val form: String? = null
) : Parcelable {
    fun isEduKind() = kind == 4

    fun isCareerKind() = kind == 5

    fun isWeMediaKind() = kind == 6

    fun isVerified() = status == 2

    fun getForm(): String? = form
}
