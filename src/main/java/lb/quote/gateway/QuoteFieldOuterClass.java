package lb.quote.gateway;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class QuoteFieldOuterClass {
  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "\n\020QuoteField.proto\022\020lb.quote.gateway*\350\n\n" +
      "\nQuoteField\022\021\n\rUNKNOWN_FIELD\020\000\022\020\n\014TRADE_" +
      "STATUS\020\001\022\r\n\tLAST_DONE\020\002\022\010\n\004OPEN\020\003\022\016\n\nPRE" +
      "V_CLOSE\020\004\022\010\n\004HIGH\020\005\022\007\n\003LOW\020\006\022\r\n\tTIMESTAM" +
      "P\020\007\022\n\n\006AMOUNT\020\010\022\013\n\007BALANCE\020\t\022\022\n\016LAST_DON" +
      "E_TIME\020\n\022\r\n\tYEAR_HIGH\020\013\022\014\n\010YEAR_LOW\020\014\022\020\n" +
      "\014MARKET_PRICE\020\r\022\024\n\020MARKET_TIMESTAMP\020\016\022\021\n" +
      "\rMARKET_AMOUNT\020\017\022\022\n\016MARKET_BALANCE\020\020\022\017\n\013" +
      "MARKET_HIGH\020\021\022\016\n\nMARKET_LOW\020\022\022\032\n\026PRE_TRA" +
      "DING_PREV_CLOSE\020\023\022\014\n\010LIMIT_UP\020\024\022\016\n\nLIMIT" +
      "_DOWN\020\025\022\021\n\rTURNOVER_RATE\020\026\022\017\n\013VOLUME_RAT" +
      "E\020\027\022\016\n\nDEPTH_RATE\020\030\022\n\n\006LOWEST\020\031\022\013\n\007HIGHE" +
      "ST\020\032\022\016\n\nBID_DEPTHS\020\033\022\016\n\nASK_DEPTHS\020\034\022\023\n\017" +
      "PREV_YEAR_CLOSE\020\035\022\017\n\013BID_BROKERS\020\036\022\017\n\013AS" +
      "K_BROKERS\020\037\022\022\n\016SAMPLE_MINUTES\020 \022\027\n\023ONE_W" +
      "EEK_PREV_CLOSE\020!\022\030\n\024ONE_MONTH_PREV_CLOSE" +
      "\020\"\022\030\n\024SIX_MONTH_PREV_CLOSE\020#\022\027\n\023ONE_YEAR" +
      "_PREV_CLOSE\020$\022\031\n\025THREE_YEAR_PREV_CLOSE\020%" +
      "\022\r\n\tIPO_PRICE\020&\022\n\n\006INFLOW\020\'\022\010\n\004UNIT\020(\022\010\n" +
      "\004RISE\020)\022\010\n\004FALL\020*\022\014\n\010FLATLINE\020+\022\016\n\nAH_PR" +
      "EMIUM\020,\022\022\n\016STOCK_TEMPLATE\020-\022\035\n\031PERIOD_BA" +
      "CKWARD_ADJFACTOR\020.\022\026\n\022TEN_DAY_PREV_CLOSE" +
      "\020/\022\025\n\021FIVE_MINUTES_RISE\0200\022\031\n\025TWENTY_DAY_" +
      "PREV_CLOSE\0201\022\016\n\nSUB_STATUS\0202\022\t\n\005CLOSE\0203\022" +
      "\023\n\017OVERNIGHT_PRICE\0204\022\007\n\003EPS\020d\022\013\n\007EPS_TTM" +
      "\020e\022\020\n\014EPS_FORECAST\020f\022\020\n\014TOTAL_SHARES\020g\022\026" +
      "\n\022CIRCULATING_SHARES\020h\022\007\n\003DPS\020i\022\007\n\003BPS\020j" +
      "\022\014\n\010DPS_RATE\020k\022\r\n\tHK_SHARES\020l\022\027\n\023INDUSTR" +
      "Y_COUNTER_ID\020m\022\021\n\rINDUSTRY_NAME\020n\022\016\n\nSTO" +
      "CK_NAME\020o\022\016\n\nMARKET_CAP\020p\022\023\n\016DAYS_TO_EXP" +
      "IRE\020\311\001\022\021\n\014STRIKE_PRICE\020\312\001\022\020\n\013EXPIRE_DATE" +
      "\020\313\001\022\022\n\rOPEN_INTEREST\020\314\001\022\030\n\023CONTRACT_MULT" +
      "IPLIER\020\315\001\022\022\n\rCONTRACT_TYPE\020\316\001\022\022\n\rCONTRAC" +
      "T_SIZE\020\317\001\022\027\n\022IMPLIED_VOLATILITY\020\320\001\022\016\n\tDI" +
      "RECTION\020\321\001\022\032\n\025UNDERLYING_COUNTER_ID\020\322\001\022\027" +
      "\n\022DIVIDEND_TO_EXPIRE\020\323\001B\022\n\020lb.quote.gate" +
      "wayb\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            QuoteFieldOuterClass.assignDescriptor(root);
            return null;
          }
        };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, new Descriptors.FileDescriptor[0], assigner);
  }

  private QuoteFieldOuterClass() {}

  // Stores the file descriptor once it has been built.
  static void assignDescriptor(Descriptors.FileDescriptor descriptor) {
    QuoteFieldOuterClass.descriptor = descriptor;
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Protobuf enum {@code lb.quote.gateway.QuoteField}
   */
  public enum QuoteField implements ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_FIELD = 0;</code>
     */
    UNKNOWN_FIELD(0),
    /**
     * <pre>
     * Trade status
     * </pre>
     *
     * <code>TRADE_STATUS = 1;</code>
     */
    TRADE_STATUS(1),
    /**
     * <pre>
     * Latest price
     * </pre>
     *
     * <code>LAST_DONE = 2;</code>
     */
    LAST_DONE(2),
    /**
     * <pre>
     * Open
     * </pre>
     *
     * <code>OPEN = 3;</code>
     */
    OPEN(3),
    /**
     * <pre>
     * Previous day closed
     * </pre>
     *
     * <code>PREV_CLOSE = 4;</code>
     */
    PREV_CLOSE(4),
    /**
     * <pre>
     * High
     * </pre>
     *
     * <code>HIGH = 5;</code>
     */
    HIGH(5),
    /**
     * <pre>
     * Low
     * </pre>
     *
     * <code>LOW = 6;</code>
     */
    LOW(6),
    /**
     * <pre>
     * Timestamp
     * </pre>
     *
     * <code>TIMESTAMP = 7;</code>
     */
    TIMESTAMP(7),
    /**
     * <pre>
     * Turnover
     * </pre>
     *
     * <code>AMOUNT = 8;</code>
     */
    AMOUNT(8),
    /**
     * <pre>
     * Volume
     * </pre>
     *
     * <code>BALANCE = 9;</code>
     */
    BALANCE(9),
    /**
     * <pre>
     * The changed time of last done
     * </pre>
     *
     * <code>LAST_DONE_TIME = 10;</code>
     */
    LAST_DONE_TIME(10),
    /**
     * <pre>
     * 52-week high
     * </pre>
     *
     * <code>YEAR_HIGH = 11;</code>
     */
    YEAR_HIGH(11),
    /**
     * <pre>
     * 52-week low
     * </pre>
     *
     * <code>YEAR_LOW = 12;</code>
     */
    YEAR_LOW(12),
    /**
     * <pre>
     * Market price (from pre open to post market)
     * </pre>
     *
     * <code>MARKET_PRICE = 13;</code>
     */
    MARKET_PRICE(13),
    /**
     * <pre>
     * Market timestamp
     * </pre>
     *
     * <code>MARKET_TIMESTAMP = 14;</code>
     */
    MARKET_TIMESTAMP(14),
    /**
     * <pre>
     * Market turnover
     * </pre>
     *
     * <code>MARKET_AMOUNT = 15;</code>
     */
    MARKET_AMOUNT(15),
    /**
     * <pre>
     * Market volume
     * </pre>
     *
     * <code>MARKET_BALANCE = 16;</code>
     */
    MARKET_BALANCE(16),
    /**
     * <pre>
     * Market high
     * </pre>
     *
     * <code>MARKET_HIGH = 17;</code>
     */
    MARKET_HIGH(17),
    /**
     * <pre>
     * Market low
     * </pre>
     *
     * <code>MARKET_LOW = 18;</code>
     */
    MARKET_LOW(18),
    /**
     * <pre>
     * Previous day closed before the opening
     * </pre>
     *
     * <code>PRE_TRADING_PREV_CLOSE = 19;</code>
     */
    PRE_TRADING_PREV_CLOSE(19),
    /**
     * <pre>
     * Upper price
     * </pre>
     *
     * <code>LIMIT_UP = 20;</code>
     */
    LIMIT_UP(20),
    /**
     * <pre>
     * Lower price
     * </pre>
     *
     * <code>LIMIT_DOWN = 21;</code>
     */
    LIMIT_DOWN(21),
    /**
     * <pre>
     * Turnover rate
     * </pre>
     *
     * <code>TURNOVER_RATE = 22;</code>
     */
    TURNOVER_RATE(22),
    /**
     * <pre>
     * Volume rate
     * </pre>
     *
     * <code>VOLUME_RATE = 23;</code>
     */
    VOLUME_RATE(23),
    /**
     * <pre>
     * Depth rate
     * </pre>
     *
     * <code>DEPTH_RATE = 24;</code>
     */
    DEPTH_RATE(24),
    /**
     * <pre>
     * 5 days low
     * </pre>
     *
     * <code>LOWEST = 25;</code>
     */
    LOWEST(25),
    /**
     * <pre>
     * 5 days high
     * </pre>
     *
     * <code>HIGHEST = 26;</code>
     */
    HIGHEST(26),
    /**
     * <pre>
     * bid depths
     * </pre>
     *
     * <code>BID_DEPTHS = 27;</code>
     */
    BID_DEPTHS(27),
    /**
     * <pre>
     * ask depths
     * </pre>
     *
     * <code>ASK_DEPTHS = 28;</code>
     */
    ASK_DEPTHS(28),
    /**
     * <pre>
     * Previous year closed
     * </pre>
     *
     * <code>PREV_YEAR_CLOSE = 29;</code>
     */
    PREV_YEAR_CLOSE(29),
    /**
     * <pre>
     * bid broker
     * </pre>
     *
     * <code>BID_BROKERS = 30;</code>
     */
    BID_BROKERS(30),
    /**
     * <pre>
     * ask broker
     * </pre>
     *
     * <code>ASK_BROKERS = 31;</code>
     */
    ASK_BROKERS(31),
    /**
     * <pre>
     * During sample_minutes
     * </pre>
     *
     * <code>SAMPLE_MINUTES = 32;</code>
     */
    SAMPLE_MINUTES(32),
    /**
     * <pre>
     * One week before closed
     * </pre>
     *
     * <code>ONE_WEEK_PREV_CLOSE = 33;</code>
     */
    ONE_WEEK_PREV_CLOSE(33),
    /**
     * <pre>
     * One month before closed
     * </pre>
     *
     * <code>ONE_MONTH_PREV_CLOSE = 34;</code>
     */
    ONE_MONTH_PREV_CLOSE(34),
    /**
     * <pre>
     * Six month before closed
     * </pre>
     *
     * <code>SIX_MONTH_PREV_CLOSE = 35;</code>
     */
    SIX_MONTH_PREV_CLOSE(35),
    /**
     * <pre>
     * One year before closed
     * </pre>
     *
     * <code>ONE_YEAR_PREV_CLOSE = 36;</code>
     */
    ONE_YEAR_PREV_CLOSE(36),
    /**
     * <pre>
     * Three-year before closed
     * </pre>
     *
     * <code>THREE_YEAR_PREV_CLOSE = 37;</code>
     */
    THREE_YEAR_PREV_CLOSE(37),
    /**
     * <pre>
     * Ipo price
     * </pre>
     *
     * <code>IPO_PRICE = 38;</code>
     */
    IPO_PRICE(38),
    /**
     * <pre>
     * Inflow
     * </pre>
     *
     * <code>INFLOW = 39;</code>
     */
    INFLOW(39),
    /**
     * <pre>
     * Unit
     * </pre>
     *
     * <code>UNIT = 40;</code>
     */
    UNIT(40),
    /**
     * <pre>
     * Rise
     * </pre>
     *
     * <code>RISE = 41;</code>
     */
    RISE(41),
    /**
     * <pre>
     * Fall
     * </pre>
     *
     * <code>FALL = 42;</code>
     */
    FALL(42),
    /**
     * <pre>
     * Flatline
     * </pre>
     *
     * <code>FLATLINE = 43;</code>
     */
    FLATLINE(43),
    /**
     * <pre>
     * Ah premium
     * </pre>
     *
     * <code>AH_PREMIUM = 44;</code>
     */
    AH_PREMIUM(44),
    /**
     * <pre>
     * Template
     * </pre>
     *
     * <code>STOCK_TEMPLATE = 45;</code>
     */
    STOCK_TEMPLATE(45),
    /**
     * <pre>
     * Period backward adjust-factor
     * </pre>
     *
     * <code>PERIOD_BACKWARD_ADJFACTOR = 46;</code>
     */
    PERIOD_BACKWARD_ADJFACTOR(46),
    /**
     * <pre>
     * Ten days before closed
     * </pre>
     *
     * <code>TEN_DAY_PREV_CLOSE = 47;</code>
     */
    TEN_DAY_PREV_CLOSE(47),
    /**
     * <pre>
     * Five minutes rise
     * </pre>
     *
     * <code>FIVE_MINUTES_RISE = 48;</code>
     */
    FIVE_MINUTES_RISE(48),
    /**
     * <pre>
     * Twenty days before closed
     * </pre>
     *
     * <code>TWENTY_DAY_PREV_CLOSE = 49;</code>
     */
    TWENTY_DAY_PREV_CLOSE(49),
    /**
     * <pre>
     * Sub status
     * </pre>
     *
     * <code>SUB_STATUS = 50;</code>
     */
    SUB_STATUS(50),
    /**
     * <pre>
     * Closed price
     * </pre>
     *
     * <code>CLOSE = 51;</code>
     */
    CLOSE(51),
    /**
     * <pre>
     * Overnight price
     * </pre>
     *
     * <code>OVERNIGHT_PRICE = 52;</code>
     */
    OVERNIGHT_PRICE(52),
    /**
     * <pre>
     * EPS
     * </pre>
     *
     * <code>EPS = 100;</code>
     */
    EPS(100),
    /**
     * <pre>
     * EPS-TTM
     * </pre>
     *
     * <code>EPS_TTM = 101;</code>
     */
    EPS_TTM(101),
    /**
     * <pre>
     * EPS-FORECAST
     * </pre>
     *
     * <code>EPS_FORECAST = 102;</code>
     */
    EPS_FORECAST(102),
    /**
     * <pre>
     * Total shares
     * </pre>
     *
     * <code>TOTAL_SHARES = 103;</code>
     */
    TOTAL_SHARES(103),
    /**
     * <pre>
     * Circulating shares
     * </pre>
     *
     * <code>CIRCULATING_SHARES = 104;</code>
     */
    CIRCULATING_SHARES(104),
    /**
     * <pre>
     * DPS
     * </pre>
     *
     * <code>DPS = 105;</code>
     */
    DPS(105),
    /**
     * <pre>
     * BPS
     * </pre>
     *
     * <code>BPS = 106;</code>
     */
    BPS(106),
    /**
     * <pre>
     * DPS-rate
     * </pre>
     *
     * <code>DPS_RATE = 107;</code>
     */
    DPS_RATE(107),
    /**
     * <pre>
     * Hk shares
     * </pre>
     *
     * <code>HK_SHARES = 108;</code>
     */
    HK_SHARES(108),
    /**
     * <pre>
     * Belonged industry counter-id
     * </pre>
     *
     * <code>INDUSTRY_COUNTER_ID = 109;</code>
     */
    INDUSTRY_COUNTER_ID(109),
    /**
     * <pre>
     * Belonged industry
     * </pre>
     *
     * <code>INDUSTRY_NAME = 110;</code>
     */
    INDUSTRY_NAME(110),
    /**
     * <pre>
     * The name of security
     * </pre>
     *
     * <code>STOCK_NAME = 111;</code>
     */
    STOCK_NAME(111),
    /**
     * <pre>
     * Market capitalization
     * </pre>
     *
     * <code>MARKET_CAP = 112;</code>
     */
    MARKET_CAP(112),
    /**
     * <pre>
     * Warrant:  days to expiry
     * </pre>
     *
     * <code>DAYS_TO_EXPIRE = 201;</code>
     */
    DAYS_TO_EXPIRE(201),
    /**
     * <pre>
     * Warrant:  strike price
     * </pre>
     *
     * <code>STRIKE_PRICE = 202;</code>
     */
    STRIKE_PRICE(202),
    /**
     * <pre>
     * Warrant:  expiry date
     * </pre>
     *
     * <code>EXPIRE_DATE = 203;</code>
     */
    EXPIRE_DATE(203),
    /**
     * <pre>
     * Warrant:  open interest
     * </pre>
     *
     * <code>OPEN_INTEREST = 204;</code>
     */
    OPEN_INTEREST(204),
    /**
     * <pre>
     * Warrant:  contract multiplier
     * </pre>
     *
     * <code>CONTRACT_MULTIPLIER = 205;</code>
     */
    CONTRACT_MULTIPLIER(205),
    /**
     * <pre>
     * Warrant:  contract type
     * </pre>
     *
     * <code>CONTRACT_TYPE = 206;</code>
     */
    CONTRACT_TYPE(206),
    /**
     * <pre>
     * Warrant:  contract size
     * </pre>
     *
     * <code>CONTRACT_SIZE = 207;</code>
     */
    CONTRACT_SIZE(207),
    /**
     * <pre>
     * Warrant:  implied volatility
     * </pre>
     *
     * <code>IMPLIED_VOLATILITY = 208;</code>
     */
    IMPLIED_VOLATILITY(208),
    /**
     * <pre>
     * Warrant:  direction
     * </pre>
     *
     * <code>DIRECTION = 209;</code>
     */
    DIRECTION(209),
    /**
     * <pre>
     * Underlying security-counter-id
     * </pre>
     *
     * <code>UNDERLYING_COUNTER_ID = 210;</code>
     */
    UNDERLYING_COUNTER_ID(210),
    /**
     * <pre>
     * The dividend ratio before expiring date
     * </pre>
     *
     * <code>DIVIDEND_TO_EXPIRE = 211;</code>
     */
    DIVIDEND_TO_EXPIRE(211),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_FIELD = 0;</code>
     */
    public static final int UNKNOWN_FIELD_VALUE = 0;
    /**
     * <pre>
     * Trade status
     * </pre>
     *
     * <code>TRADE_STATUS = 1;</code>
     */
    public static final int TRADE_STATUS_VALUE = 1;
    /**
     * <pre>
     * Latest price
     * </pre>
     *
     * <code>LAST_DONE = 2;</code>
     */
    public static final int LAST_DONE_VALUE = 2;
    /**
     * <pre>
     * Open
     * </pre>
     *
     * <code>OPEN = 3;</code>
     */
    public static final int OPEN_VALUE = 3;
    /**
     * <pre>
     * Previous day closed
     * </pre>
     *
     * <code>PREV_CLOSE = 4;</code>
     */
    public static final int PREV_CLOSE_VALUE = 4;
    /**
     * <pre>
     * High
     * </pre>
     *
     * <code>HIGH = 5;</code>
     */
    public static final int HIGH_VALUE = 5;
    /**
     * <pre>
     * Low
     * </pre>
     *
     * <code>LOW = 6;</code>
     */
    public static final int LOW_VALUE = 6;
    /**
     * <pre>
     * Timestamp
     * </pre>
     *
     * <code>TIMESTAMP = 7;</code>
     */
    public static final int TIMESTAMP_VALUE = 7;
    /**
     * <pre>
     * Turnover
     * </pre>
     *
     * <code>AMOUNT = 8;</code>
     */
    public static final int AMOUNT_VALUE = 8;
    /**
     * <pre>
     * Volume
     * </pre>
     *
     * <code>BALANCE = 9;</code>
     */
    public static final int BALANCE_VALUE = 9;
    /**
     * <pre>
     * The changed time of last done
     * </pre>
     *
     * <code>LAST_DONE_TIME = 10;</code>
     */
    public static final int LAST_DONE_TIME_VALUE = 10;
    /**
     * <pre>
     * 52-week high
     * </pre>
     *
     * <code>YEAR_HIGH = 11;</code>
     */
    public static final int YEAR_HIGH_VALUE = 11;
    /**
     * <pre>
     * 52-week low
     * </pre>
     *
     * <code>YEAR_LOW = 12;</code>
     */
    public static final int YEAR_LOW_VALUE = 12;
    /**
     * <pre>
     * Market price (from pre open to post market)
     * </pre>
     *
     * <code>MARKET_PRICE = 13;</code>
     */
    public static final int MARKET_PRICE_VALUE = 13;
    /**
     * <pre>
     * Market timestamp
     * </pre>
     *
     * <code>MARKET_TIMESTAMP = 14;</code>
     */
    public static final int MARKET_TIMESTAMP_VALUE = 14;
    /**
     * <pre>
     * Market turnover
     * </pre>
     *
     * <code>MARKET_AMOUNT = 15;</code>
     */
    public static final int MARKET_AMOUNT_VALUE = 15;
    /**
     * <pre>
     * Market volume
     * </pre>
     *
     * <code>MARKET_BALANCE = 16;</code>
     */
    public static final int MARKET_BALANCE_VALUE = 16;
    /**
     * <pre>
     * Market high
     * </pre>
     *
     * <code>MARKET_HIGH = 17;</code>
     */
    public static final int MARKET_HIGH_VALUE = 17;
    /**
     * <pre>
     * Market low
     * </pre>
     *
     * <code>MARKET_LOW = 18;</code>
     */
    public static final int MARKET_LOW_VALUE = 18;
    /**
     * <pre>
     * Previous day closed before the opening
     * </pre>
     *
     * <code>PRE_TRADING_PREV_CLOSE = 19;</code>
     */
    public static final int PRE_TRADING_PREV_CLOSE_VALUE = 19;
    /**
     * <pre>
     * Upper price
     * </pre>
     *
     * <code>LIMIT_UP = 20;</code>
     */
    public static final int LIMIT_UP_VALUE = 20;
    /**
     * <pre>
     * Lower price
     * </pre>
     *
     * <code>LIMIT_DOWN = 21;</code>
     */
    public static final int LIMIT_DOWN_VALUE = 21;
    /**
     * <pre>
     * Turnover rate
     * </pre>
     *
     * <code>TURNOVER_RATE = 22;</code>
     */
    public static final int TURNOVER_RATE_VALUE = 22;
    /**
     * <pre>
     * Volume rate
     * </pre>
     *
     * <code>VOLUME_RATE = 23;</code>
     */
    public static final int VOLUME_RATE_VALUE = 23;
    /**
     * <pre>
     * Depth rate
     * </pre>
     *
     * <code>DEPTH_RATE = 24;</code>
     */
    public static final int DEPTH_RATE_VALUE = 24;
    /**
     * <pre>
     * 5 days low
     * </pre>
     *
     * <code>LOWEST = 25;</code>
     */
    public static final int LOWEST_VALUE = 25;
    /**
     * <pre>
     * 5 days high
     * </pre>
     *
     * <code>HIGHEST = 26;</code>
     */
    public static final int HIGHEST_VALUE = 26;
    /**
     * <pre>
     * bid depths
     * </pre>
     *
     * <code>BID_DEPTHS = 27;</code>
     */
    public static final int BID_DEPTHS_VALUE = 27;
    /**
     * <pre>
     * ask depths
     * </pre>
     *
     * <code>ASK_DEPTHS = 28;</code>
     */
    public static final int ASK_DEPTHS_VALUE = 28;
    /**
     * <pre>
     * Previous year closed
     * </pre>
     *
     * <code>PREV_YEAR_CLOSE = 29;</code>
     */
    public static final int PREV_YEAR_CLOSE_VALUE = 29;
    /**
     * <pre>
     * bid broker
     * </pre>
     *
     * <code>BID_BROKERS = 30;</code>
     */
    public static final int BID_BROKERS_VALUE = 30;
    /**
     * <pre>
     * ask broker
     * </pre>
     *
     * <code>ASK_BROKERS = 31;</code>
     */
    public static final int ASK_BROKERS_VALUE = 31;
    /**
     * <pre>
     * During sample_minutes
     * </pre>
     *
     * <code>SAMPLE_MINUTES = 32;</code>
     */
    public static final int SAMPLE_MINUTES_VALUE = 32;
    /**
     * <pre>
     * One week before closed
     * </pre>
     *
     * <code>ONE_WEEK_PREV_CLOSE = 33;</code>
     */
    public static final int ONE_WEEK_PREV_CLOSE_VALUE = 33;
    /**
     * <pre>
     * One month before closed
     * </pre>
     *
     * <code>ONE_MONTH_PREV_CLOSE = 34;</code>
     */
    public static final int ONE_MONTH_PREV_CLOSE_VALUE = 34;
    /**
     * <pre>
     * Six month before closed
     * </pre>
     *
     * <code>SIX_MONTH_PREV_CLOSE = 35;</code>
     */
    public static final int SIX_MONTH_PREV_CLOSE_VALUE = 35;
    /**
     * <pre>
     * One year before closed
     * </pre>
     *
     * <code>ONE_YEAR_PREV_CLOSE = 36;</code>
     */
    public static final int ONE_YEAR_PREV_CLOSE_VALUE = 36;
    /**
     * <pre>
     * Three-year before closed
     * </pre>
     *
     * <code>THREE_YEAR_PREV_CLOSE = 37;</code>
     */
    public static final int THREE_YEAR_PREV_CLOSE_VALUE = 37;
    /**
     * <pre>
     * Ipo price
     * </pre>
     *
     * <code>IPO_PRICE = 38;</code>
     */
    public static final int IPO_PRICE_VALUE = 38;
    /**
     * <pre>
     * Inflow
     * </pre>
     *
     * <code>INFLOW = 39;</code>
     */
    public static final int INFLOW_VALUE = 39;
    /**
     * <pre>
     * Unit
     * </pre>
     *
     * <code>UNIT = 40;</code>
     */
    public static final int UNIT_VALUE = 40;
    /**
     * <pre>
     * Rise
     * </pre>
     *
     * <code>RISE = 41;</code>
     */
    public static final int RISE_VALUE = 41;
    /**
     * <pre>
     * Fall
     * </pre>
     *
     * <code>FALL = 42;</code>
     */
    public static final int FALL_VALUE = 42;
    /**
     * <pre>
     * Flatline
     * </pre>
     *
     * <code>FLATLINE = 43;</code>
     */
    public static final int FLATLINE_VALUE = 43;
    /**
     * <pre>
     * Ah premium
     * </pre>
     *
     * <code>AH_PREMIUM = 44;</code>
     */
    public static final int AH_PREMIUM_VALUE = 44;
    /**
     * <pre>
     * Template
     * </pre>
     *
     * <code>STOCK_TEMPLATE = 45;</code>
     */
    public static final int STOCK_TEMPLATE_VALUE = 45;
    /**
     * <pre>
     * Period backward adjust-factor
     * </pre>
     *
     * <code>PERIOD_BACKWARD_ADJFACTOR = 46;</code>
     */
    public static final int PERIOD_BACKWARD_ADJFACTOR_VALUE = 46;
    /**
     * <pre>
     * Ten days before closed
     * </pre>
     *
     * <code>TEN_DAY_PREV_CLOSE = 47;</code>
     */
    public static final int TEN_DAY_PREV_CLOSE_VALUE = 47;
    /**
     * <pre>
     * Five minutes rise
     * </pre>
     *
     * <code>FIVE_MINUTES_RISE = 48;</code>
     */
    public static final int FIVE_MINUTES_RISE_VALUE = 48;
    /**
     * <pre>
     * Twenty days before closed
     * </pre>
     *
     * <code>TWENTY_DAY_PREV_CLOSE = 49;</code>
     */
    public static final int TWENTY_DAY_PREV_CLOSE_VALUE = 49;
    /**
     * <pre>
     * Sub status
     * </pre>
     *
     * <code>SUB_STATUS = 50;</code>
     */
    public static final int SUB_STATUS_VALUE = 50;
    /**
     * <pre>
     * Closed price
     * </pre>
     *
     * <code>CLOSE = 51;</code>
     */
    public static final int CLOSE_VALUE = 51;
    /**
     * <pre>
     * Overnight price
     * </pre>
     *
     * <code>OVERNIGHT_PRICE = 52;</code>
     */
    public static final int OVERNIGHT_PRICE_VALUE = 52;
    /**
     * <pre>
     * EPS
     * </pre>
     *
     * <code>EPS = 100;</code>
     */
    public static final int EPS_VALUE = 100;
    /**
     * <pre>
     * EPS-TTM
     * </pre>
     *
     * <code>EPS_TTM = 101;</code>
     */
    public static final int EPS_TTM_VALUE = 101;
    /**
     * <pre>
     * EPS-FORECAST
     * </pre>
     *
     * <code>EPS_FORECAST = 102;</code>
     */
    public static final int EPS_FORECAST_VALUE = 102;
    /**
     * <pre>
     * Total shares
     * </pre>
     *
     * <code>TOTAL_SHARES = 103;</code>
     */
    public static final int TOTAL_SHARES_VALUE = 103;
    /**
     * <pre>
     * Circulating shares
     * </pre>
     *
     * <code>CIRCULATING_SHARES = 104;</code>
     */
    public static final int CIRCULATING_SHARES_VALUE = 104;
    /**
     * <pre>
     * DPS
     * </pre>
     *
     * <code>DPS = 105;</code>
     */
    public static final int DPS_VALUE = 105;
    /**
     * <pre>
     * BPS
     * </pre>
     *
     * <code>BPS = 106;</code>
     */
    public static final int BPS_VALUE = 106;
    /**
     * <pre>
     * DPS-rate
     * </pre>
     *
     * <code>DPS_RATE = 107;</code>
     */
    public static final int DPS_RATE_VALUE = 107;
    /**
     * <pre>
     * Hk shares
     * </pre>
     *
     * <code>HK_SHARES = 108;</code>
     */
    public static final int HK_SHARES_VALUE = 108;
    /**
     * <pre>
     * Belonged industry counter-id
     * </pre>
     *
     * <code>INDUSTRY_COUNTER_ID = 109;</code>
     */
    public static final int INDUSTRY_COUNTER_ID_VALUE = 109;
    /**
     * <pre>
     * Belonged industry
     * </pre>
     *
     * <code>INDUSTRY_NAME = 110;</code>
     */
    public static final int INDUSTRY_NAME_VALUE = 110;
    /**
     * <pre>
     * The name of security
     * </pre>
     *
     * <code>STOCK_NAME = 111;</code>
     */
    public static final int STOCK_NAME_VALUE = 111;
    /**
     * <pre>
     * Market capitalization
     * </pre>
     *
     * <code>MARKET_CAP = 112;</code>
     */
    public static final int MARKET_CAP_VALUE = 112;
    /**
     * <pre>
     * Warrant:  days to expiry
     * </pre>
     *
     * <code>DAYS_TO_EXPIRE = 201;</code>
     */
    public static final int DAYS_TO_EXPIRE_VALUE = 201;
    /**
     * <pre>
     * Warrant:  strike price
     * </pre>
     *
     * <code>STRIKE_PRICE = 202;</code>
     */
    public static final int STRIKE_PRICE_VALUE = 202;
    /**
     * <pre>
     * Warrant:  expiry date
     * </pre>
     *
     * <code>EXPIRE_DATE = 203;</code>
     */
    public static final int EXPIRE_DATE_VALUE = 203;
    /**
     * <pre>
     * Warrant:  open interest
     * </pre>
     *
     * <code>OPEN_INTEREST = 204;</code>
     */
    public static final int OPEN_INTEREST_VALUE = 204;
    /**
     * <pre>
     * Warrant:  contract multiplier
     * </pre>
     *
     * <code>CONTRACT_MULTIPLIER = 205;</code>
     */
    public static final int CONTRACT_MULTIPLIER_VALUE = 205;
    /**
     * <pre>
     * Warrant:  contract type
     * </pre>
     *
     * <code>CONTRACT_TYPE = 206;</code>
     */
    public static final int CONTRACT_TYPE_VALUE = 206;
    /**
     * <pre>
     * Warrant:  contract size
     * </pre>
     *
     * <code>CONTRACT_SIZE = 207;</code>
     */
    public static final int CONTRACT_SIZE_VALUE = 207;
    /**
     * <pre>
     * Warrant:  implied volatility
     * </pre>
     *
     * <code>IMPLIED_VOLATILITY = 208;</code>
     */
    public static final int IMPLIED_VOLATILITY_VALUE = 208;
    /**
     * <pre>
     * Warrant:  direction
     * </pre>
     *
     * <code>DIRECTION = 209;</code>
     */
    public static final int DIRECTION_VALUE = 209;
    /**
     * <pre>
     * Underlying security-counter-id
     * </pre>
     *
     * <code>UNDERLYING_COUNTER_ID = 210;</code>
     */
    public static final int UNDERLYING_COUNTER_ID_VALUE = 210;
    /**
     * <pre>
     * The dividend ratio before expiring date
     * </pre>
     *
     * <code>DIVIDEND_TO_EXPIRE = 211;</code>
     */
    public static final int DIVIDEND_TO_EXPIRE_VALUE = 211;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static QuoteField valueOf(int value) {
      return forNumber(value);
    }

    public static QuoteField forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_FIELD;
        case 1: return TRADE_STATUS;
        case 2: return LAST_DONE;
        case 3: return OPEN;
        case 4: return PREV_CLOSE;
        case 5: return HIGH;
        case 6: return LOW;
        case 7: return TIMESTAMP;
        case 8: return AMOUNT;
        case 9: return BALANCE;
        case 10: return LAST_DONE_TIME;
        case 11: return YEAR_HIGH;
        case 12: return YEAR_LOW;
        case 13: return MARKET_PRICE;
        case 14: return MARKET_TIMESTAMP;
        case 15: return MARKET_AMOUNT;
        case 16: return MARKET_BALANCE;
        case 17: return MARKET_HIGH;
        case 18: return MARKET_LOW;
        case 19: return PRE_TRADING_PREV_CLOSE;
        case 20: return LIMIT_UP;
        case 21: return LIMIT_DOWN;
        case 22: return TURNOVER_RATE;
        case 23: return VOLUME_RATE;
        case 24: return DEPTH_RATE;
        case 25: return LOWEST;
        case 26: return HIGHEST;
        case 27: return BID_DEPTHS;
        case 28: return ASK_DEPTHS;
        case 29: return PREV_YEAR_CLOSE;
        case 30: return BID_BROKERS;
        case 31: return ASK_BROKERS;
        case 32: return SAMPLE_MINUTES;
        case 33: return ONE_WEEK_PREV_CLOSE;
        case 34: return ONE_MONTH_PREV_CLOSE;
        case 35: return SIX_MONTH_PREV_CLOSE;
        case 36: return ONE_YEAR_PREV_CLOSE;
        case 37: return THREE_YEAR_PREV_CLOSE;
        case 38: return IPO_PRICE;
        case 39: return INFLOW;
        case 40: return UNIT;
        case 41: return RISE;
        case 42: return FALL;
        case 43: return FLATLINE;
        case 44: return AH_PREMIUM;
        case 45: return STOCK_TEMPLATE;
        case 46: return PERIOD_BACKWARD_ADJFACTOR;
        case 47: return TEN_DAY_PREV_CLOSE;
        case 48: return FIVE_MINUTES_RISE;
        case 49: return TWENTY_DAY_PREV_CLOSE;
        case 50: return SUB_STATUS;
        case 51: return CLOSE;
        case 52: return OVERNIGHT_PRICE;
        case 100: return EPS;
        case 101: return EPS_TTM;
        case 102: return EPS_FORECAST;
        case 103: return TOTAL_SHARES;
        case 104: return CIRCULATING_SHARES;
        case 105: return DPS;
        case 106: return BPS;
        case 107: return DPS_RATE;
        case 108: return HK_SHARES;
        case 109: return INDUSTRY_COUNTER_ID;
        case 110: return INDUSTRY_NAME;
        case 111: return STOCK_NAME;
        case 112: return MARKET_CAP;
        case 201: return DAYS_TO_EXPIRE;
        case 202: return STRIKE_PRICE;
        case 203: return EXPIRE_DATE;
        case 204: return OPEN_INTEREST;
        case 205: return CONTRACT_MULTIPLIER;
        case 206: return CONTRACT_TYPE;
        case 207: return CONTRACT_SIZE;
        case 208: return IMPLIED_VOLATILITY;
        case 209: return DIRECTION;
        case 210: return UNDERLYING_COUNTER_ID;
        case 211: return DIVIDEND_TO_EXPIRE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<QuoteField> internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        QuoteField> internalValueMap =
          new Internal.EnumLiteMap<QuoteField>() {
            public QuoteField findValueByNumber(int number) {
              return QuoteField.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor getDescriptor() {
      return QuoteFieldOuterClass.getDescriptor().getEnumTypes().get(0);
    }

    private static final QuoteField[] VALUES = values();

    public static QuoteField valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private QuoteField(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:lb.quote.gateway.QuoteField)
  }
}
