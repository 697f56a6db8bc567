/*
 * Treats a null context, or an Activity that is finishing or destroyed, as invalid; every other
 * context counts as valid.
 */
@file:JvmName("ContextExtensionsKt")

package com.melritec.common.kotlin.expansion

import android.app.Activity
import android.content.Context

fun Context?.isContextInvalid(): Boolean {
    if (this == null) {
        return true
    }
    if (this is Activity) {
        if (isFinishing || isDestroyed) {
            return true
        }
    }
    return false
}
