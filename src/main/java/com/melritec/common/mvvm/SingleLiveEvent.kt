/*
 * LiveData delivering each set or posted value at most once: setting raises pending, and the
 * wrapper forwards only when it can clear that flag.
 */
package com.melritec.common.mvvm

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 解决数据【粘性】问题
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    @MainThread
    fun clear() {
        value = null
    }

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        super.observe(owner, Observer<T> {
            // With several observers, only the first dispatched gets the value; replays on restart
            // find pending false.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })

    }

    override fun postValue(value: T?) {
        pending.set(true)
        super.postValue(value)
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
