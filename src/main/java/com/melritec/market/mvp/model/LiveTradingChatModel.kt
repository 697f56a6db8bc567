/*
 * Holds the chat state of one live trading room. It loads the first and older pages of messages
 * from LiveTradingApi on the IO dispatcher, drops unwanted or repeated ones through filterMessages
 * and isMessageNeedFilter, and publishes the list, meta, room and websocket topic through LiveData
 * on the main thread. Filtering of kind 10 messages reads counterId and
 * quoteChangeEnableConfigAlertTypes, so both should be set before messages load. Other calls fetch
 * open status, member lists and profiles and return them to callbacks on Main. resetData restores
 * most of the shared state.
 */
package com.melritec.market.mvp.model

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback2
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.QuoteLatencyChecker
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.api.LiveTradingApi
import com.melritec.market.api.MarketApi2
import com.melritec.market.config.MarketPreferences
import com.melritec.market.mvp.model.entity.LiveTradingChatMessage
import com.melritec.market.mvp.model.entity.LiveTradingChatMeta
import com.melritec.market.mvp.model.entity.LiveTradingChatQuoteChangeMessage
import com.melritec.market.mvp.model.entity.LiveTradingChatRoom
import com.melritec.market.mvp.model.entity.LiveTradingMemberData
import com.melritec.market.mvp.model.entity.LiveTradingOpenStatus
import com.melritec.market.mvp.model.entity.QuoteChangeCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Desc: 直播间聊天
 *
 */
class LiveTradingChatModel : ViewModel() {
    /**
     * Used by profile loading to compare against getRegion() and by isMessageNeedFilter through
     * isSameUser.
     */
    private val accountService =
        RouterTable.openAccountService().serviceHolder().getService() as AccountService

    /**
     * 新消息数量
     */
    val newMessageCount = MutableLiveData<Int>(0)

    /**
     * 直播状态:1 开启，2 关闭
     */
    val liveStatus = MutableLiveData<String?>(null)
    /**
     * Ids of every message kept by filterMessages, used to drop repeats across loads; only
     * resetData clears it, and revokeMessage leaves ids in it.
     */
    val messageIds = HashSet<String>()
    /**
     * The held list is mutated in place by filterMessages' callers and revokeMessage, then posted
     * again.
     */
    val messages = MutableLiveData<ArrayList<LiveTradingChatMessage>>(ArrayList())
    val meta = MutableLiveData<LiveTradingChatMeta?>(null)
    val chatWsTopic = MutableLiveData<String?>(null)
    val chatRoom = MutableLiveData<LiveTradingChatRoom?>(null)
    /**
     * Read by isMessageNeedFilter for the quote delay checks and by sendChatMessages, which does
     * nothing while it is null.
     */
    var counterId: String? = null

    /**
     * 发言键盘的高度
     */
    val sendMessageKeyboardHeight = MutableLiveData<Int>(0)

    /**
     * 聊天区域是否展示
     */
    val chatAreaShow = MutableLiveData<Boolean>(true)
    val chatCommentSwitchStatus = MutableLiveData<Boolean>(MarketPreferences.isMarketLiveTradingCommentSwitch())

    /**
     * Enabled alert type ids as strings; stays empty until getQuoteChangeConfigs succeeds, and
     * until then every kind 10 message is filtered out.
     */
    val quoteChangeEnableConfigAlertTypes = HashSet<String>()

    /**
     * Only resetData sets this, to true.
     */
    val resetStatus = MutableLiveData<Boolean?>(null)

    /**
     * All three must hold, so liveStatus "2" hides the area even with the switch on and
     * chatAreaShow true.
     */
    fun chatAreaEnableShow() =
        chatCommentSwitchStatus.value == true && liveStatus.value == "1" && chatAreaShow.value == true

    fun chatInputEnableShow() =
        chatCommentSwitchStatus.value == true && liveStatus.value == "1"

