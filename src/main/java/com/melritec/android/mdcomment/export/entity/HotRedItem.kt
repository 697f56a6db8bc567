/*
 * Mutable nullable at and id, defaulting to 0 and an empty string.
 */
package com.melritec.android.mdcomment.export.entity

data class HotRedItem(
    var at: Long? = 0,
    var id: String? = ""
)
