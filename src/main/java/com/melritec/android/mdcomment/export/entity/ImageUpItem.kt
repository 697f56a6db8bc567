/*
 * Keeps id and filePath fixed, while value and progress can be reassigned.
 */
package com.melritec.android.mdcomment.export.entity

data class ImageUpItem(
    val id: String,
    var value: String?,
    var progress: Int,
    val filePath: String,
)
