/*
 * Writes one page of institution search results into the view model, or flags a pending network
 * error on failure, then lets the model show that error.
 */
package com.melritec.search.viewmodel

import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.SearchInstitution
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.core.network.ApiResponse2
import com.melritec.core.uitls.ListUtils

/**
 * Updates state for global search institution result.
 */
internal fun GlobalSearchInstitutionUpdater(result: ApiResponse2<FPageResult<SearchInstitution>>,
                                            model: GlobalSearchViewModel, score: String?) {
    if (result.isRealSuccessFul()) {
        val list = result.body?.list
        // A null or empty score marks a first page, so needCleanData is true only then; a
        // non-empty score marks a later page.
        model.institutionList.setListValue(list, needCleanData = score.isNullOrEmpty())
        model.institutionStatus.value = ListUtils.isEmpty(list)
    } else {
        model.networkErrorPending = true
        model.institutionStatus.value = false
    }
    model.showNetworkError()
}
