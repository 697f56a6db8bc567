package app.quote;

import java.util.List;

/**
 * Prices are exposed as strings. getTimeStamp is the only numeric time value.
 */
public interface SecurityInfoProvider {
    boolean isTradable();

    boolean isDelayed();

    String getCurrency();

    String getExchange();

    /** Providers without a market id (the stock page's presenters) answer 0. */
    default int getMarketId() {
        return 0;
    }

    List<String> getTags();

    String getStockName();

    String getSymbol();

    int getTpl();

    int getTradeStatus();

    int getSubStatus();

    String getSubMarket();

    String getLastDone();

    long getTimeStamp();

    String getPreClose();

    String getOpen();

    String getHigh();

    String getLow();

    /**
     * Implementations that do not override this report precision 0.
     */
    default int getAmountPrecision() {
        return 0;
    };

    String getPretradeClose();

    /** Whether the counter trades in the overnight session; providers without such a session say no. */
    default boolean isSupportOvernight() {
        return false;
    }

    default String getOvernightPrevClose() {
        return "";
    }

    /** Timestamp of the counter's first K-line, "0" when unknown. */
    default String getFirstKlineTimestamp() {
        return "0";
    }

    default boolean isOptionChainSupported() {
        return false;
    }

}
