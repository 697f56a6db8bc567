/*
 * A MediatorLiveData seeded with an initial value that drops setValue calls equal, by equals, to
 * the current value.
 */
package com.melritec.android.mdtrade.export.extend

import androidx.lifecycle.MediatorLiveData

open class DistinctMediatorLiveData<T : Any>(
    initialValue: T
) : MediatorLiveData<T>(initialValue) {
    override fun setValue(value: T) {
        if (this.value != value) {
            super.setValue(value)
        }
    }
}
