/*
 * Wraps a list of OverlayInfo entries under a single stocks field.
 */
package com.melritec.market.config

data class OverlayInfoContainer(
    val stocks: List<OverlayInfo>
)
