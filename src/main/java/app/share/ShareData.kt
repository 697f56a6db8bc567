/*
 * Carries the content of one share action, built only through create, with its other fields set
 * afterwards. Assigning targetUrl passes it through contactTargetUrlCommonParams, so the stored
 * value already carries the app_id, utm_source and share_track_id query parameters. finalUrl reads
 * that stored value and, when a parameter name is set, nests it inside one of the three share
 * domains. The companion's formatContent is a separate text pipeline that rewrites hash tags,
 * strips mention tags and turns stock tags into $-prefixed text.
 */
package app.share

import android.net.Uri
import android.text.TextUtils
import java.io.File
import java.io.Serializable
import java.util.UUID
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from create, which passes source_app in as
 * app_id; the six constructor values cannot change after creation.
 */
class ShareData private constructor(
    @JvmField val mini_program_type: Int,
    @JvmField val app_id: String,
    @JvmField val shareDomain: String,
    @JvmField val shareDomainCn: String,
    @JvmField val shareDomainEn: String,
    @JvmField val parameter: String
) : Serializable {
    @JvmField
    var counter_id: String? = null
    @JvmField
    var stockName: String? = null
    @JvmField
    var stockTpl: String? = null
    @JvmField
    var shareType: String? = null
    @JvmField
    var shareId: String? = null
    @JvmField
    var shareUrlData: String? = null
    @JvmField
    var shareArea: String? = null
    @JvmField
    var firstSource: String? = null
    @JvmField
    var secondSource: String? = null
    var targetUrl: String? = null
        set(targetUrl) {
            field = contactTargetUrlCommonParams(targetUrl, app_id)
        }
    @JvmField
    var shareTitle: String? = null
    @JvmField
    var drawableResUrl: String? = null
    @JvmField
    var with_wechat: Boolean = false
    @JvmField
    var text: String? = null
    @JvmField
    var webPageUrl: String? = null
    @JvmField
    var file: File? = null
    @JvmField
    var miniProgramPath: String? = null
    @JvmField
    var miniProgramKey: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var customQrCode = false
    @JvmField
    var showQrCode: Boolean? = null
    @JvmField
    var disableImagePreview: Boolean? = false
    @JvmField
    var userName: String? = null
    @JvmField
    var extraId: String? = null
    @JvmField
    var showBottomBrand: Boolean? = null
    @JvmField
    var wxMiniImageUrl: String? = null
    @JvmField
    var wxMiniId: String? = null
    @JvmField
    var miniPath: String? = null
    @JvmField
    var mini_text: String? = null
    @JvmField
    var mini_title: String? = null
    @JvmField
    var mini_file: File? = null
    @JvmField
    var extra: String? = null
    var target_link_info: String? = null
    @JvmField
    var memberType: String? = null
    @JvmField
    var memberId: String? = null
    @JvmField
    var share_sensors: JSONObject? = null
    @JvmField
    var needCreateFileFromView = true
    @JvmField
    var banTargetType: String? = null
    @JvmField
    var banTargetId: String? = null


    /**
     * Target URL wrapped as a query parameter of the matching share domain.
     */
    val finalUrl: String?
        get() {
            // With no parameter name configured, the stored target is returned as is, which is
            // null if never assigned or empty if assigned null.
            if (parameter.length == 0) {
                return targetUrl
            }
            var url: String?
            url = targetUrl?.let { if (it.length > 0) it else null }
            if (url != null) {
                try {
                    var parsePreFix = ""
                    // The Cn domain is tried first, then En, then the generic one; the first
                    // non-empty domain that prefixes the URL decides which prefix is stripped.
                    if (shareDomainCn.length > 0 && url.startsWith(
                            shareDomainCn
                        )
                    ) {
                        parsePreFix = shareDomainCn
                    } else if (shareDomainEn.length > 0 && url.startsWith(
                            shareDomainEn
                        )
                    ) {
                        parsePreFix = shareDomainEn
                    } else if (shareDomain.length > 0 && url.startsWith(
                            shareDomain
                        )
                    ) {
                        parsePreFix = shareDomain
                    }
                    // No domain matched, so the whole URL becomes the parameter's value on the
                    // generic shareDomain, percent-encoded by Uri.Builder.
                    if (parsePreFix.length == 0) {
                        return Uri.parse(shareDomain).buildUpon()
                            .appendQueryParameter(parameter, url)
                            .build()
                            .toString()
                    }
                    // Example: with prefix D and URL D followed by /x?y=1, subUrl is /x?y=1 and
                    // the result is D with parameter=%2Fx%3Fy%3D1 as a query.
                    val subUrl = url.substring(parsePreFix.length, url.length)
                    return Uri.parse(parsePreFix).buildUpon()
                        .appendQueryParameter(parameter, subUrl)
                        .build()
                        .toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return url
                }

            }
            return null
        }

    companion object {
        /**
         * Matches text between two # signs made of CJK ideographs, ASCII letters, digits, '.',
         * '%', '_' or '-', at least one character long; a space ends a match.
         */
        const val HASH_TAG_PATTERN = "#([\\u4e00-\\u9fa5_a-zA-Z0-9.%_-]{1,})#"
        const val STOCK_PATTERN = "\\[st](.*?)\\[/st]"
        const val MENTION_PATTERN = "\\[at](.*?)\\[/at]"

        @JvmStatic
        fun contactTargetUrlCommonParams(targetUrl: String?, app_id: String): String {
            // Null or empty input yields an empty string, so the targetUrl setter never stores
            // null.
            if (targetUrl == null || targetUrl.length == 0) {
                return ""
            }
            val targetUrlBuilder = StringBuilder(targetUrl)
            var targetUrltemp = targetUrlBuilder.toString()
            // The presence checks are plain substring tests, so any occurrence of the key text
            // counts as already set and the parameter is not added again.
            if (!TextUtils.isEmpty(app_id) && !targetUrltemp.contains("app_id=")) {
                if (!targetUrltemp.contains("?")) {
                    targetUrlBuilder.append("?")
                } else {
                    targetUrlBuilder.append("&")
                }
                targetUrlBuilder.append("app_id=")
                targetUrlBuilder.append(app_id)
            }
            // The text is re-read after each append because an earlier parameter may have
            // introduced the '?', which switches later separators to '&'.
            targetUrltemp = targetUrlBuilder.toString()
            if (!TextUtils.isEmpty(app_id) && !targetUrltemp.contains("utm_source=")) {
                if (!targetUrltemp.contains("?")) {
                    targetUrlBuilder.append("?")
                } else {
                    targetUrlBuilder.append("&")
                }
                targetUrlBuilder.append("utm_source=")
                targetUrlBuilder.append(app_id + "_app_share")
            }
            targetUrltemp = targetUrlBuilder.toString()
            // Added even when app_id is empty. Example: target x with app_id a becomes
            // x?app_id=a&utm_source=a_app_share&share_track_id= plus a UUID.
            if (!targetUrltemp.contains("share_track_id=")) {
                if (!targetUrltemp.contains("?")) {
                    targetUrlBuilder.append("?")
                } else {
                    targetUrlBuilder.append("&")
                }
                targetUrlBuilder.append("share_track_id=")
                targetUrlBuilder.append(UUID.randomUUID())
            }
            return targetUrlBuilder.toString()
        }

        @JvmStatic
        fun create(
            mini_program_type: Int,
            source_app: String,
            shareDomain: String,
            shareDomainCn: String,
            shareDomainEn: String,
            parameter: String
        ): ShareData {
            return ShareData(mini_program_type, source_app, shareDomain, shareDomainCn, shareDomainEn, parameter)
        }

        private fun stripMentions(srcText: String?): String? {
            if (TextUtils.isEmpty(srcText)) {
                return null
            }
            var result = srcText
            val srcMap = HashMap<Int, Int>()
            val mentions = Pattern.compile(MENTION_PATTERN).matcher(srcText)
            while (mentions.find()) {
                if (srcMap[mentions.start()] != null && srcMap[mentions.start()] == mentions.end()) {
                    continue
                }
                val findStr = mentions.group()
                if (TextUtils.isEmpty(findStr)) {
                    continue
                }
                // String.replace swaps every occurrence, so a repeated mention is handled on its
                // first match. Example: [at]name[/at] becomes name.
                result = result!!.replace(findStr, findStr.replace("\\[at]|\\[/at]".toRegex(), ""))
            }
            return result
        }

        private fun convertStockTags(srcText: String?): String? {
            if (TextUtils.isEmpty(srcText)) {
                return null
            }
            var dstText: String? = srcText

            val srcMap = HashMap<Int, Int>()
            val mentions = Pattern.compile(STOCK_PATTERN).matcher(srcText)
            while (mentions.find()) {
                if (srcMap[mentions.start()] != null && srcMap[mentions.start()] == mentions.end()) {
                    continue
                }
                val findStr = mentions.group()
                if (TextUtils.isEmpty(findStr)) {
                    continue
                }
                // Example: [st]A#B[/st] gives A#B here and ends as $B, while [st]A[/st] ends as
                // $A.
                val newMentionStr = findStr.replace("\\[st]|\\[/st]".toRegex(), "")
                // The inner text is split on "#" and only the second piece is kept after "$"; a
                // tag without "#" keeps its whole inner text.
                val newStrArray: Array<String> = newMentionStr.split("#".toRegex()).toTypedArray()

                dstText = dstText!!.replace(findStr, "$" + newStrArray.getOrElse(1) { newMentionStr })
            }
            return dstText
        }

        /**
         * 内容替换处理（话题#替换、@标签去除、股票标签替换为$）
         */
        fun formatContent(text: String?): String? {
            // Each step works on the previous step's output: hash tags first, then mention tags,
            // then stock tags; null or empty input comes back as null.
            val processLabelText = normalizeHashTags(text)
            val clearAt = stripMentions(processLabelText)
            return convertStockTags(clearAt)
        }

        private fun normalizeHashTags(srcText: String?): String? {
            if (TextUtils.isEmpty(srcText)) {
                return null
            }
            var dstText = srcText

            val srcMap = HashMap<Int, Int>()
            val mentions = Pattern.compile(HASH_TAG_PATTERN).matcher(srcText)
            while (mentions.find()) {
                if (srcMap[mentions.start()] != null && srcMap[mentions.start()] == mentions.end()) {
                    continue
                }
                val findStr = mentions.group()
                if (TextUtils.isEmpty(findStr)) {
                    continue
                }
                val newMentionStr =
                    findStr.replace("(?:^|\\s)\\#|\\#(?:$|\\s)".toRegex(), "")

                dstText = dstText!!.replace(findStr, "#$newMentionStr")
            }
            return dstText
        }
    }
}
