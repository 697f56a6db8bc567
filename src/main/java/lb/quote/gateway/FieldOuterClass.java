/*
 * Defines the Field quote message for the protocol buffer runtime, together with the descriptor
 * state it needs. When the outer class initializes, it builds a FileDescriptor from serialized
 * descriptor data after resolving six imported files, then caches the Field message descriptor and
 * a reflective accessor table that Field and Builder both use. Field carries 63 fields: ints and
 * longs, strings stored as either a String or a UTF-8 ByteString, four repeated lists of Depth and
 * BrokerDepth entries, three nested messages and one enum. Bytes flow through PARSER into
 * Builder.mergeFrom, out of Builder.buildPartial as a Field, and back to bytes through writeTo and
 * getSerializedSize. FieldOrBuilder is the read interface both types implement.
 */
package lb.quote.gateway;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class FieldOuterClass {
  private static final Descriptors.Descriptor internal_static_lb_quote_gateway_Field_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_lb_quote_gateway_Field_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;
  static {
    // These joined constants carry the serialized descriptor of this file, which the runtime turns
    // into the FileDescriptor below. The field numbers, names and types it declares must agree
    // with the FIELD_NUMBER constants, the tag cases in mergeFrom, the writeTo and
    // getSerializedSize branches and the accessor-table names. Changing one without the others
    // makes parsing, reflection and serialization disagree.
    String[] descriptorData = {
      "\n\013Field.proto\022\020lb.quote.gateway\032\013Depth.p" +
      "roto\032\020BrokerList.proto\032\017AHPremium.proto\032" +
      "\023StockTemplate.proto\032\017AdjFactor.proto\032\013P" +
      "rice.proto\"\266\014\n\005Field\022\024\n\014trade_status\030\001 \001" +
      "(\005\022\021\n\tlast_done\030\002 \001(\t\022\014\n\004open\030\003 \001(\t\022\022\n\np" +
      "rev_close\030\004 \001(\t\022\014\n\004high\030\005 \001(\t\022\013\n\003low\030\006 \001" +
      "(\t\022\021\n\ttimestamp\030\007 \001(\003\022\016\n\006amount\030\010 \001(\003\022\017\n" +
      "\007balance\030\t \001(\t\022\026\n\016last_done_time\030\n \001(\003\022\021" +
      "\n\tyear_high\030\013 \001(\t\022\020\n\010year_low\030\014 \001(\t\022\024\n\014m" +
      "arket_price\030\r \001(\t\022\030\n\020market_timestamp\030\016 " +
      "\001(\003\022\025\n\rmarket_amount\030\017 \001(\003\022\026\n\016market_bal" +
      "ance\030\020 \001(\t\022\023\n\013market_high\030\021 \001(\t\022\022\n\nmarke" +
      "t_low\030\022 \001(\t\022\035\n\025pretrading_prev_close\030\023 \001" +
      "(\t\022\020\n\010limit_up\030\024 \001(\t\022\022\n\nlimit_down\030\025 \001(\t" +
      "\022\025\n\rturnover_rate\030\026 \001(\t\022\023\n\013volume_rate\030\027" +
      " \001(\t\022\022\n\ndepth_rate\030\030 \001(\t\022\016\n\006lowest\030\031 \001(\t" +
      "\022\017\n\007highest\030\032 \001(\t\022+\n\nbid_depths\030\033 \003(\0132\027." +
      "lb.quote.gateway.Depth\022+\n\nask_depths\030\034 \003" +
      "(\0132\027.lb.quote.gateway.Depth\022\027\n\017prev_year" +
      "_close\030\035 \001(\t\022=\n\013bid_brokers\030\036 \003(\0132(.lb.q" +
      "uote.gateway.BrokerList.BrokerDepth\022=\n\013a" +
      "sk_brokers\030\037 \003(\0132(.lb.quote.gateway.Brok" +
      "erList.BrokerDepth\022\033\n\023one_week_prev_clos" +
      "e\030  \001(\t\022\034\n\024one_month_prev_close\030! \001(\t\022\034\n" +
      "\024six_month_prev_close\030\" \001(\t\022\033\n\023one_year_" +
      "prev_close\030# \001(\t\022\035\n\025three_year_prev_clos" +
      "e\030$ \001(\t\022\021\n\tipo_price\030% \001(\t\022\016\n\006inflow\030& \001" +
      "(\t\022\014\n\004unit\030\' \001(\005\022\014\n\004rise\030( \001(\003\022\014\n\004fall\030)" +
      " \001(\003\022\020\n\010flatline\030* \001(\003\022/\n\nah_premium\030+ \001" +
      "(\0132\033.lb.quote.gateway.AHPremium\022\013\n\003eps\030," +
      " \001(\t\022\017\n\007eps_ttm\030- \001(\t\022\024\n\014eps_forecast\030. " +
      "\001(\t\022\024\n\014total_shares\030/ \001(\003\022\032\n\022circulating" +
      "_shares\0300 \001(\003\022\013\n\003dps\0301 \001(\t\022\013\n\003bps\0302 \001(\t\022" +
      "\020\n\010dps_rate\0303 \001(\t\022\021\n\thk_shares\0304 \001(\003\0227\n\016" +
      "stock_template\0305 \001(\0162\037.lb.quote.gateway." +
      "StockTemplate\022<\n\027periodBackwardAdjFactor" +
      "\0306 \001(\0132\033.lb.quote.gateway.AdjFactor\022\032\n\022t" +
      "en_day_prev_close\0307 \001(\t\022\031\n\021five_minutes_" +
      "rise\0308 \001(\003\022\033\n\023industry_counter_id\0309 \001(\t\022" +
      "\025\n\rindustry_name\030: \001(\t\022\022\n\nstock_name\030; \001" +
      "(\t\022\035\n\025twenty_day_prev_close\030< \001(\t\022\022\n\nmar" +
      "ket_cap\030= \001(\t\022\022\n\nsub_status\030? \001(\005\0220\n\017ove" +
      "rnight_price\030A \001(\0132\027.lb.quote.gateway.Pr" +
      "iceB\022\n\020lb.quote.gatewayb\006proto3"
    };
    // The runtime calls this back once the FileDescriptor is built. It is the only code here that
    // stores the descriptor, so getDescriptor returns null until it has run.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // This has to happen before the message-type lookup further down, which reads the
            // stored descriptor through getDescriptor to find the Field type.
            setDescriptor(root);
            // Returning null tells the runtime this file has no extensions to register, which
            // matches the empty registerAllExtensions overload below.
            return null;
          }
        };
    // Parses the descriptor data and links it against the imported descriptors listed here. Each
    // getDescriptor call in the array runs that class's static initializer first if it has not run
    // yet, so every import exists before names in this file are resolved against them.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          DepthOuterClass.getDescriptor(),
          BrokerListOuterClass.getDescriptor(),
          AHPremiumOuterClass.getDescriptor(),
          StockTemplateOuterClass.getDescriptor(),
          AdjFactorOuterClass.getDescriptor(),
          PriceOuterClass.getDescriptor(),
        }, assigner);
    // The Field descriptor is taken by position as message type 0 of this file. Placing another
    // message type ahead of it in the serialized data would make this pick the wrong type.
    internal_static_lb_quote_gateway_Field_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The runtime joins each name with prefixes such as get, set, has and clear to find the
    // accessor methods on Field and Builder by reflection. The names are matched to the
    // descriptor's fields by position, one per field and 63 in all, so they must stay in
    // declaration order. Otherwise ensureFieldAccessorsInitialized binds the wrong method or fails
    // to find one.
    internal_static_lb_quote_gateway_Field_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_Field_descriptor,
        new String[] { "TradeStatus", "LastDone", "Open", "PrevClose", "High", "Low", "Timestamp", "Amount", "Balance", "LastDoneTime", "YearHigh", "YearLow", "MarketPrice", "MarketTimestamp", "MarketAmount", "MarketBalance", "MarketHigh", "MarketLow", "PretradingPrevClose", "LimitUp", "LimitDown", "TurnoverRate", "VolumeRate", "DepthRate", "Lowest", "Highest", "BidDepths", "AskDepths", "PrevYearClose", "BidBrokers", "AskBrokers", "OneWeekPrevClose", "OneMonthPrevClose", "SixMonthPrevClose", "OneYearPrevClose", "ThreeYearPrevClose", "IpoPrice", "Inflow", "Unit", "Rise", "Fall", "Flatline", "AhPremium", "Eps", "EpsTtm", "EpsForecast", "TotalShares", "CirculatingShares", "Dps", "Bps", "DpsRate", "HkShares", "StockTemplate", "PeriodBackwardAdjFactor", "TenDayPrevClose", "FiveMinutesRise", "IndustryCounterId", "IndustryName", "StockName", "TwentyDayPrevClose", "MarketCap", "SubStatus", "OvernightPrice", });
    // The returned descriptors are discarded. These calls only make sure each imported class has
    // finished initializing before this class is used.
    DepthOuterClass.getDescriptor();
    BrokerListOuterClass.getDescriptor();
    AHPremiumOuterClass.getDescriptor();
    StockTemplateOuterClass.getDescriptor();
    AdjFactorOuterClass.getDescriptor();
    PriceOuterClass.getDescriptor();
  }
  /**
   * The outer class only holds static descriptor state and the nested types, and the private
   * constructor keeps it from being instantiated.
   */
  private FieldOuterClass() {}
  /**
   * Package-private accessor used by Field.getDescriptor and Builder.getDescriptorForType, so the
   * message and its builder report the very same descriptor object.
   */
  static Descriptors.Descriptor fieldDescriptor() {
    return internal_static_lb_quote_gateway_Field_descriptor;
  }
  /**
   * Every Field and Builder shares this one table; callers chain ensureFieldAccessorsInitialized
   * on it before any reflective access.
   */
  static GeneratedMessageV3.FieldAccessorTable fieldAccessorTable() {
    return internal_static_lb_quote_gateway_Field_fieldAccessorTable;
  }
  /**
   * Called only by the assigner inside the static initializer, which the JVM runs once for this
   * class.
   */
  static void setDescriptor(Descriptors.FileDescriptor descriptor) {
    FieldOuterClass.descriptor = descriptor;
  }
  /**
   * Returns the FileDescriptor for this file. It is non-null once the static initializer has
   * finished.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * The body is empty, so calling this registers nothing; it lets callers treat every descriptor
   * file the same way.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * ExtensionRegistry extends ExtensionRegistryLite, so the cast only selects the other overload
   * and adds no work of its own.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * The built message. Builder.buildPartial fills its private fields through the static setters
   * below. Parsing, equality, hashing and serialization read those fields directly rather than
   * through the getters. A string field may hold a String or a ByteString, and whichever getter
   * runs last swaps in its own form and caches it.
   */
  public static final class Field extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:lb.quote.gateway.Field)
      FieldOrBuilder {
  /**
   * Wire field numbers. They are also mixed into hashCode. A tag read by mergeFrom is the number
   * shifted left three bits plus the wire type, so field 1 as a varint arrives as tag 8 and field
   * 2 as a length-delimited string arrives as tag 18.
   */
  public static final int TRADE_STATUS_FIELD_NUMBER = 1;
  public static final int LAST_DONE_FIELD_NUMBER = 2;
  public static final int OPEN_FIELD_NUMBER = 3;
  public static final int PREV_CLOSE_FIELD_NUMBER = 4;
  public static final int HIGH_FIELD_NUMBER = 5;
  public static final int LOW_FIELD_NUMBER = 6;
  /**
   * Field 7 is a 64-bit varint, so its tag is 7 × 8 + 0 = 56.
   */
  public static final int TIMESTAMP_FIELD_NUMBER = 7;
  public static final int AMOUNT_FIELD_NUMBER = 8;
  public static final int BALANCE_FIELD_NUMBER = 9;
  public static final int LAST_DONE_TIME_FIELD_NUMBER = 10;
  public static final int YEAR_HIGH_FIELD_NUMBER = 11;
  public static final int YEAR_LOW_FIELD_NUMBER = 12;
  public static final int MARKET_PRICE_FIELD_NUMBER = 13;
  public static final int MARKET_TIMESTAMP_FIELD_NUMBER = 14;
  public static final int MARKET_AMOUNT_FIELD_NUMBER = 15;
  public static final int MARKET_BALANCE_FIELD_NUMBER = 16;
  public static final int MARKET_HIGH_FIELD_NUMBER = 17;
  public static final int MARKET_LOW_FIELD_NUMBER = 18;
  public static final int PRETRADING_PREV_CLOSE_FIELD_NUMBER = 19;
  public static final int LIMIT_UP_FIELD_NUMBER = 20;
  public static final int LIMIT_DOWN_FIELD_NUMBER = 21;
  public static final int TURNOVER_RATE_FIELD_NUMBER = 22;
  public static final int VOLUME_RATE_FIELD_NUMBER = 23;
  public static final int DEPTH_RATE_FIELD_NUMBER = 24;
  public static final int LOWEST_FIELD_NUMBER = 25;
  public static final int HIGHEST_FIELD_NUMBER = 26;
  /**
   * Repeated field 27 is length-delimited, giving tag 27 × 8 + 2 = 218; each entry on the wire
   * carries its own tag.
   */
  public static final int BID_DEPTHS_FIELD_NUMBER = 27;
  public static final int ASK_DEPTHS_FIELD_NUMBER = 28;
  public static final int PREV_YEAR_CLOSE_FIELD_NUMBER = 29;
  public static final int BID_BROKERS_FIELD_NUMBER = 30;
  public static final int ASK_BROKERS_FIELD_NUMBER = 31;
  public static final int ONE_WEEK_PREV_CLOSE_FIELD_NUMBER = 32;
  public static final int ONE_MONTH_PREV_CLOSE_FIELD_NUMBER = 33;
  public static final int SIX_MONTH_PREV_CLOSE_FIELD_NUMBER = 34;
  public static final int ONE_YEAR_PREV_CLOSE_FIELD_NUMBER = 35;
  public static final int THREE_YEAR_PREV_CLOSE_FIELD_NUMBER = 36;
  public static final int IPO_PRICE_FIELD_NUMBER = 37;
  public static final int INFLOW_FIELD_NUMBER = 38;
  public static final int UNIT_FIELD_NUMBER = 39;
  public static final int RISE_FIELD_NUMBER = 40;
  public static final int FALL_FIELD_NUMBER = 41;
  public static final int FLATLINE_FIELD_NUMBER = 42;
  /**
   * Field 43 is a nested message, tag 43 × 8 + 2 = 346.
   */
  public static final int AH_PREMIUM_FIELD_NUMBER = 43;
  public static final int EPS_FIELD_NUMBER = 44;
  public static final int EPS_TTM_FIELD_NUMBER = 45;
  public static final int EPS_FORECAST_FIELD_NUMBER = 46;
  public static final int TOTAL_SHARES_FIELD_NUMBER = 47;
  public static final int CIRCULATING_SHARES_FIELD_NUMBER = 48;
  public static final int DPS_FIELD_NUMBER = 49;
  public static final int BPS_FIELD_NUMBER = 50;
  public static final int DPS_RATE_FIELD_NUMBER = 51;
  public static final int HK_SHARES_FIELD_NUMBER = 52;
  /**
   * Field 53 is an enum sent as a varint, tag 53 × 8 = 424.
   */
  public static final int STOCK_TEMPLATE_FIELD_NUMBER = 53;
  /**
   * Spelled without word underscores, matching the camel-case field name periodBackwardAdjFactor;
   * number 54 gives tag 54 × 8 + 2 = 434.
   */
  public static final int PERIODBACKWARDADJFACTOR_FIELD_NUMBER = 54;
  public static final int TEN_DAY_PREV_CLOSE_FIELD_NUMBER = 55;
  public static final int FIVE_MINUTES_RISE_FIELD_NUMBER = 56;
  public static final int INDUSTRY_COUNTER_ID_FIELD_NUMBER = 57;
  public static final int INDUSTRY_NAME_FIELD_NUMBER = 58;
  public static final int STOCK_NAME_FIELD_NUMBER = 59;
  public static final int TWENTY_DAY_PREV_CLOSE_FIELD_NUMBER = 60;
  public static final int MARKET_CAP_FIELD_NUMBER = 61;
  /**
   * No field uses numbers 62 or 64. Field 63 is a varint, so mergeFrom matches it as tag 63 × 8 =
   * 504.
   */
  public static final int SUB_STATUS_FIELD_NUMBER = 63;
  /**
   * 65 × 8 + 2 = 522 is the length-delimited tag mergeFrom matches for this nested Price message.
   */
  public static final int OVERNIGHT_PRICE_FIELD_NUMBER = 65;
  /**
   * Serialization identity for the message class, left at zero.
   */
  private static final long serialVersionUID = 0L;
        /**
         * Shared empty message. The no-argument constructor sets every string to "" and every list
         * to an empty list, while numbers stay 0 and nested messages stay null.
         * getDefaultInstance, newBuilder and toBuilder rely on it, and mergeFrom(Field) recognizes
         * it by reference and skips it.
         */
        private static final Field DEFAULT_INSTANCE = new Field();
  /**
   * The one parser handed out by parser(), getParserForType and rawParser. Every parseFrom and
   * parseDelimitedFrom variant below ends up here.
   */
  private static final Parser<Field> PARSER = new AbstractParser<Field>() {
    @Override
    public Field parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // newBuilder goes through DEFAULT_INSTANCE.toBuilder(), which returns a fresh empty Builder
      // without merging anything.
      Builder builder = newBuilder();
      try {
        // Reads tags until the input ends or an end-group tag appears. Repeated entries
        // accumulate, a later occurrence of a scalar field overwrites an earlier one, and nested
        // messages merge.
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Attaching buildPartial() keeps the fields decoded before the bad input available to the
        // caller through getUnfinishedMessage on the exception.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // Converted so callers of the parser see one exception type, with the partial message
        // attached just like the first branch.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O failures of the underlying stream are wrapped the same way and carry the
        // partial message too.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check. Since Field.isInitialized returns true in
      // every case shown, build would return the same message here.
      return builder.buildPartial();
    }
  };
        /**
         * Presence words of the built message. buildPartial sets both to zero through setBitField0
         * and setBitField1 after copying the values.
         */
        private int bitField0_;
        private int bitField1_;
  /**
   * Cache for isInitialized. -1 means not yet computed and 1 means initialized; the shown code
   * never stores 0.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Values from the wire are stored as received, so any int32 is accepted; zero is the value
   * writeTo leaves out.
   */
  private int tradeStatus_;
  /**
   * String fields are typed Object so they can hold either the decoded String or the raw UTF-8
   * ByteString. Getters swap in the requested form and cache it. volatile makes that replacement
   * visible to other threads, and since both forms carry the same text, a race between threads
   * only repeats the conversion.
   */
  private volatile Object lastDone_;
        private volatile Object open_;
  private volatile Object prevClose_;
    private volatile Object high_;
  private volatile Object low_;
  /**
   * Longs hold signed 64-bit values as read by readInt64; zero counts as unset for writeTo and for
   * mergeFrom(Field).
   */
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
        /**
         * Repeated Depth entries. buildPartial hands over either a list it wrapped as
         * unmodifiable, the shared empty list, a list adopted from another message, or the
         * snapshot built by the field builder. Field stores it as is and never copies it.
         */
        private List<DepthOuterClass.Depth> bidDepths_;
  private List<DepthOuterClass.Depth> askDepths_;
        private volatile Object prevYearClose_;
  /**
   * The BrokerDepth lists follow the same hand-over rules as the two Depth lists above.
   */
  private List<BrokerListOuterClass.BrokerList.BrokerDepth> bidBrokers_;
  private List<BrokerListOuterClass.BrokerList.BrokerDepth> askBrokers_;
  private volatile Object oneWeekPrevClose_;
  private volatile Object oneMonthPrevClose_;
  private volatile Object sixMonthPrevClose_;
  private volatile Object oneYearPrevClose_;
  private volatile Object threeYearPrevClose_;
  private volatile Object ipoPrice_;
  private volatile Object inflow_;
  /**
   * int32 field 39, written only when non-zero.
   */
  private int unit_;
  private long rise_;
  private long fall_;
  private long flatline_;
  private volatile Object eps_;
  private volatile Object epsTtm_;
  private volatile Object epsForecast_;
  private long totalShares_;
  private long circulatingShares_;
  private volatile Object dps_;
  private volatile Object bps_;
  private volatile Object dpsRate_;
  private long hkShares_;
  /**
   * Raw enum number, not the enum constant, so numbers StockTemplate does not define survive
   * parsing and re-serialization.
   */
  private int stockTemplate_;
  private volatile Object tenDayPrevClose_;
  private long fiveMinutesRise_;
  private volatile Object industryCounterId_;
  private volatile Object industryName_;
  private volatile Object stockName_;
  private volatile Object twentyDayPrevClose_;
  private volatile Object marketCap_;
  /**
   * int32 field 63, the varint read under tag 504.
   */
  private int subStatus_;
        /**
         * The three nested messages use null for absent. hasOvernightPrice tests for null, and
         * getOvernightPrice substitutes Price's default instance. So a present but empty Price and
         * an absent one read alike, but only the present one is written by writeTo.
         */
        private PriceOuterClass.Price overnightPrice_;
  private AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_;
  private AHPremiumOuterClass.AHPremium ahPremium_;
  // Static accessors that read and write the message's internal fields directly.
  static Object rawMarketLow(Field field) {
    return field.marketLow_;
  }
  /**
   * Static setters like this one let Builder.buildPartial write the private fields of a new Field;
   * they store the argument without any check.
   */
  static void setMarketAmount(Field field, long marketAmount_) {
    field.marketAmount_ = marketAmount_;
  }
  /**
   * Returns the stored reference without converting it, so the result is a String or a ByteString
   * depending on which getter last ran on this message.
   */
  static Object rawMarketPrice(Field field) {
    return field.marketPrice_;
  }
  static void setMarketBalance(Field field, Object marketBalance_) {
    field.marketBalance_ = marketBalance_;
  }
  static Object rawOneMonthPrevClose(Field field) {
    return field.oneMonthPrevClose_;
  }
  static void setMarketCap(Field field, Object marketCap_) {
    field.marketCap_ = marketCap_;
  }
  static Object rawOneWeekPrevClose(Field field) {
    return field.oneWeekPrevClose_;
  }
  static void setMarketHigh(Field field, Object marketHigh_) {
    field.marketHigh_ = marketHigh_;
  }
  static Object rawOneYearPrevClose(Field field) {
    return field.oneYearPrevClose_;
  }
  static void setMarketLow(Field field, Object marketLow_) {
    field.marketLow_ = marketLow_;
  }
  /**
   * Raw access to open_; the caller gets whichever of the two representations is currently cached.
   */
  static Object rawOpen(Field field) {
    return field.open_;
  }
  static void setMarketPrice(Field field, Object marketPrice_) {
    field.marketPrice_ = marketPrice_;
  }
  static Object rawPretradingPrevClose(Field field) {
    return field.pretradingPrevClose_;
  }
  static void setMarketTimestamp(Field field, long marketTimestamp_) {
    field.marketTimestamp_ = marketTimestamp_;
  }
  /**
   * The raw form is needed where the caller must not trigger a conversion and rewrite the cached
   * representation.
   */
  static Object rawPrevClose(Field field) {
    return field.prevClose_;
  }
  static void setOneMonthPrevClose(Field field, Object oneMonthPrevClose_) {
    field.oneMonthPrevClose_ = oneMonthPrevClose_;
  }
  static Object rawPrevYearClose(Field field) {
    return field.prevYearClose_;
  }
  static void setOneWeekPrevClose(Field field, Object oneWeekPrevClose_) {
    field.oneWeekPrevClose_ = oneWeekPrevClose_;
  }
  static Object rawSixMonthPrevClose(Field field) {
    return field.sixMonthPrevClose_;
  }
  static void setOneYearPrevClose(Field field, Object oneYearPrevClose_) {
    field.oneYearPrevClose_ = oneYearPrevClose_;
  }
  static Object rawStockName(Field field) {
    return field.stockName_;
  }
  static void setOpen(Field field, Object open_) {
    field.open_ = open_;
  }
  /**
   * The raw enum number, which may be one StockTemplate does not define; getStockTemplate reports
   * such a number as UNRECOGNIZED.
   */
  static int rawStockTemplate(Field field) {
    return field.stockTemplate_;
  }
  /**
   * Stores the reference as given. Null makes hasOvernightPrice false and removes field 65 from
   * writeTo and getSerializedSize.
   */
  static void setOvernightPrice(Field field, PriceOuterClass.Price overnightPrice_) {
    field.overnightPrice_ = overnightPrice_;
  }
  static Object rawTenDayPrevClose(Field field) {
    return field.tenDayPrevClose_;
  }
  /**
   * Null here likewise marks periodBackwardAdjFactor as absent for hasPeriodBackwardAdjFactor,
   * writeTo and hashCode.
   */
  static void setPeriodBackwardAdjFactor(Field field, AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_) {
    field.periodBackwardAdjFactor_ = periodBackwardAdjFactor_;
  }
  static Object rawThreeYearPrevClose(Field field) {
    return field.threeYearPrevClose_;
  }
  static void setPretradingPrevClose(Field field, Object pretradingPrevClose_) {
    field.pretradingPrevClose_ = pretradingPrevClose_;
  }
  static Object rawTurnoverRate(Field field) {
    return field.turnoverRate_;
  }
  static void setPrevClose(Field field, Object prevClose_) {
    field.prevClose_ = prevClose_;
  }
  static Object rawTwentyDayPrevClose(Field field) {
    return field.twentyDayPrevClose_;
  }
  static void setPrevYearClose(Field field, Object prevYearClose_) {
    field.prevYearClose_ = prevYearClose_;
  }
  static Object rawVolumeRate(Field field) {
    return field.volumeRate_;
  }
  static void setRise(Field field, long rise_) {
    field.rise_ = rise_;
  }
  static Object rawYearHigh(Field field) {
    return field.yearHigh_;
  }
  static void setSixMonthPrevClose(Field field, Object sixMonthPrevClose_) {
    field.sixMonthPrevClose_ = sixMonthPrevClose_;
  }
  static Object rawYearLow(Field field) {
    return field.yearLow_;
  }
  static void setStockName(Field field, Object stockName_) {
    field.stockName_ = stockName_;
  }
  /**
   * Same contract as setOvernightPrice: a null argument leaves ahPremium_ absent, and non-null
   * counts as present even when empty.
   */
  static void setAhPremium(Field field, AHPremiumOuterClass.AHPremium ahPremium_) {
    field.ahPremium_ = ahPremium_;
  }
  /**
   * Takes the raw number, so values outside the StockTemplate constants are kept as they are.
   */
  static void setStockTemplate(Field field, int stockTemplate_) {
    field.stockTemplate_ = stockTemplate_;
  }
  static void setAmount(Field field, long amount_) {
    field.amount_ = amount_;
  }
  static void setSubStatus(Field field, int subStatus_) {
    field.subStatus_ = subStatus_;
  }
  /**
   * The list is stored, not copied, so whatever is passed must not change afterwards. buildPartial
   * only passes lists that the builder will no longer write into.
   */
  static void setAskBrokers(Field field, List askBrokers_) {
    field.askBrokers_ = askBrokers_;
  }
  static void setTenDayPrevClose(Field field, Object tenDayPrevClose_) {
    field.tenDayPrevClose_ = tenDayPrevClose_;
  }
  /**
   * The same sharing rule holds for the ask-depth list.
   */
  static void setAskDepths(Field field, List askDepths_) {
    field.askDepths_ = askDepths_;
  }
  static void setThreeYearPrevClose(Field field, Object threeYearPrevClose_) {
    field.threeYearPrevClose_ = threeYearPrevClose_;
  }
  static void setBalance(Field field, Object balance_) {
    field.balance_ = balance_;
  }
  static void setTimestamp(Field field, long timestamp_) {
    field.timestamp_ = timestamp_;
  }
  static void setBidBrokers(Field field, List bidBrokers_) {
    field.bidBrokers_ = bidBrokers_;
  }
  static void setTotalShares(Field field, long totalShares_) {
    field.totalShares_ = totalShares_;
  }
  static void setBidDepths(Field field, List bidDepths_) {
    field.bidDepths_ = bidDepths_;
  }
  static void setTradeStatus(Field field, int tradeStatus_) {
    field.tradeStatus_ = tradeStatus_;
  }
  /**
   * Raw read of the ask-broker list, returned without wrapping.
   */
  static List rawAskBrokers(Field field) {
    return field.askBrokers_;
  }
  /**
   * Used only at the end of buildPartial, where the word is set to zero.
   */
  static void setBitField0(Field field, int bitField0_) {
    field.bitField0_ = bitField0_;
  }
  static void setTurnoverRate(Field field, Object turnoverRate_) {
    field.turnoverRate_ = turnoverRate_;
  }
    /**
     * Mutable builder for Field; each repeated field and the AHPremium field is read either from a
     * plain value or from its nested builder, whichever is active.
     */
     // String fields hold either a String or its UTF-8 ByteString; the getters convert lazily and cache the result.
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FieldOrBuilder {
            /**
             * Non-null only after getAhPremiumFieldBuilder has run. While it exists it owns the
             * value and ahPremium_ stays null, so every read checks it first.
             */
            private SingleFieldBuilderV3<AHPremiumOuterClass.AHPremium, AHPremiumOuterClass.AHPremium.Builder, AHPremiumOuterClass.AHPremiumOrBuilder> ahPremiumBuilder_;
            private long amount_;
            /**
             * Like the other three repeated-field builders, this is null until a nested-builder
             * method, the library flag or mergeFrom needs it. Once it is created, the matching
             * plain list is set to null and the field builder holds the entries.
             */
            private RepeatedFieldBuilderV3<BrokerListOuterClass.BrokerList.BrokerDepth, BrokerListOuterClass.BrokerList.BrokerDepth.Builder, BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> askBrokersBuilder_;
            private RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> askDepthsBuilder_;
            private RepeatedFieldBuilderV3<BrokerListOuterClass.BrokerList.BrokerDepth, BrokerListOuterClass.BrokerList.BrokerDepth.Builder, BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> bidBrokersBuilder_;
            private RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> bidDepthsBuilder_;
            /**
             * Presence word of the builder. Bits 0x1 to 0x02000000 mark fields 1 to 26, and
             * 0x10000000 and 0x80000000 mark fields 29 and 32. Bits 0x04000000, 0x08000000,
             * 0x20000000 and 0x40000000 mean something else: that the matching repeated list is a
             * private mutable ArrayList this builder may change in place.
             */
            private int bitField0_;
            private long circulatingShares_;
            private long fall_;
            private long fiveMinutesRise_;
            private long flatline_;
            private long hkShares_;
      /**
       * Numeric builder fields declared without an initializer start at Java's zero, which is also
       * the message default.
       */
      private long lastDoneTime_;
            private long marketAmount_;
            private long marketTimestamp_;
      private long rise_;
            /**
             * Initialized at declaration; neither constructor touches yearLow_.
             */
            private Object yearLow_ = "";
            /**
             * The constructors start this at the shared empty list with the ownership bit clear,
             * so ensureBidDepthsIsMutable copies it before the first change.
             */
            private List<DepthOuterClass.Depth> bidDepths_;
            private List<DepthOuterClass.Depth> askDepths_;
      /**
       * prevYearClose_ has no initializer here; both constructors set it to "" along with the
       * other fields listed there.
       */
      private Object prevYearClose_;
      /**
       * <pre>
       *深度
       * </pre>
       */
      private List<BrokerListOuterClass.BrokerList.BrokerDepth> bidBrokers_;
      /**
       * <pre>
       *深度
       * </pre>
       */
      private List<BrokerListOuterClass.BrokerList.BrokerDepth> askBrokers_;
      private Object oneWeekPrevClose_;
      private Object oneMonthPrevClose_;
      private Object sixMonthPrevClose_;
      private Object oneYearPrevClose_;
            private Object threeYearPrevClose_;
      private Object ipoPrice_;
      private Object inflow_;
            /**
             * Null stands for absent while no field builder exists; buildPartial then passes the
             * null on to the message.
             */
            private AHPremiumOuterClass.AHPremium ahPremium_;
      private Object eps_;
            private Object epsTtm_;
            private Object epsForecast_;
            private Object dps_;
            private Object bps_;
            private Object dpsRate_;
            private int stockTemplate_;
      /**
       * Same null-for-absent rule for the second nested message.
       */
      private AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_;
            private Object tenDayPrevClose_;
      private Object industryCounterId_;
      private Object industryName_;
            private Object stockName_;
            private Object twentyDayPrevClose_;
      private Object marketCap_;
      private PriceOuterClass.Price overnightPrice_;
            /**
             * A null argument is refused because getYearLow would fail later on a null stored
             * value.
             */
            public Builder setYearLow(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.yearLow_ = value;
                onChanged();
                return this;
            }
            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
             * UTF-8, so the string getter can later decode without checking again.
             */
            public Builder setYearLowBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                Field.checkByteStringIsUtf8(value);
                this.yearLow_ = value;
                onChanged();
                return this;
            }
            /**
             * Used by newBuilder and toBuilder. The builder has no parent, so its change
             * notifications reach no enclosing builder.
             */
            private Builder() {
                // One shared immutable empty list serves all four repeated fields. Their ownership
                // bits are clear, so the first add copies it instead of writing into it.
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
                // The three nested messages start as null, meaning absent, in line with the
                // message's own defaults.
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
                // This runs last because, when the library flag forces field builders, it seeds
                // them from the lists and message fields initialized above.
                maybeForceBuilderInitialization();
            }
            /**
             * These reflective overrides hand straight to the base class, which finds the field
             * through the accessor table; they only narrow the return type to Builder.
             */
            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }
            /**
             * Adds only the initialization check to buildPartial. Field.isInitialized returns true
             * in every case shown, so for this message build does not throw.
             */
            @Override
            public Field build() {
                Field field = buildPartial();
                if (!field.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(field);
                }
                return field;
            }
            /**
             * Makes a new message from the current builder state. The builder stays usable
             * afterwards, and later edits do not reach the returned message.
             */
            @Override
            public Field buildPartial() {
                // Field(this) sets none of the declared fields, leaving strings and lists null, so
                // all 63 fields must be copied below. A field left out would make its getter fail
                // on a null reference.
                Field field = new Field(this);
                // Values are copied whether or not their presence bits are set. Unset fields carry
                // the defaults from the constructors or from clear().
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
                    // 67108864 is 0x04000000, the bit saying the builder owns a mutable
                    // bidDepths_. Wrapping the list and clearing the bit makes message and builder
                    // share a read-only view, and the builder's next change copies into a fresh
                    // ArrayList instead of altering the built message.
                    if ((bitField0_ & 0x4000000) == 67108864) {
                        bidDepths_ = Collections.unmodifiableList(bidDepths_);
                        // 0xfbffffff is the complement of 0x04000000, so only the ownership bit is
                        // cleared.
                        bitField0_ &= 0xfbffffff;
                    }
                    // When the bit was already clear, the list is the shared empty list or one
                    // adopted from another message. The builder never writes into either, so it is
                    // passed on without wrapping.
                    Field.setBidDepths(field, bidDepths_);
                } else {
                    // The field builder produces a snapshot of its current entries, so later
                    // builder edits do not reach this message.
                    Field.setBidDepths(field, bidDepthsBuilder_.build());
                }
                RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> askDepthsBuilder_ = this.askDepthsBuilder_;
                if (askDepthsBuilder_ == null) {
                    // The same freezing step for askDepths_, using bit 0x08000000 (134217728);
                    // 0xf7ffffff is its complement.
                    if ((bitField0_ & 0x8000000) == 134217728) {
                        askDepths_ = Collections.unmodifiableList(askDepths_);
                        bitField0_ &= 0xf7ffffff;
                    }
                    Field.setAskDepths(field, askDepths_);
                } else {
                    Field.setAskDepths(field, askDepthsBuilder_.build());
                }
                // prevYearClose_ sits between the depth and broker lists because it is field 29.
                Field.setPrevYearClose(field, prevYearClose_);
                RepeatedFieldBuilderV3<BrokerListOuterClass.BrokerList.BrokerDepth, BrokerListOuterClass.BrokerList.BrokerDepth.Builder, BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> bidBrokersBuilder_ = this.bidBrokersBuilder_;
                if (bidBrokersBuilder_ == null) {
                    // 536870912 is 0x20000000, the ownership bit of bidBrokers_; 0xdfffffff clears
                    // just that bit.
                    if ((bitField0_ & 0x20000000) == 536870912) {
                        bidBrokers_ = Collections.unmodifiableList(bidBrokers_);
                        bitField0_ &= 0xdfffffff;
                    }
                    Field.setBidBrokers(field, bidBrokers_);
                } else {
                    Field.setBidBrokers(field, bidBrokersBuilder_.build());
                }
                RepeatedFieldBuilderV3<BrokerListOuterClass.BrokerList.BrokerDepth, BrokerListOuterClass.BrokerList.BrokerDepth.Builder, BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> askBrokersBuilder_ = this.askBrokersBuilder_;
                if (askBrokersBuilder_ == null) {
                    // 1073741824 is 0x40000000, the ownership bit of askBrokers_, cleared through
                    // 0xbfffffff.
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
                // A single nested message comes from the plain field, or from building the field
                // builder once one exists. The field builder is kept, so edits made later through
                // getAhPremiumBuilder show up in later builds only.
                SingleFieldBuilderV3<AHPremiumOuterClass.AHPremium, AHPremiumOuterClass.AHPremium.Builder, AHPremiumOuterClass.AHPremiumOrBuilder> ahPremiumBuilder_ = this.ahPremiumBuilder_;
                if (ahPremiumBuilder_ == null) {
                    // This may be null, which leaves the built message without field 43.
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
                // The same choice of source for periodBackwardAdjFactor.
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
                // And for overnightPrice, the last field in number order.
                SingleFieldBuilderV3<PriceOuterClass.Price, PriceOuterClass.Price.Builder, PriceOuterClass.PriceOrBuilder> overnightPriceBuilder_ = this.overnightPriceBuilder_;
                if (overnightPriceBuilder_ == null) {
                    Field.setOvernightPrice(field, overnightPrice_);
                } else {
                    Field.setOvernightPrice(field, overnightPriceBuilder_.build());
                }
                // Both presence words of the built message start at zero.
                Field.setBitField0(field, 0);
                Field.setBitField1(field, 0);
                // Marks the builder as built, so the next edit reports a change to its parent
                // again.
                onBuilt();
                return field;
            }
            /**
             * Reflective clear of one field through the base class and the accessor table.
             */
            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Field getDefaultInstanceForType() {
                return Field.getDefaultInstance();
            }
            /**
             * Reflective set, for callers that only hold a FieldDescriptor; the value must match
             * the field's Java type.
             */
            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }
            /**
             * Reflective replace of one element of a repeated field; the index must already exist.
             */
            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            /**
             * Replaces the unknown-field set through the base class's proto3 variant of the
             * setter.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }
            /**
             * Inserts a builder for an empty BrokerDepth at index and moves askBrokers into
             * field-builder mode. The index must lie in 0..count.
             */
            public BrokerListOuterClass.BrokerList.BrokerDepth.Builder addAskBrokersBuilder(int index) {
                return (BrokerListOuterClass.BrokerList.BrokerDepth.Builder) getAskBrokersFieldBuilder()
                        .addBuilder(index, BrokerListOuterClass.BrokerList.BrokerDepth.getDefaultInstance());
            }
            /**
             * The same for askDepths: the returned Depth builder stays linked, so edits to it
             * appear in later builds.
             */
            public DepthOuterClass.Depth.Builder addAskDepthsBuilder(int index) {
                return (DepthOuterClass.Depth.Builder) getAskDepthsFieldBuilder()
                        .addBuilder(index, DepthOuterClass.Depth.getDefaultInstance());
            }
            /**
             * A nested builder for bidBrokers, inserted at index in 0..count.
             */
            public BrokerListOuterClass.BrokerList.BrokerDepth.Builder addBidBrokersBuilder(int index) {
                return (BrokerListOuterClass.BrokerList.BrokerDepth.Builder) getBidBrokersFieldBuilder()
                        .addBuilder(index, BrokerListOuterClass.BrokerList.BrokerDepth.getDefaultInstance());
            }
            /**
             * A nested builder for bidDepths, inserted at index in 0..count.
             */
            public DepthOuterClass.Depth.Builder addBidDepthsBuilder(int index) {
                return (DepthOuterClass.Depth.Builder) getBidDepthsFieldBuilder()
                        .addBuilder(index, DepthOuterClass.Depth.getDefaultInstance());
            }
            /**
             * Reflective oneof clear, handed straight to the base class.
             */
            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
