/*
 * Looks up option securities and stock details by counter id. getStockDetail defaults to null; the
 * lifecycle owner defaults to null.
 */
package app.option

import androidx.lifecycle.LifecycleOwner
import com.melritec.common.global.entity.StockDetail
import lb.quote.gateway.OptionFieldsResponseOuterClass

interface OptionDetailProvider {
    fun getSecurity(counterId: String?): OptionFieldsResponseOuterClass.OptionFieldsResponse.Security?
    fun getStockDetail(counterId: String? = null): StockDetail?
    val lifecyclerOwner: LifecycleOwner?
        get() = null
}
