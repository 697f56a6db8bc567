/*
 * Holds an optional base64 image and target size, each defaulting to null.
 */
package com.melritec.libnews.feature.share.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SankeyShareImage(
    val base64: String? = null,
    val targetWidth: Int? = null,
    val targetHeight: Int? = null
) : Serializable
