/*
 * Gives quote pushers a DWebView target and a suspended flag to check.
 */
package com.melritec.market.util

import wendu.dsbridge.DWebView

interface BridgeCall {
    val isSuspended: Boolean
    val webView: DWebView
}
