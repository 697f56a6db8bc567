/*
 * Holds one screener result indicator; all fields are mutable, the strings default to null and id
 * to 0.
 */
package com.melritec.market.mvp.model.entity

data class ScreenerResultItemIndicator(var id: Int = 0,
                                       @JvmField var key: String? = null,
                                       @JvmField var name: String? = null,
                                       @JvmField var value: String? = null,
                                       @JvmField var unit: String? = null,
                                       @JvmField var field_name: String? = null)
