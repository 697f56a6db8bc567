/*
 * Pairs a color with a path and a float array whose entries 0, 1 and 4 let createTriangle extend
 * the path to a shared y level.
 */
package com.melritec.market.mvp.ui.widget.chart

import android.graphics.Path
import androidx.annotation.ColorInt
import com.melritec.common.kotlin.extends_.nanToZero

data class ContrastPath(
    @ColorInt var color: Int,
    val path: Path,
    val rectF: FloatArray
) {
    val colorValue: Int
        get() = color

    val pathObject: Path
        get() = path

    val rectFValues: FloatArray
        get() = rectF

    /**
     * Works on a copy of the path, so the stored path is unchanged; the copy runs to (rectF[1],
     * rectF[4]) and then back to (rectF[0], rectF[4]).
     */
    fun createTriangle(): Path {
        return Path(path).apply {
            lineTo((rectF[1]).nanToZero(), (rectF[4]).nanToZero())
            lineTo((rectF[0]).nanToZero(), (rectF[4]).nanToZero())
        }
    }
}
