/*
 * Pairs an optional User list with an optional untyped next_params map.
 */
package com.melritec.android.mdcomment.export.entity

import com.melritec.common.global.entity.User

data class LikeUserWrapper(
    val like_users: List<User>? = null,
    val next_params: Map<String, Any>? = null,
)
