/*
 * Process-wide memory of which ids are expanded; only expanded ids are stored, so an absent id
 * reads as collapsed.
 */
package com.melritec.libcomment.util

object ExpandedStateStore {

    private val expandedIds = HashMap<String, Boolean>()

    fun isExpanded(id: String): Boolean {
        return expandedIds.get(id) ?: false
    }

    fun setExpanded(id: String, expanded: Boolean) {
        if (expanded) {
            expandedIds[id] = true
        } else {
            expandedIds.remove(id)
        }
    }
}
