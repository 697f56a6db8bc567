/*
 * Wraps a nullable list of Rate entries under exchanges.
 */
package com.melritec.common.global.entity

data class Exchanges(val exchanges: List<Rate>?)
