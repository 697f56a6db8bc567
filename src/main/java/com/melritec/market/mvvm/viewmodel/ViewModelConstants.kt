/*
 * Shared integer on/off flags, inlined at compile time.
 */
package com.melritec.market.mvvm.viewmodel

object ViewModelConstants {
    const val FLAG_ON = 1
    const val FLAG_OFF = 0
}
