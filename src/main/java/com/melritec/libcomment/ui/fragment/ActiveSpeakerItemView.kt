/*
 * An Epoxy model view row that shows one active speaker: avatar, name, a description line, badges
 * and a follow button. Epoxy sets position and activeSpeaker, then calls bindProfile, which fills
 * the views and wires the follow and profile click listeners. Following goes through
 * ArticleActions and shows a progress spinner until its callback. On success the row redraws the
 * button from a copy of the user with the new state and posts an OnUserFollowChangeEvent on
 * EventBus. setFollowAction turns a user's self, mutual or following state into the button's style
 * and text.
 */
package com.melritec.libcomment.ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.gson.Gson
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.SearchUser
import com.melritec.common.global.entity.User
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentStockCommentatorItemBinding
import com.melritec.libcomment.entity.ActiveSpeaker
import com.melritec.libcomment.util.ArticleActions
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import textstyle.resetTextSize
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ActiveSpeakerItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the item layout becomes this LinearLayout's children as
     * soon as the view is constructed.
     */
    private val binding: CommentStockCommentatorItemBinding =
            CommentStockCommentatorItemBinding.inflate(LayoutInflater.from(context), this, true)


    @AfterPropsSet
    fun bindProfile() {
        // Epoxy reuses views, so the null path resets every field and listener. Otherwise the
        // previous speaker's text and clicks would remain.
        val user: User? = activeSpeaker?.profile
        if (user == null) {
            binding.viewAvatar.setDefaultAvatar()
            binding.userName.text = ""
            binding.userDesc.text = ""
            binding.userDesc.visibility = VISIBLE
            setOnClickListener(null)
            binding.followLayout.visibility = GONE
            return
        }
        binding.viewAvatar.setUserAvatar(user)
        // A SearchUser shows its nickname and any other User its name. A null name becomes empty
        // text.
        val userName = if (user is SearchUser) user.nickname else user.name
        binding.userName.text = userName ?: ""
        val desc = user.description ?: ""
        binding.userDesc.setVisibleOrGone(true)
        val reason = activeSpeaker?.reason
        // Prefer the recommendation reason, then the profile description, then the follower count
        if (reason.isNullOrEmpty()) {
            // Example: with no reason and an empty description, a followers_count of 1 uses the
            // singular string, 5 uses the plural string, and 0 hides the line.
            if (desc.length > 0) {
                binding.userDesc.text = desc
            } else if (user.followers_count > 0) {
                val td = if (user.followers_count == 1) {
                    R.string.comment_followed_count
                } else {
                    R.string.comment_followed_counts
                }
                binding.userDesc.text = resources.getString(td, user.followers_count)
            } else {
                binding.userDesc.setVisibleOrGone(false)
            }
        } else {
            binding.userDesc.text = reason
        }
        binding.llBadge.bindBadges(user, false)
        binding.followLayout.visibility = VISIBLE
        setFollowAction(user)
        binding.followLayout.setOnClickListener {
            // The label is swapped for a spinner; setFollowAction swaps them back when the follow
            // succeeds.
            binding.followText.visibility = INVISIBLE
            binding.followProgress.visibility = VISIBLE
            ArticleActions.INSTANCE.followUser(user.userType, user.member_id) { _, member_id, success, isFollow ->
                if (success) {
                    // The Gson round trip yields a separate plain User, so the captured `user`
                    // keeps its old isFollowing. If serialization throws, the original object is
                    // updated instead.
                    var userCopy = user
                    try {
                        userCopy = Gson().let { gs ->
                            gs.fromJson(gs.toJson(user), User::class.java)
                        }
                    } catch (e: Exception) {
                    }
                    userCopy.isFollowing = isFollow
                    setFollowAction(userCopy)
                    EventBus.getDefault()
                        .post(OnUserFollowChangeEvent(member_id, true, isFollow))
                }
            }
            // Tracking runs right after the follow request is issued, with position falling back
            // to -1 when Epoxy never set it.
            user.apply {
                CommunityTracker.trackFollowKolDetailed("\u8bc4\u8bba\u5458\u6a21\u5757",this.name,this.member_id,this.isFollowing,position ?: -1)
            }
        }
        // A tap on the row itself opens the member's profile by id and type.
        setOnClickListener {
            UserProfileNavigator.openMemberByType(context, user.member_id, user.type)
            user.apply {
                CommunityTracker.trackFollowKolClick("\u8bc4\u8bba\u5458\u6a21\u5757",position ?: -1,this.name,this.member_id)
            }
        }
    }

    /**
     * Optional Epoxy prop used only for tracking.
     */
    var position: Int? = null
        @ModelProp
        set

    /**
     * IgnoreRequireHashCode lets Epoxy accept ActiveSpeaker even if it does not override hashCode.
     */
    var activeSpeaker: ActiveSpeaker? = null
        @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
        set

    /**
     * The label and spinner are reset first, then the first matching case wins. Self hides the
     * button, and mutual is checked before following so mutual followers get their own text.
     */
    private fun setFollowAction(user: User) {
        binding.followText.visibility = VISIBLE
        binding.followProgress.visibility = GONE
        when {
            user.isSelf -> binding.followLayout.visibility = GONE
            user.isFollowEachOther -> {
                binding.followLayout.visibility = VISIBLE
                binding.followLayout.background =
                        SkinCompatResources.getDrawable(context, R.drawable.sp_rect_front_bg_color_r15)
                binding.followText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
                binding.followText.setText(R.string.comment_follow_each_other)
            }
            user.isFollowing -> {
                binding.followLayout.visibility = VISIBLE
                binding.followLayout.background =
                        SkinCompatResources.getDrawable(context, R.drawable.sp_rect_front_bg_color_r15)
                binding.followText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
                binding.followText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.followText.setText(R.string.comment_followed)
            }
            !user.isFollowing -> {
                binding.followLayout.visibility = VISIBLE
                binding.followLayout.background =
                        SkinCompatResources.getDrawable(context, R.drawable.common_radius_bg_new_brand)
                binding.followText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_reverse))
                binding.followText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.followText.setText(R.string.comment_follow)
            }
            else -> {
                binding.followLayout.visibility = GONE
            }
        }
    }

    init {
        // This runs after `binding` is initialized because property initializers and init blocks
        // execute in declaration order.
        binding.userName.resetTextSize()
    }
}
