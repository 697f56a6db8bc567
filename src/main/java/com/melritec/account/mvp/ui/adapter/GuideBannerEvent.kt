/*
 * Immutable value holding two flags and an index, defaulting to false and zero.
 */
package com.melritec.account.mvp.ui.adapter

data class GuideBannerEvent(val scrolled: Boolean = false, val playNext: Boolean = false, val index: Int = 0)
