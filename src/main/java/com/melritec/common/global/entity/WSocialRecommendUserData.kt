/*
 * Holds one recommended social user: nullable profile fields alongside two non-null counters.
 */
package com.melritec.common.global.entity

data class WSocialRecommendUserData(
        val id: String?,
        val avatar: String?,
        val certification: Boolean?,
        val type: Int?,
        val count: Int,
        val popup_count: Int
)
