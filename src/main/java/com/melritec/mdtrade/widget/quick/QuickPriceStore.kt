/*
 * Implements the callback by reading and writing the holder maps passed in, so stores that share
 * the same maps see each other's values for the same order id; counterId is read straight from the
 * item.
 */
package com.melritec.mdtrade.widget.quick

import com.melritec.android.mdtrade.export.entity.OrderCompose

/**
 * Keeps the quick price and the modifying state of an order in shared maps keyed by order id.
 */
open class QuickPriceStore(
        var item: OrderCompose?,
        var priceHolder: HashMap<String, Double>?,
        var modifyOrderingHolder: HashMap<String, Boolean>?
) : QuickModifyCallback {
    override var price: Double?
        get() {
            if (item?.getId() != null) {
                // Returns 0.0, never null, when the id, the map or the entry is missing.
                return priceHolder?.get(item?.getId()) ?: 0.0
            }
            return 0.0
        }
        set(value) {
            // Null values and missing ids are dropped silently, so an existing entry is never
            // removed; an empty id is still stored under the key "".
            if (value != null && item?.getId() != null) {
                priceHolder?.put(item?.getId() ?: "", value)
            }
        }

    override var modifyOrdering: Boolean
        get() = if (item?.getId()
                        .isNullOrEmpty()) {
            false
        } else modifyOrderingHolder?.get(item?.getId()) == true
        set(value) {
            if (!item?.getId().isNullOrEmpty()) {
                modifyOrderingHolder?.put(item?.getId()!!, value)
            }
        }

    override val counterId: String?
        get() = item?.getCounterId()
}
