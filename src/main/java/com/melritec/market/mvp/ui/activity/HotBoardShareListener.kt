/*
 * Receives the share dialog's callbacks for this page; both callbacks do nothing.
 */
package com.melritec.market.mvp.ui.activity

import com.melritec.common.uiLib.listener.ShareListener

internal class HotBoardShareListener : ShareListener {
    override fun share(platform: String?) {}
    override fun dismiss() {}
}
