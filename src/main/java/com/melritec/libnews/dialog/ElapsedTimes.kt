/*
 * Subtracts a parsed display timestamp from this value, treating missing as zero.
 */
package com.melritec.libnews.dialog

import com.melritec.common.kotlin.extends_.toLongOrZero

private fun Long.elapsedSince(displayedAt: String?): Long =
    this - (displayedAt?.toLongOrZero() ?: 0L)
