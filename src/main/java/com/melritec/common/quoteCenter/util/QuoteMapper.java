/*
 * Converts and merges market-quote data between the gateway protobuf messages and the app's
 * entities: StockDetail, WarrantDetail, StockBidAskDepths and OptionDetailResponse. The merge
 * methods take a pushed update and an existing immutable Security. They check that the counter ids
 * match and return a rebuilt copy, leaving the input untouched. The fill methods instead change
 * the passed entity in place. Many values are written only when the update carries a non-empty
 * string or non-zero number, while amounts and statuses are often written unconditionally. Quote
 * source 21, 22 or QUOTE_SRC_IBON sends updates into overnight or extended values instead of the
 * main fields.
 */
package com.melritec.common.quoteCenter.util;

import android.text.TextUtils;

import com.melritec.common.global.entity.StockBidAskDepths;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.Depth;
import com.melritec.common.quoteCenter.entity.ExtendQuote;
import com.melritec.common.quoteCenter.entity.OptionDetailInfoData;
import com.melritec.common.quoteCenter.entity.OptionDetailInfoDataV2;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;

import java.util.ArrayList;
import java.util.List;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass.QuoteOptionListPrice;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass.QuoteOptionPrice;
import lb.quote.gateway.DepthOuterClass;
import lb.quote.gateway.FieldOuterClass.Field;
import lb.quote.gateway.GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse;
import lb.quote.gateway.OptionDetailResponseOuterClass.OptionDetailResponse;
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse;
import lb.quote.gateway.PriceOuterClass.Price;
import lb.quote.gateway.QuoteDetailOuterClass;
import lb.quote.gateway.QuoteDetailOuterClass.QuoteDetail;
import lb.quote.gateway.QuoteListOuterClass.QuoteList;
import lb.quote.gateway.QuoteSrcOuterClass.QuoteSrc;
import lb.quote.gateway.StatusDescriptionOuterClass.StatusDescription;

/**
 * All members are static and the class has no fields, so calls share no state and can be made in
 * any order; callers pass in what to read and, for the fill methods, the entity to change.
 */
public class QuoteMapper {

    /**
     * Builds a new list rather than editing the input. A null or empty input gives a fresh empty
     * list, securities with an empty counter id are dropped, and every kept security is rebuilt
     * with its field amount forced to 0. For example, securities with counter ids "A", "" and "B"
     * give a two-element list for "A" and "B", in input order, each with amount 0.
     */
    public static List<OptionFieldsResponse.Security> sanitizeOptionSecurities(List<OptionFieldsResponse.Security> securities) {
        if (CollectionUtils.isEmpty(securities)) {
            return new ArrayList<>();
        }
        List<OptionFieldsResponse.Security> result = new ArrayList<>();
        for (final OptionFieldsResponse.Security security : securities) {
            // Protobuf getters return an empty string rather than null for an unset counter id, so
            // this check drops both unset and empty ids.
            if (TextUtils.isEmpty(security.getCounterId())) {
                continue;
            }
            // Protobuf messages are immutable, so the field is copied into a builder, changed, and
            // the security rebuilt around it; the input security stays as it was.
            OptionFieldsResponse.Field.Builder fieldBuilder = security.getField().toBuilder();
            fieldBuilder.setAmount(0);
            result.add(security.toBuilder()
                    .setField(fieldBuilder.build())
                    .build());
        }
        return result;
    }

    /**
     * Copies price level, price, count and volume one to one from the gateway depth into a new
     * StockBidAskDepths.
     */
    public static StockBidAskDepths toBidAskDepth(DepthOuterClass.Depth value) {
        StockBidAskDepths result = new StockBidAskDepths();
        result.setPrice_level(value.getPriceLevel());
        result.setPrice(value.getPrice());
        result.setCount(value.getCount());
        result.setVolume(value.getVolume());
        return result;
    }

