package com.melritec.common.dataCenter.base

/**
 * Told of each piece of data a data center publishes; [removed] is true when the data is withdrawn.
 */
fun interface DataWatcher<T> {
    fun onDataChanged(data: T?, removed: Boolean)
}
