/*
 * Shows a two-column grid of live broadcasts for one stock, identified by the counterId extra, and
 * pages it through NewsLiveViewModel. initViews wires the refresh layout and an Epoxy model
 * builder that reads viewModel.lives, then registers the observers and starts the first load. Each
 * new lives value triggers a model rebuild, and each loading value closes the refresh and
 * load-more indicators. Booking events from the event bus go to the view model, which can change
 * the list. Item visibility feeds impressionTracker, and item clicks open the detail page and
 * record a click.
 */
package com.melritec.libnews.ui.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.GridSpaceItemDecoration
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.core.uitls.DensityUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.ActNewsliveListBinding
import com.melritec.libnews.state.NewsLiveViewModel
import com.melritec.libnews.uiLib.LiveListItemViewModel
import app.warrant.detail.DataCallback
import app.ui.empty.addEmptyViewWithDesc
import common.view.widget.VisibilityAwareItem
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 个股直播列表页
 */
@Route(path = "/news_live/stock/list")
class NewsLiveListActivity : MBaseActivity<ActNewsliveListBinding>() {

    private val viewModel: NewsLiveViewModel by lazy { ViewModelProvider(this).get(NewsLiveViewModel::class.java) }
    /**
     * Shared with visibilityCallback: an item that becomes visible submits an ExposureTask, and an
     * item that disappears during a scroll is passed to trackEvent under the same id.
     */
    private val impressionTracker = TrackExecutor()
    /**
     * Gives the Epoxy items the visibility changes that reach visibilityCallback; it only works
     * after it is attached to the RecyclerView in initViews.
     */
    private val visibilityTracker by lazy { EpoxyVisibilityTracker() }

    /**
     * loadData does nothing while this is null, so a missing counterId means no list is ever
     * requested.
     */
    @JvmField
    @Autowired(name = "counterId")
    var counterId: String? = null

    @JvmField
    @Autowired(name = "stockName", required = false)
    var stockName: String? = null

    override fun getLayoutId(): Int {
        return R.layout.act_newslive_list
    }

    override fun initDataBinding() {
    }

    /**
     * Called from initViews after the model builder is set, so the first lives value can build
     * models straight away.
     */
    override fun initObserver() {
        viewModel.lives.observe(this) {
            mBinding.recyclerView.requestModelBuild()
        }
        // The refresh spinner always stops; true ends paging with the no-more-data footer, and
        // false only closes the load-more footer.
        viewModel.loading.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            if (it) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        LiveEventBusUtils.observeEvent(this, "news_live_subscribe", LiveEntity::class.java, Observer {
            handleLiveEvent(it)
        })
    }

    /**
     * Reads both extras straight from the intent; with no stock name, the title is filled in later
     * from an asynchronous stock-detail lookup, and failures leave it unchanged.
     */
    override fun initParams() {
        counterId = intent.getStringExtra("counterId")
        stockName = intent.getStringExtra("stockName")
        if (stockName.isNullOrEmpty()) {
            QuoteDataCenter.getInstance()
                .getStockDetail(counterId, object : DataCallback<StockDetail?>() {
                    override fun onResultCode(failMessage: String?, failCode: Int) {}
                    override fun onSuccess(netData: StockDetail?) {
                        mBinding.titleBar.titleBarTitle.text = netData?.stock_name
                    }
                })
        }
    }

    override fun initViews() {
        visibilityTracker.attach(mBinding.recyclerView)
        if (!TextUtils.isEmpty(stockName)) {
            mBinding.titleBar.titleBarTitle.text = stockName
        }
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener {
            onBackClick(it)
        }
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                DensityUtils.dp2px(20f),
                DensityUtils.dp2px(16f)
            )
        )
        // Adds no models while lives is still null (before the first response), shows the empty
        // tip for an empty list, and otherwise adds one item per entity followed by a 20 dp bottom
        // spacer.
        mBinding.recyclerView.withModels {
            val lives = viewModel.lives.value ?: return@withModels
            if (lives.isEmpty()) {
                addEmptyViewWithDesc(R.string.news_live_empty_tip)
            } else {
                lives.forEachIndexed { index, liveEntity ->
                    val itemModel = LiveListItemViewModel()
                    // The index is joined to the entity id, so index 3 with id 57 gives
                    // "live_item357".
                    itemModel.id("live_item$index${liveEntity.id}")
                    itemModel.setLive(liveEntity)
                    // every item spans a single column
                    itemModel.spanSizeOverride { _, _, _ -> 1 }
                    itemModel.setVisibleListener(visibilityCallback)
                    itemModel.setOnClickListener { view -> onItemClick(liveEntity, view) }
                    add(itemModel)
                }
                val spaceModel = SpaceViewModel()
                spaceModel.id("bottom_space")
                spaceModel.spaceDecoration(
                    LayoutSize(
                        0,
                        20.toPx()
                    )
                )
                add(spaceModel)
            }
        }
        initObserver()
        loadData(true)
    }

    /**
     * Maps status to the label sent with click and exposure events: 1 is a preview, 2 is live now,
     * and any other value, unknown ones included, counts as a replay.
     */
    private fun statusText(item: LiveEntity): String {
        return when (item.status) {
            1 -> "直播预告"
            2 -> "正在直播"
            else -> "直播回放"
        }
    }

    private fun handleLiveEvent(liveEntity: LiveEntity) {
        viewModel.updateBooked(liveEntity)
    }

    private fun onBackClick(view: View) {
        this.finish()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    /**
     * isRefresh true reloads from the start, and false asks the view model for the next page of
     * the same stock.
     */
    private fun loadData(isRefresh: Boolean) {
        val counterId = counterId ?: return
        viewModel.loadLives(isRefresh, counterId)
    }

    @SuppressLint("CheckResult")
    private fun onItemClick(liveEntity: LiveEntity, view: View?) {
        // Navigation comes first; the click is then tracked with the page name, the content type
        // and the status label.
        RouterTable.openNewsLiveDetailById(liveEntity.id).navigate()
        CommunityTracker.trackContentClick(
            liveEntity.id.toString(),
            "个股直播页",
            "直播",
            statusText(liveEntity),
            null
        )
    }

    /**
     * One shared callback for every item; the LiveEntity it receives is the item's own data.
     */
    private val visibilityCallback = object : VisibilityAwareItem<LiveEntity>() {

        override fun onVisibilityChanged(
            position: Int?,
            data: LiveEntity,
            visible: Boolean
        ) {
            // Entity id 42 gives "42_com.melritec.libnews.ui.activity.NewsLiveListActivity", so
            // the visible and hidden events of one item share a key.
            val trackId = data.id.toString() + "_" + this@NewsLiveListActivity::class.java.name
            if (visible) {
                impressionTracker.execute(ExposureTask(trackId, action = {
                    trackLiveExposure(data)
                }))
            } else {
                // Items that disappear while the list is idle are not reported here.
                if (mBinding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    impressionTracker.trackEvent(trackId)
                }
            }
        }

        private fun trackLiveExposure(data: LiveEntity) {
            CommunityTracker.trackContentExposure(
                data.id.toString(),
                "个股直播页",
                "直播",
                statusText(data),
                null
            )
        }
    }
}
