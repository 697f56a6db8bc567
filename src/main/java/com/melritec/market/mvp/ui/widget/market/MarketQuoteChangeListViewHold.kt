/*
 * Keeps a RecyclerView of quote-change alerts filled from two sources: paged HTTP requests and
 * pushes from a websocket subscription. loadPage fetches one page at a time, using lastId and
 * lastAlertTime as the cursor. reload resets that cursor and subscribes through bindQuoteChange
 * once the first page has been handled. Each push goes through MessageHandler with a 300 ms delay
 * before handlePush puts it at the top of the list. boundCode records which code is subscribed, so
 * bind and unbind stay paired, and refresh (also the config-change listener) unbinds and rebinds
 * after 500 ms.
 */
package com.melritec.market.mvp.ui.widget.market

import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import callback.RequestCallback2
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.WSApi
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.QuoteChange
import com.melritec.market.mvp.model.entity.QuoteChangeConst
import com.melritec.market.mvp.ui.activity.MarketQuoteSettingActivity
import com.melritec.market.mvp.ui.adapter.MarketQuoteChangeAdapter

import java.lang.ref.WeakReference

import lb.quote.gateway.QuoteChangeDetailOuterClass.QuoteChangeDetail

import skin.support.content.res.SkinCompatResources

class MarketQuoteChangeListViewHold(recyclerView: RecyclerView) {

    /**
     * When this equals the special watchlist constant, loadPage sends flag 1 with an empty code
     * instead of the code itself.
     */
    var currentCode: String? = null
    var lessMode: Boolean = false
    /**
     * Code currently subscribed on the websocket: set in bindQuoteChange and reset to "" by
     * unbindQuoteChange, so comparing it with currentCode decides whether a new subscription is
     * needed.
     */
    var boundCode: String? = null
    /**
     * Created once and reused, so unbindQuoteChange passes the same callback object that
     * bindQuoteChange registered.
     */
    var quoteCallback: IWSCallBack<QuoteChangeDetail>? = null

    /**
     * Page size for every request, and also the cap that handlePush keeps in noAnimation mode.
     */
    var limit = 20
    var lastAlertTime: Long = 0
    /**
     * Together with lastAlertTime this is the paging cursor; null means the next load is a first
     * page that replaces the list.
     */
    var lastId: String? = null
    /**
     * Keeps one request in flight; a loadPage call made meanwhile returns at once and never
     * invokes its callback.
     */
    var loading = false

    /**
     * Shared with the adapter and changed in place, so every change must be followed by a notify
     * call.
     */
    var quoteChanges = mutableListOf<QuoteChange>()
    var adapter: MarketQuoteChangeAdapter = MarketQuoteChangeAdapter(quoteChanges)
    var onSymbolClick: (symbol: String) -> Unit = {}

    var handler = MessageHandler(this)

    /**
     * Kept in a field so that the same lambda instance can later be passed to
     * removeConfigChangeListener.
     */
    var configChangeCallback: () -> Unit = { refresh() }

    var noAnimation: Boolean = false
        set(value) {
            field = value
            if (value) {
                disableItemAnimations()
            }
        }

    /**
     * 空数据视图：异动提醒全部关闭时显示未开启提示文案和异动设置入口（文字和小箭头），空数据图标不显示，点击入口打开异动提醒设置页面；
     * 否则显示原有的空数据文案
     */
    lateinit var emptyView: DataEmptyView

    companion object {
        private const val maxRecycledViews = 30
    }

    val recyclerView: RecyclerView? = recyclerView

    init {
        initRecyclerView()
    }

    private fun initEmptyView() {
        // emptyView is lateinit and is assigned here during init, before setAllOff or
        // updateEmptyView can run.
        emptyView = DataEmptyView(recyclerView?.context)
        emptyView.run {
            spaceView.visibility = View.GONE
            dataEmptyTv.compoundDrawablePadding = 4.intDpToPx().toInt()
            setPaddingRelative(0, 40.intDpToPx().toInt(), 0, 50.intDpToPx().toInt())
        }
    }

