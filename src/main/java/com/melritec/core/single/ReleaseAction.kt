/*
 * Marker annotation for functions, kept at runtime so reflection can detect it.
 */
package com.melritec.core.single

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ReleaseAction