    /**
     * Returns an empty list for null or empty input, otherwise one converted entry per depth in
     * the same order, so index 0 of the result matches index 0 of the input.
     */
    public static List<StockBidAskDepths> toBidAskDepths(List<DepthOuterClass.Depth> values) {
        List<StockBidAskDepths> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(values)) {
            return result;
        }
        for (DepthOuterClass.Depth value : values) {
            result.add(toBidAskDepth(value));
        }
        return result;
    }

    /**
     * Returns the security unchanged when either argument is null or the counter ids differ, so a
     * push can be offered to every row and only the matching row changes. Otherwise it returns a
     * new security and never modifies the input. Trade status and timestamp are merged at field
     * level before either quote-source branch runs.
     */
    public static OptionFieldsResponse.Security mergeOptionPrice(QuoteOptionListPrice price, OptionFieldsResponse.Security security) {
        if (price == null || security == null) {
            return security;
        }
        // TextUtils.equals treats two empty ids as equal, so a price and a security that both lack
        // a counter id still match and get merged.
        if (!TextUtils.equals(price.getCounterId(), security.getCounterId())) {
            return security;
        }
        OptionFieldsResponse.Field.Builder fieldBuilder = security.getField().toBuilder();
        // Zero is read as "not sent", so a push with trade status 0 or timestamp 0 keeps the
        // earlier value.
        if (price.getTradeStatus() != 0) {
            fieldBuilder.setTradeStatus(price.getTradeStatus());
        }
        if (price.getTimestamp() != 0) {
            fieldBuilder.setTimestamp(price.getTimestamp());
        }
        // For quote source 22 the price goes into the first extended snapshot, not the main field,
        // so the main last done, amount and balance keep their values.
        if (isIbonSource(price)) {
            OptionFieldsResponse.ExtendQuotes.Builder builder = security.getField().getExtendQuotes().toBuilder();
            // Reuses snapshot 0 when there is one so its other fields survive; when the list is
            // empty, a blank snapshot is started and appended further down.
            OptionFieldsResponse.ExtendSnapshot.Builder snapshotBuilder = security.getField().getExtendQuotes().getSnapshotsList().isEmpty() ? OptionFieldsResponse.ExtendSnapshot.newBuilder() : security.getField().getExtendQuotes().getSnapshots(0).toBuilder();
            if (!TextUtils.isEmpty(price.getLastDone())) {
                snapshotBuilder.setLastDone(price.getLastDone());
            }
            // Unlike last done, amount and balance are written without an emptiness check, so a
            // push with total amount 0 sets the snapshot amount to 0.
            snapshotBuilder.setAmount(price.getTotalAmount());
            snapshotBuilder.setBalance(price.getTotalBalance());
            // Only index 0 is ever written: the snapshot is appended when the list was empty and
            // replaced in place otherwise, so repeated pushes update the same entry instead of
            // adding more.
            if (builder.getSnapshotsList().isEmpty()) {
                builder.addSnapshots(snapshotBuilder.build());
            } else {
                builder.setSnapshots(0, snapshotBuilder.build());
            }
            fieldBuilder.setExtendQuotes(builder.build());
            return security.toBuilder()
                    .setField(fieldBuilder.build())
                    .build();
        } else {
            // Each field is overwritten only when the push carries a value, meaning a non-empty
            // string or a non-zero number. For example, a push with last done "1.25", total amount
            // 0 and open "" changes only last done and keeps the previous amount and open.
            if (!TextUtils.isEmpty(price.getLastDone())) {
                fieldBuilder.setLastDone(price.getLastDone());
            }
            if (price.getTotalAmount() != 0) {
                fieldBuilder.setAmount(price.getTotalAmount());
            }
            if (!TextUtils.isEmpty(price.getTotalBalance())) {
                fieldBuilder.setBalance(price.getTotalBalance());
            }
            if (price.getTradeStatus() != 0) {
                fieldBuilder.setTradeStatus(price.getTradeStatus());
            }
            if (price.getTimestamp() != 0) {
                fieldBuilder.setTimestamp(price.getTimestamp());
            }
            if (!TextUtils.isEmpty(price.getOpen())) {
                fieldBuilder.setOpen(price.getOpen());
            }
            if (!TextUtils.isEmpty(price.getLow())) {
                fieldBuilder.setLow(price.getLow());
            }
            if (!TextUtils.isEmpty(price.getHigh())) {
                fieldBuilder.setHigh(price.getHigh());
            }
            if (!TextUtils.isEmpty(price.getImpliedVolatility())) {
                fieldBuilder.setImpliedVolatility(price.getImpliedVolatility());
            }
            if (price.getOpenInterest() != 0) {
                fieldBuilder.setOpenInterest(price.getOpenInterest());
            }
            return security.toBuilder()
                    .setField(fieldBuilder.build())
                    .build();
        }
    }


    /**
     * Maps an OSL push detail onto the gateway QuoteDetail field by field. Amount and total amount
     * pass through String.valueOf, so a numeric amount of 300 becomes "300".
     */
    public static QuoteDetail toQuoteDetail(OSLQuoteDetail.QuoteDetail detail) {
        QuoteDetail.Builder builder = QuoteDetail.newBuilder();
        builder.setCounterId(detail.getCounterId());
        builder.setLastDone(detail.getLastDone());
        builder.setOpen(detail.getOpen());
        builder.setHigh(detail.getHigh());
        builder.setLow(detail.getLow());
        builder.setAmount(String.valueOf(detail.getAmount()));
        builder.setBalance(detail.getBalance());
        builder.setTradeStatus(detail.getTradeStatus());
        builder.setVolumeRate(detail.getVolumeRate());
        builder.setMarketPrice(detail.getMarketPrice());
        builder.setTimestamp(detail.getTimestamp());
        builder.setTotalAmount(String.valueOf(detail.getTotalAmount()));
        builder.setTotalBalance(detail.getTotalBalance());
        // The push's prev close is stored in the preclose price field, which is the field
        // fillStockDetailFromDetail reads back as prev close.
        builder.setPreclosePrice(detail.getPrevClose());
        builder.setSequence(detail.getSequence());
        builder.setPretradeClose(detail.getPretradeClose());
        builder.setMarketHigh(detail.getMarketHigh());
        builder.setMarketLow(detail.getMarketLow());
        builder.setMarketAmount(detail.getMarketAmount());
        builder.setMarketBalance(detail.getMarketBalance());
        builder.setRise(detail.getRise());
        builder.setFall(detail.getFall());
        builder.setFlatline(detail.getFlatline());
        builder.setInflow(detail.getInflow());
        builder.setUpdateKline(detail.getUpdateKline());
        builder.setAvgPrice(detail.getAvgPrice());
        builder.setSubStatus(detail.getSubStatus());
        return builder.build();
    }

    /**
     * Uses the same guards as mergeOptionPrice: a null argument or a different counter id returns
     * the security untouched, otherwise a rebuilt copy. Only last done or market price, trade
     * status and timestamp can change, and an empty last done or a zero status or timestamp is
     * skipped.
     */
    public static GetStocksFieldsResponse.Security mergeStockPrice(QuoteOptionListPrice price, GetStocksFieldsResponse.Security security) {
        if (price == null || security == null) {
            return security;
        }
        if (!TextUtils.equals(price.getCounterId(), security.getCounterId())) {
            return security;
        }
        Field.Builder fieldBuilder = security.getField().toBuilder();
        // quote source 22 updates the market price instead of the last done price
        if (price.getQuoteSrc() == 22) {
            if (!TextUtils.isEmpty(price.getLastDone())) {
                fieldBuilder.setMarketPrice(price.getLastDone());
            }
        } else {
            if (!TextUtils.isEmpty(price.getLastDone())) {
                fieldBuilder.setLastDone(price.getLastDone());
            }
        }
        if (price.getTradeStatus() != 0) {
            fieldBuilder.setTradeStatus(price.getTradeStatus());
        }
        if (price.getTimestamp() != 0) {
            fieldBuilder.setTimestamp(price.getTimestamp());
        }
        return security.toBuilder()
                .setField(fieldBuilder.build())
                .build();
    }

    /**
     * Uses the same null and counter-id guards as the other merge methods. Quote source 21 updates
     * only the overnight price inside the field and leaves the regular last done and status alone;
     * any other source updates the regular field values.
     */
    public static GetStocksFieldsResponse.Security mergeQuoteList(QuoteList quoteList, GetStocksFieldsResponse.Security security) {
        if (quoteList == null || security == null) {
            return security;
        }
        if (!TextUtils.equals(quoteList.getCounterId(), security.getCounterId())) {
            return security;
        }
        // quote source 21 updates the overnight price
        if (quoteList.getQuoteSrc() == 21) {
            // Starts from the current overnight price, so fields the push does not carry keep
            // their values, as do last done and prev close when they arrive empty.
            Price.Builder priceBuilder = security.getField().getOvernightPrice().toBuilder();
            if (!TextUtils.isEmpty(quoteList.getLastDone())) {
                priceBuilder.setLastDone(quoteList.getLastDone());
            }
            if (!TextUtils.isEmpty(quoteList.getPrevClose())) {
                priceBuilder.setPrevClose(quoteList.getPrevClose());
            }
            // Amount and balance are copied unconditionally, so a push with total amount 0 or an
            // empty total balance overwrites them in the overnight price.
            priceBuilder.setAmount(quoteList.getTotalAmount());
            priceBuilder.setBalance(quoteList.getTotalBalance());
            // The field is rebuilt with only the overnight price replaced, then wrapped in a fresh
            // copy of the security.
            Field field = security.toBuilder().getField().toBuilder()
                    .setOvernightPrice(priceBuilder.build())
                    .build();
            return security.toBuilder()
                    .setField(field).build();
        } else {
            Field.Builder fieldBuilder = security.getField().toBuilder();
            if (!TextUtils.isEmpty(quoteList.getLastDone())) {
                fieldBuilder.setLastDone(quoteList.getLastDone());
            }
            // Amount is written even when zero, while the values below are written only when
            // non-empty or non-zero. A push with total amount 0 and an empty last done therefore
            // resets the amount but keeps last done.
            fieldBuilder.setAmount(quoteList.getTotalAmount());
            if (!TextUtils.isEmpty(quoteList.getTotalBalance())) {
                fieldBuilder.setBalance(quoteList.getTotalBalance());
            }
            if (!TextUtils.isEmpty(quoteList.getPrevClose())) {
                fieldBuilder.setPrevClose(quoteList.getPrevClose());
            }
            if (quoteList.getTradeStatus() != 0) {
                fieldBuilder.setTradeStatus(quoteList.getTradeStatus());
            }
            if (!TextUtils.isEmpty(quoteList.getInflow())) {
                fieldBuilder.setInflow(quoteList.getInflow());
            }
            if (quoteList.getSubStatus() != 0) {
                fieldBuilder.setSubStatus(quoteList.getSubStatus());
            }
            if (quoteList.getTimestamp() != 0) {
                fieldBuilder.setTimestamp(quoteList.getTimestamp());
            }
            if (!TextUtils.isEmpty(quoteList.getMarketPrice())) {
                fieldBuilder.setMarketPrice(quoteList.getMarketPrice());
            }
            if (!TextUtils.isEmpty(quoteList.getPretradeClose())) {
                // The push's pretrade close lands in the field's pretrading prev close, which
                // fillStockDetailFromField later copies into the detail's pretrade close.
                fieldBuilder.setPretradingPrevClose(quoteList.getPretradeClose());
            }
            if (!TextUtils.isEmpty(quoteList.getTotalBalance())) {
                fieldBuilder.setBalance(quoteList.getTotalBalance());
            }

            // Rise, fall and flatline arrive as strings but are integers in the field, so they are
            // parsed with NumberUtils.parseInt; empty strings are skipped so the previous counts
            // stay.
            if (!TextUtils.isEmpty(quoteList.getRise())) {
                fieldBuilder.setRise(NumberUtils.parseInt(quoteList.getRise()));
            }
            if (!TextUtils.isEmpty(quoteList.getFall())) {
                fieldBuilder.setFall(NumberUtils.parseInt(quoteList.getFall()));
            }
            if (!TextUtils.isEmpty(quoteList.getFlatline())) {
                fieldBuilder.setFlatline(NumberUtils.parseInt(quoteList.getFlatline()));
            }
            return security.toBuilder()
                    .setField(fieldBuilder.build())
                    .build();
        }
    }

    /**
     * Copies a subset of the option price into an OSL detail: counter id, amount, total amount,
     * balance, high, low, timestamp, last done, trade status and sub status. Open, prev close and
     * every other field stay at their protobuf defaults, which are empty strings or zero.
     */
    public static OSLQuoteDetail.QuoteDetail toOslQuoteDetail(QuoteOptionPrice value) {
        OSLQuoteDetail.QuoteDetail.Builder builder = OSLQuoteDetail.QuoteDetail.newBuilder();
        builder.setCounterId(value.getCounterId());
        builder.setAmount(value.getAmount());
        builder.setTotalAmount(value.getTotalAmount());
        builder.setBalance(value.getBalance());
        builder.setHigh(value.getHigh());
        builder.setLow(value.getLow());
        builder.setTimestamp(value.getTimestamp());
        builder.setLastDone(value.getLastDone());
        builder.setTradeStatus(value.getTradeStatus());
        builder.setSubStatus(value.getSubStatus());
        return builder.build();
    }

    /**
     * mergeOptionPrice uses this to choose the snapshot branch; it compares the raw quote source
     * number with 22, the same number mergeStockPrice tests inline.
     */
    private static boolean isIbonSource(QuoteOptionListPrice value) {
        return value.getQuoteSrc() == 22;
    }

    /**
     * Builds a gateway OptionDetailResponse from a parsed entity whose fields may be null. Each
     * null field is skipped, so the builder keeps its protobuf default for it. Boxed numbers are
     * converted with intValue() to fit the int fields of the response.
     */
    public static OptionDetailResponse toOptionDetailResponse(OptionDetailInfoData value) {
        OptionDetailResponse.Builder builder = OptionDetailResponse.newBuilder();
        if (value.getTrade_status() != null) {
            builder.setTradeStatus(value.getTrade_status());
        }
        if (value.getTimestamp() != null) {
            builder.setTimestamp(value.getTimestamp().intValue());
        }
        if (value.getLast_done() != null) {
            builder.setLastDone(value.getLast_done());
        }
        if (value.getOpen() != null) {
            builder.setOpen(value.getOpen());
        }
        if (value.getHigh() != null) {
            builder.setHigh(value.getHigh());
        }
        if (value.getLow() != null) {
            builder.setLow(value.getLow());
        }
        if (value.getPrev_close() != null) {
            builder.setPrevClose(value.getPrev_close());
        }
        if (value.getAmount() != null) {
            builder.setAmount(value.getAmount().intValue());
        }
        if (value.getBalance() != null) {
            builder.setBalance(value.getBalance());
        }
        if (value.getDay_to_expire() != null) {
            builder.setDayToExpire(value.getDay_to_expire().intValue());
        }
        if (value.getStrike_price() != null) {
            builder.setStrikePrice(value.getStrike_price());
        }
        if (value.getExpire_date() != null) {
            builder.setExpireDate(value.getExpire_date());
        }
        if (value.getOpen_interest() != null) {
            builder.setOpenInterest(value.getOpen_interest().intValue());
        }
        if (value.getContract_multiplier() != null) {
            builder.setContractMultiplier(value.getContract_multiplier());
        }
        if (value.getContract_type() != null) {
            builder.setContractType(value.getContract_type());
        }
        if (value.getContract_size() != null) {
            builder.setContractSize(value.getContract_size());
        }
        if (value.getImplied_volatility() != null) {
            builder.setImpliedVolatility(value.getImplied_volatility());
        }
        // Depth lists are copied in order. Within each depth, price level, count and volume are
        // unboxed through intValue() with no null check, so each depth must carry all three or the
        // call throws NullPointerException.
        if (value.getBid_depths() != null) {
            for (Depth depth : value.getBid_depths()) {
                builder.addBidDepths(DepthOuterClass.Depth.newBuilder()
                        .setPriceLevel(depth.getPrice_level().intValue())
                        .setCount(depth.getCount().intValue())
                        .setVolume(depth.getVolume().intValue())
                        .setPrice(depth.getPrice())
                        .build());
            }
        }

        if (value.getAsk_depths() != null) {
            for (Depth depth : value.getAsk_depths()) {
                builder.addAskDepths(DepthOuterClass.Depth.newBuilder()
                        .setPriceLevel(depth.getPrice_level().intValue())
                        .setCount(depth.getCount().intValue())
                        .setVolume(depth.getVolume().intValue())
                        .setPrice(depth.getPrice())
                        .build());
            }
        }
        // The tpl number is stored through the enum field's raw-number setter rather than by
        // constant.
        if (value.getTpl() != null) {
            builder.setTplValue(value.getTpl());
        }
        if (value.getStock_name() != null) {
            builder.setStockName(value.getStock_name());
        }
        if (value.getDirection() != null) {
            builder.setDirection(value.getDirection());
        }
        if (value.getSub_status() != null) {
            builder.setSubStatus(value.getSub_status());
        }
        if (value.getSub_market() != null) {
            builder.setSubMarket(value.getSub_market());
        }
        // Each tag is stored as its toString() form, so a non-string element such as the number 5
        // is stored as "5"; stock derivatives below are handled the same way.
        if (value.getTags() != null) {
            for (Object o : value.getTags()) {
                builder.addTags(o.toString());
            }
        }
        if (value.getUnderlying_counter_id() != null) {
            builder.setUnderlyingCounterId(value.getUnderlying_counter_id());
        }
        if (value.getHistorical_volatility() != null) {
            builder.setHistoricalVolatility(value.getHistorical_volatility());
        }
        if (value.getExchange() != null) {
            builder.setExchange(value.getExchange());
        }
        if (value.getCounter_id() != null) {
            builder.setCounterId(value.getCounter_id());
        }
        if (value.getStock_derivatives() != null) {
            for (Object o : value.getStock_derivatives()) {
                builder.addStockDerivatives(o.toString());
            }
        }
        // Append market time becomes true only when the entity holds Boolean.TRUE; a null flag and
        // false both give false.
        if (value.getStatus_desc() != null) {
            builder.setStatusDesc(StatusDescription.newBuilder()
                    .setStatusDesc(value.getStatus_desc().getStatus_desc())
                    .setAppendMarketTime(Boolean.TRUE.equals(value.getStatus_desc().getAppend_market_time()))
                    .build());
        }
        return builder.build();
    }

    /**
     * Maps the shared fields exactly as toOptionDetailResponse does, with the same null skipping,
     * intValue() conversions and depth preconditions, and in addition copies the extend quote
     * block when it is present.
     */
    public static OptionDetailResponse toOptionDetailResponseV2(OptionDetailInfoDataV2 value) {
        OptionDetailResponse.Builder builder = OptionDetailResponse.newBuilder();
        if (value.getTrade_status() != null) {
            builder.setTradeStatus(value.getTrade_status());
        }
        if (value.getTimestamp() != null) {
            builder.setTimestamp(value.getTimestamp().intValue());
        }
        if (value.getLast_done() != null) {
            builder.setLastDone(value.getLast_done());
        }
        if (value.getOpen() != null) {
            builder.setOpen(value.getOpen());
        }
        if (value.getHigh() != null) {
            builder.setHigh(value.getHigh());
        }
        if (value.getLow() != null) {
            builder.setLow(value.getLow());
        }
        if (value.getPrev_close() != null) {
            builder.setPrevClose(value.getPrev_close());
        }
        if (value.getAmount() != null) {
            builder.setAmount(value.getAmount().intValue());
        }
        if (value.getBalance() != null) {
            builder.setBalance(value.getBalance());
        }
        if (value.getDay_to_expire() != null) {
            builder.setDayToExpire(value.getDay_to_expire().intValue());
        }
        if (value.getStrike_price() != null) {
            builder.setStrikePrice(value.getStrike_price());
        }
        if (value.getExpire_date() != null) {
            builder.setExpireDate(value.getExpire_date());
        }
        if (value.getOpen_interest() != null) {
            builder.setOpenInterest(value.getOpen_interest().intValue());
        }
        if (value.getContract_multiplier() != null) {
            builder.setContractMultiplier(value.getContract_multiplier());
        }
        if (value.getContract_type() != null) {
            builder.setContractType(value.getContract_type());
        }
        if (value.getContract_size() != null) {
            builder.setContractSize(value.getContract_size());
        }
        if (value.getImplied_volatility() != null) {
            builder.setImpliedVolatility(value.getImplied_volatility());
        }
        if (value.getBid_depths() != null) {
            for (Depth depth : value.getBid_depths()) {
                builder.addBidDepths(DepthOuterClass.Depth.newBuilder()
                        .setPriceLevel(depth.getPrice_level().intValue())
                        .setCount(depth.getCount().intValue())
                        .setVolume(depth.getVolume().intValue())
                        .setPrice(depth.getPrice())
                        .build());
            }
        }

        if (value.getAsk_depths() != null) {
            for (Depth depth : value.getAsk_depths()) {
                builder.addAskDepths(DepthOuterClass.Depth.newBuilder()
                        .setPriceLevel(depth.getPrice_level().intValue())
                        .setCount(depth.getCount().intValue())
                        .setVolume(depth.getVolume().intValue())
                        .setPrice(depth.getPrice())
                        .build());
            }
        }
        if (value.getTpl() != null) {
            builder.setTplValue(value.getTpl());
        }
        if (value.getStock_name() != null) {
            builder.setStockName(value.getStock_name());
        }
        if (value.getDirection() != null) {
            builder.setDirection(value.getDirection());
        }
        if (value.getSub_status() != null) {
            builder.setSubStatus(value.getSub_status());
        }
        if (value.getSub_market() != null) {
            builder.setSubMarket(value.getSub_market());
        }
        if (value.getTags() != null) {
            for (Object o : value.getTags()) {
                builder.addTags(o.toString());
            }
        }
        if (value.getUnderlying_counter_id() != null) {
            builder.setUnderlyingCounterId(value.getUnderlying_counter_id());
        }
        if (value.getHistorical_volatility() != null) {
            builder.setHistoricalVolatility(value.getHistorical_volatility());
        }
        if (value.getExchange() != null) {
            builder.setExchange(value.getExchange());
        }
        if (value.getCounter_id() != null) {
            builder.setCounterId(value.getCounter_id());
        }
        if (value.getStock_derivatives() != null) {
            for (Object o : value.getStock_derivatives()) {
                builder.addStockDerivatives(o.toString());
            }
        }
        if (value.getStatus_desc() != null) {
            builder.setStatusDesc(StatusDescription
                    .newBuilder()
                    .setStatusDesc(value.getStatus_desc().getStatus_desc())
                    .setAppendMarketTime(Boolean.TRUE.equals(value.getStatus_desc().getAppend_market_time()))
                    .build());
        }
        // A null extend quote leaves the response's extend quote unset. When it is present, each
        // non-null member is copied into a fresh ExtendQuote, so null members keep protobuf
        // defaults.
        ExtendQuote eq = value.getExtend_quote();
        if (eq != null) {
            OptionDetailResponse.ExtendQuote.Builder eqBuilder = OptionDetailResponse.ExtendQuote.newBuilder();
            if (eq.getLast_done() != null) {
                eqBuilder.setLastDone(eq.getLast_done());
            }
            if (eq.getPrev_close() != null) {
                eqBuilder.setPrevClose(eq.getPrev_close());
            }
            if (eq.getHigh() != null) {
                eqBuilder.setHigh(eq.getHigh());
            }
            if (eq.getLow() != null) {
                eqBuilder.setLow(eq.getLow());
            }
            if (eq.getAmount() != null) {
                eqBuilder.setAmount(eq.getAmount().intValue());
            }
            if (eq.getBalance() != null) {
                eqBuilder.setBalance(eq.getBalance());
            }
            if (eq.getTimestamp() != null) {
                eqBuilder.setTimestamp(eq.getTimestamp().intValue());
            }
            if (eq.getIv() != null) {
                eqBuilder.setIv(eq.getIv());
            }
            if (eq.getTrade_session() != null) {
                eqBuilder.setTradeSession(eq.getTrade_session());
            }
            builder.setExtendQuote(eqBuilder.build());
        }
        return builder.build();
    }

    /**
     * Returns a new response built from the current one plus the pushed option price, without
     * changing the input response. Strings are applied only when StringHelper2.isEmpty reports
     * them as not empty, and trade status only when non-zero. Amount and timestamp are always
     * overwritten, so a push with timestamp 0 sets the response timestamp to 0.
     */
    public static OptionDetailResponse updateOptionDetailResponse(QuoteOptionPrice quoteOptionPrice, OptionDetailResponse optionDetailResponse) {
        OptionDetailResponse.Builder builder = optionDetailResponse.toBuilder();
        if (!StringHelper2.isEmpty(quoteOptionPrice.getLastDone())) {
            builder.setLastDone(quoteOptionPrice.getLastDone());
        }

        if (!StringHelper2.isEmpty(quoteOptionPrice.getTotalBalance())) {
            builder.setBalance(quoteOptionPrice.getTotalBalance());
        }
        builder.setAmount(quoteOptionPrice.getTotalAmount());
        if (!StringHelper2.isEmpty(quoteOptionPrice.getHigh())) {
            builder.setHigh(quoteOptionPrice.getHigh());
        }
        if (!StringHelper2.isEmpty(quoteOptionPrice.getLow())) {
            builder.setLow(quoteOptionPrice.getLow());
        }
        if (!StringHelper2.isEmpty(quoteOptionPrice.getOpen())) {
            builder.setOpen(quoteOptionPrice.getOpen());
        }
        if (!StringHelper2.isEmpty(quoteOptionPrice.getImpliedVolatility())) {
            builder.setImpliedVolatility(quoteOptionPrice.getImpliedVolatility());
        }
        if (quoteOptionPrice.getTradeStatus() != 0) {
            builder.setTradeStatus(quoteOptionPrice.getTradeStatus());
        }
        builder.setTimestamp(quoteOptionPrice.getTimestamp());
        return builder.build();
    }

    /**
     * Unlike the merge methods, this changes the passed StockDetail in place and returns nothing.
     * It does not compare counter ids, so the caller must pass the matching detail. Null arguments
     * make it a no-op.
     */
    public static void fillStockDetailFromQuote(OSLQuoteDetail.QuoteDetail quoteDetail, StockDetail detail) {
        if (quoteDetail == null || detail == null) {
            return;
        }
        // For the QUOTE_SRC_IBON source only the overnight price object is updated, and only if it
        // already exists; when it is null nothing is written, not even the trade status.
        if (quoteDetail.getQuoteSrc() == QuoteSrc.QUOTE_SRC_IBON.getNumber()) {
            if (detail.overnight_price != null) {
                if (!TextUtils.isEmpty(quoteDetail.getLow())) {
                    detail.overnight_price.low = quoteDetail.getLow();
                }
                if (!TextUtils.isEmpty(quoteDetail.getHigh())) {
                    detail.overnight_price.high = quoteDetail.getHigh();
                }
                if (!TextUtils.isEmpty(quoteDetail.getLastDone())) {
                    detail.overnight_price.last_done = quoteDetail.getLastDone();
                }
                if (!TextUtils.isEmpty(quoteDetail.getPrevClose())) {
                    detail.overnight_price.prev_close = quoteDetail.getPrevClose();
                }
                if (quoteDetail.getTimestamp() != 0) {
                    detail.overnight_price.timestamp = quoteDetail.getTimestamp();
                }
                // Amount and balance are stored as strings without an emptiness check, so an
                // update with total amount 0 sets the overnight amount to "0".
                detail.overnight_price.amount = String.valueOf(quoteDetail.getTotalAmount());
                detail.overnight_price.balance = String.valueOf(quoteDetail.getTotalBalance());
                detail.setTrade_status(quoteDetail.getTradeStatus());
            }
        } else {
            // Trade status and sub status are always copied, even when 0, so an update that lacks
            // them resets the detail's statuses.
            int tradeStatus = quoteDetail.getTradeStatus();
            detail.setTrade_status(tradeStatus);
            detail.setSub_status(quoteDetail.getSubStatus());

            // Price strings are checked with StringHelper2.isEmpty, so an update with an empty
            // value keeps the price already in the detail.
            String last_done = quoteDetail.getLastDone();
            if (!StringHelper2.isEmpty(last_done)) {
                detail.setLast_done(last_done);
            }

            String open = quoteDetail.getOpen();
            if (!StringHelper2.isEmpty(open)) {
                detail.setOpen(open);
            }

            String high = quoteDetail.getHigh();
            if (!StringHelper2.isEmpty(high)) {
                detail.setHigh(high);
            }

            String low = quoteDetail.getLow();
            if (!StringHelper2.isEmpty(low)) {
                detail.setLow(low);
            }

            String preclose_price = quoteDetail.getPrevClose();
            if (!StringHelper2.isEmpty(preclose_price)) {
                detail.setPrev_close(preclose_price);
            }

            String pretrade_close = quoteDetail.getPretradeClose();
            if (!StringHelper2.isEmpty(pretrade_close)) {
                detail.setPretrade_close(pretrade_close);
            }

            if (!TextUtils.isEmpty(quoteDetail.getTotalBalance())) {
                detail.setBalance(quoteDetail.getTotalBalance());
            }

            // Amount is written every time as the string form of the total amount; a total of 0
            // shows "0" rather than keeping the previous value.
            detail.setAmount(String.valueOf(quoteDetail.getTotalAmount()));

            if (!TextUtils.isEmpty(quoteDetail.getVolumeRate())) {
                detail.setVolume_rate(quoteDetail.getVolumeRate());
            }

            String market_price = quoteDetail.getMarketPrice();
            if (!StringHelper2.isEmpty(market_price)) {
                detail.setMarket_price(market_price);
            }

            if (!StringHelper2.isEmpty(quoteDetail.getMarketHigh())) {
                detail.setMarket_high(quoteDetail.getMarketHigh());
            }

            if (!StringHelper2.isEmpty(quoteDetail.getMarketLow())) {
                detail.setMarket_low(quoteDetail.getMarketLow());
            }

            // Market amount is copied unconditionally, unlike market price, high, low and balance.
            detail.setMarket_amount(quoteDetail.getMarketAmount());

            if (!TextUtils.isEmpty(quoteDetail.getMarketBalance())) {
                detail.setMarket_balance(quoteDetail.getMarketBalance());
            }

            // A positive timestamp goes to the market timestamp when
            // StockMarketUtils.isCheckStatus accepts the trade status, and to the regular
            // timestamp otherwise. A zero or negative timestamp changes neither.
            long timestamp = quoteDetail.getTimestamp();
            if (timestamp > 0) {
                if (StockMarketUtils.isCheckStatus(tradeStatus)) {
                    detail.setMarket_timestamp(String.valueOf(timestamp));
                } else {
                    detail.setTimestamp(String.valueOf(timestamp));
                }
            }
        }
    }

    /**
     * Copies a field-query result into an existing StockDetail in place; a null argument returns
     * without changes. Trade status and amount are always written, strings only when non-empty,
     * and total shares and timestamp only when positive.
     */
    public static void fillStockDetailFromField(GetStocksFieldsResponse.Security field, StockDetail detail) {
        if (field == null || detail == null) {
            return;
        }
        if (field.getField() == null) {
            return;
        }
        detail.setTrade_status(field.getField().getTradeStatus());

        String last_done = field.getField().getLastDone();
        if (!StringHelper2.isEmpty(last_done)) {
            detail.setLast_done(last_done);
        }
        String preclose_price = field.getField().getPrevClose();
        if (!StringHelper2.isEmpty(preclose_price)) {
            detail.setPrev_close(preclose_price);
        }
        String pretrade_close = field.getField().getPretradingPrevClose();
        if (!StringHelper2.isEmpty(pretrade_close)) {
            detail.setPretrade_close(pretrade_close);
        }

        String balance = field.getField().getBalance();
        if (!StringHelper2.isEmpty(balance)) {
            detail.setBalance(balance);
        }

        // The numeric amount is stored as its string form, so an amount of 0 sets "0" and replaces
        // an earlier amount.
        detail.setAmount(String.valueOf(field.getField().getAmount()));

        String volume_rate = field.getField().getVolumeRate();
        if (!StringHelper2.isEmpty(volume_rate)) {
            detail.setVolume_rate(volume_rate);
        }

        String market_price = field.getField().getMarketPrice();
        if (!StringHelper2.isEmpty(market_price)) {
            detail.setMarket_price(market_price);
        }

        long timestamp = field.getField().getTimestamp();
        if (timestamp > 0) {
            detail.setTimestamp(String.valueOf(timestamp));
        }

        String stock_name = field.getField().getStockName();
        if (!StringHelper2.isEmpty(stock_name)) {
            detail.setStock_name(stock_name);
        }

        String turnover_rate = field.getField().getTurnoverRate();
        if (!StringHelper2.isEmpty(turnover_rate)) {
            detail.setTurnover_rate(turnover_rate);
        }

        long total_shares = field.getField().getTotalShares();
        if (total_shares > 0) {
            detail.setTotal_shares(String.valueOf(total_shares));
        }

        String eps = field.getField().getEps();
        if (!StringHelper2.isEmpty(eps)) {
            detail.setEps(eps);
        }

        String eps_ttm = field.getField().getEpsTtm();
        if (!StringHelper2.isEmpty(eps_ttm)) {
            detail.setEps_ttm(eps_ttm);
        }
        // The template is applied only when its number is positive. If setTpl throws for that
        // number, the detail falls back to tpl 0 instead of failing the whole fill.
        int stock_tpl = field.getField().getStockTemplateValue();
        if (stock_tpl > 0) {
            try {
                detail.setTpl(stock_tpl);
            } catch (Exception e) {
                detail.setTpl(0);
            }
        }
    }

    /**
     * Follows the same rules as the non-IBON branch of fillStockDetailFromQuote but reads the
     * gateway QuoteDetail: statuses are always overwritten, empty strings are skipped, market
     * amount is always copied, and the timestamp is routed by StockMarketUtils.isCheckStatus.
     * Amount here is a string and is skipped when empty, unlike in the other fill methods.
     */
    public static void fillStockDetailFromDetail(QuoteDetailOuterClass.QuoteDetail field, StockDetail detail) {
        if (field == null || detail == null) {
            return;
        }
        int tradeStatus = field.getTradeStatus();
        detail.setTrade_status(tradeStatus);
        detail.setSub_status(field.getSubStatus());

        String last_done = field.getLastDone();
        if (!StringHelper2.isEmpty(last_done)) {
            detail.setLast_done(last_done);
        }

        String open = field.getOpen();
        if (!StringHelper2.isEmpty(open)) {
            detail.setOpen(open);
        }

        String high = field.getHigh();
        if (!StringHelper2.isEmpty(high)) {
            detail.setHigh(high);
        }

        String low = field.getLow();
        if (!StringHelper2.isEmpty(low)) {
            detail.setLow(low);
        }

        // Reads preclose price, the field toQuoteDetail fills from an OSL detail's prev close.
        String preclose_price = field.getPreclosePrice();
        if (!StringHelper2.isEmpty(preclose_price)) {
            detail.setPrev_close(preclose_price);
        }

        String pretrade_close = field.getPretradeClose();
        if (!StringHelper2.isEmpty(pretrade_close)) {
            detail.setPretrade_close(pretrade_close);
        }

        String total_balance = field.getTotalBalance();
        if (!StringHelper2.isEmpty(total_balance)) {
            detail.setBalance(total_balance);
        }

        String total_amount = field.getTotalAmount();
        if (!StringHelper2.isEmpty(total_amount)) {
            detail.setAmount(total_amount);
        }

        String volume_rate = field.getVolumeRate();
        if (!StringHelper2.isEmpty(volume_rate)) {
            detail.setVolume_rate(volume_rate);
        }

        String market_price = field.getMarketPrice();
        if (!StringHelper2.isEmpty(market_price)) {
            detail.setMarket_price(market_price);
        }

        if (!StringHelper2.isEmpty(field.getMarketHigh())) {
            detail.setMarket_high(field.getMarketHigh());
        }

        if (!StringHelper2.isEmpty(field.getMarketLow())) {
            detail.setMarket_low(field.getMarketLow());
        }

        detail.setMarket_amount(field.getMarketAmount());

        if (!TextUtils.isEmpty(field.getMarketBalance())) {
            detail.setMarket_balance(field.getMarketBalance());
        }

        long timestamp = field.getTimestamp();
        if (timestamp > 0) {
            if (StockMarketUtils.isCheckStatus(tradeStatus)) {
                detail.setMarket_timestamp(String.valueOf(timestamp));
            } else {
                detail.setTimestamp(String.valueOf(timestamp));
            }
        }
    }

    /**
     * Fills the warrant detail in place and returns the same instance, so the call can sit inside
     * an expression. A null detail or field returns the detail as given, which may be null. It
     * uses the same skip rules as fillStockDetailFromField.
     */
    public static WarrantDetail fillWarrantDetailFromField(GetStocksFieldsResponse.Security field, WarrantDetail detail) {
        if (detail == null || field == null) {
            return detail;
        }
        detail.setTrade_status(field.getField().getTradeStatus());

        String last_done = field.getField().getLastDone();
        if (!StringHelper2.isEmpty(last_done)) {
            detail.setLast_done(last_done);
        }
        String preclose_price = field.getField().getPrevClose();
        if (!StringHelper2.isEmpty(preclose_price)) {
            detail.setPrev_close(preclose_price);
        }

        String balance = field.getField().getBalance();
        if (!StringHelper2.isEmpty(balance)) {
            detail.setBalance(balance);
        }

        // Amount and timestamp are passed in numeric form here, not as strings as in
        // fillStockDetailFromField.
        detail.setAmount(field.getField().getAmount());

        long timestamp = field.getField().getTimestamp();
        if (timestamp > 0) {
            detail.setTimestamp(timestamp);
        }

        String stock_name = field.getField().getStockName();
        if (!StringHelper2.isEmpty(stock_name)) {
            detail.setStock_name(stock_name);
        }
        int stock_tpl = field.getField().getStockTemplateValue();
        if (stock_tpl > 0) {
            try {
                detail.setTpl(stock_tpl);
            } catch (Exception e) {
                detail.setTpl(0);
            }
        }
        return detail;
    }

    /**
     * Works like the non-IBON branch of fillStockDetailFromQuote for a warrant, but has no
     * quote-source check and no market fields. Statuses are always overwritten, empty strings are
     * skipped, total amount is always copied, and a positive timestamp is always stored as the
     * regular timestamp.
     */
    public static void fillWarrantDetailFromQuote(OSLQuoteDetail.QuoteDetail field, WarrantDetail detail) {
        if (field == null || detail == null) {
            return;
        }
        detail.setTrade_status(field.getTradeStatus());
        detail.setSub_status(field.getSubStatus());

        String last_done = field.getLastDone();
        if (!StringHelper2.isEmpty(last_done)) {
            detail.setLast_done(last_done);
        }

        String open = field.getOpen();
        if (!StringHelper2.isEmpty(open)) {
            detail.setOpen(open);
        }

        String high = field.getHigh();
        if (!StringHelper2.isEmpty(high)) {
            detail.setHigh(high);
        }

        String low = field.getLow();
        if (!StringHelper2.isEmpty(low)) {
            detail.setLow(low);
        }

        String preclose_price = field.getPrevClose();
        if (!StringHelper2.isEmpty(preclose_price)) {
            detail.setPrev_close(preclose_price);
        }

        String total_balance = field.getTotalBalance();
        if (!StringHelper2.isEmpty(total_balance)) {
            detail.setBalance(total_balance);
        }

        detail.setAmount(field.getTotalAmount());

        long timestamp = field.getTimestamp();
        if (timestamp > 0) {
            detail.setTimestamp(timestamp);
        }
    }

}
