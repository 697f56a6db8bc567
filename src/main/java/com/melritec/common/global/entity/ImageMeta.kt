/*
 * Parcelable image metadata that keeps its size as strings plus optional link-target fields.
 * Computed properties build a LinkInfo, flag missing dimensions and detect long images from the
 * width:height ratio.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import com.melritec.common.kotlin.extends_.parseIntOrZero
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageMeta(
    var width: String? = null, // 图片宽度
    var height: String? = null, // 图片高度
    var content: String? = null, // 图片内容
    var name: String? = null, // 跳转页面名称
    var url: String? = null, // app 内部的 跳转路由
    var web_url: String? = null, // 外部 跳转 url
    var name_en: String? = null, // 跳转页面名称
    var name_hk: String? = null, // 跳转页面名称
) : Parcelable {
    public val linkInfo: LinkInfo?
        get() {
            // There is no link when name, url and web_url are all null or empty; name_en or
            // name_hk alone do not create one.
            if (name.isNullOrEmpty() && url.isNullOrEmpty() && web_url.isNullOrEmpty()) {
                return null
            }
            return LinkInfo(name, url, web_url, name_en, name_hk)
        }

    public val isInvalid: Boolean
        get() {
            return width.isNullOrEmpty() || height.isNullOrEmpty()
        }

    //宽:高 >= 3:1 或者 高:宽 >= 3:1 则返回true,是长图
    public val isLong: Boolean
        get() {
            // A side that is null or parses to 0 counts as 1, so the division never divides by
            // zero. For example, 900x300 gives 3 (long), while 800x300 gives 2 and 0 (not long).
            val width = width?.parseIntOrZero()?.takeIf { it != 0 } ?: 1
            val height = height?.parseIntOrZero()?.takeIf { it != 0 } ?: 1
            val divide = width / height
            val inverse = height / width
            return divide >= 3 || inverse >= 3
        }

}
