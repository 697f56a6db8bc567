/*
 * Shows one category's lives in a two-column Epoxy grid backed by a Mavericks view model, and
 * reports list state and user actions outward. The request status and the item list are observed
 * together, so the grid is rebuilt only once a request has ended, with an empty view when the list
 * is empty. Request completion and the more-pages flag go out as bus events, and subscribe events
 * from the bus are passed back to the view model. Visible items feed exposure tracking, taps open
 * the live detail, and a host drives refresh, load-more and scroll-to-top through the public
 * methods.
 */
package com.melritec.libnews.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import app.ui.empty.addEmptyViewWithDesc
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.base.MBaseFragment
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.GridSpaceItemDecoration
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.core.uitls.DensityUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsFragmentLiveIndexCategoryBinding
import com.melritec.libnews.uiLib.LiveIndexItemModel
import com.melritec.libnews.viewmodel.CategoryLiveModelState
import com.melritec.libnews.viewmodel.LiveListViewModel
import common.view.widget.VisibilityAwareItem

class NewsLiveIndexCategoryFragment : MBaseFragment<NewsFragmentLiveIndexCategoryBinding>(),
    MavericksView {

    /**
     * Set on the first onResume so the initial switchCategory runs once per fragment instance, not
     * on every return to the foreground.
     */
    private var dataLoaded = false

    private val viewModel: LiveListViewModel by fragmentViewModel()

    /**
     * Stays empty until initParams reads the argument, and both refresh and the first onResume
     * pass it on unchanged.
     */
    private var categoryId: String = ""

    private val commentService: CommentBuildService by lazy {
        MdCommentApi.instance.getCommentBuildService().get()
    }

    companion object {
        const val CATEGORY_ID_KEY = "categoryId"
        /**
         * The category id is stored in the arguments bundle under CATEGORY_ID_KEY, which
         * initParams reads back.
         */
        fun createInstance(categoryId: String?): NewsLiveIndexCategoryFragment {
            val bundle = Bundle()
            bundle.putString(CATEGORY_ID_KEY, categoryId)
            val fragment = NewsLiveIndexCategoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shared with the visibility callback, which keys each task by entity id plus fragment class
     * name.
     */
    private val exposureTracker = TrackExecutor()

    private val visibilityTracker by lazy { EpoxyVisibilityTracker() }

    override fun getLayoutId() = R.layout.news_fragment_live_index_category

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this@NewsLiveIndexCategoryFragment
    }

    override fun initObserver() {
        viewModel.onEach(
            CategoryLiveModelState::dataRequest, deliveryMode = UniqueOnly("dataRequest")
        ) {
            // Events that arrive after the fragment has been removed are dropped before anything
            // is posted.
            if (isDetached || !isAdded) return@onEach
            // Only terminal results post the finish event, so a Loading or Uninitialized value
            // posts nothing.
            if (it is Success || it is Fail) {
                LiveEventBusUtils.postEvent("news_live_load_finish", true)
            }
        }

        viewModel.onEach(
            CategoryLiveModelState::loadMore, deliveryMode = UniqueOnly("loadMore")
        ) {
            if (isDetached || !isAdded) return@onEach
            LiveEventBusUtils.postEvent("news_live_has_more", it)
        }

        // Pairing the list with the request status delays rendering. If the list changes while the
        // request is still Loading, nothing is drawn. Once Success or Fail arrives, the grid is
        // rebuilt from the current list.
        viewModel.onEach(
            CategoryLiveModelState::categoryLives,
            CategoryLiveModelState::dataRequest,
            UniqueOnly("categoryLives-dataRequest")
        ) { livesList, request ->
            if (isDetached || !isAdded) return@onEach
            if (request is Loading || request is Uninitialized) return@onEach
            mBinding.recyclerView.withModels {
                if (livesList.isEmpty()) {
                    addEmptyViewWithDesc(R.string.news_live_empty_tip)
                    return@withModels
                }
                // Each model id joins the index and the entity id. A span size of 1 in the
                // two-span grid places two items per row.
                livesList.forEachIndexed { index, entity ->
                    add(
                        LiveIndexItemModel()
                            .id("live_item$index${entity.id}")
                            .entity(entity)
                            .spanSizeOverride { _, _, _ ->
                                1
                            }.reserveCallback(visibilityCallback)
                            .onClick { _ ->
                                trackLiveClick(entity)
                            }
                    )
                }
            }
        }
        LiveEventBusUtils.observeEvent(
            this, "news_live_subscribe", LiveEntity::class.java
        ) {
            handleLiveEntity(it)
        }
    }

    private val visibilityCallback = object :
        VisibilityAwareItem<LiveEntity>() {
        override fun onVisibilityChanged(position: Int?, data: LiveEntity, visible: Boolean) {
            // The key combines the entity id with the fragment class name, so the same live shown
            // in another fragment class gets a separate key.
            val keysString = "${data.id}_${this@NewsLiveIndexCategoryFragment.javaClass.name}"
            if (visible) {
                exposureTracker.execute(ExposureTask(keysString) { trackLiveExposure(data) })
            } else if (mBinding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                exposureTracker.trackEvent(keysString)
            }
        }

        private fun trackLiveExposure(data: LiveEntity) {
            CommunityTracker.trackContentExposure(
                data.id.toString(),
                "\u52a8\u6001\u76f4\u64ad",
                "\u76f4\u64ad",
                null,
                null
            )
        }
    }

    private fun trackLiveClick(liveEntity: LiveEntity) {
        // Navigation starts before the click is tracked.
        RouterTable.openNewsLiveDetailById(liveEntity.id).navigate()
        CommunityTracker.trackContentClick(
            liveEntity.id.toString(),
            "\u52a8\u6001\u76f4\u64ad",
            "\u76f4\u64ad",
            null,
            null
        )
    }

    private fun handleLiveEntity(liveEntity: LiveEntity) {
        viewModel.updateBooked(liveEntity)
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        categoryId = getStringExtra(CATEGORY_ID_KEY)
    }

    override fun initViews() {
        visibilityTracker.attach(mBinding.recyclerView)
        // The two spans match the column count given to GridSpaceItemDecoration. Its 20 and 19 dp
        // spacings are converted to pixels.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(2, DensityUtils.dp2px(20f), DensityUtils.dp2px(19f))
        )
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A fragment that is not resumed posts no scroll events to the comment service.
                if (lifecycle.currentState != Lifecycle.State.RESUMED) return
                commentService.postScrollEvent(recyclerView, dy, false)
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Reads the current state synchronously, so the host gets the latest loadMore flag.
     */
    fun hasMore() = withState(viewModel) { it.loadMore }

    fun loadMore() {
        viewModel.loadLives(true)
    }

    fun refresh() {
        // Reloads the stored category from page 1.
        viewModel.switchCategory(categoryId, 1)
    }

    fun scrollToTop() {
        mBinding?.recyclerView?.scrollToPosition(0)
    }

    /**
     * Left empty because all rendering runs through the onEach observers in initObserver.
     */
    override fun invalidate() {
    }

    override fun onResume() {
        super.onResume()
        // On resume the view's scrollY is passed with the flag set to true, while onScrolled
        // passes the dy delta with false.
        commentService.postScrollEvent(
            mBinding.recyclerView, mBinding.recyclerView.scrollY, true
        )
        if (!dataLoaded) {
            viewModel.switchCategory(categoryId, 1, sendRequest = false)
            dataLoaded = true
        }
    }
}
