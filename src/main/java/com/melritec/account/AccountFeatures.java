package com.melritec.account;

/**
 * The account's quote and trade switches, kept in the account preferences like AccountManager's
 * other flags; both are on unless stored off.
 */
public final class AccountFeatures {

    public static final AccountFeatures INSTANCE = new AccountFeatures();

    static final String KEY_QUOTE_ENABLED = "account_quote_enabled";
    static final String KEY_TRADE_ENABLED = "account_trade_enabled";

    private AccountFeatures() {
    }

    public boolean isQuoteEnabled() {
        return AccountPreferences.getInstance().getBooleanWithDefault(KEY_QUOTE_ENABLED, true);
    }

    public boolean isTradeEnabled() {
        return AccountPreferences.getInstance().getBooleanWithDefault(KEY_TRADE_ENABLED, true);
    }
}
