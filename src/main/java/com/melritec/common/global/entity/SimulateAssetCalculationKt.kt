/*
 * Maps a protobuf simulation response to SimulateAssetCalculation, copying its five margin fields
 * into MarginInfo.
 */
@file:JvmName("SimulateAssetCalculationKt")

package com.melritec.common.global.entity

import lb.order.connect.OrderPB

fun convertSimulateAssetCalculation(pb: OrderPB.SimulateAssetCalculationResponse?) : SimulateAssetCalculation{
    // A null pb gives a result with a null marginInfo instead of throwing.
    val raw = pb?.marginInfo
    return SimulateAssetCalculation(
        raw?.let {
            MarginInfo(it.beforeImMargin, it.afterImMargin,
                it.beforeMmMargin, it.afterMmMargin, it.marginCall)
        }
    )
}
