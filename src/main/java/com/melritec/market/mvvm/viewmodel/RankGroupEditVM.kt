/*
 * Sends a market's category rank settings to the server and publishes the returned category in one
 * of three LiveData fields, chosen by location id. The request runs on the IO dispatcher inside
 * viewModelScope, so it is cancelled when the ViewModel is cleared. The result is then handed back
 * to the main thread before any field is updated.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.CategoryRankSetting
import com.melritec.market.mvp.model.entity.MarketStockCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RankGroupEditVM : ViewModel() {

        var defaultCategory = MutableLiveData<MarketStockCategory>()
        var location6Category = MutableLiveData<MarketStockCategory>()
        var location4Category = MutableLiveData<MarketStockCategory>()


        fun loadCategory(locationId:Int,isDefault:Boolean,marketName:String,settings:List<CategoryRankSetting>) {
            viewModelScope.launch(Dispatchers.IO) {
                val result = MarketApi2.instance.updateMarketCategories(locationId,isDefault, marketName, settings).await()
                // LiveData.value may only be set on the main thread, which is why the result is
                // switched back here.
                withContext(Dispatchers.Main) {
                    if (result.isSuccess()) {
                        // Location ids 6 and 4 each have their own field, and any other id, such
                        // as 1, goes to defaultCategory; a failed isSuccess check leaves all three
                        // unchanged.
                        when(locationId){
                            6 -> location6Category.value = result.body
                            4 -> location4Category.value = result.body
                            else -> defaultCategory.value = result.body
                        }
                    }
                }
            }
        }


    }
