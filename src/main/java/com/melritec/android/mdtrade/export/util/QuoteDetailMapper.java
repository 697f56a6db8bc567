/*
 * Static mappers that move quote fields between BaseQuoteDetail, StockDetail, WarrantDetail and
 * the quote gateway's protobuf messages. The full mappers (toStockDetail, copyStockDetail,
 * fillWarrantDetail, fillOptionDetail) write each listed field unconditionally, so the source's
 * values, empty ones included, replace the target's. The two push updaters write a field only when
 * the push carries it non-empty or nonzero, so earlier values survive partial pushes. Both
 * updaters first branch on the quote source: OPRA AVS option prices feed only the extended price,
 * IBON quote details feed only the overnight price, and other sources update the regular fields.
 */
package com.melritec.android.mdtrade.export.util;

import android.text.TextUtils;

import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail;
import com.melritec.android.mdtrade.export.entity.OptionExtendPrice;
import com.melritec.common.global.entity.OvernightPrice;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.quoteCenter.util.QuoteMapper;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.core.uitls.StringHelper2;

import java.util.Objects;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;
import lb.quote.gateway.QuoteSrcOuterClass;

import org.jetbrains.annotations.NotNull;

public class QuoteDetailMapper {
    /**
     * Builds a new StockDetail from a subset of the detail's fields; fields not set here, such as
     * sub status, timestamps, high, low and open, keep StockDetail's defaults.
     */
    public static StockDetail toStockDetail(@NotNull BaseQuoteDetail baseDetail) {
        StockDetail target = new StockDetail();
        target.setBid_depths(baseDetail.getBid_depths());
        target.setAsk_depths(baseDetail.getAsk_depths());
        target.overnight_ask_depths = baseDetail.getOvernight_ask_depths();
        target.overnight_bid_depths = baseDetail.getOvernight_bid_depths();
        target.setCounter_id(baseDetail.getCounter_id());
        target.setLast_done(baseDetail.getLast_done());
        target.overnight_price = baseDetail.getOvernight_price();
        target.setStock_name(baseDetail.getStock_name());
        target.setPrev_close(baseDetail.getPrev_close());
        target.setTrade_status(baseDetail.getTrade_status());
        target.setMarket_price(baseDetail.getMarket_price());
        target.setPretrade_close(baseDetail.getPretrade_close());
        target.setLimit_up(baseDetail.getLimit_up());
        target.setLimit_down(baseDetail.getLimit_down());
        target.setLatency(baseDetail.getLatency());
        target.setTpl(baseDetail.getTpl());
        target.setBase_large_balance(baseDetail.getBase_large_balance());
        target.sub_market = baseDetail.getSub_market();
        target.setTotal_shares(baseDetail.getTotal_shares());
        return target;
    }

    /**
     * Overwrites the target's depth, identity, price and status fields from an option detail
     * response, converting both depth lists through QuoteMapper.
     */
    public static void fillOptionDetail(@NotNull OptionDetailResponseOuterClass.OptionDetailResponse optionDetailResponse, @NotNull BaseQuoteDetail quoteDetail) {
        quoteDetail.setBid_depths(QuoteMapper.toBidAskDepths(optionDetailResponse.getBidDepthsList()));
        quoteDetail.setAsk_depths(QuoteMapper.toBidAskDepths(optionDetailResponse.getAskDepthsList()));
        quoteDetail.setCounter_id(optionDetailResponse.getCounterId());
        quoteDetail.setLast_done(optionDetailResponse.getLastDone());
        quoteDetail.setPrev_close(optionDetailResponse.getPrevClose());
        quoteDetail.setTrade_status(optionDetailResponse.getTradeStatus());
        quoteDetail.setSub_status(optionDetailResponse.getSubStatus());
        quoteDetail.setStock_name(optionDetailResponse.getStockName());
        quoteDetail.setStrikePrice(optionDetailResponse.getStrikePrice());
        quoteDetail.setSub_market(optionDetailResponse.getSubMarket());
        // The extended price is rebuilt on every call and replaces any earlier one, so an extended
        // last done set by updateWithOptionPrice is dropped here.
        OptionExtendPrice optionExtendPrice = buildExtendPrice(optionDetailResponse);
        quoteDetail.setExtendPrice(optionExtendPrice);
        // In pre-market status the market price comes from the extended quote; otherwise the
        // existing market price is left as is.
        if (StockMarketUtils.isPreMarketStatus(optionDetailResponse.getTradeStatus())) {
            quoteDetail.setMarket_price(optionExtendPrice.getLast_done());
        }
        // The whole response is kept on the detail as well, beside the fields copied out of it.
        quoteDetail.setOption_Detail(optionDetailResponse);
    }

