package com.melritec.market.mvp.ui.widget.liveTrading

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chart.ChartPoint
import com.ll.chart.compat.ChartDimens
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.inter.ILiveSmallWindow
import com.melritec.android.mdtrade.export.view.LiveTradingBaseView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.common.ws.oldws.LiveTradingWSManager
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.mvp.model.LiveTradingChatModel
import com.melritec.market.mvp.model.entity.LiveTradingChatLiveStartMessage
import com.melritec.market.mvp.model.entity.LiveTradingChatMessage
import com.melritec.market.mvp.model.entity.LiveTradingChatMessageWrap
import com.melritec.market.mvp.model.entity.LiveTradingChatRoomWrap
import com.melritec.market.mvp.model.entity.LiveTradingRevokeMessage
import com.melritec.market.mvp.ui.widget.LiveTradingRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.ArrayList

class LiveTradingChatAreaView(
    context: Context,
    attrs: AttributeSet? = null
) : LiveTradingBaseView(context, attrs) {
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var animView: LiveTradingChatMessageAnimView? = null
    private var newMessageTip: TextView? = null
    private val llLiveStartNotice: LinearLayout? by lazy {
        findViewById<LinearLayout>(R.id.ll_live_start_notice)
    }
    private val tvLiveStartNoticeTitle: TextView? by lazy {
        findViewById<TextView>(R.id.tv_live_start_notice_title)
    }
    private val tvLiveStartNoticeDec: TextView? by lazy {
        findViewById<TextView>(R.id.tv_live_start_notice_dec)
    }
    private val chatModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(
            LiveTradingChatModel::class.java
        )
    }

    // 按推送类型分发直播间消息
    private val wsMessageCallback = LiveTradingWSManager.IMessageCallBack { pushType, content ->
        when (pushType) {
            "1" -> {
                ToastUtils.showMessageToastRes(R.string.market_live_trading_status_start)
                chatModel.liveStatus.postValue("1")
            }

            "2" -> {
                ToastUtils.showMessageToastRes(R.string.market_live_trading_status_end)
                chatModel.liveStatus.postValue("2")
            }

            "3" -> {
                val liveTradingRevokeMessage =
                    JsonUtils.jsonToObject(content, LiveTradingRevokeMessage::class.java)
                liveTradingRevokeMessage?.let {
                    chatModel.revokeMessage(it.recalled_id)
                }
            }

            "4" -> {
                val chatRoomWrap =
                    JsonUtils.jsonToObject(content, LiveTradingChatRoomWrap::class.java)
                chatRoomWrap?.let {
                    chatModel.chatRoom.postValue(it.chatroom)
                }
            }

            "5" -> {
                val subtitleWrap =
                    JsonUtils.jsonToObject(content, LiveTradingChatMessageWrap::class.java)
                subtitleWrap?.let {
                    if (chatModel.isMessageNeedFilter(it.message)) return@let
                    // kind 为 10、11 的消息走动画展示，其余直接加入列表
                    if (subtitleWrap.message.kind == 10 || subtitleWrap.message.kind == 11) {
                        showAnimMessage(it.message)
                    } else {
                        appendMessage(it.message)
                    }
                }
            }

            "6" -> {
                val liveStartNoticeMessage =
                    JsonUtils.jsonToObject(content, LiveTradingChatMessageWrap::class.java)
                liveStartNoticeMessage?.let {
                    showLiveStartNotice(it.message)
                }
            }
        }
    }

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        View.inflate(context, R.layout.market_live_trading_chat_view, this)
        visibility = View.INVISIBLE
        setPadding(0, 0, 0, DensityUtils.dpToPx(4f))
        initView()
        LiveTradingWSManager.getInstance().setWSMessageCallBack(wsMessageCallback)
        setData(parentListener.getCounterId())
    }

    private val alphaRestoreTask = Runnable {
        if (chatModel.chatAreaEnableShow() && parentListener.getDealDrawerState().status == 0) {
            this.alpha = 1.0F
        }
    }

    private fun initAnimView() {
        animView = findViewById(R.id.chat_animation_view)
        animView?.setOnDismissMessageListener(object :
            LiveTradingChatMessageAnimView.OnDismissListener {
            override fun onMessageDismissed(message: LiveTradingChatMessage) {
                appendMessage(message)
            }
        })
    }

    private fun initNewMessageTip() {
        newMessageTip = findViewById<TextView>(R.id.tv_new_message_tip)
        newMessageTip?.setOnClickListener { view ->
            recyclerView?.let {
                scrollToBottom(it)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun observeChatModel() {
        chatModel.messages.observe(context as AppCompatActivity) {
            refreshLayout?.finishRefresh()
            if (it != null) {
                setMessages(it)
            }
        }
        chatModel.chatAreaShow.observe(context as AppCompatActivity) {
            updateVisibility()
            if (it == true) {
                if (isAtBottom(recyclerView)) {
                    chatModel.newMessageCount.value = 0
                }
            }
        }
        chatModel.chatCommentSwitchStatus.observe(context as AppCompatActivity) {
            updateVisibility()
        }
        chatModel.liveStatus.observe(context as AppCompatActivity) {
            updateVisibility()
        }
        chatModel.newMessageCount.observe(context as AppCompatActivity) {
            updateNewMessageTip()
        }
    }

    private fun updateNewMessageTip() {
        if (chatModel.newMessageCount.value!! > 0) {
            newMessageTip?.visibility = View.VISIBLE
            newMessageTip?.text =
                context.resources.getString(
                    R.string.market_live_trading_chat_new_message,
                    chatModel.newMessageCount.value
                )
        } else {
            newMessageTip?.visibility = View.GONE
        }
    }

    fun updateVisibility() {
        visibility = if (chatModel.chatAreaEnableShow()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    private fun initRecyclerView() {
        recyclerView = findViewById<RecyclerView>(R.id.chat_recycle_view)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            (it.layoutManager as LinearLayoutManager).stackFromEnd = true
            it.adapter = LiveTradingChatAreaAdapter()
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (isAtBottom(recyclerView) && chatModel.chatAreaShow.value == true) {
                        chatModel.newMessageCount.value = 0
                    }
                }
            })
        }
        doRecyclerViewTopGradualEffect()
    }

    private fun initView() {
        initAnimView()
        initRefreshLayout()
        initRecyclerView()
        initNewMessageTip()
        observeChatModel()
    }

    private fun initRefreshLayout() {
        refreshLayout = findViewById(R.id.chat_refreshLayout)
        refreshLayout?.let {
            it.setRefreshHeader(LiveTradingRefreshHeader(it.context))
            it.setOnRefreshListener {
                if (TextUtils.isEmpty(chatModel.counterId) || chatModel.meta.value == null) {
                    if (chatModel.meta.value == null) {
                        refreshLayout?.finishRefresh()
                        refreshLayout?.setEnableRefresh(false)
                    }
                } else {
                    chatModel.getHistoryChatMessages(
                        chatModel.counterId!!,
                        chatModel.meta.value!!.head_mark
                    )
                    TaskExecutor.mainThread.postDelayed({
                        if (refreshLayout?.isRefreshing == true) {
                            refreshLayout?.finishRefresh()
                        }
                    }, 10000L)
                }
            }
            it.post {
                // 让刷新区域的顶部落在距屏幕底部 32.8% 的位置
                val height = ChartDimens.screenHeight(it.context)
                val outLocation = IntArray(2)
                it.getLocationInWindow(outLocation)

                val layoutHeight = height * 0.328 - (height - (outLocation.last() + it.height))
                it.layoutParams.height = layoutHeight.toInt()
            }
        }
    }

    private fun setMessages(messages: ArrayList<LiveTradingChatMessage>) {
        val outOfBound = recyclerView?.canScrollVertically(1) == false
        (recyclerView?.adapter as LiveTradingChatAreaAdapter).messages = messages
        if (outOfBound) {
            recyclerView?.let { scrollToBottom(it) }
        }
    }

    private fun isAtBottom(recyclerView: RecyclerView?): Boolean {
        return recyclerView != null &&
            recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()
    }

    private fun showAnimMessage(message: LiveTradingChatMessage) {
        animView?.addMessage(message)
    }

    private fun showLiveStartNotice(message: LiveTradingChatMessage) {
        val liveStatus = chatModel.liveStatus.value
        if (liveStatus == "2") {
            return
        }
        val payload = message.payload ?: return
        val liveStartMessage =
            JsonUtils.jsonToObject(payload, LiveTradingChatLiveStartMessage::class.java)
        if (liveStartMessage.title.isNullOrEmpty()) {
            return
        }
        tvLiveStartNoticeTitle?.visibility =
            if (TextUtils.isEmpty(liveStartMessage.title)) View.GONE else View.VISIBLE
        tvLiveStartNoticeDec?.visibility =
            if (TextUtils.isEmpty(liveStartMessage.description)) View.GONE else View.VISIBLE
        tvLiveStartNoticeTitle?.text = liveStartMessage.title
        tvLiveStartNoticeDec?.text = liveStartMessage.description
        llLiveStartNotice?.let { liveStartNoticeLayout ->
            liveStartNoticeLayout.translationY = -liveStartNoticeLayout.height.toFloat()
            liveStartNoticeLayout.visibility = View.VISIBLE

            val hideRunnable = Runnable {
                hideNoticeAndAppend(liveStartNoticeLayout, this, message)
            }

            liveStartNoticeLayout.setOnClickListener {
                liveStartNoticeLayout.removeCallbacks(hideRunnable)
                liveStartNoticeLayout.visibility = View.INVISIBLE
                (OverlayNavApi.api.getLiveSmallWindow().get() as ILiveSmallWindow).showWindow(
                    liveStartNoticeLayout.context as FragmentActivity,
                    liveStartMessage.id
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            liveStartNoticeLayout.post {
                animateNoticeIn(liveStartNoticeLayout)
            }
            liveStartNoticeLayout.postDelayed(hideRunnable, 3000)
        }
    }

    private fun hideNoticeAndAppend(
        liveStartNoticeLayout: LinearLayout,
        chatAreaView: LiveTradingChatAreaView,
        message: LiveTradingChatMessage
    ) {
        if (!liveStartNoticeLayout.isAttachedToWindow) return

        liveStartNoticeLayout.visibility = View.INVISIBLE
        chatAreaView.appendMessage(message)
    }

    private fun animateNoticeIn(liveStartNoticeLayout: LinearLayout) {
        ObjectAnimator.ofFloat(liveStartNoticeLayout, View.TRANSLATION_Y, 0f).apply {
            duration = 200
            interpolator = FastOutLinearInInterpolator()
            start()
        }
    }

    private fun setData(counterId: String) {
        chatModel.apply {
            this.counterId = counterId
            getInitChatMessages(counterId)
            getLiveTradingStatus(counterId)
            getQuoteChangeConfigs()
        }
    }

    private fun appendMessage(message: LiveTradingChatMessage?) {
        if (message == null) return
        val adapter = recyclerView?.adapter as LiveTradingChatAreaAdapter
        val messages = adapter.messages
        if (chatModel.messageIds.contains(message.id)) return
        messages.add(message)
        message.id?.let {
            chatModel.messageIds.add(it)
        }
        chatModel.messages.postValue(messages)
        val outOfBound = recyclerView?.canScrollVertically(1) == false
        val adapter1 = recyclerView?.adapter as LiveTradingChatAreaAdapter
        adapter1.messages = messages
        if (outOfBound && chatModel.chatAreaShow.value == true) {
            recyclerView?.let { scrollToBottom(it) }
        } else {
            chatModel.newMessageCount.value = chatModel.newMessageCount.value!! + 1
        }
    }

    private fun scrollToBottom(recyclerView: RecyclerView) {
        if (recyclerView.adapter == null) return
        val lastPosition = recyclerView.adapter?.itemCount!! - 1
        if (lastPosition < 0 || lastPosition >= recyclerView.adapter?.itemCount!!) return
        recyclerView.smoothScrollToPosition(lastPosition)
    }

    private fun doRecyclerViewTopGradualEffect() {
        recyclerView ?: return
        val paint = Paint()
        val linearGradient = LinearGradient(
            0f,
            0f,
            0f,
            DensityUtils.dpToPx(24f).toFloat(),
            intArrayOf(Color.TRANSPARENT, Color.WHITE),
            null,
            Shader.TileMode.CLAMP
        )
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private var savedLayerId = 0
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state);
                val itemCount = parent.adapter?.itemCount!!
                if (itemCount > 0) {
                    savedLayerId = c.saveLayer(
                        0f,
                        0f,
                        parent.width.toFloat(),
                        parent.height.toFloat(),
                        null
                    );
                }
            }

            override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(canvas, parent, state)
                val itemCount = parent.adapter?.itemCount!!
                if (itemCount > 0) {
                    paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
                    paint.setShader(linearGradient);
                    canvas.drawRect(
                        0f,
                        0f,
                        parent.right.toFloat(),
                        DensityUtils.dpToPx(24f).toFloat(),
                        paint
                    );
                    paint.setXfermode(null);
                    canvas.restoreToCount(savedLayerId);
                }
            }
        })
    }

    /**
     * 聊天区可显示且抽屉状态不为 0 时，将透明度设为 0.3
     */
    override fun onPriceRangeChanged(entry: ChartPoint?, preEntry: ChartPoint?) {
        if (!chatModel.chatAreaEnableShow()) return
        if (parentListener.getDealDrawerState().status != 0) {
            this.alpha = 0.3f
        }
    }

    override fun onDetach2() {
        if (!chatModel.chatAreaEnableShow()) return
        if ((parentListener.getDealDrawerState().status != 0)) {
            this.alpha = 1.0f
        }
    }

    override fun onColumnChanged(visibleStatus: Int, direction: Int, needAnim: Boolean) {
        when (visibleStatus) {
            0 -> {
                visibility = View.INVISIBLE
            }

            else -> updateVisibility()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (parentListener.getDealDrawerState().isPending) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onQuoteReset() {
        TaskExecutor.mainThread.removeCallbacks(alphaRestoreTask)
    }

    override fun setVisibility(visibility: Int) {
        val counterId = chatModel.counterId
        if (!StringHelper2.isEmpty(counterId) && StockMarketUtils.isIndexOrBoard(counterId)) {
            super.setVisibility(View.GONE)
            return
        }
        super.setVisibility(visibility)
    }

    override fun onUserTip(counterId: String?) {
        chatModel.resetData()
        counterId?.let {
            setData(counterId)
        }
        animView?.clearMessages()
    }

    override fun onResume2() {
        parentListener?.getDealDrawerState()?.apply {
            if (this.status == 0) {
                TaskExecutor.mainThread.postDelayed(alphaRestoreTask, 0)
            }
        }
    }
}
