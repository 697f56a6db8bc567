/*
 * Shows one topic article: long topic posts render in a WebView, and the comments render in an
 * Epoxy-built RecyclerView. Both sit inside a vertical scroller, with a bottom bar for praise,
 * favorite, share and comment. All data lives in TopicArticleNewDetailState, owned by a Mavericks
 * view model. invalidate and the onEach subscriptions copy that state into the views, while
 * LiveEventBus and EventBus handlers pass outside changes back into the view model. For topic
 * posts the steps run in order: the article arrives, the WebView is created, the detail URL loads,
 * and renderTopic injects dataString once the page reaches full progress. The launch arguments
 * edit and replyTo drive a one-time scroll and input dialog after each model build, once data and
 * the WebView are ready.
 */
package com.melritec.libcomment.ui.fragment

import android.content.res.Configuration
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ApiService
import app.event2.KeyPairMatcher
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.libui.skeleton.SkeletonBuilder
import com.melritec.android.libui.skeleton.SkeletonLayer
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.BlockToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.TopicPayment
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.event.BadgeWearChangeEvent
import com.melritec.android.mdcomment.export.event.NoOpEvent
import com.melritec.android.mdcomment.export.event.CommentTranslateEvent
import com.melritec.android.mdcomment.export.event.CommentUnFoldEvent
import com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView
import com.melritec.android.mdcomment.export.uilib.widget.CommentBarListener
import com.melritec.android.mdcomment.export.uilib.widget.FloatMoreView
import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView
import com.melritec.android.mdcomment.export.uilib.widget.TaskShareBubbleView
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdcomment.export.util.TranslateIconBinder
import com.melritec.common.base.FBaseActivity
import com.melritec.common.base.MBaseFragment
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvvm.MvRxResponseError
import com.melritec.common.router.DynamicTabRouter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.DataErrorView
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.WebErrorDialogs
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.ShareTrackConstants
import com.melritec.common.utils.track.TrackContext
import com.melritec.common.utils.track.TrackEvents
import com.melritec.common.utils.webview.FullscreenController
import com.melritec.common.utils.webview.TopicWebViewHelper
import com.melritec.common.webview.JsTokenManager
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.PortAiCustomActionWebView
import com.melritec.common.webview.SslErrorHelper
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.DeviceUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragTopicArticleNewDetailBinding
import com.melritec.libcomment.entity.event.CommentDialogStatusChangeEvent
import com.melritec.libcomment.entity.event.LASettingChangeEvent
import com.melritec.libcomment.ui.view.CommentChildItemModel
import com.melritec.libcomment.ui.view.CommentContainerViewModel
import com.melritec.libcomment.ui.view.CommentDetailListHeaderViewModel
import com.melritec.libcomment.ui.view.CommentItemViewModel
import com.melritec.libcomment.uilib.FloatActivityView
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.KeyboardLayoutHelper
import com.melritec.libcomment.util.MiniShareUtils
import com.melritec.libcomment.util.RichEditLauncher
import com.melritec.libcomment.util.TopicEventPublisher
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailViewModel
import helper.ViewHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.account.AppPreferences
import community.feed.RewardPayEvent
import unnamed.onSingleClick
import unnamed.setVisibleOrGone

