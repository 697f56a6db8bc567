/*
 * Derives currency-conversion data from the cash balances cached in WealthDataManager: which other
 * currencies can be converted into a target, how much is available or overdrawn, and converted
 * totals. Most lookups start from getCashBalances, which never returns null, and choose the
 * withdrawable field by whether options are enabled on the account. collectExchangeLists builds
 * bean lists for the exchange screen and hands them to a callback before returning; the other
 * methods are plain queries returning lists, booleans or BigDecimal sums, two of which fall back
 * to zero when conversion throws.
 */
package com.melritec.wealth.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.common.global.entity.WealthSummary.Account;
import com.melritec.common.global.entity.CashBalance;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.CurrencyExchangeBean;
import com.melritec.common.global.entity.MMFHold;
import com.melritec.common.global.entity.MMFSummary;
import com.melritec.common.global.entity.WealthSummary;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.model.entity.ATMAsset;
import com.melritec.wealth.mvp.model.entity.CurrencySupportInfo;
import com.melritec.wealth.service.wealthdata.WealthDataManager;
import currency.CurrencyHelper;
import appcontext.AppContextHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CurrencyExchangeUtils {
    /**
     * Both lists passed here are non-null, and both are empty when exchange is disabled.
     */
    public interface ExchangeListCallback {
        void onExchangeListReady(boolean isEnableExchange, @NonNull List<CurrencyExchangeBean> supportExchangeList, @NonNull List<CurrencyExchangeBean> mmfList, boolean supportIpo);
    }

    /**
     * currency is the target and must be non-null, since it is compared with equals; the callback
     * runs synchronously, exactly once, before this method returns.
     */
    public static void collectExchangeLists(String currency, String label, @Nullable List<CurrencySupportInfo> supportList, @NonNull ExchangeListCallback callback) {
        boolean isEnableExchange = RouterTable.INSTANCE.openWealthService().build().navigation().isSupportCurrency("exchange");
        List<CurrencyExchangeBean> supportExchangeList = new ArrayList<>();
        List<CurrencyExchangeBean> mmfList = new ArrayList<>();
        // A null or empty supportList means no restriction; otherwise only source currencies
        // listed with to_currency equal to the target pass, so entries USD to HKD and CNH to USD
        // with target HKD allow only USD.
        boolean isEmptySupport = CollectionUtils.isEmpty(supportList);
        Set<String> allowedFromCurrencies = new HashSet<>();
        if (!isEmptySupport) {
            for (CurrencySupportInfo supportInfo : supportList) {
                if (currency.equals(supportInfo.getTo_currency())) {
                    allowedFromCurrencies.add(supportInfo.getFrom_currency());
                }
            }
        }
        boolean supportIpo = false;

        // With exchange disabled nothing below runs and the callback gets two empty lists and
        // supportIpo false.
        if (isEnableExchange) {
            List<CashBalance> list = getCashBalances();
            for (CashBalance cashBalance : list) {
                String fromCurrency = cashBalance.currency;
                if (currency.equals(fromCurrency)) {
                    continue;
                }
                if (!isEmptySupport && !allowedFromCurrencies.contains(fromCurrency)) {
                    continue;
                }
                Currency fromCurrencyInfo = CurrencyManager.getInstance().findCurrencyByCode(fromCurrency);
                if (fromCurrencyInfo == null) {
                    continue;
                }
                String exchangeBalance = getWithdrawCash(cashBalance);
                BigDecimal bigDecimal = NumberUtils.toBigDecimal(exchangeBalance);
                // compareTo yields -1, 0 or 1, so >= 1 means strictly positive; the source must
                // then also reach its currency's minimum exchange amount.
                if (bigDecimal.compareTo(BigDecimal.ZERO) >= 1) {
                    if (bigDecimal.compareTo(NumberUtils.toBigDecimal(fromCurrencyInfo.getMin_exchange_amount())) >= 0) {
                        // Each eligible source adds three beans, ids from_, min_ and to_ plus its
                        // code, carrying the withdrawable balance, the minimum amount and the
                        // label, in that order.
                        supportExchangeList.add(new CurrencyExchangeBean("from_" + fromCurrency, fromCurrency, currency, exchangeBalance, "", ""));
                        supportExchangeList.add(new CurrencyExchangeBean("min_" + fromCurrency, fromCurrency, currency, fromCurrencyInfo.getMin_exchange_amount(), "", ""));
                        supportExchangeList.add(new CurrencyExchangeBean("to_" + fromCurrency, fromCurrency, currency, "", label + "", ""));
                    }
                }
            }

            boolean optionEnabled = RouterTable.INSTANCE.openAccountService().build().navigation().isOptionEnabled();
            MMFSummary utData = WealthDataManager.getInstance().getUtData();
            boolean mmfActivated = MmfUtils.isSettled(utData);
            // MMF holdings are looked at only when options are disabled and the MMF summary counts
            // as settled with holdings present.
            if (!optionEnabled && mmfActivated && utData != null && utData.holdings != null) {
                // Counts non-null holdings in currencies other than the target; two or more set
                // supportIpo and leave mmfList empty.
                int num = 0;
                for (MMFHold h : utData.holdings) {
                    if (h == null) {
                        continue;
                    }
                    String fromCurrency = h.currency;
                    if (currency.equals(fromCurrency)) {
                        continue;
                    }
                    num++;
                }
                supportIpo = num > 1;
                // With at most one such holding, the first one whose total_balance is positive and
                // at least its currency minimum adds an mmf_ triple and the loop stops, so mmfList
                // ends with zero or three beans.
                if (!supportIpo) {
                    for (MMFHold h : utData.holdings) {
                        if (h == null) {
                            continue;
                        }
                        String fromCurrency = h.currency;
                        if (currency.equals(fromCurrency)) {
                            continue;
                        }
                        BigDecimal bigDecimal = NumberUtils.toBigDecimal(h.total_balance);
                        // A result below 1 means zero or negative, and such holdings are skipped.
                        if (bigDecimal.compareTo(BigDecimal.ZERO) < 1) {
                            continue;
                        }
                        Currency fromCurrencyInfo = CurrencyManager.getInstance().findCurrencyByCode(fromCurrency);
                        if (fromCurrencyInfo == null) {
                            continue;
                        }

                        if (bigDecimal.compareTo(NumberUtils.toBigDecimal(fromCurrencyInfo.getMin_exchange_amount())) >= 0) {
                            mmfList.add(new CurrencyExchangeBean("mmf_from_" + fromCurrency, fromCurrency, currency, h.total_balance, "", ""));
                            mmfList.add(new CurrencyExchangeBean("mmf_min_" + fromCurrency, fromCurrency, currency, fromCurrencyInfo.getMin_exchange_amount(), "", ""));
                            mmfList.add(new CurrencyExchangeBean("mmf_to_" + fromCurrency, fromCurrency, currency, "", label + "", ""));
                            break;
                        }
                    }
                }
            }
        }
        callback.onExchangeListReady(isEnableExchange, supportExchangeList, mmfList, supportIpo);
    }

    /**
     * Keeps balances whose balance field is non-zero as a double, so negative balances stay;
     * always returns a new list, empty when none qualify.
     */
    public static List<CashBalance> listNonZeroBalances() {
        List<CashBalance> list = getCashBalances();

        if (CollectionUtils.isEmpty(list)) {
            return new ArrayList<>();
        }

        List<CashBalance> cashBalances = new ArrayList<>();
        for (CashBalance balance : list) {
            if (Math.abs(NumberUtils.toDouble(balance.balance)) > 0) {
                cashBalances.add(balance);
            }
        }
        return cashBalances;
    }

    private static String getWithdrawCash(@NonNull CashBalance balance) {
        // With options enabled the full withdraw_cash is used, otherwise withdraw_cash_ex_mmf.
        boolean optionEnabled = RouterTable.INSTANCE.openAccountService().build().navigation().isOptionEnabled();
        return optionEnabled ? balance.withdraw_cash : balance.withdraw_cash_ex_mmf;
    }

    public static List<CashBalance> getCashBalances() {
        // A null list from the data manager becomes a fresh empty list so callers can iterate
        // without a null check.
        List<CashBalance> list = WealthDataManager.getInstance().getCashBalances();

        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * With no balances the list from getCashBalances itself is returned; otherwise a new list of
     * the balances HoldUtils.isMarketMatch accepts for selection.
     */
    public static List<CashBalance> getCashBalancesMatching(String selection) {
        List<CashBalance> cashBalances = getCashBalances();
        if (CollectionUtils.isEmpty(cashBalances)) {
            return cashBalances;
        }
        List<CashBalance> result = new ArrayList<>();
        for (CashBalance balance :
                cashBalances) {
            if (HoldUtils.isMarketMatch(selection, balance.currency)) {
                result.add(balance);
            }
        }
        return result;
    }

    @Nullable
    public static CashBalance findCashBalance(@Nullable String currency) {
        final List<CashBalance> cashBalances = getCashBalances();
        return findCashBalanceIn(currency, cashBalances);
    }

    @Nullable
    public static CashBalance findCashBalanceIn(String currency, List<CashBalance> cashBalances) {
        if (TextUtils.isEmpty(currency)) {
            return null;
        }

        if (CollectionUtils.isEmpty(cashBalances)) {
            return null;
        }

        for (CashBalance balance : cashBalances) {
            if (currency.equalsIgnoreCase(balance.currency)) {
                return balance;
            }
        }
        return null;
    }

    /**
     * fromCash must be non-null; balance plus frozen_buy_cash is returned only when negative, so
     * -500 and 200 give -300, while -100 and 300 give 200 and therefore zero.
     */
    public static BigDecimal getOverdraftAmount(CashBalance fromCash) {
        BigDecimal fromCashAvailable = NumberUtils.toBigDecimal(fromCash.balance).add(NumberUtils.toBigDecimal(fromCash.frozen_buy_cash));
        return fromCashAvailable.doubleValue() < 0 ? fromCashAvailable : BigDecimal.ZERO;
    }

    public static String buildAvailableBalanceText() {
        List<CashBalance> cashBalances1 = listNonZeroBalances();

        if (CollectionUtils.isEmpty(cashBalances1)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < cashBalances1.size(); i++) {
            CashBalance balance = cashBalances1.get(i);
            // The list was filtered on the balance field, but the amount written is the
            // withdrawable one, so a listed currency is still skipped when that amount is zero,
            // while negative amounts are written.
            BigDecimal amount = getWithdrawAmount(balance);
            String currencyName = CurrencyManager.getInstance().getDisplayName(balance.currency);
            // Zero-amount and unnamed currencies are skipped, and a newline separates only the
            // entries that are written.
            if (amount.compareTo(BigDecimal.ZERO) != 0) {
                if (!TextUtils.isEmpty(currencyName)) {
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }
                    sb.append(String.format(AppContextHolder.getContext().getString(R.string.wealth_exchange_available_title), currencyName));
                    sb.append(" ");
                    sb.append(HoldUtils.formatCachedDecimal(amount));
                    sb.append(" ");
                    sb.append(balance.currency);
                }
            }
        }

        return sb.toString();
    }

    /**
     * Sums balance, frozen_buy_cash and external_amount; a null balance gives zero.
     */
    public static BigDecimal getTotalBalance(CashBalance cashBalance) {
        if (cashBalance == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal bigDecimal = NumberUtils.toBigDecimal(cashBalance.balance);
        return bigDecimal.add(NumberUtils.toBigDecimal(cashBalance.frozen_buy_cash)).add(NumberUtils.toBigDecimal(cashBalance.external_amount));
    }

    /**
     * Converts each withdraw_cash into targetCurrency, sums and truncates to two decimals with
     * ROUND_DOWN, so 12.349 becomes 12.34; a null summary or account gives zero, and any
     * exception, including from a null cash_balance list, also gives zero.
     */
    public static BigDecimal getCashTotalInCurrency(WealthSummary wealthSummary, String targetCurrency) {
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }

        Account account = wealthSummary.getAccount();
        if (account == null) {
            return BigDecimal.ZERO;
        }

        try {
            BigDecimal totalCash = BigDecimal.ZERO;
            for (CashBalance balance : account.cash_balance) {
                if (balance == null) {
                    continue;
                }
                BigDecimal tempAmount = NumberUtils.toBigDecimal(balance.withdraw_cash);
                BigDecimal convertAmount = CurrencyManager.getInstance().convert(tempAmount, balance.currency, targetCurrency);
                totalCash = totalCash.add(convertAmount);

            }
            return totalCash.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            e.printStackTrace();
            return BigDecimal.ZERO;
        }
    }


    /**
     * Sums the overdraft amounts, each zero or negative before conversion, of balances
     * HoldUtils.isMarketMatch pairs with targetCurrency, converted into the currency
     * CurrencyHelper maps targetCurrency to.
     */
    public static BigDecimal getNegativeBalanceIn(String targetCurrency) {
        List<CashBalance> list = CurrencyExchangeUtils.getCashBalances();
        if (CollectionUtils.isEmpty(list)) {
            return BigDecimal.ZERO;
        }
        BigDecimal totalCash = BigDecimal.ZERO;
        for (CashBalance balance : list) {
            if (balance == null) {
                continue;
            }
            String currency = CurrencyHelper.INSTANCE.getCurrency(targetCurrency);
            if (HoldUtils.isMarketMatch(targetCurrency, balance.currency)) {
                BigDecimal convertAmount = CurrencyManager.getInstance().convert(getOverdraftAmount(balance), balance.currency, currency);
                totalCash = totalCash.add(convertAmount);
            }
        }
        return totalCash;
    }

    /**
     * Same two-decimal truncation and zero-on-exception as getCashTotalInCurrency, but each amount
     * goes through convertPrecise.
     */
    public static BigDecimal getAtmAssetTotal(List<ATMAsset> list, String targetCurrency) {
        if (CollectionUtils.isEmpty(list)) {
            return BigDecimal.ZERO;
        }

        try {
            BigDecimal totalCash = BigDecimal.ZERO;
            for (ATMAsset atmAsset : list) {
                if (atmAsset == null) {
                    continue;
                }
                BigDecimal tempAmount = NumberUtils.toBigDecimal(atmAsset.amount);
                BigDecimal convertAmount = CurrencyManager.getInstance().convertPrecise(tempAmount, atmAsset.currency, targetCurrency);
                totalCash = totalCash.add(convertAmount);
            }
            return totalCash.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            e.printStackTrace();
            return BigDecimal.ZERO;
        }
    }


    /**
     * Same field choice as getWithdrawCash, returned parsed as a BigDecimal.
     */
    private static BigDecimal getWithdrawAmount(@NonNull CashBalance balance) {
        boolean optionEnabled = RouterTable.INSTANCE.openAccountService().build().navigation().isOptionEnabled();
        String cashAmount = optionEnabled ? balance.withdraw_cash : balance.withdraw_cash_ex_mmf;
        return NumberUtils.toBigDecimal(cashAmount);
    }

    /**
     * True at the first other-currency balance with a known currency whose withdrawable amount is
     * positive, at least the minimum exchange amount, and still positive once converted; the
     * target is matched ignoring case, and a null currency excludes no balance.
     */
    public static boolean hasExchangeableBalance(String currency) {
        List<CashBalance> list = CurrencyExchangeUtils.getCashBalances();
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        for (CashBalance balance : list) {
            if (balance == null) {
                continue;
            }
            if (currency != null && currency.equalsIgnoreCase(balance.currency)) {
                continue;
            }

            BigDecimal fromAvailable = getWithdrawAmount(balance);
            Currency fromCurrencyInfo = CurrencyManager.getInstance().findCurrencyByCode(balance.currency);
            if (fromCurrencyInfo == null || fromAvailable.compareTo(NumberUtils.toBigDecimal(fromCurrencyInfo.getMin_exchange_amount())) < 0 || !(fromAvailable.doubleValue() > 0)) {
                continue;
            }

            // 如果有大于零的货币，且货币兑换为目标货币后也大于零，则可以兑换
            if (CurrencyManager.getInstance().convert(fromAvailable, balance.currency, currency).doubleValue() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same settled test that collectExchangeLists uses before it admits MMF holdings.
     */
    public static boolean hasValidMmf(MMFSummary mmfSummary) {
        return MmfUtils.isSettled(mmfSummary);
    }

    /**
     * Returns null when there are no balances, toCurrency has no balance, or that balance is not
     * overdrawn; otherwise a new list of other-currency balances with a positive withdrawable
     * amount, empty when CurrencyManager does not know toCurrency.
     */
    public static List<CashBalance> getExchangeSources(String toCurrency) {
        List<CashBalance> list = CurrencyExchangeUtils.getCashBalances();

        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        CashBalance toCashBalance = CurrencyExchangeUtils.findCashBalanceIn(toCurrency, list);
        if (toCashBalance == null) {
            return null;
        }

        BigDecimal toCurrencyOverDraftAmount = getOverdraftAmount(toCashBalance);
        if (toCurrencyOverDraftAmount.compareTo(BigDecimal.ZERO) >= 0) {
            return null; // 无透支
        }

        Currency toCurrencyInfo = CurrencyManager.getInstance().findCurrencyByCode(toCurrency);
        List<CashBalance> newList = new ArrayList<>(); // 汇款账户
        if (toCurrencyInfo != null) {
            BigDecimal toCurrencyMinAmount = NumberUtils.toBigDecimal(toCurrencyInfo.getMin_exchange_amount());//目标币种的最小兑换金额
            for (CashBalance fromCash : list) {
                String fromCurrency = fromCash.currency;
                // toCurrency is non-null here because findCashBalanceIn found a balance, which
                // needs a non-empty currency.
                if (toCurrency.equalsIgnoreCase(fromCurrency)) {
                    continue;
                }

                BigDecimal amount = getWithdrawAmount(fromCash);

                BigDecimal amountInTarget = CurrencyManager.getInstance().convert(amount, fromCash.currency, toCashBalance.currency);
                // Only sources with a positive withdrawable amount are added.
                if (amount.doubleValue() <= 0) {
                    continue;
                }
                newList.add(fromCash);
            }
        }
        return newList;
    }
}
