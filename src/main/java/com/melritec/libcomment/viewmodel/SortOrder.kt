package com.melritec.libcomment.viewmodel

/**
 * Int codes, not an enum, so a nullable sort order can be passed to comparators.
 */
object SortOrder {
    const val ASCENDING = 0  // 升序
    const val DESCENDING = 1 // 降序
    const val NONE = 2  // 不排序
}
