package com.melritec.android.mdtrade.export.entity

/*参数名称	类型	说明

profit_taker_submit_price	String	止盈委托下单价格
stop_loss_submit_price	String	止损委托下单价格*/
data class AttachedParams(
    var attached_order_type: Int? = null,
    var profit_taker_price: String? = null,
    var stop_loss_price: String? = null,
    var expire_time: String? = null,
    var time_in_force: Int? = null,
    var profit_taker_submit_price: String?,
    var stop_loss_submit_price: String?,
    var activate_order_type: String?,
    var activate_rth: String?,

)
