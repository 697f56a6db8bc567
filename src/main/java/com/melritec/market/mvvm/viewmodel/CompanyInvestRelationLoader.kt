/*
 * Turns a fetched investor-relations response into the listener's three arguments: the securities
 * list, the forwarding URL and the total count.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.CompanyInvestRelationBean
import com.melritec.market.mvvm.entity.CompanyInvestRelationData

internal class CompanyInvestRelationLoader(private val result: ApiResponse2<CompanyInvestRelationData>?, private val listener: (List<CompanyInvestRelationBean>, String?, Int) -> Unit) {
    fun invoke() {
        if (result?.isSuccessWithData() == true) {
            // A null invest_securities becomes an empty mutable list, so the listener's first
            // argument is non-null on this path.
            result?.body?.let { data ->
                listener(data.invest_securities ?: mutableListOf(), data.forward_url, data.total)
            }
        } else {
            // Failed or null responses still reach the listener, with an empty list, a null URL
            // and a total of zero.
            listener(mutableListOf(), null, 0)
        }
    }
}
