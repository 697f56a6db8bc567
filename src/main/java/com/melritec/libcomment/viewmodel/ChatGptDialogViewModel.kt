/*
 * Runs a chat dialog as a list of message entries in LiveData that the screen observes, with
 * answers streamed from the server and extra content added once they finish. sendQuestion adds a
 * question entry and an empty answer entry keyed by a random questionId, starts timed waiting-step
 * messages on a main-thread Handler, and fires a request whose interceptor hands it to
 * streamResponse, which reads the event stream in chunks and posts each chunk to the main thread.
 * In parallel, launchRelatedFetch loads related info and suggestions into per-question maps.
 * completeAnswer merges them only once the answer is marked ended, so the two paths can finish in
 * either order. History and opening templates are loaded separately by loadHistory.
 */
package com.melritec.libcomment.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.api.SocialApi
import callback.RequestCallback2
import com.melritec.common.global.entity.ChatGptTemplate
import com.melritec.common.kotlin.extends_.launchSafely
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.runSuspend
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.HttpManager
import com.melritec.core.network.RequestBuilder
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.ChatGptArticleEntity
import com.melritec.libcomment.entity.ChatGptHistory
import com.melritec.libcomment.entity.ChatGptIdEntity
import com.melritec.libcomment.entity.ChatGptInviteCode
import com.melritec.libcomment.entity.ChatGptInviteCodeHas
import com.melritec.libcomment.entity.ChatGptMessageEntity
import com.melritec.libcomment.entity.ChatGptRelativeInfoEntity
import com.melritec.libcomment.entity.ChatGptRelativeInfoRelatedEntity
import com.melritec.libcomment.entity.ChatGptSuggestionEntity
import com.melritec.libcomment.entity.ChatGptSuggestionTemplate
import com.melritec.libcomment.entity.ChatWaitingState
import com.melritec.libcomment.service.GlobalCommentServiceImpl
import appcontext.AppContextHolder
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class ChatGptDialogViewModel : ViewModel() {
    /**
     * Collects tag text across stream chunks together with insideTag, so a tag split between two
     * chunks is held back until its closing '>' arrives; cleared after each emitted piece.
     */
    private val plainTextBuffer = StringBuilder()
    private var insideTag = false
    private var chatId: String? = null
    private var botId: String? = null
    /**
     * Reset to false by sendQuestion and set by the first chunk through markAnswerStarted;
     * streamResponse reads it after the stream to decide whether to append the error text.
     */
    private var answerReceived = false
    private val accountService = RouterTable.openAccountService()
        .router()
        .service().get() as AccountService

    /**
     * Both maps are keyed by questionId and hold fetched results only until completeAnswer uses
     * and removes them.
     */
    private val suggestionsByQuestion = mutableMapOf<String, ChatGptSuggestionEntity>()
    private val relatedByQuestion = mutableMapOf<String, ChatGptRelativeInfoEntity>()
    private val inviteCodeCount = MutableLiveData<Int>()
    private val hasInvited = MutableLiveData<Boolean>()
    private val messages = MutableLiveData<MutableList<ChatGptMessageEntity>>()
    /**
     * Carries the position of one entry whose content changed in place, so observers can refresh
     * that row instead of the whole list; it is -1 when markAnswerEnded finds no matching entry.
     */
    private val changedIndex = MutableLiveData<Int>()
    private val streamingState = MutableLiveData(false)
    private val relatedLoading = MutableLiveData(false)

    private val stepHandler = StepMessageHandler(Looper.getMainLooper())
    private val responseInterceptor = ResponseInterceptor()
    /**
     * Built from the shared client with ResponseInterceptor added, so any call on it is diverted
     * into streamResponse rather than proceeding down the chain.
     */
    private val streamClient: OkHttpClient =
        HttpManager.instance.client.newBuilder().addInterceptor(responseInterceptor).build()
    /**
     * Separate client with no such interceptor, used inside streamResponse for the real request;
     * its long connect and read timeouts keep a slow event stream open, and it dispatches on the
     * network executor's thread pool.
     */
    private val httpClient: OkHttpClient = OkHttpClient().newBuilder()
        .dispatcher(Dispatcher(TaskExecutor.getNetworkExecutor().threadPoolExecutor))
        .connectTimeout(2, TimeUnit.MINUTES)
        .readTimeout(5, TimeUnit.MINUTES).build()

    /**
     * Acts only if the answer entry exists and answering is exactly false, so a null flag or an
     * unfinished stream makes it return and leave the maps untouched. Both markAnswerEnded and
     * launchRelatedFetch call it, so whichever finishes last triggers the merge. If the stream
     * ends first, it runs with no related data, and it runs again when the fetch stores it.
     * Removing the entries after use means a later call only sees data that arrived since.
     */
    private fun completeAnswer(questionId: String) {
        val sourceMessages = messages.value ?: mutableListOf()
        val answer = sourceMessages.find { TextUtils.equals(it.messageId, questionId) }
        if (answer == null || answer.answering != false) return
        val relatedInfo = relatedByQuestion[questionId]
        attachRelatedInfo(questionId, answer, relatedInfo)
        relatedByQuestion.remove(questionId)
        val pendingSuggestions = suggestionsByQuestion[questionId]
        appendSuggestions(pendingSuggestions?.suggestions)
        suggestionsByQuestion.remove(questionId)
    }

    /**
     * Removes entries of types 4 and 5, which addTemplateMessages and appendSuggestions create, so
     * template and suggestion choices from the previous turn disappear when a new question is
     * sent.
     */
    private fun removeTransientMessages() {
        val sourceMessages = messages.value ?: mutableListOf()
        sourceMessages.removeAll { it.type == 4 || it.type == 5 }
        setLiveDataValue(messages, sourceMessages)
    }

    private fun scheduleWaitingSteps(questionId: String, onlyRemaining: Boolean) {
        // Fast path once the first chunk arrives: from the answer's current state it reposts every
        // later step 300 ms apart, first at 0 ms. If the state is still null because no step has
        // fired yet, it returns and the slower messages keep running.
        if (onlyRemaining) {
            val sourceMessages = messages.value ?: mutableListOf()
            val answer = sourceMessages.find { TextUtils.equals(it.messageId, questionId) } ?: return
            var waitingState = answer.chatWaitingState ?: return
            val startOrdinal = waitingState.ordinal
            val endOrdinal = ChatWaitingState.STEP_END.ordinal
            // The loop runs once per step between the current state and STEP_END. If next() moves
            // to the following constant and the answer is at STEP_ONE with STEP_END three steps
            // later, the new messages go out at 0, 300 and 600 ms.
            for (index in startOrdinal until endOrdinal) {
                waitingState = waitingState.next()
                val currentState = waitingState
                val stateOrdinal = currentState.ordinal
                // Drops any pending message with this what code, whichever question it carries, so
                // the slow schedule cannot move the state back afterwards.
                stepHandler.removeMessages(stateOrdinal)
                val message = Message.obtain()
                message.what = stateOrdinal
                message.obj = questionId
                stepHandler.sendMessageDelayed(message, (index - startOrdinal) * 300L)
            }
            return
        }

        // Initial schedule for a new question: one message per step from STEP_INIT up to STEP_END,
        // spaced 3000 ms apart with the first sent at once, handled by StepMessageHandler.
        var waitingState = ChatWaitingState.STEP_INIT
        val startOrdinal = waitingState.ordinal
        val endOrdinal = ChatWaitingState.STEP_END.ordinal
        for (index in startOrdinal until endOrdinal) {
            val message = Message.obtain()
            waitingState = waitingState.next()
            message.what = waitingState.ordinal
            message.obj = questionId
            stepHandler.sendMessageDelayed(message, (index - startOrdinal) * 3000L)
        }
    }

    /**
     * Only characters from a '<' through the matching '>' go into the buffer; other characters are
     * not copied. For example, the chunk "<p" leaves insideTag true and returns with "<p" kept,
     * and the next chunk "></p>" completes the buffer as "<p></p>", which is then emitted. A chunk
     * with no tag, such as "abc", leaves the buffer empty, so the chunk itself is used.
     */
    private fun appendAnswerText(questionId: String, dataStr: String) {
        for (i in dataStr.indices) {
            val c = dataStr[i]
            if (c == '<') {
                insideTag = true
            }
            if (c == '>') {
                insideTag = false
                plainTextBuffer.append(c)
            }
            if (insideTag) {
                plainTextBuffer.append(c)
            }
        }
        if (insideTag) {
            return
        }

        // 合并 HTML 内容
        val content = if (plainTextBuffer.isNotEmpty()) {
            plainTextBuffer.toString()
        } else {
            dataStr
        }
        plainTextBuffer.clear()
        val sourceMessages = messages.value ?: mutableListOf()
        val answer = sourceMessages.find { TextUtils.equals(it.messageId, questionId) }
        // The first emitted piece creates the answer entry if sendQuestion's empty entry is
        // missing, for example after a reset of the list. Later pieces are appended in place and
        // reported through changedIndex instead of replacing the whole list.
        if (answer == null) {
            val answerEntity = ChatGptMessageEntity(
                3,
                DateUtils.formatTimestamp(System.currentTimeMillis()),
                content,
                questionId
            ).also {
                it.answering = true
            }
            sourceMessages.add(answerEntity)
            setLiveDataValue(messages, sourceMessages)
        } else {
            answer.content = (answer.content ?: "") + content
            val index = sourceMessages.indexOf(answer)
            setLiveDataValue(changedIndex, index)
        }
    }

    /**
     * Stores the step on the answer entry and republishes the list; a message for a questionId no
     * longer in the list is ignored.
     */
    private fun setWaitingState(questionId: String, answerState: ChatWaitingState) {
        val sourceMessages = messages.value ?: mutableListOf()
        val answer = sourceMessages.find { TextUtils.equals(it.messageId, questionId) }
        answer ?: return
        answer.chatWaitingState = answerState
        setLiveDataValue(messages, sourceMessages)
    }

    private fun markAnswerEnded(questionId: String) {
        val sourceMessages = messages.value ?: mutableListOf()
        val answer = sourceMessages.find { TextUtils.equals(it.messageId, questionId) }
        // Clearing answering is what lets completeAnswer go ahead, so this must run before the
        // call below.
        answer?.answering = false
        val index = sourceMessages.indexOf(answer)
        setLiveDataValue(changedIndex, index)
        completeAnswer(questionId)
    }

    private fun markAnswerStarted(questionId: String) {
        // Only the first chunk of a stream acts here, because answerReceived stays true until the
        // next sendQuestion resets it.
        if (answerReceived) {
            return
        }
        answerReceived = true
        scheduleWaitingSteps(questionId, true)
    }

    /**
     * Runs the two requests one after the other on the IO dispatcher, then stores the successful
     * bodies and calls completeAnswer on the main dispatcher, where the maps and LiveData are
     * handled. A failed or empty response just leaves its map entry absent. chatId is read when
     * each call is built.
     */
    private fun launchRelatedFetch(question: String, questionId: String, targetId: String?, targetType: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val relatedApiCall = SocialApi.api.getPortaiRelatedInfo(chatId, question, targetId, targetType)
            val relatedResponse = relatedApiCall.await()
            val suggestionApiCall = SocialApi.api.getPortaiSuggestion(chatId, question)
            val suggestionResponse = suggestionApiCall.await()
            withContext(Dispatchers.Main) {
                val relatedInfo = relatedResponse.getBody()
                if (relatedResponse.isSuccessful() && relatedInfo != null) {
                    relatedByQuestion[questionId] = relatedInfo
                }
                val suggestionInfo = suggestionResponse.getBody()
                if (suggestionResponse.isSuccessful() && suggestionInfo != null) {
                    suggestionsByQuestion[questionId] = suggestionInfo
                }
                setLiveDataValue(relatedLoading, false)
                completeAnswer(questionId)
            }
        }
    }

    /**
     * Newlines become "<p></p>" and the article body is appended after another "<p></p>". For
     * example, "a\nb" with body "X" becomes "a<p></p>b<p></p>X". The content is published first
     * and the related block 300 ms later, each through runSuspend.
     */
    private fun attachRelatedInfo(questionId: String, answer: ChatGptMessageEntity, data: ChatGptRelativeInfoEntity?) {
        val body = data?.articles?.body
        val htmlContent = StringBuilder().apply {
            append(answer.content?.replace("\n", "<p></p>"))
            if (!body.isNullOrEmpty()) {
                append("<p></p>$body")
            }
        }.toString()
        viewModelScope.launch(Dispatchers.IO) {
            runSuspend {
                answer.content = htmlContent
                refreshLiveData(messages)
            }

            delay(300)
            runSuspend {
                answer.related = data?.related
                refreshLiveData(messages)
            }
        }
    }

    /**
     * Synchronous form of the same merge, used for history answers that are built before the list
     * is published, so no delayed refresh is needed.
     */
    private fun mergeArticleContent(
        answer: ChatGptMessageEntity,
        articles: ChatGptArticleEntity? = null,
        related: ChatGptRelativeInfoRelatedEntity? = null
    ) {
        val body = articles?.body
        val htmlContent = StringBuilder().apply {
            append(answer.content?.replace("\n", "<p></p>"))
            if (!body.isNullOrEmpty()) {
                append("<p></p>$body")
            }
        }.toString()

        answer.content = htmlContent
        answer.related = related
    }

    /**
     * Only titled templates become entries. The label string goes in the time slot only when the
     * template at index 0 has a title, so if the first template is untitled, no entry gets it.
     */
    private fun appendSuggestions(templates: List<ChatGptSuggestionTemplate>?) {
        if (templates.isNullOrEmpty()) {
            return
        }
        val suggestions = mutableListOf<ChatGptMessageEntity>()
        templates.forEachIndexed { index, template ->
            if (!template.title.isNullOrEmpty()) {
                val time = if (index == 0) {
                    AppContextHolder.getContext().getString(R.string.comment_chat_gpt_suggest_click)
                } else null
                suggestions.add(
                    ChatGptMessageEntity(5, time, template.title)
                )
            }
        }
        // Entries are added one by one after an initial 300 ms plus 300 ms each, so three
        // suggestions appear at about 600, 900 and 1200 ms.
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            suggestions.forEach {
                delay(300)
                runSuspend {
                    val sourceMessages = messages.value ?: mutableListOf()
                    sourceMessages.add(it)
                    setLiveDataValue(messages, sourceMessages)
                }
            }
        }
    }

    /**
     * Same filtering and labelling as appendSuggestions, but all entries are added at once with
     * the caller's type code.
     */
    private fun addTemplateMessages(templates: List<ChatGptTemplate>?, type: Int) {
        if (templates.isNullOrEmpty()) {
            return
        }
        val resultMessages = mutableListOf<ChatGptMessageEntity>()
        templates.forEachIndexed { index, template ->
            if (!template.name.isNullOrEmpty()) {
                val time = if (index == 0) {
                    AppContextHolder.getContext().getString(R.string.comment_chat_gpt_suggest_click)
                } else null
                resultMessages.add(
                    ChatGptMessageEntity(type, time, template.name)
                )
            }
        }
        val sourceMessages = messages.value ?: mutableListOf()
        sourceMessages.addAll(resultMessages)
        setLiveDataValue(messages, sourceMessages)
    }

    /**
     * Each dialog yields up to two entries, a type 1 entry from its question and a type 3 entry
     * from its answer, both stamped with created_at. Answers get their articles and related data
     * merged before they are added. Nothing is published when no entry results.
     */
    private fun addHistoryMessages(chatGptHistory: ChatGptHistory?) {
        val chatGptHistory = chatGptHistory ?: return
        val resultMessages = mutableListOf<ChatGptMessageEntity>()
        chatGptHistory.dialogs?.forEach {
            if (!it.question.isNullOrEmpty()) {
                val entity = ChatGptMessageEntity(
                    1,
                    DateUtils.formatTimestamp(it.created_at),
                    it.question
                )
                resultMessages.add(entity)
            }
            if (!it.answer.isNullOrEmpty()) {
                val answer = ChatGptMessageEntity(
                    3,
                    DateUtils.formatTimestamp(it.created_at),
                    it.answer
                )
                mergeArticleContent(answer, it.articles, it.related)
                resultMessages.add(answer)
            }
        }
        if (resultMessages.isNotEmpty()) {
            val sourceMessages = messages.value ?: mutableListOf()
            sourceMessages.addAll(resultMessages)
            setLiveDataValue(messages, sourceMessages)
        }
    }

    private fun addMessage(entity: ChatGptMessageEntity) {
        val sourceMessages = messages.value ?: mutableListOf()
        sourceMessages.add(entity)
        setLiveDataValue(messages, sourceMessages)
    }

    fun getChangedIndex(): MutableLiveData<Int> {
        return changedIndex
    }

    fun getMessages(): MutableLiveData<MutableList<ChatGptMessageEntity>> {
        return messages
    }

    fun getInviteCodeCount(): MutableLiveData<Int> {
        return inviteCodeCount
    }

    fun getHasInvited(): MutableLiveData<Boolean> {
        return hasInvited
    }

    fun getRelatedLoading(): MutableLiveData<Boolean> {
        return relatedLoading
    }

    fun getStreaming(): MutableLiveData<Boolean> {
        return streamingState
    }

    /**
     * Stores the chat id used by later dialog, related-info and suggestion calls; on failure the
     * previous value is kept.
     */
    fun requestChatId() {
        SocialApi.api.portaiChatId.enqueue(object : RequestCallback2<ChatGptIdEntity> {
            override fun onReqSuccess(result: ChatGptIdEntity?) {
                chatId = result?.chat_id
            }

            override fun onReqFailed(code: Int, message: String?) {
            }
        })
    }

    /**
     * Skips loading when the list already has entries, so observing again does not add history
     * twice. Dialogs and templates are fetched in sequence. getAndSet(false) reads the
     * pending-login flag and clears it, so only one load passes true.
     */
    fun loadHistory(targetId: String?, targetType: String?) {
        if (!messages.value.isNullOrEmpty()) return

        launchSafely(viewModelScope) {
            val dialogsCall = SocialApi.api.getPortaiDialogs(targetId, targetType)
            val response = dialogsCall.await()
            val templatesCall = SocialApi.api.getPortaiTemplates(
                targetId, targetType,
                GlobalCommentServiceImpl.pendingLogin.getAndSet(false), false
            )
            val templatesResponse = templatesCall.await()
            runSuspend {
                val history = response.getBody()
                botId = history?.bot_id
                addHistoryMessages(history)
                // The opening text and template choices are shown when there is no history or the
                // prologue click has expired.
                if (history?.dialogs.isNullOrEmpty() || PrologueTemplateClickTracker.isClickExpired(targetId, targetType)) {
                    val templates = templatesResponse.getBody()
                    if (templates != null) {
                        addMessage(
                            ChatGptMessageEntity(
                                3,
                                DateUtils.formatTimestamp(System.currentTimeMillis()),
                                templates.opening
                            )
                        )
                        addTemplateMessages(templates.list, 4)
                    }
                }
            }
        }
    }

    fun requestInviteCount() {
        SocialApi.api.getQuickInvites("PortAI").enqueue(object : RequestCallback2<ChatGptInviteCode> {
            override fun onReqSuccess(result: ChatGptInviteCode?) {
                // Publishes the number of unused codes, or 0 when the result or its list is null.
                setLiveDataValue(getInviteCodeCount(), result?.unused?.size ?: 0)
            }

            override fun onReqFailed(code: Int, message: String?) {
            }
        })
    }

    fun requestInviteStatus() {
        SocialApi.api.getQuickInviteStatus().enqueue(object : RequestCallback2<ChatGptInviteCodeHas> {
            override fun onReqSuccess(result: ChatGptInviteCodeHas?) {
                // True only when invited_list equals 1; any other value, or a null result, gives
                // false.
                setLiveDataValue(getHasInvited(), result?.invited_list == 1)
            }

            override fun onReqFailed(code: Int, message: String?) {
            }
        })
    }

    /**
     * Requests a new chat id and adds a reset notice entry with no messageId. Earlier entries stay
     * in the list.
     */
    fun resetChat() {
        requestChatId()
        addMessage(
            ChatGptMessageEntity(
                3, DateUtils.formatTimestamp(System.currentTimeMillis()),
                AppContextHolder.getContext().getString(R.string.comment_chat_gpt_reset)
            )
        )
    }

    fun setBotId(botId: String?) {
        this.botId = botId
    }

    fun getBotId(): String? {
        return botId
    }

    /**
     * Runs on the thread that executes the streamClient call, inside ResponseInterceptor. It
     * blocks until the stream closes and posts every state change to the main thread.
     */
    @Throws(IOException::class)
    fun streamResponse(req: Request) {
        val body = req.body()
        val bufferStr = if (body != null) {
            val requestBody = Buffer()
            body.writeTo(requestBody)
            requestBody.readUtf8()
        } else null
        val jsonMap = JsonUtils.jsonToMap(bufferStr)
        // The question id comes back out of the JSON request body that sendQuestion built; if it
        // is absent, "" is used and no answer entry will match it.
        val questionId = jsonMap?.get("questionId") ?: ""
        val chatReq = req.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "text/event-stream")
            .addHeader("Connection", "keep-alive")
            .build()
        val call = httpClient.newCall(chatReq)
        try {

            val response = call.execute()
            response.body()?.byteStream()?.bufferedReader()?.use { reader ->
                val temp = CharArray(1024)
                var bytesRead: Int
                // Reads up to 1024 chars at a time; each chunk becomes one appendAnswerText call,
                // so chunk borders need not match event or tag borders.
                while (reader.read(temp, 0, temp.size).also { bytesRead = it } != -1) {
                    TaskExecutor.poolFactory.runOnMainThread {
                        markAnswerStarted(questionId)
                    }
                    val bufferStr = String(temp, 0, bytesRead)
                    // A cheap substring test before parsing. Only a chunk that parses to a map
                    // with a "code" key is treated as an error; it appends the error text and
                    // leaves the use block, which skips the checks after the loop.
                    if (bufferStr.contains("code")) {
                        val map = JsonUtils.jsonToMap(bufferStr)
                        if (map?.get("code") != null) {
                            val router: AccountService = accountService
                            router.getBrokerName()
                            TaskExecutor.poolFactory.runOnMainThread {
                                appendAnswerText(
                                    questionId,
                                    AppContextHolder.getContext().getString(R.string.comment_chat_gpt_answer_error)
                                )
                            }
                            return@use
                        }
                    }
                    TaskExecutor.poolFactory.runOnMainThread {
                        appendAnswerText(questionId, bufferStr)
                    }
                }

                // answerReceived is set by a posted runnable, so this check sees whatever value
                // the main thread has stored when it runs.
                if (!answerReceived) {
                    TaskExecutor.poolFactory.runOnMainThread {
                        appendAnswerText(
                            questionId,
                            AppContextHolder.getContext().getString(R.string.comment_chat_gpt_answer_error)
                        )
                    }
                }
                // Queued after every append, so the answer is marked ended only after all its text
                // has been posted.
                TaskExecutor.poolFactory.runOnMainThread {
                    markAnswerEnded(questionId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // postValue is used because this runs off the main thread, and the finally clause
            // clears the flag even when the request throws.
            streamingState.postValue(false)
        }
    }

    /**
     * Must be called on the main thread, since it changes the list directly and schedules Handler
     * messages. The answer entry starts empty and answering is not set here, so completeAnswer
     * cannot run until markAnswerEnded clears it.
     */
    fun sendQuestion(question: String, targetId: String?, targetType: String?) {
        setLiveDataValue(streamingState, true)
        setLiveDataValue(relatedLoading, true)
        answerReceived = false
        val questionId = UUID.randomUUID().toString()
        launchRelatedFetch(question, questionId, targetId, targetType)
        removeTransientMessages()
        val questionEntity = ChatGptMessageEntity(
            1,
            DateUtils.formatTimestamp(System.currentTimeMillis()),
            question
        )
        addMessage(questionEntity)
        val answerEntity = ChatGptMessageEntity(
            3,
            DateUtils.formatTimestamp(System.currentTimeMillis()),
            "",
            questionId
        )
        addMessage(answerEntity)
        scheduleWaitingSteps(questionId, false)
        // Builds the request from the API method's description and runs it on streamClient. The
        // interceptor turns execution into the whole streaming read, so it is submitted to the IO
        // executor. Its own result and any exception are discarded.
        val sendCall = SocialApi.api.sendPortaiDialog(chatId, question, targetId, targetType, questionId)
        sendCall.apiMethod()?.setCallTimeout(60)
        val chatReq = RequestBuilder(sendCall.apiMethod(), null, "").build()
        val call = streamClient.newCall(chatReq)
        TaskExecutor.getIoExecutor().submit {
            try {
                call.execute()
            } catch (e: Exception) {
            }
        }
    }

    // Hands the request to streamResponse instead of sending it on the normal client.
    inner class ResponseInterceptor : Interceptor {
        /**
         * Never calls chain.proceed, so the request is sent only through httpClient inside
         * streamResponse, which finishes before the placeholder response with code 0 is built.
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            streamResponse(request)
            return Response.Builder().code(0).request(request).build()
        }
    }

    /**
     * Bound to the main looper so that setWaitingState always touches the list on the main thread.
     * The what code is matched against step ordinals, so STEP_INIT and unknown codes are ignored,
     * and obj carries the questionId.
     */
    private inner class StepMessageHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ChatWaitingState.STEP_ONE.ordinal -> setWaitingState(msg.obj.toString(), ChatWaitingState.STEP_ONE)
                ChatWaitingState.STEP_TWO.ordinal -> setWaitingState(msg.obj.toString(), ChatWaitingState.STEP_TWO)
                ChatWaitingState.STEP_THREE.ordinal -> setWaitingState(msg.obj.toString(), ChatWaitingState.STEP_THREE)
                ChatWaitingState.STEP_END.ordinal -> setWaitingState(msg.obj.toString(), ChatWaitingState.STEP_END)
            }
        }
    }
}
