package com.melritec.libnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 红包详情 Viewmodel
 */
class RedEnvelopeViewModel : ViewModel() {
    //红包详情状态LiveData
    val statusLiveData: MutableLiveData<Int> = MutableLiveData()

    companion object Constants {
        // Status codes posted to statusLiveData; only these five values are defined here.
        val statusZero = 0

        val statusOne = 1

        val statusTwo = 2

        val statusThree = 3

        val statusFour = 4
    }
}
