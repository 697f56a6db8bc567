/*
 * Immutable topic user record with id, name, member_id and avatar.
 */
package com.melritec.common.global.entity

data class AHTopicUser
    (
    val id: String?,
    val name: String?,
    val member_id: String?,
    val avatar: String?
)
