/*
 * Wraps an Observer so values only reach it while the lifecycle owner is resumed, and the
 * constructor registers this object with that owner's lifecycle. Values arriving while not resumed
 * are held, and the next onResume delivers just the latest one.
 */
package com.melritec.market.mvvm.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class ResumeObserver<T>(lifecycleOwner: LifecycleOwner, private val observer: Observer<T>) : Observer<T>,
    DefaultLifecycleObserver {
    private var resumed: Boolean = false

    var pendingValue: T? = null
    var pendingCount = 0

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun dispatchPending() {
        if (pendingCount > 0) {
            pendingCount = 0
            observer.onChanged(pendingValue as T)
        }
    }

    override fun onChanged(t: T) {
        if (!resumed) {
            // Only the newest value is kept, and earlier pending ones are overwritten.
            pendingCount++
            pendingValue = t
            return
        }
        observer.onChanged(t)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumed = true
        dispatchPending()
    }
}
