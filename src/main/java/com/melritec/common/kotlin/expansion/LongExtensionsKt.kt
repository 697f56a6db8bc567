/*
 * Converts a nullable Long to its decimal text, or to an empty string for null.
 */
package com.melritec.common.kotlin.expansion

fun Long?.longToText(): String {
    if (this == null) return ""
    return this.toString()
}
