/*
 * Holds up to three optional, mutable tab names for routing.
 */
package com.melritec.common.router

data class RouterTabInfo(var firstTabName: String? = null,
                         var secondTabName: String? = null,
                         var thirdTabName: String? = null
)
