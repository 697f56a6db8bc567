/*
 * Shows a discover page as an Epoxy list built from market view models, each of which adds its own
 * models to one shared controller. initViews creates the view models from the discover module
 * list, keeps only those the feature gate allows, and binds each one to the view lifecycle, a
 * rebuild callback and a context provider. It also wires pull-to-refresh and load-more so that
 * both are passed on to every view model. The first build covers only the first MAX_VISIBLE_MODELS
 * entries, and a build posted one second later switches to the full list. Rebuilds come from view
 * model callbacks, EventBus events, skin changes and fold changes, and are gated by viewAttached,
 * which onViewCreated sets and onDestroyView clears.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.trade.market.MarketContextProvider
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.airbnb.mvrx.MavericksView
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.android.mdmarket.export.market.MarketModuleManager
import com.melritec.android.mdmarket.export.market.ScreenLoaderConfig
import com.melritec.android.mdmarket.export.market.getDiscoverModule
import com.melritec.android.mdmarket.export.util.MarketFeatureGate
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.callerInfo
import com.melritec.common.kotlin.extends_.joinToStringIndexed
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.manager.ConfigManager
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.market.R
import com.melritec.market.databinding.FragMarketDiscoverBinding
import com.melritec.market.mvp.ui.fragment.market.controller.DiscoverController
import com.melritec.market.mvp.ui.fragment.market.scroller.LinearTopSmoothScroller
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import event.UpDownColorEvent
import app.events.EventBusHelper

class MarketDiscoverFragment : MBaseFragment<FragMarketDiscoverBinding>(), MavericksView, TraceInfoListener {
    /**
     * Set by the first touch on the list and never cleared here; once true, invalidate stops
     * snapping the list back to the top.
     */
    private var userTouched: Boolean = false
    /**
     * Last visibility passed to onFragmentVisibleChange; fold notifications are ignored while this
     * is false.
     */
    private var visibleToUser: Boolean = false

    /**
     * All enabled view models in discover-module order; each one's position here becomes its
     * itemIndex.
     */
    private val modelList = ArrayList<BaseMarketEpoxyViewModel>()
    /**
     * The view models that modelBuilder walks: at first a subList view of modelList with at most
     * MAX_VISIBLE_MODELS entries, then modelList itself after rebuildModels.
     */
    private var visibleModels: List<BaseMarketEpoxyViewModel> = ArrayList()
    private val visibilityTracker: EpoxyVisibilityTracker by lazy {
        EpoxyVisibilityTracker()
    }

    /**
     * 标志位，用于处理被动触发初次数据构建
     */
    private var initialBuildPending: Boolean = true

    /**
     * Main-thread handler used only to schedule the delayed full rebuild.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun getLayoutId(): Int = R.layout.frag_market_discover

    override fun getSensorPageName(): String {
        return "lb_stock_market_find_home"
    }

    override fun onTraceInfo(properties: TraceKeyValue?) {
        properties ?: return
        properties.key = "lb_stock_market_find_home"
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initObserver() {
        FoldScreenManager.observeFoldState(this) {
            onFoldStateChanged(it)
        }
    }

    override fun initViews() {
        // Returning false lets the RecyclerView still handle the touch and scroll normally.
        mBinding.rvEpoxy.setOnTouchListener { _, _ ->
            userTouched = true
            false
        }
        // With no item animator, rebuilt rows are swapped in without change animations.
        mBinding.rvEpoxy.itemAnimator = null
        mBinding.rvEpoxy.setPreserveFocusAfterLayout(false)
        mBinding.rvEpoxy.layoutManager = StickyHeaderLinearLayoutManager(mBinding.rvEpoxy.context)
        controller.bindRecyclerView(mBinding.rvEpoxy)
        mBinding.rvEpoxy.setController(controller)
        mBinding.rvEpoxy.setItemViewCacheSize(20)
        visibilityTracker.attach(mBinding.rvEpoxy)

        // Cleared first so that running initViews again for a recreated view does not add the view
        // models twice.
        modelList.clear()
        for (module in getDiscoverModule()) {
            try {
                // A module with no mapped class gives null and is skipped; any exception only
                // shows a message, and the loop moves on to the next module.
                var kClass = MarketModuleManager.getViewModelFromDiscover(module)
                if (kClass != null) {
                    logContent("测试生成的module", kClass.simpleName)
                    if (MarketFeatureGate.isDiscoverModuleEnabled(kClass.simpleName)) {
                        // Only classes the feature gate enables by simple name are added.
                        modelList.add(getActivityViewModel(kClass))
                    }
                }
            } catch (e: Exception) {
                showMsg("生成module失败，类名找不到")
            }
        }

        // One config object is shared by every view model; its first value equals
        // MAX_VISIBLE_MODELS, the size of the first build.
        val screenLoaderConfig = ScreenLoaderConfig(MAX_VISIBLE_MODELS, 8)
        modelList.forEachIndexed { index, baseMarketModel ->
            baseMarketModel.itemIndex = index
            baseMarketModel.mScreenLoaderConfig = screenLoaderConfig
            baseMarketModel.bindLifecycleOwner(viewLifecycleOwner)
            // Lets a view model request a rebuild; the callback does nothing once viewAttached is
            // false.
            baseMarketModel.bindRequestBuildModelCallBack(invalidateCallback)
            baseMarketModel.bindMarketConfig(marketConfig)
        }

        mBinding.refreshLayout.setEnableRefresh(true)
        // Load-more is offered only when the screener feature flag is on.
        if (!ConfigManager.getInstance().isFeatureEnabled("market_discover_screener")) {
            mBinding.refreshLayout.setEnableLoadMore(false)
        } else {
            mBinding.refreshLayout.setEnableLoadMore(true)
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                modelList.forEach {
                    it?.loadMore()
                }
                // The footer is finished after 200 ms without waiting for the view models;
                // BottomLoadState events later set the no-more-data state.
                mBinding?.refreshLayout?.finishLoadMore(200)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.refreshLayout.refreshAndFinish()
                modelList.forEach {
                    it?.refresh()
                }
            }
        })
        // Example: with 7 enabled modules endIndex is 5, so the first build shows modules 0 to 4;
        // with 3 modules it is 3 and all of them show.
        val endIndex = if (modelList.size <= MAX_VISIBLE_MODELS) modelList.size else MAX_VISIBLE_MODELS
        visibleModels = modelList.subList(0, endIndex)
        // Triggers the first controller build through invalidate.
        postInvalidate()
    }

    /**
     * Builds only while the view exists; before the user has touched the list, the scroll to
     * position 0 is posted so it runs after the rebuilt rows are laid out.
     */
    override fun invalidate() {
        if (viewAttached) {
            controller.requestModelBuild()
            if (!userTouched) {
                mBinding.rvEpoxy.post {
                    scrollToTop()
                }
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        invalidate()
    }

    private var viewAttached: Boolean = true

    /**
     * viewAttached is cleared before the view models get onDestroy, so their callbacks request no
     * builds; any pending controller build is then dropped so it cannot run against the destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewAttached = false
        modelList.forEach {
            it.onDestroy()
        }
        EventBusHelper.unregisterIfRegistered(this)
        if (controller.hasPendingModelBuild()) {
            controller.cancelPendingModelBuild()
        }
    }

    @Subscribe
    fun onEventLoadState(loadStatus: BottomLoadState) {
        mBinding?.run {
            if (loadStatus.loadStatus == 1) {
                refreshLayout?.let {
                    it.setNoMoreData(false)
                }
            } else if (loadStatus.loadStatus == 2) {
                refreshLayout?.let {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    @Subscribe
    fun onEventScroll(event: ScrollToFilterEvent) {
        // Smooth-scrolls so the row the controller reports for the filter module ends up at the
        // top.
        val position = controller.getMarketStockFilterPoxyViewModelPosition()
        val linearTopSmoothScroller = LinearTopSmoothScroller(activity)
        linearTopSmoothScroller.targetPosition = position
        mBinding.rvEpoxy.layoutManager?.startSmoothScroll(linearTopSmoothScroller)
    }

    @Subscribe
    fun onEventUpDownColorChange(event: UpDownColorEvent) {
        postInvalidate()
    }

    override fun onFragmentVisibleChange(isVisibleToUser: Boolean, byParent: Boolean) {
        super.onFragmentVisibleChange(isVisibleToUser, byParent)
        if (isDetached || !isAdded) {
            return
        }
        visibleToUser = isVisibleToUser
        // Hide is always forwarded; visible is forwarded only when not driven by the parent or
        // when the user visible hint is set.
        if (!isVisibleToUser || !byParent || userVisibleHint) {
            // Every view model gets the same call, so all modules pause or resume together.
            modelList.forEach {
                if (isVisibleToUser) {
                    it?.onFrameVisible()
                } else {
                    it?.onFrameHide()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set back to true because this instance can get a new view after onDestroyView has
        // cleared the flag.
        viewAttached = true
        EventBusHelper.registerIfNeeded(this)
    }

    /**
     * Created once, on first use in initViews, from the RecyclerView's context; it then lasts for
     * the fragment's lifetime.
     */
    private val controller by lazy { FragmentDiscoverController(mBinding.rvEpoxy.context) }

    private val invalidateCallback = {
        if (viewAttached) postInvalidate()
    }

    private val marketConfig by lazy { MarketConfig() }

    /**
     * The fold state is only logged; a rebuild is posted only while the fragment is visible to the
     * user.
     */
    private fun onFoldStateChanged(visible: Boolean) {
        if (!visibleToUser){
            return
        }
        logContent("FoldableStateMonitor", MarketDiscoverFragment::class.java.simpleName + "_收到折叠通知：$visible")
        postInvalidate()
    }

    private inner class MarketConfig : MarketContextProvider {
        override fun getContext(): Context? {
            // Falls back to the activity when the fragment has no context.
            return this@MarketDiscoverFragment.context ?: this@MarketDiscoverFragment.activity
        }

        override fun getCurrentMarket(): String {
            return ""
        }
    }

    private inner class FragmentDiscoverController(context: Context) : DiscoverController(context) {
        /**
         * Passes the build to modelBuilder so it can read the fragment's visibleModels.
         */
        override fun buildModels() {
            modelBuilder.invoke(this)
        }
    }

    /**
     * Runs as the controller's build. The whole build is skipped when the fragment has no view or
     * is not attached, and this is checked again before each view model; an exception from one
     * view model is printed, and the rest still build.
     */
    private val modelBuilder: ModelCollector.() -> Unit = {
        if (view != null && isAdded && !isDetached) {
            visibleModels.forEach {
                try {
                    if (view != null && !isDetached && isAdded)
                        it.buildModel(this as DiscoverController)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 首次构建只包含前几个模块，延迟后再构建全部模块
            if (initialBuildPending) {
                // Only the first build schedules the full rebuild, because the flag is cleared
                // right after this.
                handler.postDelayed(::rebuildModels, 1000L)
            }
            initialBuildPending = false
            val buildCount = (this as DiscoverController).buildCount
            logContent("测试发现页模块", "源头:${callerInfo(3)},count:$buildCount,moduleList:${modelList.joinToStringIndexed { _, model ->
                model.javaClass.simpleName
            }}")
        }
    }

    /**
     * Points visibleModels at the whole list, so this build and every later one include all
     * enabled modules.
     */
    private fun rebuildModels() {
        visibleModels = modelList
        controller.requestModelBuild()
    }

    private fun scrollToTop() {
        mBinding.rvEpoxy.scrollToPosition(0)
    }

    companion object {
        /**
         * Size of the first partial build and the first value given to ScreenLoaderConfig.
         */
        private const val MAX_VISIBLE_MODELS = 5

        @JvmStatic
        fun newInstance(): MarketDiscoverFragment {
            // The arguments bundle is attached empty.
            val args = Bundle()
            val fragment = MarketDiscoverFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
