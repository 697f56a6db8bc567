/*
 * An Epoxy header row for an aggregated activity. It shows up to three overlapping user avatars
 * and the first three user names as tappable spans. It also shows a description made of an
 * optional user count plus an action label, and an action icon only when avatars are turned off.
 * Epoxy sets aggAction, userData, needAvatar and viewPaddingBottom, then calls bind, which applies
 * the bottom padding and runs the three bind helpers. Taps on avatars and on names both go through
 * openUserProfile and are reported to Sensors Data tracking.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.libcomment.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.SkinCompatManager
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.view_topic_activity_agg_header)
class TopicActivityAggHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_PADDING_BOTTOM = 12
    }

    @set:ModelProp
    var aggAction: String? = null

    @set:ModelProp
    var userData: List<User>? = null

    @set:ModelProp
    var needAvatar: Boolean = true

    /**
     * Passed through toPx in bind, so 12 here is not a pixel count.
     */
    @set:ModelProp(defaultValue = "DEFAULT_PADDING_BOTTOM")
    var viewPaddingBottom = DEFAULT_PADDING_BOTTOM

    private val flAggUserAvatar by lazy { findViewById<FrameLayout>(R.id.fl_agg_user_avatar) }
    private val ivActivityAction by lazy { findViewById<ImageView>(R.id.iv_activity_action) }
    private val tvAggUserName by lazy { findViewById<TextView>(R.id.tv_agg_user_name) }
    private val tvAggDesc by lazy { findViewById<TextView>(R.id.tv_agg_desc) }

    /**
     * Users with a null or empty id are ignored, so those taps go nowhere.
     */
    private fun openUserProfile(user: User?) {
        if (TextUtils.isEmpty(user?.id)) {
            return
        }
        UserProfileNavigator.openUser(context, user)
    }

    private fun bindAggAction() {
        val builder = StringBuilder()
        val aggActionStr = StringBuilder()
        // A null or unknown aggAction leaves the label empty. Some actions share a string, such as
        // Follow and FocusStock, or CreateComment and CreateContentComment.
        when (aggAction) {
            "SubLive" -> aggActionStr.append(context.getString(R.string.activity_action_subscribe_live))
            "SubmitVote" -> aggActionStr.append(context.getString(R.string.activity_action_vote))
            "LikeAndComment" -> aggActionStr.append(context.getString(R.string.activity_action_like_and_reply))
            "CreateComment" -> aggActionStr.append(context.getString(R.string.activity_action_reply))
            "Like" -> aggActionStr.append(context.getString(R.string.activity_action_like))
            "SubscribeSharelist" -> aggActionStr.append(context.getString(R.string.activity_action_subscribe_sharelist))
            "CreateLive" -> aggActionStr.append(context.getString(R.string.activity_action_create_live))
            "Follow" -> aggActionStr.append(context.getString(R.string.activity_action_follow))
            "FocusStock" -> aggActionStr.append(context.getString(R.string.activity_action_follow))
            "Bookmark" -> aggActionStr.append(context.getString(R.string.activity_action_favorite))
            "CreateSharelist" -> aggActionStr.append(context.getString(R.string.activity_action_create_sharelist))
            "CreateContentComment" -> aggActionStr.append(context.getString(R.string.activity_action_reply))
            else -> {
            }
        }
        // The count prefix appears only above three users, which is more than can be shown. For
        // example, 5 users with "Like" give the formatted count for 5 followed by the like label,
        // while 3 users give only the label.
        builder.append(if ((userData?.size ?: 0) > 3) context.getString(R.string.activity_action_user_count, userData?.size ?: 0) else "")
            .append(aggActionStr)
        tvAggDesc.text = builder.toString()
        // When avatars are shown, the action icon is hidden, so the icon and the avatars never
        // appear together.
        if (needAvatar) {
            ivActivityAction.visibility = View.GONE
            return
        }
        // Only some actions have an icon. SubLive, CreateLive, FocusStock and the sharelist
        // actions fall to -1 and hide the icon, even though they have a label.
        val res = when (aggAction) {
            "SubmitVote" -> R.mipmap.ic_activity_action_vote
            "LikeAndComment" -> R.mipmap.ic_activity_action_comment
            "CreateComment" -> R.mipmap.ic_activity_action_comment
            "Like" -> R.mipmap.ic_activity_action_like
            "Follow" -> R.mipmap.ic_activity_action_follow
            "Bookmark" -> R.mipmap.ic_activity_action_favorite
            "CreateContentComment" -> R.mipmap.ic_activity_action_comment
            else -> -1
        }
        if (res != -1) {
            ivActivityAction.visibility = View.VISIBLE
            ivActivityAction.setImageResource(res)
        } else {
            ivActivityAction.visibility = View.GONE
        }
    }

    private fun bindUserAvatars() {
        // Clearing first stops recycled views from piling up avatars. It also leaves the frame
        // empty when avatars are off or there are no users.
        flAggUserAvatar.removeAllViews()
        if (!needAvatar) {
            return
        }
        val avatarCount = userData?.size ?: 0
        if (0 == avatarCount) {
            return
        }
        val avatarSize = toPx(20)
        // With fewer avatars the spacing is wider. For a size of 20, 2 users sit at 0 and 16
        // (overlapping by 4), and 3 users sit at 0, 8 and 16.
        val avatarOffset = toPx(if (avatarCount <= 2) 16 else 8)
        var avatarBorderColor = ContextCompat.getColor(context, R.color.front_bg_color_1)
        // Night mode switches the avatar border to the night background color.
        if (SkinCompatManager.getInstance().isNightMode()) {
            avatarBorderColor = ContextCompat.getColor(context, R.color.front_bg_color_1_night)
        }
        val avatarBorderWidth = toPx(1).toFloat()

        // The bare return is non-local: at index 3 it ends bindUserAvatars entirely, not just this
        // iteration.
        userData?.forEachIndexed { index, user ->
            // At most three overlapping avatars are shown
            if (index == 3) return
            val avatarView = UserAvatarView(context)
            val lp = FrameLayout.LayoutParams(avatarSize, avatarSize)
            lp.marginStart = index * avatarOffset
            // Inserting at index 0 puts each later avatar beneath the earlier ones, so the first
            // user is drawn on top.
            flAggUserAvatar.addView(avatarView, 0, lp)
            avatarView.setUserDataStyled(user, avatarBorderWidth, avatarBorderColor)
            avatarView.setOnClickListener {
                clickAvatar(user, it)
            }
        }
    }

    @SensorsDataInstrumented
    private fun clickAvatar(user: User, view: View) {
        openUserProfile(user)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun bindUserNames() {
        // A null list skips this branch, but the loop then adds nothing, so the text still ends up
        // empty.
        if (userData?.isEmpty() == true) {
            tvAggUserName.text = ""
            return
        }
        val builder = SpannableStringBuilder()
        userData?.forEachIndexed { index, user ->
            if (index >= 3) return@forEachIndexed
            if (builder.isNotEmpty()) {
                builder.append("、")
            }
            var spannableString = SpannableString(user.name)
            // The start is taken before the append, so the span covers exactly this name, from
            // start to start plus the name's length.
            val start = builder.length
            builder.append(spannableString)
            builder.setSpan(object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    openUserProfile(user)
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The color is looked up on every draw, so the names follow skin changes
                    // without rebinding.
                    ds.color = SkinCompatResources.getColor(context, R.color.text_color_1_supplement)
                    ds.isUnderlineText = false
                }

            }, start, start + user.name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        tvAggUserName.text = builder
        // Without touch handling on the TextView, the ClickableSpans would not receive taps.
        tvAggUserName.setOnTouchListener(ClickableSpanTouchListener())
    }

    @AfterPropsSet
    fun bind() {
        // Only the bottom padding is replaced; start, top and end keep their current values.
        setPadding(paddingStart, paddingTop, paddingEnd, toPx(viewPaddingBottom))
        bindUserAvatars()
        bindUserNames()
        bindAggAction()
    }

}
