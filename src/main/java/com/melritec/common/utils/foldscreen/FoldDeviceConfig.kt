/*
 * Bundles an open-width pixel threshold (default 1650) with optional fold and pocket device lists.
 */
package com.melritec.common.utils.foldscreen

data class FoldDeviceConfig(
    val foldOpenWidthThresholdPx: Int = 1650,
    val folds: List<DeviceItem>? = null,
    val pockets: List<DeviceItem>? = null
)
