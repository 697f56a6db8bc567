/*
 * Helpers that set and read MutableLiveData, change list-holding LiveData in place and re-emit it,
 * create missing map entries on demand, and show a short toast.
 */
package com.melritec.common.kotlin.extends_

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.sensorsdata.analytics.android.sdk.util.ToastUtil
import appcontext.AppContextHolder

/**
 * @description: LiveData
 */
fun MutableLiveData<*>.refreshLiveData() {
    (this as MutableLiveData<Any>).value = value
}

fun <T> MutableLiveData<T>.setLiveDataValue(data: T?) {
    value = data
}

/**
 * Clear and add act on the current list instance, so nothing is added while value is null.
 * refreshLiveData then sets the same instance again so observers are notified.
 */
fun <T> MutableLiveData<ArrayList<T>>.setListValue(data: List<T>?, needCleanData: Boolean = false) {
    if (needCleanData){
        this.value?.clear()
    }
    if (data != null){
        value?.addAll(data)
    }
    refreshLiveData()
}

fun <T> MutableLiveData<ArrayList<T>>.setArrayValue(data: Array<out T>?, needCleanData: Boolean = false) {
    if (needCleanData){
        this.value?.clear()
    }
    if (data != null){
        value?.addAll(data)
    }
    refreshLiveData()
}

fun <T> MutableLiveData<T>?.getLiveDataValue(): T? {
    this?.let {
        return value
    }
    return null
}


/**
 * An empty or null key returns null without touching the map.
 */
fun <T> HashMap<String, MutableLiveData<T>>.getLiveDataValueByKey(key: String?): T? {
    if (TextUtils.isEmpty(key)) {
        return null
    }

    // An absent key gets a new empty MutableLiveData stored, so this call returns null but later
    // callers share that entry.
    if (!this.containsKey(key!!)) {
        this[key] = MutableLiveData()
        return this[key].getLiveDataValue()
    }
    return this[key].getLiveDataValue()
}


fun showToast(msg: String?) {
    msg?.run {
        ToastUtil.showShort(AppContextHolder.getAppContext(), this)
    }
}
