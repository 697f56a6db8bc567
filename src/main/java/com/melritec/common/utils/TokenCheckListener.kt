/*
 * Declares one callback that receives a single boolean success flag.
 */
package com.melritec.common.utils

interface TokenCheckListener {
    fun onTokenChecked(success: Boolean)
}
