package com.melritec.libcomment.ui.activity

/**
 * The long editor's session state (LongRichEditActivity): whether it is blocked, as a trade
 * verification leaves it, and the base token it was opened with, cleared when the editor closes.
 */
class RichEditModule {
    var isBlocked = false
        private set
    var baseToken: String? = null
        private set

    fun block(block: Boolean) {
        isBlocked = block
    }

    fun setBaseToken(token: String?) {
        baseToken = token
    }
}
