/*
 * Tooltip text for a badge group, whether switching is allowed, and the groups to switch to.
 */
package com.melritec.common.global.entity

data class BadgeGroupToolTip(
        val tooltip: String? = null,
        val can_switch: Boolean? = null,
        val switch_account_groups: List<String>? = null
)
