/*
 * Builds the outer vertical list of tool groups. Each map entry becomes one row, in the map's
 * iteration order: a group title looked up through DrawShapeRegistry by the entry key, and a
 * nested horizontal list backed by a new StockDetailDrawSubTypeAdapter. Every nested adapter gets
 * the same itemCallback, so a tool click from any group reaches one handler.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.market.R

class StockDetailDrawTypeAdapter(
    drawTypes: Map<String, List<DrawShapeType>>, val itemCallback: (DrawShapeType?) -> Unit
) : BaseQuickAdapter<Map.Entry<String, List<DrawShapeType>>, BaseViewHolder>(
    R.layout.item_view_stock_detail_parent_type,
    drawTypes.entries.toList()
) {

    override fun convert(holder: BaseViewHolder, title: Map.Entry<String, List<DrawShapeType>>?) {
        // A null entry looks up its title with an empty key.
        holder.getView<TextView>(R.id.tv_title).text = mContext.getString(DrawShapeRegistry.getGroupTitleRes(title?.key ?: ""))
        holder.getView<RecyclerView>(R.id.rv_sub_types).apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // Rows are recycled, so convert runs many times on the same nested RecyclerView.
            // Without this check, every bind would add another 12dp spacing decoration, and the
            // gaps would keep growing.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    RecyclerViewItemDecoration.Builder(mContext)
                        .setOrientation(RecyclerView.HORIZONTAL)
                        .setSpacing(12.intDpToPx())
                        .build()
                )
            }
            // A null entry clears the nested adapter, so a recycled row does not keep showing
            // another group's tools.
            adapter = if (title == null || title.value == null) {
                null
            } else {
                StockDetailDrawSubTypeAdapter(title.value, itemCallback)
            }
        }
    }
}
