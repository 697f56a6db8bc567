/*
 * Holds an optional FollowUser list; it implements neither Parcelable nor Serializable.
 */
package com.melritec.android.mdcomment.export.entity

data class ProfileFollowRecommend(
    val list: List<FollowUser>? = null
)
