/*
 * Presents order code "TSL" exactly like TrailingStopOrderType by forwarding names, icon, price
 * label and description to a held instance, while answering isConditional and isExtendedHours
 * itself. isMarket is not overridden here, so it gives OrderType's answer rather than the
 * delegate's true.
 */
package com.melritec.android.mdtrade.export.type.data

import com.melritec.android.mdtrade.export.entity.OrderDescribe

class TslOrderType : OrderType("TSL") {

    /**
     * A public var: assigning another instance changes every forwarded answer for this object.
     */
    var delegate = TrailingStopOrderType()

    override fun getTypeNameRes(direction: String?): Int {
        return delegate.getTypeNameRes(direction)
    }

    override fun getOrderNameRes(): Int {
        return delegate.getOrderNameRes()
    }

    override fun getShortNameRes(): Int {
        return delegate.getShortNameRes()
    }

    override fun getIconRes(direction: String?): Int {
        return delegate.getIconRes(direction)
    }

    override fun isConditional(): Boolean {
        return true
    }

    override fun getPriceLabelRes(direction: String?): Int {
        return delegate.getPriceLabelRes(direction)
    }

    override fun isExtendedHours(): Boolean {
        return true
    }

    override fun buildDescribe(counterId: String?, direction: String?): OrderDescribe {
        return delegate.buildDescribe(counterId, direction)
    }
}
