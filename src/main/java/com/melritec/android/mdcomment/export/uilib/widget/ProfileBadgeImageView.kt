/*
 * Fills a linear row with small badge icons for a user, choosing stockholder badges first and
 * otherwise the user's dynamic and worn badges. bindBadges picks the list and addBadgeViews
 * rebuilds the row from it. Tapping an icon hands that badge and the user to the comment service.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.core.image.ImageLoader2
import kotlin.math.min
import skin.support.widget.SkinCompatLinearLayout

class ProfileBadgeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(
    context, attrs, defStyleAttr
) {
    // 添加勋章图标
    private fun addBadgeViews(
        badges: List<BadgeItem>,
        user: User,
        showMaxCount: Int
    ) {
        // Takes the first showMaxCount badges in list order; an empty list leaves the row empty
        // after removeAllViews.
        val finalBadges = badges.subList(0, min(showMaxCount, badges.size))
        // 图标尺寸 20dp
        val badgeWidth = 20.toPx()

        this.removeAllViews()

        finalBadges.forEach {
            val badgeImageView = ImageView(context)
            badgeImageView.layoutParams = ViewGroup.LayoutParams(badgeWidth, badgeWidth)
            ImageLoader2.loadImage(badgeImageView, it.small_icon ?: "")
            badgeImageView.setOnClickListener { _ ->
                onBadgeClick(it, user)
            }
            addView(badgeImageView)
        }
    }

    private fun onBadgeClick(badge: BadgeItem, user: User) {
        val commentService =
            MdCommentApi.instance.getCommentService().get()
        commentService.canShowBadge(badge, user)
    }

    fun bindBadges(user: User?, showStockMaster: Boolean = true, showMaxCount: Int = 2) {
        // These early returns do not clear the row, so icons from an earlier bind stay on screen.
        if (user == null) {
            return
        }

        if (!ConfigManager.getInstance().isFeatureEnabled("stock_drawer_posts_stockpro")) {
            return
        }

        // 股票大师勋章
        user.stockholder_badges?.takeIf { showStockMaster && it.isNotEmpty() }?.let {
            addBadgeViews(it, user, showMaxCount)
            return
        }
        // Example: dynamic [A, B] and wearing worn badges [B, C] give [A, B, C], with B skipped as
        // a repeated id, and the default cap of 2 shows A and B. Dynamic badges are not checked
        // against each other.
        val badgeList = mutableListOf<BadgeItem>()
        user.dynamic_wear_badges?.forEach {
            badgeList.add(it)
        }
        // 用户点亮勋章
        user.wear_badges?.forEach {
            if (it.isWearing() && (badgeList.find { item -> item.id == it.id } == null)) {
                badgeList.add(it)
            }
        }

        // 用户佩戴勋章
        addBadgeViews(badgeList, user, showMaxCount)
    }
}
