package lb.quote.gateway;
import com.google.protobuf.ByteString;
import com.google.protobuf.r1;

/**
 * Holds the Field message type; nested classes only, with no state of its own.
 */
public final class FieldOuterClass {

    /**
     * Each string field is kept in one volatile Object slot that holds either a String or a
     * ByteString, and each getter swaps it to the form it returns. The slot is never left null by
     * these getters, so they assume whoever built the message stored one of the two types; any
     * other value makes the cast fail with ClassCastException.
     */
    public static final class Field extends r1 implements FieldOuterClass.FieldOrBuilder {

        /**
         * Holds a String or a ByteString. No getOpenBytes is shown here, so only getOpen converts
         * this slot, and only from bytes to text.
         */
        private volatile Object open_;

        private volatile Object high_;

        private volatile Object low_;

        private volatile Object lastDone_;

        /**
         * Plain long fields need no conversion and are returned as stored.
         */
        private long lastDoneTime_;

        private volatile Object marketPrice_;

        private long marketTimestamp_;

        private long marketAmount_;

        private volatile Object marketBalance_;

        private volatile Object marketHigh_;

        private volatile Object marketLow_;

        private volatile Object limitUp_;

        private volatile Object limitDown_;

        private volatile Object depthRate_;

        private volatile Object lowest_;

        private volatile Object highest_;

        /**
         * Both repeated fields are returned directly by their list getters, so whatever mutability
         * the stored list has is what callers see; a null list would make the count and index
         * getters throw.
         */
        private java.util.List<DepthOuterClass.Depth> bidDepths_;

        private java.util.List<BrokerDepthOuterClass.BrokerDepth> bidBrokers_;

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
         * Converts the stored bytes to text once and caches the result in the slot, so later calls
         * skip decoding. toStringUtf8 replaces malformed UTF-8 sequences rather than failing, so
         * the cached String may differ from the bytes if they were not valid UTF-8.
         */
        @Override
        public String getOpen() {
            Object ref = open_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The write to the volatile slot is a benign race: two threads may both decode and
                // store equal Strings, and either result is correct, so no lock is taken.
                open_ = s;
                return s;
            }
        }

