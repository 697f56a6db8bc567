/*
 * Marker strings that MemberMentionSpan writes, styles and parses in mention text.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

/**
 * @提及文本中使用的特殊字符
 */
object MentionTags {
    const val MENTION_PREFIX = "@"

    const val AT_OPEN_TAG = "【at】"
    const val AT_CLOSE_TAG = "【/at】"
    const val IMAGE_MARKER = "lImage"
}
