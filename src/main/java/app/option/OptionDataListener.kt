/*
 * Callback for option data: a stock detail update, a batch of securities, or one possibly null
 * security.
 */
package app.option

import com.melritec.common.global.entity.StockDetail
import lb.quote.gateway.OptionFieldsResponseOuterClass

interface OptionDataListener {
    fun onStockDetailUpdate(stockDetail: StockDetail)
    fun onSecuritiesUpdated(securities: List<OptionFieldsResponseOuterClass.OptionFieldsResponse.Security>)
    fun onSecurityUpdated(security: OptionFieldsResponseOuterClass.OptionFieldsResponse.Security?)
}
