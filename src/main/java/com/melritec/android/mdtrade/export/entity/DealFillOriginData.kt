/*
 * Mutable Parcelable holder of order fill data. It is built with the empty constructor, the
 * direction-only constructor or toDealFillOriginData, which copies values from an
 * OrderSubmitRequest.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.event2.OrderSubmitRequest

@Parcelize
class DealFillOriginData() : Parcelable{

    var dealType: String? = null
    /**
     * The constructors and the factory never set these two grid quantities; they stay null until a
     * caller assigns them.
     */
    var mGridInputSellQty: String? = null
    var mGridInputBuyQty: String? = null
    var price: String? = null
    var qty: String? = null
    var direction: String? = null
    var submitPrice: String? = null
    var forceOnlyRth: String? = null

    /**
     * Delegates to the empty primary constructor, so every field except direction stays null.
     */
    constructor(direction: String?) : this(){
        this.direction = direction
    }

    public companion object {
        /**
         * Copies six values from the request; mGridInputSellQty and mGridInputBuyQty are left
         * null.
         */
        public fun toDealFillOriginData(quickDealEvent: OrderSubmitRequest): DealFillOriginData {
            return DealFillOriginData().apply {
                direction = quickDealEvent.direction
                dealType = quickDealEvent.dealType
                price = quickDealEvent.price
                qty = quickDealEvent.qty
                submitPrice = quickDealEvent.submitPrice
                forceOnlyRth = quickDealEvent.forceOnlyRth
            }
        }
    }

    public override fun describeContents(): Int {
        return 0
    }

}
