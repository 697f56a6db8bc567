/*
 * Parcelable set of share fields, all nullable and defaulting to null, so named arguments can fill
 * any subset.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class H5UrlShareModel(
        val share_platform: String? = null,
        val share_title: String? = null,
        val share_url: String? = null,
        val share_image: String? = null,
        val share_summary: String? = null,
) : Parcelable
