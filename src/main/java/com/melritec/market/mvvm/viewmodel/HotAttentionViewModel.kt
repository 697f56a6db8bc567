package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melritec.market.mvvm.entity.ConceptsInfo

class HotAttentionViewModel : PolymericStockViewModel() {
    var coverUrl: MutableLiveData<String>? = MutableLiveData()

    override fun bindConceptInfo(data: ConceptsInfo?) {
        super.bindConceptInfo(data)
        // The cover variant depends on accountService.isDarkMode(): true selects
        // cover_url_dark, false selects cover_url_light.
        coverUrl?.let {
            it.value =
                if (accountService.isDarkMode()) data?.cover_url_dark else data?.cover_url_light
        }
    }
}
