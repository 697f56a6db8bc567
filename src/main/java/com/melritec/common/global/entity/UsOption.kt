package com.melritec.common.global.entity

            /**
        美股期权
 */
data class UsOption(val achieves_diluted_pl: String? = null, val achieves_diluted_pl_percent: String? = null, val achieves_pl: String? = null, val achieves_pl_percent: String? = null, val available_quantity: String? = null, val average_cost: String? = null, val contract_multiplier: String? = null, val counter_id: String? = null, val currency: String? = null, val diluted_avg_cost: String? = null, val due_date: String? = null, val last_done: String? = null, val market: String? = null, val name: String? = null, val prev_close: String? = null, val quantity: String? = null, val security_name: String? = null, val stock_invest_of_today: String? = null, val strike_price: String? = null, val sum_invest: String? = null, val today_pl: String? = null, val trade_status: Int? = null, val type_: String? = null, val underlying_stock_code: String? = null)
