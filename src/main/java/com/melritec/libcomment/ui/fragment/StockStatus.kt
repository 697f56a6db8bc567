/*
 * Source-retained marker annotation for value parameters, with no members and no runtime presence.
 */
package com.melritec.libcomment.ui.fragment

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class StockStatus
