/*
 * Sends image references to the stock recognition endpoint in a coroutine tied to this ViewModel's
 * lifetime, then hands the parsed list and a success flag back through a callback on the main
 * thread.
 */
package com.melritec.search.ui.ocr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.kotlin.extends_.withMain
import com.melritec.search.entity.RecognizeStockItem
import search.api.SearchApi

class OcrViewModel : ViewModel() {
    private val stockItems = arrayListOf<RecognizeStockItem>(
        RecognizeStockItem("", "阿里巴巴", "ST/US/BABA", "US"),
        RecognizeStockItem("", "动视暴雪", "ST/US/ATVI", "US"),
        RecognizeStockItem("", "IBM", "ST/US/IBM", "US"),
        RecognizeStockItem("", "中国光大银行", "ST/HK/6818", "HK"),
        RecognizeStockItem("", "渣打集团", "ST/HK/2888", "HK"),
        RecognizeStockItem("", "丰田汽车公司", "ST/SG/N6FD", "SG"),
        RecognizeStockItem("", "三达控股", "ST/SG/580", "SG"),
        RecognizeStockItem("", "东方财富", "ST/SZ/300059", "SZ"),
        RecognizeStockItem("", "招商证券", "ST/SH/600999", "SH"),
    )

    /**
     * The callback gets the response body's list, which is null when the body is missing, plus the
     * flag from isSuccessWithData on that same response; withMain puts the call on the main
     * thread, so the caller can touch views directly.
     */
    fun recognize(imgs: Array<String>?, call: (List<RecognizeStockItem>?, Boolean) -> Unit) {
        viewModelScope.launchTask {
            SearchApi.api.recognizeStock(imgs).await().let { result ->
                withMain {
                    call(
                        result.body?.list, result.isSuccessWithData()
                    )
                }
            }
        }
    }
}