@BindEventBus
class TopicArticleNewDetailFragment : MBaseFragment<FragTopicArticleNewDetailBinding>(), CommentBarListener,
    ArticleActions.DialogEventListener, MavericksView {
    companion object {

        /**
         * Used both as the top list position for scrollToTop and as the fallback item count in
         * scrollToTarget when no adapter exists yet.
         */
        private const val DEFAULT_INDEX = 0

        /**
         * Only the id is always stored. The optional values are put in the bundle only when
         * non-empty, so initParams reads them back as absent rather than as empty strings.
         */
        fun newInstance(id: String, from: String?, edit: String?, replyTo: String?, isColdStart: String?): TopicArticleNewDetailFragment {
            val fragment = TopicArticleNewDetailFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            if (!TextUtils.isEmpty(from)) bundle.putString("from", from)
            if (!TextUtils.isEmpty(edit)) bundle.putString("edit", edit)
            if (!TextUtils.isEmpty(replyTo)) bundle.putString("replyTo", replyTo)
            if (!TextUtils.isEmpty(isColdStart)) bundle.putString("is_cold_start", isColdStart)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Compared with the ids in delete and bookmark events, so only events for this article act on
     * the screen.
     */
    internal var articleId: String? = null
    private var from: String? = null
    /**
     * Parsed with NumberUtils.parseInt, and a value above 0 makes scrollToTarget open an input
     * dialog. scrollToTarget sets it to null after one use.
     */
    private var edit: String? = null
    /**
     * "-1" means a reply to the article itself (see isReplyToRoot), and any other non-empty value
     * is a comment id. scrollToTarget nulls it after handling, and the WebView layout listener
     * reloads it from the arguments.
     */
    internal var replyTo: String? = null
    private var isColdStart: String? = null
    /**
     * Taken from the activity intent's "refer" extra, or else from the last tracked page name. It
     * is sent with the exit tracking in onDestroy.
     */
    private var referrer: String? = null

    private val visibilityTracker: EpoxyVisibilityTracker by lazy {
        EpoxyVisibilityTracker()
    }

    /**
     * Created only for topic posts in initWebView and null for other articles, so every use goes
     * through a null check.
     */
    private var topicWebView: PortAiCustomActionWebView? = null
    /**
     * Set once the error stub is inflated in showErrorState. Until then it is null, and
     * onRefreshLoading and showSSLError receive that null.
     */
    private var dataErrorView: DataErrorView? = null

    /**
     * Built lazily the first time the page shows or hides a custom fullscreen view. It requires
     * the host activity to be an FBaseActivity.
     */
    private val fullscreenController: FullscreenController by lazy {
        TopicWebViewHelper(requireActivity() as FBaseActivity<*>, mBinding.rootConstraintLayout)
    }

    /**
     * The lazy cast requires the root constraint layout to sit directly in a FrameLayout.
     * Otherwise the first keyboard event throws ClassCastException.
     */
    private val layoutParamsHelper: KeyboardLayoutHelper by lazy {
        val params = mBinding.rootConstraintLayout.layoutParams as FrameLayout.LayoutParams
        KeyboardLayoutHelper(params)
    }

    /**
     * Assigned by showSkeleton. initViews calls it through onRefreshLoading before any hide can
     * run, so hideSkeletonDelayed finds it initialized.
     */
    private lateinit var skeletonScreen: SkeletonLayer

    internal val viewModel: TopicArticleNewDetailViewModel by fragmentViewModel(TopicArticleNewDetailViewModel::class)

    /**
     * Assigned inside withModels on each build. Until the first build it is null, and the position
     * finders fall back to an empty model list.
     */
    internal var epoxyController: EpoxyController? = null

    /**
     * Guards the one-time setup in subscribeArticleFlow (web view, URL load, tracking). The error
     * retry resets it so a reload repeats that setup.
     */
    private var hasLoaded: Boolean = false
    private var deleted: Boolean = false
    /**
     * The last text size given to the page, through the user agent or changeFontSize. onResume
     * compares it with the stored preference to push changes.
     */
    private var fontSize: Int = 0
    /**
     * Becomes true when the page reaches progress 100 and false again in loadDetailUrl.
     * renderTopic needs both this flag and dataString, so whichever arrives second triggers
     * rendering.
     */
    private var webViewLoaded = false
    /**
     * The URL most recently passed to loadUrl. Geolocation prompts are allowed only for its
     * scheme, host and port.
     */
    private var loadedUrl: String? = null

    /**
     * After every Epoxy build it retries the launch-target scroll. scrollToTarget returns early
     * until loading and the WebView are ready and models exist.
     */
    internal val modelBuildFinishedListener = OnModelBuildFinishedListener {
        scrollToTarget()
    }

    /**
     * One callback shared by every comment input dialog, so a newly posted comment is inserted
     * into the list and scrolled into view.
     */
    private val commentDialogCallback = ArticleActions.CommentAddListener { comment ->
        showCommentAdded(comment)
    }

    override fun onBubbleShown(view: View?) {
        share()
    }

    /**
     * This bar callback does not reload. It reports a click and opens the topic reply input.
     * Pull-to-refresh reloading is wired separately in initViews.
     */
    override fun onRefresh() {
        LbTrackerManager.reportClick("20032", 1)
        showTopicInput()
    }

    override fun onPraiseChanged(view: View?, isPraise: Boolean) {
        togglePraise()
    }

    override fun onFavoriteChanged(view: View?, isFavorite: Boolean) {
        toggleFavorite()
    }

    /**
     * Opens the rich editor aimed at the author's member id. It does nothing until an article is
     * in state.
     */
    fun onRewardClick() {
        withState(viewModel) {
            val article = it.article ?: return@withState
            RichEditLauncher.openEditor(activity, article.getMemberId(), "Member", null, article.author?.name, null, null, null, null)
        }
    }

    override fun onEditClick() {
        withState(viewModel) {
            val article = it.article ?: return@withState
            RichEditLauncher.reEditArticle(requireActivity(), article)
        }
    }

    /**
     * The tracking label passed to trackCommunityInteraction depends on isTopicPost, so long posts
     * and discussions are counted apart.
     */
    override fun onReportClick() {
        withState(viewModel) {
            val article = it.article ?: return@withState
            LbTrackerManager.reportClickWithValue("20032", 2, "\u4e3e\u62a5")
            ArticleActions.INSTANCE.alertReportDialog(context, article.id, "Topic")
            CommunityTracker.trackCommunityInteraction(article.id, if (article.isTopicPost()) "\u957f\u6587\u8be6\u60c5\u9875" else "\u8ba8\u8bba\u8be6\u60c5\u9875", "\u4e3e\u62a5")
        }
    }

    /**
     * The delete dialog's callback hands the deleted id to onArticleDeleted, which acts only when
     * that id equals this screen's article.
     */
    override fun onDeleteClick() {
        withState(viewModel) {
            val article = it.article ?: return@withState
            LbTrackerManager.reportClickWithValue("20032", 2, "\u5220\u9664")
            ArticleActions.INSTANCE.alertDeleteTopicDialog(context, article) { deletedArticle: Article? ->
                onArticleDeleted(deletedArticle?.id)
            }
        }
    }

    override fun onDrawerOpened() = scrollToTop()

    /**
     * If a visible web view exists, the outer scroller moves to it. Otherwise, as for non-topic
     * posts, the comment list scrolls to its first item.
     */
    fun scrollToTop() {
        val topicWebView = topicWebView
        if (topicWebView != null && topicWebView.visibility == View.VISIBLE) {
            mBinding.scrollerLayout.scrollToChildWithOffset(topicWebView, 0)
            return
        }
        mBinding.rvTopicComment.scrollToPosition(DEFAULT_INDEX)
    }

    override fun onClose() = scrollToComments()

    /**
     * First brings the list into view inside the scroller, then scrolls to the comment header
     * model. scrollToPositionWithOffset with offset 0 puts that header at the top edge.
     */
    fun scrollToComments() {
        mBinding.scrollerLayout.scrollToChildWithOffset(mBinding.rvTopicComment, 0)
        val index = findDividerIndex()
        mBinding.rvTopicComment.scrollToPosition(index)
        val layoutManager = mBinding.rvTopicComment.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(index, 0)
        }
    }

    /**
     * Gives the page the new theme. The call receives null when the article has no web view.
     */
    override fun applySkin() {
        super.applySkin()
        UrlTracker.changeSkinTheme(topicWebView)
    }

    override fun getLayoutId(): Int = R.layout.frag_topic_article_new_detail

    /**
     * Loading shows the skeleton and skips the rebuild. Uninitialized only rebuilds. Success and
     * Fail end both refresh indicators first. A Fail whose error is an MvRxResponseError passes
     * its code, and any other error passes null, which shows the generic network-error message.
     */
    override fun invalidate() {
        withState(viewModel) {
            val request = it.articleAsync
            if (request is Loading) {
                onRefreshLoading()
                return@withState
            }

            if (request !is Uninitialized) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                if (request is Fail) {
                    val error = request.error
                    val code = (error as? MvRxResponseError)?.code
                    showErrorState(code)
                }
            }

            epoxyController?.requestModelBuild()
        }
    }

    override fun initDataBinding() {
        mBinding.setLifecycleOwner(this)
    }

    /**
     * articleId!! throws if the id argument is missing. A replyTo of "-1" becomes a null child
     * comment id, so initialize does not look for a child comment then. articleStartTime feeds the
     * load-cost log in subscribeDataStringFlow.
     */
    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        articleId = getStringExtra("id")
        from = getStringExtra("from")
        edit = getStringExtra("edit")
        replyTo = getStringExtra("replyTo")
        isColdStart = getStringExtra("is_cold_start")

        viewModel.articleStartTime = System.currentTimeMillis()
        val optChildCommentId = if (isReplyToRoot(replyTo)) null else replyTo
        viewModel.initialize(articleId!!, optChildCommentId)
    }

    override fun initViews() {
        mBinding.ivBack.setOnClickListener {
            activity?.finish()
        }

        mBinding.ivShare.onSingleClick {
            share()
        }

        mBinding.bottomNaviBar.actionListener = this

        mBinding.refreshLayout.setEnableRefresh(true)
        // Pull-to-refresh reloads from the first page with loadFirst(true), and load-more pages
        // through loadMore.
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadFirst(true)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        visibilityTracker.attach(mBinding.rvTopicComment)
        // Removing the item animator and focus preservation keeps programmatic scrolls to comment
        // positions from being shifted by animations or by refocusing.
        mBinding.rvTopicComment.itemAnimator = null
        mBinding.rvTopicComment.preserveFocusAfterLayout = false
        // Once scrolled, the main menu stays hidden while the first visible item lies above the
        // comment header, and shows when the header is reached. Without a header the index is -1,
        // so the menu shows. Below 60dp the author bar is in default (hidden) mode. For example,
        // scrollY 40dp hides it and 100dp shows it.
        mBinding.scrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            if (scrollY > 0) {
                val dividerIndex = findDividerIndex()
                val manager = mBinding.rvTopicComment.layoutManager
                val firstVisibleItemPosition = (manager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (firstVisibleItemPosition < dividerIndex) {
                    mBinding.bottomNaviBar.updateMainMenuVisibility(false)
                } else {
                    mBinding.bottomNaviBar.updateMainMenuVisibility(true)
                }
            }
            bindAuthorInfo(scrollY < 60.dp())
        }

        buildComments()
        onRefreshLoading()
        showFloatMore()
        TaskShareBubbleView.showBubble(mBinding.ivShare, 8.dp().toInt(), -(10.dp().toInt()), -(6.dp().toInt()))

        // With the comment feature off, the bottom bar never shows and load-more is disabled.
        if (!ConfigManager.getInstance().isFeatureEnabled("news_topic_comment")) {
            hideBottomBar()
        }

        // The float activity view appears 500ms after the views are set up.
        mBinding.scrollerLayout.postDelayed({
            showFloatActivity()
        }, 500)
    }

    /**
     * Inflates the stub and calls show only the first time. Later calls find it inflated and do
     * nothing.
     */
    private fun showFloatActivity() {
        val floatActivityViewStub = mBinding.floatActivityViewStub
        if (!floatActivityViewStub.isInflated) {
            floatActivityViewStub.viewStub?.inflate()
            mBinding.root.findViewById<FloatActivityView>(R.id.float_activity_view).show(articleId, "Topic", this)
        }
    }

    /**
     * Each observer is tied to this fragment's lifecycle, except comment_click_more. Integer and
     * Boolean channels use javaObjectType because the bus carries boxed values.
     */
    override fun initObserver() {
        LiveEventBus.get("pay_dialog_status_changed", Int::class.javaObjectType).observe(this, Observer { this.onDialogStatus(it) })
        LiveEventBus.get("recharge_dialog_status_changed", Int::class.javaObjectType).observe(this, Observer { this.onDialogStatus(it) })
        LiveEventBus.get("topic_update", Article::class.java).observe(this, Observer { this.onArticleUpdate(it) })
        LiveEventBus.get("topic_vote_changed", TopicVoteDisRunWrapper::class.java).observe(this, Observer { this.onTopicVote(it) })
        LiveEventBus.get("article_like", LikeToggleResultWrapper::class.java).observe(this, Observer { this.onLikeResult(it) })
        LiveEventBus.get("comment_delete", String::class.java).observe(this, Observer { this.onCommentDeleted(it) })
        LiveEventBus.get("comment_like", LikeToggleResultWrapper::class.java).observe(this, Observer { this.onCommentLiked(it) })
        LiveEventBus.get("comment_translate", CommentTranslateEvent::class.java).observe(this, Observer { this.onCommentTranslated(it) })
        LiveEventBus.get("comment_anim_completed", Boolean::class.javaObjectType).observe(this, Observer { this.onCommentAnimCompleted(it) })
        LiveEventBus.get("user_block", BlockToggleResultWrapper::class.java).observe(this, Observer { this.onUserBlock(it) })
        LiveEventBus.get("switch_action_position", Int::class.javaObjectType).observe(this, Observer { this.onSwitchAction(it) })
        // Bound to the host activity's lifecycle, so the cast requires a FragmentActivity.
        // onCommentClickMore rechecks that the activity is resumed.
        LiveEventBus.get("comment_click_more", Article::class.java).observe(context as FragmentActivity, Observer { this.onCommentClickMore(it) })

        subscribeArticleFlow()
        subscribeHasNextFlow()
        subscribeCommentsFlow()
        subscribeDataStringFlow()
        subscribeToCommentsTopFlow()
    }

    /**
     * Reacts to article changes in the state.
     */
    private fun subscribeArticleFlow() {
        // Each subscription uses its own UniqueOnly key, so they dedupe independently. For every
        // non-null article it refreshes follow state, the translate icon and the bottom bar
        // counts. The setup below it runs once per load.
        viewModel.onEach(TopicArticleNewDetailState::article, UniqueOnly("article")) { article ->
            if (isDetached || !isAdded) return@onEach
            if (article == null) return@onEach
            article.author?.let { author ->
                updateFollowStateOf(author.member_id, author.isFollowing, 500L)
            }
            TranslateIconBinder.bindTranslateIcon(article, mBinding.ivTranslate) { language ->
                viewModel.applyTranslation(language!!)
                mBinding.ivTranslate.postDelayed({ scrollToTop() }, 500L)
            }
            bindAll()
            // When comments are closed, the bar and load-more are turned off on every emission,
            // even after the first load.
            if (!article.isCommentOpen()) hideBottomBar()
            if (hasLoaded) return@onEach
            hasLoaded = true
            updateCommentEntry(true)
            // Topic posts get a web view and load their URL, and the skeleton hides later in
            // renderTopic. Other articles have no web content to wait for, so the skeleton hides
            // now.
            if (article.isTopicPost()) {
                initWebView()
                closeCommentDialog()
                loadDetailUrl()
            } else {
                hideSkeletonDelayed()
            }
            trackArticle(article)
        }
    }

    /**
     * Updates the load-more state of the refresh layout from hasNext.
     */
    private fun subscribeHasNextFlow() {
        // A null hasNext leaves the refresh layout as it is. true enables load-more and clears the
        // no-more-data flag, and false does the opposite.
        viewModel.onEach(TopicArticleNewDetailState::hasNext, UniqueOnly("has_next")) { hasNext ->
            if (isDetached || !isAdded) return@onEach
            if (hasNext != null) {
                mBinding.refreshLayout.setNoMoreData(!hasNext)
                mBinding.refreshLayout.setEnableLoadMore(hasNext)
            }
        }
    }

    /**
     * Reacts to comment list changes.
     */
    private fun subscribeCommentsFlow() {
        // Only the comment count on the bar is refreshed here. The list itself is rebuilt through
        // invalidate.
        viewModel.onEach(TopicArticleNewDetailState::comments, UniqueOnly("comments")) { _ ->
            if (isDetached || !isAdded) return@onEach
            bindTopic()
        }
    }

    /**
     * Reacts to dataString changes (HTML content).
     */
    private fun subscribeDataStringFlow() {
        // When the page has not finished loading, nothing renders here. onProgressChanged calls
        // renderTopic at 100% instead.
        viewModel.onEach(TopicArticleNewDetailState::dataString, UniqueOnly("dataString")) { dataString ->
            if (isDetached || !isAdded) return@onEach
            if (!dataString.isNullOrEmpty()) {
                LogUtils2.debug("TopicArticleNewDetailFragment", "loadArticleDetail cost:" + (System.currentTimeMillis() - viewModel.articleStartTime))
            }
            if (webViewLoaded) {
                renderTopic()
            }
        }
    }

    /**
     * Scrolls to the comments when toCommentsTop is set.
     */
    private fun subscribeToCommentsTopFlow() {
        viewModel.onEach(TopicArticleNewDetailState::toCommentsTop, UniqueOnly("toCommentsTop")) { toCommentsTop ->
            if (isDetached || !isAdded) return@onEach
            if (toCommentsTop) {
                scrollToComments()
            }
        }
    }

    /**
     * For topic posts, a text size changed while this screen was away is pushed to the page. For
     * example, a stored size of 1 and a new preference of 2 runs changeFontSize(2) and stores 2.
     */
    override fun onResume() {
        super.onResume()
        withState(viewModel) {
            val article = it.article
            if (article != null && article.isTopicPost()) {
                closeCommentDialog()
                if (fontSize != AppPreferences.getNewsTextSize(0)) {
                    fontSize = AppPreferences.getNewsTextSize(0)
                    topicWebView?.let { getTopicWebView ->
                        getTopicWebView.evaluateJavascript(String.format("javascript:changeFontSize(%d)", fontSize)) { }
                    }
                }
            }
        }
        // The page and tab names set here are cleared again in onPause, so they apply only while
        // this screen is in front.
        TrackContext.currentPageName = "\u5e16\u5b50\u8be6\u60c5\u9875"
        TrackContext.currentTabName = "\u6587\u672b"
    }

    override fun onPause() {
        super.onPause()
        closeCommentDialog(true)
        TrackContext.clear()
    }

    /**
     * trackArticleExit runs first, while the web view still exists to be measured. After super the
     * web view is destroyed, and the saved draft comment for this region and article is cleared.
     */
    override fun onDestroy() {
        trackArticleExit()

        super.onDestroy()
        topicWebView?.destroy()
        withState(viewModel) { state ->
            state.article?.id?.let { ArticleActions.INSTANCE.clearRestoreComment((RouterTable.openAccountService().provider().get() as AccountService).getRegion(), it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackEvents.endArticleDetailView()
        LbTrackerManager.reportPageStart()

        // The intent's "refer" extra takes precedence over the last tracked page name.
        val stringExtra = getActivity()?.intent?.getStringExtra("refer")
        referrer = stringExtra ?: TrackContext.lastPageName
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait forces the window out of fullscreen, and landscape puts it into fullscreen.
        // Other orientation values change nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    /**
     * Only topic posts react. A private setting sends 1 to the page and anything else sends 0, and
     * renderPrivateSocial drops it if the page has not rendered yet.
     */
    @Subscribe
    fun onLASettingChanged(event: LASettingChangeEvent) {
        withState(viewModel) { state ->
            if (state.article?.isTopicPost() == true) {
                renderPrivateSocial(if (event.setting.isPrivate) 1 else 0)
            }
        }
    }

    /**
     * Only article rewards reload payment. A paid, pay-type payment then reloads the detail URL.
     */
    @Subscribe
    fun onRewardPaySuccess(event: RewardPayEvent) {
        withState(viewModel) { state ->
            if (event.isArticle()) {
                loadPayment()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentFoldTipCloseEvent(event: NoOpEvent) {
        epoxyController?.requestModelBuild()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentUnFoldEvent(event: CommentUnFoldEvent) {
        withState(viewModel) { state ->
            if (state.article != null) {
                viewModel.unfoldComment(event.target_id)
            }
        }
    }

    @Subscribe
    fun onUserFollowChange(event: OnUserFollowChangeEvent) {
        withState(viewModel) { state ->
            if (state.article != null && event.member_id != null) {
                updateFollowStateOf(event.member_id, event.isFollowing)
            }
        }
    }

    /**
     * The comment entry bar hides while the keyboard is open. When the event's memory key maps to
     * a list position, the list is brought into view and the layout helper adjusts around that
     * row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyboardStatusChanged(event: CommentDialogStatusChangeEvent) {
        updateCommentEntry(!event.isKeyboardOpened)
        val position = findPositionByMemoryKey(event.memoryKey)
        if (position != -1) {
            mBinding.scrollerLayout.scrollToChildWithOffset(mBinding.rvTopicComment, 0)
            layoutParamsHelper.updateKeyboardLayout(event, mBinding.rootConstraintLayout, mBinding.rvTopicComment, position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeWearChangeEvent(event: BadgeWearChangeEvent) {
        viewModel.updateMemberWear(event.wearBadges, event.member_id)
    }

    /**
     * Reacts only when the event matches type "Topic" and this article's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBookmarkEvent(event: KeyPairMatcher?) {
        if (event != null && event.matches("Topic", articleId)) {
            viewModel.onBookmarkEvent(event.enabled)
        }
    }

    private fun onCommentTranslated(it: CommentTranslateEvent) {
        viewModel.updateCommentTranslateResult(it.comment, it.curLanguage, it.translate_status)
    }

    private fun onCommentLiked(it: LikeToggleResultWrapper) {
        viewModel.updateCommentLikeResult(it.target_id, it.isLiked, it.likeCount())
    }

    /**
     * Comments for another target are ignored. A matching comment is inserted locally and the list
     * scrolls to the comment section.
     */
    private fun showCommentAdded(comment: Comment?) {
        if (comment == null) return
        withState(viewModel) { state ->
            if (state.article?.id != comment.target_id) return@withState
            viewModel.insertComment(comment)
            scrollToComments()
        }
    }

    private fun onCommentAnimCompleted(completed: Boolean?) {
        viewModel.onCommentAnimCompleted()
    }

    private fun onTopicVote(it: TopicVoteDisRunWrapper) {
        viewModel.updateVote(it)
    }

    private fun onUserBlock(it: BlockToggleResultWrapper) {
        viewModel.updateUserBlock(it.memberId, it.blocked)
    }

    private fun onSwitchAction(action: Int) {
        viewModel.switchAction(action)
    }

    private fun trackArticle(article: Article) {
        TrackContext.currentPageName = "\u5e16\u5b50\u8be6\u60c5\u9875"
        TrackContext.currentTabName = ArticleTracker.getArticleTypeName(article)
    }

    /**
     * A null target id is passed as an empty string, so the view model gets a non-null id.
     */
    private fun onLikeResult(result: LikeToggleResultWrapper) {
        viewModel.updateArticleLikeResult(result.target_id ?: "", result.isLiked, result.likeCount())
    }

    /**
     * Updates from other screens apply only when their id matches the article in state.
     */
    private fun onArticleUpdate(article: Article) {
        withState(viewModel) { state ->
            if (state.article?.id == article.id) {
                viewModel.updateArticle(article)
            }
        }
    }

    /**
     * Acts only for a non-empty id equal to this article. It announces the delete on the publisher
     * and on LiveEventBus, then closes the activity after 2100ms.
     */
    private fun onArticleDeleted(articleId: String?) {
        if (!TextUtils.isEmpty(articleId) && articleId == this.articleId) {
            TopicEventPublisher.postDeleteEvent(articleId!!)
            LiveEventBusUtils.postEvent("topic_delete", articleId)
            deleted = true
            view?.postDelayed({ activity?.finish() }, 2100L)
        }
    }

    private fun onCommentDeleted(it: String?) {
        viewModel.deleteComment(it)
    }

    /**
     * Ignored unless the host activity is resumed and the article id matches the one in state. The
     * more dialog's delete and share callbacks lead back into this fragment.
     */
    private fun onCommentClickMore(article: Article) {
        val activity = context as FragmentActivity
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return
        withState(viewModel) { state ->
            if (state.article?.id == article.id) {
                ArticleActions.INSTANCE.alertTopicMoreDialog(context, article, { deletedArticle: Article? -> onArticleDeleted(deletedArticle?.id) }, null, null, null, true, true, article.scopes?.isBookmarked, null, { share() }, null)
            }
        }
    }

    /**
     * Status 1 calls closeCommentDialog with close false, and 2 calls it with close true. Any
     * other status is ignored.
     */
    private fun onDialogStatus(dialogStatus: Int) {
        when (dialogStatus) {
            1 -> closeCommentDialog()
            2 -> closeCommentDialog(true)
        }
    }

    private fun bindAll() {
        bindTopic()
        bindPraise()
        bindFavorite()
        bindShare()
    }

    /**
     * With no article, the bar shows not liked and a count of 0.
     */
    private fun bindPraise() {
        withState(viewModel) {
            mBinding.bottomNaviBar.setPraise(it.article?.isLiked() ?: false)
            mBinding.bottomNaviBar.praiseNum = it.article?.likes_count ?: 0
        }
    }

    private fun bindShare() {
        withState(viewModel) {
            mBinding.bottomNaviBar.shareNum = it.article?.shares_count ?: 0
        }
    }

    /**
     * Hides the content and bottom bar and shows the error view, inflating its stub only once. The
     * image and text depend on the server error code.
     */
    private fun showErrorState(code: Int?) {
        hideSkeletonDelayed()
        hideBottomBar()
        mBinding.refreshLayout.visibility = View.GONE
        if (!mBinding.viewDataErrorStub.isInflated) {
            mBinding.viewDataErrorStub.viewStub?.inflate()
        }

        // The view is looked up after inflation. If it is absent, the method stops before
        // configuring anything.
        dataErrorView = mBinding.root.findViewById<DataErrorView>(R.id.view_data_error)
        val dataErrorView = dataErrorView ?: return

        dataErrorView.setVisibleOrGone(true)
        dataErrorView.showErrorState(false)

        dataErrorView.setBackgroundResource(R.color.front_bg_color_1)
        // Code 1901107 shows the comment_resource_no_exist text and 1901120 the user-setting text,
        // and both hide dataCommonRb. Any other code, including null, shows the network error text
        // and leaves dataCommonRb as it is.
        when (code) {
            1901107 -> {
                dataErrorView.dataEmptyIv.setImageResource(R.mipmap.common_net_error)
                dataErrorView.dataEmptyTv.text = getString(R.string.comment_resource_no_exist)
                dataErrorView.dataCommonRb.setVisibleOrGone(false)
            }
            1901120 -> {
                dataErrorView.dataEmptyIv.setImageResource(R.mipmap.common_no_data_icon)
                dataErrorView.dataEmptyTv.text = getString(R.string.comment_resource_no_visible_by_user_setting)
                dataErrorView.dataCommonRb.setVisibleOrGone(false)
            }
            else -> {
                dataErrorView.dataEmptyIv.setImageResource(R.mipmap.common_net_error)
                dataErrorView.dataEmptyTv.text = getString(R.string.common_network_error)
            }
        }

        // Retry clears hasLoaded and isWebViewReady, so the next article emission repeats the web
        // view setup and renderTopic may inject again.
        dataErrorView.setOnErrorClickListener {
            dataErrorView.setVisibleOrGone(false)
            hasLoaded = false
            viewModel.isWebViewReady = false
            viewModel.loadFirst(true)
        }
    }

    /**
     * The content becomes visible at once, but the skeleton hides 50ms later and reports a page
     * action each time.
     */
    private fun hideSkeletonDelayed() {
        mBinding.refreshLayout.visibility = View.VISIBLE

        // The skeleton is hidden after a short delay
        val hideSkeletonFunc = {
            skeletonScreen.hide()
            mBinding.vTopicDetailSkeleton.visibility = View.GONE
            LbTrackerManager.reportPageAction()
        }
        mBinding.refreshLayout.postDelayed({ runSkeletonHide(hideSkeletonFunc) }, 50)
    }

    private fun runSkeletonHide(hideSkeletonFunc: () -> Unit) {
        hideSkeletonFunc()
    }

    /**
     * Each call binds a new SkeletonLayer and replaces the previous reference, which
     * hideSkeletonDelayed later hides.
     */
    private fun showSkeleton() {
        mBinding.vTopicDetailSkeleton.visibility = View.VISIBLE
        skeletonScreen = SkeletonBuilder.bind(mBinding.vTopicDetailSkeleton)
            .load(R.layout.skeleton_activity_topic_article_detail).duration(1000).angle(0).show()
    }

    private fun bindTopic() {
        withState(viewModel) {
            // commentsTotal from state, not the number of loaded comments, becomes the bar count.
            mBinding.bottomNaviBar.commentNum = it.commentsTotal
        }
    }

    private fun bindFavorite() {
        withState(viewModel) {
            mBinding.bottomNaviBar.setFavorite(it.article?.scopes?.isBookmarked ?: false)
            mBinding.bottomNaviBar.favoriteNum = it.article?.bookmarkes_count ?: 0
        }
    }

    /**
     * Runs at most once per load. It skips when dataString is empty or isWebViewReady is already
     * set. dataString is inserted into the script unquoted, so it must be a valid JavaScript
     * expression.
     */
    private fun renderTopic() {
        withState(viewModel) {
            if (TextUtils.isEmpty(it.dataString) || viewModel.isWebViewReady) return@withState

            hideSkeletonDelayed()

            val tenantConfigMap = HashMap<String, Any>()
            val tenantConfig: MutableMap<String, Any> = HashMap()
            // Each flag is sent as 1 or 0. For example, badges enabled and the follow feature
            // disabled give tenant_config with community_badge 1 and
            // profile_following_followers_activities 0.
            tenantConfig["community_badge"] = if (ConfigManager.getInstance().isFeatureEnabled("community_badge")) 1 else 0
            tenantConfig["profile_following_followers_activities"] =
                if (ConfigManager.getInstance().isFeatureEnabled("profile_following_followers_activities")) 1 else 0

            tenantConfigMap["tenant_config"] = tenantConfig
            val scriptStatement = String.format("javascript:try{renderTopic(%s,%d,%s)}catch(error){}", it.dataString, 0, JsonUtils.toJson(tenantConfigMap))
            // The completion callback marks the page ready, which opens the gates in
            // isReadyToScroll and renderPrivateSocial.
            topicWebView?.evaluateJavascript(scriptStatement) {
                onWebViewLoadFinish()
            }
        }
    }

    private fun onWebViewLoadFinish() {
        viewModel.isWebViewReady = true
        LogUtils2.debug("TopicArticleNewDetailFragment", "webViewLoadFinish topicWebView height:" + (topicWebView?.height))
    }

    /**
     * A progress indicator covers the request. The detail URL reloads only for a pay-type payment
     * that is paid, and the indicator is dismissed in every callback case.
     */
    private fun loadPayment() {
        showProgress()
        viewModel.loadPayment { payment: TopicPayment? ->
            if (payment != null && payment.isPayType() && payment.isPaid()) {
                loadDetailUrl()
            }
            dismissProgress()
        }
    }

    /**
     * The bar shows only when the comment feature is on and show is true. Every other combination
     * hides it.
     */
    private fun updateCommentEntry(show: Boolean) {
        if (ConfigManager.getInstance().isFeatureEnabled("news_topic_comment") && show) {
            mBinding.bottomNaviBar.setVisibleOrGone(true)
            return
        }
        mBinding.bottomNaviBar.setVisibleOrGone(false)
    }

    /**
     * Also disables load-more, so comments cannot page in without the bar.
     */
    private fun hideBottomBar() {
        mBinding.bottomNaviBar.setVisibleOrGone(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
    }

    private fun showFloatMore() {
        // The float view appears only when isColdStart is exactly "true".
        if (TextUtils.equals(isColdStart, "true")) {
            if (!mBinding.floatMoreViewStub.isInflated) {
                mBinding.floatMoreViewStub.viewStub?.inflate()
            }

            val floatMoreView = rootView.findViewById<FloatMoreView>(R.id.floatMoreView)
            floatMoreView.visibility = View.VISIBLE
            floatMoreView.setMoreText(getString(R.string.article_float_more_text))
            floatMoreView.setOnClickListener {
                DynamicTabRouter.openNewsImportant()
                FloatMoreView.trackNewsClick("float", "more-news")
            }
            FloatMoreView.trackNewsClick("float", "more-news-show")
        }
    }

    /**
     * Writes isFollowing directly on the author object held in state, then rebinds the author bar
     * after postDelay based on the current scroll. Events for another member are ignored.
     */
    private fun updateFollowStateOf(memberId: String, isFollowing: Boolean, postDelay: Long = 0L) {
        withState(viewModel) { state ->
            val author = state.article?.author ?: return@withState
            if (author.member_id != memberId) return@withState
            author.isFollowing = isFollowing
            mBinding.root.postDelayed({ bindAuthorInfo(!isScrolledPastHeader()) }, postDelay)
        }
    }

    /**
     * Failed follow requests leave the state alone. A success updates only the matching author.
     */
    private fun updateFollowState(memberId: String?, success: Boolean, isFollowing: Boolean) {
        withState(viewModel) { state ->
            if (!success) return@withState
            val author = state.article?.author ?: return@withState
            if (author.member_id == memberId) {
                author.isFollowing = isFollowing
            }
        }
    }

    /**
     * Updates the local author, then posts the change on EventBus, where onUserFollowChange also
     * listens.
     */
    private fun onFollowResult(memberId: String?, success: Boolean, isFollowing: Boolean) {
        updateFollowState(memberId, success, isFollowing)
        EventBus.getDefault().post(OnUserFollowChangeEvent(memberId, success, isFollowing))
    }

    /**
     * If isDefault is true and the stub was never inflated, nothing happens. If it was inflated,
     * the bar becomes INVISIBLE. If isDefault is false, the stub inflates when needed and the bar
     * is filled, but only while it is not yet visible, so later calls leave an already shown bar
     * untouched.
     */
    private fun bindAuthorInfo(isDefault: Boolean) {
        withState(viewModel) { it ->
            val inflated = mBinding.llAuthorInfoViewStub.isInflated
            if (!isDefault || inflated) {
                if (!inflated) {
                    mBinding.llAuthorInfoViewStub.viewStub?.inflate()
                }
                val llAuthorInfo = mBinding.root.findViewById<ConstraintLayout>(R.id.ll_author_info) ?: return@withState
                if (isDefault) {
                    llAuthorInfo.visibility = View.INVISIBLE
                    return@withState
                }
                val article = it.article ?: return@withState
                if (llAuthorInfo.visibility == View.VISIBLE) return@withState
                llAuthorInfo.visibility = View.VISIBLE
                // article.user is preferred, with author as the fallback, both for the data shown
                // and for the profile opened on click.
                val user: User? = article.user ?: article.author
                llAuthorInfo.setOnClickListener {
                    UserProfileNavigator.openUser(context, user)
                }
                val titleAuthorAvatar = mBinding.root.findViewById<UserAvatarView>(R.id.title_author_avatar)
                val tvAuthorName = mBinding.root.findViewById<TextView>(R.id.tv_author_name)
                val tvFollow = mBinding.root.findViewById<TextView>(R.id.tv_follow)
                val profileBadgeNameView = mBinding.root.findViewById<ProfileBadgeNameView>(R.id.profileBadgeNameView)

                ViewHelper.applyStyle(tvAuthorName)
                titleAuthorAvatar.setUserData(user)
                tvAuthorName.text = user?.name

                bindFollowButton(tvFollow, user)
                bindBadgeName(llAuthorInfo, tvAuthorName, tvFollow, profileBadgeNameView, user)
            }
        }
    }

    /**
     * The button hides when the feature is off, the user is null, or the user is already followed.
     * A click hides it at once, before the follow result returns.
     */
    private fun bindFollowButton(tvFollow: TextView, user: User?) {
        if (!ConfigManager.getInstance().isFeatureEnabled("profile_following_followers_activities")) {
            tvFollow.setVisibleOrGone(false)
            return
        }

        if (user != null && !user.isFollowing) {
            tvFollow.visibility = View.VISIBLE
            tvFollow.setOnClickListener {
                tvFollow.visibility = View.GONE
                trackFollow(user)
                ArticleActions.INSTANCE.followUser(user.id) { memberId, success, isFollowing ->
                    onFollowResult(memberId, success, isFollowing)
                }
            }
        } else {
            tvFollow.visibility = View.GONE
        }
    }

    private fun trackFollow(user: User?) {
        if (user == null) return
        CommunityTracker.trackPortraitFollow(user)
    }

    private fun bindBadgeName(
        llAuthorInfo: ConstraintLayout,
        tvAuthorName: TextView,
        tvFollow: TextView,
        profileBadgeNameView: ProfileBadgeNameView,
        user: User?,
    ) {
        if (!ConfigManager.getInstance().isFeatureEnabled("community_badge")) {
            profileBadgeNameView.setVisibleOrGone(false)
            return
        }

        // Posted so the badge width is computed after layout, when widths and left positions are
        // known.
        llAuthorInfo.post {
            updateBadgeLayout(profileBadgeNameView, tvAuthorName, tvFollow, llAuthorInfo, user)
        }
    }

    // 显示徽章动态布局
    private fun updateBadgeLayout(
        profileBadgeNameView: ProfileBadgeNameView,
        tvAuthorName: TextView,
        tvFollow: TextView,
        llAuthorInfo: ConstraintLayout,
        user: User?,
    ) {
        if (!ConfigManager.getInstance().isFeatureEnabled("community_badge")) {
            profileBadgeNameView.setVisibleOrGone(false)
            return
        }

        profileBadgeNameView.setVisibleOrGone(true)

        //计算显示 badge 的动态宽度
        val paint = tvAuthorName.paint
        val textWidth = paint.measureText(tvAuthorName.text?.toString() ?: "")
        val followWidth = if (tvFollow.visibility == View.VISIBLE) tvFollow.width else 0
        // Space left for badges is the container width minus the name's left edge, the follow
        // button (if visible), the name text and the badge margin. For example, 300 - 56 - 60 - 80
        // - 4 gives 100px.
        val targetWidth = llAuthorInfo.width - tvAuthorName.left - followWidth - (textWidth.toInt())
        val layoutParams = profileBadgeNameView.layoutParams
        val validTargetWidth = targetWidth - if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginStart else 0
        profileBadgeNameView.bindBadges(user?.wear_badges, user, validTargetWidth)
    }

    private fun onWebViewTouch(topicWebView: PortAiCustomActionWebView, webViewLayoutListener: ViewTreeObserver.OnGlobalLayoutListener, view: View, event: MotionEvent): Boolean {
        // The first touch on the scroller removes the layout listener, so later web view height
        // changes no longer scroll to the reply target.
        topicWebView.viewTreeObserver.removeOnGlobalLayoutListener(webViewLayoutListener)
        return false // 始终返回false，让触摸事件继续传递
    }

    /**
     * Shows the list inside the scroller, puts the given row at its top edge, then runs the
     * callback.
     */
    private fun scrollToPosition(index: Int, callback: (() -> Unit)?) {
        mBinding.scrollerLayout.scrollToChildWithOffset(mBinding.rvTopicComment, 0)
        mBinding.rvTopicComment.scrollToPosition(index)
        val layoutManager = mBinding.rvTopicComment.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(index, 0)
        }
        callback?.invoke()
    }

    private fun scrollToCommentsAndRun(callback: (() -> Unit)?) {
        scrollToComments()
        callback?.invoke()
    }

    /**
     * Scrolls to the comment given by the launch arguments and opens the input dialog when editing.
     */
    private fun scrollToTarget(callback: (() -> Unit)? = null) {
        // Called after each model build. It returns until the comment feature is on and
        // isReadyToScroll passes. For example, edit "1" with replyTo "-1" scrolls to the comments
        // after 50ms and opens the root reply dialog. edit "1" with replyTo "c42" scrolls to that
        // comment's row and opens its reply input.
        if (!ConfigManager.getInstance().isFeatureEnabled("news_topic_comment") || !isReadyToScroll()) return
        if (NumberUtils.parseInt(edit) > 0
            || !TextUtils.isEmpty(replyTo)
        ) {
            if (isReplyToRoot(replyTo)) {
                mBinding.scrollerLayout.postDelayed({ scrollToCommentsAndRun(callback) }, 50)
            } else {
                val index = findCommentPosition(replyTo)

                // With no adapter yet the count falls back to 0, so only index 0 would pass.
                val adapter = epoxyController
                    ?.adapter
                val count = adapter?.itemCount ?: DEFAULT_INDEX
                // findCommentPosition returns -1 when not found, which fails this check, so
                // the scroll is skipped.
                if (index >= 0 && index <= count) {
                    mBinding.rvTopicComment.postDelayed({ scrollToPosition(index, callback) }, 50)
                } else {
                    callback?.invoke()
                }
            }

            // The input opens at once, while the scroll above is still pending on its 50ms post. A
            // comment id not found among the models opens no dialog.
            if (NumberUtils.parseInt(edit) > 0) {
                if (TextUtils.isEmpty(replyTo) || replyTo == "-1") {
                    showReplyDialog()
                } else {
                    val comment = findCommentById(replyTo)
                    if (comment != null) {
                        showCommentInput(comment)
                    }
                }
            }

            // Rebinds the author bar 100ms later from the real scroll position reached by the
            // target scroll.
            if (replyTo != null) {
                mBinding.scrollerLayout.postDelayed({ bindAuthorFromScroll() }, 100)
            }

            // Clearing both makes later model builds skip this block. Only the web view layout
            // listener restores replyTo from the arguments.
            edit = null
            replyTo = null
        } else {
            callback?.invoke()
        }
    }

    private fun bindAuthorFromScroll() {
        // canScrollVertically(-1) is false at the very top, which selects the default (hidden)
        // author bar.
        bindAuthorInfo(!mBinding.scrollerLayout.canScrollVertically(-1))
    }

    private fun findCommentById(commentId: String?): Comment? {
        // Scans top-level and child comment models in adapter order and returns the first id
        // match, or null.
        if (TextUtils.isEmpty(commentId)) return null

        val items = epoxyController?.adapter?.copyOfModels ?: emptyList()
        for (item in items) {
            if (item is CommentItemViewModel) {
                val comment = item.comment
                if (comment?.id == commentId) return comment
            } else if (item is CommentChildItemModel) {
                val comment = item.comment
                if (comment?.id == commentId) return comment
            }
        }
        return null
    }

    private fun isReplyToRoot(replyToId: String?): Boolean = replyToId == "-1"

    private fun isScrolledPastHeader(): Boolean =
        mBinding.scrollerLayout.computeVerticalScrollOffset() > 60.dp()

    /**
     * Does nothing without a target id. When parent_id is "0", the item's id goes first and the
     * second id is empty. Otherwise parent_id goes first and the item's id second. For example, id
     * "c5" with parent "c1" passes "c1" then "c5".
     */
    internal fun showCommentInput(item: Comment) {
        if (TextUtils.isEmpty(item.target_id)) return
        ArticleActions.INSTANCE.alertCommentAddedInputMsgDialog(
            context,
            "Topic",
            item.target_id,
            item.user?.name ?: "",
            if (TextUtils.equals(item.parent_id, "0")) item.id ?: "" else item.parent_id ?: "",
            if (TextUtils.equals(item.parent_id, "0")) "" else item.id ?: "",
            commentDialogCallback
        )
    }

    /**
     * For example, "k-c7" gives c7's row, "k-c7-c9" first looks for the container of c7's
     * children, and "k-null" gives the comment header index. Empty keys or keys with fewer than
     * two parts return -1.
     */
    private fun findPositionByMemoryKey(memoryKey: String?): Int {
        if (TextUtils.isEmpty(memoryKey)) return -1

        // The memory key has the form "<prefix>-<commentId>[-<childId>]"
        val segment = memoryKey!!.split("-".toRegex()).toTypedArray()
        if (segment.size < 2 || TextUtils.isEmpty(segment[1])) return -1

        val parentId = segment[1]
        if (parentId == "null") {
            return findDividerIndex()
        }

        val isChildComment = segment.size > 2 && !TextUtils.isEmpty(segment[2])
        return findCommentPosition(parentId, isChildComment)
    }

    /**
     * For child comments, a container model whose parentId matches wins first. Otherwise the first
     * top-level or child model with that id is used, and -1 means not found.
     */
    private fun findCommentPosition(commentId: String?, isChildComment: Boolean = false): Int {
        if (TextUtils.isEmpty(commentId)) return -1

        val items = epoxyController?.adapter?.copyOfModels ?: emptyList()

        if (isChildComment) {
            items.forEachIndexed { index, model ->
                if (model is CommentContainerViewModel && commentId == model.parentId) {
                    return index
                }
            }
        }

        items.forEachIndexed { index, model ->
            if (model is CommentItemViewModel) {
                if (model.comment?.id == commentId) return index
            } else if (model is CommentChildItemModel) {
                if (model.comment?.id == commentId) return index
            }
        }

        return -1
    }

    /**
     * Returns -1 when no controller or no header model exists.
     */
    private fun findDividerIndex(): Int {
        val items = epoxyController
            ?.adapter
            ?.copyOfModels ?: emptyList()

        return items.indexOfFirst { it is CommentDetailListHeaderViewModel }
    }

    /**
     * Topic posts need both isLoadFinished and a rendered page, while other articles need only
     * isLoadFinished. In both cases the adapter must already hold at least one model.
     */
    private fun isReadyToScroll(): Boolean {
        return withState(viewModel) {
            val article = it.article
            val articleReady = if (article != null && article.isTopicPost()) {
                LogUtils2.debug(
                    "TopicArticleNewDetailFragment",
                    "loadArticleDetailFinish " + it.loadArticleDetailFinish + "  loadRecommendArticlesFinish:" + it.loadRecommendArticlesFinish
                        + "  loadSocialAdFinish:" + it.loadSocialAdFinish + "  loadUsersFinish:" + it.loadUsersFinish + " loadCommentsFinish:"
                        + it.loadCommentsFinish
                )
                LogUtils2.debug("TopicArticleNewDetailFragment", "webViewLoadFinish " + viewModel.isWebViewReady + " ")
                viewModel.isLoadFinished() && viewModel.isWebViewReady
            } else {
                viewModel.isLoadFinished()
            }
            var isResultHas = false
            if (articleReady) {
                val items = epoxyController
                    ?.adapter
                    ?.copyOfModels
                isResultHas = !items.isNullOrEmpty()
            }
            isResultHas
        }
    }

    /**
     * Dismisses the dialog only when close is true and an article is loaded.
     */
    private fun closeCommentDialog(close: Boolean = false) {
        withState(viewModel) { state ->
            if (close && state.article != null) {
                ArticleActions.INSTANCE.dismissCommentDialog(context)
            }
        }
    }

    private fun togglePraise() {
        withState(viewModel) { state ->
            val article = state.article ?: return@withState
            // The like result passes through onLikeResult, the same path as the article_like bus
            // event.
            ArticleActions.INSTANCE.likeOrUnlikeArticle(article) { _, result -> result?.let { onLikeResult(it) } }
        }
    }

    private fun toggleFavorite() {
        withState(viewModel) { state ->
            val article = state.article ?: return@withState
            // Requests the opposite of the current bookmark flag, with a null scopes treated as
            // not bookmarked.
            ShareUtils.parseAndCollectBookmark("Topic", article.id, !(article.scopes?.isBookmarked ?: false))
        }
    }

    /**
     * Tracking labels depend on isTopicPost. A share result with state 0 is reported to the
     * server, and the private setting appears only for the viewer's own article.
     */
    private fun share() {
        withState(viewModel) {
            val article = it.article ?: return@withState
            val shareTrackData = ShareTrackConstants.createShareInfo(
                if (article.isTopicPost()) "\u957f\u6587\u9876\u90e8" else "\u8ba8\u8bba\u8be6\u60c5\u9876\u90e8",
                if (article.isTopicPost()) "\u957f\u6587" else "\u77ed\u8bc4",
                article.id
            )
            MiniShareUtils.shareArticle(
                requireActivity() as FBaseActivity<*>, article, false, it.isShowSetting, shareTrackData,
                this, { _, result ->
                    if (result != null && result.state == 0) {
                        ApiService.reportShare("Topic", article.id).enqueue(object : ApiService.EmptyRequestCallback() {})
                    }
                }, showPrivateSetting = article.isSelf()
            )
            CommunityTracker.trackCommunityInteraction(article.id, if (article.isTopicPost()) "\u957f\u6587\u8be6\u60c5\u9875" else "\u8ba8\u8bba\u8be6\u60c5\u9875", "\u5206\u4eab")
        }
    }

    /**
     * Progress is (scrollY + screen height) / measured page height. For example, 0 + 2000 over
     * 8000 gives 0.25. A zero height counts as 1 so the division cannot fail, and without a web
     * view progress stays 0.
     */
    private fun trackArticleExit() {
        withState(viewModel) { state ->
            val article = state.article ?: return@withState
            var progress = 0f

            val topicWebView = topicWebView
            if (topicWebView != null) {
                // Measuring with UNSPECIFIED gives the full content height, not the visible
                // viewport.
                topicWebView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                var height = topicWebView.measuredHeight
                if (java.lang.Float.compare(height.toFloat(), 0f) == 0) {
                    height = 1
                }
                progress = (topicWebView.scrollY + DensityUtils.getScreenHeight(context)) * 1.0f / height
            }

            TrackEvents.trackArticleDetailView(article.title, article.id, if (article.isTopicPost()) "\u957f\u6587" else "\u77ed\u8bc4", progress, article.author?.name ?: "", article.detail_url, 0L, false, referrer)
        }
    }

    internal fun showTopicInput() {
        withState(viewModel) { state ->
            val article = state.article ?: return@withState
            ArticleActions.INSTANCE.alertTopicAddedInputMsgDialog(context, article, commentDialogCallback)
            CommunityTracker.trackCommunityInteraction(article.id, if (article.isTopicPost()) "\u957f\u6587\u8be6\u60c5\u9875" else "\u8ba8\u8bba\u8be6\u60c5\u9875", "\u56de\u590d")
        }
    }

    /**
     * Opens a root-level reply with an empty name and null ids, sharing the same added-comment
     * callback.
     */
    private fun showReplyDialog() {
        withState(viewModel) { state ->
            val article = state.article ?: return@withState
            ArticleActions.INSTANCE.alertCommentAddedInputMsgDialog(
                context, "Topic", article.id, "", null, null, true, commentDialogCallback
            )
            CommunityTracker.trackCommunityInteraction(article.id, if (article.isTopicPost()) "\u957f\u6587\u8be6\u60c5\u9875" else "\u8ba8\u8bba\u8be6\u60c5\u9875", "\u56de\u590d")
        }
    }

    /**
     * offline_url wins when non-empty, else detail_url is used. webViewLoaded resets so the next
     * full progress counts as a fresh page load.
     */
    private fun loadDetailUrl() {
        withState(viewModel) { state ->
            val article = state.article ?: return@withState
            val url = if (TextUtils.isEmpty(article.offline_url)) article.detail_url else article.offline_url
            webViewLoaded = false
            url?.let {
                loadUrl(it)
            }
        }
    }

    /**
     * A null error is ignored. Otherwise the skeleton and bar hide and the SSL error view takes
     * over, using dataErrorView, which may still be null.
     */
    private fun showSSLError(error: SslError?) {
        if (error == null) return
        hideSkeletonDelayed()
        hideBottomBar()
        SslErrorHelper.showSslErrorView(topicWebView, dataErrorView, error, null)
    }

    private fun isLoadedUrlOrigin(origin: String): Boolean {
        val loaded = Uri.parse(loadedUrl ?: return false)
        val requested = Uri.parse(origin)
        if (loaded.host.isNullOrEmpty()) return false
        return loaded.scheme.equals(requested.scheme, ignoreCase = true) &&
            loaded.host.equals(requested.host, ignoreCase = true) &&
            loaded.port == requested.port
    }

    private fun loadUrl(url: String) {
        loadedUrl = url
        val accountService = RouterTable.openAccountService().provider().get()
        // A logged-in user with a token gets cookies synced first, then a load with headers keyed
        // by device id plus the current time. Everyone else gets a plain load.
        if (accountService != null && accountService.isLoggedIn() && !TextUtils.isEmpty(accountService.token)) {
            val requestKey = DeviceUtils.getDeviceId() + System.currentTimeMillis()

            JsTokenManager.instance.synchonizeCookieAndLoadUrl(object : JsTokenManager.TokenCallback {
                override fun getToken(token: String) {
                    topicWebView?.let {
                        it.loadUrl(url, JsTokenManager.instance.getHeader(requestKey))
                    }
                }

                override fun onError(code: Int, message: String) {
                    WebErrorDialogs.showErrorDialog(code, requireActivity(), null)
                }
            }, url)
        } else {
            topicWebView?.loadUrl(url)
        }
    }

    /**
     * The controller reference is refreshed on every build. Removing before adding keeps exactly
     * one build listener. No models are built until an article is in state.
     */
    private fun buildComments() {
        mBinding.rvTopicComment.withModels {
            epoxyController = this
            withState(viewModel) { state ->
                if (state.article == null) return@withState
                removeModelBuildListener(modelBuildFinishedListener)
                addModelBuildListener(modelBuildFinishedListener)
                TopicDetailModelsBuilder(this, this@TopicArticleNewDetailFragment)(state)
            }
        }
    }

    private fun EpoxyController.bindCommentModels() {
        // Epoxy duplicate filtering is on only when the state holds comments.
        withState(viewModel) { state ->
            setFilterDuplicates(state.comments.isNotEmpty())
        }
    }

    /**
     * Hides any error view and shows a fresh skeleton.
     */
    private fun onRefreshLoading() {
        dataErrorView?.visibility = View.GONE
        showSkeleton()
    }

    /**
     * Skipped when the fragment is not enabled or has no context. Index 0 places the web view
     * above the comment list in the scroller, and only launches with a replyTo watch its layout.
     */
    private fun initWebView() {
        if (!isFragmentEnable()) return
        val context = context ?: return
        val webView = PortAiCustomActionWebView(context)
        topicWebView = webView
        mBinding.scrollerLayout.addView(webView, 0)
        configureWebView()
        if (!TextUtils.isEmpty(replyTo)) {
            observeWebViewLayout()
        }
    }

    /**
     * Scrolls to the reply target whenever the web view height changes, until the user touches the page.
     */
    private fun observeWebViewLayout() {
        // After the page is ready, each new positive height reloads replyTo from the arguments and
        // retries the target scroll, since content growth moves the comments. The scroller's touch
        // listener is replaced so the first touch stops this.
        val topicWebView = topicWebView ?: return
        val webViewLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            var lastHeight = 0

            override fun onGlobalLayout() {
                if (viewModel.isWebViewReady) {
                    val height = topicWebView.height
                    if (height > 0 && height != lastHeight) {
                        lastHeight = height
                        LogUtils2.debug("TopicArticleNewDetailFragment", "topicWebView height:$height")
                        replyTo = getStringExtra("replyTo")
                        scrollToTarget()
                    }
                }
            }
        }
        topicWebView.viewTreeObserver.addOnGlobalLayoutListener(webViewLayoutListener)
        mBinding.scrollerLayout.setOnTouchListener { view, event ->
            onWebViewTouch(topicWebView, webViewLayoutListener, view, event)
        }
    }

    private fun configureWebView() {
        val webView = topicWebView ?: return
        UrlTracker.configureWebViewDefault(webView)
        val userAgentString = webView.settings.userAgentString
        fontSize = AppPreferences.getNewsTextSize(0)
        // Appends the text size to the user agent. For example, size 2 gives "<agent>
        // lbTextSize/2".
        webView.settings.userAgentString = String.format("%s %s%d", userAgentString, "lbTextSize/", fontSize)
        UrlTracker.addJsApiByClass(activity, webView, LBJsApi::class.java)
        webView.isFocusable = false

        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                // Grants the location prompt only to the loaded page's origin, and the false
                // argument keeps the grant from being remembered.
                callback.invoke(origin, isLoadedUrlOrigin(origin), false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onHideCustomView() {
                fullscreenController.hideCustomView()
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Only the first 100% after each loadDetailUrl counts, which then tries
                // renderTopic.
                if (!webViewLoaded && newProgress == 100) {
                    webViewLoaded = true
                    renderTopic()
                }
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                fullscreenController.showCustomView(view, callback)
            }
        }

        val nativeWebViewClient = NativeWebViewClient()
        webView.webViewClient = nativeWebViewClient
        nativeWebViewClient.setSslInterceptor { _, _, error -> showSSLError(error) }

        webView.setFixInViewpagerTouchConflict(true, mBinding.scrollerLayout)
        // The icon view gets this web view only while the fragment is added, and null otherwise.
        ChatGptIconView.register { if (isAdded) webView else null }

        webView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The first bottom-edge change after the controller exists marks the content
                // resized and rebuilds the models, then the listener removes itself.
                if (bottom != oldBottom && epoxyController != null) {
                    viewModel.setContentResized(true)
                    epoxyController?.requestModelBuild()
                    webView.removeOnLayoutChangeListener(this)
                }
            }
        })
    }

    private fun renderPrivateSocial(privateSocial: Int) {
        withState(viewModel) { _ ->
            if (viewModel.isWebViewReady) {
                topicWebView?.let { getTopicWebView ->
                    getTopicWebView.evaluateJavascript(String.format("javascript:try{renderPrivateSocial(%d)}catch(error){}", privateSocial)) { }
                }
            }
        }
    }
}
