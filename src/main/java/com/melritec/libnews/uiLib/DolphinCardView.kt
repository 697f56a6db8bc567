/*
 * Shows a card for one member's social profile with avatar, names, a localized footer text and
 * follow controls driven by the profile's Scopes. setData stores the profile and draws it, and
 * updateFollowView and updateSpecialFollowView choose which control is visible from the following
 * and special_following flags. Follow actions go through the comment module's CommentService with
 * callbacks that change the same Scopes object and redraw the card; follow results are also posted
 * on EventBus. While attached, the card listens for follow and special-follow events, so a change
 * made elsewhere for the same member updates it too.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.global.entity.MemberSocialProfile
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.OnUserSpecialFollowChangeEvent
import com.melritec.common.global.entity.Scopes
import com.melritec.common.global.entity.User
import com.melritec.common.manager.ConfigManager
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.ToastUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsDolphinCardViewBinding
import ui.drawable.DrawableHelper
import follow.OnFollowResultListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

class DolphinCardView : SkinCompatConstraintLayout {

    @JvmOverloads
    constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, set, defStyleAttr) {
                // The binding is created with attachToParent true, so the inflated layout is this
                // view's child before any other method touches binding.
                binding = NewsDolphinCardViewBinding.inflate(LayoutInflater.from(context), this, true)
            }

    private val binding: NewsDolphinCardViewBinding
    /**
     * Null until setData gets a profile; both event handlers ignore events while it is null.
     */
    private var profile: MemberSocialProfile? = null

    /**
     * Gives the follow container a brand-colored background with four equal corner radii taken
     * from button_radius_m_1.
     */
    override fun applySkin() {
        super.applySkin()
        val radius = resources.getDimensionPixelSize(R.dimen.button_radius_m_1).toFloat()
        binding.rlContainer.background = DrawableHelper.createCornerDrawable(
                context,
                R.color.common_color_new_brand,
                floatArrayOf(radius, radius, radius, radius)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check avoids a second registration when the view is attached again; detaching
        // unregisters it, so a detached card receives no events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        applySkin()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserFollowChangeEvent(event: OnUserFollowChangeEvent) {
        // Only successful changes are applied. The profile's Scopes object is changed in place, so
        // later redraws and pending callbacks holding it see the new value; events for other
        // members are ignored.
        if (!event.isSuccess) {
            return
        }

        val memberId = this.profile?.member_id
        val scopes = this.profile?.scopes

        if (memberId == null || scopes == null) {
            return
        }

        if (TextUtils.equals(memberId, event.member_id)) {
            scopes.following = event.isFollowing
            updateFollowView(memberId, scopes)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSpecialFollowChangeEvent(event: OnUserSpecialFollowChangeEvent) {
        // Same flow as onUserFollowChangeEvent, for the special-follow flag.
        if (!event.success) {
            return
        }

        val memberId = this.profile?.member_id
        val scopes = this.profile?.scopes

        if (memberId == null || scopes == null) {
            return
        }

        if (TextUtils.equals(memberId, event.memberId)) {
            scopes.special_following = event.isSpecialFollow
            updateFollowView(memberId, scopes)
        }
    }

    fun setData(memberSocial: MemberSocial?) {
        // A null memberSocial or profile leaves the card and the stored profile unchanged.
        memberSocial?.profile?.let { profile ->
            this.profile = profile
            binding.avatarView.setUserData(profile)
            // The listener reads this.profile when clicked, so it opens whichever profile is
            // stored at that moment.
            val linOnClickListener = OnClickListener {
                UserProfileNavigator.openUser(context, this.profile)
            }
            binding.avatarView.setOnClickListener(linOnClickListener)

            binding.tvSubtitle.text = profile.nickname
            binding.tvTitle.text = profile.cert_scopes?.cert_Info?.name
            // The configured localized text is used when present; null or empty falls back to the
            // bundled string.
            var msg: CharSequence? = ConfigManager.getInstance().getLocalizedText("Research_serviced_by")
            if (msg.isNullOrEmpty()) {
                msg = resources.getString(R.string.news_dolphin_card_bottom_tip)
            }
            binding.tvTime.text = msg
            val memberId = profile.member_id
            val scopes = profile.scopes
            // Follow controls and the whole-card click are set up only when the profile has both
            // an id and scopes.
            if (memberId != null && scopes != null) {
                updateFollowView(memberId, scopes)
                setOnClickListener(linOnClickListener)
            }
        }
    }

    /**
     * Not followed hides the reminder icon entirely; followed and already special-followed keeps
     * its space but makes it invisible; followed without special follow shows the reminder icon.
     * Its click calls CommentService.requestLogin with a SpecialFollowCallback that updates this
     * card.
     */
    private fun updateSpecialFollowView(memberId: String, scopes: Scopes) {
        if (!scopes.following) {
            binding.ivPicture.visibility = View.GONE
            return
        }

        if (scopes.special_following) {
            binding.ivPicture.visibility = View.INVISIBLE
        } else {
            binding.ivPicture.visibility = View.VISIBLE
            binding.ivPicture.setImageResource(R.mipmap.comment_profile_remind_nor)
        }

        binding.ivPicture.setOnClickListener {
            (MdCommentApi.instance.getCommentService().get() as CommentService).requestLogin(
                    User.TYPE_MEMBER, memberId, SpecialFollowCallback(scopes, this)
            )
        }
    }

    /**
     * When the member is already followed, the follow button area is hidden and the reminder icon
     * is handled by updateSpecialFollowView. Otherwise the follow button is shown with its
     * progress hidden, and a click swaps the label for the progress indicator and calls
     * loadUserInfo with a FollowCallback.
     */
    private fun updateFollowView(memberId: String, scopes: Scopes) {
        if (scopes.following) {
            binding.ivPicture.visibility = View.INVISIBLE
            binding.rlContainer.visibility = View.INVISIBLE
            updateSpecialFollowView(memberId, scopes)
            return
        }

        binding.ivPicture.visibility = View.INVISIBLE
        binding.rlContainer.setVisibleOrGone(true)
        binding.tvFollow.setVisibleOrGone(true)
        binding.followProgress.visibility = View.INVISIBLE
        binding.rlContainer.setOnClickListener {
            binding.tvFollow.visibility = View.INVISIBLE
            binding.followProgress.setVisibleOrGone(true)
            (MdCommentApi.instance.getCommentService().get() as CommentService).loadUserInfo(
                    memberId, FollowCallback(scopes, this)
            )
        }
    }

    /**
     * A failed result changes nothing. On success the flag is stored in the shared Scopes, a toast
     * is shown when it became true, and the reminder icon is redrawn.
     */
    class SpecialFollowCallback(private val scopes: Scopes, private val view: DolphinCardView) : OnFollowResultListener {
        override fun onFollowResult(memberId: String, success: Boolean, isFollowing: Boolean) {
            if (!success) {
                return
            }

            if (isFollowing) {
                ToastUtils.showCommonToastRes(R.string.comment_follow_create_reminder)
            }

            scopes.special_following = isFollowing
            view.updateSpecialFollowView(memberId, scopes)
        }
    }

    /**
     * Stores isFollowing and redraws even when success is false, then posts
     * OnUserFollowChangeEvent with the success flag; registered cards for the same member, this
     * one included, apply that event only when success is true.
     */
    class FollowCallback(private val scopes: Scopes, private val view: DolphinCardView) : OnFollowResultListener {

        override fun onFollowResult(memberId: String, success: Boolean, isFollowing: Boolean) {
            scopes.following = isFollowing
            view.updateFollowView(memberId, scopes)
            EventBus.getDefault().post(
                    OnUserFollowChangeEvent(memberId, success, isFollowing)
            )
        }
    }
}
