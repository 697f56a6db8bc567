/*
 * Extends LinkMovementMethod. On touch down and up, it maps the touch point to a character offset
 * and clicks the first ClickableSpan found there on up. Touches well past that character are
 * consumed without a click.
 */
package com.melritec.common.uiLib.linker

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class TextViewLinkMovementMethod : LinkMovementMethod() {
    private var cachedMethod: TextViewLinkMovementMethod? = null

    /**
     * The cache is per instance, so calling this on a fresh instance always returns another new
     * one.
     */
    fun getMovementMethod(): TextViewLinkMovementMethod {
        return cachedMethod ?: TextViewLinkMovementMethod().also {
            cachedMethod = it
        }
    }

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {

        val action = event!!.action

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= widget!!.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val hLeft = layout.getPrimaryHorizontal(off).toInt()
            // The width of the text's first character serves as tolerance; with a 20px first
            // character and the character under the touch starting at 100, any x above 120 is
            // swallowed.
            val count = if (widget.text.isNotEmpty()) widget.paint.measureText(widget.text[0].toString()).toInt() else 0
            if (x > hLeft + count) {
                return true
            }

            val link = buffer!!.getSpans(off, off, ClickableSpan::class.java)
            if (link.isNotEmpty()) {
                // Down is consumed without a click so that the matching up still arrives here.
                if (action == MotionEvent.ACTION_UP) link[0].onClick(widget)
                return true
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }

}
