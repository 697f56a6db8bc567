/*
 * Computes a ViewPager offscreen page limit from the page count and a content-weight level, and
 * formats a debug summary of the result. optimalLimit is pure and buildSummary calls it again, so
 * the two agree for the same inputs.
 */
package com.melritec.android.libui.viewpager

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.min

object ViewPagerOptimizer {

    enum class ComplexityLevel {
        LIGHT,
        MEDIUM,
        HEAVY
    }


    @JvmOverloads
    @JvmStatic
    fun optimalLimit(totalCount: Int, complexity: ComplexityLevel = ComplexityLevel.MEDIUM): Int {
        // The early return also keeps the later coerceIn range valid: its upper bound totalCount -
        // 1 would fall below 1, and coerceIn throws on an empty range.
        if (totalCount <= 1) {
            return 1
        }

        val baseLimit =
                when (totalCount) {
                    2 -> 1
                    3 -> 2
                    in 4..11 -> 3
                    else -> 4
                }

        val adjustedBase =
                when (complexity) {
                    ComplexityLevel.LIGHT -> baseLimit
                    ComplexityLevel.MEDIUM -> baseLimit
                    // LIGHT and MEDIUM share the base and HEAVY drops one; for 3 pages at HEAVY,
                    // base 2 minus 1, clamped to 1..2, gives 1.
                    ComplexityLevel.HEAVY -> baseLimit - 1
                }

        return adjustedBase.coerceIn(1, min(totalCount - 1, 6))
    }

    @JvmStatic
    fun buildSummary(totalCount: Int, complexity: ComplexityLevel): String {
        val limit = optimalLimit(totalCount, complexity)
        // Cached pages are the current one plus limit on each side, and coverage is an integer
        // percent that can pass 100; 5 pages give limit 3, cached 7 and coverage 140.
        val cachedCount = limit * 2 + 1
        val coverage = if (totalCount > 0) cachedCount * 100 / totalCount else 0
        // The message includes the total, complexity, limit, cached count and coverage.
        return "\u4f18\u5316\u914d\u7f6e: \u603b\u6570=$totalCount, \u590d\u6742\u5ea6=$complexity, limit=$limit, \u7f13\u5b58\u6570=$cachedCount (\u8986\u76d6\u7387=$coverage%)"
    }

    const val TAG = "ViewPagerOptimizer"

}
