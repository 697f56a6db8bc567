/*
 * A WebView that replaces the text-selection menu with caller-supplied titles and reports the
 * selected text for the chosen title to a listener. Both startActionMode overloads wrap the system
 * callback in ActionCallbackWrapper. On prepare, the wrapper rebuilds the menu from
 * customMenuItems and hides group-less items not tagged with this app's package. A click on a
 * custom title runs JavaScript that reads the page selection and calls back through the interface
 * registered at construction, which forwards the text and title to the listener. The action mode
 * is then finished 200 ms later.
 */
package com.melritec.common.webview

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface

class PortAiCustomActionWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LBWebView(context, attrs) {
    private var actionMode: ActionMode? = null
    /**
     * When this list is empty, the system selection menu is left untouched.
     */
    private val customMenuItems: MutableList<String> = ArrayList()
    private var actionSelectListener: ActionSelectListener? = null


    fun setActionSelectListener(actionSelectListener: ActionSelectListener?) {
        this.actionSelectListener = actionSelectListener
    }

    fun setCustomMenuList(customMenuList: List<String>?) {
        // Null keeps the previous list, while an empty list clears it and so restores the system
        // menu.
        if (customMenuList == null) {
            return
        }
        customMenuItems.clear()
        customMenuItems.addAll(customMenuList)
    }

    /**
     * WebView calls JavascriptInterface methods on its own background thread, so the listener runs
     * off the UI thread.
     */
    private inner class MenuJsInterface(var webView: PortAiCustomActionWebView) {
        @JavascriptInterface
        fun callback(value: String?, title: String?) {
            actionSelectListener?.onActionSelected(title, value)
        }
    }

    init {
        // Registered under JS_INTERFACE_NAME so the script built in evaluateSelectedText can reach
        // callback.
        addJavascriptInterface(MenuJsInterface(this), JS_INTERFACE_NAME)
    }

    private fun evaluateSelectedText(title: String) {
        // The script tries three selection APIs in order and passes the text with the title
        // embedded here, so the listener learns which menu entry was chosen.
        val toJsString = buildString {
            append("javascript:")
            append("(function getSelectedText() {")
            append("var txt;")
            append("var title = \"$title\";")
            append("if (window.getSelection) {")
            append("txt = window.getSelection().toString();")
            append("} else if (window.document.getSelection) {")
            append("txt = window.document.getSelection().toString();")
            append("} else if (window.document.selection) {")
            append("txt = window.document.selection.createRange().text;")
            append("}")
            append("$JS_INTERFACE_NAME.callback(txt,title);")
            append("})()")
        }
        // The result callback is null because the text comes back through MenuJsInterface.callback
        // instead.
        evaluateJavascript(toJsString, null)
    }

    private fun finishActionMode() {
        if (actionMode != null) {
            actionMode!!.finish()
            // Clearing the reference makes repeated calls a no-op until applyCustomMenuItems
            // stores a new mode.
            actionMode = null
        }
    }

    private fun applyCustomMenuItems(mode: ActionMode?): ActionMode? {
        return mode?.apply {
            val menu = menu
            val items = menu.run {
                (0 until size()).map {
                    getItem(it)
                }
            }
            // The system items are removed, and each custom title is added with Menu.NONE group
            // and id, so clicks are matched by title only.
            menu.clear()
            for (i in 0 until customMenuItems.size) {
                val intent = Intent()
                // The intent component carries this app's package, which onPrepareActionMode
                // checks to keep these items visible.
                intent.component = ComponentName(context.packageName, "")
                menu.add(Menu.NONE, Menu.NONE, Menu.NONE, customMenuItems[i]).intent = intent
            }
            // Stored so finishActionMode can end this mode after a custom click.
            actionMode = this
        }
    }

    private fun wrapCallback(actionCallback: ActionMode.Callback): ActionMode.Callback {
        return ActionCallbackWrapper(actionCallback, this)
    }

    override fun startActionMode(actionCallback: ActionMode.Callback): ActionMode {
        return super.startActionMode(wrapCallback(actionCallback))
    }

    override fun startActionMode(actionCallback: ActionMode.Callback, type: Int): ActionMode {
        return super.startActionMode(wrapCallback(actionCallback), type)
    }

    /**
     * 对原有的ActionCallback包装, 在onPrepareActionMode中加入自定义菜单项
     */
    private class ActionCallbackWrapper(private val mWrapped: ActionMode.Callback, private val mWebView: PortAiCustomActionWebView) : ActionMode.Callback2() {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return mWrapped.onCreateActionMode(mode, menu)
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            // The wrapped result is ignored, and this method always returns true.
            mWrapped.onPrepareActionMode(mode, menu)
            if (mWebView.customMenuItems.isNotEmpty()) {
                mWebView.applyCustomMenuItems(mode)
                val size = menu.size()
                for (i in 0 until size) {
                    val menuItem = menu.getItem(i)
                    // Group-less items are shown only when their intent points at this app's
                    // package, which marks them as the added custom items. Grouped items are
                    // always shown.
                    if (menuItem.groupId == Menu.NONE) {
                        val intent = menuItem.intent
                        val visible = intent?.component?.packageName == mWebView.context.packageName
                        menuItem.isVisible = visible
                    } else {
                        menuItem.isVisible = true
                    }
                }
            }
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            // A null item or empty title goes to the wrapped callback, as does any title not in
            // customMenuItems.
            if (item != null && !TextUtils.isEmpty(item.title)) {
                val title = item.title.toString()
                if (mWebView.customMenuItems.contains(title)) {
                    try {
                        mWebView.evaluateSelectedText(title)
                        // The script is queued first, and the mode is finished 200 ms later on the
                        // view's message queue.
                        mWebView.postDelayed(Runnable {
                            dismissActionModeDelayed(mWebView)
                        }, 200)
                    } catch (e: Exception) {
                        // If an exception is thrown, it is printed and the click is still reported
                        // as handled.
                        e.printStackTrace()
                    }
                    return true
                } else {
                    return mWrapped.onActionItemClicked(mode, item)
                }
            } else {
                return mWrapped.onActionItemClicked(mode, item)
            }
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            mWrapped.onDestroyActionMode(mode)
        }

        override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
            // Forwards the content rect to a wrapped Callback2 so the floating toolbar is placed
            // as the system callback would place it.
            if (mWrapped is ActionMode.Callback2) {
                mWrapped.onGetContentRect(mode, view, outRect)
            } else {
                super.onGetContentRect(mode, view, outRect)
            }
        }

        companion object {
            /**
             * Kept in the companion because the nested wrapper class has no outer instance and
             * must receive the view explicitly.
             */
            private fun dismissActionModeDelayed(webView: PortAiCustomActionWebView) {
                webView.finishActionMode()
            }
        }
    }

    companion object {
        private const val JS_INTERFACE_NAME = "CustomMenuJSInterface"
    }
}
