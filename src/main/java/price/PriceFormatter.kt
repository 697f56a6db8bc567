package price

import com.melritec.common.global.entity.StockDetail

/**
 * The underlying's price pair the option chain lays its strikes against: the last price and the
 * previous close it changes from (either null when the detail is missing or has none).
 */
object PriceFormatter {

    fun formatPrice(stockDetail: StockDetail?): Pair<String?, String?> =
        stockDetail?.last_done to stockDetail?.prev_close
}
