/*
 * Parcelable image holder pairing a URL with optional metadata. Width and height are parsed from
 * the metadata strings each time they are read, and are 0 when meta or the field is null.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import android.text.TextUtils
import com.melritec.common.kotlin.extends_.parseIntOrZero
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageInfo(
    val url: String? = null,
    val meta: ImageMeta? = null,
) : Parcelable {
    val width: Int get() = meta?.width?.parseIntOrZero() ?: 0 // 图片宽度
    val height: Int get() = meta?.height?.parseIntOrZero() ?: 0 // 图片高度

    val isValid: Boolean
        get() {
            // Validity checks only url for null or empty; meta is not checked.
            return !TextUtils.isEmpty(url)
        }
}
