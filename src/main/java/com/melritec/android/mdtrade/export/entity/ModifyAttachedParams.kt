/*
 * Holds the fields sent to change an order's attached profit-taker and stop-loss legs, with every
 * price and id kept as a nullable string.
 */
package com.melritec.android.mdtrade.export.entity

/**
 * The first eight fields default to null, but the last four have no default, so every caller must
 * pass them, even as null.
 */
data class ModifyAttachedParams (
    var attached_order_type:Int? = null,
    var profit_taker_price:String? = null,
    var profit_taker_id:String? = null,
    var stop_loss_price:String? = null,
    var stop_loss_id:String? = null,
    var expire_time:String? = null,
    var time_in_force:Int? = null,
    var cancel_all_attached:Boolean? = null,
    var profit_taker_submit_price:String?,
    var stop_loss_submit_price:String?,
    var activate_order_type:String?,
    var activate_rth:String?
)
