/*
 * Fetches a concept record by id or by index on the IO dispatcher, then switches to the main
 * thread to publish its fields through LiveData. Both loaders end in bindConceptInfo, which
 * replaces the scalar fields but appends news items to the current list, so clearNews must run
 * before news can appear and before a reload to avoid duplicates.
 */
package com.melritec.market.mvvm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.network.HttpManager
import com.melritec.market.api.MarketApi2
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvvm.entity.ConceptsInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PolymericStockViewModel : ViewModel() {
    val marketApi: MarketApi2 = HttpManager.getInstance().getService(MarketApi2::class.java)

    val marketDataApi: MarketApi3 = HttpManager.getInstance().getService(MarketApi3::class.java)

    /**
     * The non-null assertion throws during construction if the router returns no target.
     */
    val accountService: AccountService = RouterTable.openAccountService().build().target()!!

    public var titleLive: MutableLiveData<String>? = MutableLiveData<String>()
    public var introLive: MutableLiveData<String>? = MutableLiveData<String>()
    public var newsListLive = MutableLiveData<ArrayList<ConceptsInfo.NewsItem>>()
    /**
     * Plain field rather than LiveData, so observers are not notified when it changes.
     */
    public var category: Int = 0
    public var conceptIndexLive: MutableLiveData<String>? = MutableLiveData<String>()
    public var idLive: MutableLiveData<String>? = MutableLiveData<String>()


    fun loadConceptInfo(id: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id ends the coroutine without a request, leaving every LiveData unchanged.
            if (id == null) return@launch
            val result = marketApi.getConceptInfoById(id)
                    .await()
            // LiveData.value may only be set on the main thread, hence the switch before binding.
            withContext(Dispatchers.Main) {
                if (result.isSuccessWithData()) {
                    bindConceptInfo(result.body)
                }
            }
        }
    }

    /**
     * Same flow as loadConceptInfo, but the lookup uses the concept index.
     */
    fun loadConceptDetail(id: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (id == null) return@launch
            val result = marketApi.getConceptInfoByIndex(id)
                    .await()
            withContext(Dispatchers.Main) {
                if (result.isSuccessWithData()) {
                    bindConceptInfo(result.body)
                }
            }
        }
    }

    open fun clearNews() {
        newsListLive.value = arrayListOf()
    }

    open fun isIntroEmpty(): Boolean {
        // Returns true for null as well as an empty string, covering an unset value.
        return TextUtils.isEmpty(introLive?.value)
    }


    /**
     * A null info sets title, intro, id and index to null but keeps category and the news list.
     */
    open fun bindConceptInfo(info: ConceptsInfo?) {
        titleLive?.value = info?.title
        introLive?.value = info?.intro
        idLive?.value = info?.id
        info?.let {
            category = info.category
        }
        conceptIndexLive?.value = info?.concept_index
        // Appends to the current list and re-posts it so observers are notified
        info?.top_news_list?.let {
            // While newsListLive holds no list, addAll is skipped, so nothing is added until
            // clearNews has set one.
            newsListLive.value?.addAll(it)
            newsListLive.value = newsListLive.value
        }
    }

}
