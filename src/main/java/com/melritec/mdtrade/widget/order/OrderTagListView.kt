/*
 * Builds a horizontal row of small outlined text tags for an order and shows or hides the row by
 * what it holds. updateTags clears the row and rebuilds it on each call. It adds a deductions tag
 * first when any of three status codes is active, then a pre-IPO tag when the flag is set. The row
 * ends GONE when no tag was added. Both tags share one style: 10sp text, 2dp side padding, a 0.5dp
 * square stroke and skin-aware colors. Each call creates new TextViews, so no tag view is carried
 * over between rebuilds.
 */
package com.melritec.mdtrade.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.utils.ShapeDrawables
import com.melritec.trade.R

import skin.support.content.res.SkinCompatResources

class OrderTagListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle:Int = 0
): LinearLayout(context,attrs,defStyle) {

    init {
        orientation =  LinearLayout.HORIZONTAL;
        gravity =  Gravity.CENTER_VERTICAL;
        // Default params: wrap-content width and the same 14dp height that each tag gets in
        // updateTags.
        layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,14.intDpToPx().toInt());
    }
     /**
      * Example: free_status 3 with both deduction codes 0 and isIpoPre true gives a deductions tag
      * with no start margin, then a pre-IPO tag with 2dp start and end margins. All codes 0 and
      * isIpoPre false leave no children, so the row is GONE.
      */
     fun updateTags(
         free_status: Int,
         deductions_status: Int,
         platform_deductions_status: Int,
         isIpoPre:Boolean
    ) {
        // Clearing first keeps repeated calls from stacking duplicate tags.
        this.removeAllViews();
        this.visibility = View.VISIBLE;
         val tagList = mutableListOf<TextView>();
         val freeTagView = resolveTagView(free_status, deductions_status, platform_deductions_status)
         if (null != freeTagView){
             tagList.add(freeTagView);
         }

        // resolveTagView yields at most one tag, so this list holds zero or one entry and index 0
        // gets no start margin; the 2dp margin only applies to any later entries.
        if (tagList.size > 0){
            this.visibility = VISIBLE;
            for ((index,tag) in tagList.withIndex()){
                val tagMarginLeft = if (index ==  0) 0 else 2.intDpToPx().toInt()
                val layoutParams =  LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,14.intDpToPx().toInt());
                layoutParams.marginStart = tagMarginLeft;
                addView(tag,layoutParams)
            }
        }
        // Placed after the deductions tag; it gets 2dp start and end margins only when a
        // deductions tag precedes it.
        val preIpoTagView = createPreIpoTag(isIpoPre)
        if (null != preIpoTagView){
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,14.intDpToPx().toInt())
            if (tagList.size > 0){
                layoutParams.marginStart = 2.intDpToPx().toInt()
                layoutParams.marginEnd = 2.intDpToPx().toInt()
                addView(preIpoTagView, layoutParams)
            }else{
                addView(preIpoTagView,layoutParams);
            }
        }
        // This final check decides visibility and overrides the VISIBLE set earlier in this
        // method.
        this.visibility = if (this.childCount > 0)View.VISIBLE else View.GONE


    }


    /**
     * Returns the deductions tag when the free status or either deduction status is active,
     * otherwise null.
     */
    private fun resolveTagView(
        freeStatus: Int,
        deductionsStatus: Int,
        platformDeductionsStatus: Int
    ): TextView? {
        var tagView: TextView? = null

        if (this.isFreeStatusActive(freeStatus) || isDeductionStatusActive(deductionsStatus) || isDeductionStatusActive(platformDeductionsStatus)) {
            tagView = getDeductionsTagView()
        }
        return tagView
    }

    /**
     * True only for the values 2 and 3; any other value, including 0 or a negative number, counts
     * as inactive.
     */
    private fun isDeductionStatusActive(freeStatus: Int): Boolean {
        return 2 == freeStatus || 3 == freeStatus
    }

    /**
     * Uses the same 2-or-3 test, applied here to the free status.
     */
    private fun isFreeStatusActive(freeStatus: Int): Boolean {
        return 2 == freeStatus || 3 == freeStatus
    }


    /**
     * Returns null when ipoPre is false, so the caller adds nothing.
     */
    private fun createPreIpoTag(ipoPre: Boolean): TextView? {
        if (ipoPre) {
            val tag = TextView(context)
            val text: String = context.getString(R.string.common_pre_ipo)
            tag.textSize = 10.0f
            tag.setPadding(
                2.intDpToPx().toInt(),
                0.intDpToPx().toInt(),
                2.intDpToPx().toInt(),
                0.intDpToPx().toInt()
            )
            tag.text = text
            tag.includeFontPadding = false
            tag.gravity = Gravity.CENTER_VERTICAL
            tag.setTextColor(SkinCompatResources.getColor(context, R.color.color_tip_40))
            tag.background =
                ShapeDrawables.createStrokedDrawable(
                    radius = 0.intDpToPx(),
                    strokeColor = R.color.color_tip_35.skinColorFromRes(),
                    strokeWidth = 0.5f.dpToPx()
                )
            return tag
        }
        return null
    }

    /**
     * Builds a new tag each time, with text from wealth_deductions and the same stroke, padding
     * and color as the pre-IPO tag.
     */
    private fun getDeductionsTagView(): TextView {
        val tag = TextView(context)
        tag.includeFontPadding = false
        tag.setTextColor(SkinCompatResources.getColor(context, R.color.color_tip_40))
        tag.background = ShapeDrawables.createStrokedDrawable(
            radius = 0.intDpToPx(),
            strokeColor = R.color.color_tip_35.skinColorFromRes(),
            strokeWidth = 0.5f.dpToPx()
        )
        tag.setPadding(
            2.intDpToPx().toInt(),
            0.intDpToPx().toInt(),
            2.intDpToPx().toInt(),
            0.intDpToPx().toInt()
        )
        tag.textSize = 10.0f
        tag.gravity = Gravity.CENTER_VERTICAL
        tag.text = context.getString(R.string.wealth_deductions)
        return tag
    }
}
