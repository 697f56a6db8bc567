/*
 * Extends PrefixEditText with a hint whose font size is fitted to the view's width, and with a
 * flag that marks programmatic setText calls. setHintSized clears the hint when given none.
 * Otherwise it recomputes only when the width, hint or current hint text differs from what was
 * last applied, and defers the work to HintUpdater once layout is settled. HintUpdater measures a
 * fitting size, records the width and hint it used, and sets the hint as a span with that size.
 * setText raises isSettingText while the text is replaced, unless clearSetTextFlag was called just
 * before.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.melritec.common.utils.TextFitUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.mdtrade.widget.view.PrefixEditText

open class DealEditText2 : PrefixEditText {
    /**
     * One-shot switch: clearSetTextFlag turns it off for the next setText only, and setText turns
     * it back on.
     */
    private var shouldMarkSetText = true
    /**
     * The width and hint last applied by HintUpdater; setHintSized compares against them to skip
     * redundant work.
     */
    private var widthAndHint = Pair<Int, String?>(0, "")
    private var isSettingText = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setHintSized(hint: String?, defaultSize: Int) {
        val hintText: String
        if (!hint.isNullOrEmpty()) {
            hintText = hint
        } else {
            setHint("")
            return
        }
        // Example: with a 300px width and a hint of "Price" already applied, a repeat call with
        // the same values does nothing.
        if (getHint() == null || width != widthAndHint.first || hint != widthAndHint.second || hintText != getHint().toString()) {
            // Once the view is laid out with no layout pending, its width is final and the update
            // is posted directly. Otherwise it waits for the next layout change, and the listener
            // removes itself so it fires only once.
            if (isLaidOut && !isLayoutRequested) {
                post(HintUpdater(this, defaultSize, hintText))
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        post(HintUpdater(this@DealEditText2, defaultSize, hintText))
                    }
                })
            }
        }
    }

    fun clearSetTextFlag() {
        shouldMarkSetText = false
    }

    fun getIsSetText(): Boolean {
        return isSettingText
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any exception from the base touch handling is printed and the event is reported as
        // consumed.
        return try {
            super.onTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Callers can read getIsSetText, for example from a text watcher during super.setText, to
        // tell programmatic text from typing. Both flags are reset after the call.
        if (shouldMarkSetText) {
            isSettingText = true
        }
        super.setText(text, type)
        shouldMarkSetText = true
        isSettingText = false
    }

    private class HintUpdater(private val et: DealEditText2, private val defaultSize: Int, private val hintStr: String) : Runnable {
        override fun run() {
            val width = et.width
            // defaultSize is treated as px and converted to dp as the upper bound. A width of 0,
            // meaning the view is not yet measured, falls back to that maximum.
            val maxTextSize = DensityUtils.pxToDpByContext(et.context, defaultSize.toFloat())
            val newTextSize =
                    if (width != 0) TextFitUtils.measureFontSize(et, hintStr, DensityUtils.px2dp(width.toFloat()), maxTextSize, 10).toInt() else maxTextSize
            et.widthAndHint = Pair(width, hintStr)
            val hintSS = SpannableString(hintStr)
            // The true flag makes AbsoluteSizeSpan read newTextSize as dip, matching the dp values
            // computed above.
            hintSS.setSpan(AbsoluteSizeSpan(newTextSize, true), 0, hintSS.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            et.setHint(hintSS)
        }
    }
}
