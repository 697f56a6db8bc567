/*
 * Pairs the main text and agree button that AgreementDialogBean reads for its title, content URL
 * and agree link.
 */
package com.melritec.wealth.service

data class AgreementDialogInfo(
    val main: AgreementDialogMain? = null,
    val btn_agree: AgreementDialogButton? = null
) {
    override fun toString(): String {
        return "AgreementDialogInfo(main=$main, btn_agree=$btn_agree)"
    }
}
