/*
 * Reads and writes trade settings in the shared AppPreferences store. The order-book level is kept
 * per market, under the lowercased normalized market followed by orderBookLevelSuffix. Reads work
 * for any non-empty market, but writes are kept only for Hong Kong or isOslOrHas markets. Both
 * boolean flags read true when never set.
 */
package trade.settings

import android.text.TextUtils
import app.account.AppPreferences
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.preferences.PreferenceStore

object TradePrefs {

    val preferences: PreferenceStore = AppPreferences.preferences
    const val orderTypeModelListKey = "trade_order_type_model_list"
    const val orderBookLevelSuffix = "_order_book_select_level"
    const val fractionalSharesKey = "trade_support_fractional_shares"

    var enabled = false
    /**
     *
     * @param market MarketNo
     * @return 档位，empty为默认
     */
    fun getOrderBookSelectLevel(market: String?): String? {
        val auxMarket =
            StockMarketUtils.normalizeMarket(market)
        // An empty normalized market returns "" without reading. If it normalizes to "HK", the key
        // is "hk_order_book_select_level".
        return if (TextUtils.isEmpty(auxMarket)) "" else preferences.getString(
            auxMarket!!.lowercase() + orderBookLevelSuffix)
    }

    val isOrderTypeModelList:Boolean
        get() = preferences.sharedPreferences.getBoolean(orderTypeModelListKey, true)


    val isFractionalSharesSupported:Boolean
        get() = preferences.sharedPreferences.getBoolean(fractionalSharesKey, true)

    fun setOrderBookSelectLevel(market: String?, level: String?) {
        val auxMarket =
            StockMarketUtils.normalizeMarket(market)
        if (TextUtils.isEmpty(auxMarket)) {
            return
        }
        // Levels for any other market are silently dropped, so reads for them return only what was
        // stored before.
        if (!StockMarketUtils.isHongKong(auxMarket) && !StockMarketUtils.isOslOrHas(auxMarket)) {
            return
        }
        preferences.putValue(
            auxMarket!!.lowercase() + orderBookLevelSuffix, level)
    }


    fun setOrderTypeModelList(list:Boolean){
        // Written under the same key that isOrderTypeModelList reads.
        preferences.putValue(orderTypeModelListKey,list)
    }


    fun setFractionalSharesSupported(isShow:Boolean){
        preferences.putValue(fractionalSharesKey,isShow)
    }
}
