package com.melritec.common.mvvm

/**
 * Only the success and failure callbacks must be implemented. Start and cancel default to no-ops.
 */
interface RequestCallback2 {

    /**
     * 请求开始
     * @param isRefresh true为第一次加载或刷新数据，false为加载更多
     */
    fun requestStart(isRefresh: Boolean = true) {}

    /**
     * 请求取消
     * @param isRefresh true为第一次加载或刷新数据，false为加载更多
     */
    fun requestCancel(isRefresh: Boolean = true, message: String? = null) {}

    /**
     * 请求成功回调
     * @param isRefresh true为第一次加载或刷新数据，false为加载更多
     */
    fun requestSuccess(isRefresh: Boolean = true, result: Any? = null)

    /**
     * 请求失败回调
     * @param isRefresh true为第一次加载或刷新数据，false为加载更多
     */
    fun requestFailure(isRefresh: Boolean = true, code: Int? = -1, message: String? = null)

}
