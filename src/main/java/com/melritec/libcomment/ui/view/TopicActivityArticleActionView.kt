/*
 * Epoxy view showing like, comment and share actions for an Article. Epoxy calls setTarget on
 * bind. That call fills the counts and like state, then installs click listeners that capture the
 * article. A like click starts the icon animation, then calls ArticleActions. The result comes
 * back through ArticleActionLikeCallback, which reaches this view's icon through likeIcon.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.base.FBaseActivity
import com.melritec.common.uiLib.LBLikeLottieView
import com.melritec.libcomment.R
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.NewsShareHelper
import global.longbridge.libpierui.widget.SupportDrawableSizeTextView
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatFrameLayout
import appcontext.AppContextHolder

/**
 * Epoxy generates a model from this annotation and inflates the given layout for it.
 */
@ModelView(defaultLayout = R.layout.item_topic_activity_article_action_view)
@SuppressLint("NonConstantResourceId")
class TopicActivityArticleActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Looked up lazily and then cached, so the layout must contain these ids before first access.
     */
    private val tvIconLike: LBLikeLottieView by lazy { findViewById(R.id.tv_icon_like) }
    private val tvIconComment: SupportDrawableSizeTextView by lazy { findViewById(R.id.tv_icon_comment) }
    private val tvIconShare: SupportDrawableSizeTextView by lazy { findViewById(R.id.tv_icon_share) }

    /**
     * IgnoreRequireHashCode turns off Epoxy's check that Article implements hashCode.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setTarget(target: Article) {
        setSocialScope(target)
        // Each bind replaces the previous listeners, so clicks always act on the latest article.
        setActionClickListener(target)
    }

    private fun setSocialScope(article: Article?) {
        val likesCount = article?.likes_count ?: 0
        val commentCount = article?.comments_count ?: 0
        // A zero count shows an empty label rather than "0": 0 gives "", 12 gives "12".
        val likesCountStr = if (likesCount > 0) likesCount.toString() else ""
        val isLiked = article?.isLiked() ?: false
        tvIconLike.update(isLiked, likesCountStr)
        tvIconComment.text = if (commentCount > 0) commentCount.toString() else ""
    }

    /**
     * Maps article.type to the string ArticleActions and CommentNavigator expect: 1 gives "Post",
     * 3 gives "Event", and every other value, including 2, gives "Topic".
     */
    private fun setActionClickListener(article: Article) {
        //点赞和取消赞
        val type =
            when (article.type) {
                1 -> "Post"
                3 -> "Event"
                else -> "Topic"
            }
        tvIconLike.setOnClickListener { v: View? ->
            tvIconLike.loadLottie()
            // The animation starts before the request returns. A fresh callback holding this view
            // is created per click, so a failure can refresh this icon.
            ArticleActions.INSTANCE.likeOrUnlike(type, article.id, ArticleActionLikeCallback(this))
        }
        tvIconComment.setOnClickListener { v: View? ->
            CommentNavigator.routeTarget(type, article.id, contentVia = article.content_via, sourceUrl = article.source_url)
        }
        //分享
        tvIconShare.setOnClickListener { v: View? ->
            val activity = AppContextHolder.getTopActivity()
            // Sharing happens only when the top activity is an FBaseActivity; otherwise the click
            // does nothing.
            if (activity is FBaseActivity<*>) {
                val topicShareHelper = NewsShareHelper.Builder(activity, article, null).build()
                topicShareHelper.share2()
            }
        }
    }

    /**
     * Exposed so the like callback can refresh the icon after a failed toggle.
     */
    fun likeIcon() = tvIconLike
}
