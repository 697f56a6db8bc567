/*
 * Listener for order-list loading; onLoaded and onError default to doing nothing.
 */
package app.trade.deal

import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.core.network.TrackLogData

interface DealDataCallback {
    fun onDataChanged(data: List<Order>?, trackLogData: TrackLogData? = null)
    fun onLoaded() {}
    fun onError() {}
}
