/*
 * Holds one search signal entry; every field except visibility is optional and defaults to null.
 */
package com.melritec.common.global.entity

data class SearchSignalItem(
        val name: String? = null,
        val target_type: String? = null,
        val target_id: String? = null,
        val target: EventStep? = null,
        val visibility: Boolean
)
