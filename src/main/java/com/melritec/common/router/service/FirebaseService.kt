/*
 * Declares an ARouter provider that logs a named event with an optional Bundle and switches
 * collection on or off.
 */
package com.melritec.common.router.service

import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider

interface FirebaseService : IProvider {
    fun logEvent(event: String, bundle: Bundle?)
    fun setAnalyticsCollectionEnabled(enabled: Boolean)
}
