/*
 * Holds a single optional payload of any type as a data class.
 */
package com.melritec.common.global.entity

data class LoadSocialProfileFinish(
    val any: Any? = null
)
