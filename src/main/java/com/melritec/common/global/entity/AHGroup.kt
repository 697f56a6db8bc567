/*
 * Nullable data holder for a group's id, name, description and avatar.
 */
package com.melritec.common.global.entity

data class AHGroup(
        val group_id : String?,
        val name : String?,
        val description : String?,
        val avatar : String?,
)
