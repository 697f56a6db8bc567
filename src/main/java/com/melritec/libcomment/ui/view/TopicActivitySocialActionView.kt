/*
 * Shows a like, comment and share row for a topic target as an Epoxy model view. setTarget is the
 * entry point. It fills the like state and comment count from the target's social scope, then
 * points each icon's click at a handler for that target and re-tints the icons. The handlers
 * branch on the target's type string: likes go through ArticleActions and are broadcast on
 * success, while comments and shares route by post, event, course or chapter. While the view is
 * attached, a skin observer re-tints the comment and share icons on every skin change.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import appcontext.AppContextHolder
import callback.LikeToggleCallback
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.NewsShareEntity
import com.melritec.android.mdcomment.export.entity.TopicTarget
import com.melritec.android.mdcomment.export.entity.TopicTargetSocialScope
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.entity.CourseShareEntity
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.LBLikeLottieView
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.CommentNavigator
import global.longbridge.libpierui.widget.SupportDrawableSizeTextView
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import skin.support.content.res.SkinCompatVectorResources
import skin.support.observe.SkinObserver
import skin.support.widget.SkinCompatLinearLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = 11810)
class TopicActivitySocialActionView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyle) {

    // Child lookups wait until first use, after the layout has been inflated into this view, and
    // the lazy delegate caches each result.
    private val likeViewLazy = lazy {
        findViewById<LBLikeLottieView>(R.id.tv_icon_like)
    }
    private val commentViewLazy = lazy {
        findViewById<SupportDrawableSizeTextView>(R.id.tv_icon_comment)
    }
    private val shareViewLazy = lazy {
        findViewById<SupportDrawableSizeTextView>(R.id.tv_icon_share)
    }

    private val tvIconLike: LBLikeLottieView get() = likeViewLazy.value
    private val tvIconComment: SupportDrawableSizeTextView get() = commentViewLazy.value
    private val tvIconShare: SupportDrawableSizeTextView get() = shareViewLazy.value

    // The observer is added on attach and removed on detach, so the skin manager holds no
    // reference while the view is off screen. applySkin then picks up any skin change made while
    // no observer was registered.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SkinCompatManager.getInstance().addObserver(skinObserver)
        applySkin()
    }

    override fun onDetachedFromWindow() {
        SkinCompatManager.getInstance().deleteObserver(skinObserver)
        super.onDetachedFromWindow()
    }

    // The model does not need TopicTarget to provide a hashCode. Each call replaces the previous
    // listeners, so a reused view acts on the new target.
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setTarget(target: TopicTarget) {
        setSocialScope(target.social_scope)
        setActionClickListener(target)
    }

    // The animation starts before the request returns. On failure or a null result, refresh is
    // called on the like view. On success, the result is posted on the "topic_target_like" event
    // for its listeners.
    private fun onLikeClick(target: TopicTarget, view: View) {
        tvIconLike.loadLottie()
        ArticleActions.INSTANCE.likeOrUnlike(
            target.type,
            target.id,
            object : LikeToggleCallback {
                override fun onLikeToggled(success: Boolean, data: LikeToggleResultWrapper?) {
                    if (!success || data == null) {
                        tvIconLike.refresh()
                        return
                    }
                    LiveEventBusUtils.postEvent("topic_target_like", data)
                }
            }
        )
    }

    // Any type other than Post, Event, Course or Chapter falls through the when and does nothing.
    private fun onCommentClick(target: TopicTarget, view: View) {
        when (target.type) {
            "Post", "Event" ->
                CommentNavigator.routeTarget(target.type, target.id)

            "Course" ->
                RouterTable.openCourseDetailComment(target.id, true).navigate()

            "Chapter" ->
                RouterTable.openCourseChapterComment(target.id, true).navigate()
        }

    }

    private fun onShareClick(target: TopicTarget, view: View) {
        // If the top activity is not an FBaseActivity, the click returns without sharing.
        val activity = AppContextHolder.topActivity() as? FBaseActivity<*> ?: return
        when (target.type) {
            "Post", "Event" -> {
                // A null publish_at is formatted as time 0 in the last argument, while the raw
                // publish_at is passed on unchanged.
                val newsShareEntity = NewsShareEntity(
                    target.id,
                    target.title,
                    target.description,
                    target.image,
                    target.publish_at,
                    -1,
                    false,
                    false,
                    target.url,
                    "",
                    DateUtils.formatTime(target.publish_at?.toLongOrZero() ?: 0L)
                )
                // Posts and events are shared as a JSON string of the entity, while courses and
                // chapters pass a CourseShareEntity object.
                NewsNavApi.api.getShareService().get().shareNews(
                    activity, JsonUtils.objectToJson(
                        newsShareEntity
                    )
                )
            }

            "Course" ->
                NewsNavApi.api.getShareService().get().shareCourse(
                    activity,
                    CourseShareEntity(
                        courseId = target.id,
                        title = target.title,
                        subTitle = target.subtitle,
                        cover = target.image,
                        authorId = target.user.member_id
                    )
                )

            "Chapter" ->
                NewsNavApi.api.getShareService().get().shareCoursePoster(
                    activity,
                    CourseShareEntity(
                        courseId = target.course_id,
                        title = target.title,
                        subTitle = target.course_title,
                        cover = target.image,
                        authorId = target.user.member_id,
                        chapterId = target.id,
                        chapterType = target.kind,
                        description = target.description
                    )
                )

        }

    }

    private fun setActionClickListener(target: TopicTarget) {
        tvIconLike.setOnClickListener { onLikeClick(target, it) }
        tvIconComment.setOnClickListener { onCommentClick(target, it) }
        tvIconShare.setOnClickListener { onShareClick(target, it) }
        refreshIcons()
    }

    // A count shows only when it is above zero: likes_count 12 shows "12", while 0, a negative
    // value or null leave the label empty. A null scope shows not liked.
    private fun setSocialScope(socialScope: TopicTargetSocialScope?) {
        tvIconLike.update(
            socialScope?.isLiked ?: false,
            socialScope?.likes_count?.takeIf { it > 0 }?.toString() ?: ""
        )
        // topics_count follows the same rule, so 0 or null leaves the comment label empty.
        tvIconComment.text = if ((socialScope?.topics_count ?: 0) > 0) {
            socialScope?.topics_count?.toString() ?: ""
        } else {
            ""
        }

    }

    // Re-tints the icons whenever the skin changes
    private val skinObserver = SkinObserver { _, _ ->
        refreshIcons()
    }

    // setCompoundDrawables uses each drawable's bounds as given, so the bounds are set to 18 by 18
    // through toPx. Both icons are loaded through the skin resources and tinted, so they follow
    // the active skin.
    private fun refreshIcons() {
        tvIconComment.setCompoundDrawables(
            SkinCompatResources.getDrawable(context, R.mipmap.icon_comment)
                .tintDrawable(R.color.text_color_1_supplement)
                .apply {
                    setBounds(0, 0, 18.toPx(), 18.toPx())
                },
            null, null, null
        )
        tvIconShare.setCompoundDrawables(
            SkinCompatVectorResources.getDrawableCompat(context, R.mipmap.common_icon_share)
                .tintDrawable(R.color.text_color_1_supplement)
                .apply {
                    setBounds(0, 0, 18.toPx(), 18.toPx())
                },
            null, null, null
        )
    }

}
