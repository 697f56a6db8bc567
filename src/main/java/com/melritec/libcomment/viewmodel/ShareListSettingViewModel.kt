/*
 * Holds the share list being edited and reports the result of server edits to observers.
 * deleteShareList and updateDescription read stockListInfo, call the API on the IO dispatcher and
 * post a result flag on the main thread. Both do nothing while stockListInfo is unset, so it must
 * be filled first. updateCover only changes the local value.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.api.SocialApi
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.isSuccessWithData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareListSettingViewModel : ViewModel() {
    val stockListInfo = MutableLiveData<StockListInfo>()
    val updateSuccess = MutableLiveData<Boolean>()
    val deleteSuccess = MutableLiveData<Boolean>()
    fun deleteShareList() {
        viewModelScope.launch(Dispatchers.IO) {
            stockListInfo.value?.let { stockList ->
                val sharelistId = stockList.id
                val resp = SocialApi.api.deleteSharelist(sharelistId).execute()
                withContext(Dispatchers.Main) {
                    deleteSuccess.value = resp.isSuccessWithData()
                }
            }
        }
    }

    fun updateDescription(description: String) {
        viewModelScope.launch(Dispatchers.IO) {
            stockListInfo.value?.let { stockList ->
                val sharelistId = stockList.id
                val name = stockList.name
                val cover = stockList.cover
                // Name and cover are sent unchanged from the held info, so a cover set earlier by
                // updateCover reaches the server with this call.
                val resp = SocialApi.api.updateSharelist(sharelistId, name, description, cover).execute()
                withContext(Dispatchers.Main) {
                    // The description is applied locally whether or not the call succeeded, and
                    // updateSuccess carries the outcome. apply mutates the same instance, and
                    // assigning it back notifies observers.
                    stockListInfo.value = stockListInfo.value?.apply { this.description = description }
                    updateSuccess.value = resp.isSuccessWithData()
                }
            }
        }
    }

    fun updateCover(url: String) {
        // Nothing is sent to the server here; the new cover is only sent by a later
        // updateDescription.
        stockListInfo.value = stockListInfo.value?.apply { this.cover = url }
    }
}
