/*
 * Immutable pair of a key and its display name; equality compares both.
 */
package com.melritec.wealth.mvp.model.entity

data class KeyValue(val key: String, val name: String)
