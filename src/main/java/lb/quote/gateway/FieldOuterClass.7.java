package lb.quote.gateway;

public final class FieldOuterClass {
  public static final class Field extends
      com.google.protobuf.r1 implements
      FieldOrBuilder {
    private int tradeStatus_;
    private long timestamp_;
    private long amount_;
    private volatile java.lang.Object balance_;
    private volatile java.lang.Object yearHigh_;
    private volatile java.lang.Object yearLow_;
    private volatile java.lang.Object turnoverRate_;
    private volatile java.lang.Object volumeRate_;
    private volatile java.lang.Object depthRate_;
    private java.util.List<lb.quote.gateway.DepthOuterClass.Depth> bidDepths_;
    private java.util.List<lb.quote.gateway.DepthOuterClass.Depth> askDepths_;
    private java.util.List<lb.quote.gateway.BrokerDepthOuterClass.BrokerDepth> bidBrokers_;
    private java.util.List<lb.quote.gateway.BrokerDepthOuterClass.BrokerDepth> askBrokers_;
    private volatile java.lang.Object sixMonthPrevClose_;
    private volatile java.lang.Object threeYearPrevClose_;
    private int unit_;
    private long totalShares_;
    private long circulatingShares_;
    private volatile java.lang.Object dps_;
    private volatile java.lang.Object bps_;
    private int stockTemplate_;
    private volatile java.lang.Object tenDayPrevClose_;
    private volatile java.lang.Object stockName_;
    private volatile java.lang.Object twentyDayPrevClose_;
    private int subStatus_;
    private lb.quote.gateway.PriceOuterClass.Price overnightPrice_;
    private lb.quote.gateway.AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_;
    private lb.quote.gateway.AHPremiumOuterClass.AHPremium ahPremium_;

    public static final class Builder extends
        com.google.protobuf.r1.b_2<Builder> implements
        FieldOrBuilder {
      /**
       * Builder string fields start as "", so their getters return an empty string, not null,
       * before anything is set.
       */
      private java.lang.Object balance_ = "";
      private int tradeStatus_ = 0;
      private long timestamp_;
      private long amount_;
      private java.lang.Object yearHigh_ = "";
      private java.lang.Object yearLow_ = "";
      private java.lang.Object turnoverRate_ = "";
      private java.lang.Object volumeRate_ = "";
      private java.lang.Object depthRate_ = "";
      /**
       * Unlike the fields above, this one has no "" initializer. Until a setter or other code
       * assigns it, both getters for it see null. The String getter then returns null, and the
       * ByteString getter returns null too.
       */
      private java.lang.Object sixMonthPrevClose_;
      private java.lang.Object threeYearPrevClose_;
      private int unit_;
      private long totalShares_;
      private long circulatingShares_;
      private java.lang.Object dps_;
      private java.lang.Object bps_;
      private int stockTemplate_ = 0;
      private java.lang.Object tenDayPrevClose_;
      private java.lang.Object stockName_;
      private java.lang.Object twentyDayPrevClose_;
      private int subStatus_;
      private com.google.protobuf.k4_2<
          lb.quote.gateway.PriceOuterClass.Price, lb.quote.gateway.PriceOuterClass.Price.Builder, lb.quote.gateway.PriceOuterClass.PriceOrBuilder> overnightPriceBuilder_;
      private lb.quote.gateway.PriceOuterClass.Price overnightPrice_;
      private com.google.protobuf.k4_2<
          lb.quote.gateway.AdjFactorOuterClass.AdjFactor, lb.quote.gateway.AdjFactorOuterClass.AdjFactor.Builder, lb.quote.gateway.AdjFactorOuterClass.AdjFactorOrBuilder> periodBackwardAdjFactorBuilder_;
      private lb.quote.gateway.AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_;
      private com.google.protobuf.k4_2<
          lb.quote.gateway.AHPremiumOuterClass.AHPremium, lb.quote.gateway.AHPremiumOuterClass.AHPremium.Builder, lb.quote.gateway.AHPremiumOuterClass.AHPremiumOrBuilder> ahPremiumBuilder_;
      private lb.quote.gateway.AHPremiumOuterClass.AHPremium ahPremium_;

      /**
       * <pre>
       *半年前收盘价
       * </pre>
       */
      @java.lang.Override
      public java.lang.String getSixMonthPrevClose() {
        java.lang.Object ref = sixMonthPrevClose_;
        // The field holds either a String or a ByteString. The first String read decodes the bytes
        // as UTF-8 and stores the String back into the field, so later reads skip decoding.
        // Anything other than those two types fails with a ClassCastException here.
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          sixMonthPrevClose_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       *半年前收盘价
       * </pre>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSixMonthPrevCloseBytes() {
        // This is the reverse of the String getter. A String value is encoded to UTF-8 once and
        // the ByteString is stored back into the field. A null field is not a String, so it
        // reaches the cast and is returned as null, not as an empty ByteString.
        java.lang.Object ref = sixMonthPrevClose_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          sixMonthPrevClose_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       *名字
       * </pre>
       */
      @java.lang.Override
      public java.lang.String getStockName() {
        java.lang.Object ref = stockName_;
        // Same lazy decode-and-cache as getSixMonthPrevClose. The field flips between String and
        // ByteString depending on which getter ran last.
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          stockName_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       *名字
       * </pre>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStockNameBytes() {
        // Same encode-and-cache as getSixMonthPrevCloseBytes. Calling both getters in turn keeps
        // re-converting the value.
        java.lang.Object ref = stockName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          stockName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      @java.lang.Override public int getStockTemplateValue() {
        return stockTemplate_;
      }
      @java.lang.Override public lb.quote.gateway.StockTemplateOuterClass.StockTemplate getStockTemplate() {
        // Numbers with no matching constant come back as UNRECOGNIZED instead of null. The raw
        // number is still available from getStockTemplateValue, so values unknown to this build
        // are kept.
        @SuppressWarnings("deprecation")
        lb.quote.gateway.StockTemplateOuterClass.StockTemplate result = lb.quote.gateway.StockTemplateOuterClass.StockTemplate.valueOf(stockTemplate_);
        return result == null ? lb.quote.gateway.StockTemplateOuterClass.StockTemplate.UNRECOGNIZED : result;
      }
      @java.lang.Override
      public int getSubStatus() {
        return subStatus_;
      }
      /**
       * <pre>
       *十天前收盘价
       * </pre>
       */
      @java.lang.Override
      public java.lang.String getTenDayPrevClose() {
        java.lang.Object ref = tenDayPrevClose_;
        // Same lazy decode-and-cache as getSixMonthPrevClose.
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          tenDayPrevClose_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       *十天前收盘价
       * </pre>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTenDayPrevCloseBytes() {
        java.lang.Object ref = tenDayPrevClose_;
        // Same encode-and-cache as getSixMonthPrevCloseBytes.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          tenDayPrevClose_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       *三年前收盘价
       * </pre>
       */
      @java.lang.Override
      public java.lang.String getThreeYearPrevClose() {
        java.lang.Object ref = threeYearPrevClose_;
        // Same lazy decode-and-cache as getSixMonthPrevClose.
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          threeYearPrevClose_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       *三年前收盘价
       * </pre>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getThreeYearPrevCloseBytes() {
        java.lang.Object ref = threeYearPrevClose_;
        // Same encode-and-cache as getSixMonthPrevCloseBytes.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          threeYearPrevClose_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      @java.lang.Override
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * <pre>
       *总股本
       * </pre>
       */
      @java.lang.Override
      public long getTotalShares() {
        return totalShares_;
      }
      /**
       * <pre>
       *交易证券状态
       * </pre>
       */
      @java.lang.Override public int getTradeStatus() {
        return tradeStatus_;
      }
      /**
       * <pre>
       *换手率
       * </pre>
       */
      @java.lang.Override
      public java.lang.String getTurnoverRate() {
        java.lang.Object ref = turnoverRate_;
        // Same lazy decode-and-cache as getSixMonthPrevClose. This field starts as "", so it never
        // holds null unless it is assigned null elsewhere.
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          turnoverRate_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       *换手率
       * </pre>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTurnoverRateBytes() {
        java.lang.Object ref = turnoverRate_;
        // Same encode-and-cache as getSixMonthPrevCloseBytes.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          turnoverRate_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       *二十天前收盘价
       * </pre>
       */
      @java.lang.Override
      public java.lang.String getTwentyDayPrevClose() {
        java.lang.Object ref = twentyDayPrevClose_;
        // Same lazy decode-and-cache as getSixMonthPrevClose.
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          twentyDayPrevClose_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       *二十天前收盘价
       * </pre>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTwentyDayPrevCloseBytes() {
        java.lang.Object ref = twentyDayPrevClose_;
        // Same encode-and-cache as getSixMonthPrevCloseBytes.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          twentyDayPrevClose_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      @java.lang.Override
      public int getUnit() {
        return unit_;
      }
      @java.lang.Override
      public java.lang.String getVolumeRate() {
        java.lang.Object ref = volumeRate_;
        // Same lazy decode-and-cache as getSixMonthPrevClose.
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          volumeRate_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVolumeRateBytes() {
        java.lang.Object ref = volumeRate_;
        // Same encode-and-cache as getSixMonthPrevCloseBytes.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          volumeRate_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       *年内最高
       * </pre>
       */
      @java.lang.Override
      public java.lang.String getYearHigh() {
        java.lang.Object ref = yearHigh_;
        // Same lazy decode-and-cache as getSixMonthPrevClose.
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          yearHigh_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       *年内最高
       * </pre>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getYearHighBytes() {
        java.lang.Object ref = yearHigh_;
        // Same encode-and-cache as getSixMonthPrevCloseBytes.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          yearHigh_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       *年内最低
       * </pre>
       */
      @java.lang.Override
      public java.lang.String getYearLow() {
        java.lang.Object ref = yearLow_;
        // Same lazy decode-and-cache as getSixMonthPrevClose.
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          yearLow_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       *年内最低
       * </pre>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getYearLowBytes() {
        java.lang.Object ref = yearLow_;
        // Same encode-and-cache as getSixMonthPrevCloseBytes.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          yearLow_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       *A／H股溢价
       * </pre>
       */
      @java.lang.Override
      public boolean hasAhPremium() {
        // Presence counts as true once a nested builder exists, even if nothing was set through
        // it. Both the builder and the plain message have to be checked, because only one of them
        // holds the value at a time.
        return ahPremiumBuilder_ != null || ahPremium_ != null;
      }
      /**
       * <pre>
       *夜盘价
       * </pre>
       */
      @java.lang.Override
      public boolean hasOvernightPrice() {
        // Same two-place presence check as hasAhPremium.
        return overnightPriceBuilder_ != null || overnightPrice_ != null;
      }
      /**
       * <pre>
       *累计复权因子
       * </pre>
       */
      @java.lang.Override
      public boolean hasPeriodBackwardAdjFactor() {
        // Same two-place presence check as hasPeriodBackwardAdjFactor's sibling fields. Either the
        // nested builder or the plain message counts as present.
        return periodBackwardAdjFactorBuilder_ != null || periodBackwardAdjFactor_ != null;
      }
      @java.lang.Override
      protected com.google.protobuf.r1.h_2
          internalGetFieldAccessorTable() {
        // Reflection-based access for this builder goes through the table that FieldOuterClass
        // returns, keyed by the Field and Builder classes.
        return lb.quote.gateway.FieldOuterClass.getFieldAccessorTable()
            .e(
                lb.quote.gateway.FieldOuterClass.Field.class, lb.quote.gateway.FieldOuterClass.Field.Builder.class);
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No field is required, so a Field builder is always reported as initialized, whatever it
        // holds.
        return true;
      }

      /**
       * <pre>
       *A／H股溢价
       * </pre>
       */
      public Builder mergeAhPremium(lb.quote.gateway.AHPremiumOuterClass.AHPremium value) {
        // While no nested builder exists, the merge works on the plain message. An existing value
        // is combined with the incoming one, with fields set in value taking precedence. With no
        // existing value, value is stored as is. Once a nested builder exists, the merge goes
        // through it instead.
        if (ahPremiumBuilder_ == null) {
          if (ahPremium_ != null) {
            ahPremium_ =
              lb.quote.gateway.AHPremiumOuterClass.AHPremium.newBuilder(ahPremium_).mergeFrom(value).buildPartial();
          } else {
            ahPremium_ = value;
          }
          // Listeners are notified only on the plain-message path. The nested-builder path is left
          // to its own notification.
          onChanged();
        } else {
          ahPremiumBuilder_.h(value);
        }

        return this;
      }
      /**
       * <pre>
       *夜盘价
       * </pre>
       */
      public Builder mergeOvernightPrice(lb.quote.gateway.PriceOuterClass.Price value) {
        // Same merge rules as mergeAhPremium: combine with an existing value, otherwise store
        // value directly, or route through the nested builder when one exists.
        if (overnightPriceBuilder_ == null) {
          if (overnightPrice_ != null) {
            overnightPrice_ =
              lb.quote.gateway.PriceOuterClass.Price.newBuilder(overnightPrice_).mergeFrom(value).buildPartial();
          } else {
            overnightPrice_ = value;
          }
          onChanged();
        } else {
          overnightPriceBuilder_.h(value);
        }

        return this;
      }
      /**
       * <pre>
       *累计复权因子
       * </pre>
       */
      public Builder mergePeriodBackwardAdjFactor(lb.quote.gateway.AdjFactorOuterClass.AdjFactor value) {
        // Same merge rules as mergeAhPremium.
        if (periodBackwardAdjFactorBuilder_ == null) {
          if (periodBackwardAdjFactor_ != null) {
            periodBackwardAdjFactor_ =
              lb.quote.gateway.AdjFactorOuterClass.AdjFactor.newBuilder(periodBackwardAdjFactor_).mergeFrom(value).buildPartial();
          } else {
            periodBackwardAdjFactor_ = value;
          }
          onChanged();
        } else {
          periodBackwardAdjFactorBuilder_.h(value);
        }

        return this;
      }

      /**
       * <pre>
       *深度
       * </pre>
       */
      private java.util.List<lb.quote.gateway.DepthOuterClass.Depth> bidDepths_;
      private com.google.protobuf.a4_2<
          lb.quote.gateway.DepthOuterClass.Depth, lb.quote.gateway.DepthOuterClass.Depth.Builder, lb.quote.gateway.DepthOuterClass.DepthOrBuilder> bidDepthsBuilder_;
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder setBidDepths(
          int idx, lb.quote.gateway.DepthOuterClass.Depth value) {
        // There is no null check on the nested-builder path, so any null handling there depends on
        // that builder. On the plain-list path, null is rejected before the list is touched.
        if (bidDepthsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          // The list is made mutable before set, so a shared or unmodifiable list is not changed
          // in place. An index outside 0..size-1 throws from List.set.
          ensureBidDepthsIsMutable();
          bidDepths_.set(idx, value);
          onChanged();
        } else {
          bidDepthsBuilder_.x(idx, value);
        }
        return this;
      }
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder removeBidDepths(int index) {
        // The index is not range-checked here. An index outside 0..size-1 throws from the list or
        // from the nested builder.
        if (bidDepthsBuilder_ == null) {
          // Copying the list before remove keeps an earlier built message's list unaffected.
          ensureBidDepthsIsMutable();
          bidDepths_.remove(index);
          onChanged();
        } else {
          bidDepthsBuilder_.w(index);
        }
        return this;
      }

      private java.util.List<lb.quote.gateway.DepthOuterClass.Depth> askDepths_;
      private com.google.protobuf.a4_2<
          lb.quote.gateway.DepthOuterClass.Depth, lb.quote.gateway.DepthOuterClass.Depth.Builder, lb.quote.gateway.DepthOuterClass.DepthOrBuilder> askDepthsBuilder_;
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder setAskDepths(
          int idx, lb.quote.gateway.DepthOuterClass.Depth value) {
        // Same rules as setBidDepths: null is rejected only on the plain-list path, and the index
        // must already exist.
        if (askDepthsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAskDepthsIsMutable();
          askDepths_.set(idx, value);
          onChanged();
        } else {
          askDepthsBuilder_.x(idx, value);
        }
        return this;
      }
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder removeAskDepths(int index) {
        // Same rules as removeBidDepths.
        if (askDepthsBuilder_ == null) {
          ensureAskDepthsIsMutable();
          askDepths_.remove(index);
          onChanged();
        } else {
          askDepthsBuilder_.w(index);
        }
        return this;
      }

      /**
       * <pre>
       *深度
       * </pre>
       */
      private java.util.List<lb.quote.gateway.BrokerDepthOuterClass.BrokerDepth> bidBrokers_;
      private com.google.protobuf.a4_2<
          lb.quote.gateway.BrokerDepthOuterClass.BrokerDepth, lb.quote.gateway.BrokerDepthOuterClass.BrokerDepth.Builder, lb.quote.gateway.BrokerDepthOuterClass.BrokerDepthOrBuilder> bidBrokersBuilder_;
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder setBidBrokers(
          int idx, lb.quote.gateway.BrokerDepthOuterClass.BrokerDepth value) {
        // Same rules as setBidDepths, applied to the bid broker list.
        if (bidBrokersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBidBrokersIsMutable();
          bidBrokers_.set(idx, value);
          onChanged();
        } else {
          bidBrokersBuilder_.x(idx, value);
        }
        return this;
      }
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder removeBidBrokers(int index) {
        // Same rules as removeBidDepths, applied to the bid broker list.
        if (bidBrokersBuilder_ == null) {
          ensureBidBrokersIsMutable();
          bidBrokers_.remove(index);
          onChanged();
        } else {
          bidBrokersBuilder_.w(index);
        }
        return this;
      }

      /**
       * <pre>
       *深度
       * </pre>
       */
      private java.util.List<lb.quote.gateway.BrokerDepthOuterClass.BrokerDepth> askBrokers_;
      private com.google.protobuf.a4_2<
          lb.quote.gateway.BrokerDepthOuterClass.BrokerDepth, lb.quote.gateway.BrokerDepthOuterClass.BrokerDepth.Builder, lb.quote.gateway.BrokerDepthOuterClass.BrokerDepthOrBuilder> askBrokersBuilder_;
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder setAskBrokers(
          int idx, lb.quote.gateway.BrokerDepthOuterClass.BrokerDepth value) {
        // Same rules as setBidDepths, applied to the ask broker list.
        if (askBrokersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAskBrokersIsMutable();
          askBrokers_.set(idx, value);
          onChanged();
        } else {
          askBrokersBuilder_.x(idx, value);
        }
        return this;
      }
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder removeAskBrokers(int index) {
        // Same rules as removeBidDepths, applied to the ask broker list.
        if (askBrokersBuilder_ == null) {
          ensureAskBrokersIsMutable();
          askBrokers_.remove(index);
          onChanged();
        } else {
          askBrokersBuilder_.w(index);
        }
        return this;
      }

      public Builder setBalance(
          java.lang.String value) {
        // Null is rejected up front, so this field only ever holds a String or a ByteString.
        if (value == null) {
    throw new NullPointerException();
  }
  
        balance_ = value;
        onChanged();
        return this;
      }
      public Builder setBalanceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here. That keeps the later toStringUtf8 decode in
  // the String getter lossless.
  checkByteStringIsUtf8(value);
        
        balance_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *成交额
       * </pre>
       */
      public Builder setAmount(long value) {
        
        // Any long is accepted, including zero and negative values. No range is enforced here.
        amount_ = value;
        onChanged();
        return this;
      }


      /**
       * Same null rule as setBalance.
       */
      public Builder setDps(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        dps_ = value;
        onChanged();
        return this;
      }
      public Builder setDpsBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 rule as setBalanceBytes.
  checkByteStringIsUtf8(value);
        
        dps_ = value;
        onChanged();
        return this;
      }

      public Builder setBps(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        bps_ = value;
        onChanged();
        return this;
      }
      public Builder setBpsBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 rule as setBalanceBytes.
  checkByteStringIsUtf8(value);
        
        bps_ = value;
        onChanged();
        return this;
      }


      public Builder setDepthRate(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        depthRate_ = value;
        onChanged();
        return this;
      }
      public Builder setDepthRateBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 rule as setBalanceBytes.
  checkByteStringIsUtf8(value);
        
        depthRate_ = value;
        onChanged();
        return this;
      }

      public Builder setCirculatingShares(long value) {
        
        // Any long is accepted, and no check against totalShares_ is made.
        circulatingShares_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *A／H股溢价
       * </pre>
       */
      public Builder setAhPremium(lb.quote.gateway.AHPremiumOuterClass.AHPremium value) {
        // Unlike mergeAhPremium, this replaces any existing value outright. Null is rejected only
        // when no nested builder exists. When one does, the value goes through it.
        if (ahPremiumBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ahPremium_ = value;
          onChanged();
        } else {
          ahPremiumBuilder_.j(value);
        }

        return this;
      }
    }
  }
}
