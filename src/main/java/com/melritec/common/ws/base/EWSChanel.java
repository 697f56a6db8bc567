package com.melritec.common.ws.base;

/**
 * Values ending in "/" are prefixes; the market or stock code in the comment's angle brackets is
 * appended to form the topic.
 */
public enum EWSChanel {
    // 私有频道
    PRIVATE("private"),
    // 通知频道
    NOTICE("notice"),
    // 新闻频道
    NEWS("news_v2"),
    // 报价频道 <市场>
    LIST("quote/list/"),
    // 报价频道 <股票code>
    DETAIL("quote/detail/"),
    // 盘口频道 <股票code>
    DEPTHS("quote/depths/"),
    // 交易市场状态频道
    MARKET_TIME("quote/markettime"),
    // 交易市场收盘状态频道
    MARKET_CLEAR("quote/marketclear"),
    // 交易频道
    TRADES("quote/trades/"),
    // 盘前交易频道
    PRE_TRADES("quote/pretrades/"),
    // 盘后交易频道
    AFTER_TRADES("quote/aftertrades/"),
    // 经纪商频道 <股票code>
    BROKERS("quote/brokers/"),
    // 涨跌频道  <市场>
    QUOTE_CHANGE("quote/change/"),
    // 弹框 Ch
    POPUP("popup_v2/"),
    /**
     * No trailing slash, so this is used as a complete topic.
     */
    POPUP_PULL("popup_pull"),
    // 新闻 Ch
    STOCK_NEWS("stock_news_v2"),
    STOCK_NEWS_HK("stock_news_hk_v2"),
    // 账户切换频道
    ACCOUNT_CHANGED("account_changed"),
    // 推送更新自选股列表
    WATCHLIST("watchlist/groups");

    private final String value;

    EWSChanel(String content) {
        this.value = content;
    }

    public String getValue() {
        return value;
    }
}
