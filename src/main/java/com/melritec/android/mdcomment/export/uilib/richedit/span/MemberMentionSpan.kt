/*
 * Encodes a member mention as tagged text and styles its parts by position. setMember builds the
 * encoded string through MentionHelper.format. build() finds the image marker and the first ⊙ to
 * split that string into a marker part, a name part and a trailing part, and returns the result
 * through toSpannable. MentionHelper also detects encoded mentions and parses the name and id back
 * out.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.ColorInt

import app.text.SpannableUtils2

import com.melritec.android.mdcomment.export.R
import com.melritec.core.uitls.DensityUtils

import skin.support.content.res.SkinCompatResources

import java.util.regex.Pattern

class MemberMentionSpan(
    private val spannable: Spannable, val memberName: String, val memberId: String
) : RichSpan() {

    override fun toSpannable(): Spannable {
        return SpannableUtils2.createSpannable(spannable, this)
    }

    class MemberMentionBuilder(context: Context) {
        private var textColor =
            SkinCompatResources.getColor(context, R.color.link_text_color)
        private var textSize = DensityUtils.sp2px(16f).toFloat()
        private var memberId: String = ""
        private var memberName: String = "" //显示名字
        private var clickableSpan: ClickableSpan? = null
        private var mentionText: String? = null
        fun setTextColor(@ColorInt color: Int?): MemberMentionBuilder {
            if (color != null) {
                this.textColor = color
            }
            return this
        }

        fun setTextSize(textSize: Float): MemberMentionBuilder {
            this.textSize = textSize
            return this
        }

        fun setMember(memberName: String, memberId: String): MemberMentionBuilder {
            this.memberName = memberName
            this.memberId = memberId
            // Formatting happens here, not in build(); for example ("Bob", "7") gives
            // 【at】lImageBob⊙Bob♢7【/at】, which is 24 characters.
            mentionText = MentionHelper.format(memberName, memberId)
            return this
        }

        fun setClickableSpan(clickableSpan: ClickableSpan): MemberMentionBuilder {
            this.clickableSpan = MentionClickWrapper(clickableSpan, this)
            return this
        }

        fun build(): Spannable {
            // mentionText stays null until setMember runs, and format never returns an empty
            // string, so only a builder with no member reaches this empty result.
            if (TextUtils.isEmpty(mentionText)) {
                return MemberMentionSpan(SpannableStringBuilder(), "", "").toSpannable()
            }

            val span = SpannableString(mentionText!!).apply {
                    clickableSpan?.apply {
                        setSpan(this, 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

            /**
             * @部分
             */
            val markImageStart = span.indexOf(MentionTags.IMAGE_MARKER)
            // IMAGE_MARKER is six characters long; in the Bob example the marker spans 4..10, and
            // the name runs from 10 to the first ⊙ at 13.
            val markImageEnd = markImageStart + 6
            TextTagSpan(MentionTags.MENTION_PREFIX,
                textSize, textColor).also {
                span.setSpan(it, markImageStart, markImageEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            /**
             * 用户名部分
             */
            val markUserNameStart = markImageEnd
            // Only the first ⊙ counts, so the name part ends where format writes the separator
            // after the first copy of the name.
            val markUserNameEnd = span.indexOf("⊙")
            AbsoluteSizeSpan(textSize.toInt()).also {
                span.setSpan(it, markUserNameStart, markUserNameEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            ForegroundColorSpan(textColor).also{
                span.setSpan(it, markUserNameStart, markUserNameEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            /**
             * 两边的占位符
             */
            span.setSpan(SpacerSpan(null), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The earlier spacer covers 0..4, the four characters of AT_OPEN_TAG; this one covers
            // the first ⊙ through the close tag, so it spans 13..24 for Bob.
            span.setSpan(
                    SpacerSpan(DensityUtils.dp2px(4f)),
                    markUserNameEnd,
                    span.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Unlike CounterSpanBuilder, this returns the converted Spannable, not the span
            // object.
            return MemberMentionSpan(span, memberName, memberId).toSpannable()
        }

        /**
         * 拦截点击事件，执行自己的逻辑，并替换成自己的颜色
         */
        private class MentionClickWrapper(
            private val clickableSpan: ClickableSpan, private val builder: MemberMentionBuilder
        ) : ClickableSpan() {

            /**
             * This is a getter, not a copy, so the color is read from the builder on every draw
             * and a later setTextColor still applies.
             */
            private val textColor
                get() = builder.textColor

            override fun onClick(widget: View) {
                clickableSpan.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = textColor
                ds.isUnderlineText = false
            }

        }
    }

    /**
     * 辅助类
     */
    companion object MentionHelper {
        /**
         * 是否是@类型
         */
        fun isMention(mentionText: String): Boolean {
            if (TextUtils.isEmpty(mentionText)) {
                return false
            }
            // The pattern is compiled on every call; find() accepts an open tag followed later by
            // a close tag anywhere in the string.
            val pattern: Pattern = Pattern.compile("${MentionTags.AT_OPEN_TAG}(.*?)${MentionTags.AT_CLOSE_TAG}")
            return pattern.matcher(mentionText).find()
        }

        fun format(name: String, userId: String): String {
            return "${MentionTags.AT_OPEN_TAG}${MentionTags.IMAGE_MARKER}$name⊙$name♢$userId${MentionTags.AT_CLOSE_TAG}"
        }

        /**
         * @param packageMentionText 转化过的文字，如:【at】lImage小男孩⊙小男孩♢11080【/at】，11080是id
         */
        fun parseMention(packageMentionText: String): List<String> {
            // The list is returned as [name, id], and both stay empty when either separator is
            // missing.
            val ids = mutableListOf("", "")
            //去掉首尾的at标签
            val delTagText =
                packageMentionText.replace(Regex("${MentionTags.AT_OPEN_TAG}|${MentionTags.AT_CLOSE_TAG}"), "")
            // For the Bob example, removing the tags leaves lImageBob⊙Bob♢7; the second piece
            // splits into name Bob and id 7, and any further pieces are ignored.
            val delImageText = delTagText.split("⊙")
            if (delImageText.size < 2) {
                return ids
            }
            val idName = delImageText[1].split("♢")
            if (idName.size < 2) {
                return ids
            }
            ids[0] = idName[0]
            ids[1] = idName[1]
            return ids
        }
    }
}
