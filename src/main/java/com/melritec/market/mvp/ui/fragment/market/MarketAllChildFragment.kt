/*
 * Shows one market's module sections in an Epoxy RecyclerView, with each section driven by its own
 * BaseMarketEpoxyViewModel. initViews builds modelList from the market's module types, keeping
 * those the region gate allows, and binds each view model to the view lifecycle, the rebuild
 * callback and a context provider. loadModules then sorts the list. The controller first builds at
 * most four models; one second later a second build switches to the full list. Module change
 * events re-sort and rebuild the list, while skin, language and colour events reattach the
 * adapter.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.MavericksView
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.android.mdmarket.export.market.MarketModule
import com.melritec.android.mdmarket.export.market.MarketModuleManager
import com.melritec.android.mdmarket.export.market.getMarketModule
import com.melritec.android.mdmarket.export.market.sortMarketModule
import com.melritec.android.mdmarket.export.router.MarketTenantConfigService
import com.melritec.android.mdmarket.export.util.MarketFeatureGate
import com.melritec.common.base.MBaseFragment
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.SkinLoadComplete
import com.melritec.common.kotlin.extends_.callerInfo
import com.melritec.common.kotlin.extends_.joinToStringIndexed
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.sortByComparator
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.market.databinding.FragMarketAllChildBinding
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketModuleSettingPoxyModel
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketNewStockModel
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import app.event.SwitchLanguageEvent
import app.trade.market.MarketContextProvider
import app.market.events.ModuleChangeEvent
import app.option.ServiceLocator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import event.UpDownColorEvent

@BindEventBus
class MarketAllChildFragment : MBaseFragment<FragMarketAllChildBinding>(), MavericksView, ScreenAutoTracker,
    TraceInfoListener {

    companion object {
        @JvmStatic
        fun create(market: String): MarketAllChildFragment {
            // The market code is stored under the "market" key, and onCreate reads it back into
            // the market field.
            return MarketAllChildFragment().apply {
                arguments = Bundle().apply {
                    putString("market", market)
                }
            }
        }

        const val marketKey = "market"
        const val defaultMarket = "US"
        /**
         * Caps how many view models the first build includes.
         */
        private val maxVisibleModels = 4
        /**
         * Resolved once from the router when the companion is first used, then shared by every
         * instance.
         */
        private val accountService = RouterTable.openAccountService().build().get() as AccountService
    }

    /**
     * Updated in onFragmentVisibleChange; it gates invalidateCallback and fold handling.
     */
    private var isFragmentVisible: Boolean = false
    /**
     * After the first touch on the list, invalidate no longer scrolls back to the top.
     */
    private var hasTouched = false
    /**
     * Iterators over a CopyOnWriteArrayList work on a snapshot, so sorting or clearing the list
     * during a loop does not throw.
     */
    private val modelList = CopyOnWriteArrayList<BaseMarketEpoxyViewModel>()

    // 记录当前显示的蛇头item
    private var visibleModels = listOf<BaseMarketEpoxyViewModel>()
    private val visibilityTracker by lazy {
        EpoxyVisibilityTracker()
    }

    private val tenantConfigService =
        ServiceLocator.instance.tenantConfigService().get()

    /**
     * Set in onCreate with the argument's original case; the module list, the feature gate,
     * loadModules and the tracking names all read it.
     */
    private var market: String = ""

    /**
     * True only until the first build, so the delayed switch to the full list is posted once.
     */
    private var isRebuildPending = true
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set by onMarketModuleChange; its observer in initDataBinding re-sorts and rebuilds the list.
     */
    private val marketChangedLiveData = MutableLiveData<Boolean>()

    /** Callbacks */

    private val buildCallback: EpoxyController.() -> Unit = {
        val visibleModels = visibleModels
        for (element in visibleModels) {
            // Each view model adds its own Epoxy models to this controller, in list order.
            element.buildModel(this)
        }
        if (isRebuildPending) {
            // With six modules, the first build shows models 0 to 3; after 1000 ms visibleModels
            // points at all six and a new build runs.
            handler.postDelayed({
                // 先build蛇头的四个item,延后1秒再build整个列表
                this@MarketAllChildFragment.visibleModels = modelList
                controller.requestModelBuild()
            }, 1000)
        }
        isRebuildPending = false
    }

    /**
     * Module view models call this to ask for a rebuild; calls made while the fragment is hidden
     * are dropped, and postInvalidate ends in invalidate.
     */
    private val invalidateCallback = {
        logContent("测试模块刷新_市场", "源头:${callerInfo(3)}")
        if (isFragmentVisible) {
            postInvalidate()
        }
    }

    private val controller by lazy {
        object : EpoxyController() {
            override fun buildModels() {
                // An exception in any module's build is printed and swallowed, so one failing
                // module does not crash the page.
                try {
                    buildCallback(this)
                    // The settings entry goes after all module models and appears only when the
                    // tenant config allows editing; its callback opens
                    // MarketSettingContainerActivity for this market.
                    if (tenantConfigService.isMarketEditEnabled()) {
                        val settingModel = MarketModuleSettingPoxyModel().apply {
                            id("marketModuleSettingPoxy")
                            onBuildCallback {
                                MarketSettingContainerActivity.start(
                                    this@MarketAllChildFragment.context,
                                    this@MarketAllChildFragment.market
                                )
                            }
                        }
                        add(settingModel)
                    }
                    // The count is used only in the log line.
                    val count = getModelCountBuiltSoFar()
                    logContent(
                        "测试市场模块",
                        "市场:${arguments?.getString(marketKey, defaultMarket)},源头:${callerInfo(3)},count:${count},moduleList:${
                            modelList.joinToStringIndexed { _, model -> model.javaClass.simpleName }
                        }"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onViewDetachedFromWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
                super.onViewDetachedFromWindow(holder, model)
                logContent("测试模块卸载_市场页", "class:${model.javaClass.simpleName}")
            }
        }
    }

    /**
     * Given to every module view model; it returns the current market field and falls back to the
     * activity when context is null.
     */
    private val contextProvider = object : MarketContextProvider {
        override fun getCurrentMarket(): String {
            return market
        }

        override fun getContext(): Context? {
            return context ?: activity
        }
    }


    /***  Epoxy配置 */
    override fun initViews() {
        // Returning false leaves the touch for the RecyclerView to handle, so scrolling still
        // works.
        mBinding.epoxyRecyclerView.setOnTouchListener { _, _ ->
            hasTouched = true
            false
        }
        // With no item animator, the frequent rebuilds do not play change animations.
        mBinding.epoxyRecyclerView.itemAnimator = null
        mBinding.epoxyRecyclerView.preserveFocusAfterLayout = false
        mBinding.epoxyRecyclerView.setItemViewCacheSize(20)
        mBinding.epoxyRecyclerView.setController(controller)

        visibilityTracker.attach(mBinding.epoxyRecyclerView)

        // Uses US when the key is missing, or an empty string when there are no arguments,
        // upper-cased with the default locale.
        val upperMarket = arguments?.getString(marketKey, defaultMarket)?.uppercase(Locale.getDefault())
        modelList.clear()
        getMarketModule(upperMarket ?: "")?.let { list ->
            for (e in list) {
                try {
                    // If a module type fails, showMsg reports it, that module is skipped and the
                    // others still load.
                    MarketModuleManager.getViewModelFromMarket(e)?.let { clazz ->
                        logContent("测试生成的module", clazz.simpleName)
                        // 这里开始实例化每一个module的viewModel
                        if (MarketFeatureGate.isModuleEnabledForRegion(clazz.simpleName, this.market)) {
                            val marketModuleViewModel = getFragmentViewModel(clazz)
                            // 特殊处理新单类型
                            if (marketModuleViewModel is MarketNewStockModel) {
                                // New-stock modules are set to show their empty view before they
                                // join the list.
                                marketModuleViewModel.showEmptyView = true
                            }
                            marketModuleViewModel.mMarket = this.market
                            modelList.add(marketModuleViewModel)
                        }
                    }
                } catch (e: Exception) {
                    showMsg("生成module失败，类名找不到")
                }
            }
        }
        // 绑定生命周期事件
        for (marketModuleViewModel in modelList) {
            // Binding happens after the list is complete, so every kept view model gets the same
            // three hooks.
            marketModuleViewModel.bindLifecycleOwner(viewLifecycleOwner)
            // 配置刷新回调
            marketModuleViewModel.bindRequestBuildModelCallBack(invalidateCallback)
            // 配置市场容器
            marketModuleViewModel.bindMarketConfig(contextProvider)
        }
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
        // Pull to refresh calls refreshAndFinish on the layout first, then asks every module to
        // forceRefresh.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.refreshAndFinish()
            modelList.forEach { item ->
                item.forceRefresh()
            }
        }
        // 加载初始的module list数据 并添加到蛇头
        loadModules()
        // This runs after loadModules, so the first slice follows the sorted order: three modules
        // give subList(0,3), seven give subList(0,4).
        visibleModels = modelList.subList(0, if (modelList.size <= maxVisibleModels) modelList.size else maxVisibleModels)
        // The first build is requested 1000 ms after setup rather than at once.
        handler.postDelayed(
            {
                invalidate()
            },
            1000
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each module cleans up before the list is cleared; any exception on the way is printed.
        try {
            modelList.forEach {
                it.onDestroy()
            }
            modelList.clear()
            mBinding?.epoxyRecyclerView?.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a queued build so it does not run against a destroyed view.
        if (controller.hasPendingModelBuild()) {
            controller.cancelPendingModelBuild()
        }
    }

    override fun invalidate() {
        // The scroll to the top is posted so that it runs after the new models are laid out.
        controller.requestModelBuild()
        if (!hasTouched) {
            mBinding.epoxyRecyclerView.post {
                mBinding.epoxyRecyclerView.scrollToPosition(0)
            }
        }
    }

    /***  Market管理 */
    private fun loadModules() {
        // 根据模块解析出来MarketModuleType，并拿出每个模块的viewModel类型列表（这步解析后就是一个MarketModuleType列表）
        val idList = accountService.getAccountNames(market)!!
        // A market with no module types yields an empty list, so the sort below has nothing to
        // match.
        val marketModuleTypes = getMarketModule(market)?.toMutableList() ?: mutableListOf()
        val viewModelList = sortMarketModule(idList, marketModuleTypes)
            .map { MarketModuleManager.getViewModelFromMarket(it) }

        // Each view model is ranked by its class's index in viewModelList, and classes not found
        // get -1 and move to the front. For example, with order [A,B,C] and models [C,X,A], the
        // result is X, A, C.
        modelList.sortByComparator { o1, o2 ->
            viewModelList.indexOf(o1.javaClass)
                .compareTo(viewModelList.indexOf(o2.javaClass))
        }
        // itemIndex records each module's position after sorting.
        modelList.forEachIndexed { index, it ->
            it.itemIndex = index
        }
    }

    /**
     * Setting the adapter to null and back makes RecyclerView drop and recreate every item view,
     * so skin, language or colour changes show up.
     */
    private fun resetAdapter() {
        mBinding.epoxyRecyclerView.adapter = null
        mBinding.epoxyRecyclerView.adapter = controller.adapter
    }

    override fun initDataBinding() {
        mBinding.setLifecycleOwner(this)
        // The observer is tied to the fragment's lifecycle; each change re-sorts and then
        // rebuilds.
        marketChangedLiveData.observe(this) {
            loadModules()
            invalidate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        market = arguments?.getString(marketKey) ?: defaultMarket
    }

    override fun getLayoutId(): Int {
        return com.melritec.market.R.layout.frag_market_all_child
    }

    override fun initObserver() {
        FoldScreenManager.observeFoldState(this) {
            onFoldStateChanged(it)
        }
    }

    private fun onFoldStateChanged(isFoldState: Boolean) {
        // Fold changes are ignored while hidden.
        if (!isFragmentVisible) return
        logContent("FoldableStateMonitor", "${this::class.java.simpleName}_收到折叠通知：${isFoldState}")
        postInvalidate()
    }

    /** 埋点处理 */
    override fun onTraceInfo(properties: TraceKeyValue?) {
        if (properties == null) {
            return
        }
        // The trace key becomes the same page name that is sent to Sensors.
        properties.key = getSensorPageName()
    }

    override fun getSensorPageName(): String {
        // A market equal to MarketModule.CNHK.key gives the suffix CNC; market US gives
        // "lb_stock_market_US".
        return "lb_stock_market_" + if (MarketModule.CNHK.key == market) "CNC" else market
    }

    override fun getTrackProperties(): JSONObject {
        return JSONObject()
    }

    override fun getScreenUrl(): String {
        // The screen URL combines the class name and market, so each market tab is tracked
        // separately.
        return this::class.java.name + "_" + market
    }

    override fun onFragmentVisibleChange(visible: Boolean, byParent: Boolean) {
        super.onFragmentVisibleChange(visible, byParent)
        if (isDetached || !isAdded) return
        // Visibility is stored before the parent check, so the gate still follows parent-driven
        // changes that skip module notification when userVisibleHint is false.
        isFragmentVisible = visible
        if (byParent && !userVisibleHint) return
        logContent("测试进入请求", "${arguments?.getString(marketKey, defaultMarket)}")
        for (marketModuleViewModel in modelList) {
            if (visible) {
                marketModuleViewModel.onFrameVisible()
            } else {
                marketModuleViewModel.onFrameHide()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketModuleChange(event: ModuleChangeEvent?) {
        event?.run {
            // Markets are compared case-insensitively with the default locale, and only an event
            // for this fragment's market triggers a reload.
            if (market.uppercase(Locale.getDefault()) ==
                this@MarketAllChildFragment.market.uppercase(Locale.getDefault())
            ) {
                marketChangedLiveData.setLiveDataValue(true)
            }
        }
    }

    /**
     * 皮肤变化后重置adapter
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeModuleChange(event: SkinLoadComplete?) {
        event?.run {
            // A skin change reattaches the adapter.
            resetAdapter()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageModuleChange(event: SwitchLanguageEvent?) {
        event?.run {
            // A language switch reattaches the adapter.
            resetAdapter()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSettingModuleChange(event: UpDownColorEvent?) {
        event?.run {
            // A change to the up/down colours reattaches the adapter.
            resetAdapter()
        }
    }
}
