/*
 * A list header row, bound by Epoxy, showing a user's avatar, name, badges, a subtitle with the
 * relative publish time, a follow button and a live-trading tag. Epoxy sets user, position and
 * publishedAt, then calls bindAll, which binds each part in a fixed order. The badge width is
 * computed in a posted task, so it runs after bindAll has set the follow button and live-tag
 * visibility. Tapping follow sends the request through ArticleActions, updates the button from the
 * callback and broadcasts the outcome on EventBus.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ViewFollowUserHeaderBinding
import com.melritec.libcomment.util.ArticleActions
import org.greenrobot.eventbus.EventBus
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class FollowUserHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewFollowUserHeaderBinding =
        ViewFollowUserHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var user: User? = null

    @set:ModelProp
    var position: Int? = null

    @set:ModelProp
    var publishedAt: String? = null

    /**
     * Order matters: setUserData posts updateNameBadgeWidth, which reads the visibility that
     * setFollowData and setUserInLiveTrading assign later in this same call.
     */
    @AfterPropsSet
    fun bindAll() {
        setUserData(user)
        bindFollowText()
        setFollowData(user)
        setUserInLiveTrading(user)
    }

    private fun bindFollowText() {
        val follow = resources.getString(R.string.activity_action_follow)
        val publishedAt = publishedAt
        // Without a publish time only the follow label is shown; otherwise it reads like "<time
        // ago> · <follow label>".
        binding.tvSubtitle.text = if (publishedAt == null) {
            follow
        } else {
            DateUtils.formatTimeAgo(NumberUtils.parseTimestamp(publishedAt)) + " · " + follow
        }
    }

    private fun trackUserClick() {
        // Tracking fires only when both position and user are set; inside apply, this is the Int
        // position that is passed to the tracker.
        this.position?.apply {
            val user = user ?: return
            CommunityTracker.trackFollowKol("", user, this)
        }
    }

    private fun setFollowData(user: User?) {
        // A null user leaves the button's visibility and click listener as they were from the
        // previous bind.
        if (user == null) return
        binding.rlFollow.visibility = View.GONE
        binding.rlFollow.visibility = if (user.isFollowing) View.GONE else View.VISIBLE
        // The label is swapped for a spinner until the callback arrives; tracking is logged at tap
        // time, before the request completes.
        binding.rlFollow.setOnClickListener {
            binding.tvFollow.visibility = View.GONE
            binding.followProgress.visibility = View.VISIBLE
            ArticleActions.INSTANCE.followUser(
                user.getUserType(),
                user.member_id
            ) { _: String?, memberId: String?, success: Boolean, followed: Boolean ->
                binding.rlFollow.visibility = if (success && followed) View.GONE else View.VISIBLE
                binding.tvFollow.visibility = View.VISIBLE
                binding.followProgress.visibility = View.GONE
                EventBus.getDefault().post(OnUserFollowChangeEvent(memberId, success, followed))
            }
            trackUserClick()
        }
    }

    private fun setUserData(user: User?) {
        // This checks the property rather than the parameter; bindAll passes the same value, so
        // both agree there.
        if (this.user == null) return
        binding.userAvatarView.setUserAvatar(user)
        binding.tvTitle.text = user?.name
        val listener = View.OnClickListener {
            UserProfileNavigator.openUser(context, user)
        }
        binding.userAvatarView.setOnClickListener(listener)
        binding.tvTitle.setOnClickListener(listener)
        binding.profileBadgeNameView.setVisibleOrGone(true)
        // Posting defers the width maths until layout has measured the follow button, the live tag
        // and the barrier.
        post { updateNameBadgeWidth(user) }
    }

    // The badges get the width left beside the name, the follow button and the live-trading tag
    private fun updateNameBadgeWidth(item: User?) {
        // The measured text width plus the title's start margin is the space the name takes up
        // from tvTitle.left.
        val nameWidth = (binding.tvTitle.paint.measureText(binding.tvTitle.text?.toString() ?: "") +
                ((binding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)).toInt()
        val followLayoutWidth = if (binding.rlFollow.visibility == View.VISIBLE) {
            binding.rlFollow.width + ((binding.rlFollow.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                    ((binding.rlFollow.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
        } else {
            0
        }
        val liveTipsWidth = if (binding.circleRippleView.visibility == View.VISIBLE) {
            binding.circleRippleView.width + ((binding.circleRippleView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                    ((binding.circleRippleView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
        } else {
            0
        }
        // For example, barrier.left 600, tvTitle.left 100, name 200, follow 120 and live tag 40
        // leaves 600-100-200-120-40 = 140 px for the badges.
        this.binding.profileBadgeNameView.bindBadges(
            item?.wear_badges,
            item,
            binding.barrier.left - binding.tvTitle.left - nameWidth - followLayoutWidth - liveTipsWidth
        )
    }

    private fun setUserInLiveTrading(user: User?) {
        // A null user counts as empty here, so the tag is hidden and its listener is cleared, so a
        // reused view keeps no stale route.
        if (user?.inLiveTradingCounterId.isNullOrEmpty()) {
            binding.circleRippleView.visibility = View.GONE
            binding.circleRippleView.setOnClickListener(null)
        } else {
            binding.circleRippleView.visibility = View.VISIBLE
            binding.circleRippleView.setOnClickListener {
                RouterTable.openLiveTrading(user?.inLiveTradingCounterId)
                    .navigate()
            }
        }
    }
}
