/*
 * Calls perform on each given ExposureTask directly, on the caller's thread.
 */
package com.melritec.common.utils.track

class TrackExecutor {


    fun execute(runnable: ExposureTask) {
        runnable.perform()
    }

    fun trackEvent(key: String) {

    }


}
