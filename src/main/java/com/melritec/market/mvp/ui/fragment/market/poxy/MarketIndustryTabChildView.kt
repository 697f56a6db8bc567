package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.CapsuleMenuView
import com.melritec.market.R
import com.melritec.market.mvvm.entity.IndustrySortIndicators
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketIndustryTabChildView
@JvmOverloads
constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    // Wraps a capsule menu and exposes its items, checked position and clicks as Epoxy props.
    // setCurrentIndex stores the index and checks that item, and setHotTab rebuilds the items
    // using the stored index. Item clicks reach the caller as a position through
    // OnChildClickListener.
    init {
        inflate(context, R.layout.market_industry_child_tablayout, this)
        // Adds 12 dp of top padding above the menu.
        setPadding(0, intDpToPx(12).toInt(), 0, 0)
    }

    @set:CallbackProp
    var childClickListener: OnChildClickListener? = null

    private val tabIndustryChild by bindView<CapsuleMenuView>(R.id.tabIndustryChild)

    @set:ModelProp
    var night = false

    // Last index from setCurrentIndex, reused when setHotTab rebuilds the items.
    private var currentIndex = 0

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setCurrentIndex(index: Int) {
        currentIndex = index
        tabIndustryChild.setCheckedPosition(index)
    }

    @ModelProp
    fun setHotTab(listTab: List<IndustrySortIndicators?>) {
        // An empty list leaves the menu's earlier items in place.
        if (listTab.isEmpty()) {
            return
        }
        // Null entries become empty labels so positions still line up with listTab indices, and
        // the menu keeps the last index given to setCurrentIndex.
        tabIndustryChild.setItemsWith(listTab.map { it?.name ?: "" }, currentIndex) {
            childClickListener?.onItemClick(it)
        }
    }

    // Receives the clicked item's position, which matches its index in the list given to
    // setHotTab.
    interface OnChildClickListener {
        fun onItemClick(position: Int)
    }
}
