package com.melritec.common.kotlin.extends_

import androidx.lifecycle.MutableLiveData

/**
 * 刷新一个 MutableLiveData 对象
 * @receiver MutableLiveData<T>
 * @param T
 */
fun <T> MutableLiveData<T>.refresh(){
    // Re-posts the current value so observers fire again; the post runs later on the main thread,
    // so a value set in between is what gets delivered.
    this.postValue(this.value)
}
