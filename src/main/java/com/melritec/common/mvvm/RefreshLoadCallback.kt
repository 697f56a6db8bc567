/*
 * Signals a finished refresh or load-more and whether more data remains.
 */
package com.melritec.common.mvvm

interface RefreshLoadCallback {

    /**
     * 列表刷新完成
     */
    fun finishRefresh(noMoreData: Boolean)

    /**
     * 列表加载更多
     */
    fun finishLoadMore(noMoreData: Boolean)

}
