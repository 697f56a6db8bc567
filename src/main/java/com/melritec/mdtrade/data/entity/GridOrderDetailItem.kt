/*
 * Holds the string values for one grid order detail row shown in a multi-type list adapter, which
 * reads the fixed item type to pick its layout.
 */
package com.melritec.mdtrade.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.jvm.JvmField

class GridOrderDetailItem : MultiItemEntity {

    /**
     * JvmField exposes each property as a public Java field, with no getter or setter.
     */
    @JvmField
    var trigger_buy_quantity: String? = null

    @JvmField
    var trigger_sell_quantity: String? = null

    @JvmField
    var current_base_price: String? = ""

    @JvmField
    var pullback: String? = ""

    @JvmField
    var triggerUp: String? = ""

    @JvmField
    var trade_up_sell_price: String? = ""

    @JvmField
    var triggerDown: String? = ""

    @JvmField
    var rebound: String? = ""

    @JvmField
    var trade_down_buy_price: String? = ""

    override fun getItemType(): Int {
        // Always 2, so every instance shares one view type.
        return 2
    }

}
