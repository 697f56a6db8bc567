/*
 * Holds four mutable Double values; the no-argument constructor starts all of them as NaN.
 */
package com.ll.chart.drawing.entity

data class CYC(
    var cyc1: Double,
    var cyc2: Double,
    var cyc3: Double,
    var cyc: Double,
) {
    constructor() : this(Double.NaN, Double.NaN, Double.NaN, Double.NaN)
}
