/*
 * An immutable event that pairs a following flag with a followType string; both fields have
 * defaults.
 */
package com.melritec.libcomment.entity.event

data class FollowUserChangeEvent(
        val following: Boolean = false,
        val followType: String = "",
)
