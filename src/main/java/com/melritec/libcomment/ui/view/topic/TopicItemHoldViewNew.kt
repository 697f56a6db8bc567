/*
 * Binds a topic item that describes a shared holding or position, taken from an OrderHoldPayload.
 * The layout depends on how many counter ids the payload carries. With exactly one id it shows one
 * ticker logo and a title with the code and a yield, and only the yield is tinted with the rise or
 * fall color. With none or several ids it shows up to two logos and a title chosen from the market
 * tab and the select-all flag. Epoxy sets the payload prop and then calls bindView.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.OrderHoldPayload
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicItemHoldViewNewBinding
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone
import java.util.Locale

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemHoldViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = CommentTopicItemHoldViewNewBinding.inflate(LayoutInflater.from(context), this, true)
    private val accountService: AccountService = RouterTable.openAccountService().open().get() as AccountService

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var orderHoldPayload: OrderHoldPayload? = null

    /**
     * Colors only the first occurrence found by indexOf. If the keyword is absent, the text is
     * returned without a span.
     */
    private fun highlightKeyword(text: String, keyword: String, highlightColor: Int): SpannableString {
        val spannableString = SpannableString(text)
        if (text.contains(keyword)){
            val startIndex = text.indexOf(keyword)
            val endIndex = startIndex + keyword.length

            spannableString.setSpan(
                ForegroundColorSpan(highlightColor),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    @AfterPropsSet
    fun bindView() {
        // With no payload the view is left as previously bound.
        val payload = orderHoldPayload ?: return
        // All three logo views are hidden first because the two branches show different ones on a
        // reused view.
        setVisibleOrGone(binding.imageView, false)
        setVisibleOrGone(binding.firstImageView, false)
        setVisibleOrGone(binding.secondImageView, false)

        val counterIds = payload.counter_ids

        // Null, empty, or two or more ids all take this branch; only ids present at index 0 and 1
        // get a logo loaded.
        if (counterIds.isNullOrEmpty() || counterIds.size != 1) {
            // 多支股票或者全部股票   展示2个股票logo
            setVisibleOrGone(binding.firstImageView, true)
            setVisibleOrGone(binding.secondImageView, true)

            counterIds?.getOrNull(0)?.let { ImageLoader2.loadImage(binding.firstImageView, StockMarketUtils.getTickerImageUrl(it)) }
            counterIds?.getOrNull(1)?.let { ImageLoader2.loadImage(binding.secondImageView, StockMarketUtils.getTickerImageUrl(it)) }

            val marketName = StockMarketUtils.getMarketName(payload.market_tab)

            // The market tab compares against "All" ignoring case. Select-all on "All" gives the
            // full-position title, and select-all on a named market gives the per-market title.
            if ("All".equals(payload.market_tab, true) && payload.isSelect_all) {
                binding.titleText.text = resources.getString(R.string.comment_topic_item_position_full)
            } else if (!marketName.isNullOrEmpty() && payload.isSelect_all) {
                //全仓
                binding.titleText.text = resources.getString(R.string.comment_topic_item_position_full_market, marketName)
            } else {
                //多支
                binding.titleText.text = resources.getString(R.string.comment_topic_item_position_custom_multiple)
            }
        } else {
            setVisibleOrGone(binding.imageView, true)

            // 单支展示代码+市场+收益率
            val stockCounterId = counterIds.first()
            val stockImgUrl = StockMarketUtils.getTickerImageUrl(stockCounterId)
            ImageLoader2.loadImage(binding.imageView, stockImgUrl)
            // The label is the market prefix, a dot, then the code in upper case with Locale.ROOT,
            // so case mapping does not depend on the device locale.
            val market = StockMarketUtils.getMarketPrefix(stockCounterId)
            val stockCodeStr = StockMarketUtils.getCodeOnly(stockCounterId).uppercase(Locale.ROOT)
            val positionStr = "${market}.${stockCodeStr}"

            // The placeholder "--" stays when first_stock_yield is null, empty or already "--".
            var todayQuoteStr = "--"
            payload.first_stock_yield?.let {
                if (it.isNotEmpty() && "--" != it) {
                    todayQuoteStr = NumberUtils.formatPercent(it.toDoubleOrDefault())
                }
            }

            // A formatted yield beginning with a minus sign picks the fall color; any other value
            // picks the rise color.
            val colorId = if (todayQuoteStr.startsWith("-")) accountService.getFallColor() else accountService.getRiseColor()

            val content = resources.getString(R.string.comment_topic_item_position_custom_single,positionStr,todayQuoteStr)

            // Highlighting the yield string colors just the percentage inside the localized
            // sentence.
            binding.titleText.text = highlightKeyword(content,todayQuoteStr,colorId)
        }
    }
}
