package com.melritec.market.mvp.manager

import com.melritec.market.mvp.model.entity.DynamicStockDetailModule

/**
 * 股票详情的模块
 */
interface StockDetailModuleView {
    /**
     * fragment展示的时候调用的方法
     */
    fun onShow()

    /**
     * 是否已经准备完毕，可以去请求数据的时候就是true
     */
    fun isReady(): Boolean

    /**
     * 初始化模块列表
     */
    fun initView(viewItemList: List<DynamicStockDetailModule>? = null)

    /**
     * 请求数据用的方法
     */
    fun refreshData()
}
