/*
 * Adapts a request callback for institutional-view data: a non-null result goes to onSuccess and a
 * null result goes to onEmpty. Both results are recorded in a shared reference that failure
 * handling checks.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.market.mvp.model.entity.InstitutionalViewEntity
import kotlin.jvm.internal.Ref

class InstitutionalViewCallback(
    private val statementRef: Ref.ObjectRef<InstitutionalViewEntity>,
    private val onEmpty: () -> Unit,
    private val onSuccess: (InstitutionalViewEntity) -> Unit
) : RequestCallback3<InstitutionalViewEntity> {

    override fun onReqSuccess(isCache: Boolean, result: InstitutionalViewEntity?) {
        // Written even when null, so that a later failure reports empty.
        statementRef.element = result
        if (result == null) onEmpty() else onSuccess(result)
    }

    override fun onReqFailed(code: Int, message: String?) {
        // A failure calls onEmpty only if no non-null entity has been stored. Otherwise the
        // previously delivered data is kept.
        if (statementRef.element == null) {
            onEmpty()
        }
    }
}
