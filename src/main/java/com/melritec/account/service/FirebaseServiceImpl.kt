/*
 * Registered with ARouter under /account/firebase_service as the FirebaseService; init, logEvent
 * and setAnalyticsCollectionEnabled all do nothing, so logged events have no effect.
 */
package com.melritec.account.service

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.router.service.FirebaseService

@Route(path = "/account/firebase_service")
class FirebaseServiceImpl : FirebaseService {

    override fun init(context: Context?) {
    }

    override fun logEvent(event: String, bundle: Bundle?) {
    }

    override fun setAnalyticsCollectionEnabled(enabled: Boolean) {
    }
}
