/*
 * Calls the listener's onGC when the collector finalizes this object.
 */
package com.melritec.performance.monitor

class GCSubject(val listener: GCListener) {
    protected fun finalize() {
        this.listener.onGC()
    }
}
