/*
 * Holds margin and cash figures from before and after opening a multi-leg position, along with the
 * quantity limit and direction. It converts only the maximum quantity and unit margin into a
 * BuyLimit, and leaves every other field empty.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MlegAvailableOpenQuantity(

    var max_qty: String?,
    var unit_margin: String?,
    var before_im_margin: String?,
    var after_im_margin: String?,
    var before_mm_margin: String?,
    var after_mm_margin: String?,
    var before_available_cash: String?,
    var after_available_cash: String?,
    var before_cash_book_balance: String?,
    var after_cash_book_balance: String?,
    var direction: String?

) : Parcelable {
    /**
     * Gives an instance with all eleven fields set to null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null)



    fun toBuyLimit(): BuyLimit {
        // A null max_qty becomes an empty string, unit_margin fills both margin slots, and the
        // last argument stays null.
        val quantity = AvailableOpenQuantity(
            max_qty ?: "",
            max_qty ?: "",
            unit_margin,
            unit_margin,
            null,
        )

        // max_qty is passed twice and the next six text fields are empty strings.
        return BuyLimit(
            max_qty ?: "",
            max_qty ?: "",
            "",
            "",
            "",
            "",
            "",
            "",
            quantity
        )

    }
}
