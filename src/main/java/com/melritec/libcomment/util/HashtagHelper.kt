/*
 * Builds hashtag display text and starts hashtag sharing, keeping no state between calls. A
 * heat-level integer picks a mipmap resource, getHotIconDrawable loads it through the skin
 * resources, and buildHashtagTitle puts that drawable before the title as an image span or falls
 * back to a '#' prefix. shareHashtag turns a Container into a share payload with a nested hashtag
 * object and hands it to the share bridge for the given activity.
 */
package com.melritec.libcomment.util

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.fragment.app.FragmentActivity

import com.melritec.android.libui.span.OffsetImageSpan
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.util.ShareBridgeApi
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.ShareUtils
import com.melritec.common.webview.UrlTracker
import com.melritec.core.multilingual.LanguageUtils
import appcontext.AppContextHolder

import org.json.JSONObject

import skin.support.content.res.SkinCompatResources

import wendu.dsbridge.CompletionHandler

/**
 * @DES  Hashtag 辅助工具：标题构建、热度图标、分享。
 */
object HashtagHelper {

    // ── 热度图标 ─────────────────────────────────────────────────────────────

    fun getHotIconDrawable(hotType: Int?): Drawable? {
        val application: Application = AppContextHolder.getApplication()
        val resId = getHotIconResId(hotType)
        // The lookup uses the application context through SkinCompatResources; when
        // getHotIconResId returns null, no lookup happens and the result is null.
        return resId?.let { SkinCompatResources.getDrawable(application, it) }
    }

    /**
     * Only 3, 2 and 1 have a hot icon; any other value, null included, returns null, which makes
     * buildHashtagTitle use the '#' prefix.
     */
    fun getHotIconResId(hotType: Int?): Int? = when (hotType) {
        3 -> R.mipmap.comment_news_hot
        2 -> R.mipmap.comment_news_hot2
        1 -> R.mipmap.comment_hash_tag_icon
        else -> null
    }

    /**
     * Never null, unlike getHotIconResId: everything except 3 and 2, including 1 and null, gets
     * the normal hashtag icon.
     */
    fun getHashtagIconResId(hotType: Int?): Int = when (hotType) {
        3 -> R.mipmap.comment_hashtag_icon_hot
        2 -> R.mipmap.comment_hashtag_icon_hot2
        else -> R.mipmap.comment_hashtag_icon_normal
    }

    // ── 标题构建 ─────────────────────────────────────────────────────────────

    fun buildHashtagTitle(hotType: Int?, title: CharSequence?): CharSequence {
        val radius = 16.toPx()
        val drawable = getHotIconDrawable(hotType)
        // Without an icon the result is '#' plus the title, e.g. a null hotType and 'Gold' give
        // '#Gold'; a null title leaves just '#'.
        if (drawable == null) {
            return SpannableStringBuilder().apply {
                append("#")
                append(title ?: "")
            }
        }
        // Bounds must be set before the drawable is drawn inside a span, because a drawable's
        // bounds start empty; the same size is used for width and height.
        drawable.setBounds(0, 0, radius, radius)
        return SpannableStringBuilder().apply {
            // The image span covers a one-character space and a second space separates it from the
            // title, so hotType 3 and 'Gold' give icon + ' Gold'.
            append(SpannableString(" ").apply {
                setSpan(OffsetImageSpan(drawable), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            append(" ")
            append(title ?: "")
        }
    }

    // ── 分享 ─────────────────────────────────────────────────────────────────

    /**
     * 构建话题分享信息 JSON 并调起分享。
     * @param container 话题实体
     */
    fun shareHashtag(activity: FragmentActivity, container: Container?) {
        container ?: return
        val inDetailIsContainer = container.inDetailIsContainer
        val miniProgramPath = "pages/social/hashtags/index?id=${container.id}"
        val title = container.title
        // The thumbnail is the cover when it is non-empty, otherwise a fixed default image URL.
        val content = container.cover?.takeIf { it.isNotEmpty() }
            ?: "https://cdn-support.example/files/202011/cUGNCyVAZYfJQjbZ/social_hashtag_share_3x.png"
        val baseHref = UrlTracker.getShareContent()
        val href = "$baseHref/hashtags/${container.hashtag_id}"
        // Detail containers get a language-specific path keyed by id, e.g. English and id 42 give
        // baseHref/en/hash/42; the others use href, keyed by hashtag_id.
        val url = if (inDetailIsContainer) {
            when {
                LanguageUtils.isEnglish() -> "$baseHref/en/hash/${container.id}"
                LanguageUtils.isTraditionalChinese() -> "$baseHref/zh-HK/hash/${container.id}"
                else -> "$baseHref/hash/${container.id}"
            }
        } else href

        val thirdPartyUrl = ShareUtils.appendLocale(ShareUtils.appendUtmSource(url))
        val jsonObject = JSONObject().apply {
            put("url", thirdPartyUrl)
            put("title", title)
            put("type", "hashtag")
            put("thumbImageUrl", content)
            // Mini-program sharing is on exactly when the container is not in detail, which is the
            // same flag that chose the url.
            put("wechatMiniProgram", !inDetailIsContainer)
            put("miniProgramPath", miniProgramPath)
        }

        val targetJsonObject = JSONObject().apply {
            put("id", container.hashtag_id)
            put("name", title)
            put("label_text", container.label_text)
            // Null counts become the string '0' and a null cover becomes an empty
            // background_image; unlike the thumbnail, an empty cover is kept as is.
            put("topics_count", container.topics_count ?: "0")
            put("views_count", container.views_count ?: "0")
            put("background_image", container.cover ?: "")
            put("description", container.description)
        }
        jsonObject.put("hashtag", targetJsonObject)
        ShareBridgeApi(activity).lbShowShare(jsonObject, object : CompletionHandler<Any> {
            override fun complete() {}
            override fun setProgressData(value: Any?) {}
            override fun complete(retValue: Any?) {}
        })
    }
}
