package com.melritec.libcomment.ui.activity

/**
 * The long editor's session state (LongRichEditActivity): whether it is blocked, as a trade
 * verification leaves it.
 */
class RichEditModule {
    private var isBlocked = false

    fun block(block: Boolean) {
        isBlocked = block
    }
}
