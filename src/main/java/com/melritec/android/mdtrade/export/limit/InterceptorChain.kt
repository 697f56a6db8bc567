package com.melritec.android.mdtrade.export.limit

class InterceptorChain internal constructor(
    val limitRequest: TradePermissionsRequest,
    val interceptors: ArrayList<Interceptor2>,
    val onAllPassed: () -> Unit
) {
    /**
     * Index of the next interceptor to run; proceed() advances it, so one chain instance runs
     * through once.
     */
    var index = 0

    infix fun addInterceptor(interceptor: Interceptor2) = apply {
        interceptors.add(interceptor)
    }

    // Hands the chain to the next interceptor, or runs onAllPassed once every interceptor has let it through.
    fun proceed() {
        // An empty list goes straight to onAllPassed.
        if (index < interceptors.size) {
            interceptors[index++].intercept(this)
        } else {
            onAllPassed()
        }
    }
}
