package lb.quote.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class FieldOuterClass {

    /**
     * Each string field is held as Object so it can hold either a String or a ByteString. The
     * volatile modifier lets a lazily converted form be published safely to other threads reading
     * the same immutable message.
     */
    public static final class Field extends GeneratedMessageV3 implements FieldOrBuilder {
        private List<DepthOuterClass.Depth> bidDepths_;
        private List<DepthOuterClass.Depth> askDepths_;
        /**
         * Prices, ratios and closes are carried as strings rather than numbers. A caller comparing
         * or doing arithmetic on them has to parse them, and an empty string means unset.
         */
        private volatile Object prevYearClose_;
        private List<BrokerDepthOuterClass.BrokerDepth> bidBrokers_;
        private List<BrokerDepthOuterClass.BrokerDepth> askBrokers_;
        private volatile Object oneWeekPrevClose_;
        private volatile Object oneMonthPrevClose_;
        private volatile Object sixMonthPrevClose_;
        private volatile Object oneYearPrevClose_;
        private volatile Object threeYearPrevClose_;
        private volatile Object ipoPrice_;
        private volatile Object inflow_;
        private volatile Object eps_;
        private volatile Object epsTtm_;
        private volatile Object epsForecast_;
        private volatile Object dps_;
        private volatile Object bps_;
        private volatile Object dpsRate_;
        private int stockTemplate_;
        private volatile Object tenDayPrevClose_;
        private volatile Object industryCounterId_;
        private volatile Object industryName_;
        private volatile Object stockName_;
        private volatile Object twentyDayPrevClose_;
        private volatile Object marketCap_;
        private PriceOuterClass.Price overnightPrice_;
        private AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_;
        private AHPremiumOuterClass.AHPremium ahPremium_;

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                FieldOrBuilder {
            private RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> askDepthsBuilder_;
            private RepeatedFieldBuilderV3<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> bidBrokersBuilder_;
            private RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> bidDepthsBuilder_;
            private List<DepthOuterClass.Depth> bidDepths_;
            private List<DepthOuterClass.Depth> askDepths_;
            private Object prevYearClose_;
            private List<BrokerDepthOuterClass.BrokerDepth> bidBrokers_;
            private List<BrokerDepthOuterClass.BrokerDepth> askBrokers_;
            private Object oneWeekPrevClose_;
            private Object oneMonthPrevClose_;
            private Object sixMonthPrevClose_;
            private Object oneYearPrevClose_;
            private Object threeYearPrevClose_;
            private Object ipoPrice_;
            private Object inflow_;
            private AHPremiumOuterClass.AHPremium ahPremium_;
            private Object eps_;
            private Object epsTtm_;
            private Object epsForecast_;
            private Object dps_;
            private Object bps_;
            private Object dpsRate_;
            private int stockTemplate_;
            private AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_;
            private Object tenDayPrevClose_;
            private Object industryCounterId_;
            private Object industryName_;
            private Object stockName_;
            private Object twentyDayPrevClose_;
            private Object marketCap_;
            private PriceOuterClass.Price overnightPrice_;

            /**
             * Two storage modes exist: a plain list while no RepeatedFieldBuilderV3 has been
             * created, and the field builder once one exists. Every mutation must check which mode
             * is active, or edits land in the copy that is not read back.
             */
            public Builder addAskDepths(int index, DepthOuterClass.Depth.Builder builderForValue) {
                if (askDepthsBuilder_ == null) {
                    ensureAskDepthsIsMutable();
                    // The nested builder is built now, so later edits to builderForValue do not
                    // show up in this list. index follows List.add rules: 0 to size inclusive,
                    // otherwise IndexOutOfBoundsException.
                    askDepths_.add(index, builderForValue.build());
                    // Notifies the parent builder that this builder changed. The field-builder
                    // branch below has no such call here.
                    onChanged();
                } else {
                    askDepthsBuilder_.e(index, builderForValue.build());
                }
                return this;
            }

            public Builder addBidBrokers(int index, BrokerDepthOuterClass.BrokerDepth.Builder builderForValue) {
                if (bidBrokersBuilder_ == null) {
                    ensureBidBrokersIsMutable();
                    bidBrokers_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    bidBrokersBuilder_.e(index, builderForValue.build());
                }
                return this;
            }

            public Builder addBidDepths(int index, DepthOuterClass.Depth.Builder builderForValue) {
                if (bidDepthsBuilder_ == null) {
                    ensureBidDepthsIsMutable();
                    bidDepths_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    bidDepthsBuilder_.e(index, builderForValue.build());
                }
                return this;
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                // All four repeated fields start out sharing one immutable empty list. The
                // ensure...IsMutable calls must run before any add, or the add throws
                // UnsupportedOperationException.
                List list = Collections.EMPTY_LIST;
                bidDepths_ = list;
                askDepths_ = list;
                // String fields default to "" and message fields to null, which follows the proto3
                // convention that an unset scalar reads as its default value. The has... methods
                // apply only to the message fields ahPremium, overnightPrice and
                // periodBackwardAdjFactor.
                prevYearClose_ = "";
                bidBrokers_ = list;
                askBrokers_ = list;
                oneWeekPrevClose_ = "";
                oneMonthPrevClose_ = "";
                sixMonthPrevClose_ = "";
                oneYearPrevClose_ = "";
                threeYearPrevClose_ = "";
                ipoPrice_ = "";
                inflow_ = "";
                ahPremium_ = null;
                eps_ = "";
                epsTtm_ = "";
                epsForecast_ = "";
                dps_ = "";
                bps_ = "";
                dpsRate_ = "";
                // 0 is the first enum number of StockTemplate, so a fresh builder reports the
                // default template until one is set.
                stockTemplate_ = 0;
                periodBackwardAdjFactor_ = null;
                tenDayPrevClose_ = "";
                industryCounterId_ = "";
                industryName_ = "";
                stockName_ = "";
                twentyDayPrevClose_ = "";
                marketCap_ = "";
                overnightPrice_ = null;
                // Runs after every default is assigned, so any nested field builders it creates
                // start out wrapping the empty lists and null messages set above.
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Field parsedMessage = null;
                try {
                    // Parses the whole stream into a temporary message first and merges it only
                    // afterwards, so fields from the stream reach this builder in a single merge
                    // step.
                    parsedMessage = (Field) Field.parserInstance().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure the fields decoded before the error are kept: the partial
                    // message is taken from the exception so the finally block can still merge it.
                    // The caller still gets the exception.
                    parsedMessage = (Field) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream itself rather than from malformed bytes, so callers can tell
                    // I/O errors apart from bad data.
                    throw e.unwrapIOException();
                } finally {
                    // parsedMessage stays null only when parsing failed without an unfinished
                    // message. In that case nothing is merged and the builder is left as it was.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    /**
     * Read-only view shared by Field and Field.Builder, so code that only reads values can take
     * either one. Each String getter has a matching Bytes getter that returns the raw UTF-8 form
     * without decoding it.
     */
    public interface FieldOrBuilder extends
            MessageOrBuilder {
        /**
         * Returns a default instance rather than null when the field is unset. Use hasAhPremium to
         * tell unset apart from set-to-default. The same holds for overnightPrice and
         * periodBackwardAdjFactor.
         */
        AHPremiumOuterClass.AHPremium getAhPremium();

        AHPremiumOuterClass.AHPremiumOrBuilder getAhPremiumOrBuilder();

        long getAmount();

        BrokerDepthOuterClass.BrokerDepth getAskBrokers(int index);

        int getAskBrokersCount();

        List<BrokerDepthOuterClass.BrokerDepth> getAskBrokersList();

        BrokerDepthOuterClass.BrokerDepthOrBuilder getAskBrokersOrBuilder(int index);

        List<? extends BrokerDepthOuterClass.BrokerDepthOrBuilder> getAskBrokersOrBuilderList();

        DepthOuterClass.Depth getAskDepths(int index);

        int getAskDepthsCount();

        List<DepthOuterClass.Depth> getAskDepthsList();

        DepthOuterClass.DepthOrBuilder getAskDepthsOrBuilder(int index);

        List<? extends DepthOuterClass.DepthOrBuilder> getAskDepthsOrBuilderList();

        String getBalance();

        ByteString getBalanceBytes();

        BrokerDepthOuterClass.BrokerDepth getBidBrokers(int index);

        int getBidBrokersCount();

        List<BrokerDepthOuterClass.BrokerDepth> getBidBrokersList();

        BrokerDepthOuterClass.BrokerDepthOrBuilder getBidBrokersOrBuilder(int index);

        List<? extends BrokerDepthOuterClass.BrokerDepthOrBuilder> getBidBrokersOrBuilderList();

        DepthOuterClass.Depth getBidDepths(int index);

        int getBidDepthsCount();

        List<DepthOuterClass.Depth> getBidDepthsList();

        DepthOuterClass.DepthOrBuilder getBidDepthsOrBuilder(int index);

        List<? extends DepthOuterClass.DepthOrBuilder> getBidDepthsOrBuilderList();

        String getBps();

        ByteString getBpsBytes();

        long getCirculatingShares();

        String getDepthRate();

        ByteString getDepthRateBytes();

        String getDps();

        ByteString getDpsBytes();

        String getDpsRate();

        ByteString getDpsRateBytes();

        String getEps();

        ByteString getEpsBytes();

        String getEpsForecast();

        ByteString getEpsForecastBytes();

        String getEpsTtm();

        ByteString getEpsTtmBytes();

        long getFall();

        long getFiveMinutesRise();

        long getFlatline();

        String getHigh();

        ByteString getHighBytes();

        String getHighest();

        ByteString getHighestBytes();

        long getHkShares();

        String getIndustryCounterId();

        ByteString getIndustryCounterIdBytes();

        String getIndustryName();

        ByteString getIndustryNameBytes();

        String getInflow();

        ByteString getInflowBytes();

        String getIpoPrice();

        ByteString getIpoPriceBytes();

        String getLastDone();

        ByteString getLastDoneBytes();

        long getLastDoneTime();

        String getLimitDown();

        ByteString getLimitDownBytes();

        String getLimitUp();

        ByteString getLimitUpBytes();

        String getLow();

        ByteString getLowBytes();

        String getLowest();

        ByteString getLowestBytes();

        long getMarketAmount();

        String getMarketBalance();

        ByteString getMarketBalanceBytes();

        String getMarketCap();

        ByteString getMarketCapBytes();

        String getMarketHigh();

        ByteString getMarketHighBytes();

        String getMarketLow();

        ByteString getMarketLowBytes();

        String getMarketPrice();

        ByteString getMarketPriceBytes();

        long getMarketTimestamp();

        String getOneMonthPrevClose();

        ByteString getOneMonthPrevCloseBytes();

        String getOneWeekPrevClose();

        ByteString getOneWeekPrevCloseBytes();

        String getOneYearPrevClose();

        ByteString getOneYearPrevCloseBytes();

        String getOpen();

        ByteString getOpenBytes();

        PriceOuterClass.Price getOvernightPrice();

        PriceOuterClass.PriceOrBuilder getOvernightPriceOrBuilder();

        AdjFactorOuterClass.AdjFactor getPeriodBackwardAdjFactor();

        AdjFactorOuterClass.AdjFactorOrBuilder getPeriodBackwardAdjFactorOrBuilder();

        String getPretradingPrevClose();

        ByteString getPretradingPrevCloseBytes();

        String getPrevClose();

        ByteString getPrevCloseBytes();

        String getPrevYearClose();

        ByteString getPrevYearCloseBytes();

        long getRise();

        String getSixMonthPrevClose();

        ByteString getSixMonthPrevCloseBytes();

        String getStockName();

        ByteString getStockNameBytes();

        /**
         * May return an UNRECOGNIZED value when the wire number is not a known StockTemplate
         * constant. getStockTemplateValue keeps the raw number in that case.
         */
        StockTemplateOuterClass.StockTemplate getStockTemplate();

        int getStockTemplateValue();

        int getSubStatus();

        String getTenDayPrevClose();

        ByteString getTenDayPrevCloseBytes();

        String getThreeYearPrevClose();

        ByteString getThreeYearPrevCloseBytes();

        long getTimestamp();

        long getTotalShares();

        int getTradeStatus();

        String getTurnoverRate();

        ByteString getTurnoverRateBytes();

        String getTwentyDayPrevClose();

        ByteString getTwentyDayPrevCloseBytes();

        int getUnit();

        String getVolumeRate();

        ByteString getVolumeRateBytes();

        String getYearHigh();

        ByteString getYearHighBytes();

        String getYearLow();

        ByteString getYearLowBytes();

        boolean hasAhPremium();

        boolean hasOvernightPrice();

        boolean hasPeriodBackwardAdjFactor();
    }
}
