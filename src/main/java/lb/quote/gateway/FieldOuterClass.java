package lb.quote.gateway;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.util.List;

public final class FieldOuterClass {
  private static final Descriptors.Descriptor internal_static_lb_quote_gateway_Field_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_lb_quote_gateway_Field_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {""};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            setDescriptor(root);
            return null;
          }
        };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          DepthOuterClass.getDescriptor(),
          BrokerDepthOuterClass.getDescriptor(),
          AHPremiumOuterClass.getDescriptor(),
          StockTemplateOuterClass.getDescriptor(),
          AdjFactorOuterClass.getDescriptor(),
          PriceOuterClass.getDescriptor(),
        }, assigner);
    internal_static_lb_quote_gateway_Field_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_lb_quote_gateway_Field_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_Field_descriptor,
        new String[] { "TradeStatus", "LastDone", "Open", "PrevClose", "High", "", "Timestamp", "Amount", "Balance", "LastDoneTime", "YearHigh", "", "MarketPrice", "MarketTimestamp", "MarketAmount", "MarketBalance", "MarketHigh", "MarketLow", "PretradingPrevClose", "LimitUp", "LimitDown", "TurnoverRate", "VolumeRate", "DepthRate", "Lowest", "Highest", "BidDepths", "AskDepths", "PrevYearClose", "BidBrokers", "AskBrokers", "OneWeekPrevClose", "OneMonthPrevClose", "SixMonthPrevClose", "OneYearPrevClose", "ThreeYearPrevClose", "IpoPrice", "Inflow", "Unit", "Rise", "Fall", "Flatline", "AhPremium", "", "", "EpsForecast", "TotalShares", "CirculatingShares", "", "", "", "HkShares", "StockTemplate", "PeriodBackwardAdjFactor", "TenDayPrevClose", "FiveMinutesRise", "IndustryCounterId", "IndustryName", "StockName", "TwentyDayPrevClose", "MarketCap", "SubStatus", "OvernightPrice", });
    DepthOuterClass.getDescriptor();
    BrokerDepthOuterClass.getDescriptor();
    AHPremiumOuterClass.getDescriptor();
    StockTemplateOuterClass.getDescriptor();
    AdjFactorOuterClass.getDescriptor();
    PriceOuterClass.getDescriptor();
  }
  private FieldOuterClass() {}

  static Descriptors.Descriptor fieldDescriptor() {
    return internal_static_lb_quote_gateway_Field_descriptor;
  }

  static GeneratedMessageV3.FieldAccessorTable fieldAccessorTable() {
    return internal_static_lb_quote_gateway_Field_fieldAccessorTable;
  }

  static void setDescriptor(Descriptors.FileDescriptor descriptor) {
    FieldOuterClass.descriptor = descriptor;
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static final class Field extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:lb.quote.gateway.Field)
      FieldOrBuilder {
  public static final int TRADE_STATUS_FIELD_NUMBER = 1;
  public static final int LAST_DONE_FIELD_NUMBER = 2;
  public static final int OPEN_FIELD_NUMBER = 3;
  public static final int PREV_CLOSE_FIELD_NUMBER = 4;
  public static final int HIGH_FIELD_NUMBER = 5;
  public static final int LOW_FIELD_NUMBER = 6;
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
  public static final int STOCK_TEMPLATE_FIELD_NUMBER = 53;
  public static final int PERIODBACKWARDADJFACTOR_FIELD_NUMBER = 54;
  public static final int TEN_DAY_PREV_CLOSE_FIELD_NUMBER = 55;
  public static final int FIVE_MINUTES_RISE_FIELD_NUMBER = 56;
  public static final int INDUSTRY_COUNTER_ID_FIELD_NUMBER = 57;
  public static final int INDUSTRY_NAME_FIELD_NUMBER = 58;
  public static final int STOCK_NAME_FIELD_NUMBER = 59;
  public static final int TWENTY_DAY_PREV_CLOSE_FIELD_NUMBER = 60;
  public static final int MARKET_CAP_FIELD_NUMBER = 61;
  public static final int SUB_STATUS_FIELD_NUMBER = 63;
  public static final int OVERNIGHT_PRICE_FIELD_NUMBER = 65;
  private static final long serialVersionUID = 0L;
  private static final Field DEFAULT_INSTANCE = new Field();
  private static final Parser<Field> PARSER = new AbstractParser<Field>() {
    @Override
    public Field parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Field(input, extensionRegistry);
    }
  };
  private int bitField0_;
  private int bitField1_;
  private byte memoizedIsInitialized = -1;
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
  private volatile Object tenDayPrevClose_;
  private long fiveMinutesRise_;
  private volatile Object industryCounterId_;
  private volatile Object industryName_;
  private volatile Object stockName_;
  private volatile Object twentyDayPrevClose_;
  private volatile Object marketCap_;
  private int subStatus_;
  private PriceOuterClass.Price overnightPrice_;
  private AdjFactorOuterClass.AdjFactor periodBackwardAdjFactor_;
  private AHPremiumOuterClass.AHPremium ahPremium_;

  // Static accessors that read and write the message's internal fields directly.
  static Object rawMarketLow(Field field) {
    return field.marketLow_;
  }

  static void setMarketAmount(Field field, long marketAmount_) {
    field.marketAmount_ = marketAmount_;
  }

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

  static int rawStockTemplate(Field field) {
    return field.stockTemplate_;
  }

  static void setOvernightPrice(Field field, PriceOuterClass.Price overnightPrice_) {
    field.overnightPrice_ = overnightPrice_;
  }

  static Object rawTenDayPrevClose(Field field) {
    return field.tenDayPrevClose_;
  }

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

  static void setAhPremium(Field field, AHPremiumOuterClass.AHPremium ahPremium_) {
    field.ahPremium_ = ahPremium_;
  }

  static void setStockTemplate(Field field, int stockTemplate_) {
    field.stockTemplate_ = stockTemplate_;
  }

  static void setAmount(Field field, long amount_) {
    field.amount_ = amount_;
  }

  static void setSubStatus(Field field, int subStatus_) {
    field.subStatus_ = subStatus_;
  }

  static void setAskBrokers(Field field, List askBrokers_) {
    field.askBrokers_ = askBrokers_;
  }

  static void setTenDayPrevClose(Field field, Object tenDayPrevClose_) {
    field.tenDayPrevClose_ = tenDayPrevClose_;
  }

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

  static List rawAskBrokers(Field field) {
    return field.askBrokers_;
  }

  static void setBitField0(Field field, int bitField0_) {
    field.bitField0_ = bitField0_;
  }

  static void setTurnoverRate(Field field, Object turnoverRate_) {
    field.turnoverRate_ = turnoverRate_;
  }

  }
}
