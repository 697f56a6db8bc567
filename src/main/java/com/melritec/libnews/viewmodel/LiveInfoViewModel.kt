/*
 * Shares one timestamp, starting at zero, among observers of this ViewModel.
 */
package com.melritec.libnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LiveInfoViewModel : ViewModel() {
    val timestamp: MutableLiveData<Long> = MutableLiveData(0)
}
