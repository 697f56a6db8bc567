package com.melritec.libcrash.helper

import android.app.Activity

/** What CrashHandler asks of the app: to hear of a crash, and the activity that can host its dialog. */
interface CrashListener {
    fun onCrash(throwable: Throwable)

    fun currentActivity(): Activity?
}
