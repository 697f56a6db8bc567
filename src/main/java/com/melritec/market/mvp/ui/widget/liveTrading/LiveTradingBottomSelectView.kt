/*
 * Draws the live trading screen's bottom bar: buy and sell buttons, a more menu and the live chat
 * entry. A buy or sell tap runs the account, login and order-info interceptors. It then either
 * asks the watcher to show the quick order column or routes to a full order page. Chat state sits
 * in a LiveTradingChatModel taken from the activity's view model store, and observers set up in
 * init keep the chat entry, the new-message label and the expanded or collapsed layout in step
 * with it. Every visibility change goes through the overridden setVisibility, which forces GONE
 * while a parent listener is set and the counter is not tradable.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.android.libui.checkbox.SilentCheckBox
import com.melritec.android.mdtrade.export.limit.AccountCheckInterceptor
import com.melritec.android.mdtrade.export.limit.Interceptor2
import com.melritec.android.mdtrade.export.limit.InterceptorChain
import com.melritec.android.mdtrade.export.limit.OrderInfoInterceptor
import com.melritec.android.mdtrade.export.limit.TradeLoginInterceptor
import com.melritec.android.mdtrade.export.limit.TradePermissionsRequest
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.android.mdtrade.export.view.LiveTradingBaseView
import com.melritec.common.global.entity.TradableChannelInfo
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.TradableChecker
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.mvp.model.LiveTradingChatModel
import global.longbridge.libpierui.popup.RelativePopupWindow
import java.util.HashMap

/**
 * 交易页-委托下单-买卖按钮-更多
 */
