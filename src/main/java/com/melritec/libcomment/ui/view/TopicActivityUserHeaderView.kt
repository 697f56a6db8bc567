/*
 * Shows a topic activity header with the user's avatar and name, a time line, and a "more" icon
 * that appears only when a comment is set. The time line joins the publish time with either an
 * action description or the user's certification. Epoxy sets the props, then bindProps binds the
 * user, the time line and the comment action in that order. The more-dialog's confirm callback is
 * forwarded to commentClickAction.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.core.uitls.DateUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.PagerPageNames
import com.melritec.libcomment.util.ArticleActions
import skin.support.constraint.SkinCompatConstraintLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = 11811)
class TopicActivityUserHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyle) {

    /**
     * Lookups wait until first access, after inflation, and each result is cached.
     */
    private val avatarLazy = lazy {
        findViewById<UserAvatarView>(R.id.view_user_avatar)
    }
    private val userNameLazy = lazy {
        findViewById<TextView>(R.id.tv_user_name)
    }
    private val actionTimeLazy = lazy {
        findViewById<TextView>(R.id.tv_action_time)
    }
    private val moreIconLazy = lazy {
        findViewById<ImageView>(R.id.iv_action_more)
    }

    private val viewUserAvatar: UserAvatarView get() = avatarLazy.value
    private val tvUserName: TextView get() = userNameLazy.value
    private val tvActionTime: TextView get() = actionTimeLazy.value
    private val ivActionMore: ImageView get() = moreIconLazy.value

    @set:ModelProp
    var createAt: String? = null

    @set:ModelProp
    var action: String? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var userData: User? = null

    @set:ModelProp
    var inDetailType: String? = null

    /**
     * A null user or an empty id opens nothing, so a tap on a header with no usable id is ignored.
     */
    private fun openUserProfile(user: User?) {
        if (TextUtils.isEmpty(user?.id)) {
            return
        }
        UserProfileNavigator.openUser(context, user)
    }

    private fun bindActionText() {
        // createAt is read as seconds and multiplied by 1000 before formatting, so "1700000000"
        // becomes 1700000000000. A null createAt formats as 0.
        val basePublishDate = DateUtils.formatTime((createAt?.toLongOrZero() ?: 0L) * 1000)

        // Only these seven action strings get a description. Any other action, or null, leaves it
        // empty and takes the branch below.
        val actionDesc = when (action) {
            "CreateLive" -> {
                context.getString(R.string.activity_action_create_live)
            }

            "SubLive" -> {
                context.getString(R.string.activity_action_subscribe_live)
            }

            "Like" -> {
                context.getString(R.string.activity_action_like)
            }

            "FocusStock" -> {
                context.getString(R.string.activity_action_follow)
            }

            "SubscribeSharelist" -> {
                context.getString(R.string.activity_action_subscribe_sharelist)
            }

            "CreateSharelist" -> {
                context.getString(R.string.activity_action_create_sharelist)
            }

            "CreateContentComment" -> {
                context.getString(R.string.activity_action_reply)
            }

            else -> {
                ""
            }
        }
        // With no description, the line shows the date alone. It shows "date ∙ certification" when
        // certification_bref is non-null and inDetailType is not a profile page, TopicStockDetail
        // or HotConcept; a null inDetailType is checked as an empty name.
        if (TextUtils.isEmpty(actionDesc)) {
            tvActionTime.text = basePublishDate
            if (!PagerPageNames.isProfilePage(inDetailType ?: "")
                && inDetailType != "TopicStockDetail"
                && inDetailType != "HotConcept"
            ) {
                val certification = userData?.certification_bref
                if (certification != null) {
                    tvActionTime.text = "$basePublishDate ∙ $certification"
                }
            }
            return
        }
        tvActionTime.text = "$basePublishDate ∙ $actionDesc"
    }

    /**
     * Both listeners read userData at tap time, so they use the current prop.
     */
    private fun bindUser() {
        viewUserAvatar.setUserDataWithStroke(userData)
        viewUserAvatar.setOnClickListener {
            openUserProfile(userData)
        }
        tvUserName.text = userData?.name ?: ""
        tvUserName.setOnClickListener {
            openUserProfile(userData)
        }
    }

    @set:ModelProp
    var comment: Comment? = null

    @set:CallbackProp
    var commentClickAction: (() -> Unit)? = null

    private fun onMoreClick(view: View) {
        ArticleActions.INSTANCE.alertCommentMoreDialog(
            context,
            comment,
            false,
            null,
            ::onCommentDialogConfirmed,
            ::onDialogDismissed
        )
    }

    /**
     * The returned comment is ignored, and a null commentClickAction makes confirming a no-op
     * here.
     */
    private fun onCommentDialogConfirmed(theComment: Comment) {
        commentClickAction?.invoke()
    }

    private fun onDialogDismissed(di: DialogInterface) {
    }

    /**
     * The listener is cleared when there is no comment, so a reused view cannot open a dialog for
     * an old comment.
     */
    private fun bindComment() {
        if (comment != null) {
            ivActionMore.visibility = View.VISIBLE
            ivActionMore.setOnClickListener {
                onMoreClick(it)
            }
            return
        }
        ivActionMore.visibility = View.GONE
        ivActionMore.setOnClickListener(null)
    }

    /**
     * Runs after Epoxy has set every prop for a bind, so each step sees the complete set of
     * values.
     */
    @AfterPropsSet
    fun bindProps() {
        bindUser()
        bindActionText()
        bindComment()
    }
}
