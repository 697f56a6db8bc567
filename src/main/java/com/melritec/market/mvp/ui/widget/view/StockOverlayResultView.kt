/*
 * A LinearLayout where the user picks up to two stocks to overlay on the current stock's chart,
 * chooses a display type for each, and submits the choice. setStockInfo stores the current stock
 * and requests its detail from QuoteDataCenter. Each detail result updates the name and asks
 * CurveOverlayManager for saved overlay settings, which fill firstStock and secondStock and their
 * display types before the views are rebound. Picks from OverlayListDialog fill the first empty
 * slot, and OverlayDisplayTypeDialog writes a type back by slot index. Submitting finishes the
 * activity in portrait or calls OverlayFinishListener in landscape.
 */
package com.melritec.market.mvp.ui.widget.view

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import app.warrant.detail.DataCallback
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.QuoteOverlayResultViewBinding
import com.melritec.market.mvp.manager.CurveOverlayManager
import com.melritec.market.mvp.manager.OverlaySettingListener
import com.melritec.market.mvp.ui.dialog.OverlayDisplayTypeDialog
import com.melritec.market.mvp.ui.dialog.OverlayListDialog
import com.melritec.market.mvp.ui.utils.OverlayStockHelper
import app.overlay.stock.OverlayStock
import app.overlay.stock.StockOverlayResponse
import skin.support.content.res.SkinCompatResources
import java.util.Locale

class StockOverlayResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two overlay slots; null means the slot is empty and its row and divider are hidden.
     */
    private var firstStock: BaseStock? = null
    private var secondStock: BaseStock? = null
    /**
     * Display types per slot; 0 is the default and is also used when the saved settings hold no
     * entry for a slot's stock.
     */
    private var firstDisplayType: Int = 0
    private var secondDisplayType: Int = 0
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view; it is
     * declared before the init block, so applyTheme and bindClickListeners can use it.
     */
    private val binding = QuoteOverlayResultViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var counterId = ""
    /**
     * The host stock, changed in place by setStockInfo and updateStockName and bound into the top
     * row by bindFirstStockView.
     */
    private var currentStock = BaseStock()
    private var currency = ""
    private var searchKeyword: String? = null
    private var landscape = false

    private var overlayFinishListener: OverlayFinishListener? = null

    /**
     * Forwards a display-type selection to applyDisplayType using only the type and the slot
     * index.
     */
    private class DisplayTypeChangeListener(private val owner: StockOverlayResultView) :
        OverlayDisplayTypeDialog.OnDisplayTypeSelectedListener {
        override fun onDisplayTypeSelected(type: Int, counterId: String, isWatch: Boolean, overlayStockIndex: Int) {
            owner.applyDisplayType(type, counterId, overlayStockIndex)
        }
    }

    init {
        applyTheme()
        bindClickListeners()
    }


    /**
     * Besides the submit margin, this flag is passed to both dialogs and decides how a successful
     * submit closes the screen.
     */
    fun setLandscape(isLandscape: Boolean) {
        landscape = isLandscape
        updateMarginBottom()
    }

    /**
     * Example: for a counterId, StockMarketUtils splits out the bare code and the market code.
     * Slots are rebound at once, before the detail and overlay fetches complete.
     */
    fun setStockInfo(counterId: String, name: String, currency: String) {
        this.counterId = counterId
        this.currency = currency
        currentStock.apply {
            this.name = name
            this.code = StockMarketUtils.getCodeOnly(counterId)
            this.market = StockMarketUtils.getMarketCode(counterId)
            this.counter_id = counterId
        }
        updateStockViews()
        fetchStockDetail()
    }

    fun setOverlayFinishListener(overlayFinishListener: OverlayFinishListener) {
        this.overlayFinishListener = overlayFinishListener
    }

    /**
     * Fills the first empty slot. If slot 0 was cleared while slot 1 is still set, the new stock
     * goes into slot 0; if both are full, the stock is dropped and nothing is rebound.
     */
    private fun addCompareStock(stock: BaseStock) {
        if (firstStock == null) {
            firstStock = stock
            updateStockViews()
        } else if (secondStock == null) {
            secondStock = stock
            updateStockViews()
        }
    }

    /**
     * A failure still leads to an overlay fetch, with a null detail that leaves the name as it is;
     * onUpdate only refreshes the name and the views and fetches no overlay settings.
     */
    private fun fetchStockDetail() {
        QuoteDataCenter.getInstance().getStockDetail(
            counterId,
            object : DataCallback<StockDetail>() {
                override fun onResultCode(failMessage: String, failCode: Int) {
                    super.onResultCode(failMessage, failCode)
                    applyStockDetail(null)
                }

                override fun onSuccess(netData: StockDetail?) {
                    netData?.let { applyStockDetail(it) }
                }

                override fun onCached(cache: StockDetail?) {
                    cache?.let { applyStockDetail(it) }
                }

                override fun onUpdate(packageData: StockDetail?) {
                    packageData?.let {
                        updateStockName(it)
                        bindFirstStockView()
                    }
                }
            })
    }

    private fun applyStockDetail(stockDetail: StockDetail?) {
        updateStockName(stockDetail)
        fetchOverlayStocks()
    }

    private fun fetchOverlayStocks() {
        val manager = CurveOverlayManager.instance
        // Runs on the cache, network and failure detail callbacks, so one setStockInfo
        // call can trigger several overlay-setting fetches, each rebinding the views.
        manager.fetchOverlaySetting(currentStock.counter_id ?: "", object : OverlaySettingListener {
            override fun onSuccess(response: StockOverlayResponse?) {
                if (response != null) {
                    applyStockResponse(response)
                    bindFirstStockView()
                }
            }

            // On failure both slots are emptied, so only the current stock and the add entry
            // remain visible.
            override fun onFailure(t: Throwable) {
                firstStock = null
                secondStock = null
                bindFirstStockView()
            }
        })
    }

    /**
     * A null response or a null stock list leaves both slots untouched. Otherwise the slots are
     * replaced by the first two entries; with one entry, slot 1 becomes null, and any entries
     * after the second are not used.
     */
    fun applyStockResponse(response: StockOverlayResponse?) {
        if (response == null) return
        val overlayStocks = response.stocks ?: return
        firstStock = overlayStocks.getOrNull(0)?.toBaseStock()
        secondStock = overlayStocks.getOrNull(1)?.toBaseStock()
        firstDisplayType = response.json_data?.get(firstStock?.counter_id)?.type ?: 0
        secondDisplayType = response.json_data?.get(secondStock?.counter_id)?.type ?: 0
    }

    /**
     * Copies only counter_id, name, code and market into a new BaseStock.
     */
    private fun OverlayStock.toBaseStock(): BaseStock {
        return BaseStock().apply {
            counter_id = this@toBaseStock.counter_id
            name = this@toBaseStock.name
            code = this@toBaseStock.code
            market = this@toBaseStock.market
        }
    }

    /**
     * The name is replaced only when the detail has both a non-empty counter_id and a non-empty
     * stock_name; otherwise the name given to setStockInfo stays.
     */
    private fun updateStockName(cache: StockDetail?) {
        if (cache?.counter_id.isNullOrEmpty() || cache?.stock_name.isNullOrEmpty()) return
        currentStock.name = cache?.stock_name
    }

    /**
     * Binds the host stock, not firstStock, into the top row, then rebinds both overlay slots.
     */
    private fun bindFirstStockView() {
        val stock = currentStock
        bindStockInfo(
            stock,
            binding.nameText,
            binding.changeText,
            binding.volumeText,
            binding.priceText
        )
        updateStockViews()
    }

    private fun bindStockInfo(
        data: BaseStock?,
        marketTvStockItemName: AppCompatTextView,
        marketIvMarketItemType: TextView,
        marketTvStockItemCounterId: TextView,
        marketIvLiteType: TextView
    ) {
        // A null stock leaves the four views showing whatever they held before.
        if (data != null) {
            val highlightColor =
                ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.link_text_color))
            val symbol = data.name
            val marketCode = data.code
            marketTvStockItemName.text = highlightMatch(symbol, highlightColor)
            marketTvStockItemCounterId.text = highlightMatch(marketCode, highlightColor)
            StockMarketUtils.setTextWithDefaultSize(marketIvMarketItemType, data.market)
            marketIvLiteType.visibility = GONE
        }
    }

    /**
     * Colours the first case-insensitive match of searchKeyword. Example: text "Apple" and keyword
     * "pp" give index 1 and a span over characters 1 to 3. Empty text or an empty keyword returns
     * the text without a span.
     */
    private fun highlightMatch(text: String?, colorSpan: ForegroundColorSpan): SpannableString {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(searchKeyword)) {
            return SpannableString(text ?: "")
        }
        val lowerText = text?.lowercase(Locale.getDefault()) ?: ""
        val lowerKeyword = searchKeyword?.lowercase(Locale.getDefault()) ?: ""
        return if (lowerText.contains(lowerKeyword)) {
            val spannableString = SpannableString(text)
            val index = text?.lowercase(Locale.getDefault())?.indexOf(
                searchKeyword!!.lowercase(Locale.getDefault()), 0
            ) ?: 0
            spannableString.setSpan(
                colorSpan, index, index + searchKeyword!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        } else {
            SpannableString(text ?: "")
        }
    }

    private fun updateStockViews() {
        bindStockView(
            firstStock,
            binding.infoLayout,
            binding.divider,
            binding.closeText,
            binding.highText,
            binding.lowText,
            binding.valueText,
        )
        bindStockView(
            secondStock,
            binding.actionLayout,
            binding.topDivider,
            binding.extraNameText,
            binding.extraTextTwo,
            binding.extraTextThree,
            binding.extraTextOne,
        )

        binding.turnoverText.text = context.getString(R.string.market_overlay_setting_top_alert_text)

        // With both slots full, the alert text replaces the add entry (timeText), so the list
        // dialog cannot be opened until a slot is cleared.
        if (firstStock != null && secondStock != null) {
            binding.turnoverText.visibility = View.VISIBLE
            binding.timeText.visibility = View.GONE
        } else {
            binding.turnoverText.visibility = View.GONE
            binding.timeText.visibility = View.VISIBLE
        }
    }

    private fun bindStockView(
        stockInfo: BaseStock?,
        stockView: View,
        topLineView: View,
        stockItemName: AppCompatTextView,
        marketItemType: TextView,
        stockItemCounterId: TextView,
        liteType: TextView
    ) {
        // An empty slot hides its row and its divider and binds nothing.
        if (stockInfo == null) {
            stockView.visibility = GONE
            topLineView.visibility = GONE
            return
        }
        stockView.visibility = VISIBLE
        topLineView.visibility = VISIBLE
        bindStockInfo(stockInfo, stockItemName, marketItemType, stockItemCounterId, liteType)
    }

    private fun bindClickListeners() {
        // These listeners are bound once, from init; the stock and display type are looked up by
        // overlayStockIndex when the button is clicked.
        bindStockClick(binding.leftIcon, firstStock, 0)
        bindStockClick(binding.firstIcon, secondStock, 1)

        // The close buttons empty a slot and rebind the views. They do not reset that slot's
        // display type.
        binding.rightIcon.setOnClickListener {
            firstStock = null
            updateStockViews()
        }
        binding.secondIcon.setOnClickListener {
            secondStock = null
            updateStockViews()
        }
        // labelText acts as the submit button; its bottom margin is set by updateMarginBottom.
        binding.labelText.setOnClickListener {
            submitOverlay()
        }
        binding.timeText.setOnClickListener {
            showOverlayListDialog()
        }
    }

    private fun bindStockClick(view: View, stockInfo: BaseStock?, overlayStockIndex: Int) {
        view.setOnClickListener {
            // The slot's counter_id and display type are read when the button is clicked, so the
            // dialog sees the current slot, or "" for an empty slot.
            val dialog = OverlayDisplayTypeDialog.newInstance4(
                (if (overlayStockIndex == 0) firstStock else secondStock)?.counter_id ?: "", when (overlayStockIndex) {
                    0 -> firstDisplayType
                    else -> secondDisplayType
                }, true, overlayStockIndex, landscape
            )
            dialog.setOnDisplayTypeSelectedListener(DisplayTypeChangeListener(this))
            // A hard cast: the view's context must be a FragmentActivity, or the click throws
            // ClassCastException.
            dialog.show((context as FragmentActivity).supportFragmentManager, OverlayDisplayTypeDialog::class.java.simpleName)
        }
    }

    private fun showOverlayListDialog() {
        // Runs only while the hosting activity is alive. The dialog receives the current stock and
        // both slot counter ids, with "" for empty slots.
        if (ActivityUtils.isActivityAlive(context)) {
            val dialog = OverlayListDialog.newInstance(
                landscape, counterId, currentStock.name, currency, firstStock?.counter_id ?: "", secondStock?.counter_id ?: ""
            )
            dialog.setOnStockSelectedListener(object : OverlayListDialog.OnStockSelectedListener {
                override fun onStockSelected(item: BaseStock) {
                    addCompareStock(item)
                }
            })
            // Unlike bindStockClick, this is a safe cast, so the dialog is not shown when the
            // context is not a FragmentActivity.
            val supportFragmentManager = (context as? FragmentActivity)?.supportFragmentManager
            supportFragmentManager?.also {
                dialog.show(it, OverlayListDialog::class.java.simpleName)
            }
        }
    }


    /**
     * Only indexes 0 and 1 change anything; other indexes are skipped. The views are not rebound,
     * since display types are not shown in this layout.
     */
    private fun applyDisplayType(type: Int, counterId: String, overlayStockIndex: Int) {
        when (overlayStockIndex) {
            0 -> firstDisplayType = type
            1 -> secondDisplayType = type
        }
    }

    /**
     * Submits both slots with their display types against the host counterId. When the callback
     * reports false, the screen stays open and nothing changes.
     */
    private fun submitOverlay() {
        val stocks = OverlayStockHelper.buildOverlayModels(
            firstStock, firstDisplayType, secondStock, secondDisplayType
        )
        OverlayStockHelper.submitOverlay(stocks, counterId) {
            if (it) {
                if (landscape) {
                    overlayFinishListener?.onFinish()
                } else {
                    (context as Activity).finish()
                }
            }
        }
    }

    /**
     * Skin colours and drawables are resolved once, during init.
     */
    private fun applyTheme() {
        with(binding) {
            contentLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
            turnoverText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            tagLayout.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.common_sp_r8_white))
            tagIcon.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.icon_detail_overlay))
            timeText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        }
    }

    /**
     * Public so a host can reapply the margin; it uses 12dp in landscape and 16dp in portrait.
     */
    fun updateMarginBottom() {
        setOverlaySubmitTvMarginBottom(if (landscape) 12 else 16)
    }

    // Converts the dp value to pixels and applies it as the submit button's bottom margin.
    private fun setOverlaySubmitTvMarginBottom(marginBottomDp: Int) {
        // Rounds to the nearest pixel; at a density of 2.75, 16dp gives 44.5 and becomes 44px, and
        // 12dp gives 33.5 and becomes 33px.
        val marginBottomPx = (marginBottomDp * resources.displayMetrics.density + 0.5f).toInt()
        val layoutParams = binding.labelText.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = marginBottomPx
        binding.labelText.layoutParams = layoutParams
    }

    /**
     * Called only in landscape, after a successful submit, in place of finishing the activity.
     */
    interface OverlayFinishListener {
        fun onFinish()
    }

}
