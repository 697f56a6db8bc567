/*
 * Attaches a three-entry text-selection menu (explain, copy, translate) to a
 * PortAiCustomActionWebView and handles the entry the user picks. showSelectionMenu builds the
 * localized titles and gives them to the web view. It also installs an AiMenuSelectListener that
 * holds the same list, so a selected title maps back to its position. The listener opens a
 * comment-service web dialog or copies to the clipboard, then reports the click through
 * sendSelectionAction.
 */
package com.melritec.common.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melritec.common.R
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.utils.AiBrandHelper
import com.melritec.common.utils.track.TrackContext

object AiMenuHelper {

    /**
     * Reports one menu click; index is the menu position, or -1 when the title was not found in
     * the list.
     */
    private fun sendSelectionAction(
        index: Int, targetId: String?, targetType: String?, content_type: String, selectInfo: String?,
    ) {
        // The page label depends on targetType: "Topic" and "Post" each get a fixed label, and any
        // other value, null included, gets "".
        TrackContext.lastPageName = if (targetType == "Topic")
            "\u5e16\u5b50\u8be6\u60c5\u9875" else if (targetType == "Post") "\u8d44\u8baf\u8be6\u60c5\u9875" else ""
        // Only positions 0 (explain) and 2 (translate) carry a tab label; copy (1) and an unknown
        // title (-1) report "".
        val lastTabName = when (index) {
            0 -> "\u89e3\u91ca"
            2 -> "\u7ffb\u8bd1"
            else -> ""
        }
        TrackContext.lastTabName = lastTabName
        (RouterTable.openGlobalCommentService().getService() as GlobalCommentService)
            .trackPortAiContentClick(
                targetId, content_type, "\u5212\u8bcd", selectInfo
            )
        // TrackContext is cleared once the event is sent, so these labels do not stay set for
        // later tracking calls.
        TrackContext.clear()
    }

    fun showSelectionMenu(
        webView: PortAiCustomActionWebView, targetId: String?, targetType: String?, contentTypeCallback: () -> String,
    ) {
        val commentGlobalService = RouterTable.openGlobalCommentService().getService() as GlobalCommentService
        // The order matters: the listener's when branches expect explain at 0, copy at 1 and
        // translate at 2.
        val list = mutableListOf<String>().apply {
            add(
                webView.resources.getString(
                    R.string.common_port_ai_menu_explain, AiBrandHelper.getBrandName(),
                )
            )
            add(
                webView.resources.getString(R.string.common_port_ai_menu_copy)
            )
            add(
                webView.resources.getString(R.string.common_port_ai_menu_translate)
            )
        }
        webView.setCustomMenuList(list)
        // The listener receives the same list instance, so titles passed back by the web view
        // resolve through indexOf.
        webView.setActionSelectListener(
            AiMenuSelectListener(
                list, commentGlobalService, targetId, targetType,
                webView, contentTypeCallback
            )
        )
    }

    class AiMenuSelectListener(
        private val list: MutableList<String>,
        private val commentGlobalService: GlobalCommentService,
        private val targetId: String?,
        private val targetType: String?,
        private val webView: PortAiCustomActionWebView,
        private val contentTypeCallback: () -> String,
    ) :
        ActionSelectListener {
        override fun onActionSelected(title: String?, selectText: String?) {
            // A null selection does nothing at all, tracking included.
            selectText?.let {
                // Titles are matched by equality; a title missing from the list gives -1, which
                // hits no branch but is still tracked.
                when (list.indexOf(title)) {
                    0 -> {
                        val remindQuestion = webView.resources.getString(R.string.common_port_ai_explain_please)
                        // The prompt and the selection are joined with a newline, and the returned
                        // value becomes the dialog's topic id. The web view's context must be a
                        // FragmentActivity, otherwise the cast throws.
                        commentGlobalService.createChatGptUrl(targetId, targetType, "$remindQuestion\n$selectText").let { topicId ->
                            commentGlobalService.showWebDialog(
                                (webView.context as FragmentActivity).supportFragmentManager, topicId
                            )
                        }
                    }

                    2 -> {
                        val remindQuestion = webView.resources.getString(R.string.common_port_ai_text_translate)
                        commentGlobalService.createChatGptUrl(targetId, targetType, "$remindQuestion\n$selectText").let { topicId ->
                            commentGlobalService.showWebDialog(
                                (webView.context as FragmentActivity).supportFragmentManager, topicId
                            )
                        }
                    }

                    1 -> {
                        val clipboard = webView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The selected text serves as both the clip label and the clip content.
                        clipboard.setPrimaryClip(ClipData.newPlainText(selectText, selectText))
                    }
                }

                // contentTypeCallback runs here, at click time, so the reported type reflects the
                // state when the user selects rather than when the menu was set up.
                sendSelectionAction(
                    list.indexOf(title), targetId, targetType, contentTypeCallback(),
                    if (selectText.isNullOrEmpty()) "" else selectText
                )
            }
        }

    }

}
