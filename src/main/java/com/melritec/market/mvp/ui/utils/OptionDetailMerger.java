/*
 * Merges one pushed option price update into the last option detail response and returns a new
 * message built from a copy, leaving the original message as it was. Updates from the OPRA AVS
 * source go into the nested extended-quote block. Updates from any other source overwrite the
 * top-level fields. Text fields are copied only when non-empty, so a partial push keeps the
 * earlier values, while amount and timestamp are always overwritten.
 */
package com.melritec.market.mvp.ui.utils;

import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;
import lb.quote.gateway.QuoteSrcOuterClass;

import com.melritec.core.uitls.StringHelper2;

public class OptionDetailMerger {
    private static final String TAG = "MarketStockDetailUtil";

    public static OptionDetailResponseOuterClass.OptionDetailResponse mergeOptionPrice(QuoteOptionPriceOuterClass.QuoteOptionPrice quoteOptionPrice,
                                                                                OptionDetailResponseOuterClass.OptionDetailResponse originalDetail){
        OptionDetailResponseOuterClass.OptionDetailResponse.Builder newDetail = originalDetail.toBuilder();
        // The push carries its source as a number, so it is compared with the enum's number rather
        // than with the enum constant.
        if(quoteOptionPrice.getQuoteSrc() == QuoteSrcOuterClass.QuoteSrc.QUOTE_SRC_OPRA_AVS.getNumber()){
            //延伸报价
            OptionDetailResponseOuterClass.OptionDetailResponse.ExtendQuote.Builder extendQuote = originalDetail.getExtendQuote().toBuilder();
            // Editing a builder made from the existing extended quote keeps every field this push
            // does not touch, for example open, which is never set in this branch.
            if (!StringHelper2.isEmpty(quoteOptionPrice.getLastDone())) {
                extendQuote.setLastDone(quoteOptionPrice.getLastDone());
            }
            if (!StringHelper2.isEmpty(quoteOptionPrice.getHigh())) {
                extendQuote.setHigh(quoteOptionPrice.getHigh());
            }
            if (!StringHelper2.isEmpty(quoteOptionPrice.getLow())) {
                extendQuote.setLow(quoteOptionPrice.getLow());
            }
            // Amount has no emptiness check, so whatever the push carries, including a default
            // value, replaces the earlier amount.
            extendQuote.setAmount(quoteOptionPrice.getTotalAmount());
            if (!StringHelper2.isEmpty(quoteOptionPrice.getTotalBalance())) {
                extendQuote.setBalance(quoteOptionPrice.getTotalBalance());
            }
            extendQuote.setTimestamp(quoteOptionPrice.getTimestamp());
            if (!StringHelper2.isEmpty(quoteOptionPrice.getImpliedVolatility())) {
                extendQuote.setIv(quoteOptionPrice.getImpliedVolatility());
            }
            // The nested builder is separate from newDetail, so the edited extended quote only
            // reaches the result once it is set back here.
            newDetail.setExtendQuote(extendQuote.build());
            // The top-level timestamp is advanced too, even though only extended fields changed,
            // so the whole detail carries the time of the latest push.
            newDetail.setTimestamp(quoteOptionPrice.getTimestamp());
        }else{
            //非延伸报价
            if (!StringHelper2.isEmpty(quoteOptionPrice.getLastDone())) {
                newDetail.setLastDone(quoteOptionPrice.getLastDone());
            }
            if (!StringHelper2.isEmpty(quoteOptionPrice.getTotalBalance())) {
                newDetail.setBalance(quoteOptionPrice.getTotalBalance());
            }
            newDetail.setAmount(quoteOptionPrice.getTotalAmount());
            if (!StringHelper2.isEmpty(quoteOptionPrice.getHigh())) {
                newDetail.setHigh(quoteOptionPrice.getHigh());
            }
            if (!StringHelper2.isEmpty(quoteOptionPrice.getLow())) {
                newDetail.setLow(quoteOptionPrice.getLow());
            }
            if (!StringHelper2.isEmpty(quoteOptionPrice.getOpen())) {
                newDetail.setOpen(quoteOptionPrice.getOpen());
            }
            if (!StringHelper2.isEmpty(quoteOptionPrice.getImpliedVolatility())) {
                newDetail.setImpliedVolatility(quoteOptionPrice.getImpliedVolatility());
            }
            // A trade status of 0 is treated as "not sent" and keeps the previous status, e.g. 0
            // leaves it unchanged while 3 replaces it.
            if (quoteOptionPrice.getTradeStatus() != 0) {
                newDetail.setTradeStatus(quoteOptionPrice.getTradeStatus());
            }
            newDetail.setTimestamp(quoteOptionPrice.getTimestamp());
        }

        return newDetail.build();
    }
}
