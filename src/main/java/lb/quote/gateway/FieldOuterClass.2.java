package lb.quote.gateway;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class FieldOuterClass {

    /**
     * Parsed quote snapshot. String-valued fields are stored as Object so they can lazily hold
     * either the wire bytes or the decoded String, and numeric fields are plain primitives.
     */
    public static final class Field extends GeneratedMessageV3 implements FieldOrBuilder {

        /**
         * Presence bits for optional and repeated fields. Its layout is set through setBitField1
         * from outside this class.
         */
        private int bitField1_;
        private volatile Object lastDone_;
        private volatile Object high_;
        private volatile Object low_;
        private long amount_;
        private volatile Object balance_;
        private long lastDoneTime_;
        private volatile Object yearHigh_;
        private volatile Object yearLow_;
        private volatile Object marketBalance_;
        private volatile Object marketHigh_;
        private volatile Object limitUp_;
        private volatile Object limitDown_;
        private volatile Object volumeRate_;
        private volatile Object depthRate_;
        private volatile Object lowest_;
        private volatile Object highest_;
        private List<DepthOuterClass.Depth> bidDepths_;
        private List<DepthOuterClass.Depth> askDepths_;
        private List<BrokerDepthOuterClass.BrokerDepth> bidBrokers_;
        private List<BrokerDepthOuterClass.BrokerDepth> askBrokers_;
        private volatile Object ipoPrice_;
        private volatile Object inflow_;
        private int unit_;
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
        private int stockTemplate_;
        private long fiveMinutesRise_;
        private volatile Object industryCounterId_;
        private volatile Object industryName_;
        private volatile Object twentyDayPrevClose_;
        private volatile Object marketCap_;
        private AHPremiumOuterClass.AHPremium ahPremium_;

        /**
         * The default instance is built before PARSER, so newBuilder and getDefaultInstance are
         * usable as soon as class initialisation finishes.
         */
        private static final Field DEFAULT_INSTANCE;
        private static final Parser<Field> PARSER;

        static {
            DEFAULT_INSTANCE = new Field();
            PARSER = (new com.google.protobuf.AbstractParser<Field>() {
                @Override
                public Field parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Every parse goes through the stream constructor. Partial parsing here skips
                    // the required-field check that parseFrom performs afterwards.
                    return new Field(input, extensionRegistry);
                }
            });
        }

        // Static accessors to the private fields, used by the builder.
        static List askDepthsOf(Field field) {
            return field.askDepths_;
        }

        static void setBitField1(Field field, int bitField1_) {
            field.bitField1_ = bitField1_;
        }

        static void setTwentyDayPrevClose(Field field, Object twentyDayPrevClose_) {
            field.twentyDayPrevClose_ = twentyDayPrevClose_;
        }

        static Object balanceOf(Field field) {
            return field.balance_;
        }

        static void setBps(Field field, Object bps_) {
            field.bps_ = bps_;
        }

        static void setUnit(Field field, int unit_) {
            field.unit_ = unit_;
        }

        static List bidBrokersOf(Field field) {
            return field.bidBrokers_;
        }

        static void setCirculatingShares(Field field, long circulatingShares_) {
            field.circulatingShares_ = circulatingShares_;
        }

        static void setVolumeRate(Field field, Object volumeRate_) {
            field.volumeRate_ = volumeRate_;
        }

        static List bidDepthsOf(Field field) {
            return field.bidDepths_;
        }

        static void setDepthRate(Field field, Object depthRate_) {
            field.depthRate_ = depthRate_;
        }

        static void setYearHigh(Field field, Object yearHigh_) {
            field.yearHigh_ = yearHigh_;
        }

        static Object bpsOf(Field field) {
            return field.bps_;
        }

        static void setDpsRate(Field field, Object dpsRate_) {
            field.dpsRate_ = dpsRate_;
        }

        static void setYearLow(Field field, Object yearLow_) {
            field.yearLow_ = yearLow_;
        }

        static Object depthRateOf(Field field) {
            return field.depthRate_;
        }

        static void setDps(Field field, Object dps_) {
            field.dps_ = dps_;
        }

        static Parser rawParser() {
            return PARSER;
        }

        static Object dpsRateOf(Field field) {
            return field.dpsRate_;
        }

        static void setEpsForecast(Field field, Object epsForecast_) {
            field.epsForecast_ = epsForecast_;
        }

        static Object dpsOf(Field field) {
            return field.dps_;
        }

        static void setEpsTtm(Field field, Object epsTtm_) {
            field.epsTtm_ = epsTtm_;
        }

        static Object epsForecastOf(Field field) {
            return field.epsForecast_;
        }

        static void setEps(Field field, Object eps_) {
            field.eps_ = eps_;
        }

        static Object epsTtmOf(Field field) {
            return field.epsTtm_;
        }

        static void setFall(Field field, long fall_) {
            field.fall_ = fall_;
        }

        static Object epsOf(Field field) {
            return field.eps_;
        }

        static void setFiveMinutesRise(Field field, long fiveMinutesRise_) {
            field.fiveMinutesRise_ = fiveMinutesRise_;
        }

        static Object highOf(Field field) {
            return field.high_;
        }

        static void setFlatline(Field field, long flatline_) {
            field.flatline_ = flatline_;
        }

        static Object highestOf(Field field) {
            return field.highest_;
        }

        static void setHigh(Field field, Object high_) {
            field.high_ = high_;
        }

        static Object industryCounterIdOf(Field field) {
            return field.industryCounterId_;
        }

        static void setHighest(Field field, Object highest_) {
            field.highest_ = highest_;
        }

        static Object industryNameOf(Field field) {
            return field.industryName_;
        }

        static void setHkShares(Field field, long hkShares_) {
            field.hkShares_ = hkShares_;
        }

        static Object inflowOf(Field field) {
            return field.inflow_;
        }

        static void setIndustryCounterId(Field field, Object industryCounterId_) {
            field.industryCounterId_ = industryCounterId_;
        }

        static Object ipoPriceOf(Field field) {
            return field.ipoPrice_;
        }

        static void setIndustryName(Field field, Object industryName_) {
            field.industryName_ = industryName_;
        }

        static Object lastDoneOf(Field field) {
            return field.lastDone_;
        }

        static void setInflow(Field field, Object inflow_) {
            field.inflow_ = inflow_;
        }

        static Object limitDownOf(Field field) {
            return field.limitDown_;
        }

        static void setIpoPrice(Field field, Object ipoPrice_) {
            field.ipoPrice_ = ipoPrice_;
        }

        static Object limitUpOf(Field field) {
            return field.limitUp_;
        }

        static void setLastDoneTime(Field field, long lastDoneTime_) {
            field.lastDoneTime_ = lastDoneTime_;
        }

        static Object lowOf(Field field) {
            return field.low_;
        }

        static void setLastDone(Field field, Object lastDone_) {
            field.lastDone_ = lastDone_;
        }

        static Object lowestOf(Field field) {
            return field.lowest_;
        }

        static void setLimitDown(Field field, Object limitDown_) {
            field.limitDown_ = limitDown_;
        }

        static Object marketBalanceOf(Field field) {
            return field.marketBalance_;
        }

        static void setLimitUp(Field field, Object limitUp_) {
            field.limitUp_ = limitUp_;
        }

        static Object marketCapOf(Field field) {
            return field.marketCap_;
        }

        static void setLow(Field field, Object low_) {
            field.low_ = low_;
        }

        static Object marketHighOf(Field field) {
            return field.marketHigh_;
        }

        static void setLowest(Field field, Object lowest_) {
            field.lowest_ = lowest_;
        }

        public static Field getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FieldOuterClass.getFieldDescriptor();
        }

        public static Builder newBuilder() {
            // A fresh builder starts from the shared empty default, so no field carries over
            // between builders.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Field parseDelimitedFrom(InputStream stream) throws IOException {
            // Reads a varint length prefix and then exactly that many bytes. A stream already at
            // end of input yields null rather than an exception.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static Field parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            // Consumes the buffer's remaining bytes as one message, and throws if they are not a
            // complete, valid encoding.
            return PARSER.parseFrom(buffer);
        }

        public static Parser<Field> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Field)) {
                // A non-Field argument falls back to the superclass comparison instead of
                // returning false directly.
                return super.equals(obj);
            } else {
                Field other = (Field)obj;
                // Equality compares every field value through its getter, so a string held as a
                // String on one side and as ByteString on the other still compares equal by
                // decoded text.
                boolean result = (((getTradeStatus() == other.getTradeStatus()) && getLastDone().equals(other.getLastDone())) && getOpen().equals(other.getOpen())) && getPrevClose().equals(other.getPrevClose());
                result = ((result && getHigh().equals(other.getHigh())) && getLow().equals(other.getLow())) && getTimestamp() == other.getTimestamp();
                result = ((result && getAmount() == other.getAmount()) && getBalance().equals(other.getBalance())) && getLastDoneTime() == other.getLastDoneTime();
                result = (((((result && getYearHigh().equals(other.getYearHigh())) && getYearLow().equals(other.getYearLow())) && getMarketPrice().equals(other.getMarketPrice())) && getMarketTimestamp() == other.getMarketTimestamp()) && getMarketAmount() == other.getMarketAmount()) && getMarketBalance().equals(other.getMarketBalance());
                result = (result && getMarketHigh().equals(other.getMarketHigh())) && getMarketLow().equals(other.getMarketLow());
                result = ((result && getPretradingPrevClose().equals(other.getPretradingPrevClose())) && getLimitUp().equals(other.getLimitUp())) && getLimitDown().equals(other.getLimitDown());
                result = (((((result && getTurnoverRate().equals(other.getTurnoverRate())) && getVolumeRate().equals(other.getVolumeRate())) && getDepthRate().equals(other.getDepthRate())) && getLowest().equals(other.getLowest())) && getHighest().equals(other.getHighest())) && getBidDepthsList().equals(other.getBidDepthsList());
                result = ((result && getAskDepthsList().equals(other.getAskDepthsList())) && getPrevYearClose().equals(other.getPrevYearClose())) && getBidBrokersList().equals(other.getBidBrokersList());
                result = ((((result && getAskBrokersList().equals(other.getAskBrokersList())) && getOneWeekPrevClose().equals(other.getOneWeekPrevClose())) && getOneMonthPrevClose().equals(other.getOneMonthPrevClose())) && getSixMonthPrevClose().equals(other.getSixMonthPrevClose())) && getOneYearPrevClose().equals(other.getOneYearPrevClose());
                result = ((((result && getThreeYearPrevClose().equals(other.getThreeYearPrevClose())) && getIpoPrice().equals(other.getIpoPrice())) && getInflow().equals(other.getInflow())) && getUnit() == other.getUnit()) && getRise() == other.getRise();
                // Presence is checked before content because getAhPremium returns the shared
                // default instance when the field is unset, which would hide the difference
                // between unset and explicitly set to a default value.
                result = ((result && getFall() == other.getFall()) && getFlatline() == other.getFlatline()) && hasAhPremium() == other.hasAhPremium();
                // The sub-message is compared only when set. hasAhPremium was already required to
                // match, so an unset pair counts as equal without reading either default.
                if (hasAhPremium()) {
                    result = result && getAhPremium().equals(other.getAhPremium());
                }
                result = (((((result && getEps().equals(other.getEps())) && getEpsTtm().equals(other.getEpsTtm())) && getEpsForecast().equals(other.getEpsForecast())) && getTotalShares() == other.getTotalShares()) && getCirculatingShares() == other.getCirculatingShares());
                result = (((result && getDps().equals(other.getDps())) && getBps().equals(other.getBps())) && getDpsRate().equals(other.getDpsRate())) && getHkShares() == other.getHkShares();
                // stockTemplate_ is compared as its raw int rather than through a getter, so two
                // messages holding the same unrecognised value still compare equal.
                result = ((result && stockTemplate_ == other.stockTemplate_) && hasPeriodBackwardAdjFactor() == other.hasPeriodBackwardAdjFactor());
                // Like ahPremium, this optional value is compared only after its presence flag has
                // matched on both sides.
                if (hasPeriodBackwardAdjFactor()) {
                    result = result && getPeriodBackwardAdjFactor().equals(other.getPeriodBackwardAdjFactor());
                }
                result = ((((((result && getTenDayPrevClose().equals(other.getTenDayPrevClose())) && getFiveMinutesRise() == other.getFiveMinutesRise()) && getIndustryCounterId().equals(other.getIndustryCounterId())) && getIndustryName().equals(other.getIndustryName())) && getStockName().equals(other.getStockName())) && getTwentyDayPrevClose().equals(other.getTwentyDayPrevClose())) && getMarketCap().equals(other.getMarketCap());
                result = (result && getSubStatus() == other.getSubStatus()) && hasOvernightPrice() == other.hasOvernightPrice();
                // Same presence-then-value rule as ahPremium and periodBackwardAdjFactor.
                if (hasOvernightPrice()) {
                    result = result && getOvernightPrice().equals(other.getOvernightPrice());
                }
                // Unknown fields take part in equality, so two messages with identical known
                // fields differ if one carried extra wire data the other did not.
                return (result && unknownFields.equals(other.unknownFields));
            }
        }

        @Override
        public AHPremiumOuterClass.AHPremium getAhPremium() {
            // A null ahPremium_ means the field was never set. Callers always get a non-null
            // message, and mutating it is not possible since the default instance is shared.
            return ahPremium_ == null ? AHPremiumOuterClass.AHPremium.getDefaultInstance() : ahPremium_;
        }

        @Override
        public AHPremiumOuterClass.AHPremiumOrBuilder getAhPremiumOrBuilder() {
            // The stored message itself serves as the OrBuilder view. There is no separate builder
            // to hand out here.
            return getAhPremium();
        }

        @Override
        public long getAmount() {
            return amount_;
        }

        @Override
        public BrokerDepthOuterClass.BrokerDepth getAskBrokers(final int index) {
            // Indexes straight into the stored list, so an out-of-range index throws
            // IndexOutOfBoundsException rather than returning a default.
            return askBrokers_.get(index);
        }

        @Override
        public int getAskBrokersCount() {
            return askBrokers_.size();
        }

        @Override
        public List<BrokerDepthOuterClass.BrokerDepth> getAskBrokersList() {
            // Returns the stored list itself. The OrBuilder list getter below shares the same
            // instance.
            return askBrokers_;
        }

        @Override
        public BrokerDepthOuterClass.BrokerDepthOrBuilder getAskBrokersOrBuilder(final int index) {
            return askBrokers_.get(index);
        }

        @Override
        public List<? extends BrokerDepthOuterClass.BrokerDepthOrBuilder> getAskBrokersOrBuilderList() {
            return askBrokers_;
        }

        @Override
        public DepthOuterClass.Depth getAskDepths(final int index) {
            return askDepths_.get(index);
        }

        @Override
        public int getAskDepthsCount() {
            return askDepths_.size();
        }

        @Override
        public List<DepthOuterClass.Depth> getAskDepthsList() {
            return askDepths_;
        }

        @Override
        public DepthOuterClass.DepthOrBuilder getAskDepthsOrBuilder(
                final int index) {
            return askDepths_.get(index);
        }

        @Override
        public List<? extends DepthOuterClass.DepthOrBuilder> getAskDepthsOrBuilderList() {
            return askDepths_;
        }

        @Override
        public String getBalance() {
            // balance_ holds either a String or a ByteString. Reading it once into a local keeps
            // the type check and the cast on the same object if another thread swaps the cached
            // form in between.
            final Object ref = balance_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // Any non-String value is assumed to be a ByteString. A field set to another type
                // would fail here with ClassCastException.
                final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                // The decoded text replaces the bytes so later calls skip the UTF-8 decode. The
                // field is volatile, so other threads see either the old ByteString or the
                // complete String, and both yield the same text.
                balance_ = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString getBalanceBytes() {
            final Object ref = balance_;
            if (ref instanceof String) {
                // The reverse conversion is cached the same way. The field flips to ByteString
                // form, and the next getBalance call decodes again.
                final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                balance_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
    }
}
