/*
 * Single-method callback that receives the new playback speed as float.
 */
package com.melritec.libnews.ui.newslive

interface PlaybackSpeedListener {
    fun onSpeedChanged(speed: Float)
}
