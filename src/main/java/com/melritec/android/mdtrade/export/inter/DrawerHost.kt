/*
 * Contract for a host that shows or hides its drawer and is told when the drawer closes.
 */
package com.melritec.android.mdtrade.export.inter

interface DrawerHost {
    fun onDrawerClosed()

    fun setDrawerVisible(show: Boolean)

    companion object {

        const val DEFAULT_LEVEL = 5
    }
}
