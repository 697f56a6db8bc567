/*
 * Process-wide mutable holder for the last and current page and tab names; clear nulls all four.
 */
package com.melritec.common.utils.track

object TrackContext {
    var lastPageName: String? = null
    fun clear() {
        lastPageName = null
        lastTabName = null
        currentPageName = null
        currentTabName = null
    }

    var lastTabName: String? = null

    var currentPageName: String? = null

    var currentTabName: String? = null

}
