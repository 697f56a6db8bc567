/*
 * Immutable topic record with id, kind, title, description and author user.
 */
package com.melritec.common.global.entity

data class AHTopic
    (
    val id: String?,
    val kind: Int?,
    val title: String?,
    val description: String?,
    val user: AHTopicUser?
)
