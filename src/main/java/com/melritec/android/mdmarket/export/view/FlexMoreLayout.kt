/*
 * A FlexboxLayout that forwards its line limit and its more view to a FlexOverflowHelper. The
 * helper is updated after each layout pass and reset when all children are removed, so the
 * helper's state follows this layout's children.
 */
package com.melritec.android.mdmarket.export.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.flexbox.FlexboxLayout

class FlexMoreLayout(mContext: Context, attrs: AttributeSet?) :
    FlexboxLayout(mContext, attrs) {

    private val openCloseHelper: FlexOverflowHelper = FlexOverflowHelper(this)

    val flexOpenCloseHelper: FlexOverflowHelper
        get() = this.openCloseHelper

    var maxLineShow: Int
        get() = this.openCloseHelper.getMaxLines()
        set(maxLineShow) {
            this.openCloseHelper.setMaxLines(maxLineShow)
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super has positioned the children, so the helper works on the lines laid out
        // in this pass.
        this.openCloseHelper.update()
    }

    override fun removeAllViews() {
        super.removeAllViews()
        this.openCloseHelper.reset()
    }

    fun setMoreView(view: View) {
        this.openCloseHelper.setMoreView(view)
    }


}
