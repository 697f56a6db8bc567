/*
 * Keyed, named badge group; items is var, so it can be replaced later.
 */
package com.melritec.common.global.entity

data class BadgeGroup(
    val group_name: String? = null,
    var items: List<BadgeItem>? = null,
    val key: String? = null,
)
