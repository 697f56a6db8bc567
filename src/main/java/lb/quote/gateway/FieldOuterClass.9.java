package lb.quote.gateway;

import com.google.protobuf.a4_2;
import com.google.protobuf.r1;
import com.google.protobuf.r2_2;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder class for the Field message and its Builder.
 */
public final class FieldOuterClass {
    /**
     * One quote snapshot. String values are held as Object so each can hold either a String or its
     * encoded form. The four depth and broker lists are repeated fields.
     */
    public static final class Field extends r1 implements FieldOrBuilder {
        /**
         * Bit flags for the repeated lists. mergeFrom clears bits 26, 27, 29 and 30 when it adopts
         * another message's list.
         */
        private int bitField0_;
        private List<BrokerDepthOuterClass.BrokerDepth> askBrokers_;
        private List<DepthOuterClass.Depth> askDepths_;
        private volatile Object balance_;
        private List<BrokerDepthOuterClass.BrokerDepth> bidBrokers_;
        private List<DepthOuterClass.Depth> bidDepths_;
        private volatile Object bps_;
        private volatile Object depthRate_;
        private volatile Object dps_;
        private volatile Object dpsRate_;
        private volatile Object eps_;
        private volatile Object epsForecast_;
        private volatile Object epsTtm_;
        private volatile Object high_;
        private volatile Object highest_;
        private volatile Object industryCounterId_;
        private volatile Object industryName_;
        private volatile Object inflow_;
        private volatile Object ipoPrice_;
        private volatile Object lastDone_;
        private volatile Object limitDown_;
        private volatile Object limitUp_;
        private volatile Object low_;
        private volatile Object lowest_;
        private volatile Object marketBalance_;
        private volatile Object marketCap_;
        private volatile Object marketHigh_;
        private volatile Object marketLow_;
        private volatile Object marketPrice_;
        private volatile Object oneMonthPrevClose_;
        private volatile Object oneWeekPrevClose_;
        private volatile Object oneYearPrevClose_;
        private volatile Object open_;
        private volatile Object prevClose_;
        private volatile Object prevYearClose_;
        private volatile Object pretradingPrevClose_;
        private volatile Object sixMonthPrevClose_;
        private volatile Object stockName_;
        private volatile Object tenDayPrevClose_;
        private volatile Object threeYearPrevClose_;
        private volatile Object turnoverRate_;
        private volatile Object twentyDayPrevClose_;
        private volatile Object volumeRate_;
        private volatile Object yearHigh_;
        private volatile Object yearLow_;

