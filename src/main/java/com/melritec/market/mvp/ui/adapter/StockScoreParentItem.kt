/*
 * Builds an expandable group header for one StockScoreSubIndicatorBean in the score tree. The
 * group starts expanded. Its child rows are built from sub_indicators after the indicator's type
 * is stamped onto each child, which lets StockScoreItem choose between letter and score. convert
 * draws the header's name and value, an arrow that reflects the expanded state, and a rounded card
 * background.
 */
package com.melritec.market.mvp.ui.adapter

import android.graphics.Rect
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.treeRecyleview.base.ViewHolder
import com.melritec.market.mvp.ui.widget.treeRecyleview.factory.TreeItemFactory
import com.melritec.market.mvp.ui.widget.treeRecyleview.item.TreeItem
import com.melritec.market.mvp.ui.widget.treeRecyleview.item.TreeParentItem
import com.melritec.market.mvvm.entity.StockScoreSubIndicatorBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.content.res.SkinCompatResources

class StockScoreParentItem : TreeParentItem<StockScoreSubIndicatorBean>() {

    /**
     * super runs first, and then the group is made expandable and expanded so that its children
     * show on first display.
     */
    override fun initExpanded() {
        super.initExpanded()
        setExpandable(true)
        setExpanded(true)
    }

    /**
     * The type must be stamped before createItems so that each child sees it; a missing indicator
     * or type stamps 0. If data or sub_indicators is null, null is passed on to createItems.
     */
    override fun createChildren(data: StockScoreSubIndicatorBean?): MutableList<TreeItem<Any>>? {
        data?.sub_indicators?.forEach {
            it.type = data.indicator?.type ?: 0
        }
        return TreeItemFactory.createItems(data?.sub_indicators, this) as MutableList<TreeItem<Any>>?
    }

    override fun getLayoutId(): Int {
        return R.layout.item_stock_detail_style_score_parent
    }

    override fun getItemOffsets(outRect: Rect, layoutParams: RecyclerView.LayoutParams, position: Int) {
        super.getItemOffsets(outRect, layoutParams, position)
        // The bottom inset is forced to 4dp, replacing whatever the super call set for the bottom.
        outRect.bottom = DensityUtils.dpToPx(4F)
    }

    override fun convert(holder: ViewHolder) {
        data?.indicator?.let {
            holder.setText(R.id.tv_name, it.name)
                .setText(R.id.tv_score, StockDetailUtils.orPlaceholder(if (it.type == 3) it.letter else it.score))
            if (it.type == 3) {
                //Letter的刻度
                val icon = holder.getView(R.id.tv_score)
                val level = it.change_v2 ?: 0
                StockDetailUtils.setChangeIcon(icon, level)
            }
        }
        // The arrow icon is chosen from isExpanded at bind time, so the header has to be rebound
        // after it toggles for the icon to change.
        holder.setImageResource(
            R.id.imgArrow,
            if (isExpanded) {
                R.mipmap.market_icon_score_expand
            } else {
                R.mipmap.market_icon_score_collapse
            }
        )
        val img = holder.getView(R.id.imgArrow) as ImageView?
        img?.setColorFilter(
            SkinCompatResources.getColor(
                AppContextHolder.appContext(),
                R.color.text_color_1
            )
        )
        // The skin resource id is resolved first, so the card colour follows the active skin; the
        // corners are 8dp.
        holder.itemView.background = ShapeDrawables.createSolidDrawableDirect(
            SkinCompatResources.getSkinResId(AppContextHolder.appContext(), R.color.front_bg_color),
            8.intDpToPx().toFloat(),
            0,
            0f
        )
    }

}
