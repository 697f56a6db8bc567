/*
 * Lets a caller switch a view's animation on or off with one flag.
 */
package com.melritec.android.mdcomment.export.inter

interface AnimatedView {
    fun setAnimationEnabled(showAnimation: Boolean)
}
