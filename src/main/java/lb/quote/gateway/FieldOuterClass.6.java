package lb.quote.gateway;
import com.google.protobuf.ByteString;
import com.google.protobuf.k4_2;
import com.google.protobuf.r1;

public final class FieldOuterClass {

  public static final class Field extends
      r1 implements
      FieldOrBuilder {
    private volatile Object lastDone_;
    private volatile Object open_;
    private volatile Object prevClose_;
    private volatile Object low_;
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
    private volatile Object lowest_;
    private volatile Object prevYearClose_;
    private volatile Object oneWeekPrevClose_;
    private volatile Object oneMonthPrevClose_;
    private volatile Object oneYearPrevClose_;
    private volatile Object ipoPrice_;
    private volatile Object inflow_;
    private long rise_;
    private volatile Object industryCounterId_;
    private volatile Object industryName_;
    private volatile Object marketCap_;
    private PriceOuterClass.Price overnightPrice_;
    private AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_;

     // String fields hold either a String or its UTF-8 ByteString; the getters convert lazily and cache the result.
     static public final class Builder extends
        r1.Builder<Builder>
        implements
        FieldOrBuilder {

      @Override
      public java.lang.String getLastDone() {
        java.lang.Object ref = lastDone_;
        // Any value that is not a String is cast straight to ByteString. The field must therefore
        // only ever hold one of those two types, or this cast throws ClassCastException.
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          // The decoded String replaces the bytes in the field, so later calls skip the UTF-8
          // decoding. A following getLastDoneBytes() call will then re-encode it.
          lastDone_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getLastDoneBytes() {
        java.lang.Object ref = lastDone_;
        // This is the mirror image of getLastDone: a String is encoded to UTF-8 once and the
        // ByteString is cached in its place. For example, "12.5" becomes the 4 bytes of its ASCII
        // text.
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          // Swapping the cached form means the field flips between String and ByteString depending
          // on which getter was called last. Both forms stand for the same text.
          lastDone_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * This starts as an empty String, so the first getLastDone() returns "" without decoding,
       * and getLastDoneBytes() returns an empty ByteString.
       */
      private java.lang.Object lastDone_ = "";

      @Override
      public java.lang.String getOpen() {
        java.lang.Object ref = open_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          open_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getOpenBytes() {
        java.lang.Object ref = open_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          open_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private java.lang.Object open_ = "";

      @Override
      public java.lang.String getPrevClose() {
        java.lang.Object ref = prevClose_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          prevClose_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getPrevCloseBytes() {
        java.lang.Object ref = prevClose_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          prevClose_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private java.lang.Object prevClose_ = "";

      @Override
      public java.lang.String getLow() {
        java.lang.Object ref = low_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          low_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getLowBytes() {
        java.lang.Object ref = low_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          low_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private java.lang.Object low_ = "";

      /**
       * Numeric fields have no lazy form. They read as 0 until they are set.
       */
      private long lastDoneTime_ ;

      /**
       * This returns the raw long unchanged. Its unit is whatever the producer writes, because no
       * conversion happens here.
       */
      @Override
      public long getLastDoneTime() {
        return lastDoneTime_;
      }

      /**
       * This uses the same String/ByteString caching as getLastDone. Price-like values are carried
       * as text, not as floating point, so no rounding happens in this class.
       */
      @Override
      public java.lang.String getMarketPrice() {
        java.lang.Object ref = marketPrice_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          marketPrice_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getMarketPriceBytes() {
        java.lang.Object ref = marketPrice_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          marketPrice_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private java.lang.Object marketPrice_ = "";

      /**
       * The timestamp is a plain long and is 0 when unset.
       */
      @Override
      public long getMarketTimestamp() {
        return marketTimestamp_;
      }

      private long marketTimestamp_ ;

      /**
       * The amount is a plain long and is 0 when unset, which cannot be told apart from a real
       * zero.
       */
      @Override
      public long getMarketAmount() {
        return marketAmount_;
      }

      private long marketAmount_ ;

      /**
       * The balance is kept as text and follows the same lazy UTF-8 caching as the other string
       * fields.
       */
      @Override
      public java.lang.String getMarketBalance() {
        java.lang.Object ref = marketBalance_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          marketBalance_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getMarketBalanceBytes() {
        java.lang.Object ref = marketBalance_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          marketBalance_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private java.lang.Object marketBalance_ = "";

      @Override
      public java.lang.String getMarketHigh() {
        java.lang.Object ref = marketHigh_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          marketHigh_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getMarketHighBytes() {
        java.lang.Object ref = marketHigh_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          marketHigh_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private java.lang.Object marketHigh_ = "";

      @Override
      public java.lang.String getMarketLow() {
        java.lang.Object ref = marketLow_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          marketLow_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getMarketLowBytes() {
        java.lang.Object ref = marketLow_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          marketLow_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private java.lang.Object marketLow_ = "";

      /**
       * The pre-trading previous close is held separately from prevClose_ and is cached in the
       * same String/ByteString way.
       */
      @Override
      public java.lang.String getPretradingPrevClose() {
        java.lang.Object ref = pretradingPrevClose_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          pretradingPrevClose_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getPretradingPrevCloseBytes() {
        java.lang.Object ref = pretradingPrevClose_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          pretradingPrevClose_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private java.lang.Object pretradingPrevClose_ = "";

      /**
       * The limit-up value is cached lazily as a String or a ByteString, like every other text
       * field here.
       */
      @Override
      public java.lang.String getLimitUp() {
        java.lang.Object ref = limitUp_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          limitUp_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getLimitUpBytes() {
        java.lang.Object ref = limitUp_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          limitUp_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private java.lang.Object limitUp_ = "";

      @Override
      public java.lang.String getLimitDown() {
        java.lang.Object ref = limitDown_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          limitDown_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getLimitDownBytes() {
        java.lang.Object ref = limitDown_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          limitDown_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private java.lang.Object limitDown_ = "";

      @Override
      public java.lang.String getLowest() {
        java.lang.Object ref = lowest_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          lowest_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getLowestBytes() {
        java.lang.Object ref = lowest_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          lowest_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      private java.lang.Object lowest_ = "";

      @Override
      public java.lang.String getPrevYearClose() {
        java.lang.Object ref = prevYearClose_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          prevYearClose_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getPrevYearCloseBytes() {
        java.lang.Object ref = prevYearClose_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          prevYearClose_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Unlike the fields above, this field has no "" initializer, so it starts as null.
       */
      private java.lang.Object prevYearClose_;

      @Override
      public java.lang.String getOneWeekPrevClose() {
        java.lang.Object ref = oneWeekPrevClose_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          oneWeekPrevClose_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getOneWeekPrevCloseBytes() {
        java.lang.Object ref = oneWeekPrevClose_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          oneWeekPrevClose_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * There is no initializer here, so the field starts as null.
       */
      private java.lang.Object oneWeekPrevClose_;

      @Override
      public java.lang.String getOneMonthPrevClose() {
        java.lang.Object ref = oneMonthPrevClose_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          oneMonthPrevClose_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getOneMonthPrevCloseBytes() {
        java.lang.Object ref = oneMonthPrevClose_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          oneMonthPrevClose_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * There is no initializer here, so the field starts as null.
       */
      private java.lang.Object oneMonthPrevClose_;

      @Override
      public java.lang.String getOneYearPrevClose() {
        java.lang.Object ref = oneYearPrevClose_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          oneYearPrevClose_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getOneYearPrevCloseBytes() {
        java.lang.Object ref = oneYearPrevClose_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          oneYearPrevClose_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * There is no initializer here, so the field starts as null.
       */
      private java.lang.Object oneYearPrevClose_;

      @Override
      public java.lang.String getIpoPrice() {
        java.lang.Object ref = ipoPrice_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          ipoPrice_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getIpoPriceBytes() {
        java.lang.Object ref = ipoPrice_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          ipoPrice_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * There is no initializer here, so the field starts as null.
       */
      private java.lang.Object ipoPrice_;

      @Override
      public java.lang.String getInflow() {
        java.lang.Object ref = inflow_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          inflow_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getInflowBytes() {
        java.lang.Object ref = inflow_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          inflow_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * There is no initializer here, so the field starts as null.
       */
      private java.lang.Object inflow_;

      /**
       * rise_ is a long, not text like the price fields. It reads as 0 when unset.
       */
      private long rise_ ;

      @Override
      public long getRise() {
        return rise_;
      }

      @Override
      public java.lang.String getIndustryCounterId() {
        java.lang.Object ref = industryCounterId_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          industryCounterId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getIndustryCounterIdBytes() {
        java.lang.Object ref = industryCounterId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          industryCounterId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * There is no initializer here, so the field starts as null.
       */
      private java.lang.Object industryCounterId_;

      @Override
      public java.lang.String getIndustryName() {
        java.lang.Object ref = industryName_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          industryName_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getIndustryNameBytes() {
        java.lang.Object ref = industryName_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          industryName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * There is no initializer here, so the field starts as null.
       */
      private java.lang.Object industryName_;

      @Override
      public java.lang.String getMarketCap() {
        java.lang.Object ref = marketCap_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          marketCap_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }

      @Override
      public ByteString
          getMarketCapBytes() {
        java.lang.Object ref = marketCap_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          marketCap_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * There is no initializer here, so the field starts as null.
       */
      private java.lang.Object marketCap_;

      @Override
      public PriceOuterClass.Price getOvernightPrice() {
        // While no nested builder exists, the plain message field is the source of truth. Once a
        // nested builder is created, its getMessage() takes over and overnightPrice_ is no longer
        // read here.
        if (overnightPriceBuilder_ == null) {
          // An unset field reads as Price.getDefaultInstance(), never null, so callers can chain
          // getters without a null check.
          return overnightPrice_ == null ? PriceOuterClass.Price.getDefaultInstance() : overnightPrice_;
        } else {
          return overnightPriceBuilder_.getMessage();
        }
      }

      public PriceOuterClass.Price.Builder getOvernightPriceBuilder() {

        // onChanged() runs before the nested builder is handed out, because the caller may edit
        // the Price through the returned builder and the parent has to treat itself as modified
        // even if no setter on it is ever called.
        onChanged();
        return getOvernightPriceFieldBuilder().getBuilder();
      }

      @Override
      public PriceOuterClass.PriceOrBuilder getOvernightPriceOrBuilder() {
        // The order of this check is the reverse of the one in getOvernightPrice, but the rule is
        // the same: a live nested builder wins over the stored message.
        if (overnightPriceBuilder_ != null) {
          // This returns the live builder view, so the values a caller sees can change as that
          // builder is edited afterwards.
          return overnightPriceBuilder_.getMessageOrBuilder();
        } else {
          return overnightPrice_ == null ?
              PriceOuterClass.Price.getDefaultInstance() : overnightPrice_;
        }
      }

      /**
       * This is used only while overnightPriceBuilder_ is null. A null value here means the field
       * is unset and reads as the default instance.
       */
      private PriceOuterClass.Price overnightPrice_;
      private k4_2<
          PriceOuterClass.Price, PriceOuterClass.Price.Builder, PriceOuterClass.PriceOrBuilder> overnightPriceBuilder_;

      @Override
      public AdjFactorOuterClass.AdjFactor getPeriodBackwardAdjFactor() {
        // The same two-state rule as the overnight price applies: the stored message is used only
        // while periodBackwardAdjFactorBuilder_ is null.
        if (periodBackwardAdjFactorBuilder_ == null) {
          // An unset adjustment factor reads as AdjFactor.getDefaultInstance() instead of null.
          return periodBackwardAdjFactor_ == null ? AdjFactorOuterClass.AdjFactor.getDefaultInstance() : periodBackwardAdjFactor_;
        } else {
          return periodBackwardAdjFactorBuilder_.getMessage();
        }
      }

      public AdjFactorOuterClass.AdjFactor.Builder getPeriodBackwardAdjFactorBuilder() {

        // onChanged() runs first for the same reason as for the overnight price: edits made later
        // through the returned AdjFactor builder must already count as changes to this builder.
        onChanged();
        return getPeriodBackwardAdjFactorFieldBuilder().getBuilder();
      }

      @Override
      public AdjFactorOuterClass.AdjFactorOrBuilder getPeriodBackwardAdjFactorOrBuilder() {
        // When a nested builder exists, its current state is returned rather than the stored
        // periodBackwardAdjFactor_.
        if (periodBackwardAdjFactorBuilder_ != null) {
          return periodBackwardAdjFactorBuilder_.getMessageOrBuilder();
        } else {
          return periodBackwardAdjFactor_ == null ?
              AdjFactorOuterClass.AdjFactor.getDefaultInstance() : periodBackwardAdjFactor_;
        }
      }

      /**
       * This is used only while periodBackwardAdjFactorBuilder_ is null. A null value reads as
       * AdjFactor.getDefaultInstance().
       */
      private AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_;
      private k4_2<
          AdjFactorOuterClass.AdjFactor, AdjFactorOuterClass.AdjFactor.Builder, AdjFactorOuterClass.AdjFactorOrBuilder> periodBackwardAdjFactorBuilder_;
    }

  }

}
