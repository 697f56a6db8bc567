/*
 * Hands the indicator list body to the optional callback only when the response counts as a
 * success with a result; otherwise it calls nothing.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithResult
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.IndustryIndicatorList

/**
 * A null callback makes a successful call a no-op.
 */
internal fun IndustryIndicatorCoroutine(
    result: ApiResponse2<IndustryIndicatorList>,
    callback: ((IndustryIndicatorList?) -> Unit)?
) {
    if (result.isSuccessWithResult()) {
        callback?.invoke(result.body)
    }
}
