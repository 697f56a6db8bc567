/*
 * Shows a user's badges as at most two icon-plus-description slots and drops descriptions when
 * they do not fit the given width. bindBadges sets the tag colours, chooses stockholder badges or
 * the merged dynamic and worn list, and passes it to bindBadgeList. bindBadgeList fills the slots
 * and then calls updateDecVisibility. Because that method measures the whole view, it must run
 * after the slots are bound and their visibility is set.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.databinding.CommentProfileBadgeNameViewBinding
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.core.image.ImageLoader2
import kotlin.math.min
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class ProfileBadgeNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(
    context, attrs, defStyleAttr
) {
    private val binding =
        CommentProfileBadgeNameViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts with both descriptions shown and removes them in two steps, re-measuring after each.
     * Example: availableWidth 200 with a full width of 260 hides the first description; if the
     * view then measures 190 the second stays, and if it measures 230 both are hidden.
     */
    private fun updateDecVisibility(availableWidth: Int) {
        // 宽度不是很小的情况下都要显示描述
        binding.tvBadge1Dec.setVisibleOrGone(true)
        binding.tvBadge2Dec.setVisibleOrGone(true)
        if (availableWidth < measureBadgeWidth(this)) {
            // 放不下时先隐藏第一个勋章描述
            binding.tvBadge1Dec.setVisibleOrGone(false)
            if (availableWidth < measureBadgeWidth(this)) {
                // 仍放不下则隐藏全部描述
                binding.tvBadge1Dec.setVisibleOrGone(false)
                binding.tvBadge2Dec.setVisibleOrGone(false)
            }
        }
    }

    /**
     * (1 shl 30) - 1 is the largest size a MeasureSpec can hold, so AT_MOST here lets the view
     * take its full natural width; the height spec 0 is UNSPECIFIED.
     */
    private fun measureBadgeWidth(view: View): Int {
        // 宽度取最大允许值测量
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                (1 shl 30) - 1,
                View.MeasureSpec.AT_MOST
            ),
            0
        )
        return view.measuredWidth
    }

    // 最多展示两个勋章
    private fun bindBadgeList(
        badges: List<BadgeItem>,
        user: User?,
        availableWidth: Int
    ) {
        val finalBadges = badges.subList(0, min(2, badges.size))
        if (finalBadges.isEmpty()) {
            // 不显示两个勋章
            binding.flBadge1.setVisibleOrGone(false)
            binding.flBadge2.setVisibleOrGone(false)
            // Returning here skips updateDecVisibility, which is not needed while both slots are
            // gone.
            return
        } else if (finalBadges.size == 1) {
            // 显示1个勋章
            binding.flBadge1.setVisibleOrGone(true)
            binding.flBadge2.setVisibleOrGone(false)
            bindBadgeItem(binding.flBadge1, binding.ivBadge1, binding.tvBadge1Dec, finalBadges.first(), user)
        } else if (finalBadges.size == 2) {
            // 显示两个勋章
            binding.flBadge1.setVisibleOrGone(true)
            binding.flBadge2.setVisibleOrGone(true)
            bindBadgeItem(binding.flBadge1, binding.ivBadge1, binding.tvBadge1Dec, finalBadges.first(), user)
            bindBadgeItem(binding.flBadge2, binding.ivBadge2, binding.tvBadge2Dec, finalBadges.getOrDefault(1), user)
        }
        // 在设置完成后更新描述显示状态
        updateDecVisibility(availableWidth)
    }

    /**
     * A null badgeItem loads an empty URL and clears the text; the click listener is replaced on
     * each bind.
     */
    private fun bindBadgeItem(container: ViewGroup, ivBadge: ImageView, tvBadgeDec: TextView, badgeItem: BadgeItem?, user: User?) {
        ImageLoader2.loadImage(ivBadge, badgeItem?.small_icon ?: "")
        tvBadgeDec.text = badgeItem?.name
        container.setOnClickListener {
            onBadgeItemClick(badgeItem, user)
        }
    }

    private fun applyTagColors(isStockMaster: Boolean, @ColorRes tagBg: Int?) {
        // Both descriptions get the same pair of colours: black and gold for stock masters,
        // otherwise tagBg or tag_bg_color with the supplement text colour.
        val bgRes = if (isStockMaster) R.color.black else tagBg ?: R.color.tag_bg_color
        binding.tvBadge1Dec.setBackgroundColor(SkinCompatResources.getColor(context, bgRes))
        binding.tvBadge2Dec.setBackgroundColor(SkinCompatResources.getColor(context, bgRes))
        val textColorRes = if (isStockMaster) R.color.color_gold_60 else R.color.text_color_1_supplement
        binding.tvBadge1Dec.setTextColor(SkinCompatResources.getColor(context, textColorRes))
        binding.tvBadge2Dec.setTextColor(SkinCompatResources.getColor(context, textColorRes))
    }

    private fun onBadgeItemClick(badge: BadgeItem?, user: User?) {
        val commentService =
            MdCommentApi.instance.getCommentService().get()
        commentService.canShowBadge(badge, user)
    }

    /**
     * A non-null tagBg replaces the default tag background; stock masters keep their own colours.
     */
    fun bindBadges(badges: List<BadgeItem>?, user: User?, availableWidth: Int, @ColorRes tagBg: Int? = null) {
        // 股票大师勋章
        val stockMasterBadges = user?.stockholder_badges
        // 根据是否有股票大师勋章更新标签样式
        applyTagColors(stockMasterBadges != null && stockMasterBadges.isNotEmpty(), tagBg)
        // Stockholder badges replace the passed list entirely, and the user object is read only
        // for these and for dynamic_wear_badges.
        if (!stockMasterBadges.isNullOrEmpty()) {
            bindBadgeList(stockMasterBadges, user, availableWidth)
            return
        }
        // Same merge as ProfileBadgeImageView: dynamic badges in order, then wearing badges from
        // the badges argument whose id is not yet present. A null user or a null badges list
        // simply adds nothing.
        val badgeList = mutableListOf<BadgeItem>()
        user?.dynamic_wear_badges?.forEach {
            badgeList.add(it)
        }
        // 用户点亮勋章
        badges?.forEach {
            if (it.isWearing() && (badgeList.find { item -> item.id == it.id } == null)) {
                badgeList.add(it)
            }
        }
        // 用户佩戴勋章
        bindBadgeList(badgeList, user, availableWidth)
    }
}
