/*
 * Holds the fields of a take-profit and stop-loss order and moves them across Android parcels with
 * a hand-written Parceler in the companion. The write and create functions must handle the fields
 * in exactly the same order, because a Parcel is read back by position. Adding, removing or
 * reordering a field in one but not the other shifts every later value. The two Int fields use
 * writeValue and readValue so that a null survives the round trip, while the String fields use
 * writeString and readString.
 */
package com.melritec.mdtrade.data.entity

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

/**
 * @Description: 止盈止损提交数据
 */

@Parcelize
class ProfitLossBean : Parcelable {
    /**
     * action : BUY
     * stock_name : 阿里巴巴瑞士法郎台币星展基金
     * counter_id : ETF/US/BABA
     * quantity : 1
     * take_profit_submit_price : 160.0
     * take_profit_trigger_price : 160.0
     * take_profit_order_type : LIMIT
     * stop_loss_submit_price : 139.00
     * stop_loss_trigger_price : 170.0
     * stop_loss_order_type : SLO
     * settlement_currency : USD
     * force_only_rth : false
     * time_in_force : 120 //max_date_to_now 最大有效期
     * expire_time : 2022-02-15
     */
    var action: Int? = null
    var stock_name: String? = null
    var counter_id: String? = null
    var quantity: String? = null
    var take_profit_submit_price: String? = null
    var take_profit_trigger_price: String? = null
    var take_profit_order_type: String? = null
    var stop_loss_submit_price: String? = null
    var stop_loss_trigger_price: String? = null
    var stop_loss_order_type: String? = null
    var settlement_currency: String? = null
    /**
     * Kept as a String, not a Boolean, so it is parceled with writeString like the other text
     * fields.
     */
    var force_only_rth: String? = null
    /**
     * Nullable Int written with writeValue; the sample above gives 120 as its maximum validity.
     */
    var time_in_force: Int? = null
    var expire_time: String? = null

    companion object : Parceler<ProfitLossBean> {
        override fun ProfitLossBean.write(parcel: Parcel, flags: Int) {
            // writeValue tags each value with its type, so a null action is written as a null
            // marker and create reads it back as null.
            parcel.writeValue(action)
            parcel.writeString(stock_name)
            parcel.writeString(counter_id)
            parcel.writeString(quantity)
            parcel.writeString(take_profit_submit_price)
            parcel.writeString(take_profit_trigger_price)
            parcel.writeString(take_profit_order_type)
            parcel.writeString(stop_loss_submit_price)
            parcel.writeString(stop_loss_trigger_price)
            parcel.writeString(stop_loss_order_type)
            parcel.writeString(settlement_currency)
            parcel.writeString(force_only_rth)
            parcel.writeValue(time_in_force)
            parcel.writeString(expire_time)
        }

        /**
         * Starts from an empty bean and fills each property in the order write emitted it.
         */
        override fun create(parcel: Parcel): ProfitLossBean = ProfitLossBean().apply {
            // readValue returns Any?, so the cast to Int? restores the nullable action;
            // time_in_force is read the same way below.
            action = parcel.readValue(Int::class.java.classLoader) as Int?
            stock_name = parcel.readString()
            counter_id = parcel.readString()
            quantity = parcel.readString()
            take_profit_submit_price = parcel.readString()
            take_profit_trigger_price = parcel.readString()
            take_profit_order_type = parcel.readString()
            stop_loss_submit_price = parcel.readString()
            stop_loss_trigger_price = parcel.readString()
            stop_loss_order_type = parcel.readString()
            settlement_currency = parcel.readString()
            force_only_rth = parcel.readString()
            time_in_force = parcel.readValue(Int::class.java.classLoader) as Int?
            expire_time = parcel.readString()
        }
    }


}
