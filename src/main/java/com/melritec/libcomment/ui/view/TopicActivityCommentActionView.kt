/*
 * Epoxy view showing like and comment actions for either a TopicTarget or an Article. Epoxy sets
 * both props, then calls bind. Bind picks one source, fills the counts and like state, and
 * installs matching listeners. If neither prop is set, it resets the view. Like results return
 * through CommentTargetLikeCallback or CommentArticleLikeCallback, which post under different
 * event keys and refresh this view's icon on failure.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicTarget
import com.melritec.android.mdcomment.export.entity.TopicTargetSocialScope
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.LBLikeLottieView
import com.melritec.libcomment.R
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.CommentNavigator
import global.longbridge.libpierui.widget.SupportDrawableSizeTextView
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatFrameLayout

@ModelView(defaultLayout = R.layout.item_topic_activity_comment_action_view)
@SuppressLint("NonConstantResourceId")
class TopicActivityCommentActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved on first use and cached; the inflated layout must provide these ids.
     */
    private val tvIconLike: LBLikeLottieView by lazy { findViewById(R.id.tv_icon_like) }
    private val tvIconComment: SupportDrawableSizeTextView by lazy { findViewById(R.id.tv_icon_comment) }

    /**
     * Set by the generated Epoxy model before bind runs. IgnoreRequireHashCode suppresses Epoxy's
     * hashCode requirement for TopicTarget.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var target: TopicTarget? = null

    /**
     * Alternative source used only when target is null.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var article: Article? = null

    /**
     * Epoxy runs this after all props are applied, so both target and article hold their final
     * values here.
     */
    @AfterPropsSet
    fun bind() {
        when {
            // Target takes priority: if both props are set, the article is ignored.
            target != null -> {
                setSocialScope(target?.social_scope)
                setActionClickListener(target!!)
            }
            // Reached only when target is null and article is not.
            article != null -> {
                setSocialScope(article)
                setActionClickListener(article!!)
            }
            else -> {
                // With neither prop set, the view is reset rather than left showing stale data.
                clear()
            }
        }
    }

    private fun clear() {
        tvIconLike.update(false, "")
        tvIconComment.text = ""
        // Removing listeners keeps a recycled view from firing the previous item's like or comment
        // action.
        tvIconLike.setOnClickListener(null)
        tvIconComment.setOnClickListener(null)
    }

    private fun setSocialScope(socialScope: TopicTargetSocialScope?) {
        val likesCount = socialScope?.likes_count ?: 0
        // For targets, the comment figure comes from topics_count, whereas articles use
        // comments_count.
        val commentCount = socialScope?.topics_count ?: 0
        val likesCountStr = if (likesCount > 0) likesCount.toString() else ""
        val isLiked = socialScope?.isLiked ?: false
        tvIconLike.update(isLiked, likesCountStr)
        tvIconComment.text = if (commentCount > 0) commentCount.toString() else ""
    }

    /**
     * The target's type string is passed through unchanged, unlike the article path, which maps a
     * numeric type.
     */
    private fun setActionClickListener(socialScope: TopicTarget) {
        //点赞和取消赞
        tvIconLike.setOnClickListener { v: View? ->
            tvIconLike.loadLottie()
            // Results for targets are posted under "topic_target_like", not "article_like".
            ArticleActions.INSTANCE.likeOrUnlike(socialScope.type, socialScope.id, CommentTargetLikeCallback(this))
        }
        tvIconComment.setOnClickListener { v: View? ->
            onTargetCommentClick(socialScope)
        }
    }

    /**
     * Same formatting rule as the target overload: a null article or a zero count gives an empty
     * label.
     */
    private fun setSocialScope(article: Article?) {
        val likesCount = article?.likes_count ?: 0
        val commentCount = article?.comments_count ?: 0
        val likesCountStr = if (likesCount > 0) likesCount.toString() else ""
        val isLiked = article?.isLiked() ?: false
        tvIconLike.update(isLiked, likesCountStr)
        tvIconComment.text = if (commentCount > 0) commentCount.toString() else ""
    }

    /**
     * Same numeric mapping as TopicActivityArticleActionView: 1 is "Post", 3 is "Event", and
     * anything else is "Topic".
     */
    private fun setActionClickListener(article: Article) {
        val type =
            when (article.type) {
                1 -> "Post"
                3 -> "Event"
                else -> "Topic"
            }
        tvIconLike.setOnClickListener { v: View? ->
            tvIconLike.loadLottie()
            // Uses CommentArticleLikeCallback, whose success path posts under "article_like".
            ArticleActions.INSTANCE.likeOrUnlike(type, article.id, CommentArticleLikeCallback(this))
        }
        tvIconComment.setOnClickListener { v: View? ->
            CommentNavigator.routeTarget(type, article.id, contentVia = article.content_via, sourceUrl = article.source_url)
        }
    }

    /**
     * Routes a comment click by target type.
     */
    private fun onTargetCommentClick(socialScope: TopicTarget) {
        // Only these four types are handled. Any other value, such as "Topic", makes the comment
        // click do nothing.
        when (socialScope.type) {
            "Post" -> {
                // Unlike the article path, no contentVia or sourceUrl is passed here.
                CommentNavigator.routeTarget(
                    socialScope.type,
                    socialScope.id,
                )
            }
            "Course" -> {
                // Course and chapter comments open through RouterTable routes instead of
                // CommentNavigator.
                RouterTable.openCourseDetailComment(socialScope.id, true).navigate()
            }
            "Chapter" -> {
                RouterTable.openCourseChapterComment(socialScope.id, true).navigate()
            }
            "Event" -> {
                CommentNavigator.routeTarget(
                    socialScope.type,
                    socialScope.id,
                )
            }
        }
    }

    /**
     * Gives both like callbacks access to the icon so they can refresh it.
     */
    fun likeIcon() = tvIconLike
}
