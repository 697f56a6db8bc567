/*
 * Encodes a hashtag as a tagged string and renders it as a styled, clickable span. format and
 * setHashTag both write the start tag, the image marker, the tag, the field separator, the tag
 * again, and the end tag. extractHashTag reads back the copy after the separator, and isHashTag
 * checks the allowed characters. The builder locates the marker and separator in that text and
 * lays a symbol span, size and color spans, and spacer spans over the regions they define.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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

/**
 * Pairs a styled spannable with the raw hashtag value it displays.
 */
class HashTagSpan(private val spannable: Spannable, val hashTagValue: String) : RichSpan() {

    override fun toSpannable(): Spannable {
        return SpannableUtils2.createSpannable(spannable, this)
    }

    companion object HashTagHelper {
        /**
         * Requires at least one character between the tags, drawn from CJK ideographs, ASCII
         * letters, digits, whitespace, underscore, dot, percent, hyphen or the field separator.
         * find accepts a match anywhere in the text.
         */
        fun isHashTag(hashTagText: String): Boolean {
            if (TextUtils.isEmpty(hashTagText)) {
                return false
            }
            val matcher = Pattern.compile("${HashTagMarkers.hashTagStart}([\\u4e00-\\u9fa5_a-zA-Z0-9\\s${GuessSeparators.fieldSeparator}.%_-]{1,})${HashTagMarkers.hashTagEnd}").matcher(hashTagText)
            return matcher.find()
        }

        /**
         * Example: "abc" becomes start tag + "lImageabc" + separator + "abc" + end tag. The copy
         * after the separator is the one extractHashTag returns.
         */
        fun format(hashTag: String): String {
            return "${HashTagMarkers.hashTagStart}${HashTagMarkers.imageMarker}$hashTag${GuessSeparators.fieldSeparator}$hashTag${HashTagMarkers.hashTagEnd}"
        }

        /**
         * Strips every tag and splits on the field separator. Text without a separator returns "",
         * and a tag that itself contains a separator is cut at the first one.
         */
        fun extractHashTag(packageMentionText: String): String {
            val arrStr = packageMentionText.replace("${HashTagMarkers.hashTagStart}|${HashTagMarkers.hashTagEnd}".toRegex(), "")
                .split(GuessSeparators.fieldSeparator)
            return if (arrStr.size >= 2) arrStr[1] else ""
        }
    }

    /**
     * Builds the displayed spannable; setHashTag must be called first or build returns an empty
     * result.
     */
    class HashTagSpanBuilder(private val context: Context) {
        private var text: String? = null
        private var clickSpan: ClickableSpan? = null
        private var hashTag: String = ""
        /**
         * Resolved from the skin resources at construction, so it reflects the skin active at that
         * moment unless setTextColor overrides it.
         */
        private var textColor: Int = SkinCompatResources.getColor(context, R.color.link_text_color)
        private var textSize: Float = DensityUtils.sp2px(16f).toFloat()

        /**
         * Unlike the guess builder, this returns the converted Spannable rather than the
         * HashTagSpan itself.
         */
        fun build(): Spannable {
            if (TextUtils.isEmpty(text)) {
                return HashTagSpan(SpannableStringBuilder(), "").toSpannable()
            }

            val spannable = SpannableString(text)
            clickSpan?.apply {
                spannable.setSpan(this, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The marker directly follows the start tag, and its six characters are covered by a
            // TextTagSpan carrying the hash symbol.
            val hashTagSymbolStart = spannable.indexOf(HashTagMarkers.imageMarker)
            val hashTagSymbolEnd = hashTagSymbolStart + HashTagMarkers.imageMarker.length
            // The first field separator ends the visible tag, so the visible copy is the one
            // before the separator.
            val hashTagEnd = spannable.indexOf(GuessSeparators.fieldSeparator)

            spannable.setSpan(TextTagSpan(HashTagMarkers.hashTagSymbol, textSize, textColor), hashTagSymbolStart, hashTagSymbolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Only the tag text between the marker and the separator gets the chosen size and
            // color.
            spannable.setSpan(AbsoluteSizeSpan(textSize.toInt()), hashTagSymbolEnd, hashTagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(textColor), hashTagSymbolEnd, hashTagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Covers the start tag, [0, marker start).
            spannable.setSpan(SpacerSpan(null), 0, hashTagSymbolStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Covers the separator, the second copy and the end tag, with a 4dp argument.
            spannable.setSpan(SpacerSpan(DensityUtils.dp2px(4f)), hashTagEnd, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            return HashTagSpan(spannable, hashTag).toSpannable()
        }

        fun getContext(): Context {
            return context
        }

        /**
         * Wraps the listener so that drawing uses the builder's color without an underline, but
         * clickSpan is attached only in build.
         */
        fun setClickListener(clickableSpan: ClickableSpan): HashTagSpanBuilder {
            this.clickSpan = HashTagClickSpan(clickableSpan, this)
            return this
        }

        /**
         * Writes the same layout as format, so extractHashTag can read back text built here.
         */
        fun setHashTag(hashTag: String): HashTagSpanBuilder {
            this.hashTag = hashTag
            this.text = "${HashTagMarkers.hashTagStart}${HashTagMarkers.imageMarker}${this.hashTag}${GuessSeparators.fieldSeparator}$hashTag${HashTagMarkers.hashTagEnd}"
            return this
        }

        /**
         * A null color leaves the current color unchanged.
         */
        fun setTextColor(@ColorInt textColor: Int?): HashTagSpanBuilder {
            textColor?.apply { this@HashTagSpanBuilder.textColor = this }
            return this
        }

        fun setTextSize(textSize: Float): HashTagSpanBuilder {
            this.textSize = textSize
            return this
        }

        private class HashTagClickSpan(private val span: ClickableSpan, private val builder: HashTagSpanBuilder) : ClickableSpan() {
            override fun onClick(widget: View) {
                span.onClick(widget)
            }

            /**
             * Reads the builder's textColor at draw time, so setTextColor affects the link even
             * when it is called after setClickListener.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.color = builder.textColor
                ds.isUnderlineText = false
            }
        }
    }
}
