/*
 * Shows one member's activity feed as a refreshable list, with a horizontal row of filter tags
 * above it for All, Featured and one tag per security. initParams takes the member id, sets the
 * default filter and starts the first load. From then on the feed view model's state drives
 * buildModels2, and the stock view model's state feeds the tag row. A tap on a tag or popup item
 * writes the local kind, rebuilds the tags, then sets the view model filter and reloads.
 * LiveEventBus keys and EventBus subscriptions patch the loaded state in place, and a visibility
 * listener reports article exposures through a shared track executor.
 */
package com.melritec.libcomment.ui.fragment

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.libui.relativelayout.TopRefreshHeader
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.CollectionSelectedWrapper
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.android.mdcomment.export.inter.ArticleClickListener
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.mvvm.BaseMvRxListFragment
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.utils.RecyclerViewUtils
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragProfileActivityBinding
import com.melritec.libcomment.ui.view.CommentProfileStockTagItemViewModel
import com.melritec.libcomment.util.buildActivity
import com.melritec.libcomment.util.addTopicDivider
import com.melritec.libcomment.util.isActivityValid
import com.melritec.libcomment.viewmodel.CommonStockViewState
import com.melritec.libcomment.viewmodel.CommonStockViewModel
import com.melritec.libcomment.viewmodel.ProfileActivityState
import com.melritec.libcomment.viewmodel.TopicActivityViewModel3
import com.melritec.libcomment.viewmodel.ProfileViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.event2.KeyPairMatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import appcontext.AppContextHolder
import unnamed.visibleOrGone

class ProfileActivityFragment : BaseMvRxListFragment<ProfileActivityState, FragProfileActivityBinding>() {

