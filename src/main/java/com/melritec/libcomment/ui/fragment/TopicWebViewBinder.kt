/*
 * When enabled, attaches the selection menu helper to the topic web view. It passes the fragment's
 * article id, the type Topic and a provider that reads the current state only when called. A false
 * flag does nothing.
 */
package com.melritec.libcomment.ui.fragment

import com.melritec.common.webview.AiMenuHelper
import com.melritec.common.webview.PortAiCustomActionWebView

internal class TopicWebViewBinder(
    private val topicWebView: PortAiCustomActionWebView,
    private val fragment: TopicArticleNewDetailFragment
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (!enabled) {
            return
        }
        AiMenuHelper.showSelectionMenu(
            topicWebView,
            TopicArticleNewDetailFragment.getArticleId(fragment),
            "Topic",
            TopicWebContentProvider(fragment)
        )
    }
}
