/*
 * Binds each rank row into one stock list item view: the name and market prefix, two value cells
 * built from cached stock fields, a tap target for the counter, and a minute chart from the cached
 * sample timeshare. Unlike the two-card adapter, it shows every item and reads the cached fields
 * through safe calls. A missing quote therefore yields placeholder cells instead of an early
 * return. The chart step still returns early, with an empty list, when no timeshare minutes are
 * cached.
 */
package com.melritec.market.mvp.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.toSafeFloat
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemMarketRankDataVahkBinding
import com.melritec.market.mvvm.entity.FictitiousAssetsRankBean
import com.melritec.market.widget.StockListItemInfo
import global.melritec.libpierui.adapter.BaseBindingAdapter

class FictitiousAssetsRankAdapter(data: MutableList<FictitiousAssetsRankBean>?)
    : BaseBindingAdapter<ItemMarketRankDataVahkBinding, FictitiousAssetsRankBean>(data) {
    private val accountService: AccountService =
            RouterTable.openAccountService().navigation().getService() as AccountService

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_market_rank_data_vahk
    }

    override fun onBindItem(binding: ItemMarketRankDataVahkBinding, item: FictitiousAssetsRankBean?, position: Int, holder: BaseViewHolder?) {
        val marketCode = StockMarketUtils.getMarketCode(item?.counter_id)
        binding.stockListItemView?.setRankPaddingEnd(0)
        binding.stockListItemView?.bindNameAndPrice(item?.name,
                StockMarketUtils.getMarketPrefix(item?.counter_id), item?.counter_id, false)
        // May be null when no quote is cached. lastDone and prevClose are then null,
        // TextUtils.isEmpty treats them as empty, and both cells show the placeholder.
        val staticField = QuoteDataCenter.getInstance().getCachedStockFields(item?.counter_id)
        val lastDone = staticField?.field?.lastDone
        val prevClose = staticField?.field?.prevClose
        val tradeStatus = staticField?.field?.tradeStatus
        val itemInfos = ArrayList<StockListItemInfo>()
        val itemInfo1 = StockListItemInfo()
        if (!TextUtils.isEmpty(lastDone)) {
            itemInfo1.setValue(staticField?.field?.lastDone)
        } else {
            itemInfo1.setValue(mContext.getText(R.string.common_text_placeholder).toString())
        }
        // The price cell is drawn uncoloured and the change cell colored, so only the percent
        // carries the up or down colour.
        itemInfo1.setColored(false)
        val itemInfo2 = StockListItemInfo()
        if (!TextUtils.isEmpty(prevClose)) {
            val chg = DecimalUtils.subtractStrings(lastDone, prevClose)
            // Percent is (lastDone - prevClose) / prevClose: 10.5 against 10 gives 0.05 before
            // formatPercent2 formats it.
            itemInfo2.setValue(StockMarketUtils.formatPercent2(DecimalUtils.divideByString(chg, prevClose)))
        } else {
            itemInfo2.setValue(mContext.getText(R.string.common_text_placeholder).toString())
        }
        itemInfo2.setColored(true)
        // Cells are added price first, then change.
        itemInfos.add(itemInfo1)
        itemInfos.add(itemInfo2)
        binding.stockListItemView?.setVAHK(true)
        binding.stockListItemView?.setStockListItemInfos(itemInfos)
        binding.stockListItemView?.setCounterClick(item?.counter_id)

        val sampleTimeshareBean = QuoteDataCenter.getInstance().getCachedSampleTimeshare(item?.counter_id)

        if (sampleTimeshareBean == null || sampleTimeshareBean.timeshares == null) {
            // Clears the chart with a fresh empty list and zero prices, using the market's limit
            // count as the slot count.
            binding.stockListItemView?.setMinuteData(ArrayList(), 0f, 0f,
                    0, false, StockMarketUtils.getLimitCount(marketCode, false))
            return
        }

        val sampleMinuteList = sampleTimeshareBean.timeshares.minutesList
        if (sampleMinuteList == null || sampleMinuteList.isEmpty()) {
            binding.stockListItemView?.setMinuteData(ArrayList(), 0f, 0f,
                    0, false, StockMarketUtils.getLimitCount(marketCode, false))
            return
        }

        // timestamp of the latest minute
        val dataSize = sampleTimeshareBean.timeshares.minutesList[sampleTimeshareBean.timeshares.minutesList.size - 1].timestamp
        // A null trade status is passed as 0.
        val isNoTrading = StockMarketUtils.isDeletedStatus(tradeStatus ?: 0)
        val limitCount = StockMarketUtils.getLimitCount(marketCode, false)
        val size = Math.max(sampleMinuteList.size, limitCount)
        // With a limit count of zero or less, the slot count is the number of points, for example
        // 50. Otherwise it is the larger of the two: 50 points with a limit of 330 gives 330.
        binding.stockListItemView?.setSampleMinuteData(sampleMinuteList,
                prevClose.toSafeFloat(),
                lastDone.toSafeFloat(),
                dataSize, isNoTrading, if (limitCount <= 0) sampleMinuteList.size else size, true, item?.counter_id)
    }
}
