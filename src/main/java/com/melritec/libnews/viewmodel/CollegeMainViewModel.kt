/*
 * Holds screen UI state: search text, refresh and load-more flags, and a per-tab flag map that
 * starts empty.
 */
package com.melritec.libnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CollegeMainViewModel : ViewModel() {
    val searchText = MutableLiveData("")
    val refreshing = MutableLiveData(false)
    val loadingMore = MutableLiveData(false)
    val tabStates = MutableLiveData<Map<String, Boolean>>(emptyMap())
}
