package com.melritec.android.mdcomment.export.inter

/**
 * A drawer that hosts comment content and is told when its host stops showing it
 * (the stock page's drawer skips its delayed tab switches once detached).
 */
interface MacdDrawer {
    fun setDetached(detached: Boolean)
}
