/*
 * Row of capsule-style second-level tabs shown under the rank header. The layout is inflated in
 * init with 12dp of top padding. setRankSecTag rebuilds the capsule items from a string list, and
 * setCurrentIndex moves the check mark. Because currentIndex is kept between calls, the selection
 * survives in whichever order the generated model applies the two props. Item clicks are passed on
 * by position to the ChildClickListener callback.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.uiLib.CapsuleMenuView
import com.melritec.market.R
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketRankTabChildView @JvmOverloads constructor(
        context: Context?,
        attributes: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attributes, defStyleAttr) {

    companion object {
        private fun notifyChildClick(view: MarketRankTabChildView, position: Int) {
            view.childClickListener?.onChildClick(position)
        }
    }

    /**
     * Resolved lazily, so it is first accessed only after init has inflated the layout that
     * contains it.
     */
    private val tabIndustryChild by lazyView<CapsuleMenuView>(R.id.tabIndustryChild)

    /**
     * Last index given to setCurrentIndex. It starts at 0, the same position that rebuilding the
     * items checks.
     */
    private var currentIndex: Int = 0

    @set:ModelProp
    var isNight: Boolean = false

    @set:CallbackProp
    var childClickListener: ChildClickListener? = null

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setCurrentIndex(index: Int) {
        currentIndex = index
        tabIndustryChild.setCheckedPosition(index)
    }

    /**
     * Rebuilding the items resets the selection to position 0; the last index given to
     * setCurrentIndex is then reapplied.
     */
    @ModelProp
    fun setRankSecTag(listTab: List<String>?) {
        tabIndustryChild.setItemsWith(listTab,0) { position ->
            notifyChildClick(this,position)
        }
        tabIndustryChild.setCheckedPosition(currentIndex)
    }

    init {
        View.inflate(this.context, R.layout.market_industry_child_tablayout, this)
        // The dp conversion result is converted with toInt before use, because setPadding takes
        // whole pixels.
        setPadding(0, intDpToPx(12).toInt(), 0, 0)
    }



    interface ChildClickListener {
        fun onChildClick(position: Int)
    }
}
