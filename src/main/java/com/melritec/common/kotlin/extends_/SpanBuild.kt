/*
 * Collects styled SpannableString pieces in spans, one per append call. Images become a
 * one-character placeholder covered by an ImageSpan, and text gets a click, color or size span
 * depending on which arguments are set. offset is read when text is appended, so it must be set
 * before the call it should affect. hasClickable records whether any piece carries a click
 * handler.
 */
package com.melritec.common.kotlin.extends_

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class SpanBuild {

    internal val spans = arrayListOf<SpannableString>()

    var offset = 0f
    var hasClickable = false

    fun appendImage(@DrawableRes drawableRes: Int, width: Float? = null, height: Float? = null) {
        // The single placeholder character is drawn as the image.
        val span = SpannableString("t")
        val drawable = drawableRes.skinDrawableFromRes()
        // Null, zero or negative sizes fall back to the drawable's intrinsic size; for example,
        // width -5f gives intrinsicWidth while 24f stays 24f.
        val w = if (width == 0f || (width ?: 0f) < 0) drawable.intrinsicWidth.toFloat() else width
        val h = if (height == 0f || (height
                ?: 0f) < 0
        ) drawable.intrinsicHeight.toFloat() else height
        drawable.setSizeBounds(
            w ?: drawable.intrinsicWidth.toFloat(),
            h ?: drawable.intrinsicHeight.toFloat()
        )
        span.setSpan(ImageSpan(drawable), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spans.add(span)
    }

    fun appendText(
        content: String,
        @ColorInt color: Int = 0,
        textsize: Float = 0f,
        fakeBold: Boolean = false,
        gravity: Int = Gravity.CENTER,
        underline: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        val span = SpannableString(content)
        // A callback takes precedence: size and gravity are then ignored, and only color,
        // underline and bold reach the click span.
        if (callback != null) {
            span.setSpan(
                CallbackClickSpan(color, underline, fakeBold, callback),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            hasClickable = true
        } else if (textsize == 0f) {
            if (color != 0) {
                span.setSpan(object : ForegroundColorSpan(color) {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isFakeBoldText = fakeBold
                        ds.isUnderlineText = underline
                        super.updateDrawState(ds)
                    }
                }, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            span.setSpan(object : AbsoluteSizeSpan(textsize.toInt()) {
                override fun updateDrawState(ds: TextPaint) {
                    if (color != 0) {
                        ds.color = color
                    }
                    ds.isFakeBoldText = fakeBold
                    ds.isUnderlineText = underline
                    super.updateDrawState(ds)
                }
            }, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Only TOP, CENTER_VERTICAL and CENTER add a baseline shift, using the offset value at
            // this moment; other gravities leave the baseline alone.
            when (gravity) {
                Gravity.TOP -> span.setSpan(
                    BaselineShiftSpan2(offset),
                    0,
                    span.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                Gravity.CENTER_VERTICAL, Gravity.CENTER -> span.setSpan(
                    BaselineShiftSpan(offset),
                    0,
                    span.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        spans.add(span)
    }

    private class CallbackClickSpan(
        private val color: Int,
        private val underline: Boolean,
        private val fakeBold: Boolean,
        private val callback: () -> Unit
    ) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            callback()
        }

        /**
         * super is not called, so ClickableSpan's default link color and underline are not
         * applied; color 0 keeps the paint's current color.
         */
        override fun updateDrawState(ds: TextPaint) {
            if (color != 0) {
                ds.color = color
            }
            ds.isUnderlineText = underline
            ds.isFakeBoldText = fakeBold
        }
    }
}
