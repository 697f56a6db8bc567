/*
 * Turns a list of stock-detail module descriptions into views and adds them to a container in
 * batches, so that the views are not all built at once. `initView` queues the modules and
 * `scheduleRender` builds the first batch. If the fragment is the current one, that batch is built
 * at once; otherwise it is built after a delay. `onShow` builds the remaining batches in a
 * coroutine loop, pausing between them. Two queues are shared: `renderModules` moves each module
 * from `pendingModules` into the container and into `pendingViews`. `bindCounterToViews` then
 * empties `pendingViews` and loads data into each view. When the module queue runs empty, a
 * `DynamicStockDetailActivity` host is told that loading finished.
 */
package com.melritec.market.mvp.manager

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.melritec.common.base.FBaseFragment
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.utils.DeviceIdUtils
import com.melritec.common.utils.SkinViewRegistry
import com.melritec.core.uitls.LogUtils2
import com.melritec.market.mvp.model.entity.DynamicStockDetailModule
import com.melritec.market.mvp.ui.activity.DynamicStockDetailActivity
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailModuleManager
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailViewFactory
import kotlinx.coroutines.delay
import java.util.LinkedList
import java.util.Queue

open class DynamicStockDetailModuleViewProxy(
        private val fragment: FBaseFragment<*>,
        private val stockDetailInterface: app.quote.StockDetailInterface?,
        private val dynamicContainer: StockDetailModuleContainerNew,
) : StockDetailModuleView {
    /**
     * Makes `initView` act only on its first call, even when that call passes null or an empty
     * list.
     */
    private var initialized = false

    // 动态模块队列（将被逐个采样并添加为子View）
    protected val pendingViews: Queue<BaseStockDetailView2> = LinkedList<BaseStockDetailView2>()
    /**
     * Holds the modules not yet turned into views; `renderModules` consumes it from the head, and
     * `isReady` is true once it is empty.
     */
    protected val pendingModules: Queue<DynamicStockDetailModule> = LinkedList<DynamicStockDetailModule>()
    /**
     * Sets how many modules each `renderModules` call consumes; it defaults to 2 and is changed by
     * `setStepNum`.
     */
    private var stepNum: Int = DEFAULT_STEP_NUM
    init {
        // Gives the container the fragment's view lifecycle owner, so its child modules can
        // observe view lifetime.
        dynamicContainer.lifecycleOwner = fragment.viewLifecycleOwner
        // Forwards the fragment's pause and destroy events to the container.
        fragment.lifecycle.addObserver(object: DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                dynamicContainer.onPause()
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                dynamicContainer.onResume()
                dynamicContainer.onDestroy()
            }
        })
    }

    override fun onShow() {
        // Only the fragment that the interface reports as current builds views or loads data.
        if (stockDetailInterface?.currentFragment == fragment) {
            // Views built by the delayed branch of `scheduleRender` have no data loaded yet; they
            // get it here when the fragment is shown.
            if (pendingViews.isNotEmpty()) {
                bindCounterToViews()
            }
            if (pendingModules.isNotEmpty()) {
                // Each pass renders `stepNum` modules, loads their data, then waits 1 ms in a
                // legacy environment or 300 ms otherwise. For example, five modules with a step of
                // 2 take three passes: 2, 2 and 1.
                fragment.lifecycleScope.launchTask {
                    while (pendingModules.isNotEmpty()) {
                        renderModules(size = stepNum)
                        bindCounterToViews()
                        if (DeviceIdUtils.isLegacyEnvironment()) {
                            delay(1)
                        } else {
                            delay(300)
                        }
                    }
                }
            }
        }
    }

    override fun isReady(): Boolean = pendingModules.isEmpty()

    /**
     * Queues the modules and triggers the first batch; a null or empty list leaves both queues
     * empty.
     */
    override fun initView(viewItemList: List<DynamicStockDetailModule>?) {
        if (initialized) return
        initialized = true
        val moduleList = viewItemList ?: return
        if (moduleList.isNotEmpty()) {
            initialized = true
            pendingModules.addAll(moduleList)
            scheduleRender()
        }
    }

    /**
     * Lets subclasses replace how a module becomes a view; returning null skips that module.
     */
    protected open fun createView(module: DynamicStockDetailModule): BaseStockDetailView2? {
        return createStockDetailView(fragment, module)
    }

    /**
     * On the current fragment, the first batch is rendered and bound at once. Otherwise it is only
     * rendered, after 1 ms or 1500 ms, and its views wait in `pendingViews` until `onShow`.
     */
    protected open fun scheduleRender() {
        if (stockDetailInterface?.currentFragment == fragment) {
            renderModules(stepNum)
            bindCounterToViews()
        } else {
            fragment.lifecycleScope.launchTask {
                if (DeviceIdUtils.isLegacyEnvironment()) {
                    delay(1)
                } else {
                    delay(1500)
                }
                if (pendingModules.isNotEmpty()) {
                    renderModules(stepNum)
                }
            }
        }
    }

    /**
     * Empties the queue completely; each view is removed whether or not `bindCounterId` loads it.
     */
    protected fun bindCounterToViews() {
        while (pendingViews.isNotEmpty()) {
            val view = pendingViews.poll() ?: continue
            bindCounterId(stockDetailInterface?.counterId, view)
        }
    }

    /***
     * 按步长“逐个”采样并添加动态模块；不做并发，避免阻塞
     */
    protected fun renderModules(size: Int) {
        // Clamps the batch to what is left; for example, a step of 2 with one pending module
        // renders one.
        val maxCount = minOf(size, pendingModules.size)
        for (i in 0 until maxCount) {
            val item = pendingModules.poll() ?: continue
            // A module whose view cannot be created is still consumed and counts toward the batch
            // size.
            createView(item)?.let {
                dynamicContainer.addComponentView(it)
                pendingViews.offer(it)
            }
        }
        // Runs after every batch, so the activity is notified by the batch that empties the queue.
        if (pendingModules.isEmpty()) {
            val activity = fragment.activity
            if (activity is DynamicStockDetailActivity) {
                activity.onModulesLoaded()
            }
        }
    }

    companion object {
        const val DEFAULT_STEP_NUM: Int = 2
        /**
         * 根据 DynamicStockDetailModule 创建对应的 StockDetailView 子类实例；
         * 内部会从注册表解析模块名称对应的组件类。
         */
        fun createStockDetailView(fragment: Fragment, module: DynamicStockDetailModule): BaseStockDetailView2? {
            // A module name with no registered view class yields null.
            val viewClass = StockDetailModuleManager.getInstance().getViewClass(module.name) ?: return null
            val name: String = viewClass.name
            val lifecycleOwner = fragment.viewLifecycleOwner
            // Without a context, such as when the fragment is detached, no view is created.
            val context = fragment.context ?: return null
            return try {
                val startTime = System.currentTimeMillis()
                // Creation and configuration run inside `try`, so a failure in any step is logged
                // and turns into null.
                val view = StockDetailViewFactory.createView(context, viewClass).apply {
                    this.lifecycleOwner = lifecycleOwner
                    setNeedDivider(module.needDivider)
                    this.style = module.style
                    setConfigJson(module.configJson)
                    setShareNoSecurity(module.isShareNoSecurity)
                    // 可见性策略：0-可见，1-占位不可见，2-完全不占位
                    when (module.visible) {
                        // Values other than 0, 1 and 2 leave the visibility the factory gave the
                        // view.
                        0 -> getView().visibility = View.VISIBLE
                        1 -> getView().visibility = View.INVISIBLE
                        2 -> getView().visibility = View.GONE
                    }
                }
                // The logged time covers both creating and configuring the view.
                val deltaTime = System.currentTimeMillis() - startTime
                LogUtils2.debug("DynamicStockDetailModuleViewProxy", "ModuleList cost time --->:$name-->$deltaTime")
                // Only views that were created and configured without error are registered with
                // the skin registry.
                SkinViewRegistry.registerSkinView(view.getView())
                view
            } catch (throwable: Throwable) {
                LogUtils2.error("throwable.printStackTrace()--->$name,$throwable")
                throwable.printStackTrace()
                null
            }
        }

        fun bindCounterId(counterId: String?, baseStockDetailView: BaseStockDetailView2) {
            // A null or empty counter id leaves the view without data and without an `onShow`
            // call.
            if (TextUtils.isEmpty(counterId)) {
                return
            }
            // The view is told it is shown before it is asked to load data for the counter.
            baseStockDetailView.onShow()
            baseStockDetailView.loadData(counterId)
        }
    }

    /**
     * 每次步长采样/渲染组件数量
     */
    public fun setStepNum(stepInitNum: Int) {
        // Takes effect on the next `renderModules` call; batches already rendered are not changed.
        this.stepNum = stepInitNum
    }

    /**
     * The interface is refreshed in every case; the container's modules are refreshed only while
     * the fragment is enabled.
     */
    override fun refreshData() {
        stockDetailInterface?.refresh()
        if (fragment.isFragmentEnable) {
            dynamicContainer.refreshAllModules()
        }
    }
}
