/*
 * Runs a JavaScript string in the fragment's web view only while the fragment is added and not
 * detached, ignoring the result.
 */
package com.melritec.libcomment.ui.fragment

private class EvaluateScriptAction(
    private val fragment: TopicArticleNewDetailFragment,
    private val jscript: String
) : () -> Unit {
    override fun invoke() {
        if (!fragment.isDetached && fragment.isAdded) {
            fragment.topicWebView?.evaluateJavascript(jscript) { ignoreResult ->
                // js 执行结果
            }
        }
    }
}
