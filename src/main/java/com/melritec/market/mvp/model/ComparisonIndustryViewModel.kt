/*
 * Holds one observable Boolean flag, initially false, shared through this ViewModel.
 */
package com.melritec.market.mvp.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ComparisonIndustryViewModel : ViewModel() {
    val dataChange = MutableLiveData<Boolean>(false)
}
