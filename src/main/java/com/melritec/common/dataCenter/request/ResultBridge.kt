/*
 * Callback pair through which a request reports its data or an error.
 */
package com.melritec.common.dataCenter.request

interface ResultBridge<T> {
    //成功后返回数据
    fun onSuccess(data: T?)

    //请求失败，需要告知请求方，接口错误
    fun onFailure(code: Int, message: String)
}
