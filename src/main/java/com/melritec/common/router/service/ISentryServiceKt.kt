/*
 * Holds one shared ISentryService whose initSentry and init do nothing. getSentryService returns
 * that same instance on every call.
 */
package com.melritec.common.router.service

import android.content.Context

private val sentryService: ISentryService = object : ISentryService {
    override fun initSentry() {

    }

    override fun init(context: Context?) {
    }
}

fun getSentryService(): ISentryService {
    return sentryService
}