    /**
     * Shared by the visibility listener below: it gets an ExposureTask when an article becomes
     * visible, and a trackEvent call with the same key when that article leaves during a scroll.
     */
    private val exposureTracker = TrackExecutor()
    private val visibilityTracker by lazy { EpoxyVisibilityTracker() }
    /**
     * Scoped to the host activity, so the cast fails on first access if the host is not an
     * AppCompatActivity.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity).get(ProfileViewModel::class.java)
    }
    private val viewModel: TopicActivityViewModel3 by fragmentViewModel()
    private val stockViewModel: CommonStockViewModel by fragmentViewModel()
    /**
     * Stays empty until initParams reads the arguments; topic_create events are matched against
     * it.
     */
    private var memberId: String = ""
    /**
     * The selected tag: KIND_ALL, KIND_FEATURE, or a security's counter_id, with null counter ids
     * stored as "". Tag builds compare against it to mark the selected tag.
     */
    private var kind: String = KIND_ALL
    private val visibilityListener = object : VisibilityListener() {
        override fun onVisibilityChanged(position: Int?, article: Article, visible: Boolean) {
            // An article with id 42 gets the key "42_ProfileActivityFragment", so the visible and
            // hidden calls for the same article meet on one key.
            val key = article.id + "_ProfileActivityFragment"
            if (visible) {
                exposureTracker.execute(ExposureTask(key) {
                    showArticleActions(article)
                })
            } else if (mBinding.rvProfileActivity.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                exposureTracker.trackEvent(key)
            }
        }

    }
    private val clickListener = object : ArticleClickListener {
        override fun onArticleClick(article: Article) {
            openArticle(article)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(memberId: String?): ProfileActivityFragment {
            val fragment = ProfileActivityFragment()
            val bundle = Bundle()
            // A null member id is stored as "", so initParams never reads null for it.
            bundle.putString("member_id", memberId ?: "")
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Kind codes passed to setFilter; a security tag passes its counter_id in the same slot
         * instead.
         */
        const val KIND_ALL = "0"
        const val KIND_FEATURE = "1"
        const val KIND_TOPIC = "2"
    }


    /**
     * Reads kind from the view model's state, not the local kind field, and is called once for
     * each row built.
     */
    private fun getKindLabel(): String {
        return withState(viewModel) { it.kind }
    }

    private fun loadData() {
        // The securities load into topicSecurities, and the observer in initObserver rebuilds the
        // tag row when they arrive.
        stockViewModel.setTarget("Member", memberId)
        stockViewModel.loadSimpleViews()
    }

    private fun initTabView() {
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // gap between neighbouring tags
                if (parent.getChildAdapterPosition(view) > 0) {
                    // Converts 8dp to pixels, e.g. 24px at density 3; the first tag gets no left
                    // gap.
                    outRect.left = (8 * view.resources.displayMetrics.density).toInt()
                }
            }
        }
        val recyclerView = mBinding.epoxyTabRv
        // Clears earlier decorations so another call to initTabView does not stack gaps.
        while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
        recyclerView.addItemDecoration(itemDecoration)

        val layoutManager = LinearLayoutManager(mBinding.epoxyTabRv.context, RecyclerView.HORIZONTAL, false)
        mBinding.epoxyTabRv.layoutManager = layoutManager

        // Selection is shown through the view's selected state, leaving the look to the tag's
        // background.
        // Setting kind before rebuilding makes the redrawn tags show the new selection before the
        // feed reloads.
        val clickAll = {
            kind = KIND_ALL
            mBinding.epoxyTabRv.requestModelBuild()
            refreshCurrentKind()
        }
        val clickFeature = {
            kind = KIND_FEATURE
            mBinding.epoxyTabRv.requestModelBuild()
            refreshCurrentKind()
        }
        // Runs on every requestModelBuild and adds All, then Featured only when featureTotalCount
        // is above zero, then one tag per security in list order.
        mBinding.epoxyTabRv.withModels {
            val tagAll = CommentProfileStockTagItemViewModel()
            tagAll.id("commentProfileStockTagItemView_All")
            tagAll.setCurSelected(kind == KIND_ALL)
            tagAll.setName(AppContextHolder.getContext().getString(R.string.common_all))
            tagAll.setClickListener { clickAll() }
            add(tagAll)
            // State is read at build time, which is why the featureTotalCount and topicSecurities
            // observers must request a rebuild.
            withState(viewModel) { state ->
                if (state.featureTotalCount > 0) {
                    val tagFeature = CommentProfileStockTagItemViewModel()
                    tagFeature.id("commentProfileStockTagItemView_Feature")
                    tagFeature.setCurSelected(kind == KIND_FEATURE)
                    tagFeature.setName(AppContextHolder.getContext().getString(R.string.comment_featured))
                    tagFeature.setClickListener { clickFeature() }
                    add(tagFeature)
                }
            }
            withState(stockViewModel) { state ->
                state.topicSecurities.forEach { security ->
                    val tagStock = CommentProfileStockTagItemViewModel()
                    tagStock.id("commentProfileStockTagItemView_" + (security.counter_id ?: ""))
                    tagStock.setCurSelected(kind == (security.counter_id ?: ""))
                    tagStock.setName(security.counter_name)
                    tagStock.setClickListener {
                        kind = (security.counter_id ?: "")
                        mBinding.epoxyTabRv.requestModelBuild()
                        refreshCurrentKind()
                    }
                    add(tagStock)
                }
            }
        }
        // The popup always offers All and Featured, even when the tab row hides Featured because
        // its count is zero.
        mBinding.tabMoreView.setOnClickListener { view ->
            withState(stockViewModel) { state ->
                // lists every tag, including those scrolled out of the tab row
                val popup = PopupMenu(view.context, view)
                popup.menu.add(R.string.common_all).setOnMenuItemClickListener {
                    clickAll()
                    true
                }
                popup.menu.add(R.string.comment_featured).setOnMenuItemClickListener {
                    clickFeature()
                    true
                }
                state.topicSecurities.forEach { security ->
                    popup.menu.add(security.counter_name).setOnMenuItemClickListener {
                        kind = (security.counter_id ?: "")
                        mBinding.epoxyTabRv.requestModelBuild()
                        refreshCurrentKind()
                        true
                    }
                }
                popup.show()
            }
        }
    }


    /**
     * A null action reaches setFilter as "".
     */
    private fun refreshCurrentKind() {
        loadFeed(null, kind)
    }

    private fun loadFeed(action: String?, kind: String) {
        // setFilter runs before refreshData, so the reload uses the new kind.
        withState(viewModel) {
            viewModel.setFilter(action ?: "", kind)
            refreshData()
        }
    }

