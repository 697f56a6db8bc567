/*
 * Event callbacks from a stock or option detail page, registered through
 * StockDetailInterface.addDetailListener and dropped with removeDetailListener. Every method has
 * an empty default body, so an implementer overrides only the events it needs and ignores the
 * rest.
 */
package app.quote;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.entity.WarrantDetail;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.MarketClearOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;

public interface OptionDetailListener {
    default void onQuoteDetail(OSLQuoteDetail.QuoteDetail detail){};

    default void onOptionDetail(OptionDetailResponseOuterClass.OptionDetailResponse detail){};

    default void onSubMarketTime(QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime){};

    /**
     * Delivers a StockDetail and a QuoteDetail together in one call.
     */
    default void onStockDetail(StockDetail detail,OSLQuoteDetail.QuoteDetail oneQuoteDetail){};

    default void onWarrantDetail(WarrantDetail detail){};

    default void onOptionPrice(QuoteOptionPriceOuterClass.QuoteOptionPrice optionPrice){}

    default void onMarketClear(MarketClearOuterClass.MarketClear detail){}

    default void onFlagChanged(boolean isBlack){}

    default void onStockUpdate(StockDetail detail){}

    default void onTradeTokenAvailable(boolean isAvailable){}

    /**
     * The page switched between its option and stock modes.
     */
    default void onOptionMode(boolean isOption){}
}
