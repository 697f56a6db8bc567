/*
 * Serializable record of a tip, its loop count and last show time.
 */
package com.melritec.libcomment.util

import java.io.Serializable

data class ShowInfo(var tip: String, var loop: Int = 0, var lastShowTime: Long = 0) :
    Serializable
