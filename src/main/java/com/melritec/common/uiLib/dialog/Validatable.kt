package com.melritec.common.uiLib.dialog

/**
 * A task that may be run only while isValid returns true, e.g. a back-press handler of a dialog.
 */
interface Validatable : Runnable {
    fun isValid(): Boolean
}
