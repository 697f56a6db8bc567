package com.melritec.common.global.entity

/**
 * 用户徽章列表数据
 */
data class ProfileNewBadges(
    val badges: List<BadgeItem>? = null
)
