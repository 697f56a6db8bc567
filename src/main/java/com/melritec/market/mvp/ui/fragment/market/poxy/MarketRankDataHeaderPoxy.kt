/*
 * Renders a two-title header row for a rank list as an Epoxy model view. After all props are set,
 * the first title is set directly. The second title is posted until the view can be laid out, then
 * gets a text size computed from its max width before its text is set.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.market.R

@ModelView(defaultLayout = R.layout.market_layout_render_rank_list_headder_poxy)
class MarketRankDataHeaderPoxy(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @set:ModelProp
    var titleName1: String? = ""

    @set:ModelProp
    var titleName2: String? = ""

    private val tvHeaderTitle1 by lazy { findViewById<TextView>(R.id.tv_header_title1) }
    private val tvHeaderTitle2 by lazy { findViewById<TextView>(R.id.tv_header_title2) }
    /**
     * Converted to pixels at construction, then passed as the third argument to fitTextSize, with
     * maxTextSize as the fourth.
     */
    private val minTextSize = 12.intSpToPx().toFloat()
    private val maxTextSize = 8.intSpToPx().toFloat()

    @AfterPropsSet
    fun bindTitles() {
        tvHeaderTitle1.text = titleName1
        // Sizes the second title to its max width once the view can be measured
        tvHeaderTitle2.post {
            // The size unit is pixels because both bounds and the width passed in are already
            // pixel values. A null title is measured as an empty string.
            tvHeaderTitle2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewHelper.fitTextSize(tvHeaderTitle2.maxWidth.toFloat(), titleName2 ?: "", minTextSize, maxTextSize))
            tvHeaderTitle2.text = titleName2
        }
    }

}
