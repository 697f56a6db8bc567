/*
 * Registers, under an ARouter path, the StockListBridge implementation, whose init does nothing
 * and which hands each fragment and group view a new StockListHeaderBinder that the caller must
 * destroy.
 */
package com.melritec.market.bridge

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdmarket.export.bridge.StockListBridge
import stock.share.ui.Pausable
import stock.share.ui.StockGroupView

@Route(path = "/stocklist/bridge/service")
class StockListBridgeImpl : StockListBridge {

    override fun init(context: Context?) = Unit

    override fun createStockListView(frag: Fragment, bridge: StockGroupView): Pausable = StockListHeaderBinder(frag, bridge)
}
