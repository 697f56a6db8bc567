/*
 * Holds a name, image URL and value as mutable strings, each defaulting to null.
 */
package com.melritec.market.mvvm.entity

data class CurrencyData(
    var name: String? = null,
    var imgUrl: String? = null,
    var value: String? = null)
