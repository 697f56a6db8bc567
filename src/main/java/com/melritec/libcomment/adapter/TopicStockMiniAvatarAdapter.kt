package com.melritec.libcomment.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.User
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ItemTopicStockMiniAvatarBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

/**
 * Shows a row of small avatars, each with a 1dp stroke in the background colour.
 */
class TopicStockMiniAvatarAdapter(mutableList: MutableList<User>?)
    : BaseBindingAdapter<ItemTopicStockMiniAvatarBinding, User>(mutableList) {
    private val mAvatarStrokeWidth = DensityUtils.dpToPx(1F).toFloat()
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_topic_stock_mini_avatar
    }

    override fun onBindItem(binding: ItemTopicStockMiniAvatarBinding?, item: User?, position: Int, holder: BaseViewHolder?) {
        val lp = binding?.avatarView?.layoutParams as ViewGroup.MarginLayoutParams
        // Avatars overlap each other except for the last one
        if (holder?.adapterPosition != itemCount - 1) {
            // Overlap is 3dp. The margin is reset for the last row, so a recycled view drops
            // any earlier negative margin.
            lp.marginEnd = -DensityUtils.dpToPx(3F)
        } else {
            lp.marginEnd = 0
        }
        binding.avatarView.layoutParams = lp
        binding.avatarView.setUserDataStyled(item, mAvatarStrokeWidth, SkinCompatResources.getColor(mContext, R.color.bg_color))
    }

}
