/*
 * Holds per-key read flags in a LiveData map; unknown keys read false, and setRead edits the map
 * in place without notifying observers.
 */
package com.melritec.libcomment.ui.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Post7x24ViewModel : ViewModel() {
    private val readStates = MutableLiveData<HashMap<String, Boolean>>(HashMap())

    fun isRead(key: String): Boolean = readStates.value?.get(key) ?: false

    fun setRead(key: String, value: Boolean) {
        readStates.value?.set(key, value)
    }
}
