package com.melritec.libnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 红包详情 Viewmodel
 */
class RedEnvelopeViewModel : ViewModel() {
    //红包详情状态LiveData
    val statusLiveData: MutableLiveData<Int> = MutableLiveData()

    // The send form's input check: NO_ERROR once amount and count both pass, else the last error found.
    val inputError: MutableLiveData<Int> = MutableLiveData()

    companion object Constants {
        // Status codes posted to statusLiveData; only these five values are defined here.
        val statusZero = 0

        val statusOne = 1

        val statusTwo = 2

        val statusThree = 3

        val statusFour = 4

        // Input check results of the send form (SendTaskRedEnvelopeFragment.sendMsg).
        const val NO_ERROR = 0
        const val AMOUNT_TOO_LARGE = 1
        const val AMOUNT_TOO_SMALL = 2
        const val COUNT_OUT_OF_RANGE = 3
        const val AVERAGE_TOO_SMALL = 4
    }
}
