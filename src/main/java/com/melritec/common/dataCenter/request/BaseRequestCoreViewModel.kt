/*
 * Lets many RequestCore holders and coroutines share one request's result. pushRequestCore and
 * getResponseData both lead into tryToRequest. tryToRequest registers the caller weakly, then
 * either hands over cached mData or starts one request through the first live core. While
 * isCoreRequesting is set, later callers only queue. On success the data is cached and given to
 * every queued bridge and core, and the queues are cleared.
 */
package com.melritec.common.dataCenter.request

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 提供基于请求核的数据结果共享功能
 */
abstract class BaseRequestCoreViewModel<T> : ViewModel() {
    // WeakReference<RequestCore<T>>
    protected val mRequestCoreList = CopyOnWriteArrayList<WeakReference<RequestCore<T>>>()

    @Volatile
    protected var mData: T? = null

    @Volatile
    protected var isCoreRequesting = false

    private var mRequestBridgeList = ArrayList<WeakReference<ResultBridge<T>>>()

    // 挂起中的协程桥接对象，保持强引用直到协程恢复
    private val mPendingBridges = CopyOnWriteArrayList<ResultBridge<T>>()

    /**
     * 提供给使用 RequestCore 作为请求数据处理数据结果
     */
    fun pushRequestCore(requestCore: RequestCore<T>) {
        // With nothing cached the core is queued; otherwise it gets the cached value at once, with
        // no request.
        if (mData == null) {
            tryToRequest(requestCore)
        } else {
            mData?.let { requestCore.onSuccessRequest(it) }
        }
    }

    /**
     * 提供给协程直接通过 suspendCoroutine 获取数据
     */
    suspend fun RequestCore<T>.getResponseData(): T? =
        suspendCoroutine { continuation ->
            if (mData != null) {
                continuation.resume(mData)
            } else {
                // 协程只恢复一次
                var resumed = false
                tryToRequest(this@getResponseData, object : ResultBridge<T> {

                    init {
                        // mRequestBridgeList holds bridges only weakly, so this strong list keeps
                        // the anonymous bridge alive until it resumes the coroutine.
                        mPendingBridges.add(this)
                    }

                    override fun onSuccess(data: T?) {
                        if (!resumed) {
                            resumed = true
                            mPendingBridges.remove(this)
                            continuation.resume(data)
                        }
                    }

                    override fun onFailure(code: Int, message: String) {
                        if (!resumed) {
                            resumed = true
                            mPendingBridges.remove(this)
                            // Failure resumes with null, so a caller cannot tell it apart from a
                            // null success.
                            continuation.resume(null)
                        }
                    }
                })
            }
        }

    protected open fun tryToRequest(requestCore: RequestCore<T>, resultBridge: ResultBridge<T>? = null) {
        // Duplicates are detected by equals on the referent, so pushing the same core twice
        // registers it once.
        if (mRequestCoreList.indexOfFirst { it.get() == requestCore } < 0) {
            mRequestCoreList.add(WeakReference(requestCore))
        }
        resultBridge?.let {
            mRequestBridgeList.add(WeakReference(it))
        }
        // If data is already cached, every queued entry gets it now and the queues are emptied, so
        // no request starts.
        mData?.let { realData ->
            mRequestBridgeList.forEach { it.get()?.onSuccess(realData) }
            mRequestBridgeList.clear()
            mRequestCoreList.forEach { it.get()?.onSuccessRequest(realData) }
            mRequestCoreList.clear()
            return
        }
        if (!isCoreRequesting) {
            isCoreRequesting = true
            // Only the first core whose referent is still alive performs the request; the others
            // just wait for its result.
            val coreRequest = mRequestCoreList.firstOrNull { it.get() != null }?.get()
            coreRequest?.startRequest(object : ResultBridge<T> {

                override fun onSuccess(data: T?) {
                    // A null result leaves mData null, so the next call starts a fresh request.
                    mData = data
                    isCoreRequesting = false
                    mRequestBridgeList.forEach { it.get()?.onSuccess(data) }
                    mRequestBridgeList.clear()
                    mRequestCoreList.forEach { it.get()?.onSuccessRequest(data) }
                    mRequestCoreList.clear()
                }

                // Queues are kept on failure, so these entries are notified again by the next
                // attempt's outcome.
                override fun onFailure(code: Int, message: String) {
                    isCoreRequesting = false
                    mRequestBridgeList.forEach { it.get()?.onFailure(code, message) }
                    mRequestCoreList.forEach { it.get()?.onFailureRequest(code, message) }
                }
            })
        }
    }
}
