package com.melritec.common.dataCenter.request

/**
 * API 非订阅事件，走 RequestCore 订阅描述
 */
interface RequestCore<T> {
    //获取对应的数据源，泛型必须保持一致
    //注意 resultBridge 的持有问题，使用完记得释放
    fun startRequest(resultBridge: ResultBridge<T>)

    //接口数据返回
    fun onSuccessRequest(data: T?) {}

    //接口失败回调
    fun onFailureRequest(code: Int, message: String) {}
}
