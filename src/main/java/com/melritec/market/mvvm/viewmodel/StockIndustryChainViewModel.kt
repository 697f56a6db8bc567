/*
 * Fetches industrial-chain relation data through MarketApi2 and hands each result to callbacks
 * supplied by the caller. Each of the four loaders follows the same path. It launches in
 * viewModelScope on the IO dispatcher and awaits one API call. It then switches to Main so that
 * exactly one of listener or error runs on the main thread.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.network.App2
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.StockRelationIndustryChainListData
import com.melritec.market.mvvm.entity.IndustrialChainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StockIndustryChainViewModel : ViewModel() {
    /**
     * The service is resolved once, when the ViewModel is constructed, and all loaders share it.
     */
    private val api: MarketApi2 = App2.getInstance().getService(MarketApi2::class.java)
    var loading = MutableLiveData<Boolean>()
    fun loadRelationsByType(id: Int, type: Int, listener: ((StockRelationIndustryChainListData) -> Unit), error: (() -> Unit)) {
        // Work is tied to viewModelScope, so clearing the ViewModel cancels the coroutine and its
        // callbacks do not fire.
        viewModelScope.launch(Dispatchers.IO) {
            val res = api.getIndustrialEntityRelation(id, type).await()
            // Callbacks run on Main, so callers may update views directly inside them.
            withContext(Dispatchers.Main) {
                if (res.isSuccessWithData()) {
                    // The body is asserted non-null only after isSuccessWithData passes.
                    listener(res.body!!)
                } else {
                    error()
                }
            }
        }
    }

    fun loadRelationsById(id: Int, listener: ((StockRelationIndustryChainListData) -> Unit), error: (() -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            val res = api.getIndustrialChainRelation(id).await()
            withContext(Dispatchers.Main) {
                if (res.isSuccessWithData()) {
                    listener(res.body!!)
                } else {
                    error()
                }
            }
        }
    }

    /**
     * A null id is passed unchanged to the API call.
     */
    fun loadIndustrialChain(id: String? = null, listener: ((MutableList<IndustrialChainModel>) -> Unit), error: (() -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            val res = api.getIndustrialChainByCounterId(id).await()
            withContext(Dispatchers.Main) {
                if (res.isSuccessWithData()) {
                    val items = res.body!!.items
                    // A null items list is reported as an error, but an empty list still reaches
                    // the listener.
                    if (items != null) {
                        // Null entries are dropped and the rest are copied into a new ArrayList,
                        // so [a, null, b] arrives as [a, b].
                        listener(ArrayList(items.filterNotNull()))
                    } else error()
                } else {
                    error()
                }
            }
        }
    }

    /**
     * This follows loadIndustrialChain step for step but queries the concept-chain endpoint
     * instead.
     */
    fun loadIndustrialChainEntity(id: String? = null, listener: ((MutableList<IndustrialChainModel>) -> Unit), error: (() -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            val res = api.getConceptChainByCounterId(id).await()
            withContext(Dispatchers.Main) {
                if (res.isSuccessWithData()) {
                    val items = res.body!!.items
                    if (items != null) {
                        listener(ArrayList(items.filterNotNull()))
                    } else error()
                } else {
                    error()
                }
            }
        }
    }
}
