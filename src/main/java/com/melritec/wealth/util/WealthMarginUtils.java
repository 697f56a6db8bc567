/*
 * Reads margin and buying-power figures for display. Most methods pick their source with
 * AccountRiskCache.isEnabled: either the cached AccountRisk for the requested currency, or the
 * WealthSummary account fields converted from the account's channel currency. Methods with no
 * currency argument use the app's current currency. Numbers fall back to zero, and texts fall back
 * to "--" when the data is missing.
 */
package com.melritec.wealth.util;

import android.text.TextUtils;

import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.AccountRisk;
import com.melritec.common.global.entity.WealthSummary;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.service.AccountRiskCache;

import java.math.BigDecimal;

public class WealthMarginUtils {

    /**
     * Always read from the summary account, never from the cache; credit_limit is converted from
     * the channel currency into the current currency.
     */
    public static BigDecimal getCreditLimit(WealthSummary wealthSummary) {
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }
        if (wealthSummary.getAccount() == null) {
            return BigDecimal.ZERO;
        }

        BigDecimal creditLimit = NumberUtils.parseDecimal(wealthSummary.getAccount().credit_limit);
        return CurrencyManager.getInstance().convert(creditLimit, wealthSummary.getAccount().channel_currency,getBaseCurrency());
    }

    private static String getBaseCurrency() {
        return CurrencyManager.getInstance().getCurrentCurrency().getCurrency();
    }

    public static BigDecimal getInitialMargin(WealthSummary wealthSummary) {
        return getInitialMarginInCurrency(wealthSummary, getBaseCurrency());
    }

    /**
     * A null summary returns zero on both paths. On the cache path, im_margin is truncated to two
     * places and a missing entry gives zero; the account path converts the value without rounding.
     */
    public static BigDecimal getInitialMarginInCurrency(WealthSummary wealthSummary, String currencyUnit) {
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }
        if (AccountRiskCache.INSTANCE.isEnabled()) {
            AccountRisk accountRisk = AccountRiskCache.INSTANCE.getAccountRisk(currencyUnit);
            if (null == accountRisk) {
                return BigDecimal.ZERO;
            }
            return NumberUtils.parseDecimal(accountRisk.getIm_margin()).setScale(2, BigDecimal.ROUND_DOWN);
        } else {
            if (wealthSummary.getAccount() == null) {
                return BigDecimal.ZERO;
            }
            return CurrencyManager.getInstance()
                    .convert(NumberUtils.parseDecimal(wealthSummary.getAccount().initial_margin), wealthSummary.getAccount().channel_currency, currencyUnit);
        }
    }

    public static BigDecimal getMaintenanceMargin(WealthSummary wealthSummary) {
        return getMaintenanceMarginInCurrency(wealthSummary, getBaseCurrency());
    }

    /**
     * Follows the same two-source rule as getInitialMarginInCurrency, reading mm_margin or
     * maintenance_margin instead.
     */
    public static BigDecimal getMaintenanceMarginInCurrency(WealthSummary wealthSummary, String currencyUnit) {
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }
        if (AccountRiskCache.INSTANCE.isEnabled()) {
            AccountRisk accountRisk = AccountRiskCache.INSTANCE.getAccountRisk(currencyUnit);
            if (null == accountRisk) {
                return BigDecimal.ZERO;
            }
            return NumberUtils.parseDecimal(accountRisk.getMm_margin()).setScale(2, BigDecimal.ROUND_DOWN);
        } else {
            if (wealthSummary.getAccount() == null) {
                return BigDecimal.ZERO;
            }
            return CurrencyManager.getInstance()
                    .convert(NumberUtils.parseDecimal(wealthSummary.getAccount().maintenance_margin), wealthSummary.getAccount().channel_currency, currencyUnit);
        }
    }

    public static String getWarningValue(WealthSummary wealthSummary) {
        return getWarningValueInCurrency(wealthSummary, getBaseCurrency());
    }

    /**
     * Unlike the margin getters, a null summary is accepted on the cache path. Cached values are
     * truncated, so "1234.567" becomes "1234.56". The account path formats margin_call through
     * HoldUtils with both currencies, and an empty margin_call gives "--".
     */
    public static String getWarningValueInCurrency(WealthSummary wealthSummary, String currencyUnit) {
        if (AccountRiskCache.INSTANCE.isEnabled()) {
            AccountRisk accountRisk = AccountRiskCache.INSTANCE.getAccountRisk(currencyUnit);
            if (null == accountRisk) {
                return "--";
            }
            return NumberUtils.parseDecimal(accountRisk.getWarning_val()).setScale(2, BigDecimal.ROUND_DOWN).toString();
        } else {
            if (wealthSummary == null || wealthSummary.getAccount() == null || TextUtils.isEmpty(wealthSummary.getAccount().margin_call)) {
                return "--";
            }
            return HoldUtils.formatConvertedAmount(currencyUnit, wealthSummary.getAccount().channel_currency, NumberUtils.parseDouble(wealthSummary.getAccount().margin_call));
        }
    }

    /**
     * keepCurrency chooses between the plain and the signed formatter on both paths. The cache
     * path formats the raw string; the account path formats the converted BigDecimal.
     */
    public static String getMaxPurchaseText(WealthSummary wealthSummary, String currencyUnit, boolean keepCurrency) {
        if (AccountRiskCache.INSTANCE.isEnabled()) {
            AccountRisk accountRisk = AccountRiskCache.INSTANCE.getAccountRisk(currencyUnit);
            if (null == accountRisk) {
                return "--";
            }
            if (keepCurrency) {
                return AmountFormatter.Companion.formatNumberString(accountRisk.getMax_buy_limit());
            } else {
                return AmountFormatter.Companion.formatSignedString(accountRisk.getMax_buy_limit());
            }
        } else {
            if (wealthSummary == null || wealthSummary.getAccount() == null || TextUtils.isEmpty(wealthSummary.getAccount().max_purchase)) {
                return "--";
            }
            BigDecimal bigDecimal = CurrencyManager.getInstance()
                    .convert(NumberUtils.parseDecimal(wealthSummary.getAccount().max_purchase), wealthSummary.getAccount().channel_currency, currencyUnit);
            if (keepCurrency) {
                return AmountFormatter.Companion.formatAmount(bigDecimal);
            } else {
                return AmountFormatter.Companion.formatSigned(bigDecimal);
            }
        }
    }

    /**
     * Only the cache carries this limit, so when the cache is disabled the text is always "--".
     */
    public static String getAvailableBuyLimitText(WealthSummary wealthSummary, String currencyUnit) {
        if (AccountRiskCache.INSTANCE.isEnabled()) {
            AccountRisk accountRisk = AccountRiskCache.INSTANCE.getAccountRisk(currencyUnit);
            if (null == accountRisk) {
                return "--";
            }
            return NumberUtils.parseDecimal(accountRisk.getAvailable_buy_limit()).setScale(2, BigDecimal.ROUND_DOWN).toString();
        } else {
            return "--";
        }
    }
}
