/*
 * Converts between a selector position from 0 to 3 and a year span of 1, 3, 5 or 10, in either
 * direction, and returns null for anything outside this table.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

object PeriodMapper {

    private const val INDEX_0 = 0
    private const val INDEX_1 = 1
    private const val INDEX_2 = 2
    private const val INDEX_3 = 3

    private const val STEP_1 = 1
    private const val STEP_3 = 3
    private const val STEP_5 = 5
    private const val STEP_10 = 10

    private val PERIOD_MAP = mapOf(
        INDEX_0 to STEP_1,
        INDEX_1 to STEP_3,
        INDEX_2 to STEP_5,
        INDEX_3 to STEP_10
    )

    /**
     * 通过 value 查找对应的 key
     */
    fun findKeyByValue(year: Int?): Int? {
        year ?: return null
        // Linear search over the four entries: 5 gives 2 and 4 gives null.
        return PERIOD_MAP.entries.firstOrNull { it.value == year }?.key
    }

    /**
     * 通过 key 获取对应的 value
     */
    fun getValueByKey(position: Int): Int? = PERIOD_MAP[position]

}
