/*
 * Epoxy model view for the like, comment, share and "more" action bar under one article in a list.
 * Epoxy assigns the @ModelProp and @CallbackProp fields, then calls bind(), which fills the
 * counters, tints the icons and wires every click handler. The handlers read data, shareStock and
 * inFeeds when clicked, so they always use the most recently bound props. A skin observer,
 * registered while the view is attached, re-tints the icons when the skin changes. A one-time
 * event-bus subscription lets other screens trigger this item's "more" action.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.LBLikeLottieView
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.track.ShareTrackConstants
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock
import com.melritec.libcomment.util.ArticleShareHelper
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.CommentNavigator
import global.longbridge.libpierui.widget.SupportDrawableSizeTextView
import callback.LikeToggleCallback
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import skin.support.observe.SkinObserver
import skin.support.observe.SkinObservable
import unnamed.setThrottledClickListenerWithDefaults

/**
 * Epoxy recycles this view across articles, so bind() must overwrite every piece of per-item
 * state, including texts, icons and listeners.
 */
@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.layout_topic_bottom_action, baseModelClass = BaseEpoxyModel::class)
class TopicItemActionBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Zero or a negative value falls back to a 56dp start padding in applyPadding.
     */
    @ModelProp
    var paddingStartValue: Int = 0

    @ModelProp
    var showAddToCollection: Boolean = false

    @CallbackProp
    var onUninterestedListener: ArticleActions.FeedReportListener? = null


    /**
     * Compared against fixed page codes in the like callback; any other value sends no behaviour
     * report.
     */
    @ModelProp
    var pageName: String? = null

    /**
     * IgnoreRequireHashCode lets Epoxy accept this type without requiring a hashCode
     * implementation. A non-null value switches the share source label to the stock discussion
     * variant.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var shareStock: Stock? = null

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var data: Article? = null

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var recommendStocks: List<TopicActivityFeaturedRecommendStock>? = null

    @CallbackProp
    var itemClickListener: OnClickListener? = null

    /**
     * When set, this replaces the built-in more dialog, and it receives the current article and
     * recommended stocks.
     */
    @CallbackProp
    var clickMoreListener: ((article: Article?, recommendStock: List<TopicActivityFeaturedRecommendStock>?) -> Unit)? = null

    private val tvIconLike: LBLikeLottieView by bindView(R.id.tv_icon_like)
    private val tvIconComment: SupportDrawableSizeTextView by bindView(R.id.tv_icon_comment)
    private val tvIconShare: SupportDrawableSizeTextView by bindView(R.id.tv_icon_share)
    private val flMore: View by bindView(R.id.fl_more)
    private val ivMore: ImageView by bindView(R.id.iv_more)

    /**
     * Held in a field so the same observer instance can be added on attach and removed on detach.
     */
    private val skinChangeListener = SkinObserver(this::onSkinChanged)

    /**
     * bind() runs on every prop update, and this flag keeps the event-bus subscription from being
     * registered more than once per view instance.
     */
    private var moreEventObserved = false

    /**
     * Controls whether the more button is shown, and is forwarded to the share helper and the more
     * dialog.
     */
    @ModelProp
    var inFeeds: Boolean = true

    @ModelProp
    var inDetailType: String = ""

    /**
     * For example, 0 or -3 gives "" (no number shown), 1000 gives "999+", and 42 gives "42".
     */
    private fun formatCount(num: Int): String {
        if (num <= 0) {
            return ""
        }
        if (num > 999) {
            return "999+"
        }
        return num.toString()
    }

    /**
     * Every action reports the click through CommentService. Type 1 maps to "Post", type 3 to
     * "Event", and any other type to "Topic".
     */
    private fun reportArticleClick(item: Article?) {
        if (item == null) {
            return
        }
        val commentService = MdCommentApi.instance.getCommentService().get() as CommentService
        val splits = when (item.type) {
            1 -> "Post"
            3 -> "Event"
            else -> "Topic"
        }
        commentService.reportComment(item.id, splits)
    }

    /**
     * "0" is sent when the article already has comments and "1" when it has none. If
     * CommentNavigator returns false, the RouterTable detail route is opened instead.
     */
    private fun openCommentPage(item: Article) {
        val clickComment = if (item.comments_count > 0) "0" else "1"
        val openItem = CommentNavigator.openItem(
            item.type,
            item.id,
            clickComment,
            true,
            item.content_via,
            item.source_url
        )
        if (!openItem) {
            RouterTable.openTopicDetailEdit(item.id, null, clickComment, "-1").navigate()
        }
    }

    /**
     * For example, paddingStartValue 0 gives a start padding of 56.toPx(), while 24 gives 24 raw
     * pixels, because the value is not converted.
     */
    private fun applyPadding() = if (paddingStartValue > 0) {
        setPadding(paddingStartValue, paddingTop, paddingRight, paddingBottom)
    } else {
        setPadding(56.toPx(), paddingTop, paddingRight, paddingBottom)
    }

    /**
     * setCompoundDrawables uses each drawable's bounds as given, so the 18dp bounds are required
     * for the icon to show at that size. This runs from both bind and skin changes, so the tint
     * follows the active skin.
     */
    private fun applyIcons() {
        val d0 = SkinCompatResources.getDrawable(context, R.mipmap.icon_comment).tintDrawable(R.color.text_color_1_supplement)
        d0.setBounds(0, 0, 18.toPx(), 18.toPx())

        tvIconComment.setCompoundDrawables(d0, null, null, null)

        val d1 = SkinCompatResources.getDrawable(context, R.mipmap.common_icon_share).tintDrawable(R.color.text_color_1_supplement)
        d1.setBounds(0, 0, 18.toPx(), 18.toPx())
        tvIconShare.setCompoundDrawables(d1, null, null, null)

        ivMore.setImageDrawable(SkinCompatResources.getDrawable(context, R.mipmap.common_icon_more2).tintDrawable(R.color.text_color_1_supplement))
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the other icons stay aligned outside
     * feeds.
     */
    private fun setupMoreButton() {
        if (inFeeds) {
            flMore.visibility = View.VISIBLE
            flMore.setThrottledClickListenerWithDefaults {
                if (clickMoreListener != null) {
                    clickMoreListener?.invoke(data, recommendStocks)
                } else {
                    // Bookmark state is passed as the dialog's dismiss flag. It is null when data
                    // or its scopes are null.
                    showMoreDialog(data?.scopes?.isBookmarked())
                }
                reportArticleClick(data)
            }
        } else {
            flMore.visibility = View.INVISIBLE
        }
        // The subscription is tied to the host activity and casts context to FragmentActivity, so
        // this view must be inflated with such a context.
        if (moreEventObserved) return
        moreEventObserved = true
        // Another screen can ask for this article's "more" menu while the host page is in front
        LiveEventBusUtils.observeEvent(context as FragmentActivity, "comment_click_more", Article::class.java) {
            // The event fires only when the host is resumed, the event carries this article's id
            // and the throttle allows it. performClick then runs the same path as a real tap.
            if ((context as FragmentActivity).lifecycle.currentState == Lifecycle.State.RESUMED && it.id == data?.id && !ClickThrottle.isFastClick()) {
                flMore.performClick()
            }
        }
    }

    /**
     * The listeners are replaced on every bind, so each lambda captures the article from that
     * bind.
     */
    private fun setActionsClickListener(item: Article) {
        tvIconComment.setOnClickListener {
            // Nothing happens, including reporting and the itemClickListener callback, unless the
            // permission check passes and the article is not deleted.
            if (ArticleActions.INSTANCE.checkCommentPermission() && !item.isDeleted()) {
                openCommentPage(item)
                reportArticleClick(item)
                itemClickListener?.onClick(tvIconComment)
            }
        }

        tvIconLike.setThrottledClickListenerWithDefaults {
            // The animation starts before the toggle result arrives. On failure, or when there is
            // no result, the view's refresh() is called instead of posting the result.
            tvIconLike.loadLottie()
            ArticleActions.INSTANCE.likeOrUnlikeArticle(item, object : LikeToggleCallback {
                override fun onLikeToggled(success: Boolean, result: LikeToggleResultWrapper?) {
                    if (success && result != null) {
                        // Only the listed page codes trigger a behaviour report, and the label
                        // depends on item.isLiked() at callback time. Every successful toggle
                        // posts its result on "article_like" for other observers.
                        if ("80000" == pageName || "20012" == pageName) {
                            LbTrackerManager.reportBehaviorWithDetail(
                                    pageName, 61, if (item.isLiked()) "点赞" else "取消点赞")
                        } else if ("20032" == pageName) {
                            LbTrackerManager.reportBehaviorWithDetail("20032", 4, if (item.isLiked()) "点赞" else "取消点赞")
                        }
                        LiveEventBusUtils.postEvent("article_like", result)
                    } else {
                        tvIconLike.refresh()
                    }
                }
            })
            reportArticleClick(item)
        }
        tvIconShare.setOnClickListener {
            // topic_type 1 selects the first label and any other value the second. The source
            // label depends only on whether shareStock is set.
            val localShareType = if (data?.topic_type == 1) "长文" else "短评"
            val shareType = if (shareStock == null) "社区feed流底部" else "个股讨论区底部"
            ArticleShareHelper.shareArticle(context, data, shareStock,
                    inFeeds, false, localShareType, shareType)
            reportArticleClick(item)
        }

        setupMoreButton()
    }

    private fun setCommentNum(item: Article) {
        tvIconComment.text = formatCount(item.comments_count)
    }

    private fun setLikeData(item: Article) {
        val likeCountStr = formatCount(item.likes_count)
        tvIconLike.update(item.isLiked(), likeCountStr)
    }

    private fun setShareNum(item: Article) {
        tvIconShare.text = formatCount(item.shares_count)
    }

    /**
     * Returns without a dialog when data is null. The share-track source label is fixed here,
     * whatever inFeeds or shareStock hold.
     */
    private fun showMoreDialog(isDisMissTopic: Boolean? = null) {
        val article = data ?: return
        val localShareType = if (article.topic_type == 1) "长文" else "短评"
        val shareData = ShareTrackConstants.createShareInfo("个股讨论区顶部", localShareType, article.id)
        ArticleActions.INSTANCE.alertTopicMoreDialog(
                context,
                article,
                ArticleActions.ArticleDeleteListener { deletedArticle ->
                    if (deletedArticle != null) {
                        // Deletion is broadcast by id on "topic_delete" for list owners to react
                        // to, and a null result posts nothing.
                        LiveEventBusUtils.postEvent("topic_delete", deletedArticle.id)
                    }
                },
                null, onUninterestedListener
                , null, inFeeds, showAddToCollection, isDisMissTopic,
                shareData, { shareArticle(localShareType) },
                inDetailType)
    }

    /**
     * Uses the same shareStock rule as the share button for the source label. The content label
     * comes from the caller.
     */
    private fun shareArticle(shareType: String) {
        val urlShareType = if (shareStock == null) "社区feed流底部" else "个股讨论区底部"
        ArticleShareHelper.shareArticle(context, data, shareStock,
                inFeeds, false, shareType, urlShareType)
    }

    /**
     * A null article returns early, so views and listeners from the previous bind stay in place.
     */
    @AfterPropsSet
    fun bind() {
        val article = data ?: return
        applyPadding()
        setLikeData(article)
        setCommentNum(article)
        setActionsClickListener(article)
        setShareNum(article)
        applyIcons()
    }

    private fun onSkinChanged(@Suppress("UNUSED_PARAMETER") v: SkinObservable, @Suppress("UNUSED_PARAMETER") args: Any?) {
        applyIcons()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding the observer on attach and removing it on detach limits skin callbacks to the
        // time the view is on screen. applySkin brings the view up to the current skin right away.
        SkinCompatManager.getInstance().addObserver(skinChangeListener)

        applySkin()
    }

    override fun onDetachedFromWindow() {
        SkinCompatManager.getInstance().deleteObserver(skinChangeListener)

        super.onDetachedFromWindow()
    }

}
