/*
 * Binds stock filter options to a checkbox-style item layout and can cap how many options are
 * shown. Each bind attaches a click handler to the title view. That handler flips the model's
 * check state through invoke and then reports the clicked position to the listener registered with
 * setOnFilterItemClickListener.
 */
package com.melritec.market.mvvm.adapter

import android.view.View
import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.databinding.MarketDialogStockFilterArgCheckboxBinding
import com.melritec.market.mvp.model.StockFilterCheckModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources
import kotlin.math.min

class StockFilterCheckBoxBindAdapter(
        data: ArrayList<StockFilterCheckModel>? = ArrayList(),
        val columnCount: Int = 3,
        val maxItemCount: Int = -1,
        val style: Int = 0
) : BaseBindingAdapter<MarketDialogStockFilterArgCheckboxBinding, StockFilterCheckModel>(data) {
    /**
     * Receives the adapter position after each toggle. While it is null, clicks still change check
     * states but nothing is reported.
     */
    private var filterItemClickListener: FilterItemClickListener? = null

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_dialog_stock_filter_arg_checkbox
    }

    override fun onBindItem(binding: MarketDialogStockFilterArgCheckboxBinding?, item: StockFilterCheckModel?, position: Int, holder: BaseViewHolder?) {
        item?.let {
            binding?.model = item
            // Style 1 swaps in the alternate skin-aware background selector and text color list;
            // any other style keeps what the layout defines.
            if (1 == style) {
                binding?.titleView?.background = SkinCompatResources.getDrawable(AppContextHolder.getAppContext(), R.drawable.market_stock_filter_picker_bg_selector2)
                binding?.titleView?.setTextColor(SkinCompatResources.getColorStateList(AppContextHolder.getAppContext(), R.color.market_stock_filter_picker_item_text_color2))
            }
            // The position captured here comes from this bind, and it is the value the listener
            // later receives.
            binding?.titleView?.setOnClickListener { v ->
                invoke(item, this, position, v)
            }
        }
    }

    fun setOnFilterItemClickListener(onFilterItemClickListener: FilterItemClickListener) {
        this.filterItemClickListener = onFilterItemClickListener
    }

    override fun getItemCount(): Int {
        // -1 means no cap; otherwise the count is the smaller of the cap and the data size, e.g. a
        // cap of 6 gives 6 for 10 options and 4 for 4 options.
        return when (maxItemCount) {
            -1 -> super.getItemCount()
            else -> min(maxItemCount, super.getItemCount())
        }

    }

    /**
     * Unchecking a checked item checks all the other items; checking an item leaves the others as they are.
     */
    private fun invoke(model: StockFilterCheckModel, adapter: StockFilterCheckBoxBindAdapter, position: Int, v: View) {
        if (model.check.get()) {
            model.check.set(false)
            for (checkModel in adapter.data) {
                // The comparison uses equals, so any option equal to the clicked one also stays
                // unchecked.
                if (checkModel != model) {
                    checkModel.check.set(true)
                }
            }
        } else {
            model.check.set(true)
        }
        // Called after the check states change, so a listener that reads the data sees the new
        // states.
        filterItemClickListener?.onItemClick(position)
    }

    interface FilterItemClickListener {
        fun onItemClick(position: Int)
    }
}
