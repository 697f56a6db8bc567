/*
 * Hands the industry brief body, which may be null, to the optional callback only when the
 * response counts as a success with a result; otherwise it calls nothing.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithResult
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.IndustryBriefInfo

/**
 * A failed response is ignored, because no error path exists.
 */
internal fun IndustryBriefCoroutine(
    result: ApiResponse2<IndustryBriefInfo>,
    callback: ((IndustryBriefInfo?) -> Unit)?
) {
    if (result.isSuccessWithResult()) {
        callback?.invoke(result.body)
    }
}
