/*
 * Parcelable model for an image or video attachment holding a local path, remote url, size-styled
 * URLs and link data. Its getters choose the URL to show, preferring image_style variants over
 * url. The companion builds an instance from a local path plus a JSON link string.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import android.text.TextUtils
import com.melritec.core.uitls.JsonUtils
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic

@Parcelize
data class CommonPhoto @JvmOverloads constructor(
        val filePath: String? = null,
        val url: String? = null,
        val meta: ImageMeta? = null,
        val video: Boolean? = false,
        val kind: Int? = 0, //0 图片 2 视频
        val link: String? = null,
        val linkInfo: LinkInfo? = null,
        val shareUrl: String? = null,
        val image_style: ScaleImage? = null
) : Parcelable {
    /**
     * Fills only url, meta and shareUrl, so isHold() is true whenever share_url is non-empty.
     */
    constructor(url: String, meta: ImageMeta, share_url: String) : this(
            url = url,
            meta = meta,
            shareUrl = share_url
    )

    fun getAdaptedImage(): String? {
        // An empty or null s_320 falls back to url, which may itself be null.
        if (!TextUtils.isEmpty(image_style?.s_320)) {
            return image_style?.s_320
        }
        return url
    }

    fun getOriginalUrl(): String? {
        if (!TextUtils.isEmpty(this.image_style?.original)) {
            return this.image_style?.original
        }
        return this.url

    }

    /**
     * The instance's own linkInfo takes precedence over the one inside meta.
     */
    fun getReelLinkInfo(): LinkInfo? {
        return linkInfo ?: meta?.linkInfo
    }

    /**
     * Unlike getAdaptedImage there is no fallback to url, so a missing image_style yields null.
     */
    fun getThumbnail(): String? {
        return image_style?.s_320

    }

    /**
     * 是否传图需要的 shareUrl
     */
    fun isHold(): Boolean {
        return !TextUtils.isEmpty(shareUrl)
    }

    fun isVideo(): Boolean {
        // Only kind 2 counts as video; the video Boolean field is not read here.
        return kind != null && kind == 2
    }

    companion object {
        @JvmStatic
        fun create(path: String?, linkString: String?): CommonPhoto? {
            // Both inputs are required; if either is null or empty, nothing is parsed and null is
            // returned.
            if (path.isNullOrEmpty() || linkString.isNullOrEmpty()) {
                return null
            }
            val linkInfo = JsonUtils.jsonToObject(linkString, LinkInfo::class.java)
            return CommonPhoto(filePath = path, linkInfo = linkInfo)
        }
    }
}
