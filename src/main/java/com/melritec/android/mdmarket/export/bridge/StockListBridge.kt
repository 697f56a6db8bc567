/*
 * ARouter provider contract that builds a stock list view for a fragment and returns it as
 * Pausable.
 */
package com.melritec.android.mdmarket.export.bridge

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import stock.share.ui.Pausable
import stock.share.ui.StockGroupView

interface StockListBridge : IProvider {
    fun createStockListView(frag: Fragment, bridge: StockGroupView): Pausable
}
