/*
 * Renders one suggested-user card in an Epoxy list, with avatar, name, badges, a one-line
 * description, a follow button, a close icon and a tap target for the whole card. bindProfile
 * reads the followUser and callback props after Epoxy sets them, and it runs again on attach and
 * on every skin change; the view listens for skin changes only while it is attached. A follow tap
 * shows a spinner while ArticleActions.followUser runs, then setFollowAction redraws the button
 * from the result, and a success is broadcast over EventBus.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.FollowUser
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.SearchUser
import com.melritec.common.global.entity.User
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentProfileFollowRecommendItemViewBinding
import com.melritec.libcomment.util.ArticleActions
import org.greenrobot.eventbus.EventBus
import skin.support.SkinCompatManager
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import skin.support.observe.SkinObserver
import helper.ViewHelper

/**
 * Profile -建议关注用户
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class ProfileFollowRecommendItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        SkinCompatConstraintLayout(context, attrs) {

    /**
     * Inflated into this layout once at construction; both text views get the shared text style
     * before any binding runs.
     */
    private val binding = CommentProfileFollowRecommendItemViewBinding.inflate(
            LayoutInflater.from(context),
            this, true).apply {
        ViewHelper.applyTextStyle(tvUserName)
        ViewHelper.applyTextStyle(tvFollow)
    }

    /**
     * Item index used only in the tracking calls; a null position is reported as -1.
     */
    @set:ModelProp
    var position: Int? = null

    /**
     * Nothing is bound when this or its profile is null, so the views keep whatever the previous
     * bind left in them.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var followUser: FollowUser? = null

    /**
     * Receives the profile's member_id when the close icon is tapped.
     */
    @set:CallbackProp
    var closeClickAction: ((String) -> Unit)? = null

    /**
     * Runs after Epoxy applies props and again on attach and on skin change, so every listener
     * here is set with setOnClickListener, which replaces the previous listener instead of adding
     * another.
     */
    @AfterPropsSet
    fun bindProfile() {
        followUser?.also { followUser ->
            followUser.profile?.also { user ->
                binding.ivClose.setOnClickListener {
                    closeClickAction?.invoke(user.member_id)
                }

                binding.viewAvatar.setUserAvatar(user)
                // A SearchUser carries its display name in nickname and other users in name; a
                // null result shows as empty text.
                val nickname = if (user is SearchUser) {
                    user.nickname
                } else {
                    user.name
                }
                binding.tvUserName.text = nickname?:""

                // Description priority: a non-empty recommendation reason wins, then a non-empty
                // profile description, then a follower count. For example, followers_count 1 picks
                // the singular string, 7 picks the plural string formatted with 7, and 0 leaves
                // the line empty.
                var descText = user.description?:""
                val reason = followUser.reason
                if(reason.isNullOrEmpty()) {
                    if (descText.isNotEmpty()) {
                        binding.tvUserDesc.text = descText
                    } else {
                        val followedCount = user.followers_count
                        descText = if(followedCount > 0) {
                            val resId = if(followedCount == 1) {
                                R.string.comment_followed_count
                            } else {
                                R.string.comment_followed_counts
                            }
                            resources.getString(resId, followedCount)
                        } else {
                            ""
                        }
                        binding.tvUserDesc.text = descText
                    }
                }else {
                    binding.tvUserDesc.text = followUser.reason
                }


                binding.badgeView.bindBadges(user, true, 1)

                // Draws the button from the user's current follow state before any click.
                setFollowAction(user)

                binding.rlFollow.setOnClickListener {

                    // The text is hidden and the spinner shown while the request runs; both
                    // branches of the callback restore them through setFollowAction.
                    binding.tvFollow.visibility = View.INVISIBLE
                    binding.followProgress.visibility = View.VISIBLE

                    ArticleActions.INSTANCE.followUser(user.userType, user.member_id)
                    { userType, userId, isSuccess, isFollow ->
                        if (isSuccess) {
                            // On success the user is deep-copied through a Gson round trip as a
                            // plain User, and the copy's isFollowing takes the returned state. If
                            // serialization throws, or yields null and fails the !! check, the
                            // original user is updated instead.
                            val copyUser = try {
                                val gson = com.google.gson.Gson()
                                gson.fromJson(gson.toJson(user), User::class.java)!!
                            } catch (e: Exception) {
                                user
                            }.apply {
                                this.isFollowing = isFollow
                            }
                            setFollowAction(copyUser)
                            // Other screens learn of the change through this event, keyed by the
                            // userId the callback returned.
                            EventBus.getDefault().post(OnUserFollowChangeEvent(userId, true, isFollow))
                        } else {
                            // On failure the button is redrawn from the unchanged user, which also
                            // ends the loading state.
                            setFollowAction(user)
                        }
                    }
                    // Tracked as soon as the request is started, not when it completes, with
                    // isFollowing as read at this moment.
                    CommunityTracker.trackFollowKolDetailed("recommend_user", user.name, user.member_id, user.isFollowing, position?:-1)

                }
                // A tap anywhere else on the card opens the member's profile page, chosen by
                // member type.
                setOnClickListener {
                    UserProfileNavigator.openMemberByType(context, user.member_id, user.type)
                    CommunityTracker.trackFollowKolClick("recommend_user", position?:-1, user.name?:"", user.member_id?:"")
                }

            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        // A skin change rebinds the whole item so drawables and colours fetched through SkinCompatResources pick
        // up the new skin.
        bindProfile()
    }

    /**
     * Any skin event triggers a full rebind through applySkin; the event and its payload are
     * ignored.
     */
    private val skinObserver = SkinObserver{ skinEvent, obj ->
        applySkin()
    }

    /**
     * The observer is registered only while the view is attached, so recycled detached views get
     * no skin events; the rebind here covers skin changes that happened while the view was
     * detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SkinCompatManager.getInstance().addObserver(skinObserver)

        bindProfile()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SkinCompatManager.getInstance().deleteObserver(skinObserver)
    }

    /**
     * Resets the loading state, then picks the button look. The user's own profile hides the
     * button but keeps its space; otherwise the order of precedence is mutual follow, then
     * following, then not following. Mutual follow and following share a background, and every
     * state uses the same text colour.
     */
    private fun setFollowAction(user: User) {
        binding.tvFollow.visibility = View.VISIBLE
        binding.followProgress.visibility = View.GONE
        if (user.isSelf) {
            binding.rlFollow.visibility = View.INVISIBLE
        } else {
            if (user.isFollowEachOther) {
                //相互关注
                binding.rlFollow.visibility = View.VISIBLE
                binding.rlFollow.background = SkinCompatResources.getDrawable(
                        context,
                        R.drawable.comment_profile_following_btn_bg
                )
                binding.tvFollow.setTextColor(
                        -0x1
                )
                binding.tvFollow.setText(R.string.comment_follow_each_other)
            } else if (user.isFollowing) {
                //已关注
                binding.rlFollow.visibility = View.VISIBLE
                binding.rlFollow.background = SkinCompatResources.getDrawable(
                        context,
                        R.drawable.comment_profile_following_btn_bg
                )
                binding.tvFollow.setTextColor(
                        -0x1
                )
                binding.tvFollow.setText(R.string.comment_followed)
            } else if (!user.isFollowing) {
                //未关注
                binding.rlFollow.visibility = View.VISIBLE
                binding.rlFollow.background = SkinCompatResources.getDrawable(
                        context,
                        R.drawable.common_radius_bg_new_brand
                )
                binding.tvFollow.setTextColor(
                        -0x1
                )
                binding.tvFollow.setText(R.string.comment_follow)
            } else {
                binding.rlFollow.visibility = View.INVISIBLE
            }
        }
    }
}
