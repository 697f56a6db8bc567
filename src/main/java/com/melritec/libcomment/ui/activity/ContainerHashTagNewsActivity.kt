/*
 * Shows the articles for either a container or a hashtag, under a header built from the
 * container's cover, title and label. The companion's start packs the ids into intent extras;
 * initParams reads them back and sets the view model's target; initViews sets up edge-to-edge
 * insets, the refresh and load-more handlers and the Epoxy model builder, then asks for the first
 * page. The LiveData observers end the refresh animations and rebuild the models, and the builder
 * picks an error view, article rows or an empty view from the current values. Container details
 * are requested on the first onResume of each instance.
 */
package com.melritec.libcomment.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import appcontext.AppContextHolder
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager as LBStickyHeaderLinearLayoutManager
import com.melritec.android.libui.relativelayout.TopRefreshHeader
import com.melritec.android.libui.textview.TagSpan
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentContainerHashtagNewsActivityBinding
import com.melritec.libcomment.ui.view.ContainerEventItemViewModel
import com.melritec.libcomment.util.HashtagHelper
import com.melritec.libcomment.viewmodel.ContainerHashtagNewsViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.ui.empty.addEmptyViewFull
import app.ui.empty.addErrorViewFull
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class ContainerHashTagNewsActivity : MBaseActivity<CommentContainerHashtagNewsActivityBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(ContainerHashtagNewsViewModel::class.java)
    }

    private var containerId: String? = null
    private var hashtagId: String? = null
    private var hashtag: String? = null
    /**
     * Stays false unless the launching intent carried the extra, so the hashtag id is then the
     * target.
     */
    private var isContainer = false

    /**
     * Guards onResume so loadContainer runs once per activity instance, not on every return to the
     * screen.
     */
    private var initialized = false

    companion object Launcher {
        private const val EXTRA_CONTAINER_ID = "container_id"
        private const val EXTRA_HASHTAG_ID = "hashtag_id"
        private const val EXTRA_HASHTAG = "hashtag"
        private const val EXTRA_IS_CONTAINER = "isContainer"

        fun start(
            context: Context,
            containerId: String?,
            hashtagId: String?,
            hashtag: String?,
            isContainer: Boolean?,
        ) {
            val intent = Intent(context, ContainerHashTagNewsActivity::class.java)
            intent.putExtra(EXTRA_CONTAINER_ID, containerId)
            intent.putExtra(EXTRA_HASHTAG_ID, hashtagId)
            intent.putExtra(EXTRA_HASHTAG, hashtag)
            // A null isContainer leaves the extra out, and initParams then reads the default
            // false.
            if (isContainer != null) {
                intent.putExtra(EXTRA_IS_CONTAINER, isContainer)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.comment_container_hashtag_news_activity

    /**
     * Does nothing, because insets are handled by hand in initViews after turning off decor
     * fitting.
     */
    override fun setFitsSystemWindows() = Unit

    override fun initObserver() {
        viewModel.container.observe(this) { container ->
            bindContainer(container)
        }
        // Each new list hides the skeleton, stops both the refresh and load-more animations and
        // rebuilds the models.
        viewModel.articles.observe(this) { articles ->
            SkeletonHelper.hideSkeleton(mBinding.epoxyRecyclerView)
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.epoxyRecyclerView.requestModelBuild()
        }
        // Rebuilds so the model builder can switch between the error view and the list as the flag
        // changes.
        viewModel.loadFailed.observe(this) { loadFailed ->
            mBinding.epoxyRecyclerView.requestModelBuild()
        }
        // An empty page marks the footer as having no more data, which stops further load-more
        // calls from the layout.
        viewModel.articlesEmpty.observe(this) { articlesEmpty ->
            if (articlesEmpty) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Fills the header: the cover image is loaded only when present, and the title is then
     * followed by an optional coloured tag.
     */
    private fun bindContainer(container: Container) {
        container.cover?.let {
            ImageLoader2.loadImage(mBinding.backgroundImage, it)
        }
        val title = container.title
        // The hot_type is passed with the title so HashtagHelper can style it.
        val titleSpannable = HashtagHelper.buildHashtagTitle(container.hot_type, title)
        val spannable = SpannableStringBuilder()
        spannable.append(titleSpannable)
        if (!container.label_text.isNullOrEmpty()) {
            val label = SpannableString(container.label_text)
            val tagSpan = TagSpan(
                SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.common_color_new_brand),
                Color.WHITE,
            )
            tagSpan.setTextSize(12.toPx().toFloat())
            // The span covers the whole label, for example 0 to 3 for "Hot", and is exclusive so
            // that text appended later does not take its style.
            label.setSpan(tagSpan, 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.append(label)
        }

        mBinding.titleText.text = spannable
    }

    override fun initParams() {
        containerId = intent.getStringExtra(EXTRA_CONTAINER_ID)
        hashtagId = intent.getStringExtra(EXTRA_HASHTAG_ID)
        hashtag = intent.getStringExtra(EXTRA_HASHTAG)
        isContainer = intent.getBooleanExtra(EXTRA_IS_CONTAINER, false)
        // The target id is containerId when isContainer is true, otherwise hashtagId.
        viewModel.setTarget(
            id = if (isContainer) containerId else hashtagId,
            isContainer = isContainer,
        )
    }

    override fun initViews() {
        // Draws behind the system bars: the toolbar is padded for the status bar and the root
        // layout for the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        SystemUiUtils.fitStatusBar(mBinding.toolBar, false)
        SystemUiUtils.fitNavigationBar(mBinding.rootLayout, true)

        val refreshHeader = TopRefreshHeader(context)
        // A colour int of 0 is fully transparent, so the header background does not cover the
        // content.
        refreshHeader.setPrimaryColor(0)

        mBinding.backButton.setOnClickListener(::onBackClicked)
        mBinding.refreshLayout.setRefreshHeader(refreshHeader)
        // The share button is shown only when the remote feature flag is on.
        mBinding.shareButton.setVisibleOrGone(ConfigManager.getInstance().isFeatureEnabled("community_container_shareicon"))
        mBinding.shareButton.setOnClickListener(::onShareClicked)
        mBinding.refreshLayout.apply {
            setOnRefreshListener { onRefreshRequested() }
            setOnLoadMoreListener { onLoadMoreRequested() }
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }

        mBinding.epoxyRecyclerView.apply {
            // With no item animator, rebuilding the models does not animate each row.
            itemAnimator = null
            setPreserveFocusAfterLayout(false)
            layoutManager = LBStickyHeaderLinearLayoutManager(context)
            // Failure is checked first, so the error view replaces rows even when articles exist.
            // A null list means nothing has loaded yet and adds no models, while an empty non-null
            // list shows the empty view.
            withModels {
                val loadFailed = viewModel.loadFailed.value ?: false
                val articles = viewModel.articles.value
                if (loadFailed) {
                    addErrorViewFull(buttonClickListener = retryClickListener)
                } else if (!articles.isNullOrEmpty()) {
                    val onItemCLick: (Article) -> Unit = { article ->
                        RouterTable.openNewsDetail(article.id, 0, "").navigate()
                    }

                    articles.forEachIndexed { index, article ->
                        val isLast = index == articles.lastIndex
                        add(ContainerEventItemViewModel().also {
                            // IDs are positional, so rows are matched by index rather than by
                            // article.
                            it.id("containerEventItemView$index")
                            it.setSpanSize(index)
                            // Only the last row is highlighted; with five articles that is index
                            // 4.
                            it.setHighlighted(isLast)
                            it.setArticle(article)
                            it.setEventClickListener(onItemCLick)
                        })
                    }
                } else if (articles != null) {
                    addEmptyViewFull(buttonClickListener = retryClickListener)
                }
            }
        }

        // Starts the first-page load as soon as the views are ready.
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // Container info is loaded only on the first resume
        if (!initialized) {
            viewModel.loadContainer(
                lifecycleOwner = this,
                containerId = containerId,
                hashtagId = hashtagId,
                hashtag = hashtag,
            )
            initialized = true
        }
    }

    @SensorsDataInstrumented
    private fun onBackClicked(view: View) {
        finish()
        // The click is recorded after finish is called.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onShareClicked(view: View) {
        // The current container is passed as it stands and may still be null before it loads.
        HashtagHelper.shareHashtag(this, viewModel.container.value)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onRefreshRequested() = refresh()

    private fun onLoadMoreRequested() = loadMore()

    /**
     * Passing true requests the next page, while refresh passes false for the first page.
     */
    private fun loadMore() = viewModel.loadArticles(true)

    @SensorsDataInstrumented
    private fun onRetryClicked(view: View) {
        // Retry reloads from the first page, like a pull to refresh.
        refresh()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun refresh() {
        viewModel.loadArticles(false)
    }

    /**
     * The error and empty views share this listener, so both retry the same way.
     */
    private val retryClickListener = View.OnClickListener(::onRetryClicked)
}
