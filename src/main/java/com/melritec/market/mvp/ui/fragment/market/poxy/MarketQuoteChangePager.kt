/*
 * Shows a rounded, skinned card holding up to four quote-change rows, or an empty message when
 * there is nothing to show. Epoxy sets the props: setAllOff, setEmptyText and an empty setListData
 * each show the empty view and hide the row container, and only a non-empty setListData reverses
 * that. bindItem fills each row with its entry and a formatted alert time, taken from a small LRU
 * cache, and wires the row click to the callback and the stock detail page. The animation listener
 * is copied into rows only when they are bound, so setOnAnimationFinish must run before
 * setListData to reach them.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.QuoteChange
import com.melritec.market.mvp.ui.activity.MarketQuoteSettingActivity
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatRelativeLayout

@ModelView(defaultLayout = R.layout.market_layout_render_quote_change_pager_poxy)
class MarketQuoteChangePager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SkinCompatRelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Always invoked with 3 as the first argument, followed by the clicked row's counter id.
     */
    @set:CallbackProp
    var clickItemCallback: ((position: Int, itemId: String?) -> Unit)? = null

    private val emptyView by lazy { findViewById<TextView>(R.id.empty_view) }
    /**
     * Four fixed row slots, where slot N shows entry N of the list passed to setListData.
     */
    private val marketQuoteChange0 by lazy { findViewById<MarketQuoteChangeItem>(R.id.market_quote_change_0) }
    private val marketQuoteChange1 by lazy { findViewById<MarketQuoteChangeItem>(R.id.market_quote_change_1) }
    private val marketQuoteChange2 by lazy { findViewById<MarketQuoteChangeItem>(R.id.market_quote_change_2) }
    private val marketQuoteChange3 by lazy { findViewById<MarketQuoteChangeItem>(R.id.market_quote_change_3) }
    private val marketQuoteChangeContainer by lazy { findViewById<LinearLayout>(R.id.quote_change_container) }

    /**
     * Handed to every row in bindItem, so changing it later has no effect on rows already bound.
     */
    private var animationCallback: AnimationFinishListener? = null

    /**
     * Selects the empty message: the clickable settings link when true, the plain emptyText when
     * false.
     */
    private var allOff = false
    private var emptyText = ""
    private val timeTextCache = TimeTextCache()

    init {
        val resources = context.resources
        // The corner radius comes from a dimension here, but applySkin rebuilds the background
        // with a fixed 8dp.
        background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, resources.getDimension(R.dimen.card_radius_2))
        emptyText = context.getString(R.string.market_no_fluctuation)
    }

    /**
     * Builds "head tail" followed by two spaces, makes the tail a link to the settings screen, and
     * turns the last space into an arrow image. For a 3-char head and 2-char tail the text has 8
     * chars, the link covers 4..6 and the image covers 7..8.
     */
    private fun getAllOffString(): SpannableString {
        val head = context.getString(R.string.market_quote_setting_not_open)
        val tail = context.getString(R.string.market_ipo_open_push)
        val spannableString = SpannableString("$head $tail  ")
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                MarketQuoteSettingActivity.start(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = SkinCompatResources.getColor(context, R.color.link_text_color)
            }
        }, head.length + 1, head.length + 1 + tail.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val drawable = SkinCompatResources.getDrawable(context, R.mipmap.app_arrow_right_link)
        // ImageSpan draws the drawable within its bounds, so without this call the arrow would
        // have zero size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        spannableString.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), spannableString.length - 1, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }


    /**
     * Binds one row: it passes the animation listener, resolves the alert time text, and sets a
     * click that opens stock detail at this position within the full id list.
     */
    private fun bindItem(itemView: MarketQuoteChangeItem, data: QuoteChange, position: Int, counterIds: ArrayList<String>) {
        itemView.animationCallback = animationCallback
        val alertTime = data.alert_time
        // Formatted alert times are cached by market and timestamp
        val time = if (alertTime != null) {
            val marketCode = StockMarketUtils.getMarketCode(data.counter_id)
            // The key includes the market because the same timestamp is formatted in each market's
            // own time zone.
            val key = "${marketCode}_${alertTime.toLong()}"
            val value = timeTextCache[key]
            if (value == null) {
                // alert_time is treated as seconds, so 1700000000 becomes 1700000000000 ms before
                // formatting.
                val date = MarketDateUtils.formatDateInZone(alertTime.toLong() * 1000, marketCode, "HH:mm:ss", false)
                // A null result is stored as "", so only the first lookup passes null to the row,
                // and later hits pass an empty string.
                timeTextCache[key] = date ?: ""
                date
            } else {
                value
            }
        } else {
            ""
        }
        itemView.bind(data, time)
        itemView.setOnClickListener {
            clickItemCallback?.invoke(3, data.counter_id)
            RouterTable.openStockDetailPlain(position, counterIds).navigate()
        }
    }

    /**
     * Always shows the empty view and hides the container, whatever list was bound last.
     */
    private fun updateEmptyState() {
        if (allOff) {
            emptyView.text = getAllOffString()
            emptyView.setOnClickListener {
                MarketQuoteSettingActivity.start(context)
            }
        } else {
            emptyView.text = emptyText
            // Replaces the settings listener so the plain empty text does nothing on click
            emptyView.setOnClickListener {

            }
        }
        emptyView.visibility = View.VISIBLE
        marketQuoteChangeContainer.visibility = View.GONE
    }


    /**
     * The background is re-created so its fill color follows the current skin.
     */
    override fun applySkin() {
        super.applySkin()

        background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx().toFloat())
    }

    @ModelProp
    fun setAllOff(isAlloff: Boolean) {
        allOff = isAlloff
        updateEmptyState()
    }


    @ModelProp
    fun setEmptyText(empty: String) {
        emptyText = empty
        updateEmptyState()
    }

    @ModelProp
    fun setListData(datas: List<QuoteChange>) {
        if (datas.isEmpty()) {
            updateEmptyState()
            return
        } else {
            emptyView.visibility = View.GONE
            marketQuoteChangeContainer.visibility = View.VISIBLE
        }
        // Null ids are stored as "", so each index still lines up with the row position used for
        // detail navigation.
        val counterIds = ArrayList<String>()
        datas.forEach {
            counterIds.add(it.counter_id ?: "")
        }
        // Only the first four entries are shown; a list shorter than four hides the extra rows.
        marketQuoteChange1.visibility = if (datas.size > 1) View.VISIBLE else View.GONE
        marketQuoteChange2.visibility = if (datas.size > 2) View.VISIBLE else View.GONE
        marketQuoteChange3.visibility = if (datas.size > 3) View.VISIBLE else View.GONE
        if (datas.isNotEmpty()) {
            bindItem(marketQuoteChange0, datas[0], 0, counterIds)
        }
        if (datas.size > 1) {
            bindItem(marketQuoteChange1, datas[1], 1, counterIds)
        }
        if (datas.size > 2) {
            bindItem(marketQuoteChange2, datas[2], 2, counterIds)
        }
        if (datas.size > 3) {
            bindItem(marketQuoteChange3, datas[3], 3, counterIds)
        }


    }


    @CallbackProp
    fun setOnAnimationFinish(callback: AnimationFinishListener?) {
        animationCallback = callback
    }

    /**
     * Rows receive this through bindItem. The shown code never calls onAnimationFinish itself.
     */
    interface AnimationFinishListener {

        fun onAnimationFinish(item: QuoteChange)

    }


    /**
     * accessOrder=true orders entries by access, so this acts as an LRU cache. After each insert
     * that makes size exceed 100, the least recently accessed entry is evicted, so it holds at
     * most 100 entries.
     */
    private class TimeTextCache : LinkedHashMap<String, String>(32, 0.75f, true) {


        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?): Boolean {
            return size > 100
        }
    }
}
