/*
 * Opens an order for modification through the routed path, inside the DealStockActivity screen.
 * The order and gridOrder fields are ARouter injection targets keyed by those names. initViews
 * puts a ModifyDealStockFragment into fl_container.
 */
package com.melritec.mdtrade.activity

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.mdtrade.fragment.ModifyDealStockFragment
import com.melritec.trade.R
import kotlin.jvm.JvmField

@Route(path = "/condition/trade/ordermodify", group = "condition")
class ModifyDealStockActivity : DealStockActivity() {
    @Autowired(name = "order")
    @JvmField
    var order: OrderCompose? = null

    @Autowired(name = "gridOrder")
    @JvmField
    var gridOrder: GridOrder? = null


    /**
     * A non-null gridOrder takes priority and builds the grid variant. Only when it is null is the
     * fragment built from order, which may itself be null.
     */
    override fun initViews() {
        (getContext() as FragmentActivity).apply {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.fl_container,
                    gridOrder?.let {
                        ModifyDealStockFragment.newInstanceFromGrid(it)
                    } ?: ModifyDealStockFragment.newInstance(
                        order
                    )
                )
                commit()
            }
        }
    }
}
