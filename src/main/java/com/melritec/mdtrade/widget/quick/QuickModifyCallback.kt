/*
 * Contract for reading and writing an order's quick price and modifying flag, and for reading its
 * counter id.
 */
package com.melritec.mdtrade.widget.quick

interface QuickModifyCallback {
    var price: Double?
    var modifyOrdering: Boolean
    val counterId: String?
}
