/*
 * Decides when the stock-detail modules inherited from DynamicStockDetailModuleViewProxy get
 * rendered, based on whether this fragment is the current one. scheduleRender records that
 * visibility and either prebuilds minute-kline views and renders everything at once, or waits a
 * second and renders in batches. Prebuilt views are parked in moduleViews and handed out by
 * createView. onShow binds the counter and renders whatever modules remain.
 */
package com.melritec.market.mvp.manager

import androidx.lifecycle.lifecycleScope
import com.melritec.common.base.FBaseFragment
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.market.mvp.model.entity.DynamicStockDetailModule
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailLbMinuteKlineViewOpenGL
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionDetailOrderBookView
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.StockDetailOrderBookView
import app.quote.StockDetailInterface
import kotlinx.coroutines.delay

class StockDetailModuleManager(
    private val fragment2: FBaseFragment<*>,
    private val stockDetailInterface2: StockDetailInterface,
    private val dynamicContainer2: StockDetailModuleContainerNew,
) : DynamicStockDetailModuleViewProxy(fragment2, stockDetailInterface2, dynamicContainer2) {

    /**
     * Set by scheduleRender; onShow uses it to choose between a delayed and an immediate refresh.
     */
    private var visible = false

    companion object {
        const val BATCH_SIZE = 5
    }

    /**
     * Index just after the later of the order-book and kline modules; with neither present both
     * indexes are -1, giving 0.
     */
    private fun findInsertPosition(): Int {
        val orderBookIndex = pendingModules.indexOfFirst { 
            it.name == "StockDetailOrderBookView" || 
            it.name == "OptionDetailOrderBookView" 
        }
        val klineIndex = pendingModules.indexOfFirst { 
            it.name == "StockDetailLbMinuteKlineView" ||
            it.name == "StockDetailLbMinuteKlineViewOpenGL"
        }
        return maxOf(orderBookIndex, klineIndex) + 1
    }

    /**
     * Views built ahead by bindMinuteKlineViews, keyed by module name; each is handed out once by
     * createView.
     */
    private val moduleViews = HashMap<String, BaseStockDetailView2>()

    private fun bindMinuteKlineViews() {
        pendingModules.forEach { module ->
            if (module.name == "StockDetailLbMinuteKlineView" ||
                module.name == "StockDetailLbMinuteKlineViewOpenGL"
            ) {
                DynamicStockDetailModuleViewProxy.createStockDetailView(fragment2, module)?.let {
                    moduleViews[module.name] = it
                }
            }
        }
    }

    /**
     * Binds the current counter id to each pending OpenGL kline or order-book view and removes it
     * through the iterator to avoid concurrent modification.
     */
    private fun releaseHeavyViewsAsync() {
        val iterator = pendingViews.iterator()
        while (iterator.hasNext()) {
            val currentView = iterator.next()
            if (currentView is StockDetailLbMinuteKlineViewOpenGL ||
                currentView is StockDetailOrderBookView ||
                currentView is OptionDetailOrderBookView
            ) {
                DynamicStockDetailModuleViewProxy.bindCounterId(
                    stockDetailInterface2.getCounterId(),
                    currentView
                )
                iterator.remove()
            }
        }
    }

    override fun onShow() {
        if (stockDetailInterface2.getCurrentFragment() == fragment2) {
            if (pendingViews.isNotEmpty()) {
                bindCounterToViews()
            }
            if (pendingModules.isNotEmpty()) {
                // Already rendered while visible: wait one second, then render the rest.
                if (visible) {
                    fragment2.lifecycleScope.launchTask {
                        delay(1000L)
                        refreshModuleList()
                    }
                } else {
                    bindMinuteKlineViews()
                    refreshModuleList()
                }
            }
        }
    }

    /**
     * remove both returns and clears the parked view, so a later request for the same name builds
     * a new one.
     */
    override fun createView(module: DynamicStockDetailModule): BaseStockDetailView2? {
        return if (moduleViews.containsKey(module.name)) {
            moduleViews.remove(module.name)
        } else {
            super.createView(module)
        }
    }

    override fun scheduleRender() {
        visible = stockDetailInterface2.getCurrentFragment() == fragment2

        if (visible) {
            bindMinuteKlineViews()
            renderModules(pendingModules.size)
            releaseHeavyViewsAsync()
        } else {
            fragment2.lifecycleScope.launchTask {
                delay(1000L)
                // 不可见时分批渲染剩余模块
                while (pendingModules.isNotEmpty()) {
                    renderModules(BATCH_SIZE)
                    delay(300L)
                }
                releaseHeavyViewsAsync()
            }
        }
    }

    /**
     * Renders every pending module, then binds the counter to the views.
     */
    fun refreshModuleList() {
        renderModules(pendingModules.size)
        bindCounterToViews()
    }
}
