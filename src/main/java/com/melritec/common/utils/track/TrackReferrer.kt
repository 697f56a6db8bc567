/*
 * Global holder of a referrer page and id; clear nulls both.
 */
package com.melritec.common.utils.track

object TrackReferrer {
    var referrerPage: String? = null

    var referrerId: String? = null
    fun clear() {
        referrerPage = null
        referrerId = null
    }
}