    private fun initRecyclerView() {

        recyclerView?.run {
            itemAnimator = null
            recycledViewPool.setMaxRecycledViews(0, maxRecycledViews)
            adapter = this@MarketQuoteChangeListViewHold.adapter
            layoutManager = object : LinearLayoutManager(context) {}
        }

        adapter.setOnItemClickListener { _, _, position ->
            val quote = adapter.data[position] as QuoteChange
            val counterId = quote.counter_id
            if (counterId.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            RouterTable.openStockDetailPlain(0, arrayListOf(counterId)).start()
            onSymbolClick(counterId)
        }

        // Stays registered until unregisterConfigListener is called.
        QuoteChangeConst.addConfigChangeListener(configChangeCallback)
        initEmptyView()
    }

    fun loadPage(finishLoadCallback: (changes: List<QuoteChange>?) -> Unit = {}) {
        if (loading) {
            return
        }
        loading = true
        // For example, with currentCode set to the special watchlist, the request goes out as flag
        // 1 with code ""; any other code gives flag 0 with that code.
        var specialWatchList = if (QuoteChangeConst.MARKET_SPECIAL_WACTHLIST == currentCode) {
            1
        } else {
            0
        }
        val code = if (specialWatchList == 1) {
            ""
        } else {
            currentCode
        }
        MarketApi2.instance.getChangeListByCategory(specialWatchList, limit, code, lastId, lastAlertTime)
                .enqueue(object : RequestCallback2<FPageResult<QuoteChange>> {
                    override fun onReqSuccess(t: FPageResult<QuoteChange>?) {
                        // A null body counts as not all off; the empty view is updated before the
                        // list changes.
                        setAllOff(t?.all_off?:false)
                        loading = false
                        // A null body clears only a first page, keeps the rows already loaded on
                        // later pages, and does not invoke finishLoadCallback.
                        if (t == null) {
                            if (lastId == null) {
                                clearList()
                            }
                            return
                        }
                        val list = t.list
                        if (lastId == null) {
                            quoteChanges.clear()
                        }
                        if (!CollectionUtils.isEmpty(list)) {
                            // The cursor moves to the last item of this page; e.g. if it has id
                            // "a9" and alert_time 500, the next request sends "a9" and 500.
                            lastId = list!![list.lastIndex].id
                            lastAlertTime = list[list.lastIndex].alert_time ?: 0L
                        }
                        quoteChanges.addAll(list!!)
                        adapter.notifyDataSetChanged()
                        finishLoadCallback.invoke(list)

                    }

                    // On failure a first page is emptied, while a later page keeps the loaded
                    // rows; the callback receives null.
                    override fun onReqFailed(errCode: Int, errMsg: String?) {
                        setAllOff(false)
                        loading = false
                        if (lastId == null) {
                            clearList()
                        }
                        finishLoadCallback.invoke(null)
                    }
                })
    }

    fun unregisterConfigListener() {
        QuoteChangeConst.removeConfigChangeListener(configChangeCallback)
    }

    fun refresh() {
        unbindQuoteChange()
        // Because unbind resets boundCode to "", the delayed bindQuoteChange subscribes again for
        // currentCode.
        recyclerView?.postDelayed({ this.bindQuoteChange() }, 500)
    }

    fun reload(finishLoadCallback: (changes: List<QuoteChange>?) -> Unit = {}) {
        lastId = null
        lastAlertTime = 0
        // The subscription is kept when the code is empty or already bound; otherwise the old one
        // is dropped before the new first page loads.
        if (TextUtils.isEmpty(currentCode) || currentCode == boundCode) {
        } else {
            unbindQuoteChange()
        }
        // Binding happens after success or failure, but not when the body is null, because that
        // path skips the callback.
        loadPage {
            this.bindQuoteChange()
            finishLoadCallback.invoke(it)
        }
    }

    fun setAllOff(isAllOff: Boolean){
        // Attaches the empty view to the adapter the first time a response arrives.
        if (adapter.emptyView == null) {
            adapter.emptyView = emptyView
        }
        updateEmptyView(isAllOff)
    }

    private fun bindQuoteChange() {
        if (TextUtils.isEmpty(currentCode)) {
            return
        }
        // Already subscribed to this code, so nothing is sent again.
        if (currentCode != null && currentCode == boundCode) {

        } else {
            boundCode = currentCode
            if (quoteCallback == null) {
                quoteCallback = object : IWSCallBack<QuoteChangeDetail> {
                    override fun onWSReceived(quoteChangeDetail: QuoteChangeDetail?) {
                        quoteChangeDetail ?: return
                        val message = Message.obtain()
                        message.obj = quoteChangeDetail
                        // Handler() uses the looper of the thread that built this holder, so
                        // pushes are applied there after 300 ms.
                        handler.sendMessageDelayed(message, 300)
                    }
                }
            }
            quoteCallback?.also {
                // With lessMode the subscription key becomes the code followed by "/LESS".
                WSApi.bindQuoteChange("MK", if (lessMode) "$currentCode/LESS" else currentCode, it)
            }
        }
    }

    fun unbindQuoteChange() {
        if (TextUtils.isEmpty(boundCode)) {
            return
        }
        // Drops pushes still queued, so items for the old code are not inserted after unbinding.
        handler.removeCallbacksAndMessages(null)
        quoteCallback?.also {
            WSApi.unBindQuoteChange("MK", if (lessMode) "$boundCode/LESS" else boundCode, it)
            boundCode = ""
        }
    }

    fun handlePush(quoteChangeDetail: QuoteChangeDetail?) {
        // A push whose id is already listed is skipped, as is one older than the top item; e.g.
        // top alert_time 1000 and push alertTime 900 means the push is dropped.
        quoteChangeDetail ?: return
        quoteChanges.forEach {
            if (quoteChangeDetail.id.toString() == it.id) {
                return
            }
        }
        if (quoteChanges.isNotEmpty() && quoteChanges.first().alert_time != null && quoteChangeDetail.alertTime < quoteChanges.first().alert_time!!) {
            return
        }

        val changes = ArrayList<String>()
        val changeValues = quoteChangeDetail.changeValuesList
        changeValues?.forEach {
            changes.add(it)
        }
        val quoteChange = QuoteChange(quoteChangeDetail.counterId, quoteChangeDetail.name, quoteChangeDetail.alertType, quoteChangeDetail.alertName, quoteChangeDetail.alertTime, quoteChangeDetail.emotion, quoteChangeDetail.id.toString(),
                null, changes.toTypedArray(), true)
        // Keeps the size at limit: with 20 rows and limit 20, row 19 is removed before the new row
        // goes in at 0.
        if (noAnimation && quoteChanges.isNotEmpty() && quoteChanges.size == limit) {
            val last = quoteChanges.size - 1
            quoteChanges.removeAt(last)
            adapter.notifyItemRemoved(last)
        }
        // Read before inserting: if the list was at the top, it scrolls to show the new row; if
        // the user had scrolled down, the position is left alone.
        val canScrollUp = recyclerView?.canScrollVertically(-1)!!
        quoteChanges.add(0, quoteChange)
        adapter.notifyItemInserted(0)
        if (!canScrollUp) {
            recyclerView?.scrollToPosition(0)
        }
    }

    class MessageHandler(view: MarketQuoteChangeListViewHold) : Handler() {
        /**
         * The weak reference lets the holder be collected while messages are still queued;
         * handleMessage then does nothing.
         */
        val viewRef: WeakReference<MarketQuoteChangeListViewHold> = WeakReference(view)
        override fun handleMessage(msg: Message) {
            if (msg.obj is QuoteChangeDetail) {
                super.handleMessage(msg)
                val viewHold = viewRef.get()
                viewHold?.handlePush((msg.obj as QuoteChangeDetail?))
            }

        }
    }

    //更新异动提醒列表空视图
    fun updateEmptyView(isAllOff: Boolean) {
        // When not all off, the special watchlist (without noAnimation) gets the icon plus
        // message; every other case gets the plain no-data text.
        if (!isAllOff) {
            val stringId = R.string.common_no_data
            if (!noAnimation && QuoteChangeConst.MARKET_SPECIAL_WACTHLIST == currentCode) {
                emptyView.showImageAndMessage(SkinCompatResources.getTargetResId(recyclerView?.context, R.mipmap.common_list_empty), stringId)
                return
            }
            emptyView.setDataEmpty(stringId)
            return
        }

        emptyView.dataEmptyIv.visibility = View.GONE
        emptyView.dataEmptyRb.visibility = View.GONE
        val text = recyclerView?.context?.getString(R.string.market_quote_setting_not_open)
        val link = recyclerView?.context?.getString(R.string.market_ipo_open_push)
        // Layout is text, space, link, two spaces. E.g. text length 5 and link length 4 give
        // length 12: the click span covers 6 to 10 and the arrow image replaces the last
        // character, 11 to 12.
        val text2Span = SpannableString("$text $link  ")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Does nothing if the view no longer has a context.
                MarketQuoteSettingActivity.start(recyclerView?.context ?: return)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = SkinCompatResources.getColor(recyclerView?.context, R.color.link_text_color)
            }
        }
        if (text != null && link != null) {
            text2Span.setSpan(clickableSpan, text.length + 1, text.length + 1 + link.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val textDrawable = SkinCompatResources.getDrawable(recyclerView?.context, R.mipmap.app_arrow_right_link)
        textDrawable.setBounds(0, 0, textDrawable.minimumWidth, textDrawable.minimumHeight)
        val imageSpan = ImageSpan(textDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        text2Span.setSpan(imageSpan, text2Span.length - 1, text2Span.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        emptyView.dataEmptyTv.text = text2Span
        // Without a link movement method the ClickableSpan would not receive taps.
        emptyView.dataEmptyTv.movementMethod = LinkMovementMethod.getInstance()
    }

    fun clearList() {
        quoteChanges.clear()
        adapter.notifyDataSetChanged()
    }

    fun disableItemAnimations() {
        // Only acts when the current animator is a SimpleItemAnimator; other animators are left
        // unchanged.
        recyclerView?.itemAnimator?.apply {
            if (this is SimpleItemAnimator) {
                this.addDuration = 0
                this.changeDuration = 0
                this.moveDuration = 0
                this.removeDuration = 0
                this.supportsChangeAnimations = false
            }
        }
    }

}
