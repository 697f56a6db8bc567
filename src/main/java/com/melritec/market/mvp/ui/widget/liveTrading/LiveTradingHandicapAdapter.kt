/*
 * Renders one side of a live order book as a fixed number of depth rows, colouring each row's
 * price against the cached previous close and outlining any price that matches one of the user's
 * unfinished orders. The constructor loads those orders and builds rise and fall gradient
 * backgrounds, each with its own alpha-pulse animator. The constructor also picks one side colour
 * from the handicap type. Each bind uses this shared state, plus the item's isNeedAnimate flag,
 * which the bind clears so a flash plays once. Callers change the stock with setCounterId, then
 * call loadActiveOrders to refresh the outlines, and change the row count with setItemCount.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.skinDrawableFromRes
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.trendColor
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemLiveTradingHandicapBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

@SuppressLint("SetTextI18n")
class LiveTradingHandicapAdapter(
    datas: ArrayList<StockBidAskDepths>,
    private val handicapType: Int,
    private val counterId: String,
    level: Int
) :
    BaseBindingAdapter<ItemLiveTradingHandicapBinding, StockBidAskDepths>(datas) {
    /**
     * Starts as the constructor id; setCounterId changes it without reloading orders or redrawing,
     * so loadActiveOrders must be called afterwards for outlines to match the new stock.
     */
    private var currentCounterId: String = counterId
    /**
     * Row count reported to the view, independent of how many depth items the list holds.
     */
    private var itemCount = level
    /**
     * Only orders whose status orderService does not treat as finished; rebuilt in full by
     * loadActiveOrders.
     */
    private val activeOrders = ArrayList<Order>()
    /**
     * Initialised before the init block runs, which calls loadActiveOrders and needs this service
     * and currentCounterId already set.
     */
    private val orderService: OrderService =
        OrderServiceRouter.api.getOrderService().get()
    private val accountService:AccountService

    object DepthLevels {
        const val SIZE_1 = 1
        const val SIZE_3 = 3
        const val SIZE_5 = 5
        const val SIZE_10 = 10
    }


    object TradeSide {
        const val SELL = 1
        const val BUY = 2
    }

    private val riseBackground: Drawable
    private val fallBackground: Drawable
    private val alphaAnimators: Array<ObjectAnimator>
    private val sideColor: Int
    /**
     * Declaration order matters here: loadActiveOrders runs first, using the already initialised
     * order service, while accountService is assigned before any use of isNewUser or the colours.
     */
    init {
        loadActiveOrders()
        accountService = RouterTable.openAccountService().route().target() as AccountService
        // Red means rise for new users and green means rise for everyone else; the fall background
        // gets the opposite gradient.
        riseBackground = (if (accountService.isNewUser()){ R.drawable.market_order_book_gradient_red.skinDrawableFromRes() }
        else R.drawable.market_order_book_gradient_green.skinDrawableFromRes())
        fallBackground = if (accountService.isNewUser())  R.drawable.market_order_book_gradient_green.skinDrawableFromRes() else  R.drawable.market_order_book_gradient_red.skinDrawableFromRes()

        // Index 0 pulses the rise background and index 1 the fall background, each from 0 to 255
        // and back to 0 over 500 ms.
        alphaAnimators = arrayOf(
            ObjectAnimator.ofInt(riseBackground, "alpha", 0, 255, 0).setDuration(500),
            ObjectAnimator.ofInt(fallBackground, "alpha", 0, 255, 0).setDuration(500)
        )
        // Sell side uses the fall colour; any other type uses the rise colour, for the level label
        // and the order outline.
        sideColor= if (handicapType == TYPE_SELL)  accountService.getFallColor() else   accountService.getRiseColor()
    }

    override fun onBindItem(binding: ItemLiveTradingHandicapBinding?, item: StockBidAskDepths?, position: Int, holder: BaseViewHolder?) {

        binding?.viewOrderBorder?.background = ShapeDrawables.createStrokedDrawable(this.sideColor, 1.intDpToPx())
        binding?.viewPressed?.background = ShapeDrawables.createStateDrawableFromRes(binding!!.root.context,
            R.color.transparent,
            R.color.text_color_1,
            ShapeDrawables.ViewState.PRESS
        )
        // Price colour is only set when a counter id exists; a null previous close compares
        // against 0f, and a null price falls back to the rise colour.
        if (currentCounterId.isNotEmpty()) {
            val stock = QuoteDataCenter.getInstance().getCachedStock(currentCounterId)
            if (item != null) {
                binding?.tvPrice?.setTextColor(item.price?.toFloat()?.trendColor(stock?.prev_close?.toFloat() ?: 0f,    accountService) ?: accountService.getRiseColor())
            } else {
                binding?.tvPrice?.setTextColor(accountService.getFlatColor())
            }
        }
        binding?.tvLevel?.setTextColor(this.sideColor)
        // Reset before the loop because row views are reused, so an outline left from an earlier
        // item must not carry over.
        binding?.viewOrderBorder?.setVisibleOrGone(false)

        for (order in activeOrders) {
            // A row is outlined when any active order's price, as a float, equals this row's
            // price.
            if (order.price.toFloat() == item?.price?.toFloat()) {
                binding?.viewOrderBorder?.setVisibleOrGone(true)
            }
        }

        // US counters show the BBO label in the neutral text colour, replacing the side colour set
        // above; other markets show the level number, e.g. layout position 2 gives level 3.
        if (StockMarketUtils.isUsCounter(currentCounterId)) {
            binding?.tvLevel?.text = mContext.getString(R.string.market_bbo)
            binding?.tvLevel?.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        } else {
            binding?.tvLevel?.text = mContext.getString(
                if (handicapType == TYPE_SELL) R.string.market_sell_handicap_level else R.string.market_buy_handicap_level,
                (holder?.layoutPosition ?: 0) + 1
            )
        }
        binding?.tvPrice?.text = if (item?.price.isNullOrEmpty()) "--" else item?.price
        binding?.tvVolume?.text = formatVolume(item)
        if (item != null && item.isNeedAnimate) {

            // The chosen animator always targets the drawable just set as background: for a new
            // user with isUp true, riseBackground is set and alphaAnimators[0] pulses it.
            val animator = when {
                accountService.isNewUser() -> {
                    binding?.root?.background = if (item.isUp) riseBackground else fallBackground
                    alphaAnimators[if (!item.isUp) 1 else 0]
                }

                else -> {
                    binding?.root?.background = if (item.isUp) fallBackground else riseBackground
                    alphaAnimators[if (item.isUp) 1 else 0]
                }

            }
            animator.start()
            // Cleared so the next bind of this item does not replay the flash.
            item.isNeedAnimate = false
        } else {
            // Removes any leftover flash background from a reused row.
            binding?.root?.background = null
        }


    }

    override fun onCreateBindItem(binding: ItemLiveTradingHandicapBinding?) {
        super.onCreateBindItem(binding)
    }


    /**
     * 获取当前挂单中的委托订单
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadActiveOrders() {
        val allOrders: List<Order> = orderService.getOrdersByCounter(currentCounterId)
        activeOrders.clear()
        for (order in allOrders) {
            if (!orderService.isOrderFinished(order.status)) {
                activeOrders.add(order)
            }
        }
        notifyDataSetChanged()
    }



    /**
     * Volumes from 1000 to 999999 are divided by 1000 and get "K", e.g. 15300 becomes
     * formatNumber("15.3") plus "K". Volumes from one million up get "M", 0 to 999 are shown as
     * is, and negative or null volumes show the placeholder.
     */
    private fun formatVolume(data: StockBidAskDepths?): String {
        val defaultFormat = mContext.getString(R.string.common_text_placeholder)
        return data?.let {
            when {
                it.volume in 1000..999999 -> NumberUtils.formatNumber((it.volume / 1000f).toString()) + "K"
                it.volume >= 1000000 -> NumberUtils.formatNumber((it.volume / 1000000f).toString()) + "M"
                it.volume >= 0 -> "${it.volume}"
                else -> defaultFormat
            }

        } ?: defaultFormat

    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_live_trading_handicap
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    companion object {
        const val TYPE_SELL = 1
        const val TYPE_BUY = 2
    }

    fun setCounterId(counterId: String?) {
        counterId?.let {
            this.currentCounterId = it
        }
    }

    fun getCounterId(): String {
        return currentCounterId
    }

    fun getHandicapType(): Int {
        return handicapType
    }

    /**
     * Changing the level redraws all rows because the count itself changed.
     */
    fun setItemCount(level: Int) {
        this.itemCount = level
        notifyDataSetChanged()
    }

}
