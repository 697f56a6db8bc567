/*
 * Every field is nullable; a target is named by its type, its id and an EventStep.
 */
package com.melritec.common.global.entity

data class SearchSignalData(
    var id: String? = null,
    var target_type: String? = null,
    var target_id: String? = null,
    var target: EventStep? = null,
)
