/*
 * Parcelable page of User profiles, with paging data carried in next_params.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.common.global.entity.BaseNextParams
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

/**
 * Without arguments, profiles and next_params are null and total is 0.
 */
@Parcelize
data class FollowUserListWrapper(
    val profiles: List<User>? = null,
    val next_params: BaseNextParams? = null,
    val total: Int = 0
) : Parcelable