    /**
     * Loads an older page before headMark and puts it in front of the current list, so with
     * current [c] and a filtered page [a, b] the result is [a, b, c].
     */
    fun getHistoryChatMessages(counterId: String, headMark: Long) =
        viewModelScope.launch(Dispatchers.IO) {
            val response = LiveTradingApi.instance.getChatMessages(counterId, headMark).await()
            if (response != null && response.isSuccessWithData()) {
                response.body?.let { body ->
                    TaskExecutor.instance.runOnMainThread {
                        // Runs on the main thread, so messageIds is only touched there.
                        val messages = filterMessages(body.message)
                        messages.addAll(this@LiveTradingChatModel.messages.value!!)
                        // postValue delivers later, while meta and chatRoom below are set at once,
                        // so observers can see the new meta before the new list.
                        this@LiveTradingChatModel.messages.postValue(messages)
                        this@LiveTradingChatModel.meta.value = body.meta
                        this@LiveTradingChatModel.chatRoom.value = body.chatroom
                    }
                }
            }
        }

    /**
     * Replaces the whole list rather than merging; messageIds is not cleared here, so ids from
     * earlier loads still filter the new page.
     */
    fun getInitChatMessages(counterId: String) =
        viewModelScope.launch(Dispatchers.IO) {
            val response = LiveTradingApi.instance.getChatMessages(counterId).await()
            if (response != null && response.isSuccessWithData()) {
                response.body?.let { body ->
                    TaskExecutor.instance.runOnMainThread {
                        this@LiveTradingChatModel.messages.postValue(filterMessages(body.message))
                        this@LiveTradingChatModel.meta.value = body.meta
                        this@LiveTradingChatModel.chatRoom.value = body.chatroom
                        this@LiveTradingChatModel.chatWsTopic.value = body.ws_topic
                    }
                }
            }
        }

    /**
     * Collects first and removes afterwards so the list is not changed while being iterated; the
     * same list instance is returned.
     */
    internal fun filterMessages(messages: ArrayList<LiveTradingChatMessage>): ArrayList<LiveTradingChatMessage> {
        val needRemoveMessages = ArrayList<LiveTradingChatMessage>()
        messages.forEach { message ->
            if (isMessageNeedFilter(message)) {
                needRemoveMessages.add(message)
            }
        }
        messages.removeAll(needRemoveMessages)
        // Ids are recorded only after the check loop, so two messages with the same id in one
        // batch both survive when the id was not known before.
        messages.forEach {
            messageIds.add(it.id)
        }
        return messages
    }

    /**
     * Maps open true to "1" and false to "2", the codes chatAreaEnableShow and chatInputEnableShow
     * test.
     */
    fun getLiveTradingStatus(counterId: String) =
        viewModelScope.launch(Dispatchers.IO) {
            val response = LiveTradingApi.instance.getOpenStatus(counterId).await()
            if (response != null && response.isSuccessWithData()) {
                response.body?.let { status ->
                    TaskExecutor.instance.runOnMainThread {
                        this@LiveTradingChatModel.liveStatus.postValue(if (status.open) "1" else "2")
                    }
                }
            }
        }

