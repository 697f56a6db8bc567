/*
 * Converts counts into whole percentages that sum to 100: it floors each exact share, spreads the
 * shortfall in proportion to the exact shares, then adds any remainder to the largest result.
 */
package com.melritec.libcomment.ui.widget

/**
 * 将所给的数字集合绝对百分比化，每个数字在所有数字的总和在这个集合中的百分比。
 * 取整后不满100%的部分先按原始占比分配，仍剩余的部分加到结果中最大的数字上。
 *
 * 例如：有 11，11，11 这样的数，实际占比为 33.33333%，33.33333%，33.33333%，取整后为 33%，33%，33%
 * 总共得到99%，差了1%。
 * 如果差量 如：59,22,19 这样的 实际占比 为 59.000000%,22.000000%,19.000000%，差量为0。
 * @receiver 所有数字的集合
 */
fun List<Int>.roundToHundred(): List<Int> {
    return distributeToHundred(numbers = this)
}
private fun distributeToHundred(numbers: List<Int>): List<Int> {

    // 容错
    if (numbers.isEmpty()) return emptyList()
    // 全部上报值都为0时，直接返回全0集合。
    if (numbers.sum() == 0) return MutableList(size = numbers.size) { 0 }

    // 计算总和。
    val totalSum = numbers.sum()

    // 实际占比
    val precisionPercentages = numbers.map {
        (it * 100.0) / totalSum
    }

    //计算向下取整后，得到的百分比。
    val roundingPercentages = precisionPercentages.map { it.toInt() }
    // 距离100%还差的百分比
    val shouldSum = 100 - roundingPercentages.toMutableList().sum()

    //求按原始占比再占比后的的 占比分配
    val distributes = precisionPercentages.map {
        (it / precisionPercentages.sum() * shouldSum).toInt()
    }

    // Example 11, 11, 11: each exact share of 33.33 floors to 33, so shouldSum is 1. Each
    // proportional part is 0.33 and truncates to 0, so the sum is 99 and the leftover 1 goes to
    // the first largest value, giving 34, 33, 33.
    return roundingPercentages.mapIndexed { index, i ->
        i + distributes.toMutableList()[index]
    }.toMutableList().run {
        val leftOverPercentage = 100 - sum()
        if (leftOverPercentage > 0) {
            // indexOf returns the first match, so ties go to the earliest index.
            val indexOfLargest = indexOf(maxOrNull())
            this[indexOfLargest] += leftOverPercentage
        }
        this
    }
}
