/*
 * Records when the current member last spoke, asked or shared in a live room, storing
 * System.currentTimeMillis values in AppPreferences. Each key joins an action prefix, the member
 * id and the live id, and the getters read the same keys back. recordBehavior and recordShare are
 * the entry points that store the current time. The four nullable flags start unset and are not
 * written in this class.
 */
package com.melritec.libnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import app.account.AppPreferences

class LiveBehaviorViewModel : ViewModel() {
    var isEnabled: Boolean = false
    val speakTimeKey = "lastSpeakTime"
    val askTimeKey = "lastAskTime"
    val shareTimeKey = "lastShareTime"
    /**
     * Looked up once when the view model is constructed and cast, so the member id is read again
     * on every key build.
     */
    val accountService: AccountService = RouterTable.accountService().service().target() as AccountService
    val speakFlag = MutableLiveData<Boolean?>(null)
    val askFlag = MutableLiveData<Boolean?>(null)
    val shareFlag = MutableLiveData<Boolean?>(null)
    val liveFlag = MutableLiveData<Boolean?>(null)

    // Timestamps are stored per member and per live room
    fun getLastAskTime(liveId: String?): Long =
        AppPreferences.preferences.getLong(askTimeKey + accountService.getMemberId() + liveId)

    /**
     * For example, prefix lastShareTime, member m1 and room r9 give the key lastShareTimem1r9; a
     * null liveId is appended as the text null.
     */
    fun getLastShareTime(liveId: String?): Long =
        AppPreferences.preferences.getLong(shareTimeKey + accountService.getMemberId() + liveId)

    fun getLastSpeakTime(liveId: String?): Long =
        AppPreferences.preferences.getLong(speakTimeKey + accountService.getMemberId() + liveId)

    fun saveLastAskTime(liveId: String?) {
        // Stores milliseconds since the epoch, overwriting any earlier time under this key.
        AppPreferences.preferences.putValue(askTimeKey + accountService.getMemberId() + liveId, System.currentTimeMillis())
    }

    fun saveLastShareTime(liveId: String?) {
        AppPreferences.preferences.putValue(shareTimeKey + accountService.getMemberId() + liveId, System.currentTimeMillis())
    }

    fun saveLastSpeakTime(liveId: String?) {
        AppPreferences.preferences.putValue(speakTimeKey + accountService.getMemberId() + liveId, System.currentTimeMillis())
    }

    fun recordShare(liveId: String?) {
        // Sharing has no type code, so it is recorded through its own method instead of
        // recordBehavior.
        saveLastShareTime(liveId)
    }

    // Type 1 records a speak; type 2 records both a speak and an ask
    fun recordBehavior(type: Int, liveId: String?) {
        // Any type other than 1 or 2 records nothing.
        when (type) {
            1 -> saveLastSpeakTime(liveId)
            2 -> {
                saveLastSpeakTime(liveId)
                saveLastAskTime(liveId)
            }
        }
    }
}
