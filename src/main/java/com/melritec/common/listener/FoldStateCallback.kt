/*
 * Turns each window layout update into a fold callback. It takes the first FoldingFeature and
 * reports (null, false) when there is none. Otherwise it maps the feature's state to a folded flag
 * and calls back only when that flag differs from the last one reported.
 */
package com.melritec.common.listener

import androidx.core.util.Consumer
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.melritec.core.uitls.logMessage

class FoldStateCallback(
    private val mCallback: ((FoldingFeature?, Boolean) -> Unit)
) : Consumer<WindowLayoutInfo> {
    private var lastFoldedState: Boolean? = null // 上次折叠状态
    private var lastChangeTime: Long = 0L // 上次状态变更时间

    override fun accept(value: WindowLayoutInfo) {
        // 遍历折叠特性
        val foldingFeature = value?.displayFeatures
            ?.asSequence()
            ?.filter { it is FoldingFeature }
            ?.firstOrNull() as? FoldingFeature
        logMessage("测试折叠屏", "FoldStateCallback accept()---foldingFeature:${foldingFeature}")
        // With no feature it always calls back and records false, so a later feature that also
        // maps to false is suppressed.
        if (foldingFeature == null) {
            lastFoldedState = false
            lastChangeTime = System.currentTimeMillis()
            mCallback.invoke(null, false)
            return
        }

        // FLAT counts as folded. HALF_OPENED counts only when the feature separates and is
        // horizontal.
        val isFolded = when (foldingFeature.state) {
            FoldingFeature.State.FLAT -> true
            FoldingFeature.State.HALF_OPENED ->
                foldingFeature.isSeparating && foldingFeature.orientation == FoldingFeature.Orientation.HORIZONTAL

            else -> false
        }
        // 状态未变化时不重复回调
        if (isFolded == lastFoldedState) {
            return
        }
        lastFoldedState = isFolded
        lastChangeTime = System.currentTimeMillis()
        mCallback.invoke(foldingFeature, isFolded)
    }

}
