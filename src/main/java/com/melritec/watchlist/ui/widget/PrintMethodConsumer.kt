/*
 * ViewState setup lambda that sets hitCount to 2 and disables it.
 */
package com.melritec.watchlist.ui.widget

import com.melritec.common.kotlin.extends_.ViewState

internal val printViewState = fun ViewState.() {
    hitCount = 2
    enabled = false
}
