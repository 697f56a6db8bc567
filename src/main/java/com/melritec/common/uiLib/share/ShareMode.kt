/*
 * An empty annotation kept only in source, which may be placed on value parameters and fields.
 */
package com.melritec.common.uiLib.share

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class ShareMode {

}
