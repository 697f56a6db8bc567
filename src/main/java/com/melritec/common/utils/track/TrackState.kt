/*
 * Process-wide mutable track id and source; clear resets both to null.
 */
package com.melritec.common.utils.track

object TrackState {
    var trackId: String? = null
    var trackSource: String? = null

    fun clear() {
        trackId = null
        trackSource = null
    }
}