    /**
     * Null articles are ignored; the click only records a tracking event with this screen's label.
     */
    private fun openArticle(article: Article?) {
        if (article == null) {
            return
        }
        ArticleTracker.trackArticleClick(article, "profile 页")
    }


    /**
     * Called from the exposure task once an article becomes visible; null articles are ignored.
     */
    private fun showArticleActions(article: Article?) {
        if (article == null) {
            return
        }
        ArticleTracker.trackArticleExposure(article, "profile 页", null)
    }


    private fun updateScrollButtons() {
        // Shows the shadow and divider only when the tags are wider than their row.
        val visible = RecyclerViewUtils.isOverflowing(mBinding.epoxyTabRv)
        mBinding.tabShadowView.visibleOrGone(visible)
        mBinding.tabDividerView.visibleOrGone(visible)
    }

    override fun getStateViewModel(): RequestViewModel<ProfileActivityState> {
        return viewModel
    }

    /**
     * Invalid activities are skipped, but each row keeps its list index. With three activities and
     * the middle one invalid, rows are built for indices 0 and 2, and the divider helper sees the
     * same gaps.
     */
    override fun buildModels2(controller: EpoxyController) {
        withState(viewModel) { state ->
            state.list.forEachIndexed { index, activity ->
                if (isActivityValid(activity)) {
                    controller.buildActivity(activity, index, true, visibilityListener, clickListener, getKindLabel())
                    controller.addTopicDivider(index)
                }
            }
        }
    }

    override fun getRecyclerView(): EpoxyRecyclerView {
        // Attaches the tracker each time the base class asks for the list, so exposure callbacks
        // cover the feed.
        visibilityTracker.attach(mBinding.rvProfileActivity)
        return mBinding.rvProfileActivity
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        // Uses a safe call, so the result is null when the binding is not available.
        return mBinding?.refreshLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_profile_activity
    }

    override fun initObserver() {
        // New topics are prepended only when their author is this member; an article with no
        // author id is ignored.
        LiveEventBus.get("topic_create", Article::class.java).observe(this, Observer<Article> { article ->
            val id = article.author?.id
            if (id != null && id == memberId) {
                viewModel.prependArticle(article)
            }
        })
        LiveEventBus.get("topic_update", Article::class.java).observe(this, Observer<Article> { article ->
            viewModel.updateArticleActivity(article)
        })
        LiveEventBus.get("topic_pin", Article::class.java).observe(this, Observer<Article> { article ->
            val pin = article.pin
            // Captured per event, so the callback scrolls to the top at most once, and only for a
            // pinned article, however often loadActivities invokes it.
            var scrolled = false
            viewModel.loadActivities(true) {
                if (pin && !scrolled) {
                    scrolled = true
                    mBinding.rvProfileActivity.scrollToPosition(0)
                }
            }
        })
        LiveEventBus.get("topic_delete", String::class.java).observe(this, Observer<String> { articleId ->
            if (TextUtils.isEmpty(articleId)) return@Observer
            viewModel.removeArticle(articleId)
        })
        // javaObjectType gives the boxed Boolean class, which the generic Observer<Boolean>
        // receives.
        LiveEventBus.get("topic_anim_completed", Boolean::class.javaObjectType).observe(this, Observer<Boolean> {
            viewModel.clearActivities()
        })
        LiveEventBus.get("article_like", LikeToggleResultWrapper::class.java).observe(this, Observer<LikeToggleResultWrapper> {
            // A missing target id is passed as "".
            viewModel.updateLike(it.target_id ?: "", it.isLiked, it.likeCount())
        })
        LiveEventBus.get("comment_total_count", ArticleCommentTotalCountEvent::class.java).observe(this, Observer<ArticleCommentTotalCountEvent> {
            if (TextUtils.isEmpty(it.articleId)) return@Observer
            // The emptiness check above makes the !! safe against null here.
            viewModel.updateCommentsCount(it.articleId!!, it.totalCommentCount)
        })
        LiveEventBus.get("comment_delete", String::class.java).observe(this, Observer<String> {
            if (TextUtils.isEmpty(it)) return@Observer
            viewModel.removeActivityById(it)
        })
        LiveEventBus.get("comment_like", LikeToggleResultWrapper::class.java).observe(this, Observer<LikeToggleResultWrapper> {
            viewModel.updateLikeStatus(it.target_id ?: "", it.isLiked, it.likeCount())
        })
        LiveEventBus.get("article_add_to_collection", CollectionSelectedWrapper::class.java).observe(this, Observer<CollectionSelectedWrapper> {
            viewModel.addToCollections(it)
        })
        LiveEventBus.get("topic_vote_changed", TopicVoteDisRunWrapper::class.java).observe(this, Observer<TopicVoteDisRunWrapper> {
            viewModel.applyVoteResult(it)
        })
        // UniqueOnly keeps one subscription per key. Updates are ignored while detached or when
        // the flag is false; otherwise, after 50ms, the list scrolls to the top and then
        // resetActivities runs.
        viewModel.onEach(ProfileActivityState::needToTop, UniqueOnly("needToTop")) {
            if (isDetached || !isAdded)
                return@onEach

            if (!it)
                return@onEach

            mBinding.rvProfileActivity.postDelayed({
                mBinding.rvProfileActivity.scrollToPosition(0)
                viewModel.resetActivities()
            }, 50)
        }
        // The 400ms delay lets the rebuilt tags lay out before overflow is measured.
        viewModel.onEach(ProfileActivityState::featureTotalCount, UniqueOnly("featureTotalCount")) {
            mBinding.epoxyTabRv.requestModelBuild()
            mBinding.epoxyTabRv.postDelayed({
                updateScrollButtons()
            }, 400)
        }
        // Same rebuild and delayed overflow check as above, triggered when the security list
        // changes.
        stockViewModel.onEach(CommonStockViewState::topicSecurities, UniqueOnly("topicSecurities")) {
            mBinding.epoxyTabRv.requestModelBuild()
            mBinding.epoxyTabRv.postDelayed({
                updateScrollButtons()
            }, 400)
        }
    }

