/*
 * Stores, per account and per target id and type, the time a prologue template was last clicked,
 * and reports a click as expired once that time falls on a different day from now. recordClick
 * writes the time and isClickExpired reads it back.
 */
package com.melritec.libcomment.viewmodel

import app.account.AccountStorage
import com.melritec.core.preferences.PlainPreferenceStore
import com.melritec.core.uitls.DateUtils

object PrologueTemplateClickTracker {

    private const val LAST_CLICK_TIME_KEY = "last_click_prologue_template_time"

    private fun buildKey(targetId: String?, targetType: String?): String {
        // The parts are joined with no separator, and a null id or type appears as the text null.
        return "${AccountStorage.getUuid()}$LAST_CLICK_TIME_KEY${targetId}$targetType"
    }

    fun recordClick(targetId: String?, targetType: String?) {
        PlainPreferenceStore()
            .putValue(buildKey(targetId, targetType), System.currentTimeMillis())
    }

    fun isClickExpired(targetId: String?, targetType: String?): Boolean {
        val lastClickTime = PlainPreferenceStore().getLong(buildKey(targetId, targetType))
        return !DateUtils.isSameDay(lastClickTime, System.currentTimeMillis())
    }
}
