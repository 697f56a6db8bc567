/*
 * Connects a request callback to failure and success lambdas and keeps the latest bean in a shared
 * reference. Failures are reported only while that reference is empty, so data already shown is
 * not replaced by an error.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.market.mvvm.entity.PanoramaBean
import kotlin.jvm.internal.Ref

/**
 * 一个全景图数据请求回调
 */
class PanoramaCallback(
    private val panorama: Ref.ObjectRef<PanoramaBean?>,
    private val onFailure: () -> Unit,
    private val onSuccess: (panorama: PanoramaBean, isCache: Boolean) -> Unit
) : RequestCallback3<PanoramaBean> {
    /**
     * 请求失败的时候
     */
    override fun onReqFailed(code: Int, msg: String?) {
        // A failure after a bean has been stored is ignored.
        if (panorama.element == null) {
            onFailure()
        }
    }

    /**
     * 请求成功的
     */
    override fun onReqSuccess(cache: Boolean, bean: PanoramaBean?) {
        // The bean is stored before the null check, so a null bean clears any earlier value and
        // later failures will report again.
        panorama.element = bean
        if (bean == null) {
            onFailure()
            return
        }
        onSuccess(bean, cache)
    }
}