    /**
     * Returns a fresh extended price carrying only the extended quote's last done; protobuf
     * message getters return a default instance when the field is unset, and that instance's last
     * done is empty.
     */
    public static OptionExtendPrice buildExtendPrice(OptionDetailResponseOuterClass.OptionDetailResponse optionDetailResponse) {
        OptionExtendPrice extendPrice = new OptionExtendPrice("");
        OptionDetailResponseOuterClass.OptionDetailResponse.ExtendQuote extendQuote = optionDetailResponse.getExtendQuote();
        if (extendQuote != null) {
            extendPrice.setLast_done(extendQuote.getLastDone());
        }
        return extendPrice;
    }


    /**
     * Overwrites every listed field of the target with the source's value, null or empty ones
     * included, so it acts as a full reset from a StockDetail snapshot.
     */
    public static void copyStockDetail(@NotNull StockDetail sourceDetail, @NotNull BaseQuoteDetail target) {
        target.setBid_depths(sourceDetail.getBid_depths());
        target.setAsk_depths(sourceDetail.getAsk_depths());
        target.setOvernight_ask_depths(sourceDetail.overnight_ask_depths);
        target.setOvernight_bid_depths(sourceDetail.overnight_bid_depths);
        target.setCounter_id(sourceDetail.getCounter_id());
        target.setLast_done(sourceDetail.getLast_done());
        target.setOvernight_price(sourceDetail.overnight_price);
        target.setStock_name(sourceDetail.getStock_name());
        target.setPrev_close(sourceDetail.getPrev_close());
        target.setTrade_status(sourceDetail.getTrade_status());
        target.setSub_status(sourceDetail.getSub_status());
        target.setMarket_price(sourceDetail.getMarket_price());
        target.setPretrade_close(sourceDetail.getPretrade_close());
        target.setLimit_up(sourceDetail.getLimit_up());
        target.setLimit_down(sourceDetail.getLimit_down());
        // The source exposes latency through a boolean-style getter, unlike the other fields.
        target.setLatency(sourceDetail.isLatency());
        target.setTpl(sourceDetail.getTpl());
        target.setTimestamp(sourceDetail.getTimestamp());
        target.setMarket_timestamp(sourceDetail.getMarket_timestamp());
        target.setBalance(sourceDetail.getBalance());
        target.setAmount(sourceDetail.getAmount());
        target.setHigh(sourceDetail.getHigh());
        target.setLow(sourceDetail.getLow());
        target.setMarket_amount(sourceDetail.getMarket_amount());
        target.setMarket_balance(sourceDetail.getBalance());
        target.setMarket_high(sourceDetail.getMarket_high());
        target.setMarket_low(sourceDetail.getMarket_low());
        target.setOpen(sourceDetail.getOpen());
        target.setVolume_rate(sourceDetail.getVolume_rate());
        target.setBase_large_balance(sourceDetail.getBase_large_balance());
        target.setExchange(sourceDetail.getExchange());
        target.setSub_market(sourceDetail.sub_market);
        target.setAmountPrecision(sourceDetail.getAmount_precision());
        target.setTotal_shares(sourceDetail.getTotal_shares());
        target.setShort_sell(sourceDetail.isShort_sell());
    }

    /**
     * Copies a warrant snapshot over the target; market fields other than market balance, and
     * price limits, are left untouched.
     */
    public static void fillWarrantDetail(@NotNull WarrantDetail warrantDetail, @NotNull BaseQuoteDetail target) {
        target.setBid_depths(warrantDetail.getBid_depths());
        target.setAsk_depths(warrantDetail.getAsk_depths());
        target.setCounter_id(warrantDetail.getCounter_id());
        target.setLast_done(warrantDetail.getLast_done());
        target.setStock_name(warrantDetail.getStock_name());
        target.setPrev_close(warrantDetail.getPrev_close());
        target.setTrade_status(warrantDetail.getTrade_status());
        target.setSub_status(warrantDetail.getSub_status());
        // Boolean.TRUE.equals maps a null latency to false instead of failing on unboxing.
        target.setLatency(Boolean.TRUE.equals(warrantDetail.getLatency()));
        target.setTpl(warrantDetail.getTpl());
        target.setTimestamp(String.valueOf(warrantDetail.getTimestamp()));
        target.setBalance(warrantDetail.getBalance());
        target.setAmount(String.valueOf(warrantDetail.getAmount()));
        target.setHigh(warrantDetail.getHigh());
        target.setLow(warrantDetail.getLow());
        target.setMarket_balance(warrantDetail.getBalance());
        target.setOpen(warrantDetail.getOpen());
        target.setExchange(warrantDetail.getExchange());
        target.setSub_market(warrantDetail.getSub_market());
    }

