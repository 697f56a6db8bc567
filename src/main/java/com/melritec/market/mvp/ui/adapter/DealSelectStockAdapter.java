/*
 * Lists stocks to pick from for trading. Each row is a StockListItemView showing name, code, an
 * intraday minute chart, last price, signed percent change and, when it applies, a holdings icon.
 * Prices and minutes are read from the QuoteDataCenter caches for the row's counter ID at bind
 * time. With no cached stock or no minutes, the chart is empty and placeholders replace price and
 * change. The row view handles its own root click, given the row position and every counter ID in
 * the list, and its click callback forwards to the listener set through setItemClickListener.
 */
package com.melritec.market.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockMinutes;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.WealthService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockItemIconView;
import com.melritec.market.widget.StockListItemInfo;
import com.melritec.market.widget.StockListItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易-股票搜索adapter
 */
public class DealSelectStockAdapter extends BaseQuickAdapter<BaseStock, BaseViewHolder> {
    /**
     * Optional listener; while it is null, clicks from the row's callback are dropped.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener;
    /**
     * Both services are looked up once in the constructor and decide only whether the holdings
     * icon shows.
     */
    private AccountService accountService;
    private WealthService wealthService;

    public DealSelectStockAdapter(@Nullable List<BaseStock> data) {
        super(R.layout.market_item_markets_new, data);
        accountService = RouterTable.INSTANCE.openAccountService().get();
        wealthService = RouterTable.INSTANCE.openWealthService().get();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BaseStock item) {
        // Derived from the counter ID and used only for the empty chart's limit count; the filled
        // chart uses item.getMarket() instead.
        String marketCode = StockMarketUtils.getMarketCode(item.getCounter_id());
        StockListItemView view = helper.getView(R.id.market_deal_select_stock_item);
        view.setRankPaddingEnd(0);
        view.ensureMeasured();
        view.bindNameAndPrice(item.getName(), item.getCode(),
                item.getCounter_id(), false);
        // collectCounterIds rebuilds the full ID list on every bind, so each bind costs time in
        // proportion to the list size.
        view.setRootClickListener(helper.getLayoutPosition(), collectCounterIds());
        view.setClickCallback((ignored, counterId) -> {
            if (itemClickListener != null) {
                // The position is read when the click happens, not when the row was bound, so it
                // follows moves in the list. The callback returns null as its result.
                itemClickListener.onItemClick(this, ignored, helper.getLayoutPosition());
            }
            return null;
        });
        List<StockMinutes> minutes = QuoteDataCenter.getInstance().getMinutes2(item.getCounter_id());
        Stock cacheStock = QuoteDataCenter.getInstance().getCachedStock(item.getCounter_id());
        // Either cache missing gives an empty series with zero prices and timestamp, marked as not
        // filled, and the market's normal limit count.
        if (cacheStock == null || CollectionUtils.isEmpty(minutes)) {
            // 处理分时数据
            view.setMinuteData(new ArrayList<>(), 0f, 0f, 0L, false,
                    StockMarketUtils.getLimitCount(marketCode, false));
        } else {
            // The item's own minutes_count wins when the item is a Stock; otherwise the cached
            // stock's count is used.
            int targetCount = cacheStock.getMinutes_count();
            if(item instanceof Stock){
                targetCount = ((Stock) item).getMinutes_count();
            }
            // Example: 120 cached points and a target of 390 give 390 slots. A target of 0 or less
            // instead uses the market's limit count, which depends on whether the trade status is
            // a special session.
            int maxCount = Math.max(minutes.size(), targetCount);
            boolean isSpecial = StockMarketUtils.isSpecialSessionStatus(cacheStock.getTrade_status());
            // minutes is non-empty here, so taking the last point's timestamp is safe from an
            // empty list.
            view.setMinuteData(minutes,
                    NumberUtils.toFloat(cacheStock.getPrev_close()),
                    NumberUtils.toFloat(cacheStock.getLast_done()),
                    minutes.get(minutes.size() - 1).getTimestamp(),
                    true,
                    targetCount <= 0 ? StockMarketUtils.getLimitCount(item.getMarket(), isSpecial) : maxCount);
        }
        List<StockListItemInfo> infos = new ArrayList<>();
        StockListItemInfo priceInfo = new StockListItemInfo();
        // Without a cached stock, both price and change fall back to the common placeholder text.
        if (cacheStock != null) {
            priceInfo.setValue(cacheStock.getLast_done());
        } else {
            priceInfo.setValue(mContext.getText(R.string.common_text_placeholder).toString());
        }
        StockListItemInfo changeInfo = new StockListItemInfo();
        if (cacheStock != null) {
            // The change comes from previous close and last price, with 6 as the third argument,
            // and formatSignedPercent2 turns it into the shown text.
            double s = StockMarketUtils.formatChange(cacheStock.getPrev_close(), cacheStock.getLast_done(), 6);
            changeInfo.setValue(StockMarketUtils.formatSignedPercent2(s));
        } else {
            changeInfo.setValue(mContext.getText(R.string.common_text_placeholder).toString());
        }
        // The change cell is marked coloured even when it holds the placeholder.
        changeInfo.setColored(true);
        infos.add(priceInfo);
        infos.add(changeInfo);
        view.setStockListItemInfos(infos);

        List icons = new ArrayList<>();
        // The holdings icon needs both isAutoUpdate on the account service and isHoldingStock for
        // this counter ID; otherwise an empty list clears any icons left from recycling.
        if (accountService.isAutoUpdate()) {
            if (wealthService.isHoldingStock(item.getCounter_id())) {
                icons.add(StockItemIconView.StockIconType.ICON_HODLINGS);
            }
        }
        view.setIcons(icons);
    }

    /**
     * Returns the counter IDs in adapter data order, so index i matches data item i. A new list is
     * built on each call.
     */
    private ArrayList<String> collectCounterIds() {
        ArrayList<String> counterIds = new ArrayList<>();
        List<BaseStock> data = getData();
        for (int i = 0; i < data.size(); i++) {
            counterIds.add(data.get(i).getCounter_id());
        }
        return counterIds;
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
