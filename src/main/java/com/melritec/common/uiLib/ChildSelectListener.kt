package com.melritec.common.uiLib

/**
 * Told which child a flipper now shows.
 */
interface ChildSelectListener {
    fun onChildSelected(whichChild: Int)
}
