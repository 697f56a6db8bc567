/*
 * Builds the custom view for a tab index when LBTabSegment adds tabs.
 */
package com.melritec.android.libui.tabindicator

interface TabItemFactory {
    fun createTabView(index: Int): LBTabCustomView
}
