/*
 * Exposes a LiveData holding a set of module views for observers to read through getModuleViews.
 */
package com.melritec.android.mdmarket.export.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OverViewFragmentTabViewModel : ViewModel() {
    private val moduleViews = MutableLiveData<Set<View>>()

    fun addModuleView(moduleView: View) {}

    fun getModuleViews(): MutableLiveData<Set<View>> {
        return moduleViews
    }
}
