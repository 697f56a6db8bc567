package com.melritec.common.uiLib.chart.radar

/**
 * One vertex of a radar ring: its angle in degrees (0 points up), the ring's ratio of the arm
 * length, its unscaled x, its y and its index around the ring.
 */
class RadarPoint {
    var angle = 0f
    var ratio = 0f
    var x = 0f
    var y = 0f
    var index = 0

    fun angle(): Float = angle

    fun baseRatio(): Float = ratio

    fun index(): Int = index
}
