/*
 * Builds a tinted, clickable chip from a plain string. ItemSpanBuilder collects the text, colours,
 * size and click handler. Its build() lays a click span, an absolute pixel size and a
 * RoundBackgroundSpan over the whole text, then wraps the result in ItemSpan. ItemSpan hands the
 * spannable and itself to SpannableUtils2.createSpannable when asked for a Spannable. The builder
 * reads skin colours in its constructor, so the Context must resolve skin resources at that point.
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
import android.view.View
import androidx.annotation.ColorInt
import app.text.SpannableUtils2
import com.melritec.android.mdcomment.export.R
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.core.uitls.ColorUtils
import com.melritec.core.uitls.DimenUtils
import skin.support.content.res.SkinCompatResources

/**
 * itemId and itemType stay null for the empty span that build() returns when the text is empty.
 */
class ItemSpan(private val spannable: Spannable, val itemId: String? = null, val itemType: String? = null) :
    RichSpan() {
    override fun toSpannable(): Spannable {
        return SpannableUtils2.createSpannable(spannable, this)
    }

    class ItemSpanBuilder(private val mContext: Context) {
        private var text = ""
        private var itemId = ""
        private var itemType = ""
        private var itemName = ""
        private var textColor = SkinCompatResources.getColor(mContext, R.color.link_text_color)
        /**
         * The default background is the link colour passed through ColorUtils.withAlphaFraction
         * with 0.2f, so it is a faint tint of the default text colour.
         */
        private var bgColor = ColorUtils.withAlphaFraction(SkinCompatResources.getColor(mContext, R.color.link_text_color), 0.2f)
        private var clickableSpan: ClickableSpan? = null
        /**
         * The size is held in pixels, 8sp converted by DimenUtils, and is truncated to Int for
         * AbsoluteSizeSpan.
         */
        private var textSize = DimenUtils.sp2px(8f).toFloat()

        fun setText(text: String): ItemSpanBuilder {
            this.text = text
            return this
        }

        /**
         * A null argument keeps the earlier value, which starts as an empty string.
         */
        fun setItemInfo(itemId: String?, itemType: String?, name: String?): ItemSpanBuilder {
            itemId?.let { this.itemId = itemId }
            itemType?.let { this.itemType = itemType }
            name?.let { this.itemName = name }
            return this
        }

        fun setTextColor(@ColorInt textColor: Int?): ItemSpanBuilder {
            textColor?.let {
                this.textColor = it
            }
            return this
        }

        fun setBgColor(@ColorInt bgColor: Int?): ItemSpanBuilder {
            bgColor?.let {
                this.bgColor = it
            }
            return this
        }

        fun setTextSize(textSize: Float): ItemSpanBuilder {
            this.textSize = textSize
            return this
        }

        fun setClickableSpan(clickableSpan: ClickableSpan): ItemSpanBuilder {
            this.clickableSpan = ItemClickableSpan(clickableSpan, this)
            return this
        }

        fun build(): ItemSpan {
            // Empty text gives an ItemSpan over an empty SpannableStringBuilder, with null id and
            // type.
            if (TextUtils.isEmpty(text))
                return ItemSpan(SpannableStringBuilder())
            val spannable = SpannableString(text)
            clickableSpan?.let {
                spannable.setSpan(
                    it,
                    0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannable.setSpan(
                AbsoluteSizeSpan(textSize.toInt()),
                0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Horizontal margin and padding are both 2dp, so each side of the box adds 4dp beyond
            // the text.
            spannable.setSpan(
                RoundBackgroundSpan(textColor, bgColor, 2.intDpToPx(), 2.intDpToPx()),
                0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ItemSpan(spannable, itemId, itemType)
        }

        private class ItemClickableSpan(private val span: ClickableSpan, private val builder: ItemSpanBuilder) :
            ClickableSpan() {
            override fun onClick(widget: View) {
                span.onClick(widget)
            }

            /**
             * The colour is read from the builder at draw time, so changing the builder's colour
             * after build() also recolours spans already built from it.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.color = builder.textColor
                ds.isUnderlineText = false
            }
        }
    }
}
