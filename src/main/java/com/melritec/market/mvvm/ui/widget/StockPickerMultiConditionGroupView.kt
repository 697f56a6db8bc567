/*
 * An Epoxy row that shows a list of screener stage items as a grid and hides itself when the list
 * is null or empty. Epoxy sets configStageItems and clickCallback, then calls updateItems once
 * props are set. updateItems picks the column count, re-attaches the spacing decoration and builds
 * a fresh adapter. A tapped cell's position is mapped back to its item and passed to
 * clickCallback.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.GridSpaceItemDecoration
import com.melritec.market.databinding.MarketItemPickerMultiConditionGroupBinding
import com.melritec.market.mvvm.entity.ScreenerMultiConfigStageItem
import skin.support.widget.SkinCompatFrameLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StockPickerMultiConditionGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so the grid exists before any prop is
     * set.
     */
    private val binding: MarketItemPickerMultiConditionGroupBinding = MarketItemPickerMultiConditionGroupBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var configStageItems: List<ScreenerMultiConfigStageItem>? = null

    /**
     * One decoration instance is kept for the view's life and gets a new span count on each
     * update.
     */
    private val spaceDecoration = GridSpaceItemDecoration(3, 12.toPx(), 12.toPx())

    @set:CallbackProp
    var clickCallback: ((item: ScreenerMultiConfigStageItem) -> Unit)? = null

    @AfterPropsSet
    fun updateItems() {
        val stageItems = configStageItems
        // A null list and an empty list are handled alike: the view is set to gone and no adapter
        // is built.
        if (stageItems?.isNotEmpty() == true) {
            setVisibleOrGone(true)
            // Two columns for 1, 2 or 4 items, three otherwise
            binding.recyclerView.layoutManager = GridLayoutManager(context, if (stageItems.size == 1 || stageItems.size == 2 || stageItems.size == 4) 2 else 3, RecyclerView.VERTICAL, false)
            // The span count must match the layout manager's. For example, 4 items give 2 columns
            // and 2 rows, while 3 or 5 items give 3 columns.
            spaceDecoration.setSpanCount(if (stageItems.size == 1 || stageItems.size == 2 || stageItems.size == 4) 2 else 3)
            // Removing first keeps a rebound or recycled view from holding the same decoration
            // twice, which would add its offsets twice.
            binding.recyclerView.removeItemDecoration(spaceDecoration)
            binding.recyclerView.addItemDecoration(spaceDecoration)
            binding.recyclerView.adapter = MultiGroupItemAdapter(stageItems.toMutableList()).apply {
                setOnItemClickListener { adapter, view, position ->
                    val selectedItem = stageItems[position]
                    clickCallback?.let { clickFun ->
                        clickFun(selectedItem)
                    }
                }
            }
        } else {
            setVisibleOrGone(false)
        }
    }
}
