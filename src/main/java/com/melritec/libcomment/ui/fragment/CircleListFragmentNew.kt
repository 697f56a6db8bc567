/*
 * Shows a community recommendation feed in an Epoxy recycler view, backed by
 * CircleListViewModelNew. Pull-to-refresh, load-more, LiveEventBus keys and EventBus subscriptions
 * all become view model calls. Observers on the view model's LiveData end the refresh indicators
 * and request a model build. buildModels then reads wrapperLiveData and failedLiveData and emits
 * an error view, an empty view, or topped boxes followed by feed items, while visibility callbacks
 * feed a shared TrackExecutor for exposure tracking. initViews must run before any build so the
 * controller exists, and onResume performs the first page load behind a skeleton.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.EpoxyController
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager as LBStickyHeaderLinearLayoutManager
import com.melritec.android.libui.tiptext.TipTool
import com.melritec.android.libui.tiptext.TriangleTipDrawable
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.android.mdcomment.export.event.DynamicTabScrollTopEvent
import com.melritec.android.mdcomment.export.event.HotEventCountChangeEvent
import com.melritec.android.mdcomment.export.inter.DataCallback
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.android.mdmarket.export.router.IMarketBusinessService
import com.melritec.common.base.MBaseFragment
import com.melritec.common.dialog.pier.ChooseAddArticleDialog
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.manager.dialog.DialogManager
import com.melritec.common.manager.dialog.DialogTask
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.uiLib.epoxy.LBEpoxyRecyclerView
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.common.utils.track.TrackState
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FrgCircleListBinding
import com.melritec.libcomment.util.NewsItemHelper
import com.melritec.libcomment.util.RecyclerViewArticlePreloadHelper
import com.melritec.libcomment.util.RichEditLauncher
import com.melritec.libcomment.util.ShowConfig
import com.melritec.libcomment.util.ShowInfo
import com.melritec.libcomment.util.TipRenderer
import com.melritec.libcomment.util.TopicTipHelper
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.addArticleWithComments
import com.melritec.libcomment.util.addTopSpace
import com.melritec.libcomment.util.addFeaturedBoxesFrom
import com.melritec.libcomment.util.addFeaturedBoxes
import com.melritec.libcomment.viewmodel.CircleListViewModelNew
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.option.ServiceLocator
import skin.support.content.res.SkinCompatResources
import emptyview.addEmptyViewDefaultsWithTitle
import emptyview.addErrorViewDefaults
import common.view.widget.VisibilityAwareItem

@Route(path = "/community/comment_circle_fragment_new")
class CircleListFragmentNew : MBaseFragment<FrgCircleListBinding?>(), TraceInfoListener {
    /**
     * The factory instance acts as the lazy initializer, so the account service is fetched from
     * the router only when an editor is first launched and memberId is read.
     */
    private val accountServiceLazy = lazy(AccountServiceFactory.INSTANCE)
    private val epoxyTrackerLazy = lazy(VisibilityTrackerFactory.INSTANCE)
    /**
     * Assigned by ModelsConfigurator; buildModels emits nothing while it is still null.
     */
    private var controller: EpoxyController? = null
    private val preloadHelper = RecyclerViewArticlePreloadHelper()
    /**
     * Passed as the interaction source name to both editor launches in AddArticleDialogCallback.
     */
    private var feedName: String = "社区推荐feed流"
    private val viewModelLazy = lazy { ViewModelProvider(this).get(CircleListViewModelNew::class.java) }
    /**
     * Instance field, so the skeleton and initial loadPage in onResume run once per fragment
     * instance, not on every resume.
     */
    private var initialLoadDone = false
    /**
     * -1 marks the original top padding as not yet captured; the first banner visibility callback
     * stores recyclerView.paddingTop here for later restoring.
     */
    private var listTopPadding = -1
    /**
     * Resolved during construction; the cast throws ClassCastException if the located service is
     * not an IMarketBusinessService.
     */
    private val marketService: IMarketBusinessService = ServiceLocator.instance.businessService().get() as IMarketBusinessService
    /**
     * Created once and reused so removeCallbacks in scheduleWriteTopicTip matches the runnable
     * posted earlier.
     */
    private var tipRunnable: Runnable? = null
    private val viewModel: CircleListViewModelNew by viewModelLazy
    private val accountService: AccountService by accountServiceLazy
    private val epoxyTracker: EpoxyVisibilityTracker by epoxyTrackerLazy
    /**
     * Shared by feed article and live item exposures; task ids combine the item id with this
     * class's name.
     */
    private val exposureTracker: TrackExecutor = TrackExecutor()

    private fun isTipEnabled(): Boolean {
        return true
    }

    /**
     * Called from onResume. (10 * Math.random()).toInt() yields 0..9, and values 0, 2, 4, 6, 8
     * return early; e.g. 0.37 gives 3, which schedules. Removing any pending runnable before
     * posting means several resumes within one second leave only one tip, one second after the
     * last.
     */
    private fun scheduleWriteTopicTip() {
        if (!isVisible || isDetached) return
        // the tip is scheduled on roughly half of the calls only
        val random = (10 * Math.random()).toInt()
        if (random % 2 == 0) return
        if (tipRunnable == null) {
            tipRunnable = Runnable { showWriteTopicTip() }
        }
        mBinding!!.ivToComment.removeCallbacks(tipRunnable)
        mBinding!!.ivToComment.postDelayed(tipRunnable, 1000)
    }

    private fun showWriteTopicTip() {
        // Visibility is checked again inside render because the fragment can leave the screen
        // between scheduling and the helper's callback; passing lifecycle ties the tip to the
        // fragment's lifecycle.
        TopicTipHelper.showTipIfDue("WriteTopicPage", object : TipRenderer {
            override fun render(showInfo: ShowInfo, showConfig: ShowConfig) {
                if (isVisible && !isDetached) {
                    TipTool.Builder(mBinding!!.ivToComment)
                        .setBackgroundFactory(TriangleTipDrawable(SkinCompatResources.getColor(requireContext(), R.color.brand_100)))
                        .setLocation(48, 0, 0)
                        .setText(showInfo.tip)
                        .setDismissDelay(showConfig.getDismissDelayValue())
                        .setLifecycle(lifecycle)
                        .build()
                        .scheduleShow()
                }
            }
        })
    }

    private fun showChooseAddArticleDialog() {
        // The dialog is handed to its own listener so each option can dismiss it before opening an
        // editor.
        val addArticleDialog = ChooseAddArticleDialog()
        addArticleDialog.setChooseAddArticleDialogListener(AddArticleDialogCallback(addArticleDialog))
        addArticleDialog.show(activity)
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_circle_list
    }

    override fun getSensorPageName(): String {
        return "lb_content_recommand_feed"
    }

    override fun initObserver() {
        // Every observer here uses the fragment as lifecycle owner, so delivery stops when it is
        // destroyed; each bus key maps one article change (create, update, delete, like, comment
        // count, vote) onto a view model call.
        LiveEventBus.get("topic_create", Article::class.java).observe(this, Observer<Article> { value: Article ->
            if (!isTipEnabled()) return@Observer
            viewModel.prependArticle(value)
        })
        LiveEventBus.get("topic_update", Article::class.java).observe(this, Observer<Article> { value: Article -> viewModel.updateArticle(value) })
        LiveEventBus.get("topic_delete", String::class.java).observe(this, Observer<String> { id: String ->
            if (TextUtils.isEmpty(id)) return@Observer
            viewModel.removeArticle(id)
        })
        LiveEventBus.get("topic_anim_completed", Boolean::class.java).observe(this, Observer<Boolean> { onTopicAnimCompleted() })
        // A null target_id reaches updateLike as an empty string.
        LiveEventBus.get("article_like", LikeToggleResultWrapper::class.java).observe(this, Observer<LikeToggleResultWrapper> { result: LikeToggleResultWrapper ->
            viewModel.updateLike(result.target_id ?: "", result.isLiked, result.likeCount())
        })
        LiveEventBus.get("comment_total_count", ArticleCommentTotalCountEvent::class.java).observe(this, Observer<ArticleCommentTotalCountEvent> { articleCommentTotalCountEvent: ArticleCommentTotalCountEvent ->
            if (TextUtils.isEmpty(articleCommentTotalCountEvent.articleId)) {
                return@Observer
            }
            // The isEmpty check above returns for a null articleId, so the !! here cannot throw.
            viewModel.updateCommentsCount(articleCommentTotalCountEvent.articleId!!, articleCommentTotalCountEvent.totalCommentCount)
        })
        LiveEventBus.get("topic_vote_changed", TopicVoteDisRunWrapper::class.java).observe(this, Observer<TopicVoteDisRunWrapper> { topicVoteDisRunWrapper: TopicVoteDisRunWrapper -> viewModel.updateVote(topicVoteDisRunWrapper) })
        // When the flag becomes true, the list scrolls to the top after 50 ms and the flag is set
        // back to false; the resulting false delivery does nothing, so a later true scrolls again.
        viewModel.refreshingLiveData.observe(this, FunctionObserver<Boolean> { value: Boolean ->
            if (!isDetached && isAdded && value) {
                val recyclerView = mBinding!!.recyclerView
                recyclerView.postDelayed({
                    mBinding!!.recyclerView.scrollToPosition(0)
                    viewModel.refreshingLiveData.setLiveDataValue(false)
                }, 50)
            }
        })
        // A positive count is formatted into the recommendation-count string; with no context the
        // message is empty and showCirclePopMessage drops it.
        viewModel.itemCountLiveData.observe(this, FunctionObserver<Int?> { integer: Int? ->
            if (isDetached || !isAdded) {
                return@FunctionObserver
            }
            if (integer!! > 0) {
                val context = context
                showCirclePopMessage(context?.getString(R.string.community_recomment_count, integer) ?: "")
            }
        })
        // Each data delivery hides the skeleton, stops both refresh indicators and rebuilds
        // models; buildModels reads the current value itself rather than the observed argument.
        viewModel.wrapperLiveData.observe(this, FunctionObserver<Any?> {
            SkeletonHelper.hideSkeleton(mBinding!!.skeletonContainer)
            mBinding!!.refreshLayout.finishRefresh()
            mBinding!!.refreshLayout.finishLoadMore()
            mBinding!!.recyclerView.requestModelBuild()
        })
        // Rebuilding after a failure lets buildModels see failedLiveData as true and emit the
        // error view.
        viewModel.failedLiveData.observe(this, FunctionObserver<Boolean?> {
            SkeletonHelper.hideSkeleton(mBinding!!.skeletonContainer)
            mBinding!!.recyclerView.requestModelBuild()
        })
        // Unlike the refreshing flag, this one is not reset, so only deliveries carrying true
        // cause a scroll.
        viewModel.insertScrollTopLiveData.observe(this, FunctionObserver<Boolean?> { loadInsert: Boolean? ->
            if (loadInsert!!) {
                val recyclerView = mBinding!!.recyclerView
                recyclerView.postDelayed({ mBinding!!.recyclerView.scrollToPosition(0) }, 50)
            }
        })
        // true switches the footer to no-more-data so load-more stops triggering; false just ends
        // the current load-more.
        viewModel.emptyLiveData.observe(this, FunctionObserver<Boolean?> { loadDone: Boolean? ->
            if (loadDone!!) {
                mBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding!!.refreshLayout.finishLoadMore()
            }
        })
    }

    private fun onTopicAnimCompleted() {
        viewModel.resetArticles()
    }

    private fun refreshData() {
        // Pull-to-refresh and the retry listener both come here and rely on loadPage's default
        // arguments.
        viewModel.loadPage()
    }

    private fun loadMore() {
        // Load-more passes true and false to loadPage, unlike the defaults used by refreshData.
        viewModel.loadPage(true, false)
    }

    override fun initViews() {
        val refreshLayout = mBinding!!.refreshLayout
        refreshLayout.setOnRefreshListener { refreshData() }
        refreshLayout.setOnLoadMoreListener { loadMore() }
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        val recyclerView = mBinding!!.recyclerView
        // The visibility tracker is attached before models exist so the visibility listeners fire
        // from the first build.
        epoxyTracker.attach(recyclerView)
        // With no item animator, rebuilt models replace old ones without change animations.
        recyclerView.itemAnimator = null
        recyclerView.setPreserveFocusAfterLayout(false)
        // ModelsConfigurator installs the layout manager and controller; buildModels depends on
        // the controller field it sets.
        recyclerView.withModels(ModelsConfigurator(recyclerView, this))
        mBinding!!.ivToComment.visibility = if (!isTipEnabled()) View.GONE else View.VISIBLE
        mBinding!!.ivToComment.setOnClickListener { showChooseAddArticleDialog() }
        mBinding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The write button dims to 0.6 alpha while the list is dragged or settling and
                // returns to full opacity when idle.
                val scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                mBinding!!.ivToComment.setAlpha(if (scrolling) 0.6f else 1.0f)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scroll deltas reach NewsItemHelper only while the fragment is resumed, so
                // offscreen scrolling is ignored.
                if (lifecycle.currentState != Lifecycle.State.RESUMED) return
                NewsItemHelper.onRecyclerScrolled(recyclerView, dy)
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        preloadHelper.attach(mBinding!!.recyclerView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommunityTabScrollTopEvent(dynamicTabScrollTopEvent: DynamicTabScrollTopEvent) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Tab indexes 3 and 4 both scroll the list to the top, but only index 3 goes on to
            // call autoRefresh() on the refresh layout.
            if (3 == dynamicTabScrollTopEvent.eventType || 4 == dynamicTabScrollTopEvent.eventType) {
                // Ending any load-more first keeps its footer from staying visible after the jump
                // to position 0.
                mBinding!!.refreshLayout.finishLoadMore()
                mBinding!!.recyclerView.scrollToPosition(0)
                if (3 == dynamicTabScrollTopEvent.eventType) {
                    mBinding!!.refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotEventChangeEvent(hotEventChangeEvent: HotEventCountChangeEvent) {
        // Forwards hot event counts straight to the view model; no lifecycle check is made here.
        viewModel.updateTargets(hotEventChangeEvent.target, hotEventChangeEvent.showTargetsCount)
    }

    override fun onPause() {
        super.onPause()
        val smartRefreshLayout = mBinding!!.refreshLayout
        // finishRefresh() and finishLoadMore() run on pause, the same calls made when feed data arrives. TrackState is then
        // reset until the next resume sets the tab and position names.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        TrackState.clear()
    }

    override fun onResume() {
        super.onResume()
        // Passes the current scroll offset with the true flag to NewsItemHelper on each resume,
        // before the tip and the first load.
        NewsItemHelper.onRecyclerScrolled(mBinding!!.recyclerView, mBinding!!.recyclerView.getScrollY(), true)
        scheduleWriteTopicTip()
        if (!initialLoadDone) {
            SkeletonHelper.showSkeleton(mBinding!!.skeletonContainer, R.layout.comment_dynamic_topic_list_skeleton)
            // The initial load passes refreshing = false, so the refreshing observer does not
            // scroll to the top for it.
            viewModel.loadPage(refreshing = false)
            initialLoadDone = true
        }
        // Set on each resume and cleared in onPause, so tracking values hold only while this page
        // is in front.
        TrackState.trackId = "推荐Feed"
        TrackState.trackSource = "顶部"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // unregister is called before register each time the view is created, and onDestroy calls unregister again, so a
        // recreated view goes through unregister before register runs once more.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserFollow(onUserFollowChangeEvent: OnUserFollowChangeEvent) {
        // Failed follow changes are ignored; only successful ones update the author rows.
        if (!onUserFollowChangeEvent.isSuccess) {
            return
        }
        viewModel.updateFollowing(onUserFollowChangeEvent.member_id, onUserFollowChangeEvent.isFollowing)
    }

    override fun onTraceInfo(properties: TraceKeyValue?) {
        // A null properties object is left alone; otherwise the key is overwritten with the same
        // page name getSensorPageName returns.
        if (properties == null) {
            return
        }
        properties.key = "lb_content_recommand_feed"
    }

    protected fun trackFeedClick(article: Article?, algoId: String?) {
        if (article == null) {
            return
        }
        // A null article is not tracked; algoId comes from the data wrapper that built the clicked
        // model.
        ArticleTracker.trackArticleClick(article, "推荐Feed", algoId = algoId)
    }

    protected fun trackFeedExpose(article: Article?, algoId: String?) {
        if (article == null) {
            return
        }
        // Same null guard as trackFeedClick; the third argument is passed as null.
        ArticleTracker.trackArticleExposure(article, "推荐Feed", null, algoId = algoId)
    }

    /**
     * Adapts a Kotlin lambda to the LiveData Observer interface for the view model observers
     * above.
     */
    private inner class FunctionObserver<T>(
        private val function: (T) -> Unit
    ) : Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }
    }

    private inner class AddArticleDialogCallback(
        private val addArticleDialog: ChooseAddArticleDialog
    ) : ChooseAddArticleDialog.ChooseAddArticleDialogListener {
        /**
         * Opens the rich editor for the current member with type "Member", empty strings and null
         * for the remaining arguments, and feedName as the source.
         */
        override fun onPostClick() {
            addArticleDialog.dismiss()
            RichEditLauncher.openRichEditor(
                activity,
                accountService.memberId,
                "Member",
                "",
                "",
                null,
                feedName
            )
        }

        override fun onTweetClick() {
            addArticleDialog.dismiss()
            // Opens the long editor with the same member, type and source name as onPostClick.
            RichEditLauncher.startLongEditor(
                activity,
                accountService.memberId,
                "Member",
                interactionSourceName = feedName
            )
        }

        override fun onDismiss() {}
    }

    /**
     * Invoked through withModels; it installs a sticky header layout manager and a
     * CustomModelsController whose callback routes model building back to buildModels, and stores
     * that controller in the fragment's controller field.
     */
    private inner class ModelsConfigurator(
        private val recyclerView: LBEpoxyRecyclerView,
        private val listener: CircleListFragmentNew
    ) : Function1<EpoxyController, Unit> {
        override fun invoke(withModels: EpoxyController) {
            val context = recyclerView.context
            recyclerView.layoutManager = LBStickyHeaderLinearLayoutManager(context)
            val controller = CircleListFragment.CustomModelsController()
            controller.callback = BuildModelsReference(listener)
            recyclerView.setController(controller)
            listener.controller = controller
        }
    }

    private inner class BuildModelsReference internal constructor(
        private val receiver: CircleListFragmentNew
    ) : Function0<Unit> {
        override fun invoke() {
            // Each controller build calls back into the fragment's buildModels.
            receiver.buildModels()
        }

    }

    /**
     * Error wins over data: with failedLiveData true only the error view is added. Non-null empty
     * data gives the empty view. Any other case, including null data, goes to the topped and feed
     * builders, which emit nothing when data is null.
     */
    private fun buildModels() {
        val controller: EpoxyController = this.controller ?: return
        val data = viewModel.wrapperLiveData.value
        val error = viewModel.failedLiveData.value ?: false
        if (error) {
            controller.addErrorViewDefaults(retryClickListener)
            return
        }
        if (data != null && data.isEmpty) {
            buildEmptyModels(controller)
        } else {
            buildToppedModels(controller)
            buildFeedModels(controller)
        }
    }

    private fun buildEmptyModels(controller: EpoxyController) {
        // The empty view's click reloads through refreshData, like the error view.
        controller.addEmptyViewDefaultsWithTitle(onClickListener = retryClickListener)
    }

    private fun buildToppedModels(controller: EpoxyController?) {
        if (controller == null) {
            return
        }
        val data = viewModel.wrapperLiveData.value
        if (data == null) {
            return
        }
        // The visibility callback is handed over again on every build and may run while models are
        // being built.
        marketService.bindVisibleCallback(controller) { visible: Boolean, view: View ->
            val recyclerView = mBinding!!.recyclerView
            // A visible banner removes the list's top padding. A hidden banner restores the original
            // padding. The change is posted because this callback may run during model building.
            if (listTopPadding < 0) listTopPadding = recyclerView.paddingTop
            // E.g. an original top padding of 24 px becomes 0 while the banner is visible and
            // returns to 24 when it hides.
            val paddingTop = if (visible) 0 else listTopPadding
            recyclerView.post {
                recyclerView.setPadding(recyclerView.paddingLeft, paddingTop, recyclerView.paddingRight, recyclerView.paddingBottom)
            }
            if (visible) {
                // A visible banner view gets a 20 dp bottom padding, converted with toPx.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 20.toPx())
            }
        }

        // Topped boxes use position -1, placing them ahead of feed index 0; a count above 0 adds a
        // spacer under them, and closing a banner removes that featured entry by id.
        val count = controller.addFeaturedBoxes(
            position = -1,
            featured = data.topped ?: arrayListOf(),
            dividerVerticalMargin = 20.toPx(),
            visibleListener = liveExposureCallback,
            clickListener = articleExposureCallback,
            closeBannerClickListener = { p -> viewModel.removeFeatured(p.id) },
            pageName = "DynamicRecommend"
        )
        if (count > 0) {
            controller.addTopSpace(-1, "featured_top_bottom_space")
        }
    }

    private fun buildFeedModels(controller: EpoxyController?) {
        if (controller == null) return
        val data = viewModel.wrapperLiveData.value ?: return
        // algoId and algoIdHeader hold the same wrapper value; one is used for clicks and reports,
        // the other for exposures.
        val algoId = data.algo_id
        val algoIdHeader = data.algo_id
        val exposeTrack = object : VisibilityListener() {
            // Preload state is updated on every change. Becoming visible tracks the author
            // portrait (if position is known) and runs the exposure task. Becoming hidden while
            // the list is still moving calls trackEvent for the id; hiding while idle does nothing
            // more.
            override fun onVisibilityChanged(position: Int?, article: Article, visible: Boolean) {
                preloadHelper.updateArticleVisibility(position, article, visible)
                // E.g. article id "42" gives "42_" followed by this class's name, so the same
                // article keys the same task across rebuilds.
                val id = article.id + "_" + this@CircleListFragmentNew.javaClass.name
                if (visible) {
                    if (position != null) {
                        val author = article.author
                        if (author != null) {
                            CommunityTracker.trackPortraitExposure(author, position)
                        }
                    }
                    exposureTracker.execute(ExposureTask(id) { trackFeedExpose(article, algoIdHeader) })
                    return
                }
                if (mBinding!!.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    exposureTracker.trackEvent(id)
                }
            }
        }

        // Per index, in order: featured boxes for that position plus a spacer if any were added,
        // then the article with comments, then a bottom spacer.
        data.items?.forEachIndexed { index, item ->
            if (controller.addFeaturedBoxes(
                    position = index,
                    featured = data.featured ?: arrayListOf(),
                    dividerVerticalMargin = 20.toPx(),
                    visibleListener = liveExposureCallback,
                    clickListener = articleExposureCallback,
                    closeBannerClickListener = { p -> viewModel.removeFeatured(p.id) },
                    pageName = "DynamicRecommend"
                ) > 0
            ) {
                controller.addTopSpace(index)
            }

            val article1 = item.article
            // An item without an article skips the article model but still gets the bottom spacer.
            if (article1 != null) controller.addArticleWithComments(article = article1, position = index, clickListener = View.OnClickListener {
                trackFeedClick(article1, algoId)
            }, visibleListener = exposeTrack, onUninterestedListener = ArticleActions.FeedReportListener { actionType, actionText ->
                article1.let {
                    viewModel.reportArticle(
                        it.id,
                        it.type,
                        algoId,
                        actionText
                    )
                    // Every feedback choice is reported; a false actionType also removes the
                    // article from the list.
                    if (!actionType) {
                        viewModel.removeArticle(it.id)
                    }
                }
            })

            controller.addTopSpace(index, "topic_bottom_space")
        }
        // A null items list counts as 0.
        val dataCount = data.items?.count()
            ?: 0

        // Called after the loop with the item count as starting position, e.g. 10 for ten items or
        // 0 when items is null.
        controller.addFeaturedBoxesFrom(dataCount, data.featured ?: arrayListOf(), liveExposureCallback)
    }

    /**
     * Used as the featured boxes' clickListener; only LiveModel data produces a content click
     * event.
     */
    private val articleExposureCallback: ExposureCallback = ExposureCallback()
    private inner class ExposureCallback : DataCallback<Any> {
        override fun onDataReceived(data: Any) {
            if (data is LiveModel) {
                CommunityTracker.trackContentClick(data.id, "推荐Feed", "直播", null, null)
            }
        }
    }

    /**
     * Shared by the error and empty views; retrying reloads the first page.
     */
    private val retryClickListener = View.OnClickListener { refreshData() }

    private val liveExposureCallback: VisibilityAwareItem<Any> = object : VisibilityAwareItem<Any>() {
        // LiveModel items follow the same expose-on-visible, trackEvent-on-hide-while-scrolling
        // pattern as feed articles. A TopicActivityFeatured of type "HotEventsBox" goes to
        // trackFeatured on every visibility change, visible or not.
        override fun onVisibilityChanged(position: Int?, data: Any, visible: Boolean) {
            if (data is LiveModel) {
                val id = data.id + "_" + this@CircleListFragmentNew.javaClass.name
                if (visible) {
                    exposureTracker.execute(
                        ExposureTask(id) {
                            CommunityTracker.trackContentExposure(
                                data.id,
                                "推荐Feed",
                                "直播",
                                null,
                                null
                            )
                        }
                    )
                } else {
                    if (mBinding!!.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        exposureTracker.trackEvent(id)
                    }
                }
            } else if (data is TopicActivityFeatured) {
                if (data.type == "HotEventsBox") { // hot event
                    viewModel.trackFeatured(data)
                }
            }
        }
    }

    private fun showCirclePopMessage(message: String) {
        // Empty messages, including the fallback from a null context, are dropped.
        if (TextUtils.isEmpty(message))
            return
        val circleActivityPopView = mBinding!!.viewCircleActivityPop
        // Content is set on the pop view before it is queued, so it is filled in whenever
        // DialogManager shows the task.
        circleActivityPopView.showContent(message)
        val dialogTask = DialogTask.Builder()
            .IDialog(mBinding!!.viewCircleActivityPop)
            .popupInsertType(1)
            .priority("M-400")
            .build()
        DialogManager.getInstance().show(dialogTask)
    }

    /**
     * Serves as the lazy initializer for epoxyTracker; a new tracker is created on first access,
     * which happens in initViews.
     */
    private class VisibilityTrackerFactory private constructor() : Function0<EpoxyVisibilityTracker> {
        override fun invoke(): EpoxyVisibilityTracker {
            return EpoxyVisibilityTracker()
        }

        companion object {
            val INSTANCE = VisibilityTrackerFactory()
        }
    }

    private class AccountServiceFactory private constructor() : Function0<AccountService> {
        override fun invoke(): AccountService {
            // Fetched from the router and cast; a service of another type throws
            // ClassCastException when accountService is first read.
            return RouterTable.openAccountService().get() as AccountService
        }

        companion object {
            val INSTANCE = AccountServiceFactory()
        }
    }
}
