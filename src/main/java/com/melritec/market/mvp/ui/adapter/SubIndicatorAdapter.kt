/*
 * Binds each sub-indicator row: its name, the unit beside both fields, and a min and a max
 * EditText for a picked range. Each edit is written straight into the bound SubIndicator's
 * pickedMin or pickedMax, then the adapter-wide onValueChanged callback runs. Rows are recycled,
 * so each EditText's tag holds the watcher it currently carries. On every bind, convert detaches
 * that watcher, writes the item's text, and only then attaches a fresh watcher for the new item,
 * so filling the fields neither writes into any item nor fires the callback. Focus swaps each
 * field's box between a focused and a normal stroke drawable.
 */
package com.melritec.market.mvp.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.SubIndicator
import skin.support.content.res.SkinCompatResources

/**
 * Description:    选股器中 子指标适配器
 */
class SubIndicatorAdapter : BaseQuickAdapter<SubIndicator, BaseViewHolder>(R.layout.market_dialog_stock_filter_arg_sub_indicators) {

    /**
     * 值改变 回调
     */
    var onValueChanged: () -> Unit = {}

    override fun convert(helper: BaseViewHolder, item: SubIndicator?) {
        helper.setText(R.id.tv_indicator_name, item?.name ?: "")
        helper.setText(R.id.tv_min_unit, item?.unit ?: "")
        helper.setText(R.id.tv_max_unit, item?.unit ?: "")
        //最小值
        val minEd = helper.getView<EditText>(R.id.et_min_num)
        //最大值
        val maxEd = helper.getView<EditText>(R.id.et_max_num)

        // Watchers of the previous item are detached before the fields are written, so this text
        // does not reach the item the view was bound to before.
        (minEd.tag as? TextWatcher)?.let { minEd.removeTextChangedListener(it) }
        (maxEd.tag as? TextWatcher)?.let { maxEd.removeTextChangedListener(it) }

        // A field is cleared when the item has no value, so a recycled view does not keep its
        // previous text.
        if (!item?.pickedMax.isNullOrEmpty()) {
            maxEd.setText(item?.pickedMax)
        } else {
            maxEd.setText("")
        }

        // setText here runs while no watcher is attached to the field.
        if (!item?.pickedMin.isNullOrEmpty()) {
            minEd.setText(item?.pickedMin)
        } else {
            minEd.setText("")
        }

        // By now the old watcher has already been detached above, so removing it again is
        // harmless. Both branches end with exactly one watcher bound to the current item, kept in
        // the tag for the next bind to find.
        if (minEd.tag != null) {
            minEd.removeTextChangedListener(minEd.tag as TextWatcher)
            val minWatcher = createMinWatcher(item, this)
            minEd.addTextChangedListener(minWatcher)
            minEd.tag = minWatcher
        } else {
            val minWatcher = createMinWatcher(item, this)
            minEd.addTextChangedListener(minWatcher)
            minEd.tag = minWatcher
        }

        if (maxEd.tag != null) {
            maxEd.removeTextChangedListener(maxEd.tag as TextWatcher)
            val maxWatcher = createMaxWatcher(item, this)
            maxEd.addTextChangedListener(maxWatcher)
            maxEd.tag = maxWatcher
        } else {
            val maxWatcher = createMaxWatcher(item, this)
            maxEd.addTextChangedListener(maxWatcher)
            maxEd.tag = maxWatcher
        }

        //输入框边框变化
        val minBg = helper.getView<View>(R.id.ll_num_min)
        val maxBg = helper.getView<View>(R.id.ll_num_max)
        // Focus listeners are replaced on every bind, so only the current row's boxes react. The
        // drawables come through SkinCompatResources so they follow the active skin.
        minEd.setOnFocusChangeListener { v, hasFocus ->
            minBg.background = if (hasFocus) SkinCompatResources.getDrawable(mContext, R.drawable.market_filter_arg_input_focus_stroke_radius)
            else SkinCompatResources.getDrawable(mContext, R.drawable.market_filter_arg_stroke_radius4)
        }

        maxEd.setOnFocusChangeListener { v, hasFocus ->
            maxBg.background = if (hasFocus) SkinCompatResources.getDrawable(mContext, R.drawable.market_filter_arg_input_focus_stroke_radius)
            else SkinCompatResources.getDrawable(mContext, R.drawable.market_filter_arg_stroke_radius4)
        }
    }

    /**
     * Builds a watcher that captures this item, writes every edit of the max field into its
     * pickedMax, then calls the adapter's onValueChanged. With a null item only the callback runs.
     */
    private fun createMaxWatcher(item: SubIndicator?, adapter: SubIndicatorAdapter) = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            item?.let { it.pickedMax = s.toString() }
            adapter.onValueChanged()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }


    /**
     * Min counterpart of createMaxWatcher, writing into pickedMin.
     */
    private fun createMinWatcher(item: SubIndicator?, adapter: SubIndicatorAdapter) = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            item?.let { it.pickedMin = s.toString() }
            adapter.onValueChanged()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }
}
