/*
 * Sorts a nullable mutable list in place by a Double key, computed once per element, in descending
 * order by default.
 */
package com.melritec.common.kotlin.expansion

fun <T> MutableList<T>?.sortByValue(isDown: Boolean = true, block: (T) -> Double) {
    if (this.isNullOrEmpty()) return
    val sortList = this
            .map {
                val key = block.invoke(it)
                SortData(key, it)
            }
            .sortedWith { o1, o2 ->
                val v1 = o1.sortValue
                val v2 = o2.sortValue
                when {
                    v1 == v2 -> 0
                    isDown -> v2.compareTo(v1)
                    else -> v1.compareTo(v2)

                }
            }
    // Clearing and refilling keeps the same list instance; a null or empty list returns earlier
    // and is left untouched.
    clear()
    addAll(sortList.map { it.original })
}
