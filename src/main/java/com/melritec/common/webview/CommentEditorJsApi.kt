/*
 * Connects the comment editor page's JavaScript to native code. Each @JavascriptInterface method
 * reads a JSONObject message and hands the work to navigation or to an event bus, then answers the
 * page's CompletionHandler with an empty success object whether or not the work succeeded. Word
 * counts go out on LiveEventBus, while picker requests, format state and toolbar changes go out on
 * the default EventBus, so native screens react by subscribing rather than by holding this object.
 */
package com.melritec.common.webview

import android.app.Activity
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.core.uitls.JsonUtils
import app.event.model.DraftLongRich
import app.event.model.KeyBoardRefreshEvent
import app.event.model.StockRich
import app.event.model.ToolBarRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

open class CommentEditorJsApi : LBJsApi {
    constructor(webView: LBWebView?, activity: Activity?) : super(webView, activity)

    constructor(webView: LBWebView?, activity: AppCompatActivity?) : super(webView, activity)


    companion object {
        const val TYPE_TOPIC = "topic"
        const val TYPE_STOCK = "stock"
        const val TYPE_MENTION = "mention"
        const val TYPE_FORMAT_STATUS = "formatStatus"
    }

    @JavascriptInterface
    fun lbArticleWordCount(msg: Any, handler: CompletionHandler<*>?) {
        try {
            // The reply is sent before the message is cast and posted, so the page gets its answer
            // even when the payload is not a JSONObject.
            handlerObjectSuccess(handler, Any())
            LiveEventBusUtils.postEvent("comment_edit_word_count", msg as JSONObject)
        } catch (e: Exception) {
            handlerObjectSuccess(handler, Any())
        }
    }


    @JavascriptInterface
    open fun lbEditor(msg: Any, handler: CompletionHandler<*>?) {
        try {
            // Dispatches on the message's type field; an unknown type, or a message without one
            // (getString throws and the catch runs), only gets an empty success reply.
            when ((msg as JSONObject).getString("type")) {
                TYPE_TOPIC -> {
                    RouterTable.openHashtagList("find", "select").navigation()
                    handlerObjectSuccess(handler, Any())
                }
                TYPE_STOCK -> {
                    EventBus.getDefault().post(StockRich(Any()))
                    handlerObjectSuccess(handler, Any())
                }
                // Looks up GlobalCommentService through the router and opens user search from the
                // hosting activity.
                TYPE_MENTION -> {
                    (RouterTable.openGlobalCommentService().navigation()
                        .getService() as GlobalCommentService).showUserSearchActivity(mActivity, null)
                    handlerObjectSuccess(handler, Any())
                }
                TYPE_FORMAT_STATUS -> {
                    var params = msg.getJSONObject("params")
                    val activeJSONArray  = params.getJSONArray("active")
                    val disabledJSONArray  = params.getJSONArray("disabled")
                    // formatStatus expects params with active and disabled string arrays, which
                    // become the keyboard's format button state; a missing array throws, so
                    // neither event is posted.
                    EventBus.getDefault().post(KeyBoardRefreshEvent(
                        JsonUtils.jsonArrayToArrayList(activeJSONArray) as List<String>,
                        JsonUtils.jsonArrayToArrayList(disabledJSONArray) as List<String>))
                    // status is optional; when present, its object is posted as DraftLongRich
                    // after the keyboard refresh.
                    if (params.has("status")){
                        EventBus.getDefault().post(DraftLongRich(params.getJSONObject("status")))
                    }
                    handlerObjectSuccess(handler, Any())
                }
                else -> handlerObjectSuccess(handler, Any())
            }
        } catch (e: Exception) {
            e.toString()
            handlerObjectSuccess(handler, Any())
        }
    }


    /**
     *  显示或者隐藏动态框底部Bar上的按钮
     */
    @JavascriptInterface
    open fun lbSetTools(msg: Any, handler: CompletionHandler<*>?) {
        try {
            val dataObj = msg as JSONObject
            val tools = dataObj.getJSONArray("tools")
            val show = dataObj.getBoolean("show")
            handlerObjectSuccess(handler, Any())
            // tools names the toolbar buttons and show says whether they appear, e.g.
            // {"tools":["image"],"show":false} posts ToolBarRefreshEvent(false, ["image"]).
            EventBus.getDefault().post(ToolBarRefreshEvent(show, JsonUtils.jsonArrayToArrayList(tools) as List<String>))
        } catch (e: Exception) {
            handlerObjectSuccess(handler, Any())
        }
    }

}
