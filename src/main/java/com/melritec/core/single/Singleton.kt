/*
 * Marker annotation for classes, kept only in source and not stored in compiled output.
 */
package com.melritec.core.single

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Singleton
