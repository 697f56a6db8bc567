/*
 * Decides, through a process-wide cache, whether an assistant icon may be shown for a target, and
 * lets pages follow that icon's visibility. checkShowForTarget answers from the cache or, on a
 * miss, asks SocialApi and fills the cache in ShowCallback before answering. isChatGptEnabledFor
 * reads the same cache without ever requesting, so it returns false until a check has stored true.
 * The visibility listeners and the web view provider are plain companion state shared by every
 * instance.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.ChatGptShow
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import callback.RequestCallback2

class ChatGptIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Keyed by "type_id" as built by string templates, so null parts become the text null; a
         * stored null counts as no answer and causes a new request.
         */
        private val showCache = hashMapOf<String, Boolean?>()

        /** Told when the stock page's floating icon is shown or hidden (pages keep their buttons clear of it). */
        private val iconVisibleListeners = mutableListOf<(Boolean) -> Unit>()

        fun addIconVisibleListener(listener: (Boolean) -> Unit) {
            iconVisibleListeners.add(listener)
        }

        fun notifyIconVisible(visible: Boolean) {
            iconVisibleListeners.forEach { it(visible) }
        }

        /**
         * [targetType]和[targetId]表示检查的目标，都为空时等同于[checkShowForCurrent]
         *
         */
        fun checkShowForTarget(
            targetType: String?,
            targetId: String?,
            callback: (showIt: Boolean) -> Unit
        ) {
            // Example: ("stock", "7") gives stock_7 and (null, null) gives null_null, the key that
            // checkShowForCurrent and isChatGptEnabled share.
            val key = "${targetType}_${targetId}"
            if (showCache[key] != null) {
                callback.invoke(showCache[key] == true && isChatGptEnabled())
            } else {
                SocialApi.instance.getChatGptShow(targetType, targetId)
                    .enqueue(ShowCallback(key, callback))
            }
        }

        fun checkShowForCurrent(callback: (showIt: Boolean) -> Unit) {
            return checkShowForTarget(null, null, callback)
        }

        private class ShowCallback(
            private val key: String,
            private val callback: (showIt: Boolean) -> Unit
        ) : RequestCallback2<ChatGptShow> {
            /**
             * On failure nothing is cached and the callback is not called, so the next check for
             * this key requests again.
             */
            override fun onReqFailed(code: Int, message: String?) {
            }

            override fun onReqSuccess(result: ChatGptShow?) {
                showCache[key] = result?.show
                callback.invoke(showCache[key] == true && isChatGptEnabled())
            }
        }

        /** The web view of the page showing the icon (null once the page is gone), kept for the icon's use. */
        private var webViewProvider: (() -> WebView?)? = null

        /**
         * Keeps only the latest provider; a second register replaces the first.
         */
        fun register(provider: () -> WebView?) {
            webViewProvider = provider
        }

        fun isChatGptEnabled() = isChatGptEnabledFor(null, null)

        fun isChatGptEnabledFor(targetType: String?, targetId: String?): Boolean {
            val key = "${targetType}_${targetId}"
            return ConfigManager.getInstance()
                .isFeatureEnabled("watchlist_portai")
                    && AppConfigManager.getInstance().isSwitchOpen("social_chatgpt_answer")
                    && showCache[key] == true
        }
    }
}
