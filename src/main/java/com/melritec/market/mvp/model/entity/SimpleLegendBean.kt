/*
 * Serializable legend entry that is not a data class, so equality is by reference.
 */
package com.melritec.market.mvp.model.entity

import java.io.Serializable

class SimpleLegendBean(val key: String? = null, val valueFloat: Float = 0f, val value: String? = null, val highLight: Boolean = false, val color: Int = 0): Serializable
