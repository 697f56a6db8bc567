/*
 * Pairs a value with a Double key used to order it.
 */
package com.melritec.common.kotlin.expansion

data class SortData<T>(val sortValue: Double, val original: T)
