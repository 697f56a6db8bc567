// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
package com.lzf.easyfloat.interfaces

import android.view.View

/** Sets up the float's inflated view. */
fun interface OnInvokeView {
    fun invoke(view: View)
}
