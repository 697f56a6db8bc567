package com.melritec.libcomment.ui.activity

/**
 * The long editor's session state (LongRichEditActivity): whether it is blocked, as a trade
 * verification leaves it, and the base token it was opened with, cleared when the editor closes.
 */
class RichEditModule {
    private var isBlocked = false
    private var baseToken: String? = null

    fun block(block: Boolean) {
        isBlocked = block
    }

    fun setBaseToken(token: String?) {
        baseToken = token
    }
}
