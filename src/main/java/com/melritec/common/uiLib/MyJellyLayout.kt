/*
 * Extends JellyLayout so that its rightView sits at the right edge with only rightAppearWidth
 * pixels showing (initially 10.toPx()) and is vertically centred. maxScrollX is set to the hidden
 * rest of that view's width, and setRightAppearWidth relayouts to reapply this.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.util.AttributeSet
import com.melritec.common.kotlin.extends_.toPx
import global.longbridge.libpierui.scroll.JellyLayout

open class MyJellyLayout : JellyLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var rightAppearWidth = 10.toPx()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        rightView?.let {
            it.x = width - rightAppearWidth.toFloat()
            it.y = (height - it.height).toFloat() / 2
        }

        // Example: rightView 60 px wide with an appear width of 20 gives maxScrollX 40; it is 0
        // with no rightView.
        maxScrollX = if (rightView == null) 0 else rightView!!.width - rightAppearWidth
    }

    fun setRightAppearWidth(appearWidth: Int) {
        if (rightAppearWidth == appearWidth) return
        this.rightAppearWidth = appearWidth
        requestLayout()
    }
}
