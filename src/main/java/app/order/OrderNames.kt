/*
 * Formats an order's display name from its counter id and name via
 * StockMarketUtils.formatNameWithCode.
 */
package app.order

import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.common.quoteCenter.StockMarketUtils

fun OrderCompose.stockAndOptionName(): String {
    return StockMarketUtils.formatNameWithCode(getCounterId(), getName())
}
