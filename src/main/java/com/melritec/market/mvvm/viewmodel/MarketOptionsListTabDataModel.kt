/*
 * Fetches the category tabs for a scene from MarketApi2 and publishes them, along with an error
 * flag, through LiveData.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem

class MarketOptionsListTabDataModel : ViewModel() {
    companion object {
        const val TYPE_INDEX = "index"
        const val TYPE_EXTRA = "extra"
        const val TYPE_EXTEND = "extend"
        const val TYPE_NONE = ""
    }


    val categories = MutableLiveData<List<MarketOptionsListIndexItem>?>(null)
    val hasError = MutableLiveData(false)

    fun loadCategories(scene: String, checkedBeforeStatus: Boolean = false) {
        viewModelScope.launchRequest {
            // The type sent is TYPE_EXTEND when checkedBeforeStatus is true, and TYPE_NONE
            // otherwise.
            val type = if (checkedBeforeStatus) TYPE_EXTEND else TYPE_NONE
            val response = MarketApi2.instance.getOptionsRankConfig(scene, type).await()
            if (response.isRealSuccessFul()) {
                hasError.postValue(false)
                // A missing body yields an empty list rather than null.
                val data = response.body?.categories ?: emptyList()
                categories.postValue(data)
            } else {
                hasError.postValue(true)
                // On failure the previous categories stay, or an empty list if none were loaded,
                // so observers still move off the null initial value.
                categories.postValue(categories.value ?: emptyList())
            }
        }
    }


}