    /**
     * Applies one option price push to the detail in place and returns that same instance.
     */
    public static BaseQuoteDetail updateWithOptionPrice(QuoteOptionPriceOuterClass.QuoteOptionPrice optionPrice, BaseQuoteDetail quoteDetail) {
        // An OPRA AVS push only ever touches the extended price, and only while the remote
        // options-overnight flag is on; with the flag off such a push changes nothing.
        if (optionPrice.getQuoteSrc() == QuoteSrcOuterClass.QuoteSrc.QUOTE_SRC_OPRA_AVS.getNumber()) {
            if (RemoteFeatureConfig.INSTANCE.isOptionsOvernight()) {
                // Created lazily so the last done below always has an object to land in.
                if (Objects.isNull(quoteDetail.getExtendPrice())) {
                    quoteDetail.setExtendPrice(new OptionExtendPrice(""));
                }

                // An empty last done leaves the previous extended last done in place.
                if (!StringHelper2.isEmpty(optionPrice.getLastDone())) {
                    quoteDetail.getExtendPrice().setLast_done(optionPrice.getLastDone());
                }
            }
        } else {
            // Regular pushes are partial: each string field is written only when non-empty, so a
            // push with last done "1.25" and empty high keeps the old high.
            if (!StringHelper2.isEmpty(optionPrice.getLastDone())) {
                quoteDetail.setLast_done(optionPrice.getLastDone());
            }

            if (!StringHelper2.isEmpty(optionPrice.getTotalBalance())) {
                quoteDetail.setBalance(optionPrice.getTotalBalance());
            }

            // A total amount of 0 counts as absent, so a zero never overwrites an earlier amount.
            if (optionPrice.getTotalAmount() != 0L) {
                quoteDetail.setAmount(String.valueOf(optionPrice.getTotalAmount()));
            }

            if (!StringHelper2.isEmpty(optionPrice.getHigh())) {
                quoteDetail.setHigh(optionPrice.getHigh());
            }

            if (!StringHelper2.isEmpty(optionPrice.getLow())) {
                quoteDetail.setLow(optionPrice.getLow());
            }

            if (!StringHelper2.isEmpty(optionPrice.getOpen())) {
                quoteDetail.setOpen(optionPrice.getOpen());
            }

            if (!StringHelper2.isEmpty(optionPrice.getImpliedVolatility())) {
                quoteDetail.setImpliedVolatility(optionPrice.getImpliedVolatility());
            }

            // Trade status and sub status of 0 are likewise treated as not sent.
            if (optionPrice.getTradeStatus() != 0) {
                quoteDetail.setTrade_status(optionPrice.getTradeStatus());
            }

            if (optionPrice.getSubStatus() != 0) {
                quoteDetail.setSub_status(optionPrice.getSubStatus());
            }

            // Unlike the other fields, the timestamp is always written, so a push with timestamp 0
            // stores "0".
            quoteDetail.setTimestamp(String.valueOf(optionPrice.getTimestamp()));
        }

        return quoteDetail;
    }

