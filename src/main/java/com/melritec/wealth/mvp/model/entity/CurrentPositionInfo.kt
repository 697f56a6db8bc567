/*
 * Mutable holder that pairs an Int position with an actualTime string.
 */
package com.melritec.wealth.mvp.model.entity

data class CurrentPositionInfo(
        var position: Int,
        var actualTime: String
)
