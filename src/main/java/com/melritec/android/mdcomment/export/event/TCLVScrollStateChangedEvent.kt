/*
 * Wraps a single flag telling whether scrolling is in progress.
 */
package com.melritec.android.mdcomment.export.event

data class TCLVScrollStateChangedEvent(
    val isScrolling: Boolean
)