    /**
     * Applies one quote detail push to the target in place; a null push or null target makes it a
     * no-op.
     */
    public static void updateFromQuoteDetail(OSLQuoteDetail.QuoteDetail quoteDetail, BaseQuoteDetail target) {
        if (quoteDetail != null && target != null) {
            // IBON pushes update the overnight price object, creating it if missing, and leave the
            // regular price fields alone.
            if (quoteDetail.getQuoteSrc() == QuoteSrcOuterClass.QuoteSrc.QUOTE_SRC_IBON.getNumber()) {
                if (Objects.isNull(target.getOvernight_price())) {
                    target.setOvernight_price(new OvernightPrice());
                }
                // Empty strings keep the earlier overnight values; e.g. a push with only last done
                // set changes just last done.
                if (!TextUtils.isEmpty(quoteDetail.getLow())) {
                    target.getOvernight_price().low = quoteDetail.getLow();
                }
                if (!TextUtils.isEmpty(quoteDetail.getHigh())) {
                    target.getOvernight_price().high = quoteDetail.getHigh();
                }
                if (!TextUtils.isEmpty(quoteDetail.getLastDone())) {
                    target.getOvernight_price().last_done = quoteDetail.getLastDone();
                }
                if (!TextUtils.isEmpty(quoteDetail.getPrevClose())) {
                    target.getOvernight_price().prev_close = quoteDetail.getPrevClose();
                }
                // A zero timestamp keeps the earlier overnight timestamp.
                if (quoteDetail.getTimestamp() != 0) {
                    target.getOvernight_price().timestamp = quoteDetail.getTimestamp();
                }
                // Amount and balance are written unconditionally here, so a push with total amount
                // 0 stores "0".
                target.getOvernight_price().amount = String.valueOf(quoteDetail.getTotalAmount());
                target.getOvernight_price().balance = String.valueOf(quoteDetail.getTotalBalance());
                // In both branches trade and sub status are always taken from the push, even when
                // 0, unlike in updateWithOptionPrice.
                target.setTrade_status(quoteDetail.getTradeStatus());
                target.setSub_status(quoteDetail.getSubStatus());
            } else {
                // Kept in a local because it also decides below which timestamp field receives the
                // push time.
                int tradeStatus = quoteDetail.getTradeStatus();
                target.setTrade_status(tradeStatus);
                target.setSub_status(quoteDetail.getSubStatus());
                // Every price field below is written only when the push carries a non-empty value.
                String lastDone = quoteDetail.getLastDone();
                if (!StringHelper2.isEmpty(lastDone)) {
                    target.setLast_done(lastDone);
                }

                String open = quoteDetail.getOpen();
                if (!StringHelper2.isEmpty(open)) {
                    target.setOpen(open);
                }

                String high = quoteDetail.getHigh();
                if (!StringHelper2.isEmpty(high)) {
                    target.setHigh(high);
                }

                String low = quoteDetail.getLow();
                if (!StringHelper2.isEmpty(low)) {
                    target.setLow(low);
                }

                String prevClose = quoteDetail.getPrevClose();
                if (!StringHelper2.isEmpty(prevClose)) {
                    target.setPrev_close(prevClose);
                }

                String preTradeClose = quoteDetail.getPretradeClose();
                if (!StringHelper2.isEmpty(preTradeClose)) {
                    target.setPretrade_close(preTradeClose);
                }

                String balance = quoteDetail.getTotalBalance();
                if (!StringHelper2.isEmpty(balance)) {
                    target.setBalance(balance);
                }

                // A total amount of 0 counts as absent and keeps the earlier amount.
                long totalAmount = quoteDetail.getTotalAmount();
                if (totalAmount != 0L) {
                    target.setAmount(String.valueOf(totalAmount));
                }

                String volumeRate = quoteDetail.getVolumeRate();
                if (!StringHelper2.isEmpty(volumeRate)) {
                    target.setVolume_rate(volumeRate);
                }

                String marketPrice = quoteDetail.getMarketPrice();
                if (!StringHelper2.isEmpty(marketPrice)) {
                    target.setMarket_price(marketPrice);
                }

                if (!StringHelper2.isEmpty(quoteDetail.getMarketHigh())) {
                    target.setMarket_high(quoteDetail.getMarketHigh());
                }

                if (!StringHelper2.isEmpty(quoteDetail.getMarketLow())) {
                    target.setMarket_low(quoteDetail.getMarketLow());
                }

                // Market amount follows the same rule: 0 leaves the earlier value.
                if (quoteDetail.getMarketAmount() != 0L) {
                    target.setMarket_amount(quoteDetail.getMarketAmount());
                }

                if (!TextUtils.isEmpty(quoteDetail.getMarketBalance())) {
                    target.setMarket_balance(quoteDetail.getMarketBalance());
                }

                // Only a positive timestamp is stored; during a status that isCheckStatus accepts
                // it goes to the market timestamp, otherwise to the regular timestamp, so exactly
                // one of the two moves per push.
                long timestamp = quoteDetail.getTimestamp();
                if (timestamp > 0L) {
                    if (StockMarketUtils.isCheckStatus(tradeStatus)) {
                        target.setMarket_timestamp(String.valueOf(timestamp));
                    } else {
                        target.setTimestamp(String.valueOf(timestamp));
                    }
                }
            }
        }
    }
}
