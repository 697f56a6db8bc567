/*
 * Refresh and load callback that also reports a new total count and a cleared count.
 */
package com.melritec.android.mdcomment.export.inter

import com.melritec.common.mvvm.RefreshLoadCallback

interface CountListener:RefreshLoadCallback {
    fun onTotalCountChanged(total: Int)
    fun onCountCleared()
}
