/*
 * Loads one industry's share-list data through ApiCache.loadWithStrategy and publishes the result
 * in the industry LiveData for observers.
 */
package com.melritec.android.mdcomment.export.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.ShareListIndustryEntity
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache

class ShareListIndustryDetailViewModel : ViewModel() {
    /**
     * Holds the latest industry result. A failure sets no new value here and only calls
     * refreshLiveData on it.
     */
    val industry = MutableLiveData<ShareListIndustryEntity>()
    fun loadIndustry(industry_code: String?) {
        @Suppress("UNCHECKED_CAST")
        ApiCache.loadWithStrategy(
            2,
            SocialApi.instance.getShareListIndustry(industry_code),
            object : RequestCallback3<ShareListIndustryEntity> {
                // isCache is ignored, so cached and fresh results are published the same way. If
                // the strategy delivers both, this can run more than once per load.
                override fun onReqSuccess(
                    isCache: Boolean,
                    result: ShareListIndustryEntity
                ) {
                    industry.setLiveDataValue(result)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    industry.refreshLiveData()
                }
            }
        )
    }
}