    /**
     * Calls listener on Main only when the response counts as real success and has a body;
     * failures are silent.
     */
    fun getLiveTradingStatus(counterIds: String, listener: ((LiveTradingOpenStatus) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = LiveTradingApi.instance.getOpenStatus(counterIds).await()
            withContext(Dispatchers.Main) {
                if (response.isRealSuccessFul()) {
                    response?.body?.let {
                        listener?.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * error runs when the response is not a real success; a success with a null body calls neither
     * callback.
     */
    fun getLiveTradingMembers(
        counterIds: String?,
        show_idsMeta: Array<String>?,
        listener: ((LiveTradingMemberData) -> Unit)?,
        error: (() -> Unit)?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = LiveTradingApi.instance.getLiveTradingMembers(counterIds, show_idsMeta).await()
            withContext(Dispatchers.Main) {
                if (response.isRealSuccessFul()) {
                    response?.body?.let {
                        listener?.invoke(it)
                    }
                } else {
                    error?.invoke()
                }
            }
        }
    }

    /**
     * Picks getMemberSocialProfile when memberId differs from accountService.getRegion() and
     * getSocialProfile when they match; the progress bar is hidden once any response arrives.
     */
    fun getLiveTradingMemberInfo(
        progress: ProgressBar?,
        memberId: String?,
        listener: ((MemberSocial) -> Unit)?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                if (accountService.getRegion() != memberId) {
                    SocialApi.instance.getMemberSocialProfile(memberId)
                } else {
                    SocialApi.instance.getSocialProfile(memberId)
                }.await()
            withContext(Dispatchers.Main) {
                progress?.visibility = View.GONE
                if (response.isRealSuccessFul()) {
                    response?.body?.let {
                        listener?.invoke(it)
                    }
                }
            }
        }
    }


    /**
     * 是否需要过滤此消息
     * @param message LiveTradingChatMessage
     * @return Boolean
     */
    fun isMessageNeedFilter(message: LiveTradingChatMessage): Boolean {
        // Checks run in order and the first hit drops the message; a kind other than 1 with no
        // payload is dropped before the id check.
        if (message.kind != 1 && message.payload == null) {
            return true
        }
        if (messageIds.contains(message.id)) {
            return true
        }
        // The message kind, widened to Long, is passed to isSameUser; a false result drops the
        // message.
        if (!accountService.isSameUser(message.kind.toLong())) {
            return true
        }
        // kind 10: quote change message
        if (message.kind == 10) {
            // 根据设置过滤
            if (!QuoteLatencyChecker.getInstance()
                    .isDelayedWithDetail(
                        counterId,
                        null
                    ) && !AppConfigManager.getInstance().isDelayedQuote(
                    StockMarketUtils.getMarketCode(
                        counterId
                    )
                )
            ) {
                val quoteChange = JsonUtils.jsonToObject(
                    message.payload,
                    LiveTradingChatQuoteChangeMessage::class.java
                )
                if (quoteChangeEnableConfigAlertTypes.contains(quoteChange.alert_type?.toString())) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * 获取行情通知配置
     */
    fun getQuoteChangeConfigs() {
        // Asynchronous; failures leave the set as it is, and the set only grows, since resetData
        // does not clear it.
        MarketApi2.instance.quoteChangeConfigs.enqueue(object :
            RequestCallback2<FPageResult<QuoteChangeCategory>> {
            override fun onReqFailed(code: Int, message: String?) {
            }

            override fun onReqSuccess(result: FPageResult<QuoteChangeCategory>?) {
                result?.let {
                    it.list?.let { list ->
                        list.forEach { category ->
                            category.alert_types?.forEach { config ->
                                if (config.enabled) {
                                    config.id?.let { quoteChangeEnableConfigAlertTypes.add(it) }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    fun sendChatMessages(body: String) {
        counterId?.let {
            // Success does nothing, so the sent message is not added to messages here; failures
            // show the server message as a toast.
            LiveTradingApi.instance.sendMessage(it, body).enqueue(object : RequestCallback2<Any> {
                override fun onReqFailed(code: Int, message: String) {
                    ToastUtils.showMessageToast(message)
                }

                override fun onReqSuccess(result: Any?) {
                }

            })
        }
    }

    /**
     * Uses setValue, so it must run on the main thread; chatWsTopic, counterId,
     * chatCommentSwitchStatus and the alert type set keep their values.
     */
    fun resetData() {
        newMessageCount.value = 0
        liveStatus.value = null
        messageIds.clear()
        messages.value = ArrayList()
        meta.value = null
        chatRoom.value = null
        sendMessageKeyboardHeight.value = 0
        chatAreaShow.value = true
        resetStatus.value = true
    }

    /**
     * Removes the first message whose id equals messageId as text; the break stops iteration right
     * after the removal, then the same list is posted again.
     */
    fun revokeMessage(messageId: Long) {
        messages.value?.let {
            for (i in it) {
                if (i.id == messageId.toString()) {
                    it.remove(i)
                    break
                }
            }
            messages.postValue(it)
        }
    }
}
