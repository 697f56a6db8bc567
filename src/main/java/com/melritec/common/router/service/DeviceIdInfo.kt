/*
 * Holds five nullable device id strings, each defaulting to empty.
 */
package com.melritec.common.router.service

data class DeviceIdInfo(
    val amid: String? = "",
    val aifa: String? = "",
    val oaid: String? = "",
    val asid: String? = "",
    val andi: String? = "",
)
