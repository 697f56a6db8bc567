/*
 * Holds the same nine nullable fields as Key plus a nullable is_range flag; every field defaults
 * to null, and no conversion between them exists here.
 */
package com.melritec.market.mvvm.entity

data class KeyData(
    val created_at: String? = null,
    val description: String? = null,
    val extend: String? = null,
    val frequence: Int? = null,
    val id: String? = null,
    val key: String? = null,
    val status: Int? = null,
    val title: String? = null,
    val updated_at: String? = null,
    val is_range: Boolean? = null
)
