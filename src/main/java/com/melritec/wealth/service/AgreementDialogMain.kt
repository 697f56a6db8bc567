/*
 * Immutable data holder pairing a title with content text.
 */
package com.melritec.wealth.service

data class AgreementDialogMain(
    val title: String = "",
    val content: String = "",
)
