/*
 * Holds one dated price point, with close, high and low kept as strings.
 */
package com.melritec.market.mvp.model.entity

data class InstitutionalViewT (
        val date: Long? = null,
        val close: String? =null,
        val high_price: String? = null,
        val low_price: String? = null
){
    fun getTimestamp(): Long {
        // A null date yields 0L.
        return date?:0L
    }
}
