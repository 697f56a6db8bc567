/*
 * Renders an Epoxy row that summarises a stock order payload as a ticker image and one line of
 * text with a colored keyword. Epoxy sets orderPointPayLoad and then calls bindOrderText, which
 * builds the stock code from counter_id and chooses the sentence by order_type. Type 1 describes a
 * holding percentage over the order dates and colors the percentage, while other types describe a
 * single order's action or give a multi-order summary. The rise and fall colors come from the
 * account service, which is fetched once when the view is constructed.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicItemOrderViewNewBinding
import com.melritec.libcomment.entity.OrderPointPayLoad

import java.util.Locale

import kotlin.jvm.JvmOverloads

import skin.support.constraint.SkinCompatConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemOrderViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
    : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CommentTopicItemOrderViewNewBinding =
            CommentTopicItemOrderViewNewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved through the router when the view is built; the cast throws if the returned object
     * is not an AccountService.
     */
    private val accountService: AccountService =
            RouterTable.openAccountService().navigation().get() as AccountService

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var orderPointPayLoad: OrderPointPayLoad? = null

    /**
     * Only the first occurrence of key is colored, and if key is absent the text comes back
     * unstyled; for example, "abcab" with key "ab" gets a span over indices 0 to 2 only.
     */
    private fun highlightKeyword(string: String, key: String, color: Int): SpannableString {
        val spanString = SpannableString(string)
        if (string.contains(key)) {
            val index = string.indexOf(key)
            spanString.setSpan(ForegroundColorSpan(color), index, index + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanString
    }

    @AfterPropsSet
    fun bindOrderText() {
        // A null payload returns without touching the views, so they keep whatever was bound
        // before.
        val orderPointPayLoad =
                orderPointPayLoad ?: return
        val symbol = orderPointPayLoad.counter_id
        ImageLoader2.loadImage(binding.orderImageView, StockMarketUtils.getTickerImageUrl(symbol))
        val market = StockMarketUtils.getMarketPrefix(symbol)
        val marketCode = StockMarketUtils.getMarketCode(symbol).uppercase(Locale.ROOT)
        // For example, a prefix "X" and a market code "abc" give "X.ABC".
        val stockCode = market + "." + marketCode
        val stringSpan: CharSequence = when (orderPointPayLoad.order_type) {
            1 -> {
                val orderHold = NumberUtils.formatPercent(orderPointPayLoad.per)
                val orders = orderPointPayLoad.orders
                val orderHoldText =
                        if (orders.isNullOrEmpty()) {
                            resources.getString(R.string.comment_topic_item_order_all_placeholder, stockCode, orderHold)
                        } else {
                            val firstOrder = orders.first()
                            val lastOrder = orders.last()
                            val stockMarketCode = StockMarketUtils.getMarketCode(orderPointPayLoad.counter_id)
                            val firstDate = MarketDateUtils.formatDateInZone(firstOrder.updated_at * 1000, stockMarketCode,
                                    "yyyy.MM.dd", false)
                            val lastDate = MarketDateUtils.formatDateInZone(lastOrder.updated_at * 1000, stockMarketCode,
                                    "yyyy.MM.dd", false)
                            val firstOrderTime = MarketDateUtils.formatDateInZone(firstOrder.updated_at * 1000, stockMarketCode,
                                    "HH:mm:ss", true)
                            // Two or more orders show a range written as last date, then first
                            // date; a single order shows its date followed by its time, and only
                            // that case uses the time pattern.
                            if (1 < CollectionUtils.size(orderPointPayLoad.orders)) {
                                resources.getString(R.string.comment_topic_item_order_all, stockCode, "$lastDate-$firstDate",
                                        orderHold)
                            } else {
                                resources.getString(R.string.comment_topic_item_order_all, stockCode, "$firstDate $firstOrderTime",
                                        orderHold)
                            }
                        }
                // The sign is read from the formatted text: a leading '-' selects the fall color,
                // and anything else, zero included, selects the rise color.
                val color = if (orderHold.startsWith("-")) {
                    accountService.getFallColor()
                } else {
                    accountService.getRiseColor()
                }
                highlightKeyword(orderHoldText, orderHold, color)
            }
            else -> {
                // Null, empty and multi-order lists all get the multi-order sentence; only a list
                // of exactly one order is described by its action.
                if (orderPointPayLoad.orders.isNullOrEmpty() || orderPointPayLoad.orders.size > 1) {
                    resources.getString(R.string.comment_topic_item_order_multi, stockCode)
                } else {
                    val order = orderPointPayLoad.orders.first()
                    val orderTypeText = resources.getString(order.getActionDescribe())
                    val orderHoldText =
                            resources.getString(R.string.comment_topic_item_order_single, orderTypeText, stockCode)
                    // Action 1 takes the rise color and every other action the fall color; the
                    // highlighted word is the action text, not the stock code.
                    val color = if (order.action == 1) {
                        accountService.getRiseColor()
                    } else {
                        accountService.getFallColor()
                    }
                    highlightKeyword(orderHoldText, orderTypeText, color)
                }
            }
        }
        binding.orderTextView.text = stringSpan
    }
}