        @Override
        public String getHigh() {
            Object ref = high_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                high_ = s;
                return s;
            }
        }

        /**
         * Mirror of getHigh: encodes the cached String to UTF-8 once and caches the ByteString,
         * replacing the String in the slot. Alternating calls to getHigh and getHighBytes
         * therefore re-convert each time, because the slot holds only one form.
         */
        @Override
        public ByteString getHighBytes() {
            Object ref = high_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                // Overwrites the String form; the next getHigh call decodes again. Equality of
                // content is preserved since the bytes came from copyFromUtf8 of that String.
                high_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getLow() {
            Object ref = low_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                low_ = s;
                return s;
            }
        }

        @Override
        public ByteString getLowBytes() {
            Object ref = low_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                low_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same decode-and-cache pattern as getOpen; the slot ends up holding a String.
         */
        @Override
        public String getLastDone() {
            Object ref = lastDone_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                lastDone_ = s;
                return s;
            }
        }

        @Override
        public ByteString getLastDoneBytes() {
            Object ref = lastDone_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                lastDone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Time value stored as a raw long; its unit and epoch are not fixed by this class, and 0
         * is what an unset proto3 scalar reads as.
         */
        @Override
        public long getLastDoneTime() {
            return lastDoneTime_;
        }

        /**
         * Prices and amounts in this message are carried as text rather than numbers, so callers
         * parse them; an unset field reads as an empty String, not null.
         */
        @Override
        public String getMarketPrice() {
            Object ref = marketPrice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                marketPrice_ = s;
                return s;
            }
        }

        @Override
        public ByteString getMarketPriceBytes() {
            Object ref = marketPrice_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                marketPrice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Raw long as stored; 0 also means the field was never set, so it cannot by itself tell
         * "unset" from a real zero.
         */
        @Override
        public long getMarketTimestamp() {
            return marketTimestamp_;
        }

        @Override
        public long getMarketAmount() {
            return marketAmount_;
        }

        @Override
        public String getMarketBalance() {
            Object ref = marketBalance_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                marketBalance_ = s;
                return s;
            }
        }

        @Override
        public ByteString getMarketBalanceBytes() {
            Object ref = marketBalance_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                marketBalance_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getMarketHigh() {
            Object ref = marketHigh_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                marketHigh_ = s;
                return s;
            }
        }

        @Override
        public ByteString getMarketHighBytes() {
            Object ref = marketHigh_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                marketHigh_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getMarketLow() {
            Object ref = marketLow_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                marketLow_ = s;
                return s;
            }
        }

        @Override
        public ByteString getMarketLowBytes() {
            Object ref = marketLow_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                marketLow_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getLimitUp() {
            Object ref = limitUp_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                limitUp_ = s;
                return s;
            }
        }

        @Override
        public ByteString getLimitUpBytes() {
            Object ref = limitUp_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                limitUp_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getLimitDown() {
            Object ref = limitDown_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                limitDown_ = s;
                return s;
            }
        }

        @Override
        public ByteString getLimitDownBytes() {
            Object ref = limitDown_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                limitDown_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getDepthRate() {
            Object ref = depthRate_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                depthRate_ = s;
                return s;
            }
        }

        @Override
        public ByteString getDepthRateBytes() {
            Object ref = depthRate_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                depthRate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getLowest() {
            Object ref = lowest_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                lowest_ = s;
                return s;
            }
        }

        @Override
        public ByteString getLowestBytes() {
            Object ref = lowest_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                lowest_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getHighest() {
            Object ref = highest_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                highest_ = s;
                return s;
            }
        }

        @Override
        public ByteString getHighestBytes() {
            Object ref = highest_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                highest_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * getBidDepthsList and getBidDepthsOrBuilderList return the same list object; the second
         * only widens the element type to the OrBuilder view.
         */
        @Override
        public java.util.List<DepthOuterClass.Depth> getBidDepthsList() {
            return bidDepths_;
        }

        @Override
        public java.util.List<? extends DepthOuterClass.DepthOrBuilder> getBidDepthsOrBuilderList() {
            return bidDepths_;
        }

        @Override
        public int getBidDepthsCount() {
            // Count is the list size; an empty list gives 0 rather than null.
            return bidDepths_.size();
        }

        /**
         * Index must be in 0..getBidDepthsCount()-1; anything else throws
         * IndexOutOfBoundsException from the list.
         */
        @Override
        public DepthOuterClass.Depth getBidDepths(int index) {
            return bidDepths_.get(index);
        }

        @Override
        public DepthOuterClass.DepthOrBuilder getBidDepthsOrBuilder(
                int index) {
            // Returns the same element as getBidDepths(index), typed as the OrBuilder interface.
            return bidDepths_.get(index);
        }

        /**
         * Same shared-list rule as the bid depth getters: both list views are one object.
         */
        @Override
        public java.util.List<BrokerDepthOuterClass.BrokerDepth> getBidBrokersList() {
            return bidBrokers_;
        }

        @Override
        public java.util.List<? extends BrokerDepthOuterClass.BrokerDepthOrBuilder> getBidBrokersOrBuilderList() {
            return bidBrokers_;
        }

        @Override
        public int getBidBrokersCount() {
            return bidBrokers_.size();
        }

        /**
         * Index must be in 0..getBidBrokersCount()-1, or the list throws
         * IndexOutOfBoundsException.
         */
        @Override
        public BrokerDepthOuterClass.BrokerDepth getBidBrokers(int index) {
            return bidBrokers_.get(index);
        }

        @Override
        public BrokerDepthOuterClass.BrokerDepthOrBuilder getBidBrokersOrBuilder(
                int index) {
            return bidBrokers_.get(index);
        }

        /**
         * Decode-and-cache getter; after the first call the slot holds the String until the Bytes
         * getter swaps it back.
         */
        @Override
        public String getOneWeekPrevClose() {
            Object ref = oneWeekPrevClose_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                oneWeekPrevClose_ = s;
                return s;
            }
        }

        @Override
        public ByteString getOneWeekPrevCloseBytes() {
            Object ref = oneWeekPrevClose_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                oneWeekPrevClose_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getOneMonthPrevClose() {
            Object ref = oneMonthPrevClose_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                oneMonthPrevClose_ = s;
                return s;
            }
        }

        @Override
        public ByteString getOneMonthPrevCloseBytes() {
            Object ref = oneMonthPrevClose_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                oneMonthPrevClose_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getOneYearPrevClose() {
            Object ref = oneYearPrevClose_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                oneYearPrevClose_ = s;
                return s;
            }
        }

        @Override
        public ByteString getOneYearPrevCloseBytes() {
            Object ref = oneYearPrevClose_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                oneYearPrevClose_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getIpoPrice() {
            Object ref = ipoPrice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                ipoPrice_ = s;
                return s;
            }
        }

        @Override
        public ByteString getIpoPriceBytes() {
            Object ref = ipoPrice_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                ipoPrice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getInflow() {
            Object ref = inflow_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                inflow_ = s;
                return s;
            }
        }

        @Override
        public ByteString getInflowBytes() {
            Object ref = inflow_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                inflow_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Count-like long values are returned unchanged; no range is enforced here, so negatives
         * pass through as stored.
         */
        @Override
        public long getFall() {
            return fall_;
        }

        @Override
        public long getFlatline() {
            return flatline_;
        }

        @Override
        public String getEps() {
            Object ref = eps_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                eps_ = s;
                return s;
            }
        }

        @Override
        public ByteString getEpsBytes() {
            Object ref = eps_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                eps_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getEpsTtm() {
            Object ref = epsTtm_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                epsTtm_ = s;
                return s;
            }
        }

        @Override
        public ByteString getEpsTtmBytes() {
            Object ref = epsTtm_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                epsTtm_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getEpsForecast() {
            Object ref = epsForecast_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                epsForecast_ = s;
                return s;
            }
        }

        @Override
        public ByteString getEpsForecastBytes() {
            Object ref = epsForecast_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                epsForecast_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Share counts are plain longs; values beyond the long range cannot be represented and are
         * whatever the sender encoded.
         */
        @Override
        public long getCirculatingShares() {
            return circulatingShares_;
        }

        @Override
        public String getDps() {
            Object ref = dps_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dps_ = s;
                return s;
            }
        }

        @Override
        public ByteString getDpsBytes() {
            Object ref = dps_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dps_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getBps() {
            Object ref = bps_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                bps_ = s;
                return s;
            }
        }

        @Override
        public ByteString getBpsBytes() {
            Object ref = bps_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                bps_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getDpsRate() {
            Object ref = dpsRate_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dpsRate_ = s;
                return s;
            }
        }

        @Override
        public ByteString getDpsRateBytes() {
            Object ref = dpsRate_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dpsRate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public long getHkShares() {
            return hkShares_;
        }

        @Override
        public long getFiveMinutesRise() {
            return fiveMinutesRise_;
        }

        /**
         * Identifier kept as text and decoded lazily like the other string fields; an empty String
         * is the unset value.
         */
        @Override
        public String getIndustryCounterId() {
            Object ref = industryCounterId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                industryCounterId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getIndustryCounterIdBytes() {
            Object ref = industryCounterId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                industryCounterId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getIndustryName() {
            Object ref = industryName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                industryName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getIndustryNameBytes() {
            Object ref = industryName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                industryName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getMarketCap() {
            Object ref = marketCap_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                marketCap_ = s;
                return s;
            }
        }

        /**
         * Same single-slot caching as the other Bytes getters: the slot flips to ByteString here
         * and back to String on the next getMarketCap.
         */
        @Override
        public ByteString getMarketCapBytes() {
            Object ref = marketCap_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                marketCap_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
    }

}
