/*
 * Groups the master, speaker and daren wrappers with the user selected from each into one
 * Parcelable, and every field defaults to null.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockKeySpeakerUsersWrapper(val master: StockMasterWrapper? = null,
                                       val speaker: StockActiveSpeakerWrapper? = null,
                                       val daren: StockDarenWrapper? = null,
                                       val selectedMaster: User? = null,
                                       val selectedActiveSpeaker: ActiveSpeaker? = null,
                                       val selectedDaren: User? = null) : Parcelable {
    companion object {
        /**
         * Compile-time cap of 15, shared by all instances through the companion object.
         */
        const val SHOW_MAX_USER_COUNT = 15
    }
}
