/*
 * Reads and writes the live-trading label's visibility flag through LiveTradingApi, awaiting each
 * request on the IO dispatcher and calling the listener on the main thread.
 */
package com.melritec.market.mvp.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.market.api.LiveTradingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveTradingSettingModel : ViewModel() {
    fun getLiveTradingLabelSetting(listener: (visible: Boolean?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = LiveTradingApi.instance.getVisible().await()
            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    // The listener is not called at all when isSuccessWithData is false or body is
                    // null, and it can receive null if body.visible is null.
                    response?.body?.let { listener(it.visible) }
                }
            }
        }
    }

    fun setLiveTradingLabelSetting(
        visible: Boolean,
        listener: (visible: Boolean?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = LiveTradingApi.instance.setVisible(visible).await()
            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    response?.body?.let { listener(it.visible) }
                } else {
                    // On failure the listener gets the negation of the requested value: requesting
                    // true reports false.
                    listener(!visible)
                }
            }
        }
    }
}
