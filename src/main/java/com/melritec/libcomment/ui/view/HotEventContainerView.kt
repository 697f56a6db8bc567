/*
 * Shows a capped list of articles in an Epoxy RecyclerView, with dividers between rows and a
 * trailing "more" item when the list is longer than the cap. Epoxy sets the props and callbacks,
 * then refresh rebuilds the models, repaints the skin gradient and attaches a visibility tracker.
 * Each article's visibility goes through one TrackExecutor keyed by article id: becoming visible
 * schedules an exposure task, and becoming hidden passes the same key back. Skin changes redraw
 * the gradient only while the view is attached to a window.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.core.uitls.ColorUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentViewHotEventContainerBinding
import com.melritec.libcomment.entity.TopicActivityFeaturedItem
import com.melritec.libcomment.util.addArticleItem
import com.melritec.libcomment.util.addFeaturedArticleItem
import com.melritec.common.uiLib.epoxy.SplitLineViewModel
import kotlin.math.min
import skin.support.observe.SkinObserver
import skin.support.observe.SkinObservable
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout
import common.view.widget.VisibilityAwareItem

/**
 * Epoxy generates a model for this view, and MATCH_WIDTH_WRAP_HEIGHT gives it full width and
 * content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HotEventContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, )
    :SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val binding = CommentViewHotEventContainerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Shared by all rows; the identifier string links each hide call to the task scheduled when
     * that article became visible.
     */
    private val exposureTracker = TrackExecutor()
    /**
     * Created on the first refresh; later refreshes attach the same tracker to the same
     * RecyclerView again.
     */
    private val visibilityTracker by lazy { EpoxyVisibilityTracker() }

    @set:ModelProp
    var newStyle = false

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var target: TopicActivityFeaturedTarget? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var articles: List<Article>? = null

    /**
     * With the default 0, no rows are built, but a non-empty list still counts as having more, so
     * only the "more" item appears.
     */
    @set:ModelProp
    var showMaxCount: Int = 0

    @set:CallbackProp
    var moreClick: ((TopicActivityFeaturedTarget) -> Unit)? = null

    @set:CallbackProp
    var visibleListener: VisibilityAwareItem<String>? = null

    /**
     * Holding one observer instance means the object added on attach is the same one removed on
     * detach.
     */
    private val skinListener = SkinObserver(::onSkinChanged)

    init {
        setupEpoxyModels()
        applySkin()
    }

    private fun setupEpoxyModels() {
        binding.epoxyRecyclerView.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)

        // Schedules exposure tracking while an article is visible and cancels it once hidden
        val visibilityListener = object : VisibilityListener() {
            override fun onVisibilityChanged(position: Int?, data: Article, state: Boolean) {
                // Built the same way for the visible and the hidden branch, so both refer to one
                // key.
                val identifier = data.id + "_HotEventContainerView"
                if (state) {
                    exposureTracker.execute(ExposureTask(identifier) {
                        // A null position is reported as -1.
                        trackArticleVisible(data, position ?: -1)
                    })
                } else {
                    exposureTracker.trackEvent(identifier)
                }
            }
        }

        // The closure reads the current props on every build, so it is set once here and rerun
        // from refresh.
        binding.epoxyRecyclerView.withModels {
            articles?.let { articles ->
                val size = min(articles.size, showMaxCount)
                // Example: 5 articles with showMaxCount 3 give size 3, rows 0 to 2, dividers after
                // rows 0 and 1, and isLeft true, so "more" is appended; with exactly 3 articles
                // isLeft is false.
                val isLeft = showMaxCount < articles.size
                for (i in 0 until size) {
                    val isLastRow = i == size - 1
                    val article = articles[i]
                    // The new style also draws its own bottom line, zero on the last row; the
                    // divider model below is added between rows in both styles.
                    if (newStyle) {
                        addFeaturedArticleItem(
                            item = TopicActivityFeaturedItem(article = article),
                            clickListener = View.OnClickListener { trackArticle(article, i) },
                            visibleListener = visibilityListener,
                            bottomSplitLineHeight = if (isLastRow) 0 else DensityUtils.dpToPx(0.5f),
                            showTopicStockView = false
                        )
                    } else {
                        addArticleItem(
                            article = article,
                            clickListener = View.OnClickListener { trackArticle(article, i) },
                            visibleListener = visibilityListener
                        )
                    }
                    if (!isLastRow) {
                        // The index in the id keeps each divider model distinct from the others.
                        SplitLineViewModel().id("HotEventContainerView_divider_$i").setLayoutHeight(DensityUtils.dpToPx(0.5f)).also { add(it) }
                    }
                }
                if (isLeft) {
                    add(TopicCommentMoreViewModel().apply {
                        id("HotEventContainerView_more")
                        // Does nothing while target is null; otherwise hands target to moreClick.
                        setOnClickListener { _ ->
                            target?.let {
                                this@HotEventContainerView.moreClick?.invoke(it)
                            }
                        }
                    })
                }
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        // A fresh drawable picks up the current skin colours: the brand colour at 5% alpha at the
        // bottom, fading to transparent at the top.
        binding.bottomView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
            colors = intArrayOf(
                ColorUtils.withAlphaFraction(SkinCompatResources.getColor(context, R.color.common_color_new_brand1), 0.05f),
                SkinCompatResources.getColor(context, R.color.transparent)
            )
        }
    }

    @OnVisibilityStateChanged
    fun notifyVisibilityState(visibilityState: Int) {
        // Reports the container's own visibility state, with no position and an empty key.
        visibleListener?.dispatchVisibility(null, "", visibilityState)
    }

    @AfterPropsSet
    fun refresh() {
        // Runs after all props are set, so one build sees a consistent set of values.
        binding.epoxyRecyclerView.requestModelBuild()
        applySkin()
        visibilityTracker.attach(binding.epoxyRecyclerView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SkinCompatManager.getInstance().addObserver(skinListener)
    }

    override fun onDetachedFromWindow() {
        // Removed before super so no skin callback reaches a detached view.
        SkinCompatManager.getInstance().deleteObserver(skinListener)
        super.onDetachedFromWindow()
    }


    private fun onSkinChanged(skinEvent: SkinObservable, input: Any?) = applySkin()

    /**
     * The position is the row index captured in the model builder.
     */
    private fun trackArticle(article: Article?, position: Int = -1) {
        if (null != article && !TextUtils.isEmpty("\u63a8\u8350Feed")) ArticleTracker.trackArticleClick(article, "\u63a8\u8350Feed", "\u70ed\u70b9\u4e8b\u4ef6", position)
    }

    private fun trackArticleVisible(article: Article?, position: Int = -1) {
        if (null != article) {
            article.id
            if (!TextUtils.isEmpty("\u63a8\u8350Feed")) ArticleTracker.trackArticleExposure(article, "\u63a8\u8350Feed", "\u70ed\u70b9\u4e8b\u4ef6", position)
        }
    }
}
