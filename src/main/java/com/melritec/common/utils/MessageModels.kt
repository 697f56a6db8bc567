/*
 * Collects tip-related helpers: the known tip keys, a lookup of a tip's localized text in the
 * server config, builders that write tip data into a JsonChain, and a click action that opens a
 * URL in the app's web view. The builders are function objects, so a caller passes them where a
 * JsonChain transform is expected and gets back the JsonChain that putArray returns.
 */
package com.melritec.common.utils

import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.webview.LBJsApi

object MessageModels {
    /**
     * Called once at launch. The models here are built on demand and hold no state, so there is
     * nothing to load ahead.
     */
    fun init() = Unit

    /** The tips the app shows by key; their texts are the server config's localized texts. */
    enum class Message2(val key: String) {
        CONVERT_UNLIQUI_DATED("convert_unliquidated"),
        CONVERT_OVER("convert_over"),
        CURRENCY_REPAY("currency_repay"),
        MMF_OPEN_PRE("mmf_open_pre")
    }

    object Tips {
        /** The text of the tip [key] in the app's language, or null when the config has none. */
        @JvmStatic
        fun getTip(key: String): String? = ConfigManager.getInstance().getLocalizedText(key)
    }

    /**
     * Writes a fixed tip entry whose key is tips plus the index (index 2 gives tips2), with nested
     * arrays sized 3 for locals, 2 for sections and 2 for actions; none of its text depends on the
     * config.
     */
    object RootBuilder : (Int, JsonChain) -> JsonChain {
        override fun invoke(index: Int, buildx: JsonChain): JsonChain {
            buildx.putValue("key", "tips$index")
                .putValue("need_indent", true)
            return buildx.putArray("locals", 3) { _, buildy ->
                buildy.putValue("locals", "en")
                buildy.putArray("sections", 2) { _, buildk ->
                    buildk.putValue("message", "Hello world! 2 locale string,Hello " +
                            "world! server locale string" +
                            "Hello world! server locale string" +
                            "Hello world! server locale string" +
                            "Hello world! serve")
                    buildk.putArray("actions", 2) { _,buildl ->
                        buildl.putValue("action_title", "action_title")
                        buildl.putValue("action_link", "https://www.baidu.com")
                    }
                }
            }
        }
    }

    /**
     * Copies one TipsMessages.Message into flat JSON fields per language; when contents is null,
     * every field and the actions count passed on are null.
     */
    class MessageJsonBuilder(private val message: TipsMessages.Message) : (JsonChain) -> JsonChain {
        override fun invoke(jsonbuild: JsonChain): JsonChain {
            jsonbuild.putValue("key", message.getKey())
            jsonbuild.putValue("message_cn", message.getContents()?.getMessageCn())
            jsonbuild.putValue("message_en", message.getContents()?.getMessageEn())
            jsonbuild.putValue("message_hk", message.getContents()?.getMessageHk())
            jsonbuild.putValue("index", message.getContents()?.getIndex())
            // The putArray callback's index i picks the matching action from the message's action
            // list for each element.
            return jsonbuild.putArray("actions", message.getContents()?.getActions()?.size) { i,actionJson ->
                actionJson
                    .putValue("action_title_cn", message.getContents()?.getActions()?.get(i)?.getTitleCn())
                    .putValue("action_title_en", message.getContents()?.getActions()?.get(i)?.getTitleEn())
                    .putValue("action_title_hk", message.getContents()?.getActions()?.get(i)?.getTitleHk())
                    .putValue("action_titleRes", message.getContents()?.getActions()?.get(i)?.getTitleRes())
                    .putValue("action_title_color", message.getContents()?.getActions()?.get(i)?.getTitleColor())
                    .putValue("action_title_colorRes", message.getContents()?.getActions()?.get(i)?.getTitleColorRes())
                    .putValue("action_link", message.getContents()?.getActions()?.get(i)?.getLink())
            }
        }
    }

    class OpenUrlAction(private val url: String, private val handle: (() -> Boolean)?) : () -> Unit {
        override fun invoke() {
            // A handler that returns true consumes the click; false or a missing handler falls
            // through to opening url in the web view.
            if (handle?.invoke() == true) {
                return
            }
            RouterTable.openWebviewApi(url, LBJsApi::class.java).navigate()
        }
    }
}
