package com.melritec.market.mvp.ui.widget.stockDetail.base;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;

/**
 * The other modules' services the stock page's charts call (holdings, trade account), looked up
 * once through the router as BaseStockDetailView2 looks up its own.
 */
public final class StockDetailServices {
    public static final WealthService wealthService = RouterTable.INSTANCE.openWealthService().get();
    public static final TradeService tradeService = RouterTable.INSTANCE.openTradeService().get();

    private StockDetailServices() {
    }
}
