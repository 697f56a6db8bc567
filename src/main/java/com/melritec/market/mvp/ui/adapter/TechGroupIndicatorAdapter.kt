/*
 * Binds one indicator group: a title, a two-column grid of option cells, and a custom input field
 * that is shown only when tech_category is 1. The group's TechIndicator holds the selection state
 * (itemValue, itemName, customValue). The grid cells, the field's CustomValueWatcher,
 * ValueSelectionHandler and the click handler all read and write it. Picking an option clears the
 * custom text and typing clears the option, and either way the optional onValueChanged callback
 * runs.
 */
package com.melritec.market.mvp.ui.adapter

import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.TechIndicator
import skin.support.content.res.SkinCompatResources

/**
 * Description:选股器指标分组布局adapter
 */
class TechGroupIndicatorAdapter : BaseQuickAdapter<TechIndicator, BaseViewHolder>(R.layout.market_dialog_stock_group_indicator_item) {

    /**
     * 值改变 回调
     */
    var onValueChanged: (() -> Unit)? = null


    override fun convert(helper: BaseViewHolder, item: TechIndicator?) {
        helper.setText(R.id.tv_title, item?.tech_name ?: "")

        val rv_group_indicators = helper.getView<RecyclerView>(R.id.rv_group_indicators)
        // A fresh layout manager and child adapter are made on every bind, so the grid never keeps
        // cells or click handlers from a previously bound group.
        rv_group_indicators.layoutManager = GridLayoutManager(mContext, 2)
        val indicatorAdapter = TechIndicatorAdapter()
        indicatorAdapter.setNewData(item?.tech_items)
        rv_group_indicators.adapter = indicatorAdapter

        val customInput = item?.tech_category == 1
        helper.getView<View>(R.id.cl_custom_input).visibility = if (customInput) View.VISIBLE else View.GONE
        // Cells consult this handler while binding, which also lets an unset group adopt its
        // default option.
        indicatorAdapter.selectionChecker = ValueSelectionHandler(item, this)

        //指标自定义输入框
        val customPercentEd = helper.getView<EditText>(R.id.et_min_num)
        val minBg = helper.getView<View>(R.id.ll_num_min)
        customPercentEd.setOnFocusChangeListener { _, hasFocus ->
            updateFocusBackground(minBg, this, customPercentEd, hasFocus)
        }
        // The old watcher in the tag is removed before this text is set, so a watcher from a
        // previous item does not receive it.
        if (customPercentEd.tag != null) {
            customPercentEd.removeTextChangedListener(customPercentEd.tag as TextWatcher)
        }
        if (!item?.customValue.isNullOrEmpty()) {
            customPercentEd.setText(item?.customValue)
        } else {
            customPercentEd.setText("")
        }
        // The tag check below still finds the watcher removed earlier. Removing it again is
        // harmless, and the new watcher then replaces it in the tag.
        val customWatcher = CustomValueWatcher(item, indicatorAdapter, this)
        if (customPercentEd.tag != null) {
            customPercentEd.removeTextChangedListener(customPercentEd.tag as TextWatcher)
            customPercentEd.addTextChangedListener(customWatcher)
            customPercentEd.tag = customWatcher
        } else {
            customPercentEd.addTextChangedListener(customWatcher)
            customPercentEd.tag = customWatcher
        }
        indicatorAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(customPercentEd, item, indicatorAdapter, this, adapter, view, position)
        }
    }

    private fun updateFocusBackground(bgView: View, adapter: TechGroupIndicatorAdapter, editText: EditText, hasFocus: Boolean) {
        bgView.background = if (hasFocus) SkinCompatResources.getDrawable(adapter.mContext, R.drawable.market_filter_arg_input_focus_stroke_radius)
        else SkinCompatResources.getDrawable(adapter.mContext, R.drawable.market_filter_arg_stroke_radius4)
    }

    /**
     * Clearing a non-empty custom field fires CustomValueWatcher, which clears customValue,
     * itemValue and itemName and runs the callback before this method goes on.
     */
    private fun handleItemClick(customPercentEd: EditText, item: TechIndicator?, indicatorAdapter: TechIndicatorAdapter,
                                groupAdapter: TechGroupIndicatorAdapter, adapter: BaseQuickAdapter<*, *>,
                                view: View, position: Int) {
        if (customPercentEd.text.toString().isNotEmpty()) {
            customPercentEd.setText("")
        }
        item?.customValue = ""
        //指标选项点击
        if (!(TextUtils.equals(item?.itemValue, indicatorAdapter.data[position].item_value))) {
            val index = indicatorAdapter.data.indexOfFirst {
                TextUtils.equals(it.item_value, item?.itemValue)
            }
            if (index < indicatorAdapter.data.size && index >= 0) {
                indicatorAdapter.notifyItemChanged(index)
            }
            item?.itemValue = indicatorAdapter.data[position].item_value
            item?.itemName = indicatorAdapter.data[position].item_name
            indicatorAdapter.notifyItemChanged(position)
        }
        // The callback runs even when the selection did not change.
        groupAdapter.onValueChanged?.invoke()
    }

}
