/*
 * Holds the stock detail page's data modules as child views and forwards lifecycle, refresh and
 * scroll events to each module in the order the modules were added. addComponentView both attaches
 * a module's view and records the module, so the dispatch list and the view children stay in step.
 * onDestroy destroys every module, then empties the module list and the visibility status map
 * before the base teardown runs.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet

import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2

/**
 * 用于管理股票详情页数据模块的视图容器
 */
class StockDetailModuleContainerNew @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseStockDetailView(context, attrs, defStyle) {

    /**
     * 数据模块视图列表
     */
    private val componentViews: ArrayList<BaseStockDetailView2> = ArrayList()

    /**
     * 数据模块视图的可见状态表
     */
    val detailModuleViewsVisibleStatus: MutableMap<String, Int> = HashMap()

    override fun onCounterIdChanged(counterId: String?) {}

    override fun onPause() {
        if (CollectionUtils.isEmpty(componentViews)) {
            return
        }
        for (componentView in componentViews) {
            // Each module's pause is wrapped on its own, so an exception from one module is
            // dropped and the remaining modules are still paused.
            try {
                componentView.onPause()
            } catch (e: Exception) {
            }
        }
    }

    override fun onStart() {
        if (CollectionUtils.isEmpty(componentViews)) {
            return
        }
        for (componentView in componentViews) {
            componentView.onStart()
        }
    }

    override fun onResume() {
        if (CollectionUtils.isEmpty(componentViews)) {
            return
        }
        for (componentView in componentViews) {
            componentView.onResume()
        }
    }

    override fun onShowRefresh() {
        // Refresh is forwarded only while stockDetailInterface is set, and onDestroy nulls it as
        // its last step.
        if (CollectionUtils.isEmpty(componentViews) || stockDetailInterface == null) {
            return
        }
        for (componentView in componentViews) {
            componentView.onShowRefresh()
        }
    }

    override fun onDestroy() {
        if (CollectionUtils.isEmpty(componentViews)) {
            return
        }
        // Modules are destroyed before the list is cleared so that each one still receives its
        // callback.
        for (componentView in componentViews) {
            componentView.onDestroy()
        }
        componentViews.clear()
        detailModuleViewsVisibleStatus.clear()
        super.onDestroy()
        stockDetailInterface = null
    }

    fun addComponentView(stockDetailComponentView: BaseStockDetailView2) {
        // Child views are laid out in call order, and that same order is used for every event sent
        // to the modules.
        this.addView(stockDetailComponentView.view)
        this.componentViews.add(stockDetailComponentView)
    }

    /** The page's content scrolled: each module rechecks whether it came into view. */
    fun onParentScrolled() {
        for (componentView in componentViews) {
            componentView.onVisibilityChanged()
        }
    }

    fun refreshAllModules() {
        // Uses the same guard as onShowRefresh, so nothing reloads before stockDetailInterface is
        // set or after onDestroy.
        if (stockDetailInterface == null || CollectionUtils.isEmpty(componentViews)) {
            return
        }
        for (componentView in componentViews) {
            componentView.refreshData()
        }
    }

    override fun getDetailModuleViews(): List<BaseStockDetailView2> {
        // Returns the backing list itself, so modules added later appear in it and onDestroy
        // empties it.
        return componentViews
    }

}
