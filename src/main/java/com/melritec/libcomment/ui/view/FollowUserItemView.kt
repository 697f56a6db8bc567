/*
 * A user row in an Epoxy list showing avatar, keyword-highlighted name and description, badges and
 * a follow button. Epoxy sets userInfo, keyword, showFollow and followClickListener, then calls
 * bindData, which draws the whole row from those props. A null user resets the row to a blank
 * state. A follow tap sends the request through ArticleActions, posts the outcome on EventBus and
 * reports the pre-tap following state to followClickListener.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.SearchUser
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.libcomment.R
import com.melritec.libcomment.util.ArticleActions
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

@SuppressLint("NonConstantResourceId")
@ModelView(
    baseModelClass = BaseEpoxyModel::class,
    defaultLayout = 11513
)
class FollowUserItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each child view is found in the inflated layout by id through the bindView delegate.
     */
    private val viewAvatar: UserAvatarView by bindView(R.id.view_avatar)
    private val tvUserName: TextView by bindView(R.id.tv_user_name)
    private val profileBadgeNameView: ProfileBadgeNameView by bindView(R.id.profileBadgeNameView)
    private val tvUserDesc: TextView by bindView(R.id.tv_user_desc)
    private val rlFollow: RelativeLayout by bindView(R.id.rl_follow)
    private val tvFollow: TextView by bindView(R.id.tv_follow)
    private val followProgress: ProgressBar by bindView(R.id.follow_progress)

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var userInfo: User? = null

    @set:ModelProp
    var keyword: String? = null

    @set:ModelProp
    var showFollow = true

    @set:CallbackProp
    var followClickListener: ((Boolean) -> Unit)? = null

    @AfterPropsSet
    fun bindData() {
        // With no user, every field is reset so a recycled view shows no trace of an earlier user,
        // and bindData returns early.
        val user = userInfo ?: let {
            viewAvatar.resetDefaultResId()
            tvUserName.text = ""
            tvUserDesc.text = ""
            tvUserDesc.isVisible = true
            rlFollow.isVisible = false
            return
        }
        viewAvatar.setUserAvatar(user)
        val themeColor = SkinCompatResources.getColor(context, R.color.link_text_color)
        // SearchUser results show nickname; other users show name; a null value becomes an empty
        // string before highlighting.
        val userName = if(user is SearchUser) {
            user.nickname
        } else {
            user.name
        }.orEmpty()
        // Keyword matches in the name are tinted with the skin's link colour; an empty keyword is
        // passed when none is set.
        tvUserName.setHighlightedText(userName, keyword.orEmpty(), themeColor, true)
        profileBadgeNameView.setVisibleOrGone(!user.wear_badges.isNullOrEmpty())
        // bindBadges is given the badge view's own width, so it is posted to run once layout has
        // measured that view.
        post {
            profileBadgeNameView.bindBadges(
                user.wear_badges,
                user,
                profileBadgeNameView.width
            )
        }

        val desc = user.description.orEmpty()
        // The description takes priority; the follower count is the fallback, and the line is
        // hidden only when both are absent.
        if (desc.isNotEmpty()) {
            tvUserDesc.setHighlightedText(desc, keyword.orEmpty(), themeColor, true)
            tvUserDesc.setVisibleOrGone(true)
        } else if (user.followers_count > 0) {
            // Exactly 1 follower picks the singular string; any count above 1, e.g. 5, picks the
            // plural one.
            val desStr = if (user.followers_count == 1) {
                context.getString(R.string.comment_followed_count, user.followers_count)
            } else {
                context.getString(R.string.comment_followed_counts, user.followers_count)
            }
            tvUserDesc.text = desStr
            tvUserDesc.setVisibleOrGone(true)
        } else {
            tvUserDesc.setVisibleOrGone(false)
        }
        if (!showFollow) {
            rlFollow.isVisible = false
        } else {
            rlFollow.isVisible = true
            setFollowAction(user)
            rlFollow.setOnClickListener {
                // INVISIBLE rather than GONE keeps the label's space, so the button doesn't
                // collapse while the spinner shows.
                tvFollow.visibility = View.INVISIBLE
                followProgress.isVisible = true
                // The callback only posts the event; it does not restore tvFollow or hide the
                // spinner.
                ArticleActions.INSTANCE.followUser(user.userType, user.member_id) { _, memberId, success, followed ->
                    EventBus.getDefault().post(OnUserFollowChangeEvent(memberId, success, followed))
                }
                // The listener receives isFollowing as it was before the tap.
                followClickListener?.invoke(user.isFollowing)
            }
        }
    }

    private fun setFollowAction(user: User) {
        // Each bind first restores the label and hides the spinner, undoing the loading state left
        // by an earlier tap.
        tvFollow.isVisible = true
        followProgress.isVisible = false
        if (user.isSelf) {  //是自己
            rlFollow.isVisible = false
        } else if (user.isFollowEachOther) { //互相关注
            rlFollow.isVisible = true
            rlFollow.background = SkinCompatResources.getDrawable(context, R.drawable.sp_rect_front_bg_color_r15)
            tvFollow.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(
                SkinCompatResources.getTargetResId(context, R.mipmap.ic_global_mutual),
                0, 0, 0
            )
            tvFollow.setText(R.string.comment_follow_each_other)
            return
        } else if (user.isFollowing) { //已经是关注状态
            rlFollow.isVisible = true
            rlFollow.background = SkinCompatResources.getDrawable(context, R.drawable.sp_rect_front_bg_color_r15)
            tvFollow.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
            tvFollow.setText(R.string.comment_followed)
            return
        } else if (!user.isFollowing) { //没有关注
            rlFollow.isVisible = true
            // Only the not-followed state uses the brand background and reversed text colour; the
            // followed states share the neutral style.
            rlFollow.background = SkinCompatResources.getDrawable(context, R.drawable.common_radius_bg_new_brand)
            tvFollow.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_reverse))
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
            tvFollow.setText(R.string.comment_follow)
            return
        } else {
            rlFollow.isVisible = false
        }
    }
}
