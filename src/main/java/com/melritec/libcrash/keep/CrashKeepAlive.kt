/*
 * A marker annotation for classes, retained at runtime so it can be found through reflection.
 */
package com.melritec.libcrash.keep

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class CrashKeepAlive