/**
 * Copying is left to the base builder; the override only narrows the return type.
 */
@java.lang.Override
      public Builder clone() {
        return super.clone();
      }
            /**
             * Merges the given unknown fields into this builder's set through the base class.
             */
            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
            /**
             * Returns every field to its default. Repeated field builders are kept and emptied,
             * while the three single-message field builders are discarded.
             */
            @Override
            public Builder clear() {
                // Clears the base state and unknown fields first.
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
                    // The shared immutable list replaces the current one, which may be held by a
                    // built message, so nothing already built is emptied. The ownership bit is
                    // cleared so the next add copies.
                    bidDepths_ = Collections.EMPTY_LIST;
                    bitField0_ &= 0xfbffffff;
                } else {
                    // A field builder that already exists is emptied in place instead of being
                    // discarded.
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
                RepeatedFieldBuilderV3<BrokerListOuterClass.BrokerList.BrokerDepth, BrokerListOuterClass.BrokerList.BrokerDepth.Builder, BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> bidBrokersBuilder_ = this.bidBrokersBuilder_;
                if (bidBrokersBuilder_ == null) {
                    bidBrokers_ = Collections.EMPTY_LIST;
                    bitField0_ &= 0xdfffffff;
                } else {
                    bidBrokersBuilder_.clear();
                }
                RepeatedFieldBuilderV3<BrokerListOuterClass.BrokerList.BrokerDepth, BrokerListOuterClass.BrokerList.BrokerDepth.Builder, BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> askBrokersBuilder_ = this.askBrokersBuilder_;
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
                // Both branches null the value. The builder branch also discards the field
                // builder, so the next getAhPremiumBuilder starts again from the default instance.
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
                // Same reset for periodBackwardAdjFactor.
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
                // Same reset for overnightPrice; the early return only avoids repeating the two
                // assignments below.
                if (overnightPriceBuilder_ == null) {
                    overnightPrice_ = null;
                    return this;
                }
                overnightPrice_ = null;
                overnightPriceBuilder_ = null;
                return this;
            }
            /**
             * The given builder is built once, right here, so edits made to it afterwards are not
             * seen.
             */
            public Builder setAhPremium(AHPremiumOuterClass.AHPremium.Builder builder) {
                SingleFieldBuilderV3<AHPremiumOuterClass.AHPremium, AHPremiumOuterClass.AHPremium.Builder, AHPremiumOuterClass.AHPremiumOrBuilder> ahPremiumBuilder_ = this.ahPremiumBuilder_;
                if (ahPremiumBuilder_ == null) {
                    ahPremium_ = builder.build();
                    onChanged();
                    return this;
                }
                // setMessage replaces the field builder's content and keeps the field in builder
                // mode.
                ahPremiumBuilder_.setMessage(builder.build());
                return this;
            }
            /**
             * Builds the given Price builder at once and stores the result; the field's presence
             * follows from the value being non-null.
             */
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
            /**
             * Same pattern for the AdjFactor message: a snapshot is taken at call time.
             */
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
            /**
             * Inserts at index in 0..size and shifts later entries up. The plain path rejects null
             * itself; the field-builder path passes the value to addMessage.
             */
            public Builder addAskBrokers(int index, BrokerListOuterClass.BrokerList.BrokerDepth depth) {
                RepeatedFieldBuilderV3<BrokerListOuterClass.BrokerList.BrokerDepth, BrokerListOuterClass.BrokerList.BrokerDepth.Builder, BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> askBrokersBuilder_ = this.askBrokersBuilder_;
                if (askBrokersBuilder_ == null) {
                    if (depth == null) {
                        throw new NullPointerException();
                    }
                    // A shared or frozen list is copied before the insertion, so messages already
                    // built keep their entries.
                    ensureAskBrokersIsMutable();
                    askBrokers_.add(index, depth);
                    onChanged();
                    return this;
                }
                askBrokersBuilder_.addMessage(index, depth);
                return this;
            }
            /**
             * Inserting into askDepths follows the same rules as askBrokers above.
             */
            public Builder addAskDepths(int index, DepthOuterClass.Depth depth) {
                RepeatedFieldBuilderV3<DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> askDepthsBuilder_ = this.askDepthsBuilder_;
                if (askDepthsBuilder_ == null) {
                    if (depth == null) {
                        throw new NullPointerException();
                    }
                    ensureAskDepthsIsMutable();
                    askDepths_.add(index, depth);
                    onChanged();
                    return this;
                }
                askDepthsBuilder_.addMessage(index, depth);
                return this;
            }
            /**
             * Null until getOvernightPriceFieldBuilder runs. hasOvernightPrice treats the field
             * builder's existence alone as presence.
             */
            private SingleFieldBuilderV3<PriceOuterClass.Price, PriceOuterClass.Price.Builder, PriceOuterClass.PriceOrBuilder> overnightPriceBuilder_;
            private SingleFieldBuilderV3<AdjFactorOuterClass.AdjFactor, AdjFactorOuterClass.AdjFactor.Builder, AdjFactorOuterClass.AdjFactorOrBuilder> periodBackwardAdjFactorBuilder_;
            /**
             * These string fields start at "" in their declarations rather than in the
             * constructors, with the same default either way.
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
             * Appends the elements of values in iteration order. In plain mode the list is first
             * made private, so an adopted list is never written into.
             */
            public Builder addAllAskBrokers(Iterable<? extends BrokerListOuterClass.BrokerList.BrokerDepth> values) {
                if (askBrokersBuilder_ == null) {
                    ensureAskBrokersIsMutable();
                    // The library helper copies the values into the now-private list.
                    AbstractMessageLite.Builder.addAll(values, askBrokers_);
                    onChanged();
                } else {
                    askBrokersBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Bulk append for askDepths, with the same copy-before-write rule.
             */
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
            /**
             * Bulk append for bidBrokers.
             */
            public Builder addAllBidBrokers(Iterable<? extends BrokerListOuterClass.BrokerList.BrokerDepth> values) {
                if (bidBrokersBuilder_ == null) {
                    ensureBidBrokersIsMutable();
                    AbstractMessageLite.Builder.addAll(values, bidBrokers_);
                    onChanged();
                } else {
                    bidBrokersBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Bulk append for bidDepths.
             */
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
             * Appends at the end. Null is rejected on the plain path before the list is touched,
             * so a failed call leaves the builder unchanged.
             */
            public Builder addAskBrokers(BrokerListOuterClass.BrokerList.BrokerDepth value) {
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
             * Appends a builder seeded with BrokerDepth's default instance and returns it; its
             * edits appear in the next buildPartial.
             */
            public BrokerListOuterClass.BrokerList.BrokerDepth.Builder addAskBrokersBuilder() {
                return getAskBrokersFieldBuilder().addBuilder(BrokerListOuterClass.BrokerList.BrokerDepth.getDefaultInstance());
            }
            /**
             * Appends one Depth to askDepths, refusing null on the plain path.
             */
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
            public DepthOuterClass.Depth.Builder addAskDepthsBuilder() {
                return getAskDepthsFieldBuilder().addBuilder(DepthOuterClass.Depth.getDefaultInstance());
            }
            /**
             * Appends one BrokerDepth to bidBrokers, refusing null on the plain path.
             */
            public Builder addBidBrokers(BrokerListOuterClass.BrokerList.BrokerDepth value) {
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
            public BrokerListOuterClass.BrokerList.BrokerDepth.Builder addBidBrokersBuilder() {
                return getBidBrokersFieldBuilder().addBuilder(BrokerListOuterClass.BrokerList.BrokerDepth.getDefaultInstance());
            }
            /**
             * Appends one Depth to bidDepths, refusing null on the plain path.
             */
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
             * Removes ahPremium. In builder mode the field builder is thrown away rather than
             * reset.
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
             * Numeric clears store the literal zero that writeTo treats as absent.
             */
            public Builder clearAmount() {
                amount_ = 0L;
                onChanged();
                return this;
            }
            /**
             * Replaces the list rather than clearing it, because the current list may be shared
             * with a built message.
             */
            public Builder clearAskBrokers() {
                if (askBrokersBuilder_ == null) {
                    // The ownership bit is cleared as well, so the immutable empty list is copied
                    // before any later add.
                    askBrokers_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & 0xbfffffff);
                    onChanged();
                } else {
                    askBrokersBuilder_.clear();
                }
                return this;
            }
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
             * Field.getDefaultInstance().getBalance() is "", the value the no-argument Field
             * constructor gives.
             */
            public Builder clearBalance() {
                balance_ = Field.getDefaultInstance().getBalance();
                onChanged();
                return this;
            }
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
             * In builder mode the field builder is emptied in place and keeps existing.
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
            /**
             * Taking the default from the default instance keeps this in step with the Field
             * constructor's "".
             */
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
             * Afterwards hasOvernightPrice is false in both modes, since the field builder is
             * dropped together with the value.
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
             * Same removal for periodBackwardAdjFactor: its field builder is not kept.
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
             * Stores the raw number 0.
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
            /**
             * tradeStatus returns to 0, which writeTo and mergeFrom(Field) both treat as unset.
             */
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
             * Reads through the field builder if there is one. Otherwise null stands for absent,
             * and the default instance is returned in its place.
             */
            @Override
            public AHPremiumOuterClass.AHPremium getAhPremium() {
                if (ahPremiumBuilder_ == null) {
                    return ahPremium_ == null ? AHPremiumOuterClass.AHPremium.getDefaultInstance() :
                                                        ahPremium_;
                } else {
                    return ahPremiumBuilder_.getMessage();
                }
            }
            /**
             * Builds builderForValue right away and inserts the result at index, so later changes
             * to that builder are not reflected.
             */
            public Builder addAskDepths(
          int index, lb.quote.gateway.DepthOuterClass.Depth.Builder builderForValue) {
        if (askDepthsBuilder_ == null) {
          ensureAskDepthsIsMutable();
          askDepths_.add(index, builderForValue.build());
          onChanged();
        } else {
          askDepthsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
            /**
             * Same immediate build, inserted into bidBrokers at index.
             */
            public Builder addBidBrokers(
          int index, BrokerListOuterClass.BrokerList.BrokerDepth.Builder builderForValue) {
        if (bidBrokersBuilder_ == null) {
          ensureBidBrokersIsMutable();
          bidBrokers_.add(index, builderForValue.build());
          onChanged();
        } else {
          bidBrokersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
            /**
             * Same immediate build, inserted into bidDepths at index.
             */
            public Builder addBidDepths(
          int index, lb.quote.gateway.DepthOuterClass.Depth.Builder builderForValue) {
        if (bidDepthsBuilder_ == null) {
          ensureBidDepthsIsMutable();
          bidDepths_.add(index, builderForValue.build());
          onChanged();
        } else {
          bidDepthsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
            /**
             * Used by newBuilderForType(parent). The parent is told when this nested builder
             * changes, and the same defaults as the no-argument constructor are set.
             */
            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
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
                maybeForceBuilderInitialization();
            }
/**
 * Reads tag after tag until the end and merges each known field into this builder, so existing
 * data stays unless the stream supplies a new value. Each case number is field number × 8 plus
 * wire type: 0 for varints, 2 for length-delimited strings and messages.
 */
@java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // The nested readMessage calls pass the registry on, so a null registry is refused before
        // anything is read.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of the input, and case 0 ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 8 = 1 × 8 + 0, field 1 as a varint. A second occurrence overwrites the first.
              case 8: {
                tradeStatus_ = input.readInt32();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 18: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException for bytes that are
                // not UTF-8, so every string stored here is valid text.
                lastDone_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 26: {
                open_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000004;
                break;
              } // case 26
              case 34: {
                prevClose_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000008;
                break;
              } // case 34
              case 42: {
                high_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000010;
                break;
              } // case 42
              case 50: {
                low_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000020;
                break;
              } // case 50
              // 56 = 7 × 8 + 0. The value is read as a signed 64-bit varint.
              case 56: {
                timestamp_ = input.readInt64();
                bitField0_ |= 0x00000040;
                break;
              } // case 56
              case 64: {
                amount_ = input.readInt64();
                bitField0_ |= 0x00000080;
                break;
              } // case 64
              case 74: {
                balance_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000100;
                break;
              } // case 74
              case 80: {
                lastDoneTime_ = input.readInt64();
                bitField0_ |= 0x00000200;
                break;
              } // case 80
              case 90: {
                yearHigh_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000400;
                break;
              } // case 90
              case 98: {
                yearLow_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000800;
                break;
              } // case 98
              case 106: {
                marketPrice_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00001000;
                break;
              } // case 106
              case 112: {
                marketTimestamp_ = input.readInt64();
                bitField0_ |= 0x00002000;
                break;
              } // case 112
              case 120: {
                marketAmount_ = input.readInt64();
                bitField0_ |= 0x00004000;
                break;
              } // case 120
              // From field 16 on the tag no longer fits in one byte: 130 = 16 × 8 + 2, which needs
              // two varint bytes.
              case 130: {
                marketBalance_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00008000;
                break;
              } // case 130
              case 138: {
                marketHigh_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00010000;
                break;
              } // case 138
              case 146: {
                marketLow_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00020000;
                break;
              } // case 146
              case 154: {
                pretradingPrevClose_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00040000;
                break;
              } // case 154
              case 162: {
                limitUp_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00080000;
                break;
              } // case 162
              case 170: {
                limitDown_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00100000;
                break;
              } // case 170
              case 178: {
                turnoverRate_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00200000;
                break;
              } // case 178
              case 186: {
                volumeRate_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00400000;
                break;
              } // case 186
              case 194: {
                depthRate_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00800000;
                break;
              } // case 194
              case 202: {
                lowest_ = input.readStringRequireUtf8();
                bitField0_ |= 0x01000000;
                break;
              } // case 202
              case 210: {
                highest_ = input.readStringRequireUtf8();
                bitField0_ |= 0x02000000;
                break;
              } // case 210
              // 218 = 27 × 8 + 2. Each occurrence is one Depth appended to bidDepths, so the order
              // on the wire is kept, and no presence bit is set for repeated data.
              case 218: {
                lb.quote.gateway.DepthOuterClass.Depth m =
                    input.readMessage(
                        lb.quote.gateway.DepthOuterClass.Depth.parser(),
                        extensionRegistry);
                // The entry goes to whichever store is active: the private list, copied first if
                // shared, or the field builder.
                if (bidDepthsBuilder_ == null) {
                  ensureBidDepthsIsMutable();
                  bidDepths_.add(m);
                } else {
                  bidDepthsBuilder_.addMessage(m);
                }
                break;
              } // case 218
              case 226: {
                lb.quote.gateway.DepthOuterClass.Depth m =
                    input.readMessage(
                        lb.quote.gateway.DepthOuterClass.Depth.parser(),
                        extensionRegistry);
                if (askDepthsBuilder_ == null) {
                  ensureAskDepthsIsMutable();
                  askDepths_.add(m);
                } else {
                  askDepthsBuilder_.addMessage(m);
                }
                break;
              } // case 226
              // 234 = 29 × 8 + 2, a plain string between the two repeated pairs.
              case 234: {
                prevYearClose_ = input.readStringRequireUtf8();
                bitField0_ |= 0x10000000;
                break;
              } // case 234
              case 242: {
                BrokerListOuterClass.BrokerList.BrokerDepth m =
                    input.readMessage(
                        BrokerListOuterClass.BrokerList.BrokerDepth.parser(),
                        extensionRegistry);
                if (bidBrokersBuilder_ == null) {
                  ensureBidBrokersIsMutable();
                  bidBrokers_.add(m);
                } else {
                  bidBrokersBuilder_.addMessage(m);
                }
                break;
              } // case 242
              case 250: {
                BrokerListOuterClass.BrokerList.BrokerDepth m =
                    input.readMessage(
                        BrokerListOuterClass.BrokerList.BrokerDepth.parser(),
                        extensionRegistry);
                if (askBrokersBuilder_ == null) {
                  ensureAskBrokersIsMutable();
                  askBrokers_.add(m);
                } else {
                  askBrokersBuilder_.addMessage(m);
                }
                break;
              } // case 250
              // 258 = 32 × 8 + 2. It sets the top bit 0x80000000, the last bit of bitField0_.
              case 258: {
                oneWeekPrevClose_ = input.readStringRequireUtf8();
                bitField0_ |= 0x80000000;
                break;
              } // case 258
              // From field 33 on, presence is tracked in bitField1_, starting again at bit 0x1.
              case 266: {
                oneMonthPrevClose_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00000001;
                break;
              } // case 266
              case 274: {
                sixMonthPrevClose_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00000002;
                break;
              } // case 274
              case 282: {
                oneYearPrevClose_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00000004;
                break;
              } // case 282
              case 290: {
                threeYearPrevClose_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00000008;
                break;
              } // case 290
              case 298: {
                ipoPrice_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00000010;
                break;
              } // case 298
              case 306: {
                inflow_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00000020;
                break;
              } // case 306
              case 312: {
                unit_ = input.readInt32();
                bitField1_ |= 0x00000040;
                break;
              } // case 312
              case 320: {
                rise_ = input.readInt64();
                bitField1_ |= 0x00000080;
                break;
              } // case 320
              case 328: {
                fall_ = input.readInt64();
                bitField1_ |= 0x00000100;
                break;
              } // case 328
              case 336: {
                flatline_ = input.readInt64();
                bitField1_ |= 0x00000200;
                break;
              } // case 336
              // 346 = 43 × 8 + 2. The nested bytes are merged into the field builder's current
              // value rather than replacing it, so two occurrences of field 43 combine. It also
              // moves the field into builder mode.
              case 346: {
                input.readMessage(
                    getAhPremiumFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField1_ |= 0x00000400;
                break;
              } // case 346
              case 354: {
                eps_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00000800;
                break;
              } // case 354
              case 362: {
                epsTtm_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00001000;
                break;
              } // case 362
              case 370: {
                epsForecast_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00002000;
                break;
              } // case 370
              case 376: {
                totalShares_ = input.readInt64();
                bitField1_ |= 0x00004000;
                break;
              } // case 376
              case 384: {
                circulatingShares_ = input.readInt64();
                bitField1_ |= 0x00008000;
                break;
              } // case 384
              case 394: {
                dps_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00010000;
                break;
              } // case 394
              case 402: {
                bps_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00020000;
                break;
              } // case 402
              case 410: {
                dpsRate_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00040000;
                break;
              } // case 410
              case 416: {
                hkShares_ = input.readInt64();
                bitField1_ |= 0x00080000;
                break;
              } // case 416
              // 424 = 53 × 8 + 0, the enum field.
              case 424: {
                // The raw number is stored even if StockTemplate has no constant for it, so
                // unknown values survive a round trip while getStockTemplate reports UNRECOGNIZED.
                stockTemplate_ = input.readEnum();
                bitField1_ |= 0x00100000;
                break;
              } // case 424
              // 434 = 54 × 8 + 2. Repeated occurrences merge into the AdjFactor held by the field
              // builder.
              case 434: {
                input.readMessage(
                    getPeriodBackwardAdjFactorFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField1_ |= 0x00200000;
                break;
              } // case 434
              case 442: {
                tenDayPrevClose_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00400000;
                break;
              } // case 442
              case 448: {
                fiveMinutesRise_ = input.readInt64();
                bitField1_ |= 0x00800000;
                break;
              } // case 448
              case 458: {
                industryCounterId_ = input.readStringRequireUtf8();
                bitField1_ |= 0x01000000;
                break;
              } // case 458
              case 466: {
                industryName_ = input.readStringRequireUtf8();
                bitField1_ |= 0x02000000;
                break;
              } // case 466
              case 474: {
                stockName_ = input.readStringRequireUtf8();
                bitField1_ |= 0x04000000;
                break;
              } // case 474
              case 482: {
                twentyDayPrevClose_ = input.readStringRequireUtf8();
                bitField1_ |= 0x08000000;
                break;
              } // case 482
              case 490: {
                marketCap_ = input.readStringRequireUtf8();
                bitField1_ |= 0x10000000;
                break;
              } // case 490
              // 504 = 63 × 8 + 0; no field has number 62.
              case 504: {
                subStatus_ = input.readInt32();
                bitField1_ |= 0x20000000;
                break;
              } // case 504
              // 522 = 65 × 8 + 2; number 64 is unused, and this Price merges like the other nested
              // messages.
              case 522: {
                input.readMessage(
                    getOvernightPriceFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField1_ |= 0x40000000;
                break;
              } // case 522
              // Unknown tags go into the unknown-field set, and writeTo writes them back. A false
              // return means an end-group tag closed this message.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // unwrapIOException gives back an IOException the parser had wrapped, so callers see the
          // original I/O failure.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so a parent builder learns about the fields merged
          // before the error.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Returns the descriptor cached by the outer class, the same object Field.getDescriptor
       * returns.
       */
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FieldOuterClass.fieldDescriptor();
      }
      /**
       * The builder keeps whichever form was set last; a ByteString is decoded once and replaced
       * by the String. Values that came through setHighBytes or the parser were already checked as
       * UTF-8, so decoding does not validate again.
       */
      @Override
      public String getHigh() {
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
       * The reverse conversion: a String is encoded as UTF-8 and cached as a ByteString. Calling
       * getHigh and getHighBytes alternately converts back and forth each time.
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
       * Same lazy conversion for balance. Either form written here is later copied by reference
       * into the built message.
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
       * Plain numeric fields need no conversion and are read as stored.
       */
      @Override
      public long getAmount() {
        return amount_;
      }
      /**
       * In plain mode this returns a read-only view over the builder's list, not a copy; the field
       * builder returns its own message list.
       */
      public java.util.List<lb.quote.gateway.DepthOuterClass.Depth> getBidDepthsList() {
        if (bidDepthsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(bidDepths_);
        } else {
          return bidDepthsBuilder_.getMessageList();
        }
      }
      /**
       * The count comes from the active store, so it is right in either mode.
       */
      public int getBidDepthsCount() {
        if (bidDepthsBuilder_ == null) {
          return bidDepths_.size();
        } else {
          return bidDepthsBuilder_.getCount();
        }
      }
      /**
       * On the plain path, an index outside 0..count-1 throws from List.get.
       */
      public lb.quote.gateway.DepthOuterClass.Depth getBidDepths(int index) {
        if (bidDepthsBuilder_ == null) {
          return bidDepths_.get(index);
        } else {
          return bidDepthsBuilder_.getMessage(index);
        }
      }
      /**
       * Returns a live builder for the entry at index and moves bidDepths into field-builder mode;
       * its edits appear in later builds.
       */
      public lb.quote.gateway.DepthOuterClass.Depth.Builder getBidDepthsBuilder(
          int index) {
        return getBidDepthsFieldBuilder().getBuilder(index);
      }
      /**
       * Without a field builder, the stored Depth itself serves as its OrBuilder view.
       */
      public lb.quote.gateway.DepthOuterClass.DepthOrBuilder getBidDepthsOrBuilder(
          int index) {
        if (bidDepthsBuilder_ == null) {
          return bidDepths_.get(index);  } else {
          return bidDepthsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * Tests the field builder first, the opposite order to the other list getters, with the same
       * result.
       */
      public java.util.List<? extends lb.quote.gateway.DepthOuterClass.DepthOrBuilder> 
           getBidDepthsOrBuilderList() {
        if (bidDepthsBuilder_ != null) {
          return bidDepthsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(bidDepths_);
        }
      }
      /**
       * Asking for the builder list also moves the field into builder mode.
       */
      public java.util.List<lb.quote.gateway.DepthOuterClass.Depth.Builder> 
           getBidDepthsBuilderList() {
        return getBidDepthsFieldBuilder().getBuilderList();
      }
      /**
       * The ask-depth list view follows the same two-mode rule.
       */
      public java.util.List<lb.quote.gateway.DepthOuterClass.Depth> getAskDepthsList() {
        if (askDepthsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(askDepths_);
        } else {
          return askDepthsBuilder_.getMessageList();
        }
      }
      public int getAskDepthsCount() {
        if (askDepthsBuilder_ == null) {
          return askDepths_.size();
        } else {
          return askDepthsBuilder_.getCount();
        }
      }
      public lb.quote.gateway.DepthOuterClass.Depth getAskDepths(int index) {
        if (askDepthsBuilder_ == null) {
          return askDepths_.get(index);
        } else {
          return askDepthsBuilder_.getMessage(index);
        }
      }
      public lb.quote.gateway.DepthOuterClass.Depth.Builder getAskDepthsBuilder(
          int index) {
        return getAskDepthsFieldBuilder().getBuilder(index);
      }
      public lb.quote.gateway.DepthOuterClass.DepthOrBuilder getAskDepthsOrBuilder(
          int index) {
        if (askDepthsBuilder_ == null) {
          return askDepths_.get(index);  } else {
          return askDepthsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends lb.quote.gateway.DepthOuterClass.DepthOrBuilder> 
           getAskDepthsOrBuilderList() {
        if (askDepthsBuilder_ != null) {
          return askDepthsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(askDepths_);
        }
      }
      public java.util.List<lb.quote.gateway.DepthOuterClass.Depth.Builder> 
           getAskDepthsBuilderList() {
        return getAskDepthsFieldBuilder().getBuilderList();
      }
      /**
       * Broker lists use the same two stores as the depth lists: the plain list or the field
       * builder.
       */
      public java.util.List<BrokerListOuterClass.BrokerList.BrokerDepth> getBidBrokersList() {
        if (bidBrokersBuilder_ == null) {
          return java.util.Collections.unmodifiableList(bidBrokers_);
        } else {
          return bidBrokersBuilder_.getMessageList();
        }
      }
      public int getBidBrokersCount() {
        if (bidBrokersBuilder_ == null) {
          return bidBrokers_.size();
        } else {
          return bidBrokersBuilder_.getCount();
        }
      }
      public BrokerListOuterClass.BrokerList.BrokerDepth getBidBrokers(int index) {
        if (bidBrokersBuilder_ == null) {
          return bidBrokers_.get(index);
        } else {
          return bidBrokersBuilder_.getMessage(index);
        }
      }
      public java.util.List<BrokerListOuterClass.BrokerList.BrokerDepth> getAskBrokersList() {
        if (askBrokersBuilder_ == null) {
          return java.util.Collections.unmodifiableList(askBrokers_);
        } else {
          return askBrokersBuilder_.getMessageList();
        }
      }
      public int getAskBrokersCount() {
        if (askBrokersBuilder_ == null) {
          return askBrokers_.size();
        } else {
          return askBrokersBuilder_.getCount();
        }
      }
      public BrokerListOuterClass.BrokerList.BrokerDepth getAskBrokers(int index) {
        if (askBrokersBuilder_ == null) {
          return askBrokers_.get(index);
        } else {
          return askBrokersBuilder_.getMessage(index);
        }
      }
      /**
       * Moves bidBrokers into field-builder mode and returns the live builder at index.
       */
      public BrokerListOuterClass.BrokerList.BrokerDepth.Builder getBidBrokersBuilder(
          int index) {
        return getBidBrokersFieldBuilder().getBuilder(index);
      }
      public BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder getBidBrokersOrBuilder(
          int index) {
        if (bidBrokersBuilder_ == null) {
          return bidBrokers_.get(index);  } else {
          return bidBrokersBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> 
           getBidBrokersOrBuilderList() {
        if (bidBrokersBuilder_ != null) {
          return bidBrokersBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(bidBrokers_);
        }
      }
      public java.util.List<BrokerListOuterClass.BrokerList.BrokerDepth.Builder> 
           getBidBrokersBuilderList() {
        return getBidBrokersFieldBuilder().getBuilderList();
      }
      /**
       * Same for askBrokers: the index must already exist.
       */
      public BrokerListOuterClass.BrokerList.BrokerDepth.Builder getAskBrokersBuilder(
          int index) {
        return getAskBrokersFieldBuilder().getBuilder(index);
      }
      public BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder getAskBrokersOrBuilder(
          int index) {
        if (askBrokersBuilder_ == null) {
          return askBrokers_.get(index);  } else {
          return askBrokersBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> 
           getAskBrokersOrBuilderList() {
        if (askBrokersBuilder_ != null) {
          return askBrokersBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(askBrokers_);
        }
      }
      public java.util.List<BrokerListOuterClass.BrokerList.BrokerDepth.Builder> 
           getAskBrokersBuilderList() {
        return getAskBrokersFieldBuilder().getBuilderList();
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
       * Lazy conversion for highest; the cached String replaces the ByteString.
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
       * Lazy conversion for eps; eps_ ends up holding the form last requested.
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
       * The dps field follows the same String-or-ByteString caching as the other strings.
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
      /**
       * A plain long; no conversion.
       */
      @Override
      public long getHkShares() {
        return hkShares_;
      }
      @Override
      public long getFiveMinutesRise() {
        return fiveMinutesRise_;
      }
      /**
       * Marks ahPremium present, reports a change and returns the field builder's nested builder,
       * which is created from the current value or the default instance. From here on hasAhPremium
       * is true.
       */
      public lb.quote.gateway.AHPremiumOuterClass.AHPremium.Builder getAhPremiumBuilder() {
        bitField1_ |= 0x00000400;
        onChanged();
        return getAhPremiumFieldBuilder().getBuilder();
      }
      /**
       * Prefers the field builder's live view; otherwise the stored message, or the default
       * instance when that is null.
       */
      public lb.quote.gateway.AHPremiumOuterClass.AHPremiumOrBuilder getAhPremiumOrBuilder() {
        if (ahPremiumBuilder_ != null) {
          return ahPremiumBuilder_.getMessageOrBuilder();
        } else {
          return ahPremium_ == null ?
              lb.quote.gateway.AHPremiumOuterClass.AHPremium.getDefaultInstance() : ahPremium_;
        }
      }
            /**
             * More string fields initialized to "" in their declarations; the constructors do not
             * set them.
             */
            private Object prevClose_ = "";
            private Object turnoverRate_ = "";
            private Object volumeRate_ = "";
            private Object yearHigh_ = "";
            /**
             * Chooses by runtime type: another Field goes through the field-by-field merge below,
             * anything else through the base class's reflective merge.
             */
            @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof lb.quote.gateway.FieldOuterClass.Field) {
          return mergeFrom((lb.quote.gateway.FieldOuterClass.Field)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
            /**
             * Replaces the entry at index with a message built from builderForValue; the index
             * must already exist.
             */
            public Builder setBidDepths(
          int index, lb.quote.gateway.DepthOuterClass.Depth.Builder builderForValue) {
        if (bidDepthsBuilder_ == null) {
          ensureBidDepthsIsMutable();
          bidDepths_.set(index, builderForValue.build());
          onChanged();
        } else {
          bidDepthsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
            /**
             * Appends a message built from builderForValue to askDepths.
             */
            public Builder addAskDepths(
          lb.quote.gateway.DepthOuterClass.Depth.Builder builderForValue) {
        if (askDepthsBuilder_ == null) {
          ensureAskDepthsIsMutable();
          askDepths_.add(builderForValue.build());
          onChanged();
        } else {
          askDepthsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
            /**
             * Inserts value at index into bidBrokers, refusing null on the plain path.
             */
            public Builder addBidBrokers(
          int index, BrokerListOuterClass.BrokerList.BrokerDepth value) {
        if (bidBrokersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBidBrokersIsMutable();
          bidBrokers_.add(index, value);
          onChanged();
        } else {
          bidBrokersBuilder_.addMessage(index, value);
        }
        return this;
      }
            public Builder addAskBrokers(
          int index, BrokerListOuterClass.BrokerList.BrokerDepth.Builder builderForValue) {
        if (askBrokersBuilder_ == null) {
          ensureAskBrokersIsMutable();
          askBrokers_.add(index, builderForValue.build());
          onChanged();
        } else {
          askBrokersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
            /**
             * Inserts value at index into bidDepths, refusing null on the plain path.
             */
            public Builder addBidDepths(
          int index, lb.quote.gateway.DepthOuterClass.Depth value) {
        if (bidDepthsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBidDepthsIsMutable();
          bidDepths_.add(index, value);
          onChanged();
        } else {
          bidDepthsBuilder_.addMessage(index, value);
        }
        return this;
      }
            /**
             * Replaces entry index of askBrokers with a freshly built message.
             */
            public Builder setAskBrokers(
          int index, BrokerListOuterClass.BrokerList.BrokerDepth.Builder builderForValue) {
        if (askBrokersBuilder_ == null) {
          ensureAskBrokersIsMutable();
          askBrokers_.set(index, builderForValue.build());
          onChanged();
        } else {
          askBrokersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
            public Builder setAskDepths(
          int index, lb.quote.gateway.DepthOuterClass.Depth.Builder builderForValue) {
        if (askDepthsBuilder_ == null) {
          ensureAskDepthsIsMutable();
          askDepths_.set(index, builderForValue.build());
          onChanged();
        } else {
          askDepthsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
            public Builder setBidBrokers(
          int index, BrokerListOuterClass.BrokerList.BrokerDepth.Builder builderForValue) {
        if (bidBrokersBuilder_ == null) {
          ensureBidBrokersIsMutable();
          bidBrokers_.set(index, builderForValue.build());
          onChanged();
        } else {
          bidBrokersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
            public Builder addAskBrokers(
          BrokerListOuterClass.BrokerList.BrokerDepth.Builder builderForValue) {
        if (askBrokersBuilder_ == null) {
          ensureAskBrokersIsMutable();
          askBrokers_.add(builderForValue.build());
          onChanged();
        } else {
          askBrokersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
            public Builder addBidBrokers(
          BrokerListOuterClass.BrokerList.BrokerDepth.Builder builderForValue) {
        if (bidBrokersBuilder_ == null) {
          ensureBidBrokersIsMutable();
          bidBrokers_.add(builderForValue.build());
          onChanged();
        } else {
          bidBrokersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
            public Builder addBidDepths(
          lb.quote.gateway.DepthOuterClass.Depth.Builder builderForValue) {
        if (bidDepthsBuilder_ == null) {
          ensureBidDepthsIsMutable();
          bidDepths_.add(builderForValue.build());
          onChanged();
        } else {
          bidDepthsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
            /**
             * Merges other into this builder using proto3 rules: a scalar or string is copied only
             * when it differs from its default, so a zero or empty value in other never overwrites
             * one here. With tradeStatus 5 here and 0 in other, 5 stays; with 7 in other, 7 wins.
             * Repeated fields are appended and nested messages merged recursively.
             */
            public Builder mergeFrom(lb.quote.gateway.FieldOuterClass.Field other) {
        // A reference comparison only. An equal but separate empty message still walks every
        // field, with the same outcome.
        if (other == lb.quote.gateway.FieldOuterClass.Field.getDefaultInstance()) return this;
        // setTradeStatus also sets the presence bit and reports the change.
        if (other.getTradeStatus() != 0) {
          setTradeStatus(other.getTradeStatus());
        }
        // getLastDone converts and caches inside other, but the raw Object is what gets copied, so
        // this builder takes whichever form other holds.
        if (!other.getLastDone().isEmpty()) {
          lastDone_ = other.lastDone_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (!other.getOpen().isEmpty()) {
          open_ = other.open_;
          bitField0_ |= 0x00000004;
          onChanged();
        }
        if (!other.getPrevClose().isEmpty()) {
          prevClose_ = other.prevClose_;
          bitField0_ |= 0x00000008;
          onChanged();
        }
        if (!other.getHigh().isEmpty()) {
          high_ = other.high_;
          bitField0_ |= 0x00000010;
          onChanged();
        }
        if (!other.getLow().isEmpty()) {
          low_ = other.low_;
          bitField0_ |= 0x00000020;
          onChanged();
        }
        // Longs use the same non-zero test; a negative value is copied.
        if (other.getTimestamp() != 0L) {
          setTimestamp(other.getTimestamp());
        }
        if (other.getAmount() != 0L) {
          setAmount(other.getAmount());
        }
        if (!other.getBalance().isEmpty()) {
          balance_ = other.balance_;
          bitField0_ |= 0x00000100;
          onChanged();
        }
        if (other.getLastDoneTime() != 0L) {
          setLastDoneTime(other.getLastDoneTime());
        }
        if (!other.getYearHigh().isEmpty()) {
          yearHigh_ = other.yearHigh_;
          bitField0_ |= 0x00000400;
          onChanged();
        }
        if (!other.getYearLow().isEmpty()) {
          yearLow_ = other.yearLow_;
          bitField0_ |= 0x00000800;
          onChanged();
        }
        if (!other.getMarketPrice().isEmpty()) {
          marketPrice_ = other.marketPrice_;
          bitField0_ |= 0x00001000;
          onChanged();
        }
        if (other.getMarketTimestamp() != 0L) {
          setMarketTimestamp(other.getMarketTimestamp());
        }
        if (other.getMarketAmount() != 0L) {
          setMarketAmount(other.getMarketAmount());
        }
        if (!other.getMarketBalance().isEmpty()) {
          marketBalance_ = other.marketBalance_;
          bitField0_ |= 0x00008000;
          onChanged();
        }
        if (!other.getMarketHigh().isEmpty()) {
          marketHigh_ = other.marketHigh_;
          bitField0_ |= 0x00010000;
          onChanged();
        }
        if (!other.getMarketLow().isEmpty()) {
          marketLow_ = other.marketLow_;
          bitField0_ |= 0x00020000;
          onChanged();
        }
        if (!other.getPretradingPrevClose().isEmpty()) {
          pretradingPrevClose_ = other.pretradingPrevClose_;
          bitField0_ |= 0x00040000;
          onChanged();
        }
        if (!other.getLimitUp().isEmpty()) {
          limitUp_ = other.limitUp_;
          bitField0_ |= 0x00080000;
          onChanged();
        }
        if (!other.getLimitDown().isEmpty()) {
          limitDown_ = other.limitDown_;
          bitField0_ |= 0x00100000;
          onChanged();
        }
        if (!other.getTurnoverRate().isEmpty()) {
          turnoverRate_ = other.turnoverRate_;
          bitField0_ |= 0x00200000;
          onChanged();
        }
        if (!other.getVolumeRate().isEmpty()) {
          volumeRate_ = other.volumeRate_;
          bitField0_ |= 0x00400000;
          onChanged();
        }
        if (!other.getDepthRate().isEmpty()) {
          depthRate_ = other.depthRate_;
          bitField0_ |= 0x00800000;
          onChanged();
        }
        if (!other.getLowest().isEmpty()) {
          lowest_ = other.lowest_;
          bitField0_ |= 0x01000000;
          onChanged();
        }
        if (!other.getHighest().isEmpty()) {
          highest_ = other.highest_;
          bitField0_ |= 0x02000000;
          onChanged();
        }
                // Repeated fields: an empty local list adopts the other's list as is; an empty
                // field builder is discarded and recreated over the adopted list when required.
        if (bidDepthsBuilder_ == null) {
          if (!other.bidDepths_.isEmpty()) {
            // An empty local list simply takes other's list without copying. The ownership bit is
            // cleared so the first local change copies it and other is never modified.
            if (bidDepths_.isEmpty()) {
              bidDepths_ = other.bidDepths_;
              bitField0_ = (bitField0_ & ~0x04000000);
            } else {
              // Otherwise the entries are appended to a private copy. With 2 entries here and 3 in
              // other the result has 5, other's 3 after the local 2.
              ensureBidDepthsIsMutable();
              bidDepths_.addAll(other.bidDepths_);
            }
            onChanged();
          }
        } else {
          if (!other.bidDepths_.isEmpty()) {
            // An empty field builder is discarded so other's list can be adopted as is. A field
            // builder that holds entries keeps them and takes other's entries after them.
            if (bidDepthsBuilder_.isEmpty()) {
              bidDepthsBuilder_.dispose();
              bidDepthsBuilder_ = null;
              bidDepths_ = other.bidDepths_;
              bitField0_ = (bitField0_ & ~0x04000000);
              // Rebuilt only when the library flag forces field builders; otherwise the field
              // stays in plain mode over the adopted list.
              bidDepthsBuilder_ = 
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getBidDepthsFieldBuilder() : null;
            } else {
              bidDepthsBuilder_.addAllMessages(other.bidDepths_);
            }
          }
        }
        // The ask-depth list merges with the same adopt-or-append rules and bit 0x08000000.
        if (askDepthsBuilder_ == null) {
          if (!other.askDepths_.isEmpty()) {
            if (askDepths_.isEmpty()) {
              askDepths_ = other.askDepths_;
              bitField0_ = (bitField0_ & ~0x08000000);
            } else {
              ensureAskDepthsIsMutable();
              askDepths_.addAll(other.askDepths_);
            }
            onChanged();
          }
        } else {
          if (!other.askDepths_.isEmpty()) {
            if (askDepthsBuilder_.isEmpty()) {
              askDepthsBuilder_.dispose();
              askDepthsBuilder_ = null;
              askDepths_ = other.askDepths_;
              bitField0_ = (bitField0_ & ~0x08000000);
              askDepthsBuilder_ = 
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAskDepthsFieldBuilder() : null;
            } else {
              askDepthsBuilder_.addAllMessages(other.askDepths_);
            }
          }
        }
        // prevYearClose uses bit 0x10000000, between the depth lists' ownership bits and the
        // broker lists'.
        if (!other.getPrevYearClose().isEmpty()) {
          prevYearClose_ = other.prevYearClose_;
          bitField0_ |= 0x10000000;
          onChanged();
        }
        // Broker lists merge like the depth lists, with ownership bits 0x20000000 and 0x40000000.
        if (bidBrokersBuilder_ == null) {
          if (!other.bidBrokers_.isEmpty()) {
            if (bidBrokers_.isEmpty()) {
              bidBrokers_ = other.bidBrokers_;
              bitField0_ = (bitField0_ & ~0x20000000);
            } else {
              ensureBidBrokersIsMutable();
              bidBrokers_.addAll(other.bidBrokers_);
            }
            onChanged();
          }
        } else {
          if (!other.bidBrokers_.isEmpty()) {
            if (bidBrokersBuilder_.isEmpty()) {
              bidBrokersBuilder_.dispose();
              bidBrokersBuilder_ = null;
              bidBrokers_ = other.bidBrokers_;
              bitField0_ = (bitField0_ & ~0x20000000);
              bidBrokersBuilder_ = 
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getBidBrokersFieldBuilder() : null;
            } else {
              bidBrokersBuilder_.addAllMessages(other.bidBrokers_);
            }
          }
        }
        if (askBrokersBuilder_ == null) {
          if (!other.askBrokers_.isEmpty()) {
            if (askBrokers_.isEmpty()) {
              askBrokers_ = other.askBrokers_;
              bitField0_ = (bitField0_ & ~0x40000000);
            } else {
              ensureAskBrokersIsMutable();
              askBrokers_.addAll(other.askBrokers_);
            }
            onChanged();
          }
        } else {
          if (!other.askBrokers_.isEmpty()) {
            if (askBrokersBuilder_.isEmpty()) {
              askBrokersBuilder_.dispose();
              askBrokersBuilder_ = null;
              askBrokers_ = other.askBrokers_;
              bitField0_ = (bitField0_ & ~0x40000000);
              askBrokersBuilder_ = 
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAskBrokersFieldBuilder() : null;
            } else {
              askBrokersBuilder_.addAllMessages(other.askBrokers_);
            }
          }
        }
        // oneWeekPrevClose is the last field tracked in bitField0_; the rest use bitField1_.
        if (!other.getOneWeekPrevClose().isEmpty()) {
          oneWeekPrevClose_ = other.oneWeekPrevClose_;
          bitField0_ |= 0x80000000;
          onChanged();
        }
        if (!other.getOneMonthPrevClose().isEmpty()) {
          oneMonthPrevClose_ = other.oneMonthPrevClose_;
          bitField1_ |= 0x00000001;
          onChanged();
        }
        if (!other.getSixMonthPrevClose().isEmpty()) {
          sixMonthPrevClose_ = other.sixMonthPrevClose_;
          bitField1_ |= 0x00000002;
          onChanged();
        }
        if (!other.getOneYearPrevClose().isEmpty()) {
          oneYearPrevClose_ = other.oneYearPrevClose_;
          bitField1_ |= 0x00000004;
          onChanged();
        }
        if (!other.getThreeYearPrevClose().isEmpty()) {
          threeYearPrevClose_ = other.threeYearPrevClose_;
          bitField1_ |= 0x00000008;
          onChanged();
        }
        if (!other.getIpoPrice().isEmpty()) {
          ipoPrice_ = other.ipoPrice_;
          bitField1_ |= 0x00000010;
          onChanged();
        }
        if (!other.getInflow().isEmpty()) {
          inflow_ = other.inflow_;
          bitField1_ |= 0x00000020;
          onChanged();
        }
        // Fields 39 to 42 map to bitField1_ bits 0x40 to 0x200 through their setters.
        if (other.getUnit() != 0) {
          setUnit(other.getUnit());
        }
        if (other.getRise() != 0L) {
          setRise(other.getRise());
        }
        if (other.getFall() != 0L) {
          setFall(other.getFall());
        }
        if (other.getFlatline() != 0L) {
          setFlatline(other.getFlatline());
        }
        // Presence of a nested message depends on null, not on content, so an empty but present
        // AHPremium in other is still merged in.
        if (other.hasAhPremium()) {
          mergeAhPremium(other.getAhPremium());
        }
        if (!other.getEps().isEmpty()) {
          eps_ = other.eps_;
          bitField1_ |= 0x00000800;
          onChanged();
        }
        if (!other.getEpsTtm().isEmpty()) {
          epsTtm_ = other.epsTtm_;
          bitField1_ |= 0x00001000;
          onChanged();
        }
        if (!other.getEpsForecast().isEmpty()) {
          epsForecast_ = other.epsForecast_;
          bitField1_ |= 0x00002000;
          onChanged();
        }
        if (other.getTotalShares() != 0L) {
          setTotalShares(other.getTotalShares());
        }
        if (other.getCirculatingShares() != 0L) {
          setCirculatingShares(other.getCirculatingShares());
        }
        if (!other.getDps().isEmpty()) {
          dps_ = other.dps_;
          bitField1_ |= 0x00010000;
          onChanged();
        }
        if (!other.getBps().isEmpty()) {
          bps_ = other.bps_;
          bitField1_ |= 0x00020000;
          onChanged();
        }
        if (!other.getDpsRate().isEmpty()) {
          dpsRate_ = other.dpsRate_;
          bitField1_ |= 0x00040000;
          onChanged();
        }
        if (other.getHkShares() != 0L) {
          setHkShares(other.getHkShares());
        }
        // Compares the raw number, so unknown enum values are carried across as well.
        if (other.stockTemplate_ != 0) {
          setStockTemplateValue(other.getStockTemplateValue());
        }
        // mergePeriodBackwardAdjFactor combines field by field when a value already exists here.
        if (other.hasPeriodBackwardAdjFactor()) {
          mergePeriodBackwardAdjFactor(other.getPeriodBackwardAdjFactor());
        }
        if (!other.getTenDayPrevClose().isEmpty()) {
          tenDayPrevClose_ = other.tenDayPrevClose_;
          bitField1_ |= 0x00400000;
          onChanged();
        }
        if (other.getFiveMinutesRise() != 0L) {
          setFiveMinutesRise(other.getFiveMinutesRise());
        }
        if (!other.getIndustryCounterId().isEmpty()) {
          industryCounterId_ = other.industryCounterId_;
          bitField1_ |= 0x01000000;
          onChanged();
        }
        if (!other.getIndustryName().isEmpty()) {
          industryName_ = other.industryName_;
          bitField1_ |= 0x02000000;
          onChanged();
        }
        if (!other.getStockName().isEmpty()) {
          stockName_ = other.stockName_;
          bitField1_ |= 0x04000000;
          onChanged();
        }
        if (!other.getTwentyDayPrevClose().isEmpty()) {
          twentyDayPrevClose_ = other.twentyDayPrevClose_;
          bitField1_ |= 0x08000000;
          onChanged();
        }
        if (!other.getMarketCap().isEmpty()) {
          marketCap_ = other.marketCap_;
          bitField1_ |= 0x10000000;
          onChanged();
        }
        if (other.getSubStatus() != 0) {
          setSubStatus(other.getSubStatus());
        }
        // The last field, number 65, merged the same way as the other two nested messages.
        if (other.hasOvernightPrice()) {
          mergeOvernightPrice(other.getOvernightPrice());
        }
        // Unknown fields from other are added to this builder's set.
        this.mergeUnknownFields(other.getUnknownFields());
        // A final change notification; branches above may already have sent several.
        onChanged();
        return this;
      }
      /**
       * Numeric builder fields declared here start at zero, like the message defaults.
       */
      private int tradeStatus_ = 0;
      private long timestamp_;
      private int unit_;
      private long totalShares_;
      private int subStatus_;
      /**
       * <pre>
       *半年前收盘价
       * </pre>
       */
      @java.lang.Override
      public java.lang.String getSixMonthPrevClose() {
        java.lang.Object ref = sixMonthPrevClose_;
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
      /**
       * The raw number, including values StockTemplate does not define.
       */
      @java.lang.Override public int getStockTemplateValue() {
        return stockTemplate_;
      }
      @java.lang.Override public lb.quote.gateway.StockTemplateOuterClass.StockTemplate getStockTemplate() {
        // valueOf is marked deprecated, hence the suppression. It returns null for a number with
        // no constant, which the next line reports as UNRECOGNIZED.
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
        // In the builder the field counts as present as soon as a field builder exists, even if
        // nothing was ever set through it.
        return ahPremiumBuilder_ != null || ahPremium_ != null;
      }
      /**
       * <pre>
       *夜盘价
       * </pre>
       */
      @java.lang.Override
      public boolean hasOvernightPrice() {
        // Same rule for overnightPrice: asking for its builder alone makes it present.
        return overnightPriceBuilder_ != null || overnightPrice_ != null;
      }
      /**
       * <pre>
       *累计复权因子
       * </pre>
       */
      @java.lang.Override
      public boolean hasPeriodBackwardAdjFactor() {
        return periodBackwardAdjFactorBuilder_ != null || periodBackwardAdjFactor_ != null;
      }
      /**
       * Binds the shared table to Field and Builder before reflective calls; the same table also
       * serves the message.
       */
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return lb.quote.gateway.FieldOuterClass.fieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                lb.quote.gateway.FieldOuterClass.Field.class, lb.quote.gateway.FieldOuterClass.Field.Builder.class);
      }
      /**
       * Returns true unconditionally, because nothing is checked for this message.
       */
      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }
      /**
       * <pre>
       *A／H股溢价
       * </pre>
       */
      public Builder mergeAhPremium(lb.quote.gateway.AHPremiumOuterClass.AHPremium value) {
        // In plain mode an existing value is merged field by field with value through a temporary
        // builder, while an absent one is replaced by value itself.
        if (ahPremiumBuilder_ == null) {
          if (ahPremium_ != null) {
            // buildPartial keeps the merge free of any initialization check.
            ahPremium_ =
              lb.quote.gateway.AHPremiumOuterClass.AHPremium.newBuilder(ahPremium_).mergeFrom(value).buildPartial();
          } else {
            ahPremium_ = value;
          }
          onChanged();
        } else {
          // In builder mode the field builder merges value into its current content.
          ahPremiumBuilder_.mergeFrom(value);
        }
        // The field is marked present whichever path ran.
        bitField1_ |= 0x00000400;

        return this;
      }
      /**
       * <pre>
       *夜盘价
       * </pre>
       */
      public Builder mergeOvernightPrice(lb.quote.gateway.PriceOuterClass.Price value) {
        // Same logic for Price, with presence bit 0x40000000 of bitField1_.
        if (overnightPriceBuilder_ == null) {
          if (overnightPrice_ != null) {
            overnightPrice_ =
              lb.quote.gateway.PriceOuterClass.Price.newBuilder(overnightPrice_).mergeFrom(value).buildPartial();
          } else {
            overnightPrice_ = value;
          }
          onChanged();
        } else {
          overnightPriceBuilder_.mergeFrom(value);
        }
        bitField1_ |= 0x40000000;

        return this;
      }
      /**
       * <pre>
       *累计复权因子
       * </pre>
       */
      public Builder mergePeriodBackwardAdjFactor(lb.quote.gateway.AdjFactorOuterClass.AdjFactor value) {
        // Same logic for AdjFactor, with presence bit 0x00200000 of bitField1_.
        if (periodBackwardAdjFactorBuilder_ == null) {
          if (periodBackwardAdjFactor_ != null) {
            periodBackwardAdjFactor_ =
              lb.quote.gateway.AdjFactorOuterClass.AdjFactor.newBuilder(periodBackwardAdjFactor_).mergeFrom(value).buildPartial();
          } else {
            periodBackwardAdjFactor_ = value;
          }
          onChanged();
        } else {
          periodBackwardAdjFactorBuilder_.mergeFrom(value);
        }
        bitField1_ |= 0x00200000;

        return this;
      }
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder setBidDepths(
          int idx, lb.quote.gateway.DepthOuterClass.Depth value) {
        if (bidDepthsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          // The list is made mutable before set, so a shared or unmodifiable list is not changed
          // in place. An idx outside 0..size-1 throws from List.set.
          ensureBidDepthsIsMutable();
          bidDepths_.set(idx, value);
          onChanged();
        } else {
          bidDepthsBuilder_.setMessage(idx, value);
        }
        return this;
      }
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder removeBidDepths(int index) {
        // Removes the entry at index and shifts later entries down. The plain path copies a shared
        // list first so built messages keep their entries; an index outside 0..count-1 throws.
        if (bidDepthsBuilder_ == null) {
          ensureBidDepthsIsMutable();
          bidDepths_.remove(index);
          onChanged();
        } else {
          bidDepthsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder setAskDepths(
          int idx, lb.quote.gateway.DepthOuterClass.Depth value) {
        // Same rules as setBidDepths: null is rejected only on the plain-list path, and the idx
        // must already exist.
        if (askDepthsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAskDepthsIsMutable();
          askDepths_.set(idx, value);
          onChanged();
        } else {
          askDepthsBuilder_.setMessage(idx, value);
        }
        return this;
      }
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder removeAskDepths(int index) {
        // Removal from askDepths follows the same copy-first rule.
        if (askDepthsBuilder_ == null) {
          ensureAskDepthsIsMutable();
          askDepths_.remove(index);
          onChanged();
        } else {
          askDepthsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder setBidBrokers(
          int idx, BrokerListOuterClass.BrokerList.BrokerDepth value) {
        // setBidBrokers keeps the rules of setBidDepths: null is refused on the plain path and the
        // index must already exist.
        if (bidBrokersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBidBrokersIsMutable();
          bidBrokers_.set(idx, value);
          onChanged();
        } else {
          bidBrokersBuilder_.setMessage(idx, value);
        }
        return this;
      }
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder removeBidBrokers(int index) {
        // Removal from bidBrokers, copying a shared list first.
        if (bidBrokersBuilder_ == null) {
          ensureBidBrokersIsMutable();
          bidBrokers_.remove(index);
          onChanged();
        } else {
          bidBrokersBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder setAskBrokers(
          int idx, BrokerListOuterClass.BrokerList.BrokerDepth value) {
        // Replacement in askBrokers at an existing index.
        if (askBrokersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAskBrokersIsMutable();
          askBrokers_.set(idx, value);
          onChanged();
        } else {
          askBrokersBuilder_.setMessage(idx, value);
        }
        return this;
      }
      /**
       * <pre>
       *深度
       * </pre>
       */
      public Builder removeAskBrokers(int index) {
        // Removal from askBrokers at an existing index.
        if (askBrokersBuilder_ == null) {
          ensureAskBrokersIsMutable();
          askBrokers_.remove(index);
          onChanged();
        } else {
          askBrokersBuilder_.remove(index);
        }
        return this;
      }
      public Builder setBalance(
          java.lang.String value) {
        // Null is refused because the getters later cast the stored Object.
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
  // Checked as UTF-8 before storing, so getBalance can decode without checking.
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
        
        // Any long is accepted; zero is the value writeTo leaves out.
        amount_ = value;
        onChanged();
        return this;
      }
      /**
       * A plain String is stored as is; encoding waits until getDpsBytes or serialization needs
       * it.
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
  checkByteStringIsUtf8(value);
        
        depthRate_ = value;
        onChanged();
        return this;
      }
      /**
       * Any long is stored, and zero means unset on the wire.
       */
      public Builder setCirculatingShares(long value) {
        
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
        // In plain mode null is refused; with a field builder, setMessage replaces its content.
        // Either way the field becomes present.
        if (ahPremiumBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ahPremium_ = value;
        } else {
          ahPremiumBuilder_.setMessage(value);
        }
        bitField1_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * The same lazy conversion as the other string getters, written with the imported ByteString
       * name.
       */
      @Override
      public java.lang.String getLastDone() {
        java.lang.Object ref = lastDone_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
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
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          lastDone_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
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
      /**
       * lastDoneTime is a plain long, read as stored.
       */
      @Override
      public long getLastDoneTime() {
        return lastDoneTime_;
      }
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
      @Override
      public long getMarketTimestamp() {
        return marketTimestamp_;
      }
      @Override
      public long getMarketAmount() {
        return marketAmount_;
      }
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
      /**
       * prevYearClose converts between its two forms the same way.
       */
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
       * Reads through the field builder if present, otherwise the stored Price or its default
       * instance.
       */
      @Override
      public PriceOuterClass.Price getOvernightPrice() {
        if (overnightPriceBuilder_ == null) {
          return overnightPrice_ == null ? PriceOuterClass.Price.getDefaultInstance() : overnightPrice_;
        } else {
          return overnightPriceBuilder_.getMessage();
        }
      }
      /**
       * Returns the field builder's nested builder, creating the field builder from the current
       * value or the default instance; once it exists, hasOvernightPrice is true.
       */
      public PriceOuterClass.Price.Builder getOvernightPriceBuilder() {

        onChanged();
        return getOvernightPriceFieldBuilder().getBuilder();
      }
      @Override
      public PriceOuterClass.PriceOrBuilder getOvernightPriceOrBuilder() {
        if (overnightPriceBuilder_ != null) {
          return overnightPriceBuilder_.getMessageOrBuilder();
        } else {
          return overnightPrice_ == null ?
              PriceOuterClass.Price.getDefaultInstance() : overnightPrice_;
        }
      }
      /**
       * Same two sources for the AdjFactor field, with the default instance standing in for null.
       */
      @Override
      public AdjFactorOuterClass.AdjFactor getPeriodBackwardAdjFactor() {
        if (periodBackwardAdjFactorBuilder_ == null) {
          return periodBackwardAdjFactor_ == null ? AdjFactorOuterClass.AdjFactor.getDefaultInstance() : periodBackwardAdjFactor_;
        } else {
          return periodBackwardAdjFactorBuilder_.getMessage();
        }
      }
      /**
       * Creates the field builder on first use; afterwards hasPeriodBackwardAdjFactor reports
       * true.
       */
      public AdjFactorOuterClass.AdjFactor.Builder getPeriodBackwardAdjFactorBuilder() {

        onChanged();
        return getPeriodBackwardAdjFactorFieldBuilder().getBuilder();
      }
      @Override
      public AdjFactorOuterClass.AdjFactorOrBuilder getPeriodBackwardAdjFactorOrBuilder() {
        if (periodBackwardAdjFactorBuilder_ != null) {
          return periodBackwardAdjFactorBuilder_.getMessageOrBuilder();
        } else {
          return periodBackwardAdjFactor_ == null ?
              AdjFactorOuterClass.AdjFactor.getDefaultInstance() : periodBackwardAdjFactor_;
        }
      }
      /**
       * When GeneratedMessageV3.alwaysUseFieldBuilders is set, every repeated and nested-message
       * field starts in builder mode. With the flag off, field builders are created only on
       * demand.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
          getBidDepthsFieldBuilder();
          getAskDepthsFieldBuilder();
          getBidBrokersFieldBuilder();
          getAskBrokersFieldBuilder();
          getAhPremiumFieldBuilder();
          getPeriodBackwardAdjFactorFieldBuilder();
          getOvernightPriceFieldBuilder();
        }
      }
      /**
       * Static access to the cached descriptor; it needs the outer class's static initializer to
       * have finished.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return lb.quote.gateway.FieldOuterClass.internal_static_lb_quote_gateway_Field_descriptor;
      }
      /**
       * Moves the four repeated lists into result, freezing any list the builder owns so later
       * builder changes copy instead of writing through to result. It follows the same freezing
       * rule as buildPartial.
       */
      private void buildPartialRepeatedFields(lb.quote.gateway.FieldOuterClass.Field result) {
        if (bidDepthsBuilder_ == null) {
          // 0x04000000 set means the builder owns a mutable list that must be wrapped before
          // sharing.
          if (((bitField0_ & 0x04000000) != 0)) {
            bidDepths_ = java.util.Collections.unmodifiableList(bidDepths_);
            bitField0_ = (bitField0_ & ~0x04000000);
          }
          // The list is shared, not copied.
          result.bidDepths_ = bidDepths_;
        } else {
          result.bidDepths_ = bidDepthsBuilder_.build();
        }
        if (askDepthsBuilder_ == null) {
          if (((bitField0_ & 0x08000000) != 0)) {
            askDepths_ = java.util.Collections.unmodifiableList(askDepths_);
            bitField0_ = (bitField0_ & ~0x08000000);
          }
          result.askDepths_ = askDepths_;
        } else {
          result.askDepths_ = askDepthsBuilder_.build();
        }
        if (bidBrokersBuilder_ == null) {
          if (((bitField0_ & 0x20000000) != 0)) {
            bidBrokers_ = java.util.Collections.unmodifiableList(bidBrokers_);
            bitField0_ = (bitField0_ & ~0x20000000);
          }
          result.bidBrokers_ = bidBrokers_;
        } else {
          result.bidBrokers_ = bidBrokersBuilder_.build();
        }
        if (askBrokersBuilder_ == null) {
          if (((bitField0_ & 0x40000000) != 0)) {
            askBrokers_ = java.util.Collections.unmodifiableList(askBrokers_);
            bitField0_ = (bitField0_ & ~0x40000000);
          }
          result.askBrokers_ = askBrokers_;
        } else {
          result.askBrokers_ = askBrokersBuilder_.build();
        }
      }
      /**
       * Copies the fields whose presence bits are set in bitField0_ into result; unset ones keep
       * whatever result already holds. The word is read once into a local, so every test sees the
       * same snapshot.
       */
      private void buildPartial0(lb.quote.gateway.FieldOuterClass.Field result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.tradeStatus_ = tradeStatus_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.lastDone_ = lastDone_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.open_ = open_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.prevClose_ = prevClose_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.high_ = high_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.low_ = low_;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.timestamp_ = timestamp_;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.amount_ = amount_;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.balance_ = balance_;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.lastDoneTime_ = lastDoneTime_;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.yearHigh_ = yearHigh_;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.yearLow_ = yearLow_;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.marketPrice_ = marketPrice_;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.marketTimestamp_ = marketTimestamp_;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.marketAmount_ = marketAmount_;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.marketBalance_ = marketBalance_;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.marketHigh_ = marketHigh_;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          result.marketLow_ = marketLow_;
        }
        if (((from_bitField0_ & 0x00040000) != 0)) {
          result.pretradingPrevClose_ = pretradingPrevClose_;
        }
        if (((from_bitField0_ & 0x00080000) != 0)) {
          result.limitUp_ = limitUp_;
        }
        if (((from_bitField0_ & 0x00100000) != 0)) {
          result.limitDown_ = limitDown_;
        }
        if (((from_bitField0_ & 0x00200000) != 0)) {
          result.turnoverRate_ = turnoverRate_;
        }
        if (((from_bitField0_ & 0x00400000) != 0)) {
          result.volumeRate_ = volumeRate_;
        }
        if (((from_bitField0_ & 0x00800000) != 0)) {
          result.depthRate_ = depthRate_;
        }
        if (((from_bitField0_ & 0x01000000) != 0)) {
          result.lowest_ = lowest_;
        }
        if (((from_bitField0_ & 0x02000000) != 0)) {
          result.highest_ = highest_;
        }
        // Bits 0x04000000, 0x08000000, 0x20000000 and 0x40000000 are skipped because they mark
        // list ownership, not presence; those lists go through buildPartialRepeatedFields.
        if (((from_bitField0_ & 0x10000000) != 0)) {
          result.prevYearClose_ = prevYearClose_;
        }
        // 0x80000000 is the sign bit, so the test is != 0 rather than a comparison with zero by
        // size.
        if (((from_bitField0_ & 0x80000000) != 0)) {
          result.oneWeekPrevClose_ = oneWeekPrevClose_;
        }
      }
      /**
       * The same gating for the fields tracked in bitField1_, from oneMonthPrevClose at 0x1 up to
       * overnightPrice at 0x40000000.
       */
      private void buildPartial1(lb.quote.gateway.FieldOuterClass.Field result) {
        int from_bitField1_ = bitField1_;
        if (((from_bitField1_ & 0x00000001) != 0)) {
          result.oneMonthPrevClose_ = oneMonthPrevClose_;
        }
        if (((from_bitField1_ & 0x00000002) != 0)) {
          result.sixMonthPrevClose_ = sixMonthPrevClose_;
        }
        if (((from_bitField1_ & 0x00000004) != 0)) {
          result.oneYearPrevClose_ = oneYearPrevClose_;
        }
        if (((from_bitField1_ & 0x00000008) != 0)) {
          result.threeYearPrevClose_ = threeYearPrevClose_;
        }
        if (((from_bitField1_ & 0x00000010) != 0)) {
          result.ipoPrice_ = ipoPrice_;
        }
        if (((from_bitField1_ & 0x00000020) != 0)) {
          result.inflow_ = inflow_;
        }
        if (((from_bitField1_ & 0x00000040) != 0)) {
          result.unit_ = unit_;
        }
        if (((from_bitField1_ & 0x00000080) != 0)) {
          result.rise_ = rise_;
        }
        if (((from_bitField1_ & 0x00000100) != 0)) {
          result.fall_ = fall_;
        }
        if (((from_bitField1_ & 0x00000200) != 0)) {
          result.flatline_ = flatline_;
        }
        // For a nested message, the field builder, if there is one, is built at this point.
        if (((from_bitField1_ & 0x00000400) != 0)) {
          result.ahPremium_ = ahPremiumBuilder_ == null
              ? ahPremium_
              : ahPremiumBuilder_.build();
        }
        if (((from_bitField1_ & 0x00000800) != 0)) {
          result.eps_ = eps_;
        }
        if (((from_bitField1_ & 0x00001000) != 0)) {
          result.epsTtm_ = epsTtm_;
        }
        if (((from_bitField1_ & 0x00002000) != 0)) {
          result.epsForecast_ = epsForecast_;
        }
        if (((from_bitField1_ & 0x00004000) != 0)) {
          result.totalShares_ = totalShares_;
        }
        if (((from_bitField1_ & 0x00008000) != 0)) {
          result.circulatingShares_ = circulatingShares_;
        }
        if (((from_bitField1_ & 0x00010000) != 0)) {
          result.dps_ = dps_;
        }
        if (((from_bitField1_ & 0x00020000) != 0)) {
          result.bps_ = bps_;
        }
        if (((from_bitField1_ & 0x00040000) != 0)) {
          result.dpsRate_ = dpsRate_;
        }
        if (((from_bitField1_ & 0x00080000) != 0)) {
          result.hkShares_ = hkShares_;
        }
        if (((from_bitField1_ & 0x00100000) != 0)) {
          result.stockTemplate_ = stockTemplate_;
        }
        if (((from_bitField1_ & 0x00200000) != 0)) {
          result.periodBackwardAdjFactor_ = periodBackwardAdjFactorBuilder_ == null
              ? periodBackwardAdjFactor_
              : periodBackwardAdjFactorBuilder_.build();
        }
        if (((from_bitField1_ & 0x00400000) != 0)) {
          result.tenDayPrevClose_ = tenDayPrevClose_;
        }
        if (((from_bitField1_ & 0x00800000) != 0)) {
          result.fiveMinutesRise_ = fiveMinutesRise_;
        }
        if (((from_bitField1_ & 0x01000000) != 0)) {
          result.industryCounterId_ = industryCounterId_;
        }
        if (((from_bitField1_ & 0x02000000) != 0)) {
          result.industryName_ = industryName_;
        }
        if (((from_bitField1_ & 0x04000000) != 0)) {
          result.stockName_ = stockName_;
        }
        if (((from_bitField1_ & 0x08000000) != 0)) {
          result.twentyDayPrevClose_ = twentyDayPrevClose_;
        }
        if (((from_bitField1_ & 0x10000000) != 0)) {
          result.marketCap_ = marketCap_;
        }
        if (((from_bitField1_ & 0x20000000) != 0)) {
          result.subStatus_ = subStatus_;
        }
        if (((from_bitField1_ & 0x40000000) != 0)) {
          result.overnightPrice_ = overnightPriceBuilder_ == null
              ? overnightPrice_
              : overnightPriceBuilder_.build();
        }
      }
      /**
       * Second presence word. Bits 0x1 to 0x10000000 follow field numbers 33 to 61 in order, then
       * 0x20000000 is field 63 and 0x40000000 is field 65.
       */
      private int bitField1_;
      /**
       * Any int is stored. The presence bit is set even for zero, though writeTo still leaves zero
       * out.
       */
      public Builder setTradeStatus(int value) {
        
        tradeStatus_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Refuses null, stores the String and sets bit 0x2 for field 2.
       */
      public Builder setLastDone(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        lastDone_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * Validates UTF-8 before storing the bytes, so a later getLastDone decodes without checking.
       */
      public Builder setLastDoneBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        lastDone_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      public Builder setOpen(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        open_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      public Builder setOpenBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        open_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      public Builder setPrevClose(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        prevClose_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      public Builder setPrevCloseBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        prevClose_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      public Builder setHigh(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        high_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      public Builder setHighBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        high_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      public Builder setLow(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        low_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      public Builder setLowBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        low_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * Bit 0x40 belongs to field 7.
       */
      public Builder setTimestamp(long value) {
        
        timestamp_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      public Builder setLastDoneTime(long value) {
        
        lastDoneTime_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * Bit 0x400 belongs to field 11.
       */
      public Builder setYearHigh(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        yearHigh_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      public Builder setYearHighBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        yearHigh_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * Bit 0x1000 belongs to field 13.
       */
      public Builder setMarketPrice(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        marketPrice_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      public Builder setMarketPriceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        marketPrice_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      /**
       * Bit 0x2000 belongs to field 14, a plain long with no check.
       */
      public Builder setMarketTimestamp(long value) {
        
        marketTimestamp_ = value;
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
      public Builder setMarketAmount(long value) {
        
        marketAmount_ = value;
        bitField0_ |= 0x00004000;
        onChanged();
        return this;
      }
      public Builder setMarketBalance(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        marketBalance_ = value;
        bitField0_ |= 0x00008000;
        onChanged();
        return this;
      }
      public Builder setMarketBalanceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        marketBalance_ = value;
        bitField0_ |= 0x00008000;
        onChanged();
        return this;
      }
      public Builder setMarketHigh(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        marketHigh_ = value;
        bitField0_ |= 0x00010000;
        onChanged();
        return this;
      }
      public Builder setMarketHighBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        marketHigh_ = value;
        bitField0_ |= 0x00010000;
        onChanged();
        return this;
      }
      public Builder setMarketLow(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        marketLow_ = value;
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
      }
      public Builder setMarketLowBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        marketLow_ = value;
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
      }
      /**
       * Bit 0x40000 belongs to field 19.
       */
      public Builder setPretradingPrevClose(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        pretradingPrevClose_ = value;
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
      }
      public Builder setPretradingPrevCloseBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        pretradingPrevClose_ = value;
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
      }
      public Builder setLimitUp(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        limitUp_ = value;
        bitField0_ |= 0x00080000;
        onChanged();
        return this;
      }
      public Builder setLimitUpBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        limitUp_ = value;
        bitField0_ |= 0x00080000;
        onChanged();
        return this;
      }
      public Builder setLimitDown(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        limitDown_ = value;
        bitField0_ |= 0x00100000;
        onChanged();
        return this;
      }
      public Builder setLimitDownBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        limitDown_ = value;
        bitField0_ |= 0x00100000;
        onChanged();
        return this;
      }
      /**
       * Bit 0x200000 belongs to field 22.
       */
      public Builder setTurnoverRate(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        turnoverRate_ = value;
        bitField0_ |= 0x00200000;
        onChanged();
        return this;
      }
      public Builder setTurnoverRateBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        turnoverRate_ = value;
        bitField0_ |= 0x00200000;
        onChanged();
        return this;
      }
      public Builder setVolumeRate(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        volumeRate_ = value;
        bitField0_ |= 0x00400000;
        onChanged();
        return this;
      }
      public Builder setVolumeRateBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        volumeRate_ = value;
        bitField0_ |= 0x00400000;
        onChanged();
        return this;
      }
      public Builder setLowest(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        lowest_ = value;
        bitField0_ |= 0x01000000;
        onChanged();
        return this;
      }
      public Builder setLowestBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        lowest_ = value;
        bitField0_ |= 0x01000000;
        onChanged();
        return this;
      }
      /**
       * Bit 0x02000000 belongs to field 26, the last of the first contiguous run.
       */
      public Builder setHighest(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        highest_ = value;
        bitField0_ |= 0x02000000;
        onChanged();
        return this;
      }
      public Builder setHighestBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        highest_ = value;
        bitField0_ |= 0x02000000;
        onChanged();
        return this;
      }
      /**
       * Copy-on-write for bidDepths_. While the ownership bit is clear, the list may be the shared
       * empty list, a frozen wrapper also held by a built message, or another message's list, so
       * it is copied into a new ArrayList before the first change. The bit then marks the copy as
       * this builder's own.
       */
      private void ensureBidDepthsIsMutable() {
        if (!((bitField0_ & 0x04000000) != 0)) {
          bidDepths_ = new java.util.ArrayList<lb.quote.gateway.DepthOuterClass.Depth>(bidDepths_);
          bitField0_ |= 0x04000000;
         }
      }
      /**
       * Moves bidDepths into field-builder mode. The current entries go to a
       * RepeatedFieldBuilderV3 that is told whether it may change the list in place, and
       * bidDepths_ becomes null. Every plain-path method tests bidDepthsBuilder_ first, so none of
       * them touches the null list.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          lb.quote.gateway.DepthOuterClass.Depth, lb.quote.gateway.DepthOuterClass.Depth.Builder, lb.quote.gateway.DepthOuterClass.DepthOrBuilder> 
          getBidDepthsFieldBuilder() {
        if (bidDepthsBuilder_ == null) {
          bidDepthsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              lb.quote.gateway.DepthOuterClass.Depth, lb.quote.gateway.DepthOuterClass.Depth.Builder, lb.quote.gateway.DepthOuterClass.DepthOrBuilder>(
                  bidDepths_,
                  ((bitField0_ & 0x04000000) != 0),
                  getParentForChildren(),
                  isClean());
          // From here on the field builder alone holds the entries.
          bidDepths_ = null;
        }
        return bidDepthsBuilder_;
      }
      /**
       * Copy-on-write for askDepths_, keyed on bit 0x08000000.
       */
      private void ensureAskDepthsIsMutable() {
        if (!((bitField0_ & 0x08000000) != 0)) {
          askDepths_ = new java.util.ArrayList<lb.quote.gateway.DepthOuterClass.Depth>(askDepths_);
          bitField0_ |= 0x08000000;
         }
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          lb.quote.gateway.DepthOuterClass.Depth, lb.quote.gateway.DepthOuterClass.Depth.Builder, lb.quote.gateway.DepthOuterClass.DepthOrBuilder> 
          getAskDepthsFieldBuilder() {
        if (askDepthsBuilder_ == null) {
          askDepthsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              lb.quote.gateway.DepthOuterClass.Depth, lb.quote.gateway.DepthOuterClass.Depth.Builder, lb.quote.gateway.DepthOuterClass.DepthOrBuilder>(
                  askDepths_,
                  ((bitField0_ & 0x08000000) != 0),
                  getParentForChildren(),
                  isClean());
          askDepths_ = null;
        }
        return askDepthsBuilder_;
      }
      /**
       * Bit 0x10000000 belongs to field 29, which sits between the two pairs of list ownership
       * bits.
       */
      public Builder setPrevYearClose(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        prevYearClose_ = value;
        bitField0_ |= 0x10000000;
        onChanged();
        return this;
      }
      public Builder setPrevYearCloseBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        prevYearClose_ = value;
        bitField0_ |= 0x10000000;
        onChanged();
        return this;
      }
      /**
       * Copy-on-write for bidBrokers_, keyed on bit 0x20000000.
       */
      private void ensureBidBrokersIsMutable() {
        if (!((bitField0_ & 0x20000000) != 0)) {
          bidBrokers_ = new java.util.ArrayList<BrokerListOuterClass.BrokerList.BrokerDepth>(bidBrokers_);
          bitField0_ |= 0x20000000;
         }
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          BrokerListOuterClass.BrokerList.BrokerDepth, BrokerListOuterClass.BrokerList.BrokerDepth.Builder, BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> 
          getBidBrokersFieldBuilder() {
        if (bidBrokersBuilder_ == null) {
          bidBrokersBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              BrokerListOuterClass.BrokerList.BrokerDepth, BrokerListOuterClass.BrokerList.BrokerDepth.Builder, BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder>(
                  bidBrokers_,
                  ((bitField0_ & 0x20000000) != 0),
                  getParentForChildren(),
                  isClean());
          bidBrokers_ = null;
        }
        return bidBrokersBuilder_;
      }
      /**
       * Copy-on-write for askBrokers_, keyed on bit 0x40000000.
       */
      private void ensureAskBrokersIsMutable() {
        if (!((bitField0_ & 0x40000000) != 0)) {
          askBrokers_ = new java.util.ArrayList<BrokerListOuterClass.BrokerList.BrokerDepth>(askBrokers_);
          bitField0_ |= 0x40000000;
         }
      }
      /**
       * Moves askBrokers into field-builder mode and nulls the plain list, as for the depth lists.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          BrokerListOuterClass.BrokerList.BrokerDepth, BrokerListOuterClass.BrokerList.BrokerDepth.Builder, BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> 
          getAskBrokersFieldBuilder() {
        if (askBrokersBuilder_ == null) {
          askBrokersBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              BrokerListOuterClass.BrokerList.BrokerDepth, BrokerListOuterClass.BrokerList.BrokerDepth.Builder, BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder>(
                  askBrokers_,
                  ((bitField0_ & 0x40000000) != 0),
                  getParentForChildren(),
                  isClean());
          askBrokers_ = null;
        }
        return askBrokersBuilder_;
      }
      /**
       * Setting 0x80000000 makes bitField0_ negative; the presence tests use != 0, so that is
       * expected.
       */
      public Builder setOneWeekPrevClose(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        oneWeekPrevClose_ = value;
        bitField0_ |= 0x80000000;
        onChanged();
        return this;
      }
      public Builder setOneWeekPrevCloseBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        oneWeekPrevClose_ = value;
        bitField0_ |= 0x80000000;
        onChanged();
        return this;
      }
      /**
       * The first field tracked in bitField1_, at bit 0x1.
       */
      public Builder setOneMonthPrevClose(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        oneMonthPrevClose_ = value;
        bitField1_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder setOneMonthPrevCloseBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        oneMonthPrevClose_ = value;
        bitField1_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder setSixMonthPrevClose(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        sixMonthPrevClose_ = value;
        bitField1_ |= 0x00000002;
        onChanged();
        return this;
      }
      public Builder setSixMonthPrevCloseBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        sixMonthPrevClose_ = value;
        bitField1_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * Bit 0x4 of bitField1_ belongs to field 35.
       */
      public Builder setOneYearPrevClose(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        oneYearPrevClose_ = value;
        bitField1_ |= 0x00000004;
        onChanged();
        return this;
      }
      public Builder setOneYearPrevCloseBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        oneYearPrevClose_ = value;
        bitField1_ |= 0x00000004;
        onChanged();
        return this;
      }
      public Builder setThreeYearPrevClose(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        threeYearPrevClose_ = value;
        bitField1_ |= 0x00000008;
        onChanged();
        return this;
      }
      public Builder setThreeYearPrevCloseBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        threeYearPrevClose_ = value;
        bitField1_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * Bit 0x10 of bitField1_ belongs to field 37.
       */
      public Builder setIpoPrice(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        ipoPrice_ = value;
        bitField1_ |= 0x00000010;
        onChanged();
        return this;
      }
      public Builder setIpoPriceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        ipoPrice_ = value;
        bitField1_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * Bit 0x20 of bitField1_ belongs to field 38.
       */
      public Builder setInflow(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        inflow_ = value;
        bitField1_ |= 0x00000020;
        onChanged();
        return this;
      }
      public Builder setInflowBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        inflow_ = value;
        bitField1_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * Bit 0x40 of bitField1_ belongs to field 39.
       */
      public Builder setUnit(int value) {
        
        unit_ = value;
        bitField1_ |= 0x00000040;
        onChanged();
        return this;
      }
      public Builder setRise(long value) {
        
        rise_ = value;
        bitField1_ |= 0x00000080;
        onChanged();
        return this;
      }
      public Builder setFall(long value) {
        
        fall_ = value;
        bitField1_ |= 0x00000100;
        onChanged();
        return this;
      }
      public Builder setFlatline(long value) {
        
        flatline_ = value;
        bitField1_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * Seeds the new single-field builder with getAhPremium(), the default instance when nothing
       * is set, and then nulls ahPremium_ so the field builder is the only holder.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          lb.quote.gateway.AHPremiumOuterClass.AHPremium, lb.quote.gateway.AHPremiumOuterClass.AHPremium.Builder, lb.quote.gateway.AHPremiumOuterClass.AHPremiumOrBuilder> 
          getAhPremiumFieldBuilder() {
        if (ahPremiumBuilder_ == null) {
          ahPremiumBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              lb.quote.gateway.AHPremiumOuterClass.AHPremium, lb.quote.gateway.AHPremiumOuterClass.AHPremium.Builder, lb.quote.gateway.AHPremiumOuterClass.AHPremiumOrBuilder>(
                  getAhPremium(),
                  getParentForChildren(),
                  isClean());
          ahPremium_ = null;
        }
        return ahPremiumBuilder_;
      }
      /**
       * Bit 0x800 of bitField1_ belongs to field 44.
       */
      public Builder setEps(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        eps_ = value;
        bitField1_ |= 0x00000800;
        onChanged();
        return this;
      }
      public Builder setEpsBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        eps_ = value;
        bitField1_ |= 0x00000800;
        onChanged();
        return this;
      }
      public Builder setEpsTtm(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        epsTtm_ = value;
        bitField1_ |= 0x00001000;
        onChanged();
        return this;
      }
      public Builder setEpsTtmBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        epsTtm_ = value;
        bitField1_ |= 0x00001000;
        onChanged();
        return this;
      }
      public Builder setEpsForecast(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        epsForecast_ = value;
        bitField1_ |= 0x00002000;
        onChanged();
        return this;
      }
      public Builder setEpsForecastBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        epsForecast_ = value;
        bitField1_ |= 0x00002000;
        onChanged();
        return this;
      }
      /**
       * Bit 0x4000 of bitField1_ belongs to field 47.
       */
      public Builder setTotalShares(long value) {
        
        totalShares_ = value;
        bitField1_ |= 0x00004000;
        onChanged();
        return this;
      }
      public Builder setDpsRate(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        dpsRate_ = value;
        bitField1_ |= 0x00040000;
        onChanged();
        return this;
      }
      public Builder setDpsRateBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        dpsRate_ = value;
        bitField1_ |= 0x00040000;
        onChanged();
        return this;
      }
      /**
       * Bit 0x80000 of bitField1_ belongs to field 52.
       */
      public Builder setHkShares(long value) {
        
        hkShares_ = value;
        bitField1_ |= 0x00080000;
        onChanged();
        return this;
      }
      /**
       * Stores any number without checking that StockTemplate defines it, which lets unknown
       * values pass through.
       */
      public Builder setStockTemplateValue(int value) {
        stockTemplate_ = value;
        bitField1_ |= 0x00100000;
        onChanged();
        return this;
      }
      /**
       * Stores the constant's number; null is refused before anything changes.
       */
      public Builder setStockTemplate(lb.quote.gateway.StockTemplateOuterClass.StockTemplate value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField1_ |= 0x00100000;
        stockTemplate_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * In plain mode null is refused; with a field builder the message replaces its content.
       * Either way bit 0x00200000 is set.
       */
      public Builder setPeriodBackwardAdjFactor(lb.quote.gateway.AdjFactorOuterClass.AdjFactor value) {
        if (periodBackwardAdjFactorBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          periodBackwardAdjFactor_ = value;
        } else {
          periodBackwardAdjFactorBuilder_.setMessage(value);
        }
        bitField1_ |= 0x00200000;
        onChanged();
        return this;
      }
      /**
       * Seeds the field builder from the current value or the default instance, then nulls the
       * plain field.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          lb.quote.gateway.AdjFactorOuterClass.AdjFactor, lb.quote.gateway.AdjFactorOuterClass.AdjFactor.Builder, lb.quote.gateway.AdjFactorOuterClass.AdjFactorOrBuilder> 
          getPeriodBackwardAdjFactorFieldBuilder() {
        if (periodBackwardAdjFactorBuilder_ == null) {
          periodBackwardAdjFactorBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              lb.quote.gateway.AdjFactorOuterClass.AdjFactor, lb.quote.gateway.AdjFactorOuterClass.AdjFactor.Builder, lb.quote.gateway.AdjFactorOuterClass.AdjFactorOrBuilder>(
                  getPeriodBackwardAdjFactor(),
                  getParentForChildren(),
                  isClean());
          periodBackwardAdjFactor_ = null;
        }
        return periodBackwardAdjFactorBuilder_;
      }
      /**
       * Bit 0x400000 of bitField1_ belongs to field 55.
       */
      public Builder setTenDayPrevClose(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        tenDayPrevClose_ = value;
        bitField1_ |= 0x00400000;
        onChanged();
        return this;
      }
      public Builder setTenDayPrevCloseBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        tenDayPrevClose_ = value;
        bitField1_ |= 0x00400000;
        onChanged();
        return this;
      }
      /**
       * Bit 0x800000 of bitField1_ belongs to field 56.
       */
      public Builder setFiveMinutesRise(long value) {
        
        fiveMinutesRise_ = value;
        bitField1_ |= 0x00800000;
        onChanged();
        return this;
      }
      /**
       * Bit 0x01000000 of bitField1_ belongs to field 57.
       */
      public Builder setIndustryCounterId(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        industryCounterId_ = value;
        bitField1_ |= 0x01000000;
        onChanged();
        return this;
      }
      public Builder setIndustryCounterIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        industryCounterId_ = value;
        bitField1_ |= 0x01000000;
        onChanged();
        return this;
      }
      public Builder setIndustryName(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        industryName_ = value;
        bitField1_ |= 0x02000000;
        onChanged();
        return this;
      }
      public Builder setIndustryNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        industryName_ = value;
        bitField1_ |= 0x02000000;
        onChanged();
        return this;
      }
      /**
       * Bit 0x04000000 of bitField1_ belongs to field 59.
       */
      public Builder setStockName(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        stockName_ = value;
        bitField1_ |= 0x04000000;
        onChanged();
        return this;
      }
      public Builder setStockNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        stockName_ = value;
        bitField1_ |= 0x04000000;
        onChanged();
        return this;
      }
      public Builder setTwentyDayPrevClose(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        twentyDayPrevClose_ = value;
        bitField1_ |= 0x08000000;
        onChanged();
        return this;
      }
      public Builder setTwentyDayPrevCloseBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        twentyDayPrevClose_ = value;
        bitField1_ |= 0x08000000;
        onChanged();
        return this;
      }
      /**
       * Bit 0x10000000 of bitField1_ belongs to field 61.
       */
      public Builder setMarketCap(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        marketCap_ = value;
        bitField1_ |= 0x10000000;
        onChanged();
        return this;
      }
      public Builder setMarketCapBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        marketCap_ = value;
        bitField1_ |= 0x10000000;
        onChanged();
        return this;
      }
      /**
       * Bit 0x20000000 of bitField1_ belongs to field 63.
       */
      public Builder setSubStatus(int value) {
        
        subStatus_ = value;
        bitField1_ |= 0x20000000;
        onChanged();
        return this;
      }
      /**
       * Same two-mode rules for Price, setting bit 0x40000000.
       */
      public Builder setOvernightPrice(lb.quote.gateway.PriceOuterClass.Price value) {
        if (overnightPriceBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          overnightPrice_ = value;
        } else {
          overnightPriceBuilder_.setMessage(value);
        }
        bitField1_ |= 0x40000000;
        onChanged();
        return this;
      }
      /**
       * Seeds from getOvernightPrice(), so an unset field starts from Price's default instance.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          lb.quote.gateway.PriceOuterClass.Price, lb.quote.gateway.PriceOuterClass.Price.Builder, lb.quote.gateway.PriceOuterClass.PriceOrBuilder> 
          getOvernightPriceFieldBuilder() {
        if (overnightPriceBuilder_ == null) {
          overnightPriceBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              lb.quote.gateway.PriceOuterClass.Price, lb.quote.gateway.PriceOuterClass.Price.Builder, lb.quote.gateway.PriceOuterClass.PriceOrBuilder>(
                  getOvernightPrice(),
                  getParentForChildren(),
                  isClean());
          overnightPrice_ = null;
        }
        return overnightPriceBuilder_;
      }
    }

        // Static accessors to the private fields, used by the builder.
        static List askDepthsOf(Field field) {
            // Returns the stored list itself, not a view or copy.
            return field.askDepths_;
        }
        /**
         * Used by buildPartial to zero the second presence word of a new message.
         */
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
        /**
         * Returns the same PARSER as parser(), without the type parameter.
         */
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
        /**
         * The shared empty message; it reads as all defaults.
         */
        public static Field getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        /**
         * The same descriptor object the outer class hands to the builder.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return FieldOuterClass.fieldDescriptor();
        }
        /**
         * Always returns a new empty Builder, because toBuilder on the default instance does not
         * merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Reads a varint length prefix and then that many bytes as one message, so several
         * messages can follow each other on a single stream.
         */
        public static Field parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }
        /**
         * Parses the buffer's remaining bytes as one whole message.
         */
        public static Field parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer);
        }
        /**
         * The one parser instance, shared by every parse method here.
         */
        public static Parser<Field> parser() {
            return PARSER;
        }
        /**
         * Compares value by value through the getters, so a field holding a ByteString equals one
         * holding the same text as a String. Nested messages must agree on presence before their
         * contents are compared, and unknown fields must match too.
         */
        @Override
        public boolean equals(final Object obj) {
            // Same reference is equal without further checks.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Field)) {
                // Non-Field arguments are handed to the base class's equals.
                return super.equals(obj);
            } else {
                Field other = (Field)obj;
                // Each statement folds more comparisons into result with &&, so evaluation stops
                // at the first difference.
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
                result = ((result && getFall() == other.getFall()) && getFlatline() == other.getFlatline()) && hasAhPremium() == other.hasAhPremium();
                // Content is compared only when present, since an absent message on both sides
                // would read as the same default instance.
                if (hasAhPremium()) {
                    result = result && getAhPremium().equals(other.getAhPremium());
                }
                result = (((((result && getEps().equals(other.getEps())) && getEpsTtm().equals(other.getEpsTtm())) && getEpsForecast().equals(other.getEpsForecast())) && getTotalShares() == other.getTotalShares()) && getCirculatingShares() == other.getCirculatingShares());
                result = (((result && getDps().equals(other.getDps())) && getBps().equals(other.getBps())) && getDpsRate().equals(other.getDpsRate())) && getHkShares() == other.getHkShares();
                // stockTemplate_ is compared as raw numbers, so two different unknown values do
                // not count as equal.
                result = ((result && stockTemplate_ == other.stockTemplate_) && hasPeriodBackwardAdjFactor() == other.hasPeriodBackwardAdjFactor());
                if (hasPeriodBackwardAdjFactor()) {
                    result = result && getPeriodBackwardAdjFactor().equals(other.getPeriodBackwardAdjFactor());
                }
                result = ((((((result && getTenDayPrevClose().equals(other.getTenDayPrevClose())) && getFiveMinutesRise() == other.getFiveMinutesRise()) && getIndustryCounterId().equals(other.getIndustryCounterId())) && getIndustryName().equals(other.getIndustryName())) && getStockName().equals(other.getStockName())) && getTwentyDayPrevClose().equals(other.getTwentyDayPrevClose())) && getMarketCap().equals(other.getMarketCap());
                result = (result && getSubStatus() == other.getSubStatus()) && hasOvernightPrice() == other.hasOvernightPrice();
                if (hasOvernightPrice()) {
                    result = result && getOvernightPrice().equals(other.getOvernightPrice());
                }
                // Unknown fields count: two messages that differ only in unknown fields are not
                // equal.
                return (result && unknownFields.equals(other.unknownFields));
            }
        }
        /**
         * Substitutes the default instance for null so callers never receive null.
         */
        @Override
        public AHPremiumOuterClass.AHPremium getAhPremium() {
            return ahPremium_ == null ? AHPremiumOuterClass.AHPremium.getDefaultInstance() : ahPremium_;
        }
        /**
         * The stored message doubles as its OrBuilder view.
         */
        @Override
        public AHPremiumOuterClass.AHPremiumOrBuilder getAhPremiumOrBuilder() {
            return getAhPremium();
        }
        @Override
        public long getAmount() {
            return amount_;
        }
        /**
         * The message's list accessors read the stored list directly, without checking a builder.
         */
        @Override
        public BrokerListOuterClass.BrokerList.BrokerDepth getAskBrokers(final int index) {
            return askBrokers_.get(index);
        }
        @Override
        public int getAskBrokersCount() {
            return askBrokers_.size();
        }
        /**
         * Returned as stored; callers must treat the list as read-only.
         */
        @Override
        public List<BrokerListOuterClass.BrokerList.BrokerDepth> getAskBrokersList() {
            return askBrokers_;
        }
        @Override
        public BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder getAskBrokersOrBuilder(final int index) {
            return askBrokers_.get(index);
        }
        @Override
        public List<? extends BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> getAskBrokersOrBuilderList() {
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
        /**
         * Tests for a String first. A ByteString is decoded once and the String cached in the
         * volatile field.
         */
        @Override
        public String getBalance() {
            final Object ref = balance_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                balance_ = s;
                return s;
            }
        }
        /**
         * Encodes a String once and caches the ByteString, which writeTo can then use without
         * re-encoding.
         */
        @Override
        public com.google.protobuf.ByteString getBalanceBytes() {
            final Object ref = balance_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                balance_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * The same caching pattern for open; the first call after parsing pays for the decode.
         */
        @Override
        public String getOpen() {
            Object ref = open_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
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
        @Override
        public ByteString getHighBytes() {
            Object ref = high_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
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
         * For lastDone too, the cached form flips to whichever representation was last requested.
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
        @Override
        public long getLastDoneTime() {
            return lastDoneTime_;
        }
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
         * The stored list is returned without wrapping, matching the other list accessors of the
         * message.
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
            return bidDepths_.size();
        }
        @Override
        public DepthOuterClass.Depth getBidDepths(int index) {
            return bidDepths_.get(index);
        }
        @Override
        public DepthOuterClass.DepthOrBuilder getBidDepthsOrBuilder(
                int index) {
            return bidDepths_.get(index);
        }
        @Override
        public java.util.List<BrokerListOuterClass.BrokerList.BrokerDepth> getBidBrokersList() {
            return bidBrokers_;
        }
        @Override
        public java.util.List<? extends BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> getBidBrokersOrBuilderList() {
            return bidBrokers_;
        }
        @Override
        public int getBidBrokersCount() {
            return bidBrokers_.size();
        }
        @Override
        public BrokerListOuterClass.BrokerList.BrokerDepth getBidBrokers(int index) {
            return bidBrokers_.get(index);
        }
        @Override
        public BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder getBidBrokersOrBuilder(
                int index) {
            return bidBrokers_.get(index);
        }
        /**
         * oneWeekPrevClose follows the same String-first caching.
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
        @Override
        public long getFall() {
            return fall_;
        }
        @Override
        public long getFlatline() {
            return flatline_;
        }
        /**
         * eps follows the same String-first caching.
         */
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
         * industryCounterId follows the same String-first caching.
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
    /**
     * Leaves every declared field at its Java default. buildPartial fills all of them afterwards
     * through the static setters.
     */
    private Field(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default values of the empty message: strings are "" and lists empty, numbers remain 0, and
     * the three nested messages remain null, which the has methods read as absent.
     */
    private Field() {
      lastDone_ = "";
      open_ = "";
      prevClose_ = "";
      high_ = "";
      low_ = "";
      balance_ = "";
      yearHigh_ = "";
      yearLow_ = "";
      marketPrice_ = "";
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
      // emptyList is immutable, so the default instance's lists cannot be changed through the list
      // getters.
      bidDepths_ = java.util.Collections.emptyList();
      askDepths_ = java.util.Collections.emptyList();
      prevYearClose_ = "";
      bidBrokers_ = java.util.Collections.emptyList();
      askBrokers_ = java.util.Collections.emptyList();
      oneWeekPrevClose_ = "";
      oneMonthPrevClose_ = "";
      sixMonthPrevClose_ = "";
      oneYearPrevClose_ = "";
      threeYearPrevClose_ = "";
      ipoPrice_ = "";
      inflow_ = "";
      eps_ = "";
      epsTtm_ = "";
      epsForecast_ = "";
      dps_ = "";
      bps_ = "";
      dpsRate_ = "";
      // 0 is the raw number an unset enum field holds.
      stockTemplate_ = 0;
      tenDayPrevClose_ = "";
      industryCounterId_ = "";
      industryName_ = "";
      stockName_ = "";
      twentyDayPrevClose_ = "";
      marketCap_ = "";
    }
    /**
     * The runtime's hook for creating an empty Field. The parameter exists only to select this
     * overload.
     */
    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new Field();
    }
    /**
     * Returns the unknown-field set held by the message: fields parsed but not known here.
     */
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Binds the shared accessor table to this class and its builder, as the builder's own override
     * does.
     */
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return lb.quote.gateway.FieldOuterClass.internal_static_lb_quote_gateway_Field_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              lb.quote.gateway.FieldOuterClass.Field.class, lb.quote.gateway.FieldOuterClass.Field.Builder.class);
    }
    @java.lang.Override
    public int getTradeStatus() {
      return tradeStatus_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOpenBytes() {
      java.lang.Object ref = open_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        open_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    @java.lang.Override
    public java.lang.String getPrevClose() {
      java.lang.Object ref = prevClose_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        prevClose_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPrevCloseBytes() {
      java.lang.Object ref = prevClose_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        prevClose_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    @java.lang.Override
    public java.lang.String getYearHigh() {
      java.lang.Object ref = yearHigh_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        yearHigh_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getYearHighBytes() {
      java.lang.Object ref = yearHigh_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        yearHigh_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    @java.lang.Override
    public java.lang.String getYearLow() {
      java.lang.Object ref = yearLow_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        yearLow_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getYearLowBytes() {
      java.lang.Object ref = yearLow_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        yearLow_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    @java.lang.Override
    public java.lang.String getPretradingPrevClose() {
      java.lang.Object ref = pretradingPrevClose_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        pretradingPrevClose_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPretradingPrevCloseBytes() {
      java.lang.Object ref = pretradingPrevClose_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        pretradingPrevClose_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    @java.lang.Override
    public java.lang.String getTurnoverRate() {
      java.lang.Object ref = turnoverRate_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        turnoverRate_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTurnoverRateBytes() {
      java.lang.Object ref = turnoverRate_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        turnoverRate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    @java.lang.Override
    public java.lang.String getVolumeRate() {
      java.lang.Object ref = volumeRate_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        volumeRate_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVolumeRateBytes() {
      java.lang.Object ref = volumeRate_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        volumeRate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    @java.lang.Override
    public java.lang.String getPrevYearClose() {
      java.lang.Object ref = prevYearClose_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        prevYearClose_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPrevYearCloseBytes() {
      java.lang.Object ref = prevYearClose_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        prevYearClose_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    @java.lang.Override
    public java.lang.String getSixMonthPrevClose() {
      java.lang.Object ref = sixMonthPrevClose_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        sixMonthPrevClose_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSixMonthPrevCloseBytes() {
      java.lang.Object ref = sixMonthPrevClose_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        sixMonthPrevClose_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    @java.lang.Override
    public java.lang.String getThreeYearPrevClose() {
      java.lang.Object ref = threeYearPrevClose_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        threeYearPrevClose_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getThreeYearPrevCloseBytes() {
      java.lang.Object ref = threeYearPrevClose_;
      if (ref instanceof java.lang.String) {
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
    public int getUnit() {
      return unit_;
    }
    @java.lang.Override
    public long getRise() {
      return rise_;
    }
    /**
     * A null test only, so a present but empty AHPremium still counts.
     */
    @java.lang.Override
    public boolean hasAhPremium() {
      return ahPremium_ != null;
    }
    @java.lang.Override
    public long getTotalShares() {
      return totalShares_;
    }
    @java.lang.Override public int getStockTemplateValue() {
      return stockTemplate_;
    }
    @java.lang.Override public lb.quote.gateway.StockTemplateOuterClass.StockTemplate getStockTemplate() {
      // forNumber returns null for numbers without a constant, and such numbers are reported as
      // UNRECOGNIZED.
      lb.quote.gateway.StockTemplateOuterClass.StockTemplate result = lb.quote.gateway.StockTemplateOuterClass.StockTemplate.forNumber(stockTemplate_);
      return result == null ? lb.quote.gateway.StockTemplateOuterClass.StockTemplate.UNRECOGNIZED : result;
    }
    @java.lang.Override
    public boolean hasPeriodBackwardAdjFactor() {
      // Presence here depends only on the reference being non-null.
      return periodBackwardAdjFactor_ != null;
    }
    @java.lang.Override
    public lb.quote.gateway.AdjFactorOuterClass.AdjFactor getPeriodBackwardAdjFactor() {
      return periodBackwardAdjFactor_ == null ? lb.quote.gateway.AdjFactorOuterClass.AdjFactor.getDefaultInstance() : periodBackwardAdjFactor_;
    }
    @java.lang.Override
    public lb.quote.gateway.AdjFactorOuterClass.AdjFactorOrBuilder getPeriodBackwardAdjFactorOrBuilder() {
      return periodBackwardAdjFactor_ == null ? lb.quote.gateway.AdjFactorOuterClass.AdjFactor.getDefaultInstance() : periodBackwardAdjFactor_;
    }
    @java.lang.Override
    public java.lang.String getTenDayPrevClose() {
      java.lang.Object ref = tenDayPrevClose_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        tenDayPrevClose_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTenDayPrevCloseBytes() {
      java.lang.Object ref = tenDayPrevClose_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tenDayPrevClose_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    @java.lang.Override
    public java.lang.String getStockName() {
      java.lang.Object ref = stockName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        stockName_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStockNameBytes() {
      java.lang.Object ref = stockName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        stockName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    @java.lang.Override
    public java.lang.String getTwentyDayPrevClose() {
      java.lang.Object ref = twentyDayPrevClose_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        twentyDayPrevClose_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTwentyDayPrevCloseBytes() {
      java.lang.Object ref = twentyDayPrevClose_;
      if (ref instanceof java.lang.String) {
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
    public int getSubStatus() {
      return subStatus_;
    }
    @java.lang.Override
    public boolean hasOvernightPrice() {
      return overnightPrice_ != null;
    }
    @java.lang.Override
    public lb.quote.gateway.PriceOuterClass.Price getOvernightPrice() {
      return overnightPrice_ == null ? lb.quote.gateway.PriceOuterClass.Price.getDefaultInstance() : overnightPrice_;
    }
    @java.lang.Override
    public lb.quote.gateway.PriceOuterClass.PriceOrBuilder getOvernightPriceOrBuilder() {
      return overnightPrice_ == null ? lb.quote.gateway.PriceOuterClass.Price.getDefaultInstance() : overnightPrice_;
    }
    /**
     * Caches the answer in memoizedIsInitialized. Since nothing is checked, the first call stores
     * 1 and returns true, and later calls return the cached 1.
     */
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes fields in field-number order, skipping zero numbers, empty strings, empty lists and
     * null messages, then the unknown fields. Every test here must match getSerializedSize one for
     * one, because serialization to a byte array sizes its buffer from that method first.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Proto3 rule: a zero int32 is not written, so it reads back as the default.
      if (tradeStatus_ != 0) {
        output.writeInt32(1, tradeStatus_);
      }
      // isStringEmpty accepts either stored form, so the test needs no conversion.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(lastDone_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, lastDone_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(open_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, open_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(prevClose_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, prevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(high_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, high_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(low_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, low_);
      }
      if (timestamp_ != 0L) {
        output.writeInt64(7, timestamp_);
      }
      if (amount_ != 0L) {
        output.writeInt64(8, amount_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(balance_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 9, balance_);
      }
      if (lastDoneTime_ != 0L) {
        output.writeInt64(10, lastDoneTime_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(yearHigh_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 11, yearHigh_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(yearLow_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 12, yearLow_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(marketPrice_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 13, marketPrice_);
      }
      if (marketTimestamp_ != 0L) {
        output.writeInt64(14, marketTimestamp_);
      }
      if (marketAmount_ != 0L) {
        output.writeInt64(15, marketAmount_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(marketBalance_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 16, marketBalance_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(marketHigh_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 17, marketHigh_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(marketLow_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 18, marketLow_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(pretradingPrevClose_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 19, pretradingPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(limitUp_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 20, limitUp_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(limitDown_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 21, limitDown_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(turnoverRate_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 22, turnoverRate_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(volumeRate_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 23, volumeRate_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(depthRate_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 24, depthRate_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(lowest_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 25, lowest_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(highest_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 26, highest_);
      }
      // Each entry goes out as its own field-27 record, so the reader rebuilds the list in the
      // same order.
      for (int i = 0; i < bidDepths_.size(); i++) {
        output.writeMessage(27, bidDepths_.get(i));
      }
      for (int i = 0; i < askDepths_.size(); i++) {
        output.writeMessage(28, askDepths_.get(i));
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(prevYearClose_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 29, prevYearClose_);
      }
      for (int i = 0; i < bidBrokers_.size(); i++) {
        output.writeMessage(30, bidBrokers_.get(i));
      }
      for (int i = 0; i < askBrokers_.size(); i++) {
        output.writeMessage(31, askBrokers_.get(i));
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(oneWeekPrevClose_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 32, oneWeekPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(oneMonthPrevClose_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 33, oneMonthPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(sixMonthPrevClose_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 34, sixMonthPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(oneYearPrevClose_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 35, oneYearPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(threeYearPrevClose_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 36, threeYearPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(ipoPrice_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 37, ipoPrice_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(inflow_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 38, inflow_);
      }
      if (unit_ != 0) {
        output.writeInt32(39, unit_);
      }
      if (rise_ != 0L) {
        output.writeInt64(40, rise_);
      }
      if (fall_ != 0L) {
        output.writeInt64(41, fall_);
      }
      if (flatline_ != 0L) {
        output.writeInt64(42, flatline_);
      }
      // A present nested message is written even when all its fields are default, so its presence
      // survives a round trip.
      if (ahPremium_ != null) {
        output.writeMessage(43, getAhPremium());
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(eps_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 44, eps_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(epsTtm_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 45, epsTtm_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(epsForecast_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 46, epsForecast_);
      }
      if (totalShares_ != 0L) {
        output.writeInt64(47, totalShares_);
      }
      if (circulatingShares_ != 0L) {
        output.writeInt64(48, circulatingShares_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(dps_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 49, dps_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(bps_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 50, bps_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(dpsRate_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 51, dpsRate_);
      }
      if (hkShares_ != 0L) {
        output.writeInt64(52, hkShares_);
      }
      // Skipped when equal to STOCK_TEMPLATE_DEFAULT's number; any other number, known or not, is
      // written.
      if (stockTemplate_ != lb.quote.gateway.StockTemplateOuterClass.StockTemplate.STOCK_TEMPLATE_DEFAULT.getNumber()) {
        output.writeEnum(53, stockTemplate_);
      }
      if (periodBackwardAdjFactor_ != null) {
        output.writeMessage(54, getPeriodBackwardAdjFactor());
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(tenDayPrevClose_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 55, tenDayPrevClose_);
      }
      if (fiveMinutesRise_ != 0L) {
        output.writeInt64(56, fiveMinutesRise_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(industryCounterId_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 57, industryCounterId_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(industryName_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 58, industryName_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(stockName_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 59, stockName_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(twentyDayPrevClose_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 60, twentyDayPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(marketCap_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 61, marketCap_);
      }
      // Field 63 is written under tag 504 as a varint.
      if (subStatus_ != 0) {
        output.writeInt32(63, subStatus_);
      }
      if (overnightPrice_ != null) {
        output.writeMessage(65, getOvernightPrice());
      }
      // Unknown fields read during parsing are written back after the known ones.
      getUnknownFields().writeTo(output);
    }
    @java.lang.Override
    public int getSerializedSize() {
      // Cached in the inherited memoizedSize, where -1 means not yet computed.
      int size = memoizedSize;
      if (size != -1) return size;

      // Each branch below adds the tag plus the encoded value for exactly one field that writeTo
      // writes.
      size = 0;
      if (tradeStatus_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, tradeStatus_);
      }
      // computeStringSize works from either stored form of the field.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(lastDone_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, lastDone_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(open_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, open_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(prevClose_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, prevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(high_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, high_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(low_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, low_);
      }
      if (timestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, timestamp_);
      }
      if (amount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, amount_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(balance_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, balance_);
      }
      if (lastDoneTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(10, lastDoneTime_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(yearHigh_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, yearHigh_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(yearLow_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(12, yearLow_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(marketPrice_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, marketPrice_);
      }
      if (marketTimestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(14, marketTimestamp_);
      }
      if (marketAmount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(15, marketAmount_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(marketBalance_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(16, marketBalance_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(marketHigh_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(17, marketHigh_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(marketLow_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(18, marketLow_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(pretradingPrevClose_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(19, pretradingPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(limitUp_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(20, limitUp_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(limitDown_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(21, limitDown_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(turnoverRate_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(22, turnoverRate_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(volumeRate_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(23, volumeRate_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(depthRate_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(24, depthRate_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(lowest_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(25, lowest_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(highest_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(26, highest_);
      }
      // One tag and length prefix per entry, matching the loop in writeTo.
      for (int i = 0; i < bidDepths_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(27, bidDepths_.get(i));
      }
      for (int i = 0; i < askDepths_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(28, askDepths_.get(i));
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(prevYearClose_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(29, prevYearClose_);
      }
      for (int i = 0; i < bidBrokers_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(30, bidBrokers_.get(i));
      }
      for (int i = 0; i < askBrokers_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(31, askBrokers_.get(i));
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(oneWeekPrevClose_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(32, oneWeekPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(oneMonthPrevClose_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(33, oneMonthPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(sixMonthPrevClose_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(34, sixMonthPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(oneYearPrevClose_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(35, oneYearPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(threeYearPrevClose_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(36, threeYearPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(ipoPrice_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(37, ipoPrice_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(inflow_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(38, inflow_);
      }
      if (unit_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(39, unit_);
      }
      if (rise_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(40, rise_);
      }
      if (fall_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(41, fall_);
      }
      if (flatline_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(42, flatline_);
      }
      if (ahPremium_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(43, getAhPremium());
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(eps_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(44, eps_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(epsTtm_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(45, epsTtm_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(epsForecast_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(46, epsForecast_);
      }
      if (totalShares_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(47, totalShares_);
      }
      if (circulatingShares_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(48, circulatingShares_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(dps_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(49, dps_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(bps_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(50, bps_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(dpsRate_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(51, dpsRate_);
      }
      if (hkShares_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(52, hkShares_);
      }
      // Uses the same default comparison as writeTo, so a default enum adds no bytes.
      if (stockTemplate_ != lb.quote.gateway.StockTemplateOuterClass.StockTemplate.STOCK_TEMPLATE_DEFAULT.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(53, stockTemplate_);
      }
      if (periodBackwardAdjFactor_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(54, getPeriodBackwardAdjFactor());
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(tenDayPrevClose_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(55, tenDayPrevClose_);
      }
      if (fiveMinutesRise_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(56, fiveMinutesRise_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(industryCounterId_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(57, industryCounterId_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(industryName_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(58, industryName_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(stockName_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(59, stockName_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(twentyDayPrevClose_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(60, twentyDayPrevClose_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(marketCap_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(61, marketCap_);
      }
      if (subStatus_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(63, subStatus_);
      }
      if (overnightPrice_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(65, getOvernightPrice());
      }
      // Unknown fields add their own encoded size.
      size += getUnknownFields().getSerializedSize();
      // The cached size assumes the fields no longer change after this call.
      memoizedSize = size;
      return size;
    }
    /**
     * Combines the descriptor and each field with fixed multipliers: for each field, hash becomes
     * 37 × hash + field number and then 53 × hash + the value's hash. Repeated lists and nested
     * messages are mixed in only when non-empty or present, in line with equals.
     */
    @java.lang.Override
    public int hashCode() {
      // 0 marks "not computed", so a hash that comes out as exactly 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starting from 41, the descriptor step gives 19 × 41 + its hash, then tradeStatus adds 37 ×
      // hash + 1 followed by 53 × hash + tradeStatus.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TRADE_STATUS_FIELD_NUMBER;
      hash = (53 * hash) + getTradeStatus();
      hash = (37 * hash) + LAST_DONE_FIELD_NUMBER;
      // String fields hash through the getter, which may convert and cache the String form.
      hash = (53 * hash) + getLastDone().hashCode();
      hash = (37 * hash) + OPEN_FIELD_NUMBER;
      hash = (53 * hash) + getOpen().hashCode();
      hash = (37 * hash) + PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getPrevClose().hashCode();
      hash = (37 * hash) + HIGH_FIELD_NUMBER;
      hash = (53 * hash) + getHigh().hashCode();
      hash = (37 * hash) + LOW_FIELD_NUMBER;
      hash = (53 * hash) + getLow().hashCode();
      hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
      // hashLong folds the two 32-bit halves of the long into one int.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getTimestamp());
      hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getAmount());
      hash = (37 * hash) + BALANCE_FIELD_NUMBER;
      hash = (53 * hash) + getBalance().hashCode();
      hash = (37 * hash) + LAST_DONE_TIME_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getLastDoneTime());
      hash = (37 * hash) + YEAR_HIGH_FIELD_NUMBER;
      hash = (53 * hash) + getYearHigh().hashCode();
      hash = (37 * hash) + YEAR_LOW_FIELD_NUMBER;
      hash = (53 * hash) + getYearLow().hashCode();
      hash = (37 * hash) + MARKET_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + getMarketPrice().hashCode();
      hash = (37 * hash) + MARKET_TIMESTAMP_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getMarketTimestamp());
      hash = (37 * hash) + MARKET_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getMarketAmount());
      hash = (37 * hash) + MARKET_BALANCE_FIELD_NUMBER;
      hash = (53 * hash) + getMarketBalance().hashCode();
      hash = (37 * hash) + MARKET_HIGH_FIELD_NUMBER;
      hash = (53 * hash) + getMarketHigh().hashCode();
      hash = (37 * hash) + MARKET_LOW_FIELD_NUMBER;
      hash = (53 * hash) + getMarketLow().hashCode();
      hash = (37 * hash) + PRETRADING_PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getPretradingPrevClose().hashCode();
      hash = (37 * hash) + LIMIT_UP_FIELD_NUMBER;
      hash = (53 * hash) + getLimitUp().hashCode();
      hash = (37 * hash) + LIMIT_DOWN_FIELD_NUMBER;
      hash = (53 * hash) + getLimitDown().hashCode();
      hash = (37 * hash) + TURNOVER_RATE_FIELD_NUMBER;
      hash = (53 * hash) + getTurnoverRate().hashCode();
      hash = (37 * hash) + VOLUME_RATE_FIELD_NUMBER;
      hash = (53 * hash) + getVolumeRate().hashCode();
      hash = (37 * hash) + DEPTH_RATE_FIELD_NUMBER;
      hash = (53 * hash) + getDepthRate().hashCode();
      hash = (37 * hash) + LOWEST_FIELD_NUMBER;
      hash = (53 * hash) + getLowest().hashCode();
      hash = (37 * hash) + HIGHEST_FIELD_NUMBER;
      hash = (53 * hash) + getHighest().hashCode();
      // An empty list adds nothing, so an empty list and the default hash alike.
      if (getBidDepthsCount() > 0) {
        hash = (37 * hash) + BID_DEPTHS_FIELD_NUMBER;
        hash = (53 * hash) + getBidDepthsList().hashCode();
      }
      if (getAskDepthsCount() > 0) {
        hash = (37 * hash) + ASK_DEPTHS_FIELD_NUMBER;
        hash = (53 * hash) + getAskDepthsList().hashCode();
      }
      hash = (37 * hash) + PREV_YEAR_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getPrevYearClose().hashCode();
      if (getBidBrokersCount() > 0) {
        hash = (37 * hash) + BID_BROKERS_FIELD_NUMBER;
        hash = (53 * hash) + getBidBrokersList().hashCode();
      }
      if (getAskBrokersCount() > 0) {
        hash = (37 * hash) + ASK_BROKERS_FIELD_NUMBER;
        hash = (53 * hash) + getAskBrokersList().hashCode();
      }
      hash = (37 * hash) + ONE_WEEK_PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getOneWeekPrevClose().hashCode();
      hash = (37 * hash) + ONE_MONTH_PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getOneMonthPrevClose().hashCode();
      hash = (37 * hash) + SIX_MONTH_PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getSixMonthPrevClose().hashCode();
      hash = (37 * hash) + ONE_YEAR_PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getOneYearPrevClose().hashCode();
      hash = (37 * hash) + THREE_YEAR_PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getThreeYearPrevClose().hashCode();
      hash = (37 * hash) + IPO_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + getIpoPrice().hashCode();
      hash = (37 * hash) + INFLOW_FIELD_NUMBER;
      hash = (53 * hash) + getInflow().hashCode();
      hash = (37 * hash) + UNIT_FIELD_NUMBER;
      hash = (53 * hash) + getUnit();
      hash = (37 * hash) + RISE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getRise());
      hash = (37 * hash) + FALL_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getFall());
      hash = (37 * hash) + FLATLINE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getFlatline());
      // Only a present message contributes, as in equals.
      if (hasAhPremium()) {
        hash = (37 * hash) + AH_PREMIUM_FIELD_NUMBER;
        hash = (53 * hash) + getAhPremium().hashCode();
      }
      hash = (37 * hash) + EPS_FIELD_NUMBER;
      hash = (53 * hash) + getEps().hashCode();
      hash = (37 * hash) + EPS_TTM_FIELD_NUMBER;
      hash = (53 * hash) + getEpsTtm().hashCode();
      hash = (37 * hash) + EPS_FORECAST_FIELD_NUMBER;
      hash = (53 * hash) + getEpsForecast().hashCode();
      hash = (37 * hash) + TOTAL_SHARES_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getTotalShares());
      hash = (37 * hash) + CIRCULATING_SHARES_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getCirculatingShares());
      hash = (37 * hash) + DPS_FIELD_NUMBER;
      hash = (53 * hash) + getDps().hashCode();
      hash = (37 * hash) + BPS_FIELD_NUMBER;
      hash = (53 * hash) + getBps().hashCode();
      hash = (37 * hash) + DPS_RATE_FIELD_NUMBER;
      hash = (53 * hash) + getDpsRate().hashCode();
      hash = (37 * hash) + HK_SHARES_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getHkShares());
      hash = (37 * hash) + STOCK_TEMPLATE_FIELD_NUMBER;
      // Hashes the raw number, so unknown enum values still affect the hash.
      hash = (53 * hash) + stockTemplate_;
      if (hasPeriodBackwardAdjFactor()) {
        hash = (37 * hash) + PERIODBACKWARDADJFACTOR_FIELD_NUMBER;
        hash = (53 * hash) + getPeriodBackwardAdjFactor().hashCode();
      }
      hash = (37 * hash) + TEN_DAY_PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getTenDayPrevClose().hashCode();
      hash = (37 * hash) + FIVE_MINUTES_RISE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getFiveMinutesRise());
      hash = (37 * hash) + INDUSTRY_COUNTER_ID_FIELD_NUMBER;
      hash = (53 * hash) + getIndustryCounterId().hashCode();
      hash = (37 * hash) + INDUSTRY_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getIndustryName().hashCode();
      hash = (37 * hash) + STOCK_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getStockName().hashCode();
      hash = (37 * hash) + TWENTY_DAY_PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getTwentyDayPrevClose().hashCode();
      hash = (37 * hash) + MARKET_CAP_FIELD_NUMBER;
      hash = (53 * hash) + getMarketCap().hashCode();
      hash = (37 * hash) + SUB_STATUS_FIELD_NUMBER;
      hash = (53 * hash) + getSubStatus();
      if (hasOvernightPrice()) {
        hash = (37 * hash) + OVERNIGHT_PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getOvernightPrice().hashCode();
      }
      // The unknown fields enter last with multiplier 29.
      hash = (29 * hash) + getUnknownFields().hashCode();
      // Cached so later calls return at once.
      memoizedHashCode = hash;
      return hash;
    }
    /**
     * The byte, ByteString and ByteBuffer variants all call PARSER and throw
     * InvalidProtocolBufferException for malformed input.
     */
    public static lb.quote.gateway.FieldOuterClass.Field parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static lb.quote.gateway.FieldOuterClass.Field parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static lb.quote.gateway.FieldOuterClass.Field parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses the whole array as one message.
     */
    public static lb.quote.gateway.FieldOuterClass.Field parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static lb.quote.gateway.FieldOuterClass.Field parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream variants go through parseWithIOException, so I/O failures reach the caller as
     * IOException.
     */
    public static lb.quote.gateway.FieldOuterClass.Field parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static lb.quote.gateway.FieldOuterClass.Field parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The length-prefixed stream form, with an extension registry passed down to nested parsing.
     */
    public static lb.quote.gateway.FieldOuterClass.Field parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from an already-open CodedInputStream positioned at the message.
     */
    public static lb.quote.gateway.FieldOuterClass.Field parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static lb.quote.gateway.FieldOuterClass.Field parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Same as newBuilder: a fresh empty builder.
     */
    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges prototype. Only its non-default values are copied,
     * which gives the same content because the skipped ones are defaults already.
     */
    public static Builder newBuilder(lb.quote.gateway.FieldOuterClass.Field prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance yields a plain new Builder; any other message is merged into one.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    /**
     * Builder with a parent, so edits inside it notify the enclosing builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * The shared parser for this type.
     */
    @java.lang.Override
    public com.google.protobuf.Parser<Field> getParserForType() {
      return PARSER;
    }
    /**
     * The shared empty Field, the same object getDefaultInstance returns.
     */
    @java.lang.Override
    public lb.quote.gateway.FieldOuterClass.Field getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

    /**
     * Read interface shared by Field and Builder, so code that only reads can accept either the
     * built message or a builder in progress.
     */
    public interface FieldOrBuilder extends
            MessageOrBuilder {
        /**
         * Never null: implementations return the default instance when the field is absent.
         */
        AHPremiumOuterClass.AHPremium getAhPremium();
        AHPremiumOuterClass.AHPremiumOrBuilder getAhPremiumOrBuilder();
        long getAmount();
        BrokerListOuterClass.BrokerList.BrokerDepth getAskBrokers(int index);
        int getAskBrokersCount();
        /**
         * For Field this is the stored list; for Builder it is a read-only view or the field
         * builder's list.
         */
        List<BrokerListOuterClass.BrokerList.BrokerDepth> getAskBrokersList();
        BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder getAskBrokersOrBuilder(int index);
        List<? extends BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> getAskBrokersOrBuilderList();
        DepthOuterClass.Depth getAskDepths(int index);
        int getAskDepthsCount();
        List<DepthOuterClass.Depth> getAskDepthsList();
        DepthOuterClass.DepthOrBuilder getAskDepthsOrBuilder(int index);
        List<? extends DepthOuterClass.DepthOrBuilder> getAskDepthsOrBuilderList();
        /**
         * Each string field has a String and a ByteString accessor, and implementations convert
         * between the two and cache the result.
         */
        String getBalance();
        ByteString getBalanceBytes();
        BrokerListOuterClass.BrokerList.BrokerDepth getBidBrokers(int index);
        int getBidBrokersCount();
        List<BrokerListOuterClass.BrokerList.BrokerDepth> getBidBrokersList();
        BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder getBidBrokersOrBuilder(int index);
        List<? extends BrokerListOuterClass.BrokerList.BrokerDepthOrBuilder> getBidBrokersOrBuilderList();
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
        /**
         * Returns Price's default instance when absent; hasOvernightPrice tells the two cases
         * apart.
         */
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
         * Maps numbers without a constant to UNRECOGNIZED; getStockTemplateValue gives the raw
         * number.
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
        /**
         * Presence can be asked only for the three nested messages; other fields report their
         * defaults instead.
         */
        boolean hasAhPremium();
        boolean hasOvernightPrice();
        boolean hasPeriodBackwardAdjFactor();
  }

}