        /**
         * Mutable builder for Field. Each repeated list is kept either in its plain list or in its
         * field builder. When the field builder is non-null, every add and set goes to it instead
         * of the list.
         */
        public static final class Builder
                extends r1.b_2<Builder>
                implements FieldOrBuilder {
            private a4_2<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> askBrokersBuilder_;
            private a4_2<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> askDepthsBuilder_;
            private a4_2<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> bidBrokersBuilder_;
            private a4_2<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> bidDepthsBuilder_;
            private Object balance_ = "";
            private Object bps_;
            private Object depthRate_ = "";
            private Object dps_;
            private Object dpsRate_;
            private Object eps_;
            private Object epsForecast_;
            private Object epsTtm_;
            private Object high_ = "";
            private Object highest_ = "";
            private Object industryCounterId_;
            private Object industryName_;
            private Object inflow_;
            private Object ipoPrice_;
            private Object lastDone_ = "";
            private Object limitDown_ = "";
            private Object limitUp_ = "";
            private Object low_ = "";
            private Object lowest_ = "";
            private Object marketBalance_ = "";
            private Object marketCap_;
            private Object marketHigh_ = "";
            private Object marketLow_ = "";
            private Object marketPrice_ = "";
            private Object oneMonthPrevClose_;
            private Object oneWeekPrevClose_;
            private Object oneYearPrevClose_;
            private Object open_ = "";
            private Object prevClose_ = "";
            private Object pretradingPrevClose_ = "";
            private Object sixMonthPrevClose_;
            private Object stockName_;
            private Object tenDayPrevClose_;
            private Object threeYearPrevClose_;
            private Object turnoverRate_ = "";
            private Object twentyDayPrevClose_;
            private Object volumeRate_ = "";
            private Object yearHigh_ = "";
            private Object yearLow_ = "";
            private int bitField0_;
            private List<BrokerDepthOuterClass.BrokerDepth> askBrokers_;
            private List<DepthOuterClass.Depth> askDepths_;
            private List<BrokerDepthOuterClass.BrokerDepth> bidBrokers_;
            private List<DepthOuterClass.Depth> bidDepths_;
            private Object prevYearClose_;

            /**
             * Generic merge entry point. A Field takes the typed path below, which applies this
             * message's rules for each field. Any other message goes to the superclass merge.
             */
            @Override
            public Builder mergeFrom(r2_2 other) {
                if ((other instanceof Field)) {
                    return mergeFrom((Field) other);
                }
                super.mergeFrom(other);
                return this;
            }


            /**
             * Narrows the return type to Builder; all copying is left to the superclass.
             */
            @Override
            public Builder clone_2() {
                return super.clone_2();
            }

            /**
             * Replaces the entry at index i with a message built from builderForValue at the time
             * of the call. Later edits to builderForValue are not seen here. On the list path,
             * List.set throws if i is outside 0..size-1.
             */
            public Builder setBidDepths(int i, DepthOuterClass.Depth.Builder builderForValue) {
                a4_2<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> repeatedFieldBuilderV3 = this.bidDepthsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // The list may be shared with a message this builder was merged from. It must
                    // be made mutable before it is written to.
                    ensureBidDepthsIsMutable();
                    this.bidDepths_.set(i, builderForValue.build());
                    // Tells listeners that the builder changed. The field-builder branch does not
                    // call it here.
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.x(i, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a message built from builderForValue. The list path makes the list mutable
             * first, the same way as setBidDepths.
             */
            public Builder addAskDepths(DepthOuterClass.Depth.Builder builderForValue) {
                a4_2<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> repeatedFieldBuilderV3 = this.askDepthsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureAskDepthsIsMutable();
                    this.askDepths_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.f(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts value at index i, shifting later entries. On the list path, i may equal the
             * size, which appends; a larger i throws.
             */
            public Builder addBidBrokers(int i, BrokerDepthOuterClass.BrokerDepth value) {
                a4_2<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> repeatedFieldBuilderV3 = this.bidBrokersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Rejects null before the list is touched, so a failed call leaves the list
                    // unchanged.
                    Objects.requireNonNull(value);
                    ensureBidBrokersIsMutable();
                    this.bidBrokers_.add(i, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.e(i, value);
                }
                return this;
            }

            /**
             * Indexed insert built from a builder. It follows the same index rules as
             * addBidBrokers(int, BrokerDepth).
             */
            public Builder addAskBrokers(int i, BrokerDepthOuterClass.BrokerDepth.Builder builderForValue) {
                a4_2<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> repeatedFieldBuilderV3 = this.askBrokersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureAskBrokersIsMutable();
                    this.askBrokers_.add(i, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.e(i, builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts a prebuilt Depth at index i. A null value is rejected on the list path
             * before any change.
             */
            public Builder addBidDepths(int i, DepthOuterClass.Depth value) {
                a4_2<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> repeatedFieldBuilderV3 = this.bidDepthsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureBidDepthsIsMutable();
                    this.bidDepths_.add(i, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.e(i, value);
                }
                return this;
            }

            /**
             * Replaces entry i of askBrokers. The list path needs 0 <= i < size.
             */
            public Builder setAskBrokers(int i, BrokerDepthOuterClass.BrokerDepth.Builder builderForValue) {
                a4_2<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> repeatedFieldBuilderV3 = this.askBrokersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureAskBrokersIsMutable();
                    this.askBrokers_.set(i, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.x(i, builderForValue.build());
                }
                return this;
            }

            /**
             * Replaces entry i of askDepths with a fresh build of builderForValue.
             */
            public Builder setAskDepths(int i, DepthOuterClass.Depth.Builder builderForValue) {
                a4_2<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> repeatedFieldBuilderV3 = this.askDepthsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureAskDepthsIsMutable();
                    this.askDepths_.set(i, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.x(i, builderForValue.build());
                }
                return this;
            }

            /**
             * Replaces entry i of bidBrokers with a fresh build of builderForValue.
             */
            public Builder setBidBrokers(int i, BrokerDepthOuterClass.BrokerDepth.Builder builderForValue) {
                a4_2<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> repeatedFieldBuilderV3 = this.bidBrokersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBidBrokersIsMutable();
                    this.bidBrokers_.set(i, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.x(i, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends to askBrokers. Unlike the indexed variants, no index check applies.
             */
            public Builder addAskBrokers(BrokerDepthOuterClass.BrokerDepth.Builder builderForValue) {
                a4_2<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> repeatedFieldBuilderV3 = this.askBrokersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureAskBrokersIsMutable();
                    this.askBrokers_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.f(builderForValue.build());
                }
                return this;
            }

            /**
             * Appends to bidBrokers on whichever store is active.
             */
            public Builder addBidBrokers(BrokerDepthOuterClass.BrokerDepth.Builder builderForValue) {
                a4_2<BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> repeatedFieldBuilderV3 = this.bidBrokersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBidBrokersIsMutable();
                    this.bidBrokers_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.f(builderForValue.build());
                }
                return this;
            }

            /**
             * Appends to bidDepths on whichever store is active.
             */
            public Builder addBidDepths(DepthOuterClass.Depth.Builder builderForValue) {
                a4_2<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> repeatedFieldBuilderV3 = this.bidDepthsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBidDepthsIsMutable();
                    this.bidDepths_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.f(builderForValue.build());
                }
                return this;
            }

            /**
             * Field-by-field merge. A scalar from other overwrites this builder's value only when
             * it differs from its default: an empty string or a zero number. So merging can never
             * clear a value back to empty or zero. Message-typed fields are merged rather than
             * replaced, and repeated lists are appended.
             */
            public Builder mergeFrom(Field other) {
                // Merging the default instance would change nothing, so it returns early and
                // onChanged is not fired.
                if (other == Field.getDefaultInstance()) {
                    return this;
                }
                // A zero trade status counts as unset and does not overwrite a nonzero local
                // value.
                if (other.getTradeStatus() != 0) {
                    setTradeStatus(other.getTradeStatus());
                }
                if (!other.getLastDone().isEmpty()) {
                    // Copies the stored object, possibly in encoded form, rather than the decoded
                    // String. This avoids converting it again.
                    this.lastDone_ = Field.getLastDoneField(other);
                    onChanged();
                }
                if (!other.getOpen().isEmpty()) {
                    this.open_ = Field.getOpenField(other);
                    onChanged();
                }
                if (!other.getPrevClose().isEmpty()) {
                    this.prevClose_ = Field.getPrevCloseField(other);
                    onChanged();
                }
                if (!other.getHigh().isEmpty()) {
                    this.high_ = Field.getHighField(other);
                    onChanged();
                }
                if (!other.getLow().isEmpty()) {
                    this.low_ = Field.getLowField(other);
                    onChanged();
                }
                // Numeric fields use 0 as their unset marker, so a real 0 from other cannot
                // replace a local nonzero value.
                if (other.getTimestamp() != 0) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getAmount() != 0) {
                    setAmount(other.getAmount());
                }
                if (!other.getBalance().isEmpty()) {
                    this.balance_ = Field.getBalanceField(other);
                    onChanged();
                }
                if (other.getLastDoneTime() != 0) {
                    setLastDoneTime(other.getLastDoneTime());
                }
                if (!other.getYearHigh().isEmpty()) {
                    this.yearHigh_ = Field.getYearHighField(other);
                    onChanged();
                }
                if (!other.getYearLow().isEmpty()) {
                    this.yearLow_ = Field.getYearLowField(other);
                    onChanged();
                }
                if (!other.getMarketPrice().isEmpty()) {
                    this.marketPrice_ = Field.getMarketPriceField(other);
                    onChanged();
                }
                if (other.getMarketTimestamp() != 0) {
                    setMarketTimestamp(other.getMarketTimestamp());
                }
                if (other.getMarketAmount() != 0) {
                    setMarketAmount(other.getMarketAmount());
                }
                if (!other.getMarketBalance().isEmpty()) {
                    this.marketBalance_ = Field.getMarketBalanceField(other);
                    onChanged();
                }
                if (!other.getMarketHigh().isEmpty()) {
                    this.marketHigh_ = Field.getMarketHighField(other);
                    onChanged();
                }
                if (!other.getMarketLow().isEmpty()) {
                    this.marketLow_ = Field.getMarketLowField(other);
                    onChanged();
                }
                if (!other.getPretradingPrevClose().isEmpty()) {
                    this.pretradingPrevClose_ = Field.getPretradingPrevCloseField(other);
                    onChanged();
                }
                if (!other.getLimitUp().isEmpty()) {
                    this.limitUp_ = Field.getLimitUpField(other);
                    onChanged();
                }
                if (!other.getLimitDown().isEmpty()) {
                    this.limitDown_ = Field.getLimitDownField(other);
                    onChanged();
                }
                if (!other.getTurnoverRate().isEmpty()) {
                    this.turnoverRate_ = Field.getTurnoverRateField(other);
                    onChanged();
                }
                if (!other.getVolumeRate().isEmpty()) {
                    this.volumeRate_ = Field.getVolumeRateField(other);
                    onChanged();
                }
                if (!other.getDepthRate().isEmpty()) {
                    this.depthRate_ = Field.getDepthRateField(other);
                    onChanged();
                }
                if (!other.getLowest().isEmpty()) {
                    this.lowest_ = Field.getLowestField(other);
                    onChanged();
                }
                if (!other.getHighest().isEmpty()) {
                    this.highest_ = Field.getHighestField(other);
                    onChanged();
                }
                // Repeated fields: an empty local list adopts the other's list as is; an empty
                // field builder is discarded and recreated over the adopted list when required.
                if (this.bidDepthsBuilder_ == null) {
                    if (!Field.getBidDepthsField(other).isEmpty()) {
                        // If the local list is empty, it takes other's list object directly
                        // instead of copying it.
                        if (this.bidDepths_.isEmpty()) {
                            this.bidDepths_ = Field.getBidDepthsField(other);
                            // -67108865 is ~(1 << 26). It clears bit 26 so the adopted list is
                            // treated as not owned. ensureBidDepthsIsMutable must then run before
                            // any write, which keeps other's list from being changed through this
                            // builder.
                            this.bitField0_ &= -67108865;
                        } else {
                            // The local list already has entries, so other's entries are appended
                            // after them, keeping their order. Duplicates are kept.
                            ensureBidDepthsIsMutable();
                            this.bidDepths_.addAll(Field.getBidDepthsField(other));
                        }
                        onChanged();
                    }
                } else if (!Field.getBidDepthsField(other).isEmpty()) {
                    // When the field builder holds nothing, it is thrown away and other's list is
                    // adopted. This is the same shortcut as the plain-list path. The builder is
                    // rebuilt only if shouldUseBidDepthsFieldBuilder says so.
                    if (this.bidDepthsBuilder_.u()) {
                        this.bidDepthsBuilder_.i();
                        this.bidDepthsBuilder_ = null;
                        this.bidDepths_ = Field.getBidDepthsField(other);
                        this.bitField0_ &= -67108865;
                        this.bidDepthsBuilder_ = Field.shouldUseBidDepthsFieldBuilder() ? getBidDepthsFieldBuilder() : null;
                    } else {
                        // The field builder already has entries, so other's list is appended to
                        // it.
                        this.bidDepthsBuilder_.b(Field.getBidDepthsField(other));
                    }
                }
                if (this.askDepthsBuilder_ == null) {
                    if (!Field.getAskDepthsField(other).isEmpty()) {
                        if (this.askDepths_.isEmpty()) {
                            this.askDepths_ = Field.getAskDepthsField(other);
                            // -134217729 is ~(1 << 27). It clears the askDepths ownership bit for
                            // the same reason as bidDepths.
                            this.bitField0_ &= -134217729;
                        } else {
                            ensureAskDepthsIsMutable();
                            this.askDepths_.addAll(Field.getAskDepthsField(other));
                        }
                        onChanged();
                    }
                } else if (!Field.getAskDepthsField(other).isEmpty()) {
                    if (this.askDepthsBuilder_.u()) {
                        this.askDepthsBuilder_.i();
                        this.askDepthsBuilder_ = null;
                        this.askDepths_ = Field.getAskDepthsField(other);
                        this.bitField0_ &= -134217729;
                        this.askDepthsBuilder_ = Field.shouldUseAskDepthsFieldBuilder() ? getAskDepthsFieldBuilder() : null;
                    } else {
                        this.askDepthsBuilder_.b(Field.getAskDepthsField(other));
                    }
                }
                // prevYearClose is merged between the list blocks. Since each field is
                // independent, the order does not affect the result.
                if (!other.getPrevYearClose().isEmpty()) {
                    this.prevYearClose_ = Field.getPrevYearCloseField(other);
                    onChanged();
                }
                if (this.bidBrokersBuilder_ == null) {
                    if (!Field.getBidBrokersField(other).isEmpty()) {
                        if (this.bidBrokers_.isEmpty()) {
                            this.bidBrokers_ = Field.getBidBrokersField(other);
                            // -536870913 is ~(1 << 29). It clears the bidBrokers ownership bit
                            // after adopting other's list.
                            this.bitField0_ &= -536870913;
                        } else {
                            ensureBidBrokersIsMutable();
                            this.bidBrokers_.addAll(Field.getBidBrokersField(other));
                        }
                        onChanged();
                    }
                } else if (!Field.getBidBrokersField(other).isEmpty()) {
                    if (this.bidBrokersBuilder_.u()) {
                        this.bidBrokersBuilder_.i();
                        this.bidBrokersBuilder_ = null;
                        this.bidBrokers_ = Field.getBidBrokersField(other);
                        this.bitField0_ &= -536870913;
                        this.bidBrokersBuilder_ = Field.shouldUseBidBrokersFieldBuilder() ? getBidBrokersFieldBuilder() : null;
                    } else {
                        this.bidBrokersBuilder_.b(Field.getBidBrokersField(other));
                    }
                }
                if (this.askBrokersBuilder_ == null) {
                    if (!Field.getAskBrokersField(other).isEmpty()) {
                        if (this.askBrokers_.isEmpty()) {
                            this.askBrokers_ = Field.getAskBrokersField(other);
                            // -1073741825 is ~(1 << 30). It clears the askBrokers ownership bit
                            // after adopting other's list.
                            this.bitField0_ &= -1073741825;
                        } else {
                            ensureAskBrokersIsMutable();
                            this.askBrokers_.addAll(Field.getAskBrokersField(other));
                        }
                        onChanged();
                    }
                } else if (!Field.getAskBrokersField(other).isEmpty()) {
                    if (this.askBrokersBuilder_.u()) {
                        this.askBrokersBuilder_.i();
                        this.askBrokersBuilder_ = null;
                        this.askBrokers_ = Field.getAskBrokersField(other);
                        this.bitField0_ &= -1073741825;
                        this.askBrokersBuilder_ = Field.shouldUseAskBrokersFieldBuilder() ? getAskBrokersFieldBuilder() : null;
                    } else {
                        this.askBrokersBuilder_.b(Field.getAskBrokersField(other));
                    }
                }
                if (!other.getOneWeekPrevClose().isEmpty()) {
                    this.oneWeekPrevClose_ = Field.getOneWeekPrevCloseField(other);
                    onChanged();
                }
                if (!other.getOneMonthPrevClose().isEmpty()) {
                    this.oneMonthPrevClose_ = Field.getOneMonthPrevCloseField(other);
                    onChanged();
                }
                if (!other.getSixMonthPrevClose().isEmpty()) {
                    this.sixMonthPrevClose_ = Field.getSixMonthPrevCloseField(other);
                    onChanged();
                }
                if (!other.getOneYearPrevClose().isEmpty()) {
                    this.oneYearPrevClose_ = Field.getOneYearPrevCloseField(other);
                    onChanged();
                }
                if (!other.getThreeYearPrevClose().isEmpty()) {
                    this.threeYearPrevClose_ = Field.getThreeYearPrevCloseField(other);
                    onChanged();
                }
                if (!other.getIpoPrice().isEmpty()) {
                    this.ipoPrice_ = Field.getIpoPriceField(other);
                    onChanged();
                }
                if (!other.getInflow().isEmpty()) {
                    this.inflow_ = Field.getInflowField(other);
                    onChanged();
                }
                if (other.getUnit() != 0) {
                    setUnit(other.getUnit());
                }
                if (other.getRise() != 0) {
                    setRise(other.getRise());
                }
                if (other.getFall() != 0) {
                    setFall(other.getFall());
                }
                if (other.getFlatline() != 0) {
                    setFlatline(other.getFlatline());
                }
                // A sub-message is merged into any existing local value instead of replacing it.
                // Its presence is checked with hasAhPremium, not against a default.
                if (other.hasAhPremium()) {
                    mergeAhPremium(other.getAhPremium());
                }
                if (!other.getEps().isEmpty()) {
                    this.eps_ = Field.getEpsField(other);
                    onChanged();
                }
                if (!other.getEpsTtm().isEmpty()) {
                    this.epsTtm_ = Field.getEpsTtmField(other);
                    onChanged();
                }
                if (!other.getEpsForecast().isEmpty()) {
                    this.epsForecast_ = Field.getEpsForecastField(other);
                    onChanged();
                }
                if (other.getTotalShares() != 0) {
                    setTotalShares(other.getTotalShares());
                }
                if (other.getCirculatingShares() != 0) {
                    setCirculatingShares(other.getCirculatingShares());
                }
                if (!other.getDps().isEmpty()) {
                    this.dps_ = Field.getDpsField(other);
                    onChanged();
                }
                if (!other.getBps().isEmpty()) {
                    this.bps_ = Field.getBpsField(other);
                    onChanged();
                }
                if (!other.getDpsRate().isEmpty()) {
                    this.dpsRate_ = Field.getDpsRateField(other);
                    onChanged();
                }
                if (other.getHkShares() != 0) {
                    setHkShares(other.getHkShares());
                }
                // The stock template is checked on its raw stored number and copied as that
                // number. This way values without a named constant are kept too; 0 means unset.
                if (Field.getStockTemplateField(other) != 0) {
                    setStockTemplateValue(other.getStockTemplateValue());
                }
                // Merged only when present, like ahPremium.
                if (other.hasPeriodBackwardAdjFactor()) {
                    mergePeriodBackwardAdjFactor(other.getPeriodBackwardAdjFactor());
                }
                if (!other.getTenDayPrevClose().isEmpty()) {
                    this.tenDayPrevClose_ = Field.getTenDayPrevCloseField(other);
                    onChanged();
                }
                if (other.getFiveMinutesRise() != 0) {
                    setFiveMinutesRise(other.getFiveMinutesRise());
                }
                if (!other.getIndustryCounterId().isEmpty()) {
                    this.industryCounterId_ = Field.getIndustryCounterIdField(other);
                    onChanged();
                }
                if (!other.getIndustryName().isEmpty()) {
                    this.industryName_ = Field.getIndustryNameField(other);
                    onChanged();
                }
                if (!other.getStockName().isEmpty()) {
                    this.stockName_ = Field.getStockNameField(other);
                    onChanged();
                }
                if (!other.getTwentyDayPrevClose().isEmpty()) {
                    this.twentyDayPrevClose_ = Field.getTwentyDayPrevCloseField(other);
                    onChanged();
                }
                if (!other.getMarketCap().isEmpty()) {
                    this.marketCap_ = Field.getMarketCapField(other);
                    onChanged();
                }
                if (other.getSubStatus() != 0) {
                    setSubStatus(other.getSubStatus());
                }
                // The overnight price sub-message is merged, not replaced, when other has one.
                if (other.hasOvernightPrice()) {
                    mergeOvernightPrice(other.getOvernightPrice());
                }
                // Unknown fields from other are kept, so data this class does not parse survives
                // the merge.
                mergeUnknownFields(other.unknownFields);
                // Fires once more whatever was copied, so listeners see a change even when every
                // field in other was at its default.
                onChanged();
                return this;
            }
        }
    }
}