    override fun initParams(bundle: Bundle?) {
        // Without arguments the member id stays empty and no load starts.
        bundle ?: return
        memberId = bundle.getString("member_id") ?: ""
        // The member id is set first so the filter and the first load use it; the count load is a
        // separate call.
        viewModel.setMemberId(memberId)
        viewModel.setFilter("", KIND_ALL)
        refreshData()
        viewModel.loadMemberCount(memberId)
    }


    override fun initViews() {
        super.initViews()
        // A transparent header shows the pull-to-refresh indicator without its own background
        // colour.
        val refreshHeader = TopRefreshHeader(context)
        refreshHeader.setPrimaryColor(Color.TRANSPARENT)
        mBinding.refreshLayout.setRefreshHeader(refreshHeader)
        initTabView()
        loadData()
    }

    override fun onLoadMore() {
        // Passes false, unlike refreshData, which relies on the default argument of
        // loadActivities.
        viewModel.loadActivities(false)
    }

    override fun onRefreshComplete(isRefresh: Boolean, noMoreData: Boolean) {
        // Only a full refresh scrolls back to the top; loading more keeps the position.
        if (!isRefresh)
            return
        // The 50ms delay lets the new items reach the list before the scroll.
        mBinding.rvProfileActivity.postDelayed({
            mBinding.rvProfileActivity.scrollToPosition(0)
        }, 50)
    }


    override fun refreshData() {
        viewModel.loadActivities()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBookmarkEvent(event: KeyPairMatcher?) {
        // Null bookmark events are dropped.
        event ?: return
        viewModel.applyBookmark(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserFollow(onUserFollowChangeEvent: OnUserFollowChangeEvent) {
        // Failed follow changes leave the state unchanged.
        if (!onUserFollowChangeEvent.isSuccess) return
        viewModel.updateFollowing(onUserFollowChangeEvent.member_id, onUserFollowChangeEvent.isFollowing)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws when an object registers twice, so unregistering first makes
        // re-registration safe when the view is recreated. Unregistering happens only in
        // onDestroy, so events still arrive after the view is gone.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
