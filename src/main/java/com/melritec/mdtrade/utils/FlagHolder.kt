/*
 * Holds one mutable, process-wide boolean that starts as false.
 */
package com.melritec.mdtrade.utils

object FlagHolder {

    var flag: Boolean = false
}
