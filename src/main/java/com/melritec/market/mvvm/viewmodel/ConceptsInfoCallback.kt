/*
 * Turns RequestCallback3 results for ConceptsInfo into onSuccess or onError calls, keeping the
 * last result in a shared Ref.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.market.mvvm.entity.ConceptsInfo
import kotlin.jvm.internal.Ref

class ConceptsInfoCallback(private val ref: Ref.ObjectRef<ConceptsInfo>, private val onError: () -> Unit,  private val onSuccess: (data: ConceptsInfo?) -> Unit) : RequestCallback3<ConceptsInfo> {

    override fun onReqSuccess(fromCache: Boolean, result: ConceptsInfo?) {
        ref.element = result
        if (result == null) {
            onError()
            return
        }
        onSuccess(result)
    }

    override fun onReqFailed(code: Int, message: String?) {
        // A failure that arrives after a non-null result has been stored, such as a cached one,
        // does not report an error.
        if(ref.element == null) {
            onError()
        }
    }

}
