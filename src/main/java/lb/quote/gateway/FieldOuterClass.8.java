package lb.quote.gateway;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.util.Collections;
import java.util.List;

public final class FieldOuterClass {

    public static final class Field extends GeneratedMessageV3 implements FieldOrBuilder {
        private int bitField0_;
        private int tradeStatus_;
        private volatile Object lastDone_;
        private volatile Object open_;
        private volatile Object prevClose_;
        private volatile Object high_;
        private volatile Object low_;
        private long timestamp_;
        private long amount_;
        private volatile Object balance_;
        private long lastDoneTime_;
        private volatile Object yearHigh_;
        private volatile Object yearLow_;
        private volatile Object marketPrice_;
        private long marketTimestamp_;
        private long marketAmount_;
        private volatile Object marketBalance_;
        private volatile Object marketHigh_;
        private volatile Object marketLow_;
        private volatile Object pretradingPrevClose_;
        private volatile Object limitUp_;
        private volatile Object limitDown_;
        private volatile Object turnoverRate_;
        private volatile Object volumeRate_;
        private volatile Object depthRate_;
        private volatile Object lowest_;
        private volatile Object highest_;
        private List<DepthOuterClass.Depth> bidDepths_;
        private List<DepthOuterClass.Depth> askDepths_;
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
        private int unit_;
        private long rise_;
        private long fall_;
        private long flatline_;
        private AHPremiumOuterClass.AHPremium ahPremium_;
        private volatile Object eps_;
        private volatile Object epsTtm_;
        private volatile Object epsForecast_;
        private long totalShares_;
        private long circulatingShares_;
        private volatile Object dps_;
        private volatile Object bps_;
        private volatile Object dpsRate_;
        private long hkShares_;
        private int stockTemplate_;
        private AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_;
        private volatile Object tenDayPrevClose_;
        private long fiveMinutesRise_;
        private volatile Object industryCounterId_;
        private volatile Object industryName_;
        private volatile Object stockName_;
        private volatile Object twentyDayPrevClose_;
        private volatile Object marketCap_;
        private int subStatus_;
        private PriceOuterClass.Price overnightPrice_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FieldOrBuilder {
            private SingleFieldBuilderV3<AHPremiumOuterClass.AHPremium, AHPremiumOuterClass.AHPremium.Builder, AHPremiumOuterClass.AHPremiumOrBuilder> ahPremiumBuilder_;
            private long amount_;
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
            private long rise_;
            private Object yearLow_ = "";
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
             * Null is rejected up front because proto3 strings cannot be absent; use the clear
             * method to restore the empty default.
             */
            public Builder setYearLow(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.yearLow_ = value;
                onChanged();
                return this;
            }

            public Builder setYearLowBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8, since the field is a string; invalid input throws
                // here instead of failing later during serialization.
                Field.checkByteStringIsUtf8(value);
                // The field holds either a String or a ByteString; the other form is derived on
                // demand by the getters.
                this.yearLow_ = value;
                onChanged();
                return this;
            }

