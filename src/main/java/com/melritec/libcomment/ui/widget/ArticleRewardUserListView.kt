/*
 * Shows a row of 24dp reward-user avatars, optionally followed by a "more" image button.
 * showRewardUsers rebuilds the row from scratch each call: it estimates the free width from the
 * screen width minus the parent's padding and this view's margins, divides it into 34dp slots, and
 * caps the avatar count by that and by the limit from setPhotoLimit. setPhotoLimit therefore has
 * to run before showRewardUsers, and the view must already have a parent.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.melritec.common.global.entity.User
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class ArticleRewardUserListView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    private var photoLimit = 7
    private var alwaysShowMore = false

    private fun addMoreButton(moreListener: OnClickListener?) {
        val size = DensityUtils.dipToPxWithContext(context, 24f)
        val layoutParams = LinearLayout.LayoutParams(size, size)
        layoutParams.marginStart = DensityUtils.dipToPxWithContext(context, 4f)
        val imageView = ImageView(context)
        imageView.setImageResource(
            SkinCompatResources.getTargetResId(
                context,
                R.mipmap.ic_article_reward_user_more_2
            )
        )

        imageView.setOnClickListener(moreListener)
        addView(imageView, layoutParams)
    }

    private fun addAvatarView(user: User?, hasMargin: Boolean) {
        // Users with a null or empty avatar add nothing, so fewer avatars than planned can appear;
        // if the first user is skipped, the next avatar still gets the 4dp start margin.
        if (TextUtils.isEmpty(user?.avatar))
            return
        val size = DensityUtils.dipToPxWithContext(context, 24f)
        val layoutParams = LinearLayout.LayoutParams(size, size)
        if (hasMargin) {
            layoutParams.marginStart = DensityUtils.dipToPxWithContext(context, 4f)
        }
        val avatar = UserAvatarView(context)
        avatar.setUserData(user)
        avatar.setOnClickListener { _ ->
            UserProfileNavigator.openUser(context, user)
        }
        addView(avatar, layoutParams)
    }

    fun setPhotoLimit(showPhotosNum: Int, alwaysShowMore: Boolean) {
        this.photoLimit = showPhotosNum
        this.alwaysShowMore = alwaysShowMore
    }

    fun showRewardUsers(users: List<User>, moreListener: OnClickListener?) {
        removeAllViews()
        // A null parent makes this cast throw, so call only after the view is attached to a
        // parent.
        val parent = parent as View
        val realWidth: Int
        val marginStart: Int
        val marginEnd: Int
        val spacing = DensityUtils.dipToPxWithContext(context, 4f)
        val parentPaddingEnd = parent.paddingEnd
        val parentPaddingStart = parent.paddingStart
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            val width = DensityUtils.getScreenWidth(context)
            marginStart = marginLayoutParams.marginStart
            marginEnd = marginLayoutParams.marginEnd
            // Example at 3x density: a 1080px screen with no padding or margins gives 1080 + 12 =
            // 1092px, and with 102px slots maxSize is 10.
            realWidth = width - (parentPaddingEnd + parentPaddingStart) - (marginStart + marginEnd) + spacing
        } else {
            // With a width of 0, maxSize is 0, so any non-empty list gets size -1: it shows no
            // avatars, only the more button.
            realWidth = 0
        }

        // number of avatar slots (24dp avatar + spacing) that fit into the available width
        val viewSize = DensityUtils.dipToPxWithContext(context, 34f)
        val maxSize = realWidth / viewSize

        var hasMore = false
        val realPhotoLimit = users.size.coerceAtMost(photoLimit)
        var size = realPhotoLimit
        // Example: with 10 users, limit 7 and maxSize 10, size is min(9, 7) = 7 plus more; with 5
        // users and maxSize 4, size is 3 plus more.
        if (maxSize < users.size || users.size > photoLimit) {
            // keep one slot free for the "more" button
            size = (maxSize - 1).coerceAtMost(realPhotoLimit)
            hasMore = true
        }
        users.forEachIndexed { index, item ->
            if (index < size)
                addAvatarView(item, index != 0)
        }
        // alwaysShowMore adds the button even when every user fits.
        if (hasMore || alwaysShowMore) {
            addMoreButton(moreListener)
        }
        requestLayout()
        invalidate()
    }
}
