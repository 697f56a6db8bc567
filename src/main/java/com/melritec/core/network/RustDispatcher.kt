/*
 * Routes a call to normalSingleExecutor when its ApiMethod's cacheKey is exactly "NORMAL_SINGLE",
 * and to networkExecutor otherwise.
 */
package com.melritec.core.network

import com.melritec.core.concurrent.TaskExecutor

class RustDispatcher() {

    fun dispatch(call: RustApiCall<*>) {
        if (call.request.apiMethod.cacheKey == "NORMAL_SINGLE") {
            TaskExecutor.normalSingleExecutor.submit(call)
        } else {
            TaskExecutor.networkExecutor.submit(call)
        }
    }

}
