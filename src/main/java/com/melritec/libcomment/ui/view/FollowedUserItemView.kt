/*
 * Shows up to three followed users as rows in one Epoxy item and offers a "look more" line when
 * there are more. After Epoxy sets users, rebuildViews clears the container and adds one row per
 * shown user, with dividers between rows. addLookMoreView then adds the extra line only when the
 * list is longer than the cap. Each row shows avatar, name, badges, a description or follower
 * count, and a follow button styled by updateFollowState. Tapping the button sends a follow
 * request whose result is posted on EventBus; tapping the row hands the user to
 * UserProfileNavigator.openUser.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ViewFollowedUserContainerBinding
import com.melritec.libcomment.databinding.ViewFollowedUserItemBinding
import com.melritec.libcomment.ui.fragment.FollowUserListBottomFragment
import com.melritec.libcomment.util.ArticleActions
import org.greenrobot.eventbus.EventBus
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FollowedUserItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyle) {

    /**
     * maxVisibleCount caps both the rows built in rebuildViews and the test in addLookMoreView, so
     * the two stay in step.
     */
    companion object {
        const val maxVisibleCount = 3
    }

    private val binding: ViewFollowedUserContainerBinding =
        ViewFollowedUserContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * IgnoreRequireHashCode lets a List<User> be a prop without Epoxy checking that the type
     * implements hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var users: List<User>? = null

    /**
     * Epoxy calls this after each bind, so it can run many times on the same reused view.
     */
    @AfterPropsSet
    fun rebuildViews() {
        // Rows from an earlier bind would pile up without this clear, because every call appends
        // fresh rows.
        binding.llContainer.removeAllViews()

        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val users = users
        if (users != null) {
            val visibleItems = users.size.coerceAtMost(maxVisibleCount)
            users.take(visibleItems).forEachIndexed { index, user ->
                addUserItem(user, index)
                // Dividers go only between rows. Five users give three rows and two dividers, and
                // addLookMoreView then adds a third divider before its text. Two users give two
                // rows, one divider and no extra line.
                if (index < visibleItems - 1) {
                    addDivider()
                }
            }
        }

        // This runs even when users is null. The total is then 0, so nothing is added.
        addLookMoreView()
    }

    /**
     * The lint suppression covers the getString call that passes total as a format argument.
     */
    @SuppressLint("StringFormatInvalid")
    private fun addLookMoreView() {
        val total = users?.size ?: 0
        val visibleItems = minOf(maxVisibleCount, total)

        // Two cases are possible here: total is above the cap, or it is equal or lower. With five
        // users the check is 5 > 3 and the line appears. With three users or fewer it is skipped.
        if (total > visibleItems) {

            addDivider()

            val lookMoreTextView = TextView(context)
            lookMoreTextView.setTextColor(SkinCompatResources.getColor(lookMoreTextView.context, R.color.text_color_2))
            lookMoreTextView.setTextSize(12F)
            // In the default language the string is read without arguments. In any other language
            // total is passed in as a format argument.
            lookMoreTextView.text = if (LanguageUtils.isDefaultLanguage()) lookMoreTextView.resources.getString(R.string.comment_followed_look_more) else lookMoreTextView.resources.getString(
                R.string.comment_followed_look_more, total
            )
            lookMoreTextView.setOnClickListener {
                users?.let {
                    // The sheet gets the full list, not only the rows shown here.
                    FollowUserListBottomFragment.newInstance(it, 40.toPx()).show(lookMoreTextView.context)
                }
            }
            binding.llContainer.addView(lookMoreTextView)
        }
    }

    private fun addDivider() {
        val dividerView = LayoutInflater.from(context).inflate(R.layout.view_followed_user_item_divider, null)
        binding.llContainer.addView(dividerView)
    }

    private fun addUserItem(user: User, index: Int) {
        val inflater = LayoutInflater.from(context)
        val itemBinding = ViewFollowedUserItemBinding.inflate(inflater, this, false)
        itemBinding.viewUserAvatar.setUserAvatar(user)
        itemBinding.tvName.text = user.name
        // noBadges is true when wear_badges is null or empty, since null != false is true. A
        // non-empty list gives false.
        val noBadges = user.wear_badges?.isEmpty() != false
        setVisibleOrGone(itemBinding.profileBadgeNameView, !noBadges)
        // Badges are laid out against the view's measured width, so wait for layout
        post {
            itemBinding.profileBadgeNameView.bindBadges(
                user.wear_badges,
                user,
                itemBinding.profileBadgeNameView.width
            )
        }

        // An empty description becomes null, so the check below treats empty and missing alike.
        var decText = user.description.takeIf { it.isNullOrEmpty() == false }

        // The follower count is used only when there is no description and the count is positive.
        // A count of 1 picks the singular string. A count of 7 picks the plural string with 7
        // passed in.
        if (decText.isNullOrEmpty() && user.followers_count > 0) {
            decText = resources.getString(
                if (user.followers_count == 1) R.string.comment_followed_count else R.string.comment_followed_counts,
                user.followers_count
            )
        }

        itemBinding.tvDec.text = decText
        setVisibleOrGone(itemBinding.tvDec, decText.isNullOrEmpty() == false)

        // Rows are always rebuilt from scratch, so this also puts back the text and hides the
        // spinner left over from any earlier tap.
        updateFollowState(user, itemBinding)
        itemBinding.rlFollow.setOnClickListener {
            itemBinding.tvFollow.visibility = View.INVISIBLE
            itemBinding.followProgress.visibility = View.VISIBLE

            // This callback does not touch the row, which keeps showing the spinner. It posts
            // memberId and the two follow flags as an OnUserFollowChangeEvent on the default
            // EventBus.
            ArticleActions.INSTANCE.followUser(user.userType, user.member_id) { _, memberId, isFollowed, isFollowEachOther ->
                EventBus.getDefault().post(OnUserFollowChangeEvent(memberId, isFollowed, isFollowEachOther))
            }
            CommunityTracker.trackFollowKolDetailed(
                "user_followed",
                user.name,
                user.member_id,
                user.isFollowing,
                index
            )
        }

        itemBinding.root.setOnClickListener {
            UserProfileNavigator.openUser(this.context, user)
            // The orEmpty calls turn a null name or member_id into an empty string before
            // tracking.
            CommunityTracker.trackFollowKolClick(
                "user_followed",
                index,
                user.name.orEmpty(),
                user.member_id.orEmpty()
            )
        }

        binding.llContainer.addView(itemBinding.root)
    }

    /**
     * The text is made visible and the spinner is hidden before a style is picked, so an
     * in-progress look never survives a rebind.
     */
    private fun updateFollowState(user: User, itemBinding: ViewFollowedUserItemBinding) {
        with(itemBinding) {
            tvFollow.visibility = View.VISIBLE
            followProgress.visibility = View.GONE

            // Branch order decides the style. A user who is both followed and mutual gets the
            // mutual style because that branch is checked first. isSelf overrides both and hides
            // the button.
            when {
                user.isSelf -> {
                    rlFollow.visibility = View.GONE
                }
                user.isFollowEachOther -> {
                    rlFollow.visibility = View.VISIBLE
                    rlFollow.background = SkinCompatResources.getDrawable(context, R.drawable.common_line_color_r_all)
                    tvFollow.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                    tvFollow.setCompoundDrawablesWithIntrinsicBounds(
                        SkinCompatResources.getTargetResId(context, R.mipmap.ic_global_mutual), 0, 0, 0
                    )
                    tvFollow.setText(R.string.comment_follow_each_other)
                }
                user.isFollowing -> {
                    rlFollow.visibility = View.VISIBLE
                    rlFollow.background = SkinCompatResources.getDrawable(context, R.drawable.common_line_color_r_all)
                    tvFollow.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                    tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tvFollow.setText(R.string.comment_followed)
                }
                user.isFollowing.not() -> {
                    rlFollow.visibility = View.VISIBLE
                    rlFollow.background = SkinCompatResources.getDrawable(context, R.drawable.common_radius_bg_new_brand)
                    tvFollow.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_reverse))
                    tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tvFollow.setText(R.string.comment_follow)
                }
                else -> {
                    rlFollow.visibility = View.GONE
                }
            }
        }
    }
}
