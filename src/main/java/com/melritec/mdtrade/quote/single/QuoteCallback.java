package com.melritec.mdtrade.quote.single;

import com.melritec.common.global.entity.StockDetail;

import java.util.List;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.DepthOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;

/**
 * 单股票行情监听器
 */
public interface QuoteCallback {


    /**
     * 更新期权详情
     *
     * @param optionDetail 期权
     */
    default void onOptionDetailLoaded(OptionDetailResponseOuterClass.OptionDetailResponse optionDetail) {

    }

    default void onDepthsLoaded(List<DepthOuterClass.Depth> depths) {}

    /**
     * 期权价格更新
     *
     * @param optionPrice 期权
     */
    default void onOptionPriceUpdated(QuoteOptionPriceOuterClass.QuoteOptionPrice optionPrice) {

    }

    default void onDepthsUpdated(List<DepthOuterClass.Depth> depths) {}

    /**
     * 股票详情
     *
     * @param detail 股票详情
     */
    default void onStockDetailLoaded(StockDetail detail) {

    }

    /**
     * detail quote depth with the update
     *
     * @param depth  stock quote ,with the latest data
     */
    default void onDepthUpdated(DepthOuterClass.Depth depth) {

    }

    /**
     * 行情详情
     *
     * @param quoteDetail 行情详情
     */
    default void onQuoteDetailUpdated(OSLQuoteDetail.QuoteDetail quoteDetail) {

    }

    /**
     * 收到深度行情
     *
     * @param depth 深度行情
     */
    default void onDepthReceived(DepthOuterClass.Depth depth) {

    }
}
