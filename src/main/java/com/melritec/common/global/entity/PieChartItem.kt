/*
 * Holds one pie-chart slice as optional strings; equality compares all four fields.
 */
package com.melritec.common.global.entity

data class PieChartItem(val amount: String? = null,
                        val color: String? = null,
                        val name: String? = null,
                        val pre: String? = null)
