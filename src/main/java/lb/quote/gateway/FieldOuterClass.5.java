package lb.quote.gateway;

import com.google.protobuf.Descriptors;
import com.google.protobuf.a4_2;
import com.google.protobuf.k4_2;
import com.google.protobuf.r1;
import java.util.List;

/**
 * Outer holder for the Field message type; the message and its Builder are nested inside it.
 */
public final class FieldOuterClass {
  /**
   * Holds one quote snapshot: string-valued figures, long counters, bid/ask depth and broker
   * lists, and an optional AHPremium sub-message.
   */
  public  static final class Field extends
      r1 implements
      FieldOrBuilder {
    /**
     * Holds a String or a ByteString; the getters switch between the two forms on demand.
     */
    private volatile Object high_;
    private long amount_;
    private volatile Object balance_;
    private volatile Object depthRate_;
    private volatile Object highest_;
    private List<DepthOuterClass.Depth> bidDepths_;
    private List<DepthOuterClass.Depth> askDepths_;
    private List<BrokerDepthOuterClass.BrokerDepth> bidBrokers_;
    private List<BrokerDepthOuterClass.BrokerDepth> askBrokers_;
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
    private AHPremiumOuterClass.AHPremium ahPremium_;

    /**
     * Mutable builder for Field; each repeated field and the AHPremium field is read either from a
     * plain value or from its nested builder, whichever is active.
     */
    public static final class Builder extends
        r1.b_2<Builder> implements
        FieldOrBuilder {

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FieldOuterClass.getFieldDescriptor();
      }

      /**
       * Converts lazily: if the stored value is still a ByteString, it is decoded as UTF-8 once
       * and the String replaces it, so later calls skip the decoding.
       */
      @Override
      public String getHigh() {
        // The field is read into a local once, so the type check and the cast act on the same
        // object even if the field is reassigned meanwhile.
        Object ref = high_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          high_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Mirror of getHigh: a stored String is encoded to UTF-8 once and the ByteString is cached
       * in its place. Calling the two getters in turn keeps swapping the cached form.
       */
      @Override
      public com.google.protobuf.ByteString
          getHighBytes() {
        Object ref = high_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          high_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Same decode-once-and-cache scheme as getHigh.
       */
      @Override
      public String getBalance() {
        Object ref = balance_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          balance_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Same encode-once-and-cache scheme as getHighBytes.
       */
      @Override
      public com.google.protobuf.ByteString
          getBalanceBytes() {
        Object ref = balance_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          balance_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Same decode-once-and-cache scheme as getHigh.
       */
      @Override
      public String getDepthRate() {
        Object ref = depthRate_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          depthRate_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Same encode-once-and-cache scheme as getHighBytes.
       */
      @Override
      public com.google.protobuf.ByteString
          getDepthRateBytes() {
        Object ref = depthRate_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          depthRate_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Only high_, balance_, depthRate_ and highest_ start as empty strings. The other string
       * fields start as null until set.
       */
      private Object high_ = "";
      private Object balance_ = "";
      private Object depthRate_ = "";
      private long amount_;
      private List<DepthOuterClass.Depth> bidDepths_;
      private a4_2<
          DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> bidDepthsBuilder_;
      private List<DepthOuterClass.Depth> askDepths_;
      private a4_2<
          DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> askDepthsBuilder_;
      private List<BrokerDepthOuterClass.BrokerDepth> bidBrokers_;
      private a4_2<
          BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> bidBrokersBuilder_;
      private List<BrokerDepthOuterClass.BrokerDepth> askBrokers_;
      private a4_2<
          BrokerDepthOuterClass.BrokerDepth, BrokerDepthOuterClass.BrokerDepth.Builder, BrokerDepthOuterClass.BrokerDepthOrBuilder> askBrokersBuilder_;
      private long fall_;
      private long flatline_;
      private Object highest_ = "";
      /**
       * No initializer, so this starts as null, unlike high_. The string getters for eps_ through
       * dpsRate_ assume a value has been assigned.
       */
      private Object eps_;
      private Object epsTtm_;
      private Object epsForecast_;
      private long circulatingShares_;
      private Object dps_;
      private Object bps_;
      private Object dpsRate_;
      private long hkShares_;
      private long fiveMinutesRise_;
      private AHPremiumOuterClass.AHPremium ahPremium_;
      private k4_2<
          AHPremiumOuterClass.AHPremium, AHPremiumOuterClass.AHPremium.Builder, AHPremiumOuterClass.AHPremiumOrBuilder> ahPremiumBuilder_;

      @Override
      public long getAmount() {
        return amount_;
      }

      /**
       * When no nested builder is active, this returns a read-only view of the backing list, not a
       * copy. Later changes to bidDepths_ show through the view, and callers cannot modify the
       * list through it.
       */
      @Override
      public List<DepthOuterClass.Depth> getBidDepthsList() {
        // Every accessor for this list branches on the same null test. Once bidDepthsBuilder_
        // exists, it alone is consulted and bidDepths_ is not read.
        if (bidDepthsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(bidDepths_);
        } else {
          return bidDepthsBuilder_.q();
        }
      }
      @Override
      public int getBidDepthsCount() {
        if (bidDepthsBuilder_ == null) {
          return bidDepths_.size();
        } else {
          return bidDepthsBuilder_.n();
        }
      }
      /**
       * An index outside 0..count-1 throws from the underlying list.
       */
      @Override
      public DepthOuterClass.Depth getBidDepths(int index) {
        if (bidDepthsBuilder_ == null) {
          return bidDepths_.get(index);
        } else {
          return bidDepthsBuilder_.o(index);
        }
      }
      /**
       * Goes through getBidDepthsFieldBuilder, so the nested builder for the list is in use from
       * this call on.
       */
      public DepthOuterClass.Depth.Builder getBidDepthsBuilder(
          int index) {
        return getBidDepthsFieldBuilder().l(index);
      }
      /**
       * Without a nested builder, this returns the immutable element itself, since each Depth also
       * implements DepthOrBuilder.
       */
      @Override
      public DepthOuterClass.DepthOrBuilder getBidDepthsOrBuilder(
          int index) {
        if (bidDepthsBuilder_ == null) {
          return bidDepths_.get(index);  } else {
          return bidDepthsBuilder_.r(index);
        }
      }
      @Override
      public List<? extends DepthOuterClass.DepthOrBuilder>
           getBidDepthsOrBuilderList() {
        if (bidDepthsBuilder_ != null) {
          return bidDepthsBuilder_.s();
        } else {
          return java.util.Collections.unmodifiableList(bidDepths_);
        }
      }
      /**
       * Like getBidDepthsBuilder, this switches the list to its nested builder.
       */
      public List<DepthOuterClass.Depth.Builder>
           getBidDepthsBuilderList() {
        return getBidDepthsFieldBuilder().m();
      }

      /**
       * Same view-or-builder rule as getBidDepthsList, applied to the ask side.
       */
      @Override
      public List<DepthOuterClass.Depth> getAskDepthsList() {
        if (askDepthsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(askDepths_);
        } else {
          return askDepthsBuilder_.q();
        }
      }
      @Override
      public int getAskDepthsCount() {
        if (askDepthsBuilder_ == null) {
          return askDepths_.size();
        } else {
          return askDepthsBuilder_.n();
        }
      }
      @Override
      public DepthOuterClass.Depth getAskDepths(int index) {
        if (askDepthsBuilder_ == null) {
          return askDepths_.get(index);
        } else {
          return askDepthsBuilder_.o(index);
        }
      }
      /**
       * Switches askDepths to its nested builder, as getBidDepthsBuilder does for the bid side.
       */
      public DepthOuterClass.Depth.Builder getAskDepthsBuilder(
          int index) {
        return getAskDepthsFieldBuilder().l(index);
      }
      @Override
      public DepthOuterClass.DepthOrBuilder getAskDepthsOrBuilder(
          int index) {
        if (askDepthsBuilder_ == null) {
          return askDepths_.get(index);  } else {
          return askDepthsBuilder_.r(index);
        }
      }
      @Override
      public List<? extends DepthOuterClass.DepthOrBuilder>
           getAskDepthsOrBuilderList() {
        if (askDepthsBuilder_ != null) {
          return askDepthsBuilder_.s();
        } else {
          return java.util.Collections.unmodifiableList(askDepths_);
        }
      }
      public List<DepthOuterClass.Depth.Builder>
           getAskDepthsBuilderList() {
        return getAskDepthsFieldBuilder().m();
      }

      /**
       * Broker lists follow the same rule: a read-only view of bidBrokers_ unless
       * bidBrokersBuilder_ is set.
       */
      @Override
      public List<BrokerDepthOuterClass.BrokerDepth> getBidBrokersList() {
        if (bidBrokersBuilder_ == null) {
          return java.util.Collections.unmodifiableList(bidBrokers_);
        } else {
          return bidBrokersBuilder_.q();
        }
      }
      @Override
      public int getBidBrokersCount() {
        if (bidBrokersBuilder_ == null) {
          return bidBrokers_.size();
        } else {
          return bidBrokersBuilder_.n();
        }
      }
      @Override
      public BrokerDepthOuterClass.BrokerDepth getBidBrokers(int index) {
        if (bidBrokersBuilder_ == null) {
          return bidBrokers_.get(index);
        } else {
          return bidBrokersBuilder_.o(index);
        }
      }

      /**
       * Ask-side broker list, same view-or-builder rule.
       */
      @Override
      public List<BrokerDepthOuterClass.BrokerDepth> getAskBrokersList() {
        if (askBrokersBuilder_ == null) {
          return java.util.Collections.unmodifiableList(askBrokers_);
        } else {
          return askBrokersBuilder_.q();
        }
      }
      @Override
      public int getAskBrokersCount() {
        if (askBrokersBuilder_ == null) {
          return askBrokers_.size();
        } else {
          return askBrokersBuilder_.n();
        }
      }
      @Override
      public BrokerDepthOuterClass.BrokerDepth getAskBrokers(int index) {
        if (askBrokersBuilder_ == null) {
          return askBrokers_.get(index);
        } else {
          return askBrokersBuilder_.o(index);
        }
      }

      /**
       * Goes through getBidBrokersFieldBuilder, which puts the nested builder in use for this
       * list.
       */
      public BrokerDepthOuterClass.BrokerDepth.Builder getBidBrokersBuilder(
          int index) {
        return getBidBrokersFieldBuilder().l(index);
      }
      @Override
      public BrokerDepthOuterClass.BrokerDepthOrBuilder getBidBrokersOrBuilder(
          int index) {
        if (bidBrokersBuilder_ == null) {
          return bidBrokers_.get(index);  } else {
          return bidBrokersBuilder_.r(index);
        }
      }
      @Override
      public List<? extends BrokerDepthOuterClass.BrokerDepthOrBuilder>
           getBidBrokersOrBuilderList() {
        if (bidBrokersBuilder_ != null) {
          return bidBrokersBuilder_.s();
        } else {
          return java.util.Collections.unmodifiableList(bidBrokers_);
        }
      }
      public List<BrokerDepthOuterClass.BrokerDepth.Builder>
           getBidBrokersBuilderList() {
        return getBidBrokersFieldBuilder().m();
      }

      /**
       * Goes through getAskBrokersFieldBuilder, which puts the nested builder in use for this
       * list.
       */
      public BrokerDepthOuterClass.BrokerDepth.Builder getAskBrokersBuilder(
          int index) {
        return getAskBrokersFieldBuilder().l(index);
      }
      @Override
      public BrokerDepthOuterClass.BrokerDepthOrBuilder getAskBrokersOrBuilder(
          int index) {
        if (askBrokersBuilder_ == null) {
          return askBrokers_.get(index);  } else {
          return askBrokersBuilder_.r(index);
        }
      }
      @Override
      public List<? extends BrokerDepthOuterClass.BrokerDepthOrBuilder>
           getAskBrokersOrBuilderList() {
        if (askBrokersBuilder_ != null) {
          return askBrokersBuilder_.s();
        } else {
          return java.util.Collections.unmodifiableList(askBrokers_);
        }
      }
      public List<BrokerDepthOuterClass.BrokerDepth.Builder>
           getAskBrokersBuilderList() {
        return getAskBrokersFieldBuilder().m();
      }

      @Override
      public long getFall() {
        return fall_;
      }

      @Override
      public long getFlatline() {
        return flatline_;
      }

      /**
       * Same decode-once-and-cache scheme as getHigh. highest_ starts as "", so an unset value
       * reads as empty.
       */
      @Override
      public String getHighest() {
        Object ref = highest_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          highest_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getHighestBytes() {
        Object ref = highest_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          highest_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Same caching as getHigh, but eps_ has no initial value. Casting null succeeds, so an unset
       * field fails at toStringUtf8 rather than returning "".
       */
      @Override
      public String getEps() {
        Object ref = eps_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          eps_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getEpsBytes() {
        Object ref = eps_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          eps_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Same caching and null caveat as getEps.
       */
      @Override
      public String getEpsTtm() {
        Object ref = epsTtm_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          epsTtm_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getEpsTtmBytes() {
        Object ref = epsTtm_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          epsTtm_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Same caching and null caveat as getEps.
       */
      @Override
      public String getEpsForecast() {
        Object ref = epsForecast_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          epsForecast_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getEpsForecastBytes() {
        Object ref = epsForecast_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          epsForecast_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      @Override
      public long getCirculatingShares() {
        return circulatingShares_;
      }

      /**
       * Same caching and null caveat as getEps.
       */
      @Override
      public String getDps() {
        Object ref = dps_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          dps_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getDpsBytes() {
        Object ref = dps_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          dps_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Same caching and null caveat as getEps.
       */
      @Override
      public String getBps() {
        Object ref = bps_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          bps_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getBpsBytes() {
        Object ref = bps_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          bps_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Same caching and null caveat as getEps.
       */
      @Override
      public String getDpsRate() {
        Object ref = dpsRate_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          dpsRate_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getDpsRateBytes() {
        Object ref = dpsRate_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          dpsRate_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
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
       * Marks the builder as changed before handing out the nested builder, because edits made
       * through the returned builder do not pass through this class's setters.
       */
      public AHPremiumOuterClass.AHPremium.Builder getAhPremiumBuilder() {

        onChanged();
        return getAhPremiumFieldBuilder().e();
      }
      /**
       * Never returns null. With no nested builder and no value set, it gives the AHPremium
       * default instance, so callers cannot tell "unset" from "set to defaults" here.
       */
      @Override
      public AHPremiumOuterClass.AHPremiumOrBuilder getAhPremiumOrBuilder() {
        // The nested builder, once present, takes priority over the ahPremium_ field.
        if (ahPremiumBuilder_ != null) {
          return ahPremiumBuilder_.g();
        } else {
          return ahPremium_ == null ?
              AHPremiumOuterClass.AHPremium.getDefaultInstance() : ahPremium_;
        }
      }
    }
  }


}
