/*
 * Data class that wraps a single nullable string, str.
 */
package com.melritec.common.global.entity

data class ChangeModeEvent(val str: String?)
