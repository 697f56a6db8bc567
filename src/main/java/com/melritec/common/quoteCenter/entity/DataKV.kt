/*
 * Immutable key-value record whose type and value are both kept as strings.
 */
package com.melritec.common.quoteCenter.entity

data class DataKV(
    val key: String,
    val type: String,
    val value: String
)
