/*
 * Draws the header row of the option chain list as text layers rather than child views. The base
 * view gets the builder lambda through getLayerBuilder, and that lambda reads the shared fields
 * list and showSide flag. setFieldData and setShowSide change that state and then call
 * requestLayout. Each cell has a fixed width, and cells follow the list order.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.chainList

import android.content.Context
import android.util.AttributeSet
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.resetWith
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.OptionFieldSortManager
import com.melritec.watchlist.export.widget.draw.BaseDrawLayerView
import com.melritec.watchlist.export.widget.draw.DrawDsl.ContainerBuilder

/**
 * Header row of the option chain list: one text cell per field, optionally preceded by a direction cell.
 */
class OptionChainListFieldLayout(context: Context, attrs: AttributeSet?) : BaseDrawLayerView(context, attrs) {
    private val horizontalPadding = 12.intDpToPx()
    private val columnWidth = 68.intDpToPx()
    private val rowHeight = 28.intDpToPx()
    /**
     * Read each time the builder runs, so every cell label comes from this list's current keys.
     */
    private val fields = mutableListOf<OptionFieldSortBean>()
    private var showSide = false

    override fun getLayerBuilder(): ContainerBuilder.() -> Unit = layerBuilder

    /**
     * Kept in a property, so getLayerBuilder returns the same lambda instance on every call.
     */
    private val layerBuilder: ContainerBuilder.() -> Unit = {
        recycle()

        addRow({
            setHeight(rowHeight.toFloat())
        }) {
            // With the flag on, the row holds fields.size + 1 cells. For example, 3 fields give 4
            // cells, and each takes 68dp plus a 12dp start margin, 320dp in all.
            if (showSide) {
                addText(OptionFieldSortManager.getFieldName(context, "direction")) {
                    setWidth(columnWidth)
                    setHeight(rowHeight)
                    setGravity(64)
                    setTextColor(R.color.text_color_1.skinColorFromRes())
                    setMarginStart(horizontalPadding)
                }
            }
            fields.forEach { fieldBean ->
                addText(OptionFieldSortManager.getFieldName(context, fieldBean.key)) {
                    setWidth(columnWidth)
                    setHeight(rowHeight)
                    setGravity(64)
                    setTextColor(R.color.text_color_1.skinColorFromRes())
                    setMarginStart(horizontalPadding)
                }
            }
        }
    }

    fun setFieldData(fieldList: List<OptionFieldSortBean>) {
        fields.resetWith(fieldList)
        requestLayout()
    }

    fun setShowSide(show: Boolean) {
        this.showSide = show
        requestLayout()
    }
}
