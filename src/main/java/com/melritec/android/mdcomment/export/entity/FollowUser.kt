/*
 * Pairs an optional User profile with an optional reason; both default to null.
 */
package com.melritec.android.mdcomment.export.entity

import com.melritec.common.global.entity.User

data class FollowUser(
    val profile: User? = null,
    val reason: String? = null
)
