/*
 * Holds a dialog button's title and target URL, both defaulting to empty strings.
 */
package com.melritec.wealth.service

data class AgreementDialogButton(
    val title: String = "",
    val url: String = ""
)
