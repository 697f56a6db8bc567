package h5

import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.entity.WarrantDetail
import lb.quote.gateway.OptionDetailResponseOuterClass

/**
 * Empty details that carry only the counter id, handed to a detail page before its first answer
 * arrives so it can lay out at once.
 */
class PlaceholderProvider {

    fun stockDetailPlaceholder(counterId: String?): StockDetail =
        StockDetail().apply { setCounter_id(counterId) }

    fun optionDetailPlaceholder(counterId: String?): OptionDetailResponseOuterClass.OptionDetailResponse =
        OptionDetailResponseOuterClass.OptionDetailResponse.newBuilder().setCounterId(counterId ?: "").build()

    fun warrantDetailPlaceholder(counterId: String?): WarrantDetail = WarrantDetail(counterId ?: "")
}
