/*
 * LiveData that withholds the value already stored when an observer registers, unless that
 * observer is sticky. Every registration wraps the caller's observer in a WrapperObserver recorded
 * in observerMap. setValue and postValue clear the shared awaitingValue flag, which the wrappers
 * check to tell a replay from a new value.
 */
package com.melritec.common.mvvm

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 解决数据【粘性】问题
 */
class LockedLiveData<T> : MutableLiveData<T> {

    constructor() : super()
    constructor(value: T) : super(value)

    private val observerMap: MutableMap<Observer<in T>, WrapperObserver> = HashMap()
    /**
     * Shared by all wrappers: any new registration sets it true again, and any set or post sets it
     * false.
     */
    private val awaitingValue = AtomicBoolean(true)

    /**
     * 清空当前存储数据
     */
    @MainThread
    fun clear() {
        value = null
    }

    /**
     * 观察数据, sticky: false禁止粘性数据; true允许粘性数据
     */
    fun observeSticky(owner: LifecycleOwner, stick: Boolean = false, observer: Observer<in T>) {
        this.awaitingValue.set(true)
        WrapperObserver(stick, observer).also {
            observerMap[observer] = it
            super.observe(owner, it)
        }
    }

    /**
     * 永久观察数据, sticky默认为false, 即禁用粘性, true允许粘性数据.
     */
    fun observeForeverSticky(stick: Boolean = false, observer: Observer<in T>) {
        this.awaitingValue.set(true)
        WrapperObserver(stick, observer).also {
            observerMap[observer] = it
            super.observeForever(it)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observeSticky(owner, false, observer)
    }

    override fun observeForever(observer: Observer<in T>) {
        observeForeverSticky(false, observer)
    }

    override fun postValue(value: T?) {
        this.awaitingValue.set(false)
        super.postValue(value)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Handles a wrapper passed in directly: remove it, and drop the map entry holding it,
        // matched by identity.
        if (observer is LockedLiveData<*>.WrapperObserver) {
            super.removeObserver(observer)
            observerMap.values.removeAll { it === observer }
            return
        }
        observerMap[observer]?.also {
            super.removeObserver(it)
        }
        observerMap.remove(observer)
    }

    @MainThread
    override fun setValue(t: T?) {
        this.awaitingValue.set(false)
        super.setValue(t)
    }

    open inner class WrapperObserver(private val sticky: Boolean = false, private val delegate: Observer<in T>): Observer<T> {
        private val pending = AtomicBoolean(true)
        override fun onChanged(t: T) {
            // 非粘性数据
            if (awaitingValue.get() && !sticky) {
                // Non-sticky while awaiting: deliver only if this wrapper already received a new
                // value; a fresh wrapper's pending is true, so the stored value is not replayed to
                // it.
                if (pending.compareAndSet(false, false)) {
                    delegate.onChanged(t)
                }
            } else {
                pending.set(false)
                delegate.onChanged(t)
            }
        }
    }

}
