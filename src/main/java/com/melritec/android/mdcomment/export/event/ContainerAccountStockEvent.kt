/*
 * Carries a count, declared var so it can change, defaulting to zero.
 */
package com.melritec.android.mdcomment.export.event

data class ContainerAccountStockEvent(
    var count: Int = 0
)
