/*
 * An Epoxy row for one stock search result. It highlights the keyword in the name and code, and
 * shows the market tag, an optional Lite tag and a follow toggle. bindStock runs after props are
 * set and calls bindFollowStatus. That method reads the state from the follow service and wires
 * the toggle, which starts a follow or unfollow request. The callbacks and any CounterFollowEvent
 * received while the view is attached call bindFollowStatus again, so the icon always reflects the
 * service's current answer.
 */
package com.melritec.market.mvvm.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.market.R
import app.stock.event.CounterFollowEvent
import common.view.widget.BooleanResultCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = 16651)
class StockSearchHoriItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * When this is null, bindStock leaves the row as it was last bound.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var stock: BaseStock? = null
    /**
     * A null keyword is passed as an empty string for highlighting.
     */
    @set:ModelProp
    var keyword: String? = null

    @set:CallbackProp
    var stockClickListener: ((stock: BaseStock) -> Unit)? = null
    private val tvStockName: AppCompatTextView by lazyFindView(R.id.tv_stock_name)
    private val rvStockFollowStatus: RelativeLayout by lazyFindView(R.id.rv_stock_follow_status)
    private val pbStockFollow: ProgressBar by lazyFindView(R.id.pb_stock_follow)
    private val ivStockFollowStatus: ImageView by lazyFindView(R.id.iv_stock_follow_status)
    private val tvStockType: TextView by lazyFindView(R.id.tv_stock_type)
    private val tvStockLiteType: TextView by lazyFindView(R.id.tv_stock_lite_type)
    private val tvStockCode: TextView by lazyFindView(R.id.tv_stock_code)

    // Resolves the follow service through the router table
    private val followAgentService: FollowAgentService by lazy {
        // Lazy, so the router lookup happens on the first bindFollowStatus call, not at
        // construction.
        val serviceClass: Class<*> = FollowAgentService::class.java
        val provider = when (serviceClass) {
            AccountService::class.java -> RouterTable.openAccountService().build().navigation()
            GlobalCommentService::class.java -> RouterTable.openGlobalCommentService().build().navigation()
            NewsService::class.java -> RouterTable.openNewsService().build().navigation()
            WealthService::class.java -> RouterTable.openWealthService().build().navigation()
            WealthDataService::class.java -> RouterTable.openWealthDataService().build().navigation()
            MarketService::class.java -> RouterTable.openMarketService().build().navigation()
            FollowAgentService::class.java -> RouterTable.openFollowAgentService().build().navigation()
            FollowService::class.java -> RouterTable.openFollowService().build().navigation()
            else -> throw IllegalArgumentException("${serviceClass.name} is not supported!")
        }
        // Throws ClassCastException if the router returns a provider of another type.
        provider as FollowAgentService
    }

    @AfterPropsSet
    fun bindStock() {
        val currStock = stock ?: return
        // Name and code are highlighted in the same link colour from the current skin.
        tvStockName.setHighlightedText(currStock.getName(), keyword.orEmpty(), SkinCompatResources.getColor(context, R.color.link_text_color), true)
        StockMarketUtils.setTextWithDefaultSize(tvStockType, currStock.market)
        StockMarketUtils.bindTextAndStroke(tvStockLiteType, " Lite ")
        // The Lite tag is gone for counters that StockMarketUtils reports as outside the main time
        // zone, and visible otherwise.
        tvStockLiteType.visibility = if (StockMarketUtils.isOutsideMainTimeZone(currStock.counter_id)) View.GONE else View.VISIBLE
        tvStockCode.setHighlightedText(currStock.code, keyword.orEmpty(), SkinCompatResources.getColor(context, R.color.link_text_color), true)
        bindFollowStatus(currStock.counter_id, currStock.getName())

        // The listener captures the stock from this bind, and each rebind replaces it.
        setOnClickListener {
            stockClickListener?.invoke(currStock)
        }
    }

    private fun bindFollowStatus(counterId: String, name: String) {
        // Resets to the idle state first: the spinner is hidden, the icon is shown and the old
        // listener is dropped. A rebind therefore clears any pending-request look.
        pbStockFollow.visibility = View.GONE
        ivStockFollowStatus.visibility = View.VISIBLE
        rvStockFollowStatus.setOnClickListener(null)

        // Read synchronously. The listener below captures this value, so it changes only when
        // bindFollowStatus runs again.
        val isFollowing = followAgentService.isFollowingAgent(counterId)
        ivStockFollowStatus.setImageResource(if (isFollowing) R.mipmap.common_stock_item_follow else R.mipmap.market_iv_stock_detail_unfollow)
        rvStockFollowStatus.setOnClickListener {
            ivStockFollowStatus.visibility = View.GONE
            // The spinner replaces the icon until a callback or an event rebinds the row.
            pbStockFollow.visibility = View.VISIBLE
            if (isFollowing) {
                // Both callback classes have the same bodies, so which one goes with follow or
                // unfollow does not change behavior.
                followAgentService.unfollowAgent(counterId, FollowChangeCallback(this, counterId, name))
            } else {
                followAgentService.followAgent(name, counterId, UnfollowChangeCallback(this, counterId, name))
            }
        }
    }

    @Subscribe
    fun onCounterFollowChanged(event: CounterFollowEvent) {
        // The event's contents are ignored. The currently bound stock is re-read, and nothing
        // happens when stock is null.
        stock?.let { bindFollowStatus(it.counter_id, it.getName()) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached, so detached or recycled rows receive no events.
        // Detaching unregisters before calling super.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * Holds the view until the service drops the callback; both hooks re-read the status from the
     * service if the row still shows the counter.
     */
    class FollowChangeCallback(private val view: StockSearchHoriItemView, private val counterId: String, private val name: String) : BooleanResultCallback {

        /**
         * If the row was rebound to another counter while the request ran, the result is dropped.
         * The succeeded flag is not used, because the state is re-read from the service.
         */
        override fun onFailure() {
            if (view.stock?.counter_id == counterId) view.bindFollowStatus(counterId, name)
        }

        override fun onResult(succeeded: Boolean) {
            if (view.stock?.counter_id == counterId) view.bindFollowStatus(counterId, name)
        }
    }

    /**
     * Behaves the same as FollowChangeCallback and also holds a strong reference to the view.
     */
    class UnfollowChangeCallback(private val view: StockSearchHoriItemView, private val counterId: String, private val name: String) : BooleanResultCallback {

        override fun onFailure() {
            if (view.stock?.counter_id == counterId) view.bindFollowStatus(counterId, name)
        }

        override fun onResult(succeeded: Boolean) {
            if (view.stock?.counter_id == counterId) view.bindFollowStatus(counterId, name)
        }
    }
}
