/*
 * Contract for drawing a tip with its display configuration.
 */
package com.melritec.libcomment.util

interface TipRenderer {
    fun render(tip: ShowInfo, config: ShowConfig)
}
