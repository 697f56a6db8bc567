/*
 * Marks functions with an integer length that stays readable through reflection at runtime.
 */
package com.melritec.core.single

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultArrayLength(val length: Int)
