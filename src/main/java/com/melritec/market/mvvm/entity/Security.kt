/*
 * Carries one optional name, which is null when not supplied.
 */
package com.melritec.market.mvvm.entity

data class Security(
    val name: String? = null
)
