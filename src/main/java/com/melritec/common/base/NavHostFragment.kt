package com.melritec.common.base

import android.content.Intent

/**
 * The app's navigation host: the results its activity hands it (a picker's, a crop page's) go on to
 * the pages it holds, as the activity hands them to its own fragments.
 */
open class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
