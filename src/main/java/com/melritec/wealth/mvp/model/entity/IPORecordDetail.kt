/*
 * Carries one record's details as read by fastjson, with each constructor parameter bound through
 * @JSONField to the JSON key of the same name. Quantities, amounts, fees, interest and rates are
 * kept as strings. Only ipo_status and method are integers, and withdrawable is the only flag. The
 * timeline list nests IPORecordTimeline entries.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * Only status is a var, so it is the one field that can change after parsing. The six trailing
 * String? fields are the only ones typed to allow a null value.
 */
data class IPORecordDetail(
        @JSONField(name = "id") val id: String,
        @JSONField(name = "name") val name: String,
        @JSONField(name = "code") val code: String,
        @JSONField(name = "market") val market: String,
        @JSONField(name = "sub_qty") val sub_qty: String,
        @JSONField(name = "sub_amount") val sub_amount: String,
        @JSONField(name = "sub_fee") val sub_fee: String,
        @JSONField(name = "lot_win_qty") val lot_win_qty: String,
        @JSONField(name = "status") var status: String,
        @JSONField(name = "currency") val currency: String,
        @JSONField(name = "withdrawable") val withdrawable: Boolean,
        @JSONField(name = "timeline") val timeline: List<IPORecordTimeline>,
        @JSONField(name = "financing_amount") val financing_amount: String,
        @JSONField(name = "need_to_pay") val need_to_pay: String,
        @JSONField(name = "ipo_status") val ipo_status: Int,
        @JSONField(name = "method") val method: Int,
        @JSONField(name = "financing_interest")val financing_interest: String,
        @JSONField(name = "finance_fee_rate") val finance_fee_rate: String?,
        @JSONField(name = "explanation") val explanation: String?,
        @JSONField(name = "ipo_price") val ipo_price: String?,
        @JSONField(name = "counter_id") val counter_id: String?,
        @JSONField(name = "borrow_interest") val borrow_interest: String?,
        @JSONField(name = "borrow_amount") val borrow_amount: String?)
