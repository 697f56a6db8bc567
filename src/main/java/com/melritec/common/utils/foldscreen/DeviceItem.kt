/*
 * Holds one device's model, model pattern, name, and its open and folded width and height.
 */
package com.melritec.common.utils.foldscreen

data class DeviceItem(
    val model: String = "",
    val modelRegex: String = "",
    val name: String = "",
    val openWidth: Int = 0,
    val openHeight: Int = 0,
    val foldWidth: Int = 0,
    val foldHeight: Int = 0
)
