/*
 * Plain holder for nine nullable fields, each defaulting to null, so an instance can be built from
 * any subset of values.
 */
package com.melritec.market.mvvm.entity

data class Key(
    val created_at: String? = null,
    val description: String? = null,
    val extend: String? = null,
    val frequence: Int? = null,
    val id: String? = null,
    val key: String? = null,
    val status: Int? = null,
    val title: String? = null,
    val updated_at: String? = null
)
