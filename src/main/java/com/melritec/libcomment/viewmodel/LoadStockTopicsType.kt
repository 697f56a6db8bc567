/*
 * Annotation for value parameters, kept only in source and dropped at compilation.
 */
package com.melritec.libcomment.viewmodel

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class LoadStockTopicsType
