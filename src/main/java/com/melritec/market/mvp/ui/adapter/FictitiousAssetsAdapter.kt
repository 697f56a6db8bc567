/*
 * Shows at most two asset cards, each with a name, a logo, the last price, the percent change and
 * a small intraday chart, all read from the caches in QuoteDataCenter rather than fetched here.
 * Each bind first sets the card width and the click target. It then reads the cached stock fields
 * for the price, change and colours, and after that the cached sample timeshare for the chart. A
 * missing cache entry at either step draws placeholders or an empty chart in the flat colour and
 * stops the bind there. The chosen up, down or flat colour is shared by the price, the change text
 * and the chart line.
 */
package com.melritec.market.mvp.ui.adapter

import android.text.TextUtils
import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.toSafeFloat
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.core.uitls.ColorUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.DimenUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemFictitiousAssetsBinding
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2
import com.melritec.market.mvvm.entity.FictitiousAssetsBean
import global.melritec.libpierui.adapter.BaseBindingAdapter

class FictitiousAssetsAdapter(data: MutableList<FictitiousAssetsBean>?) : BaseBindingAdapter<MarketItemFictitiousAssetsBinding, FictitiousAssetsBean>(data) {

    /**
     * Looked up once per adapter through the router; used here only for the flat, no-change
     * colour.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().navigation().getService() as AccountService

    override fun getItemCount(): Int {
        // Caps the visible cards at two while mData may hold more: 5 items show 2, 1 item shows 1,
        // 0 shows 0.
        return if (super.getItemCount() < 2)
            super.getItemCount()
        else 2
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_fictitious_assets
    }

    override fun onBindItem(binding: MarketItemFictitiousAssetsBinding, item: FictitiousAssetsBean?, position: Int, holder: BaseViewHolder?) {
        val params = binding.rootLayout.layoutParams
        // Each card takes half of the screen width left after 40dp. On a 1080 px screen where 40dp
        // is 120 px, each card is (1080 - 120) / 2 = 480 px.
        params.width = ((DimenUtils.getScreenWidth(AppContextHolder.getContext()) - DimenUtils.dp2px(40f)) / 2f).toInt()
        binding.rootLayout.layoutParams = params
        binding.tvName.text = item?.name
        // When logo is null the image view is left as it was.
        item?.logo?.let {
            binding.ivIcon.loadImage(it)
        }
        // The list is built from every bean in mData, not only the two shown, so the detail screen
        // receives the whole list plus the tapped position.
        binding.rootLayout.setOnClickListener {
            val list = ArrayList<String>()
            for (bean in mData) {
                list.add(bean.counter_id)
            }
            RouterTable.openStockDetailPlain(position, list).navigation()
        }

        val staticBean = QuoteDataCenter.getInstance().getCachedStockFields(item?.counter_id)
        // No cached quote yet: both texts show the placeholder in the flat colour, the chart is
        // emptied, and the timeshare is not read.
        if (staticBean == null) {
            val color = accountService.getFlatColor()
            binding.tvPrice.text = mContext.getText(R.string.common_text_placeholder)
            binding.tvPrice.setTextColor(color)
            binding.tvChangePercent.text = mContext.getText(R.string.common_text_placeholder)
            binding.tvChangePercent.setTextColor(color)
            binding.chartItem.setStroke(false)
            binding.chartItem.setSampleData(null, 0f, 0f, 0, false, color,
                    StockMarketUtils.getLimitCount(StockMarketUtils.getMarketCode(item?.counter_id), false), item?.counter_id)
            return
        }
        val lastDone = staticBean.field.lastDone
        val prevClose = staticBean.field.prevClose
        val tradeStatus = staticBean.field.tradeStatus
        val counterId = item?.counter_id
        val marketCode = StockMarketUtils.getMarketCode(counterId)
        // Stays the flat colour unless prevClose is present; the final chart call also uses it as
        // the line colour.
        var bgColor = accountService.getFlatColor()
        if (!TextUtils.isEmpty(lastDone)) {
            binding.tvPrice.text = staticBean.field.lastDone
        } else {
            binding.tvPrice.text = mContext.getText(R.string.common_text_placeholder)
        }

        if (!TextUtils.isEmpty(prevClose)) {
            // Change is lastDone minus prevClose, and the percent is change / prevClose. For 10.5
            // and 10 that gives 0.5 and 0.05, which formatPercent2 formats. A zero change still
            // takes the up colour because the test is >= 0, but the stroke is turned off.
            val chg = DecimalUtils.subtractStrings(lastDone, prevClose)
            binding.chartItem.setStroke(chg != 0.0)
            bgColor = if (chg >= 0) BaseStockDetailView2.getUpColor() else BaseStockDetailView2.getDownColor()
            binding.chartItem.setStrokeColor(ColorUtils.withAlphaFraction(bgColor, 0.3f))
            binding.tvChangePercent.setTextColor(bgColor)
            binding.tvPrice.setTextColor(bgColor)
            TextViewHelper.setTextIfChanged(binding.tvChangePercent, StockMarketUtils.formatPercent2(DecimalUtils.divideByString(chg, prevClose)))
        } else {
            // This branch takes the flat colour from BaseStockDetailView2.accountService instead
            // of this adapter's own field. The price text colour is not changed here.
            val color = BaseStockDetailView2.accountService.getFlatColor()
            binding.tvChangePercent.setTextColor(color)
            binding.tvChangePercent.text = mContext.getText(R.string.common_text_placeholder)
        }

        val sampleTimeshareBean = QuoteDataCenter.getInstance().getCachedSampleTimeshare(item?.counter_id)
        // A missing timeshare, or a null or empty minute list below, gives an empty flat-coloured
        // chart. The price and change texts already set above are kept.
        if (sampleTimeshareBean == null || sampleTimeshareBean.timeshares == null) {
            binding.chartItem.setSampleData(null, 0f, 0f, 0, false,
                    accountService.getFlatColor(), StockMarketUtils.getLimitCount(marketCode, false), item?.counter_id)
            return
        }
        val sampleMinuteList = sampleTimeshareBean.timeshares.minutesList
        if (sampleMinuteList == null || sampleMinuteList.isEmpty()) {
            binding.chartItem.setSampleData(null, 0f, 0f, 0, false,
                    accountService.getFlatColor(), StockMarketUtils.getLimitCount(marketCode, false), item?.counter_id)
            return
        }

        // timestamp of the latest minute
        val dataSize = sampleTimeshareBean.timeshares.minutesList[sampleTimeshareBean.timeshares.minutesList.size - 1].timestamp
        // tradeStatus is passed on as read from the cache, and isDeletedStatus decides the
        // no-trading flag.
        val isNoTrading = StockMarketUtils.isDeletedStatus(tradeStatus)
        val limitCount = StockMarketUtils.getLimitCount(marketCode, false)
        // The chart gets at least the market's limit count of slots: 120 minutes with a limit of
        // 390 gives 390, and 400 minutes with a limit of 390 gives 400.
        val size = Math.max(sampleMinuteList.size, limitCount)
        binding.chartItem.setSampleData(sampleMinuteList,
                prevClose.toSafeFloat(),
                lastDone.toSafeFloat(),
                dataSize,
                isNoTrading,
                bgColor, size, item?.counter_id
        )
    }
}
