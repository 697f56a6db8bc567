/*
 * Shows one user's role in a stock key-speaker list: a role icon and label, the user's avatar and
 * name, and a follow button. bind searches the wrapper for the user's member_id in master
 * profiles, then speaker active_speakers, then daren profiles, and the first match decides the
 * icon, label and info click target before setUserData fills the avatar, name and follow state. A
 * follow tap shows a spinner and calls ArticleActions.followUser. On success it redraws the button
 * through setFollowAction and posts an OnUserFollowChangeEvent; on failure it only restores the
 * label.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.updateLayoutParams
import com.google.gson.Gson
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.SearchUser
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.PageOpener
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentMasterSpeakerFollowViewBinding
import com.melritec.libcomment.entity.ActiveSpeaker
import com.melritec.libcomment.entity.StockKeySpeakerUsersWrapper
import com.melritec.libcomment.util.ArticleActions
import org.greenrobot.eventbus.EventBus
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper
import unnamed.setVisibleOrGone

class CommentMasterSpeakerFollowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CommentMasterSpeakerFollowViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These are the layout's own image size, read before any bind. The daren branch shrinks the
     * image to 0x0, so showRoleViews needs these values to bring it back when the same view is
     * later bound to a master or speaker.
     */
    private val imageWidth = binding.image.layoutParams.width
    private val imageHeight = binding.image.layoutParams.height

    init {
        // Adds 8 units of bottom padding, converted to pixels by toPx.
        setPadding(0, 0, 0, 8.toPx())
        ViewHelper.applyTextStyle(binding.userNameText)
    }

    private fun onAvatarClick(v: CommentMasterSpeakerFollowView, user: User, view: View) {
        UserProfileNavigator.openMemberByType(v.context, user.member_id, user.type)
    }

    /**
     * Swaps the label for a spinner until the follow request answers; on failure the label
     * returns with its previous follow state.
     */
    private fun onFollowClick(v: CommentMasterSpeakerFollowView, user: User, view: View) {
        // The label is hidden with INVISIBLE rather than GONE, so the spinner takes its place
        // while the button keeps its size.
        v.binding.followText.visibility = View.INVISIBLE
        v.binding.followProgress.visibility = View.VISIBLE
        // The event uses the memberId handed back by the callback, not the one read from user.
        ArticleActions.INSTANCE.followUser(user.userType, user.member_id) { _, memberId, isSuc, isFollowing ->
            if (isSuc) {
                // work on a copy of the user; fall back to the original if copying fails
                val user_ = try {
                    val gson = Gson()
                    // The Gson round trip builds a separate User. The !! turns a null result into
                    // an exception, so that case also falls back to the original object.
                    gson.fromJson(gson.toJson(user), User::class.java)!!
                } catch (e: Exception) {
                    user
                }
                // Only the copy gets the new follow state. The user captured by the click listener
                // keeps its old value unless copying failed.
                user_.isFollowing = isFollowing
                // setFollowAction also hides the spinner and shows the label again.
                v.setFollowAction(user_)
                EventBus.getDefault().post(OnUserFollowChangeEvent(memberId, true, isFollowing))
            } else {
                v.binding.followText.visibility = View.VISIBLE
                v.binding.followProgress.visibility = View.GONE
            }
        }
    }

    /**
     * Always resets the spinner first, then chooses a style in a fixed order. The user's own row
     * hides the button. A mutual follow is checked before isFollowing, so a user who is both shows
     * the mutual label. Otherwise the followed or not-followed style is used.
     */
    private fun setFollowAction(user: User) {
        binding.followText.visibility = View.VISIBLE
        binding.followProgress.visibility = View.GONE
        return if (user.isSelf) {
            binding.followLayout.visibility = View.GONE
        } else if (user.isFollowEachOther) {
            binding.followLayout.visibility = View.VISIBLE
            binding.followLayout.background = SkinCompatResources.getDrawable(context, R.drawable.sp_rect_front_bg_color_r15)
            binding.followText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
            binding.followText.setText(R.string.comment_follow_each_other)
        } else if (user.isFollowing) {
            binding.followLayout.visibility = View.VISIBLE
            binding.followLayout.background = SkinCompatResources.getDrawable(context, R.drawable.sp_rect_front_bg_color_r15)
            binding.followText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
            binding.followText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.followText.setText(R.string.comment_followed)
        } else if (!user.isFollowing) {
            binding.followLayout.visibility = View.VISIBLE
            binding.followLayout.background = SkinCompatResources.getDrawable(context, R.drawable.common_radius_bg_new_brand)
            binding.followText.setTextColor(Color.WHITE)
            binding.followText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.followText.setText(R.string.comment_follow)
        } else {
            binding.followLayout.visibility = View.GONE
        }
    }

    /**
     * A missing profile clears the avatar and name and hides the button. It returns before any
     * click listener is set.
     */
    private fun setUserData(activeSpeaker: ActiveSpeaker?) {
        val user = activeSpeaker?.profile
        if (user == null) {
            binding.avatarView.resetSystemData()
            binding.userNameText.text = ""
            binding.followLayout.visibility = View.GONE
            return
        }

        binding.avatarView.setUserData(user)
        (if (user is SearchUser) user.nickname else user.name).let {
            binding.userNameText.text = it ?: ""
        }
        // Shown here, but setFollowAction hides it again when the user is the viewer themself.
        binding.followLayout.visibility = View.VISIBLE
        setFollowAction(user)
        // Listeners are set again on every bind, so taps always act on the user from the latest
        // bind.
        binding.followLayout.setOnClickListener { onFollowClick(this, user, it) }
        setOnClickListener { onAvatarClick(this, user, it) }
    }

    private fun onMasterClick(entity: StockKeySpeakerUsersWrapper?, view: View) {
        // A null entity, master or link is passed on as null.
        PageOpener.openCurrentPageUrl(entity?.master?.link)
    }

    private fun onSpeakerClick(entity: StockKeySpeakerUsersWrapper?, view: View) {
        PageOpener.openCurrentPageUrl(entity?.speaker?.link)
    }

    /**
     * Undoes the daren branch of bind: restores the saved image size and shows the info area
     * again.
     */
    private fun showRoleViews() {
        binding.image.updateLayoutParams {
            width = imageWidth
            height = imageHeight
        }
        binding.info.setVisibleOrGone(true)
    }

    /**
     * Master wins over speaker, and speaker over daren. A user listed in both master and speaker
     * lists is shown as master. If nothing matches, the view is left as it was.
     */
    fun bind(entity: StockKeySpeakerUsersWrapper?, user: User?) {
        val activeSpeaker = entity?.master?.profiles?.firstOrNull { it.member_id == user?.member_id }
        if (activeSpeaker != null) {
            showRoleViews()
            binding.image.setImageResource(R.mipmap.comment_icon_stock_master)
            binding.nameText.text = entity?.master?.role
            binding.info.setOnClickListener { onMasterClick(entity, it) }
            // The row is built from the passed user, not from the matched profile, with an empty
            // second argument.
            setUserData(ActiveSpeaker(user, ""))
            return
        }
        val activeSpeaker_ = entity?.speaker?.active_speakers?.firstOrNull { it.profile?.member_id == user?.member_id }
        if (activeSpeaker_ != null) {
            showRoleViews()
            binding.image.setImageResource(R.mipmap.comment_icon_stock_commentator)
            binding.nameText.text = entity?.speaker?.role
            binding.info.setOnClickListener { onSpeakerClick(entity, it) }
            setUserData(ActiveSpeaker(user, ""))
            return
        }
        val activeDaren = entity?.daren?.profiles?.firstOrNull { it.member_id == user?.member_id }
        if (activeDaren != null) {
            // An active daren gets no role icon: the image collapses to 0x0 and the info area is
            // hidden, so its click handler does not matter.
            binding.image.updateLayoutParams {
                width = 0
                height = 0
            }
            binding.nameText.text = resources.getString(R.string.comment_topic_active_daren)
            binding.info.setVisibleOrGone(false)
            setUserData(ActiveSpeaker(user, ""))
            return
        }
    }
}
