/*
 * Base Epoxy controller that drives sticky headers: the sticky-header support asks isStickyHeader
 * about positions, and only a MarketStockFilterPoxyViewModel counts as a header. The position of
 * the last header found is remembered, and subclasses build the models. recyclerView stays null
 * until bindRecyclerView is called.
 */
package com.melritec.market.mvp.ui.fragment.market.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.stickyheader.StickyHeaderCallbacks
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockFilterPoxyViewModel

abstract class DiscoverController(private val context: Context) : EpoxyController(), StickyHeaderCallbacks {

    /**
     * Last position where isStickyHeader found the filter model. It stays 0 until such a call and
     * is never reset, even if the model later moves.
     */
    var stickyHeaderPosition: Int = 0
    var recyclerView: EpoxyRecyclerView? = null

    fun bindRecyclerView(recyclerView: EpoxyRecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Number of models added so far in the current build, read from Epoxy's modelCountBuiltSoFar.
     */
    val buildCount: Int
        get() = modelCountBuiltSoFar

    override fun isStickyHeader(position: Int): Boolean {
        // Guards getModelAtPosition against out-of-range positions; for example, position 5 with 5
        // items returns false.
        if (adapter.itemCount == 0 || position >= adapter.itemCount) {
            return false
        }
        val model: Any = adapter.getModelAtPosition(position)
        val isStickyHeader = model is MarketStockFilterPoxyViewModel
        if (isStickyHeader){
            stickyHeaderPosition = position
        }
        return isStickyHeader
    }

    /***
     * 获取 MarketStockFilterPoxyViewModel 所在的位置，未找到时返回 -1
     */
     fun getMarketStockFilterPoxyViewModelPosition():Int{
        // A linear scan from the top returns the index of the first filter model. With no items or
        // no match the result is -1.
        val itemCount = adapter.itemCount
        if(itemCount >= 0){
            for (i in 0 until itemCount){
                if(adapter.getModelAtPosition(i) is MarketStockFilterPoxyViewModel){
                    return i
                }
            }
        }
        return -1
    }

    override fun onViewDetachedFromWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        super.onViewDetachedFromWindow(holder, model)
        logContent("测试模块卸载_发现页", "class:" + model.javaClass.simpleName)
    }
}
