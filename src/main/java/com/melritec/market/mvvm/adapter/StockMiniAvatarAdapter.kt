/*
 * Shows a row of small user avatars that overlap. Every avatar except the last gets a negative 3dp
 * end margin, so the next one covers its edge. Each avatar is drawn with a 1dp border in the
 * skin's background color.
 */
package com.melritec.market.mvvm.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.User
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemMiniAvatarBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

class StockMiniAvatarAdapter(mutableList: MutableList<User>?) : BaseBindingAdapter<ItemMiniAvatarBinding, User>(mutableList) {
    /**
     * Converted from dp to pixels once per adapter instead of on every bind.
     */
    private val borderWidth = DensityUtils.dpToPx(1f).toFloat()
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_mini_avatar

    override fun onBindItem(binding: ItemMiniAvatarBinding?, item: User?, position: Int, holder: BaseViewHolder?) {
        val params = binding?.userAvatarView?.layoutParams as ViewGroup.MarginLayoutParams
        // every avatar except the last overlaps the next one
        if (holder?.adapterPosition != itemCount - 1) {
            params.marginEnd = -DensityUtils.dpToPx(3f)
        } else {
            params.marginEnd = 0
        }
        // Assigning the params back makes the view pick up the changed margin on its next layout.
        binding.userAvatarView.layoutParams = params

        binding.userAvatarView.setUserDataStyled(item, borderWidth, SkinCompatResources.getColor(mContext, R.color.bg_color))
    }

}
