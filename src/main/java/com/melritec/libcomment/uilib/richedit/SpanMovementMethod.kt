/*
 * Makes touches on stock spans act like buttons and otherwise behaves as the arrow-key movement
 * method. A down or up touch is mapped to a text offset. If a StockSpan covers that offset, down
 * moves the cursor to the span's end, up calls the span's click listener, and the event is
 * consumed.
 */
package com.melritec.libcomment.uilib.richedit

import android.graphics.Point
import android.text.Selection
import android.text.Spannable
import android.text.method.ArrowKeyMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import com.melritec.android.mdcomment.export.uilib.richedit.span.StockSpan

class SpanMovementMethod : ArrowKeyMovementMethod() {

    companion object {
        /**
         * One shared instance, created on first use.
         */
        val instance by lazy { SpanMovementMethod() }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var of: Int
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Converts view coordinates into layout coordinates by removing padding and adding
            // scroll. The same point is passed to the click listener.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            of = layout.getOffsetForHorizontal(line, x.toFloat())
            val stockSpans = buffer.getSpans(of, of, StockSpan::class.java)
            if (stockSpans.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    // Touches past the end of a line's text still map to that line's last offset,
                    // so this check ignores them.
                    if (x < layout.getLineWidth(line) && x > 0) {
                        // The +1 excludes the span's first offset. For a span at 10..18, offset 10
                        // does not click, while offsets 11 to 18 do.
                        val start = buffer.getSpanStart(stockSpans[0]) + 1
                        if (of <= buffer.getSpanEnd(stockSpans[0]) && start <= of) {
                            stockSpans[0]?.spanClickListener?.onSpanClick(widget, Point(x, y))
                        }

                    }
                } else {
                    if (x < layout.getLineWidth(line) && x > 0) {
                        // Puts the cursor after the whole stock span instead of inside it.
                        Selection.setSelection(buffer, buffer.getSpanEnd(stockSpans[0]))
                    }
                }
                // Returned whenever a StockSpan is at the offset, even when no click or selection
                // happened, so the base class never handles that event.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
