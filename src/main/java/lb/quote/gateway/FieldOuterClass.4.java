package lb.quote.gateway;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.Collections;
import java.util.List;

public final class FieldOuterClass {

    /**
     * Immutable quote snapshot for one security. String-like values are stored as Object so each
     * can hold either a String or its encoded ByteString. The conversion between the two is cached
     * back into the field lazily. That is why these fields are volatile while the numeric ones are
     * not.
     */
    public static final class Field extends
            GeneratedMessageV3 implements FieldOrBuilder {
        /**
         * Bit flags used during parsing and building. In the Builder, the list bits record whether
         * the list is a private copy that this builder may mutate.
         */
        private int bitField0_;
        private volatile Object lastDone_;
        private volatile Object open_;
        private volatile Object prevClose_;
        private volatile Object high_;
        private volatile Object low_;
        private long amount_;
        private volatile Object balance_;
        private long lastDoneTime_;
        private volatile Object marketPrice_;
        private long marketTimestamp_;
        private long marketAmount_;
        private volatile Object marketBalance_;
        private volatile Object marketHigh_;
        private volatile Object marketLow_;
        private volatile Object pretradingPrevClose_;
        private volatile Object limitUp_;
        private volatile Object limitDown_;
        private volatile Object depthRate_;
        private volatile Object lowest_;
        private volatile Object highest_;
        /**
         * Repeated fields are never null once built. An absent list is an empty, unmodifiable
         * list.
         */
        private List<DepthOuterClass.Depth> bidDepths_;
        private List<DepthOuterClass.Depth> askDepths_;
        private List<BrokerDepthOuterClass.BrokerDepth> bidBrokers_;
        private List<BrokerDepthOuterClass.BrokerDepth> askBrokers_;
        private volatile Object oneWeekPrevClose_;
        private volatile Object oneMonthPrevClose_;
        private volatile Object oneYearPrevClose_;
        private volatile Object ipoPrice_;
        private volatile Object inflow_;
        private long fall_;
        private long flatline_;
        private volatile Object eps_;
        private volatile Object epsTtm_;
        private volatile Object epsForecast_;
        private long circulatingShares_;
        private volatile Object dps_;
        private volatile Object bps_;
        private volatile Object dpsRate_;
        private long hkShares_;
        private long fiveMinutesRise_;
        private volatile Object industryCounterId_;
        private volatile Object industryName_;
        private volatile Object marketCap_;
        /**
         * Null here means the message field is unset. The getters return the type's default
         * instance instead.
         */
        private PriceOuterClass.Price overnightPrice_;
        private AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_;
        private AHPremiumOuterClass.AHPremium ahPremium_;

        /**
         * Mutable builder for Field. Each message and repeated field works in one of two modes. In
         * the first, the plain field holds the value directly. In the second, a lazily created
         * field builder owns it and the plain field is ignored. Every accessor checks which mode
         * is active before touching either.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements FieldOrBuilder {
            /**
             * Null until a nested builder is requested. After that, ahPremium_ is no longer read
             * by the getter.
             */
            private SingleFieldBuilderV3<AHPremiumOuterClass.AHPremium, AHPremiumOuterClass.AHPremium.Builder, AHPremiumOuterClass.AHPremiumOrBuilder> ahPremiumBuilder_;
            private long amount_;
            /**
             * Once created, the repeated field builders own the list contents and the matching
             * list fields go stale. They are not used again while the builder exists.
             */
            private RepeatedFieldBuilderV3<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> askBrokersBuilder_;
            private RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> askDepthsBuilder_;
            private RepeatedFieldBuilderV3<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> bidBrokersBuilder_;
            private RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> bidDepthsBuilder_;
            private int bitField0_;
            private long circulatingShares_;
            private long fall_;
            private long fiveMinutesRise_;
            private long flatline_;
            private long hkShares_;
            private long lastDoneTime_;
            private long marketAmount_;
            private long marketTimestamp_;
            private SingleFieldBuilderV3<PriceOuterClass.Price, PriceOuterClass.Price.Builder, PriceOuterClass.PriceOrBuilder> overnightPriceBuilder_;
            private SingleFieldBuilderV3<AdjFactorOuterClass.AdjFactor, AdjFactorOuterClass.AdjFactor.Builder, AdjFactorOuterClass.AdjFactorOrBuilder> periodBackwardAdjFactorBuilder_;
            /**
             * String fields start as the empty string, the proto3 default, so getters never see
             * null before a setter runs.
             */
            private Object lastDone_ = "";
            private Object open_ = "";
            private Object high_ = "";
            private Object low_ = "";
            private Object balance_ = "";
            private Object marketPrice_ = "";
            private Object marketBalance_ = "";
            private Object marketHigh_ = "";
            private Object marketLow_ = "";
            private Object pretradingPrevClose_ = "";
            private Object limitUp_ = "";
            private Object limitDown_ = "";
            private Object depthRate_ = "";
            private Object lowest_ = "";
            private Object highest_ = "";
            /**
             * Shares a single list with the source until the builder takes a private copy. The
             * bitField0_ bit for this list tells the two cases apart.
             */
            private List<DepthOuterClass.Depth> bidDepths_;
            private List<DepthOuterClass.Depth> askDepths_;
            private List<BrokerDepthOuterClass.BrokerDepth> bidBrokers_;
            private List<BrokerDepthOuterClass.BrokerDepth> askBrokers_;
            private Object oneWeekPrevClose_;
            private Object oneMonthPrevClose_;
            private Object oneYearPrevClose_;
            private Object ipoPrice_;
            private Object inflow_;
            private AHPremiumOuterClass.AHPremium ahPremium_;
            private Object eps_;
            private Object epsTtm_;
            private Object epsForecast_;
            private Object dps_;
            private Object bps_;
            private Object dpsRate_;
            private AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_;
            private Object industryCounterId_;
            private Object industryName_;
            private Object marketCap_;
            private PriceOuterClass.Price overnightPrice_;

            /**
             * Appends every element in order. AbstractMessageLite.Builder.addAll throws
             * NullPointerException if any element is null. The list is copied into a private
             * mutable list first so the shared source is never modified.
             */
            public Builder addAllAskBrokers(Iterable<? extends BrokerDepthOuterClass.BrokerDepth> values) {
                if (askBrokersBuilder_ == null) {
                    ensureAskBrokersIsMutable();
                    // The list must already be private and mutable here, which the ensure call
                    // just before guarantees. Appending to a shared or immutable list would change
                    // another message or throw.
                    AbstractMessageLite.Builder.addAll(values, askBrokers_);
                    // Notifies any parent builder that this message changed, so cached built
                    // parents are invalidated.
                    onChanged();
                } else {
                    // In builder mode the field builder owns the elements and sends its own change
                    // notifications, so no onChanged call is needed here.
                    askBrokersBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder addAllAskDepths(Iterable<? extends DepthOuterClass.Depth> values) {
                if (askDepthsBuilder_ == null) {
                    ensureAskDepthsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, askDepths_);
                    onChanged();
                } else {
                    askDepthsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder addAllBidBrokers(Iterable<? extends BrokerDepthOuterClass.BrokerDepth> values) {
                if (bidBrokersBuilder_ == null) {
                    ensureBidBrokersIsMutable();
                    AbstractMessageLite.Builder.addAll(values, bidBrokers_);
                    onChanged();
                } else {
                    bidBrokersBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder addAllBidDepths(Iterable<? extends DepthOuterClass.Depth> values) {
                if (bidDepthsBuilder_ == null) {
                    ensureBidDepthsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, bidDepths_);
                    onChanged();
                } else {
                    bidDepthsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Null is rejected explicitly only in list mode. In builder mode,
             * RepeatedFieldBuilderV3.addMessage does its own null check. Either way, a null
             * argument never enters the list.
             */
            public Builder addAskBrokers(BrokerDepthOuterClass.BrokerDepth value) {
                if (askBrokersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAskBrokersIsMutable();
                    askBrokers_.add(value);
                    onChanged();
                } else {
                    askBrokersBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Appends a default BrokerDepth and returns its builder for in-place editing. Calling
             * this switches the field permanently into builder mode for this Builder, so the plain
             * askBrokers_ list is no longer consulted.
             */
            public BrokerDepthOuterClass.BrokerDepth.Builder addAskBrokersBuilder() {
                return getAskBrokersFieldBuilder().addBuilder(BrokerDepthOuterClass.BrokerDepth.getDefaultInstance());
            }

            public Builder addAskDepths(DepthOuterClass.Depth value) {
                if (askDepthsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAskDepthsIsMutable();
                    askDepths_.add(value);
                    onChanged();
                } else {
                    askDepthsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Same as addAskBrokersBuilder, but for ask depths. It forces builder mode for
             * askDepths.
             */
            public DepthOuterClass.Depth.Builder addAskDepthsBuilder() {
                return getAskDepthsFieldBuilder().addBuilder(DepthOuterClass.Depth.getDefaultInstance());
            }

            public Builder addBidBrokers(BrokerDepthOuterClass.BrokerDepth value) {
                if (bidBrokersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBidBrokersIsMutable();
                    bidBrokers_.add(value);
                    onChanged();
                } else {
                    bidBrokersBuilder_.addMessage(value);
                }
                return this;
            }

            public BrokerDepthOuterClass.BrokerDepth.Builder addBidBrokersBuilder() {
                return getBidBrokersFieldBuilder().addBuilder(BrokerDepthOuterClass.BrokerDepth.getDefaultInstance());
            }

            public Builder addBidDepths(DepthOuterClass.Depth value) {
                if (bidDepthsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBidDepthsIsMutable();
                    bidDepths_.add(value);
                    onChanged();
                } else {
                    bidDepthsBuilder_.addMessage(value);
                }
                return this;
            }

            public DepthOuterClass.Depth.Builder addBidDepthsBuilder() {
                return getBidDepthsFieldBuilder().addBuilder(DepthOuterClass.Depth.getDefaultInstance());
            }

            /**
             * In direct mode only the stored value is dropped. In builder mode the nested builder
             * is discarded too, so the getter falls back to the default instance. Any AHPremium
             * builder obtained earlier becomes detached: later edits to it no longer reach this
             * message.
             */
            public Builder clearAhPremium() {
                if (ahPremiumBuilder_ == null) {
                    ahPremium_ = null;
                    onChanged();
                } else {
                    ahPremium_ = null;
                    ahPremiumBuilder_ = null;
                }
                return this;
            }

            /**
             * Zero is the proto3 default for int64. After clearing, the field is indistinguishable
             * from never having been set and is omitted when serialized.
             */
            public Builder clearAmount() {
                amount_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Replaces the list with the shared immutable empty list and clears bit 30 (0xbfffffff
             * = all bits except 1 << 30). With the bit cleared, the list is treated as not owned,
             * so the next add copies it into a fresh mutable list. If the bit stayed set, the next
             * add would try to mutate the immutable empty list and throw
             * UnsupportedOperationException.
             */
            public Builder clearAskBrokers() {
                if (askBrokersBuilder_ == null) {
                    askBrokers_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & 0xbfffffff);
                    onChanged();
                } else {
                    // The field builder empties its own list and keeps its bookkeeping. Existing
                    // element builders obtained before the clear no longer affect this message.
                    askBrokersBuilder_.clear();
                }
                return this;
            }

            /**
             * Clears bit 27 (0xf7ffffff masks out 1 << 27) together with resetting to the
             * immutable empty list, for the same ownership reason as clearAskBrokers.
             */
            public Builder clearAskDepths() {
                if (askDepthsBuilder_ == null) {
                    askDepths_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & 0xf7ffffff);
                    onChanged();
                } else {
                    askDepthsBuilder_.clear();
                }
                return this;
            }

            /**
             * Resets to the value in the default instance rather than a literal, so the cleared
             * value always matches what an unset field reads as.
             */
            public Builder clearBalance() {
                balance_ = Field.getDefaultInstance().getBalance();
                onChanged();
                return this;
            }

            /**
             * Clears bit 29 (0xdfffffff masks out 1 << 29), marking bidBrokers_ as not owned after
             * it is reset to the immutable empty list.
             */
            public Builder clearBidBrokers() {
                if (bidBrokersBuilder_ == null) {
                    bidBrokers_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & 0xdfffffff);
                    onChanged();
                } else {
                    bidBrokersBuilder_.clear();
                }
                return this;
            }

            /**
             * Clears bit 26 (0xfbffffff masks out 1 << 26), marking bidDepths_ as not owned after
             * it is reset to the immutable empty list.
             */
            public Builder clearBidDepths() {
                if (bidDepthsBuilder_ == null) {
                    bidDepths_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & 0xfbffffff);
                    onChanged();
                } else {
                    bidDepthsBuilder_.clear();
                }
                return this;
            }

            public Builder clearBps() {
                bps_ = Field.getDefaultInstance().getBps();
                onChanged();
                return this;
            }

            public Builder clearCirculatingShares() {
                circulatingShares_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearDepthRate() {
                depthRate_ = Field.getDefaultInstance().getDepthRate();
                onChanged();
                return this;
            }

            public Builder clearDps() {
                dps_ = Field.getDefaultInstance().getDps();
                onChanged();
                return this;
            }

            public Builder clearDpsRate() {
                dpsRate_ = Field.getDefaultInstance().getDpsRate();
                onChanged();
                return this;
            }

            public Builder clearEps() {
                eps_ = Field.getDefaultInstance().getEps();
                onChanged();
                return this;
            }

            public Builder clearEpsForecast() {
                epsForecast_ = Field.getDefaultInstance().getEpsForecast();
                onChanged();
                return this;
            }

            public Builder clearEpsTtm() {
                epsTtm_ = Field.getDefaultInstance().getEpsTtm();
                onChanged();
                return this;
            }

            public Builder clearFall() {
                fall_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearFiveMinutesRise() {
                fiveMinutesRise_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearFlatline() {
                flatline_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearHigh() {
                high_ = Field.getDefaultInstance().getHigh();
                onChanged();
                return this;
            }

            public Builder clearHighest() {
                highest_ = Field.getDefaultInstance().getHighest();
                onChanged();
                return this;
            }

            public Builder clearHkShares() {
                hkShares_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearIndustryCounterId() {
                industryCounterId_ = Field.getDefaultInstance().getIndustryCounterId();
                onChanged();
                return this;
            }

            public Builder clearIndustryName() {
                industryName_ = Field.getDefaultInstance().getIndustryName();
                onChanged();
                return this;
            }

            public Builder clearInflow() {
                inflow_ = Field.getDefaultInstance().getInflow();
                onChanged();
                return this;
            }

            public Builder clearIpoPrice() {
                ipoPrice_ = Field.getDefaultInstance().getIpoPrice();
                onChanged();
                return this;
            }

            public Builder clearLastDone() {
                lastDone_ = Field.getDefaultInstance().getLastDone();
                onChanged();
                return this;
            }

            public Builder clearLastDoneTime() {
                lastDoneTime_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearLimitDown() {
                limitDown_ = Field.getDefaultInstance().getLimitDown();
                onChanged();
                return this;
            }

            public Builder clearLimitUp() {
                limitUp_ = Field.getDefaultInstance().getLimitUp();
                onChanged();
                return this;
            }

            public Builder clearLow() {
                low_ = Field.getDefaultInstance().getLow();
                onChanged();
                return this;
            }

            public Builder clearLowest() {
                lowest_ = Field.getDefaultInstance().getLowest();
                onChanged();
                return this;
            }

            public Builder clearMarketAmount() {
                marketAmount_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearMarketBalance() {
                marketBalance_ = Field.getDefaultInstance().getMarketBalance();
                onChanged();
                return this;
            }

            public Builder clearMarketCap() {
                marketCap_ = Field.getDefaultInstance().getMarketCap();
                onChanged();
                return this;
            }

            public Builder clearMarketHigh() {
                marketHigh_ = Field.getDefaultInstance().getMarketHigh();
                onChanged();
                return this;
            }

            public Builder clearMarketLow() {
                marketLow_ = Field.getDefaultInstance().getMarketLow();
                onChanged();
                return this;
            }

            public Builder clearMarketPrice() {
                marketPrice_ = Field.getDefaultInstance().getMarketPrice();
                onChanged();
                return this;
            }

            public Builder clearMarketTimestamp() {
                marketTimestamp_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearOneMonthPrevClose() {
                oneMonthPrevClose_ = Field.getDefaultInstance().getOneMonthPrevClose();
                onChanged();
                return this;
            }

            public Builder clearOneWeekPrevClose() {
                oneWeekPrevClose_ = Field.getDefaultInstance().getOneWeekPrevClose();
                onChanged();
                return this;
            }

            public Builder clearOneYearPrevClose() {
                oneYearPrevClose_ = Field.getDefaultInstance().getOneYearPrevClose();
                onChanged();
                return this;
            }

            public Builder clearOpen() {
                open_ = Field.getDefaultInstance().getOpen();
                onChanged();
                return this;
            }

            /**
             * Same two-mode reset as clearAhPremium. Afterwards getOvernightPrice returns the
             * default Price, and previously returned nested builders are detached.
             */
            public Builder clearOvernightPrice() {
                if (overnightPriceBuilder_ == null) {
                    overnightPrice_ = null;
                    onChanged();
                } else {
                    overnightPrice_ = null;
                    overnightPriceBuilder_ = null;
                }
                return this;
            }

            /**
             * Same two-mode reset as clearAhPremium, applied to the backward adjustment factor.
             */
            public Builder clearPeriodBackwardAdjFactor() {
                if (periodBackwardAdjFactorBuilder_ == null) {
                    periodBackwardAdjFactor_ = null;
                    onChanged();
                } else {
                    periodBackwardAdjFactor_ = null;
                    periodBackwardAdjFactorBuilder_ = null;
                }
                return this;
            }

            public Builder clearPretradingPrevClose() {
                pretradingPrevClose_ = Field.getDefaultInstance().getPretradingPrevClose();
                onChanged();
                return this;
            }

            public Builder clearPrevClose() {
                prevClose_ = Field.getDefaultInstance().getPrevClose();
                onChanged();
                return this;
            }

            public Builder clearPrevYearClose() {
                prevYearClose_ = Field.getDefaultInstance().getPrevYearClose();
                onChanged();
                return this;
            }

            public Builder clearRise() {
                rise_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearSixMonthPrevClose() {
                sixMonthPrevClose_ = Field.getDefaultInstance().getSixMonthPrevClose();
                onChanged();
                return this;
            }

            public Builder clearStockName() {
                stockName_ = Field.getDefaultInstance().getStockName();
                onChanged();
                return this;
            }

            /**
             * Resets the numeric value to 0, the proto3 default, which is also the first declared
             * value if this field is an enum.
             */
            public Builder clearStockTemplate() {
                stockTemplate_ = 0;
                onChanged();
                return this;
            }

            public Builder clearSubStatus() {
                subStatus_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTenDayPrevClose() {
                tenDayPrevClose_ = Field.getDefaultInstance().getTenDayPrevClose();
                onChanged();
                return this;
            }

            public Builder clearThreeYearPrevClose() {
                threeYearPrevClose_ = Field.getDefaultInstance().getThreeYearPrevClose();
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearTotalShares() {
                totalShares_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearTradeStatus() {
                tradeStatus_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTurnoverRate() {
                turnoverRate_ = Field.getDefaultInstance().getTurnoverRate();
                onChanged();
                return this;
            }

            public Builder clearTwentyDayPrevClose() {
                twentyDayPrevClose_ = Field.getDefaultInstance().getTwentyDayPrevClose();
                onChanged();
                return this;
            }

            public Builder clearUnit() {
                unit_ = 0;
                onChanged();
                return this;
            }

            public Builder clearVolumeRate() {
                volumeRate_ = Field.getDefaultInstance().getVolumeRate();
                onChanged();
                return this;
            }

            public Builder clearYearHigh() {
                yearHigh_ = Field.getDefaultInstance().getYearHigh();
                onChanged();
                return this;
            }

            public Builder clearYearLow() {
                yearLow_ = Field.getDefaultInstance().getYearLow();
                onChanged();
                return this;
            }

            /**
             * Never returns null. An unset field yields AHPremium's default instance, so a caller
             * cannot use the result to tell unset from set-to-default. In builder mode the nested
             * builder builds the current message instead.
             */
            @Override
            public AHPremiumOuterClass.AHPremium getAhPremium() {
                if (ahPremiumBuilder_ == null) {
                    return ahPremium_ == null ? AHPremiumOuterClass.AHPremium.getDefaultInstance() :
                                                        ahPremium_;
                } else {
                    // This builds from the nested builder's current state, so it reflects edits
                    // made through the builder returned earlier.
                    return ahPremiumBuilder_.getMessage();
                }
            }
        }
    }
}
