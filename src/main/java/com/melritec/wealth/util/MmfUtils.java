/*
 * Static helpers for money-market fund data. They total balances and income of an MMFSummary in
 * one currency, sum balances for a given currency, format a label for the last income date, test
 * the summary's integer status, and check whether the feature may be used. calculateSummary writes
 * its results back into the summary's *_shown fields and last_pl_dt. Eligibility combines the
 * primary capital account from AccountService, a region switch in ConfigManager and remote flags
 * in AppConfigManager.
 */
package com.melritec.wealth.util;

import android.content.Context;
import android.text.TextUtils;

import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.MMFHold;
import com.melritec.common.global.entity.MMFSummary;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;

import java.math.BigDecimal;

public class MmfUtils {

    /**
     * Each holding's total balance, history P&L and seven-day P&L are converted into baseCurrency
     * and added up. All fields are assigned only after the loop, so an exception, such as a null
     * holdings list, leaves the summary unchanged.
     */
    public static void calculateSummary(MMFSummary mmfSummary, String baseCurrency) {
        if (mmfSummary == null) {
            return;
        }
        try {
            BigDecimal total_shown = BigDecimal.ZERO;
            BigDecimal income_shown = BigDecimal.ZERO;
            BigDecimal lastCrossInterest = BigDecimal.ZERO;
            BigDecimal income_week = BigDecimal.ZERO;
            long latestTimestamp = 0;
            String last_pl_dt = null;
            for (MMFHold hold : mmfSummary.holdings) {
                if (hold == null) {
                    continue;
                }
                BigDecimal holdAmount = NumberUtils.parseDecimal(hold.history_pl);
                BigDecimal holdTotalBalance = NumberUtils.parseDecimal(hold.total_balance);
                BigDecimal holdSevenDays = NumberUtils.parseDecimal(hold.seven_days_pl);
                total_shown = total_shown.add(CurrencyManager.getInstance().convert(holdTotalBalance, hold.currency, baseCurrency));
                income_shown = income_shown.add(CurrencyManager.getInstance().convert(holdAmount, hold.currency, baseCurrency));
                income_week = income_week.add(CurrencyManager.getInstance().convert(holdSevenDays, hold.currency, baseCurrency));
                // Dates use the yyyy.MM.dd pattern. A later date replaces the running last income
                // and an equal date adds to it: two holdings on the same day sum their last_pl,
                // and a third holding a day later replaces that sum. An empty date gives 0, which
                // matches the starting value, so undated holdings add up until a dated one
                // appears.
                long timestamp = !TextUtils.isEmpty(hold.last_pl_dt) ? DateUtils.parseTimestamp(hold.last_pl_dt, "yyyy.MM.dd") : 0;
                if (timestamp > latestTimestamp) {
                    latestTimestamp = timestamp;
                    last_pl_dt = hold.last_pl_dt;
                    BigDecimal holdLastPl = NumberUtils.parseDecimal(hold.last_pl);
                    lastCrossInterest = CurrencyManager.getInstance().convert(holdLastPl, hold.currency, baseCurrency);
                } else if (timestamp == latestTimestamp) {
                    BigDecimal holdLastPl = NumberUtils.parseDecimal(hold.last_pl);
                    lastCrossInterest = lastCrossInterest.add(CurrencyManager.getInstance().convert(holdLastPl, hold.currency, baseCurrency));
                }
            }
            // The three totals are truncated to two places; last_pl_shown below is left unrounded.
            mmfSummary.total_shown = total_shown.setScale(2, BigDecimal.ROUND_DOWN);
            mmfSummary.income_shown = income_shown.setScale(2, BigDecimal.ROUND_DOWN);
            mmfSummary.sevendayIncome_shown = income_week.setScale(2, BigDecimal.ROUND_DOWN);
            mmfSummary.last_pl_shown = lastCrossInterest;
            mmfSummary.last_pl_dt = last_pl_dt;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Whether the money-market summary holds any fund. */
    public static boolean hasHoldings(MMFSummary mmfSummary) {
        return mmfSummary != null && mmfSummary.holdings != null && !mmfSummary.holdings.isEmpty();
    }

    /**
     * Adds the raw total_balance of holdings in exactly this currency, with no conversion or
     * rounding. A null currency or null holdings list is caught, and the result is zero.
     */
    public static BigDecimal getTotalBalanceByCurrency(MMFSummary mmfSummary, String currency) {
        if (mmfSummary == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal total = BigDecimal.ZERO;
        try {
            for (MMFHold hold : mmfSummary.holdings) {
                if (hold != null && currency.equals(hold.currency)) {
                    BigDecimal holdTotalBalance = NumberUtils.parseDecimal(hold.total_balance);
                    total = total.add(holdTotalBalance);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * Same label with an empty currency argument.
     */
    public static String formatLastIncome(Context context, String dateString) {
        return formatLastIncomeCurrency(context, dateString, "");
    }

    /**
     * A dotted date with the year as its first four characters is cut to month and day, so
     * yyyy.MM.dd becomes MM/dd. After formatting, empty pairs of ASCII or full-width parentheses
     * are removed from the text.
     */
    public static String formatLastIncomeCurrency(Context context, String dateString, String currencyString) {
        if (TextUtils.isEmpty(dateString)) {
            dateString = "";
        } else if (dateString.indexOf(".") == 4 && dateString.length() > 4) {
            dateString = dateString.replace(".", "/").substring(5);
        }
        return context.getResources().getString(R.string.wealth_mmf_last_income_currency, currencyString, dateString)
                .replace("()", "")
                .replace("（）", "");
    }

    /**
     * Sums holdings in every other currency, converted into the given one and truncated to two
     * places. If an exception occurs, the unrounded partial total is returned instead.
     */
    public static BigDecimal getOtherCurrencyBalance(MMFSummary combStatements, String currency) {
        if (combStatements == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal total = BigDecimal.ZERO;
        try {
            for (MMFHold hold : combStatements.holdings) {
                if (hold != null && !currency.equals(hold.currency)) {
                    BigDecimal balance = NumberUtils.parseDecimal(hold.total_balance);
                    total = total.add(CurrencyManager.getInstance().convert(balance, hold.currency, currency));
                }
            }
            return total.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * A null summary gives -1, which none of the status checks below match, so each of them is
     * false for null.
     */
    public static int getStatus(MMFSummary mmfSummary) {
        return null != mmfSummary ? mmfSummary.status : -1;
    }


    public static boolean isClosed(MMFSummary mmfSummary) {

        return 3 == getStatus(mmfSummary);
    }

    /**
     * When the account option is enabled, the remote flags are skipped. Otherwise the flag checked
     * depends on isLbSgAccount.
     */
    private static boolean isMmfEnabled() {
        // Private, so it is reached only from canUseMmf after the account and region checks pass.
        AccountService service = RouterTable.INSTANCE.openAccountService().getServiceHolder().get();
        if(service.isOptionEnabled()){
            return true;
        }
        if (service.isLbSgAccount()) {
            return AppConfigManager.getInstance().hasFlag("fortune.mmf.sg");
        }else {
            return AppConfigManager.getInstance().hasFlag("fortune.mmf.new");
        }

    }

    public static boolean isSubscribing(MMFSummary mmfSummary) {

        return 1 == getStatus(mmfSummary);
    }

    public static boolean isRedeeming(MMFSummary mmfSummary) {

        return 2 == getStatus(mmfSummary);
    }

    /**
     * Stops at the first rejection: no primary capital, a virtual account, an OB account that is
     * the main account, an individual account that is not main, or a disabled region feature. Only
     * after these are the remote flags read.
     */
    public static boolean canUseMmf(String region) {
        CapitalAccountItem primaryCapital = RouterTable.INSTANCE.openAccountService().getServiceHolder().get().getPrimaryCapital();

        if (primaryCapital == null) {
            return false;
        }

        if (primaryCapital.isVirtualAccount()) {
            return false;
        }

        if (primaryCapital.isOBAccount() && primaryCapital.isMainAccount()) {
            return false;
        }

        if (primaryCapital.isIndividual() && !primaryCapital.isMainAccount()) {
            return false;
        }

        if (!ConfigManager.getInstance().isFeatureEnabled(region)) {
            return false;
        }

        return isMmfEnabled();
    }

    /**
     * True for status 1 or 3, the same values that isSubscribing and isClosed test.
     */
    public static boolean isSettled(MMFSummary mmfSummary) {
        final int status = getStatus(mmfSummary);
        return 1 == status || 3 == status;
    }

    /**
     * Only the exact codes SG and US match; a null region makes the string switch throw
     * NullPointerException.
     */
    public static boolean isSupportedRegion(String region) {
        switch (region) {
            case "SG":
            case "US":
                return true;
            default:
                return false;
        }
    }
}
