/*
 * Null-tolerant access helpers for lists and arrays. Index reads fall back to null, a default or
 * an empty string when the receiver is null or the index is out of range. Other helpers replace or
 * fill elements in place, or join elements into separator-delimited strings.
 */
package com.melritec.common.kotlin.extends_

/**
 * ListUtilsKt
 * 列表工具扩展类
 */

/**
 * 列表(List<T>)拓展方法
 */
//region
fun <P> List<P>?.firstOrNull(): P? {
    return if (this.isNullOrEmpty()) null else this.first()
}

fun <P> List<P>?.lastOrNull(): P? {
    return if (this.isNullOrEmpty()) null else this.last()
}

fun DoubleArray?.getOrDefault(index: Int, defaultValue: Double = 0.0): Double {
    // Both bounds are checked, so a null array, a negative index or an index at or past the end
    // returns defaultValue; for example, size 3 with index 3 gives defaultValue.
    return if (this != null && index < this.size && index >= 0) {
        this[index]
    } else {
        defaultValue
    }
}

fun FloatArray?.getOrDefault(index: Int, defaultValue: Float = 0f): Float {
    return if (this != null && index < this.size && index >= 0) {
        this[index]
    } else {
        defaultValue
    }
}

fun IntArray?.getOrDefault(index: Int, defaultValue: Int = 0): Int {
    return if (this != null && index < this.size && index >= 0) {
        this[index]
    } else {
        defaultValue
    }
}

fun LongArray?.getOrDefault(index: Int, defaultValue: Long = 0): Long {
    return if (this != null && index < this.size && index >= 0) {
        this[index]
    } else {
        defaultValue
    }
}

fun <T> List<T>?.getOrDefault(index: Int, defaultValue: T? = null): T? {
    // An empty list also takes the default branch, and the default itself may be null.
    return if (!this.isNullOrEmpty() && index < this.size && index >= 0) {
        this[index]
    } else {
        defaultValue
    }
}

fun <T> List<T>?.getOrNull(index: Int?): T? {
    // A null index is treated like an out-of-range one and yields null.
    return if (this.isNullOrEmpty() || index == null || index < 0 || index >= this.size) {
        null
    } else {
        this[index]
    }
}

fun <T> Array<T>?.getOrDefault(index: Int, defaultValue: T? = null): T? {
    return if (!this.isNullOrEmpty() && index < this.size && index >= 0) {
        this[index]
    } else {
        defaultValue
    }
}

fun Array<String>?.getOrEmpty(index: Int): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        // An index at or past the end gives an empty string, so a one-element prefix array in
        // joinWithSeparator yields an empty closing part.
        if (index >= this.size) {
            ""
        } else {
            this[index]
        }
    }
}

fun <T> MutableList<T>?.replaceAt(index: Int, t: T) {
    if (this != null && index >= 0 && index < this.size) {
        // Removing and then inserting at the same index keeps the size unchanged; an out-of-range
        // index or a null list leaves everything as it was.
        this.removeAt(index);
        this.add(index, t);
    }
}

fun FloatArray?.fill(value: Float = 0f) {
    if (this == null || this.isEmpty()) {
        return
    }
    for (i in 0 until this.size) {
        this[i] = value
    }
}

fun FloatArray?.firstOrDefault(defaultValue: Float = 0f): Float {
    return if (this == null || this.isEmpty()) defaultValue else this.first()
}

fun FloatArray?.lastOrDefault(defaultValue: Float = 0f): Float {
    return if (this == null || this.isEmpty()) defaultValue else this.last()
}

fun List<*>.joinListWithComma(): String {
    val sb = StringBuilder()
    this.forEach {
        sb.append("${it},")
    }
    // Every element is followed by a comma, so only the last comma is dropped; for example, [1, 2]
    // builds "1,2," and returns "1,2". An empty list returns an empty string.
    return if (sb.isNotEmpty()) {
        sb.deleteCharAt(sb.length - 1).toString()
    } else {
        ""
    }
}

fun Array<*>.joinArrayWithComma(): String {
    val sb = StringBuilder()
    this.forEach {
        sb.append("${it},")
    }
    // Uses the same trailing-comma trimming as joinListWithComma.
    return if (sb.isNotEmpty()) {
        sb.deleteCharAt(sb.length - 1).toString()
    } else {
        ""
    }
}

fun <T> List<T>?.joinWithSeparator(
    prefix: Array<String>? = arrayOf("[", "]"),
    middlefix: String = "，",
    call: ((index: Int, t: T) -> String)? = null
): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        // Index 0 of prefix is written before the joined elements and index 1 after them; a null
        // prefix gives neither.
        val pre = prefix.getOrEmpty(0)
        val tail = prefix.getOrEmpty(1)
        val sb = StringBuilder()
        this.forEachIndexed { i, t ->
            val formatValue = call?.invoke(i, t) ?: t?.toString() ?: "null"
            sb.append(formatValue).append(middlefix)
        }
        // One character is dropped, which removes the whole separator only when middlefix is a
        // single character; for example, ["a", "b"] with the defaults builds "a，b，" and returns
        // "[a，b]".
        if (sb.length > 1 && middlefix.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        "$pre${sb}$tail"
    }
}
//endregion

/**
 * Sorts the list in place with [comparator]; a list that cannot be changed is left as it is.
 */
fun <T> List<T>?.sortWithComparator(comparator: Comparator<in T>) {
    (this as? MutableList<T>)?.sortWith(comparator)
}
