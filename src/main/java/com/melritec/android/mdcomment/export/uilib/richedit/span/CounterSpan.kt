/*
 * Builds a CounterSpan. A builder collects text, counter id, colors, size and an optional click
 * handler, and build() styles the whole text as a SpannableString. A private wrapper around the
 * given ClickableSpan forwards clicks and reads the builder's line color each time it draws. The
 * resulting CounterSpan keeps the styled text along with the raw text and id, and toSpannable
 * passes it and itself to SpannableUtils2.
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

import com.melritec.android.libui.span.DashedUnderlineSpan
import com.melritec.android.mdcomment.export.R
import com.melritec.core.uitls.DensityUtils

import skin.support.content.res.SkinCompatResources

/**
 * Pairs the styled text with the raw text and counter id it was built from.
 */
class CounterSpan(private val spannable: Spannable, val text: String, val counterId: String) :
    RichSpan() {

    override fun toSpannable(): Spannable {

        return SpannableUtils2.createSpannable(spannable, this)
    }

    class CounterSpanBuilder(private val mContext: Context) {
        /**
         * Colors start from the skin-aware resources of the given context; passing null to
         * setLineColor or setTextColor keeps these defaults.
         */
        private var lineColor = SkinCompatResources.getColor(mContext, R.color.link_text_color)
        private var text = ""
        private var clickableSpan: ClickableSpan? = null
        /**
         * AbsoluteSizeSpan in build() uses this as pixels after toInt() truncates it, so 42.9f
         * becomes 42.
         */
        private var textSize = DensityUtils.sp2px(16f).toFloat()
        private var textColor =
            SkinCompatResources.getColor(mContext, R.color.text_color_1)
        private var counterId: String = ""
        fun setLineColor(@ColorInt color: Int?): CounterSpanBuilder {
            if (color != null) {
                lineColor = color
            }
            return this
        }

        fun setTextAndCounterId(text: String, counterId: String): CounterSpanBuilder {
            this.text = text
            this.counterId = counterId
            return this
        }

        fun setClickableSpan(clickableSpan: ClickableSpan): CounterSpanBuilder {
            // The handler is wrapped at once, so the wrapper's drawing replaces the handler's own;
            // calling this again keeps only the newest handler.
            this.clickableSpan = CounterClickWrapper(clickableSpan, this)
            return this
        }

        fun setTextSize(textSize: Float): CounterSpanBuilder {
            this.textSize = textSize
            return this
        }

        fun setTextColor(@ColorInt color: Int?): CounterSpanBuilder {
            if (color != null) {
                this.textColor = color
            }
            return this
        }

        /**
         * 在这里转成Spannable，包括链接的点击、下划线、字号和颜色
         */
        fun build(): CounterSpan {
            // Empty text returns an empty span with empty text and id, so no styles are set on a
            // zero-length range.
            if (TextUtils.isEmpty(text)) {
                return CounterSpan(SpannableStringBuilder(), "", "")
            }
            val span =
                SpannableString(text).apply {
                    // The click span is added only when a handler was set; every span covers
                    // 0..length with EXCLUSIVE_EXCLUSIVE, so text typed at either edge takes none
                    // of these styles.
                    clickableSpan?.apply {
                        setSpan(this, 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    setSpan(
                        DashedUnderlineSpan(lineColor),
                        0,
                        length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        AbsoluteSizeSpan(textSize.toInt()),
                        0,
                        length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    setSpan(
                        ForegroundColorSpan(textColor),
                        0,
                        length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            return CounterSpan(span, text, counterId)
        }

        //拦截点击事件，执行自己的逻辑，并替换成自己的颜色
        private class CounterClickWrapper(
            private val clickableSpan: ClickableSpan,
            private val builder: CounterSpanBuilder
        ) : ClickableSpan() {
            override fun onClick(widget: View) {
                clickableSpan.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The builder's field is read at draw time, so a later setLineColor still changes
                // the click color; the underline is turned off here.
                ds.color = builder.lineColor
                ds.isUnderlineText = false
            }
        }
    }
}
