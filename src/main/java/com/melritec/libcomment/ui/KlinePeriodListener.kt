/*
 * Callback that receives a K-line period string through onPeriodChanged.
 */
package com.melritec.libcomment.ui

interface KlinePeriodListener {
    fun onPeriodChanged(klinePeriod: String)
}
