/*
 * Sets a ViewPager's offscreenPageLimit from ViewPagerOptimizer for a given page count and
 * complexity, then logs the resulting setup when push debugging is on.
 */
package com.melritec.android.libui.viewpager

import androidx.viewpager.widget.ViewPager
import com.melritec.android.libui.viewpager.ViewPagerOptimizer.ComplexityLevel
import com.melritec.common.utils.PushUtils
import com.melritec.core.uitls.LogUtils2

/** --- 扩展函数 --- */
fun ViewPager.applyOffscreenLimit(
        totalCount: Int,
        complexity: ComplexityLevel = ComplexityLevel.MEDIUM
) {
    // A total of 8 at MEDIUM gives 3, so up to three pages on each side of the current one stay
    // attached.
    val optimalLimit = ViewPagerOptimizer.optimalLimit(totalCount, complexity)
    this.offscreenPageLimit = optimalLimit

    // The summary string is built only when debug is on, avoiding formatting work otherwise.
    if (PushUtils.isDebugEnabled()) {
        val summary =
                ViewPagerOptimizer.buildSummary(totalCount, complexity)
        // The runtime class name tags the log line, so different pager subclasses can be told
        // apart.
        val className = this.javaClass.simpleName
        LogUtils2.debug(
                ViewPagerOptimizer.TAG,
                "[$className] $summary"
        )
    }
}
