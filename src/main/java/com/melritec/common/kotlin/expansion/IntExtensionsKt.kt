/*
 * Int helpers for bitmask checks and null-safe string conversion.
 */
package com.melritec.common.kotlin.expansion

/**
 * 判断二进制是否有flag
 */
fun Int.hasFlag(flag: Int): Boolean {
    // Every bit of flag must be set, so 6.hasFlag(2) is true and 6.hasFlag(3) is false.
    return (this and flag) == flag
}

fun Int?.toStringOrEmpty(): String {
    if (this == null) return ""
    return this.toString()
}
