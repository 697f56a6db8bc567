/*
 * Reports the red dot state, with hasNew telling whether something new is present.
 */
package com.melritec.android.mdcomment.export.inter

interface RedDotListener {
    fun onRedDotChanged(hasNew: Boolean)
}
