/*
 * Exposes runDelayed under the LifecycleExtensionsKt JVM class and forwards the optional lifecycle
 * owner, delay and block unchanged to the extends_ version.
 */
@file:JvmName("LifecycleExtensionsKt")

package com.melritec.common.kotlin.expansion

import androidx.lifecycle.LifecycleOwner

fun runDelayed(
    lifycyle: LifecycleOwner? = null,
    time: Long = 0,
    block: () -> Unit
) {
    com.melritec.common.kotlin.extends_.runDelayed(lifycyle, time, block)
}
