/*
 * Passes the list from an industry parent page result straight to a lambda, unfiltered, whether it
 * came from cache or network; a null result and a failure both yield null.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.common.global.entity.FPageResult
import com.melritec.market.mvvm.entity.IndustryParentItem

class ParentItemCallback(
    private val callback: (List<IndustryParentItem>?) -> Unit
) : RequestCallback3<FPageResult<IndustryParentItem>> {

    override fun onReqSuccess(
        isCache: Boolean,
        result: FPageResult<IndustryParentItem>?
    ) {
        callback.invoke(result?.list)
    }

    override fun onReqFailed(
        code: Int,
        message: String?
    ) {
        callback.invoke(null)
    }
}
