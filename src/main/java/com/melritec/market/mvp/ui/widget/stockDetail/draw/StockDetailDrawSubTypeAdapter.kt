/*
 * Binds one horizontal row of drawing tools. Each tile gets a rounded solid background, its
 * localized title and its icon, and a click passes the tile's DrawShapeType, or null, to
 * itemCallback. Two separator views pad the ends of the row.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R

class StockDetailDrawSubTypeAdapter(drawTypes: List<DrawShapeType>, val itemCallback: (DrawShapeType?) -> Unit) :
    BaseQuickAdapter<DrawShapeType, BaseViewHolder>(
        R.layout.item_view_stock_detail_sub_type, drawTypes
    ) {

    override fun convert(holder: BaseViewHolder, drawType: DrawShapeType?) {
        holder.getView<View>(R.id.ll_content).background = ShapeDrawables.createSolidDrawable(
            R.color.tag_bg_color,
            8.intDpToPx()
        )
        // A null item gets null text and keeps whatever icon the recycled holder last showed. Its
        // click still calls itemCallback with null.
        holder.getView<TextView>(R.id.tv_title).text =
            drawType?.let { mContext.getText(it.titleResID) }
        drawType?.let {
            holder.getView<ImageView>(R.id.iv_icon).setImageResource(it.backgroundRes)
        }
        holder.itemView.setOnClickListener {
            itemCallback(drawType)
        }
        // The first separator shows only at position 0 and the second only at the last position.
        // In a one-item list, position 0 is also itemCount - 1, so both show on the same tile.
        holder.getView<View>(R.id.v_seperate).visibility =
            if (holder.layoutPosition == 0) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.v_seperate_last).visibility =
            if (holder.layoutPosition == itemCount - 1) View.VISIBLE else View.GONE

    }

}