            private Builder() {
                // All four repeated fields start out sharing the same immutable empty list; the
                // ownership bits are clear, so the first add makes a private copy.
                List list = Collections.EMPTY_LIST;
                bidDepths_ = list;
                askDepths_ = list;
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
                // Message-typed fields start null, meaning unset; getters are expected to fall
                // back to the default instance.
                ahPremium_ = null;
                eps_ = "";
                epsTtm_ = "";
                epsForecast_ = "";
                dps_ = "";
                bps_ = "";
                dpsRate_ = "";
                stockTemplate_ = 0;
                periodBackwardAdjFactor_ = null;
                tenDayPrevClose_ = "";
                industryCounterId_ = "";
                industryName_ = "";
                stockName_ = "";
                twentyDayPrevClose_ = "";
                marketCap_ = "";
                overnightPrice_ = null;
                // Field builders are created eagerly only when the runtime forces it; otherwise
                // they are created lazily on first use.
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Field build() {
                // buildPartial never fails on missing fields; the initialization check here is
                // what turns an incomplete message into an exception.
                Field field = buildPartial();
                if (!field.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(field);
                }
                return field;
            }

            @Override
            public Field buildPartial() {
                Field field = new Field(this);
                Field.setTradeStatus(field, tradeStatus_);
                Field.setLastDone(field, lastDone_);
                Field.setOpen(field, open_);
                Field.setPrevClose(field, prevClose_);
                Field.setHigh(field, high_);
                Field.setLow(field, low_);
                Field.setTimestamp(field, timestamp_);
                Field.setAmount(field, amount_);
                Field.setBalance(field, balance_);
                Field.setLastDoneTime(field, lastDoneTime_);
                Field.setYearHigh(field, yearHigh_);
                Field.setYearLow(field, yearLow_);
                Field.setMarketPrice(field, marketPrice_);
                Field.setMarketTimestamp(field, marketTimestamp_);
                Field.setMarketAmount(field, marketAmount_);
                Field.setMarketBalance(field, marketBalance_);
                Field.setMarketHigh(field, marketHigh_);
                Field.setMarketLow(field, marketLow_);
                Field.setPretradingPrevClose(field, pretradingPrevClose_);
                Field.setLimitUp(field, limitUp_);
                Field.setLimitDown(field, limitDown_);
                Field.setTurnoverRate(field, turnoverRate_);
                Field.setVolumeRate(field, volumeRate_);
                Field.setDepthRate(field, depthRate_);
                Field.setLowest(field, lowest_);
                Field.setHighest(field, highest_);
                // Repeated lists held directly by the builder are frozen before the message takes them
                RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> bidDepthsBuilder_ = this.bidDepthsBuilder_;
                if (bidDepthsBuilder_ == null) {
                    // Bit 0x4000000 (decimal 67108864, bit 26) marks that bidDepths_ is a private
                    // mutable copy owned by this builder; only then is it wrapped unmodifiable, so
                    // later builder edits cannot reach the built message.
                    if ((bitField0_ & 0x4000000) == 67108864) {
                        bidDepths_ = Collections.unmodifiableList(bidDepths_);
                        // Clearing the ownership bit after handing the list off forces the next
                        // add to copy it first, because the message now shares this exact list.
                        bitField0_ &= 0xfbffffff;
                    }
                    Field.setBidDepths(field, bidDepths_);
                } else {
                    Field.setBidDepths(field, bidDepthsBuilder_.build());
                }
                RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> askDepthsBuilder_ = this.askDepthsBuilder_;
                if (askDepthsBuilder_ == null) {
                    // Same ownership rule for askDepths_, tracked by bit 0x8000000 (decimal
                    // 134217728, bit 27); the mask 0xf7ffffff is its complement.
                    if ((bitField0_ & 0x8000000) == 134217728) {
                        askDepths_ = Collections.unmodifiableList(askDepths_);
                        bitField0_ &= 0xf7ffffff;
                    }
                    Field.setAskDepths(field, askDepths_);
                } else {
                    Field.setAskDepths(field, askDepthsBuilder_.build());
                }
                Field.setPrevYearClose(field, prevYearClose_);
                RepeatedFieldBuilderV3<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> bidBrokersBuilder_ = this.bidBrokersBuilder_;
                if (bidBrokersBuilder_ == null) {
                    // bidBrokers_ uses bit 0x20000000 (decimal 536870912, bit 29); bit 28 is not
                    // touched in this method.
                    if ((bitField0_ & 0x20000000) == 536870912) {
                        bidBrokers_ = Collections.unmodifiableList(bidBrokers_);
                        bitField0_ &= 0xdfffffff;
                    }
                    Field.setBidBrokers(field, bidBrokers_);
                } else {
                    Field.setBidBrokers(field, bidBrokersBuilder_.build());
                }
                RepeatedFieldBuilderV3<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> askBrokersBuilder_ = this.askBrokersBuilder_;
                if (askBrokersBuilder_ == null) {
                    // askBrokers_ uses bit 0x40000000 (decimal 1073741824, bit 30); each mask
                    // cleared below is the exact complement of the bit tested here.
                    if ((bitField0_ & 0x40000000) == 1073741824) {
                        askBrokers_ = Collections.unmodifiableList(askBrokers_);
                        bitField0_ &= 0xbfffffff;
                    }
                    Field.setAskBrokers(field, askBrokers_);
                } else {
                    Field.setAskBrokers(field, askBrokersBuilder_.build());
                }
                Field.setOneWeekPrevClose(field, oneWeekPrevClose_);
                Field.setOneMonthPrevClose(field, oneMonthPrevClose_);
                Field.setSixMonthPrevClose(field, sixMonthPrevClose_);
                Field.setOneYearPrevClose(field, oneYearPrevClose_);
                Field.setThreeYearPrevClose(field, threeYearPrevClose_);
                Field.setIpoPrice(field, ipoPrice_);
                Field.setInflow(field, inflow_);
                Field.setUnit(field, unit_);
                Field.setRise(field, rise_);
                Field.setFall(field, fall_);
                Field.setFlatline(field, flatline_);
                SingleFieldBuilderV3<AHPremiumOuterClass.AHPremium, AHPremiumOuterClass.AHPremium.Builder, AHPremiumOuterClass.AHPremiumOrBuilder> ahPremiumBuilder_ = this.ahPremiumBuilder_;
                if (ahPremiumBuilder_ == null) {
                    Field.setAhPremium(field, ahPremium_);
                } else {
                    Field.setAhPremium(field, ahPremiumBuilder_.build());
                }
                Field.setEps(field, eps_);
                Field.setEpsTtm(field, epsTtm_);
                Field.setEpsForecast(field, epsForecast_);
                Field.setTotalShares(field, totalShares_);
                Field.setCirculatingShares(field, circulatingShares_);
                Field.setDps(field, dps_);
                Field.setBps(field, bps_);
                Field.setDpsRate(field, dpsRate_);
                Field.setHkShares(field, hkShares_);
                Field.setStockTemplate(field, stockTemplate_);
                SingleFieldBuilderV3<AdjFactorOuterClass.AdjFactor, AdjFactorOuterClass.AdjFactor.Builder, AdjFactorOuterClass.AdjFactorOrBuilder> periodBackwardAdjFactorBuilder_ = this.periodBackwardAdjFactorBuilder_;
                if (periodBackwardAdjFactorBuilder_ == null) {
                    Field.setPeriodBackwardAdjFactor(field, periodBackwardAdjFactor_);
                } else {
                    Field.setPeriodBackwardAdjFactor(field, periodBackwardAdjFactorBuilder_.build());
                }
                Field.setTenDayPrevClose(field, tenDayPrevClose_);
                Field.setFiveMinutesRise(field, fiveMinutesRise_);
                Field.setIndustryCounterId(field, industryCounterId_);
                Field.setIndustryName(field, industryName_);
                Field.setStockName(field, stockName_);
                Field.setTwentyDayPrevClose(field, twentyDayPrevClose_);
                Field.setMarketCap(field, marketCap_);
                Field.setSubStatus(field, subStatus_);
                SingleFieldBuilderV3<PriceOuterClass.Price, PriceOuterClass.Price.Builder, PriceOuterClass.PriceOrBuilder> overnightPriceBuilder_ = this.overnightPriceBuilder_;
                if (overnightPriceBuilder_ == null) {
                    Field.setOvernightPrice(field, overnightPrice_);
                } else {
                    Field.setOvernightPrice(field, overnightPriceBuilder_.build());
                }
                // Presence bits on the built message are forced to zero, so no field is reported
                // as explicitly set regardless of what the builder held.
                Field.setBitField0(field, 0);
                Field.setBitField1(field, 0);
                // Signals that the builder's state has been handed to a message, so later edits
                // notify parents through onChanged.
                onBuilt();
                return field;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Field getDefaultInstanceForType() {
                return Field.getDefaultInstance();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Unknown fields are stored with proto3 semantics instead of the proto2 handling
                // in the plain setter.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Inserts an empty element at index and returns its builder; edits through that
             * builder show up in the list without re-adding it. The index must be within 0..size,
             * or the insert throws.
             */
            public BrokerDepthOuterClass.BrokerDepth.Builder addAskBrokersBuilder(int index) {
                return (BrokerDepthOuterClass.BrokerDepth.Builder) getAskBrokersFieldBuilder()
                        .addBuilder(index, BrokerDepthOuterClass.BrokerDepth.getDefaultInstance());
            }

            public DepthOuterClass.Depth.Builder addAskDepthsBuilder(int index) {
                return (DepthOuterClass.Depth.Builder) getAskDepthsFieldBuilder()
                        .addBuilder(index, DepthOuterClass.Depth.getDefaultInstance());
            }

            public BrokerDepthOuterClass.BrokerDepth.Builder addBidBrokersBuilder(int index) {
                return (BrokerDepthOuterClass.BrokerDepth.Builder) getBidBrokersFieldBuilder()
                        .addBuilder(index, BrokerDepthOuterClass.BrokerDepth.getDefaultInstance());
            }

            public DepthOuterClass.Depth.Builder addBidDepthsBuilder(int index) {
                return (DepthOuterClass.Depth.Builder) getBidDepthsFieldBuilder()
                        .addBuilder(index, DepthOuterClass.Depth.getDefaultInstance());
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Message.Builder clone() {
                // Returns a builder with a copy of the current state; editing the clone leaves
                // this builder unchanged.
                return cloneBuilder();
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder clear() {
                // The superclass clear resets unknown fields; every field below is then returned
                // to its proto3 default: 0 for numbers, empty string for text, null for messages.
                super.clear();
                tradeStatus_ = 0;
                lastDone_ = "";
                open_ = "";
                prevClose_ = "";
                high_ = "";
                low_ = "";
                timestamp_ = 0L;
                amount_ = 0L;
                balance_ = "";
                lastDoneTime_ = 0L;
                yearHigh_ = "";
                yearLow_ = "";
                marketPrice_ = "";
                marketTimestamp_ = 0L;
                marketAmount_ = 0L;
                marketBalance_ = "";
                marketHigh_ = "";
                marketLow_ = "";
                pretradingPrevClose_ = "";
                limitUp_ = "";
                limitDown_ = "";
                turnoverRate_ = "";
                volumeRate_ = "";
                depthRate_ = "";
                lowest_ = "";
                highest_ = "";
                RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> bidDepthsBuilder_ = this.bidDepthsBuilder_;
                if (bidDepthsBuilder_ == null) {
                    // Resetting to the shared empty list is only valid together with clearing the
                    // ownership bit, so the next add copies instead of mutating the shared
                    // constant.
                    bidDepths_ = Collections.EMPTY_LIST;
                    bitField0_ &= 0xfbffffff;
                } else {
                    // With a field builder in place, the builder is emptied in place rather than
                    // dropped, so previously returned element builders stay detached from it.
                    bidDepthsBuilder_.clear();
                }
                RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> askDepthsBuilder_ = this.askDepthsBuilder_;
                if (askDepthsBuilder_ == null) {
                    askDepths_ = Collections.EMPTY_LIST;
                    bitField0_ &= 0xf7ffffff;
                } else {
                    askDepthsBuilder_.clear();
                }
                prevYearClose_ = "";
                RepeatedFieldBuilderV3<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> bidBrokersBuilder_ = this.bidBrokersBuilder_;
                if (bidBrokersBuilder_ == null) {
                    bidBrokers_ = Collections.EMPTY_LIST;
                    bitField0_ &= 0xdfffffff;
                } else {
                    bidBrokersBuilder_.clear();
                }
                RepeatedFieldBuilderV3<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> askBrokersBuilder_ = this.askBrokersBuilder_;
                if (askBrokersBuilder_ == null) {
                    askBrokers_ = Collections.EMPTY_LIST;
                    bitField0_ &= 0xbfffffff;
                } else {
                    askBrokersBuilder_.clear();
                }
                oneWeekPrevClose_ = "";
                oneMonthPrevClose_ = "";
                sixMonthPrevClose_ = "";
                oneYearPrevClose_ = "";
                threeYearPrevClose_ = "";
                ipoPrice_ = "";
                inflow_ = "";
                unit_ = 0;
                rise_ = 0L;
                fall_ = 0L;
                flatline_ = 0L;
                // Both branches null the value; the else branch also drops the nested builder so a
                // later get starts from the default instance rather than stale edits.
                if (ahPremiumBuilder_ == null) {
                    ahPremium_ = null;
                } else {
                    ahPremium_ = null;
                    ahPremiumBuilder_ = null;
                }
                eps_ = "";
                epsTtm_ = "";
                epsForecast_ = "";
                totalShares_ = 0L;
                circulatingShares_ = 0L;
                dps_ = "";
                bps_ = "";
                dpsRate_ = "";
                hkShares_ = 0L;
                stockTemplate_ = 0;
                // Same reset rule as ahPremium: value and any nested builder are both discarded.
                if (periodBackwardAdjFactorBuilder_ == null) {
                    periodBackwardAdjFactor_ = null;
                } else {
                    periodBackwardAdjFactor_ = null;
                    periodBackwardAdjFactorBuilder_ = null;
                }
                tenDayPrevClose_ = "";
                fiveMinutesRise_ = 0L;
                industryCounterId_ = "";
                industryName_ = "";
                stockName_ = "";
                twentyDayPrevClose_ = "";
                marketCap_ = "";
                subStatus_ = 0;
                // Early return keeps the two branches equivalent except for discarding the nested
                // builder.
                if (overnightPriceBuilder_ == null) {
                    overnightPrice_ = null;
                    return this;
                }
                overnightPrice_ = null;
                overnightPriceBuilder_ = null;
                return this;
            }

            public Builder setAhPremium(AHPremiumOuterClass.AHPremium.Builder builder) {
                SingleFieldBuilderV3<AHPremiumOuterClass.AHPremium, AHPremiumOuterClass.AHPremium.Builder, AHPremiumOuterClass.AHPremiumOrBuilder> ahPremiumBuilder_ = this.ahPremiumBuilder_;
                if (ahPremiumBuilder_ == null) {
                    // The passed builder is built right away, so later changes to it do not affect
                    // this field.
                    ahPremium_ = builder.build();
                    onChanged();
                    return this;
                }
                // When a nested field builder exists, it receives the new value and does its own
                // change notification.
                ahPremiumBuilder_.setMessage(builder.build());
                return this;
            }

            public Builder setOvernightPrice(PriceOuterClass.Price.Builder builder) {
                SingleFieldBuilderV3<PriceOuterClass.Price, PriceOuterClass.Price.Builder, PriceOuterClass.PriceOrBuilder> overnightPriceBuilder_ = this.overnightPriceBuilder_;
                if (overnightPriceBuilder_ == null) {
                    overnightPrice_ = builder.build();
                    onChanged();
                    return this;
                }
                overnightPriceBuilder_.setMessage(builder.build());
                return this;
            }

            public Builder setPeriodBackwardAdjFactor(AdjFactorOuterClass.AdjFactor.Builder builder) {
                SingleFieldBuilderV3<AdjFactorOuterClass.AdjFactor, AdjFactorOuterClass.AdjFactor.Builder, AdjFactorOuterClass.AdjFactorOrBuilder> periodBackwardAdjFactorBuilder_ = this.periodBackwardAdjFactorBuilder_;
                if (periodBackwardAdjFactorBuilder_ == null) {
                    periodBackwardAdjFactor_ = builder.build();
                    onChanged();
                    return this;
                }
                periodBackwardAdjFactorBuilder_.setMessage(builder.build());
                return this;
            }

            public Builder addAskBrokers(int index, BrokerDepthOuterClass.BrokerDepth depth) {
                RepeatedFieldBuilderV3<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> askBrokersBuilder_ = this.askBrokersBuilder_;
                if (askBrokersBuilder_ == null) {
                    // Null is only checked on the plain-list path; with a field builder, the null
                    // check is left to addMessage.
                    if (depth == null) {
                        throw new NullPointerException();
                    }
                    // Copies the list first when it is still shared, so the insert never modifies
                    // a list already given to a built message.
                    ensureAskBrokersIsMutable();
                    // Positional insert: index must be in 0..size or List.add throws
                    // IndexOutOfBoundsException.
                    askBrokers_.add(index, depth);
                    onChanged();
                    return this;
                }
                // This path does not call onChanged here; the field builder raises the change
                // notification itself.
                askBrokersBuilder_.addMessage(index, depth);
                return this;
            }

            public Builder addAskDepths(int index, DepthOuterClass.Depth depth) {
                RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> askDepthsBuilder_ = this.askDepthsBuilder_;
                if (askDepthsBuilder_ == null) {
                    if (depth == null) {
                        throw new NullPointerException();
                    }
                    // Copies the list first when it is still shared, under the same rule as
                    // askBrokers.
                    ensureAskDepthsIsMutable();
                    askDepths_.add(index, depth);
                    onChanged();
                    return this;
                }
                askDepthsBuilder_.addMessage(index, depth);
                return this;
            }
        }

    }

}
