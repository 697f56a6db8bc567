/*
 * Single-callback interface implemented by GCMonitor, which passes itself to each GCSubject it
 * creates.
 */
package com.melritec.performance.monitor

interface GCListener {
    fun onGC()
}
