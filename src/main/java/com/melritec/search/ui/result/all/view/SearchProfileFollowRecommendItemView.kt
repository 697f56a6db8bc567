/*
 * Renders a recommended-user row in search results, showing avatar, name, description or follower
 * count, badges and a follow button. bindData runs after Epoxy sets the props, again on each
 * attach, and on every skin change through an observer that is registered while the view is
 * attached. A follow tap shows a progress indicator and asks the comment service to toggle the
 * follow. FollowResultListener then either posts an OnUserFollowChangeEvent on success or restores
 * the button from the old data on failure. A row tap opens the user's profile, and both taps and
 * visibility report the row position.
 */
package com.melritec.search.ui.result.all.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.mdcomment.export.api.CommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.base.callback.ValueCallback
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.SearchUser
import com.melritec.common.global.entity.User
import com.melritec.common.uiLib.UserProfileLauncher
import com.melritec.common.utils.track.TrackHelper
import com.melritec.libcomment.util.FollowButtonStyle
import com.melritec.search.R
import com.melritec.search.databinding.SearchProfileFollowRecommendItemViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import events.EventDispatcher
import follow.FollowCallback
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.observe.SkinObserver
import unnamed.setVisible
import viewhelper.ViewStateHelper

@com.airbnb.epoxy.ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class SearchProfileFollowRecommendItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    private val binding =
        SearchProfileFollowRecommendItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When position is null, the callbacks receive 0 and follow tracking receives -1.
     */
    @ModelProp
    var position: Int? = null

    @ModelProp
    var keyWord: String? = null

    @ModelProp(ModelProp.Option.IgnoreRequireHashCode)
    var searchUser: SearchUser? = null

    @CallbackProp
    var itemClickListenner: ValueCallback<Int>? = null

    //可见性监听
    @CallbackProp
    var visivilityChangeed: ValueCallback<Int>? = null

    @OnVisibilityStateChanged
    fun notifyVisibility(visibilityState: Int) {
        // Only VISIBLE triggers the callback, so it fires each time the row becomes visible, and
        // all other states are ignored.
        if (visibilityState == com.airbnb.epoxy.VisibilityState.VISIBLE) {
            visivilityChangeed?.onValue(position ?: 0)
        }
    }

    init {
        ViewStateHelper.applyTextStyle(binding.tvUserName)
        ViewStateHelper.applyTextStyle(binding.tvFollow)
    }

    /**
     * Kept as a field so the same instance can be removed in onDetachedFromWindow.
     */
    private val skinObserver = SkinObserver { _, _ ->
        applySkin()
    }

    companion object {
        private fun applyFollowAction(itemView: SearchProfileFollowRecommendItemView, data: User) {
            itemView.setFollowAction(data)
        }

        /**
         * Only ever hides the badges; bindData makes them visible again before posting this, so a
         * row reused for a shorter name shows them.
         */
        private fun hideIconIfTruncated(
            self: SearchProfileFollowRecommendItemView,
            data: SearchUser
        ) {
            val tvName = self.binding.tvUserName
            val icons = self.binding.badgeView
            // hide the badges if userName is truncated
            val textWidth = tvName.paint.measureText(data.nickname)
            // text is wider than the textView
            if (textWidth > tvName.width) {
                icons.setVisible(false)
            }
        }

        @SensorsDataInstrumented
        private fun onFollowClicked(
            self: SearchProfileFollowRecommendItemView,
            data: SearchUser,
            view: View
        ) {
            // INVISIBLE keeps the button's space while the progress indicator shows;
            // setFollowAction restores both.
            self.binding.tvFollow.visibility = View.INVISIBLE
            self.binding.followProgress.visibility = View.VISIBLE
            val commService =
                CommentApi.instance.provider().commentService().get() as CommentService
            // The outcome arrives at FollowResultListener, which holds this view and data until
            // the callback runs.
            commService.toggleFollow(
                data.member_id,
                FollowResultListener(self, data)
            )
            TrackHelper.trackFollowClick(
                "recommend_user",
                data.name,
                data.member_id,
                data.isFollowing,
                self.position ?: -1
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private fun onItemClicked(
            self: SearchProfileFollowRecommendItemView,
            data: SearchUser,
            view: View
        ) {
            UserProfileLauncher.open(self.context, data.member_id, data.type)
            self.itemClickListenner?.onValue(self.position ?: 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Resets the progress state first, so both a bind and a failed follow leave the indicator
     * hidden.
     */
    private fun setFollowAction(data: User) {
        binding.tvFollow.visibility = View.VISIBLE
        binding.followProgress.visibility = View.GONE
        if (data.isSelf) {
            // For the user's own profile the button area stays INVISIBLE, so the row keeps its
            // layout width.
            binding.rlFollow.visibility = View.INVISIBLE
            return
        }
        binding.rlFollow.visibility = View.VISIBLE
        binding.rlFollow.background = FollowButtonStyle.getFollowBackground(data)
        binding.tvFollow.setTextColor(FollowButtonStyle.getFollowTextColor(data))
        // Mutual follow is checked before isFollowing, so a user with both flags gets the mutual
        // label.
        when {
            data.isFollowEachOther -> {
                binding.tvFollow.text =
                    context.getString(R.string.search_follow_each_other)
            }
            data.isFollowing -> {
                binding.tvFollow.text =
                    context.getString(com.melritec.android.mdcomment.export.R.string.comment_followed)
            }
            else -> {
                binding.tvFollow.text =
                    context.getString(com.melritec.android.mdcomment.export.R.string.comment_follow)
            }
        }
    }

    @com.airbnb.epoxy.AfterPropsSet
    fun bindData() {
        // With no searchUser the view is left unchanged, which also covers the bind that runs on
        // attach before props arrive.
        val data = searchUser ?: return
        with(binding) {
            viewAvatar.bindUser(data)
            tvUserName.text = data.nickname
            val description = data.description ?: ""
            // The description takes priority; otherwise the follower count uses the singular
            // string for exactly 1 (e.g. 1 gives comment_followed_count, 5 gives
            // comment_followed_counts), and 0 or less clears the text.
            if (description.isNotEmpty()) {
                tvUserDesc.text = description
            } else {
                if ((data.followers_count) > 0) {
                    tvUserDesc.text = resources.getString(
                        if ((data.followers_count) == 1) com.melritec.android.mdcomment.export.R.string.comment_followed_count else com.melritec.android.mdcomment.export.R.string.comment_followed_counts,
                        data.followers_count
                    )
                } else {
                    tvUserDesc.text = ""
                }
            }
            badgeView.bindUserBadges(data, true, 1)
            badgeView.setVisible(true)
            tvUserName.post { hideIconIfTruncated(this@SearchProfileFollowRecommendItemView, data) }
            setFollowAction(data)
            // The listeners are rebuilt on each bind so they capture the current data.
            rlFollow.setOnClickListener { onFollowClicked(this@SearchProfileFollowRecommendItemView, data,it) }
        }
        setOnClickListener { onItemClicked(this@SearchProfileFollowRecommendItemView, data, it) }
    }

    /**
     * Rebinding sets the text, colors and background again after a skin change.
     */
    override fun applySkin() {
        super.applySkin()
        bindData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        skin.support.SkinCompatManager.getInstance().addObserver(skinObserver)
        bindData()
    }

    /**
     * Removing the observer stops skin callbacks from rebinding a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        skin.support.SkinCompatManager.getInstance().deleteObserver(skinObserver)
    }

    private class FollowResultListener(
        private val self: SearchProfileFollowRecommendItemView,
        private val data: SearchUser
    ) :
        FollowCallback {
        override fun onFollowResult(memberId: String, success: Boolean, follow: Boolean) {
            // On success the button is left in its progress state here; this listener only posts
            // the change event.
            if (success) {
                EventDispatcher.post(
                    OnUserFollowChangeEvent(
                        memberId,
                        true,
                        follow
                    )
                )
            } else {
                // On failure the button is rebuilt from the unchanged data, which hides the
                // progress indicator again.
                applyFollowAction(
                    self,
                    data
                )
            }
        }
    }
}