class LiveTradingBottomSelectView(
        context: Context, attrs: AttributeSet?
) : LiveTradingBaseView(context, attrs) {

    // 可交易渠道信息
    var tradeChannelInfos: HashMap<String, TradableChannelInfo>? = null
        set(value) {
            field = value
            // Assigning channel info re-checks tradability at once; refreshVisibility dereferences
            // parentListener with !!, so the listener has to be set before this property is
            // assigned.
            refreshVisibility()
        }
    
    /**
     *聊天模型
    */
    private val chatModel: LiveTradingChatModel by lazy {
        // The context must be a ViewModelStoreOwner, or the cast throws; the model comes from that
        // owner's store, so views of the same activity asking for LiveTradingChatModel get one
        // shared instance.
        var viewModelProvider = ViewModelProvider(context as ViewModelStoreOwner)
        viewModelProvider.get(LiveTradingChatModel::class.java)
    }
    
    /**
     *账户服务
    */
    private val accountService: AccountService by lazy {
        // serviceClass is fixed to AccountService, so the when takes its first branch and routes
        // to the account service; the cast at the end gives the provider that type.
        val serviceClass: Class<*> = AccountService::class.java
        val provider = when (serviceClass) {
            AccountService::class.java -> RouterTable.accountServiceRoute().build().navigate()
            GlobalCommentService::class.java -> RouterTable.globalCommentServiceRoute().build().navigate()
            NewsService::class.java -> RouterTable.newsServiceRoute().build().navigate()
            WealthService::class.java -> RouterTable.wealthServiceRoute().build().navigate()
            WealthDataService::class.java -> RouterTable.wealthDataServiceRoute().build().navigate()
            MarketService::class.java -> RouterTable.marketServiceRoute().build().navigate()
            FollowAgentService::class.java -> RouterTable.followAgentServiceRoute().build().navigate()
            FollowService::class.java -> RouterTable.followServiceRoute().build().navigate()
            else -> throw IllegalArgumentException(AccountService::class.java.name + " is not supported!")
        }
        provider as AccountService
    }

    /**
     *global服务
    */
    private val globalCommentService: GlobalCommentService by lazy {
        // serviceClass is fixed to GlobalCommentService, so the when takes its second branch; the
        // result is cast to GlobalCommentService.
        val serviceClass: Class<*> = GlobalCommentService::class.java
        val provider = when (serviceClass) {
            AccountService::class.java -> RouterTable.accountServiceRoute().build().navigate()
            GlobalCommentService::class.java -> RouterTable.globalCommentServiceRoute().build().navigate()
            NewsService::class.java -> RouterTable.newsServiceRoute().build().navigate()
            WealthService::class.java -> RouterTable.wealthServiceRoute().build().navigate()
            WealthDataService::class.java -> RouterTable.wealthDataServiceRoute().build().navigate()
            MarketService::class.java -> RouterTable.marketServiceRoute().build().navigate()
            FollowAgentService::class.java -> RouterTable.followAgentServiceRoute().build().navigate()
            FollowService::class.java -> RouterTable.followServiceRoute().build().navigate()
            else -> throw IllegalArgumentException(GlobalCommentService::class.java.name + " is not supported!")
        }
        provider as GlobalCommentService
    }

    private val tvBuy: TextView by bindView(R.id.tv_buy)
    private val tvSell: TextView by bindView(R.id.tv_sell)
    private val tvNewComment: TextView by bindView(R.id.tv_new_comment)
    private val ivMore: ImageView by bindView(R.id.iv_more)
    private val ivArrow: ImageView by bindView(R.id.iv_arrow)
    private val clChat: View by bindView(R.id.cl_chat)
    private val avatarView: LiveTradingAvatarView by bindView(R.id.avatar_view)
    private val tvSaySomething: TextView by bindView(R.id.tv_say_something)


    /**
     * True while the chat area is expanded; the arrow flips it, resetStatus clears it, and while
     * it is true, taps on the chat entry are ignored.
     */
    private var commentExpanded = false

    init {
        // Inflating into this view has to come before refreshBackgrounds and the listeners below,
        // which all use the inflated child views; refreshBackgrounds is also the first use of
        // accountService.
        LayoutInflater.from(context).inflate(R.layout.market_view_live_trading_bottom_select, this, true)
        refreshBackgrounds()
        // 1 买入，2 卖出
        tvBuy.setOnClickListener { submitOrder(1) }
        tvSell.setOnClickListener { submitOrder(2) }
        ivMore.setOnClickListener {
            showMorePopup()
        }
        clChat.setOnClickListener {
            // Guards run in order: an expanded chat area ignores taps, then the global comment
            // switch must be on, then the activity must still be alive before a dialog is shown on
            // it.
            if (commentExpanded) return@setOnClickListener
            if (!globalCommentService.isCommentEnabled()) return@setOnClickListener
            val activity = context as AppCompatActivity
            if (!ActivityUtils.isActivityAlive(activity)) return@setOnClickListener
            val dialog = LiveTradingInputSpeakDialog.newInstance()
            dialog.setOnSendListener(object : LiveTradingInputSpeakDialog.OnSendListener{
                override fun onSend(sendText: String) {
                    chatModel.sendChatMessages(sendText)
                    dialog.dismiss()
                }
            })
            dialog.setKeyboardHeightChangeListener(object : LiveTradingInputSpeakDialog.KeyboardHeightChangeListener{
                override fun onKeyboardHeightChanged(keyboardHeight: Int) {
                    // The keyboard height is posted into the shared chat model, where other
                    // observers of sendMessageKeyboardHeight can react to it.
                    chatModel.sendMessageKeyboardHeight.postValue(keyboardHeight)
                }
            })
            dialog.show(activity.supportFragmentManager,"LiveTradingInputSpeakDialog")
        }
        ivArrow.setOnClickListener {
            //直播间聊天，更改当前收起 / 展开状态
            commentExpanded = !commentExpanded
            updateCommentShrink(commentExpanded)
        }
        //观察最新消息数
        chatModel.newMessageCount.observe(context as AppCompatActivity) {
            // The count label shows only while the chat area is expanded, but its text is
            // refreshed with each new count either way.
            tvNewComment.visibility = if (commentExpanded) View.VISIBLE else View.GONE
            tvNewComment.text = resources.getString(R.string.market_live_trading_chat_new_comment,it)
        }
        //观察入口交易聊天开关
        chatModel.chatCommentSwitchStatus.observe(context) {
            //是否展示聊天室的输入控件
            clChat.visibility = if (chatModel.chatInputEnableShow()) View.VISIBLE else View.GONE
        }
        //观察直播状态变化
        chatModel.liveStatus.observe(context) {
            //是否展示聊天室的输入控件
            clChat.visibility = if (chatModel.chatInputEnableShow()) View.VISIBLE else View.GONE
        }
        //重置状态
        chatModel.resetStatus.observe(context) {
            //直播间聊天，更改当前收起 / 展开状态
            commentExpanded = false
            // A reset always collapses the chat area, whatever its state was.
            updateCommentShrink(false)
        }
    }

    /**
     * 下单
     */
    private fun submitOrder(direction: Int) {
        // Without a parent listener there is no counter or fragment manager, so the tap does
        // nothing.
        val listener = parentListener ?: return
        val counterId = listener.counterId
        val manager = listener.supportFragmentManager

        val permission = TradePermissionsRequest(counterId, manager)
        val interceptors = arrayListOf<Interceptor2>(
                AccountCheckInterceptor(),
                TradeLoginInterceptor(),
                OrderInfoInterceptor(listener.orderStockInfo)
        )
        // The permission request and the three interceptors go into InterceptorChain along with a
        // trailing lambda as its final action; proceed() below starts the chain.
        val chain = InterceptorChain(permission, interceptors) {
            if (quickDealSwitch) {
                // When quickDealSwitch holds, the watcher is told to show the order column (0 is
                // View.VISIBLE) for this direction, animated; otherwise the order page opens by
                // counter id, stock name and direction as text, for example "1" for buy.
                watcher?.onColumnChanged(0, direction, true)
            } else {
                val quoteDetail = parentListener!!.quoteDetail
                TradeOrderRouter.api.openOrderByCounter(parentListener!!.counterId,quoteDetail?.stock_name,direction.toString()).navigate()
            }
        }
        chain.proceed()
    }
    
    /**
     *展示对应的pop
    */
    private fun showMorePopup() {
        // The popup and its views are built anew on each tap, so the checkbox state is read fresh
        // from preferences and the chat model every time.
        val layout = LayoutInflater.from(context).inflate(R.layout.market_live_trading_more_popwindow, null)
        val rlSetting = layout.findViewById<View>(R.id.rl_setting)
        val rlShare = layout.findViewById<View>(R.id.rl_share)
        val checkbox = layout.findViewById<SilentCheckBox>(R.id.checkbox_comment)
        //设置默认的选中状态
        checkbox.setCheckedSilent(MarketPreferences.isMarketLiveTradingCommentSwitch() && chatModel.liveStatus.value == "1")
        //设置能否切换点击的状态
        checkbox.setCanToggle(chatModel.liveStatus.value == "1")
        // Toggling is allowed only when liveStatus is "1"; a click while it is "2" just shows the
        // status toast.
        checkbox.setOnClickListener {
            if(chatModel.liveStatus.value == "2"){
                ToastUtils.showMessageToastRes(R.string.market_live_trading_status_end)
            }
        }
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            //记录入口交易聊天开关
            MarketPreferences.setMarketLiveTradingCommentSwitch(isChecked)
            chatModel.chatCommentSwitchStatus.postValue(isChecked)
        }
        val popupWindow = RelativePopupWindow(
                layout,
                resources.getDimension(R.dimen.market_live_trading_pop_width).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        )
        popupWindow.setContentView(layout)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Anchored to ivMore, with the last offset moved up by 10dp converted to pixels.
        popupWindow.showRelativeToWithOffsetAndClipping(ivMore,1,4,0,DensityUtils.dp2px(-10f),true)

        rlSetting.setOnClickListener {
            // The setting page opens for the parent's counter, then the popup closes.
            LiveTradingSettingActivity.start(it.context, parentListener!!.counterId)
            popupWindow.dismiss()
        }
        rlShare.setOnClickListener { _ ->
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            if (context is LiveTradingActivity) {
                (context as LiveTradingActivity).share()
            }
            popupWindow.dismiss()
        }
    }
    

    val quickDealSwitch: Boolean
        get() {
            // True when the account is expired or isOp holds for the counter; with no parent
            // listener, isOp gets a null counter id.
            if (accountService.isAccountExpired() || StockMarketUtils.isOp(parentListener?.counterId)) {
                return true
            }
            return false
        }

    fun refreshVisibility() {
        // Visible only when TradableChecker accepts the counter against the current channel info;
        // a null map is passed through as it is.
        val tradable = TradableChecker.isTradable(parentListener!!.counterId, tradeChannelInfos)
        visibility = if (tradable) View.VISIBLE else View.GONE
    }

    override fun setVisibility(visibility: Int) {
        // With a listener set and a counter that is not tradable, any request becomes GONE; for
        // example, onColumnChanged asking for VISIBLE still yields GONE. Without a listener the
        // request passes unchanged.
        parentListener?.let {
            val tradable = TradableChecker.isTradable(it.counterId, tradeChannelInfos)
            super.setVisibility(if (!tradable) GONE else visibility)
        } ?: run {
            super.setVisibility(visibility)
        }
    }

    /**
     * 底部买卖盘状态改变
     */
    override fun onColumnChanged(visibleStatus: Int, direction: Int, needAnim: Boolean) {
        // When the order column shows, the bar turns INVISIBLE and keeps its layout space; any
        // other status brings it back, subject to the tradability check.
        visibility = if (visibleStatus == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    }

    override fun onUserTip(counterId: String?) {
    }

    fun refreshBackgrounds() {
        // The eight values are x and y radii for the four corners, each 18dp, so both buttons get
        // fully rounded corners; sell takes the account status color and buy the divider color.
        tvSell.background = ShapeDrawables.createCornerRadiiDrawable(accountService.getStatusColorRes(), floatArrayOf(
                intDpToPx(18).toFloat(),intDpToPx(18).toFloat(),
                intDpToPx(18).toFloat(),intDpToPx(18).toFloat(),
                intDpToPx(18).toFloat(),intDpToPx(18).toFloat(),
                intDpToPx(18).toFloat(), intDpToPx(18).toFloat()))
        tvBuy.background = ShapeDrawables.createCornerRadiiDrawable(accountService.getDividerColor(), floatArrayOf(
                intDpToPx(18).toFloat(), intDpToPx(18).toFloat(),
                intDpToPx(18).toFloat(), intDpToPx(18).toFloat(),
                intDpToPx(18).toFloat(), intDpToPx(18).toFloat(),
                intDpToPx(18).toFloat(),intDpToPx(18).toFloat()))
    }
    
    /**
     *更新聊天区的收起 / 展开状态
    */
    private fun updateCommentShrink(commentShrink: Boolean) {
        // The argument means expanded: true gives the up arrow, shows the avatar and count label,
        // hides the hint and posts chatAreaShow false; false does the reverse. INVISIBLE keeps
        // layout space, GONE does not.
        ivArrow.setImageResource(if (commentShrink) R.mipmap.market_icon_arrow_up2 else R.mipmap.market_icon_arrow_down2)
        avatarView.visibility = if (commentShrink) View.VISIBLE else View.INVISIBLE
        tvNewComment.visibility = if (commentShrink) View.VISIBLE else View.GONE
        tvSaySomething.visibility = if (!commentShrink) View.VISIBLE else View.INVISIBLE
        // The label text is rebuilt from the model's current count, which may still be null before
        // any message count arrives.
        tvNewComment.text =resources.getString(R.string.market_live_trading_chat_new_comment,chatModel.newMessageCount.value)
        //更新聊天的状态
        chatModel.chatAreaShow.postValue(!commentShrink)
    }
}
