/*
 * Edit text that paints a fixed prefix string just left of its first line of text. The prefix
 * comes from the edit_text_prefix attribute or is set in code. Setting a different prefix triggers
 * a redraw. The prefix is drawn over the normal content only while the field has text and a
 * layout.
 */
package com.melritec.mdtrade.widget.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.melritec.trade.R
import skin.support.widget.SkinCompatEditText

open class PrefixEditText : SkinCompatEditText {

    private var prefix: String = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.PrefixEditText)
        typedArray?.getString(R.styleable.PrefixEditText_edit_text_prefix)?.let {
            setPrefix(it)
        }
        typedArray?.recycle()
    }

    fun getPrefix(): String = prefix

    fun setPrefix(prefix: String?) {
        if (prefix == this.prefix) return
        // Null is stored as an empty string, which turns prefix drawing off.
        this.prefix = prefix ?: ""
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (prefix.isEmpty()) return
        if (text.isNullOrEmpty()) return
        val layout = layout ?: return
        // Example: a line left of 40 px, a prefix 30 px wide and a start padding of 16 px put the
        // prefix at x = 26. It is drawn on the text baseline with the field's own paint.
        val prefixTextWidth = paint.measureText(prefix)
        // Places the prefix so it ends where line 0 begins, shifted right by the start padding.
        val prefixTextX: Float = layout.getLineLeft(0) - prefixTextWidth + paddingStart
        canvas.drawText(prefix, prefixTextX, baseline.toFloat(), paint)
    }
}
