/*
 * Immutable record pairing a page name with stack text and time.
 */
package com.melritec.performance.model

data class UiBlockStackInfo(val pageName: String, val stackInfo: String, val time: String)
