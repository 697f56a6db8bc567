/*
 * Binds StockGroup tiles that highlight the group whose id equals currGroupId and shake while in
 * edit mode. convert first styles the tile through updateItemStyle, then writes the name and a
 * "(n)" count from counter_ids, and finally starts or stops the shake depending on isEditMode.
 * isEditMode is a public var that is read only inside convert, so changing it affects only rows
 * that are bound again. setCurrentGroupId moves the highlight and rebinds every row, but only when
 * the id actually changes.
 */
package com.melritec.market.mvp.ui.adapter

import android.text.TextUtils
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.R
import com.melritec.watchlist.export.router.WatchListManagerService
import app.watchlist.WatchListRouter
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import kotlin.random.Random

class StockListManagerAdapter(var isEditMode: Boolean = false, dataList: MutableList<StockGroup>, private var currGroupId: String?)
    : BaseQuickAdapter<StockGroup, BaseViewHolder>(R.layout.item_view_stock_list, dataList) {

    //自选管理服务
    private val watchListService = WatchListRouter.instance.getManagerService().get() as WatchListManagerService

    override fun convert(helper: BaseViewHolder, item: StockGroup?) {
        updateItemStyle(helper, item)

        helper.setText(R.id.tv_stock_list_name, item?.show_name)
        // The count comes from counter_ids, and shows "(0)" when the item or the list is null.
        helper.setText(R.id.tv_stock_list_count, "(${item?.counter_ids?.size ?: 0})")

        if (isEditMode) {
            // The shake is loaded once per item view and reused on later binds, because a recycled
            // view keeps its animation.
            if (helper.itemView.animation == null) {
                helper.itemView.animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_item_shake)
            }
            //给item加入动画，为了让各个item抖动，但又不同步，开始时间设置为一个随机值
            helper.itemView.animation?.apply { startTime = AnimationUtils.currentAnimationTimeMillis() + Random.nextInt(100) }
        } else {
            // Cancel and reset stop the shake but leave the animation attached, so entering edit
            // mode again reuses it.
            helper.itemView.animation?.cancel()
            helper.itemView.animation?.reset()
        }
    }

    /**
     * 更新item的样式
     * @param helper
     * @param item
     */
    private fun updateItemStyle(helper: BaseViewHolder, item: StockGroup?) {
        // A null item id matches a null currGroupId, so a null item is styled as selected when no
        // group is current.
        val isSelected = item?.id == currGroupId

        SkinCompatManager.getInstance().isNightMode()
        val ivCover = helper.getView<ImageView>(R.id.riv_stock_list)
        // Both text views take the same skin-resolved color: text_color_1 when the row is selected
        // and its supplement color when it is not.
        val colorId = if (isSelected) SkinCompatResources.getSkinResId(mContext, R.color.text_color_1) else SkinCompatResources.getSkinResId(mContext, R.color.text_color_1_supplement)
        val itemBgId = if (isSelected) {
            SkinCompatResources.getTargetResId(mContext, R.drawable.bg_stock_list_curr_item)
        } else {
            SkinCompatResources.getTargetResId(mContext, R.drawable.bg_stock_list_item)
        }

        helper.itemView.setBackgroundResource(itemBgId)
        helper.setTextColor(R.id.tv_stock_list_name, ResourcesCompat.getColor(mContext.resources, colorId, mContext.theme))
        helper.setTextColor(R.id.tv_stock_list_count, ResourcesCompat.getColor(mContext.resources, colorId, mContext.theme))

        // System groups show a market icon chosen by name, and every other group shows the shared
        // custom-group logo.
        if (item?.isSystem == true) {
            ivCover.setImageResource(StockMarketUtils.getMarketIconRes(item.name))
        } else {
            ivCover.setImageResource(SkinCompatResources.getTargetResId(mContext, R.mipmap.ic_custom_group_logo))
        }
    }

    /**
     * 设置当前分组ID
     * @param curGroupId
     */
    fun setCurrentGroupId(curGroupId: String?) {
        // TextUtils.equals treats two nulls as equal, so passing the same id again skips the full
        // notifyDataSetChanged.
        if (!TextUtils.equals(curGroupId, currGroupId)) {
            currGroupId = curGroupId
            notifyDataSetChanged()
        }
    }
}
