/*
 * Binds each ScreenerMultiConfigStageItem to one market_item_picker_multi_condition row. A
 * selected item marks its container as selected and shows its name bold in text_color_1, while an
 * unselected item shows it regular in text_color_2. The icon URL is picked by dark mode and loaded
 * into the row's image view.
 */
package com.melritec.market.mvvm.ui.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import helper.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.mvvm.entity.ScreenerMultiConfigStageItem
import skin.support.content.res.SkinCompatResources

/**
 * Description: 条件选股 - 新增股票组
 */

class MultiGroupItemAdapter(data: MutableList<ScreenerMultiConfigStageItem>?): BaseQuickAdapter<ScreenerMultiConfigStageItem, BaseViewHolder>(R.layout.market_item_picker_multi_condition, data) {

    /**
     * Resolved once per adapter through the router; the cast throws if the route returns anything
     * other than an AccountService.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().route().get() as AccountService

    override fun convert(holder: BaseViewHolder, item: ScreenerMultiConfigStageItem?) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        item ?: return
        val containerView = holder.itemView.findViewById<View>(R.id.ll_container)
        val tvName = holder.itemView.findViewById<TextView>(R.id.tv_tag_name)
        val ivIcon = holder.itemView.findViewById<ImageView>(R.id.iv_icon)
        // Sets the container's selected state, which state-dependent drawables on it can react to.
        containerView.isSelected = item.selected
        if (item.selected) {
            ViewHelper.setBold(tvName)
            tvName.setTextColor(SkinCompatResources.getColor(tvName.context, R.color.text_color_1))
        } else {
            ViewHelper.setRegular(tvName)
            tvName.setTextColor(SkinCompatResources.getColor(tvName.context, R.color.text_color_2))
        }
        tvName.text = item.multi_name
        // The dark icon is chosen when isDarkMode() is true, otherwise the light icon.
        val url = if (accountService.isDarkMode()) item.multi_dark_icon_url else item.multi_light_icon_url
        // The !! throws if the layout has no iv_icon view.
        ivIcon!!.loadImage(url)
    }
}
