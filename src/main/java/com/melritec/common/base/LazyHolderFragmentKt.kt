/*
 * Returns the holder's first child fragment, or null when it has none.
 */
package com.melritec.common.base

import androidx.fragment.app.Fragment

fun LazyHolderFragment.getFirstChildFragment(): Fragment? {
    return if (childFragmentManager.fragments.isNotEmpty()) {
        childFragmentManager.fragments[0]
    } else null
}
