/*
 * One step of an InterceptorChain; the chain continues only when the step calls chain.proceed().
 */
package com.melritec.android.mdtrade.export.limit

interface Interceptor2 {
    fun intercept(chain: InterceptorChain)
}
