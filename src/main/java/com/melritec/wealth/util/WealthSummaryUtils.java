/*
 * Computes wealth figures for one requested currency: total assets, cash, holding value, profit,
 * rates and a holding's share of total assets. Each summing loop filters entries through
 * HoldUtils' market match, converts each one with CurrencyManager into the currency CurrencyHelper
 * resolves from the request, adds them up and truncates toward zero to two places. Several results
 * are stored in the summary's DeriveData, keyed by requested currency, and DeriveData is created
 * lazily on first use. Nothing in this class clears those entries, so once a figure is stored for
 * a currency, later calls return it even if the underlying lists change. Exceptions thrown inside
 * the loops are caught and printed, and whatever partial sum had been built is returned.
 */
package com.melritec.wealth.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melritec.common.dataCenter.WealthServiceHelper;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.WealthSummary.Account;
import com.melritec.common.global.entity.AccountRisk;
import com.melritec.common.global.entity.CashBalance;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.global.entity.StockSummary;
import com.melritec.common.global.entity.WUTHold;
import com.melritec.common.global.entity.WUTItem;
import com.melritec.common.global.entity.WUTSummary;
import com.melritec.common.global.entity.WealthSummary;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.mvp.model.entity.UTDataItem;
import com.melritec.wealth.service.AccountRiskCache;
import com.melritec.wealth.service.wealthdata.WealthDataManager;

import java.math.BigDecimal;
import java.util.List;

import currency.CurrencyHelper;
import currency.DeriveData;

/**
 * Utility for computing account/wealth summary metric values.
 */
public class WealthSummaryUtils {

    // 普通账户总资产
    public static BigDecimal totalAssetsValue(@Nullable WealthSummary wealthSummary, String currency) {
        // A null summary yields zero rather than throwing, so callers can ask before any data has
        // loaded.
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }
        // Only "ALL" reuses a stored total. Any other currency is recomputed on every call from
        // the five parts below.
        if ("ALL".equals(currency) && wealthSummary.deriveData != null && wealthSummary.deriveData.totalAssets != null) {
            return wealthSummary.deriveData.totalAssets;
        }
        BigDecimal holdings = holdingMarketValue(wealthSummary, currency);
        BigDecimal cash = cashBalanceAmount(wealthSummary, currency);
        BigDecimal cashx = unitTrustCashAmount(wealthSummary, currency);
        BigDecimal bond = bondBalanceAmount(wealthSummary, currency);
        BigDecimal other = otherBalanceAmount(wealthSummary, currency);
        // ROUND_DOWN truncates toward zero. For example, parts adding to 1020.464 give 1020.46,
        // and -1.239 gives -1.23.
        BigDecimal result = holdings.add(cash).add(cashx).add(bond).add(other).setScale(2, BigDecimal.ROUND_DOWN);
        if ("ALL".equals(currency)) {
            // deriveData is non-null here because cashBalanceAmount, called above, creates it for
            // any non-null summary. Without that call it could still be null when there is no
            // holding summary.
            wealthSummary.deriveData.totalAssets = result;
        }
        return result;
    }

    /**
     * Sums the value field of each matching holding and stores the sum in
     * deriveData.holdingMarketValues under the requested currency, so only the first call per
     * currency converts anything. A summary without a holding summary yields zero and gets no
     * stored entry.
     */
    public static BigDecimal holdingMarketValue(WealthSummary wealthSummary, String currency) {
        if (wealthSummary != null && wealthSummary.getHoldingSummary() != null) {
            if (wealthSummary.deriveData == null) {
                wealthSummary.deriveData = new DeriveData();
            }
            BigDecimal cacheValue = wealthSummary.deriveData.holdingMarketValues.get(currency);
            if (cacheValue != null) {
                return cacheValue;
            } else {
                List<StockHold> stockHolds = wealthSummary.getHoldingSummary().holdings;
                cacheValue = marketValueSum(stockHolds, currency);
                // Whatever marketValueSum returns is stored, including a sum that stopped early
                // because a conversion threw.
                wealthSummary.deriveData.holdingMarketValues.put(currency, cacheValue);
                return cacheValue;
            }
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Other, bond and unit trust cash balances share one shape: zero for a missing summary,
     * account or empty list, otherwise utBalanceSum over that list. None of the three is stored in
     * deriveData.
     */
    public static BigDecimal otherBalanceAmount(WealthSummary wealthSummary, String displayCurrency) {
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }
        Account account = wealthSummary.getAccount();
        if (account == null || CollectionUtils.isEmpty(account.other_balance)) {
            return BigDecimal.ZERO;
        }
        return utBalanceSum(account.other_balance, displayCurrency);
    }

    public static BigDecimal bondBalanceAmount(WealthSummary wealthSummary, String displayCurrency) {
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }
        Account account = wealthSummary.getAccount();
        if (account == null || CollectionUtils.isEmpty(account.bond_balance)) {
            return BigDecimal.ZERO;
        }
        return utBalanceSum(account.bond_balance, displayCurrency);
    }

    public static BigDecimal unitTrustCashAmount(WealthSummary wealthSummary, String displayCurrency) {
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }
        Account account = wealthSummary.getAccount();
        if (account == null || CollectionUtils.isEmpty(account.unit_trust_cash_balance)) {
            return BigDecimal.ZERO;
        }
        return utBalanceSum(account.unit_trust_cash_balance, displayCurrency);
    }

    /**
     * Each cash entry counts balance plus frozen_buy_cash plus external_amount, converted with
     * convertPrecise. The sum is stored per requested currency in deriveData.cashBalances, but a
     * missing account or empty cash list returns zero without storing anything.
     */
    public static BigDecimal cashBalanceAmount(WealthSummary wealthSummary, String displayCurrency) {
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }
        if (wealthSummary.deriveData == null) {
            wealthSummary.deriveData = new DeriveData();
        }
        BigDecimal cacheValue = wealthSummary.deriveData.cashBalances.get(displayCurrency);
        if (cacheValue != null) {
            return cacheValue;
        }
        BigDecimal balance = BigDecimal.ZERO;
        Account account = wealthSummary.getAccount();
        if (account == null || CollectionUtils.isEmpty(account.cash_balance)) {
            return balance;
        }
        // The filter in the loop compares each entry against the requested code as given, while
        // conversion goes into this resolved code.
        String cur = CurrencyHelper.INSTANCE.toCurrency(displayCurrency);
        try {
            for (CashBalance cashBalance : account.cash_balance) {
                if (cashBalance == null || !isSameCurrency(displayCurrency, cashBalance.currency)) {
                    continue;
                }
                // Example: balance 100, frozen_buy_cash 20 and external_amount 5 give 125 in the
                // entry's own currency before conversion.
                BigDecimal cash = NumberUtils.toBigDecimal(cashBalance.balance)
                        .add(NumberUtils.toBigDecimal(cashBalance.frozen_buy_cash))
                        .add(NumberUtils.toBigDecimal(cashBalance.external_amount));
                BigDecimal convert = CurrencyManager.getInstance().convertPrecise(cash, cashBalance.currency, cur);
                balance = balance.add(convert);
            }
            // If a conversion throws partway through, the partial sum is returned without being
            // cached.
            balance = balance.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            e.printStackTrace();
            return balance.setScale(2, BigDecimal.ROUND_DOWN);
        }
        wealthSummary.deriveData.cashBalances.put(displayCurrency, balance);
        return balance;
    }

    /**
     * Both parts are read through their per-currency stores, so after the first call no conversion
     * runs. The sum is truncated again to two places.
     */
    public static BigDecimal cashAndHoldingValue(WealthSummary wealthSummary, String currency) {
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal bigDecimal = holdingMarketValue(wealthSummary, currency);
        BigDecimal cash = cashBalanceAmount(wealthSummary, currency);
        return bigDecimal.add(cash).setScale(2, BigDecimal.ROUND_DOWN);
    }

    /**
     * Folds a unit trust summary into one UTDataItem. Each matching hold's amount, recent_profit,
     * holding_profit and sum_recent_profit are converted and summed into total, newIncome,
     * holdIncome and totalIncome respectively.
     */
    public static UTDataItem utDataItemOf(WUTSummary wutSummary, String currency) {
        UTDataItem dataItem = new UTDataItem();
        if (wutSummary == null || CollectionUtils.isEmpty(wutSummary.list)) {
            // A null summary or empty list returns the fresh item untouched, so its fields keep
            // whatever UTDataItem starts with.
            return dataItem;
        }
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal today = BigDecimal.ZERO;
        BigDecimal realized = BigDecimal.ZERO;
        BigDecimal unrealized = BigDecimal.ZERO;
        // 将账户的币种转换成本地展示币种
        String cur = CurrencyHelper.INSTANCE.toCurrency(currency);
        try {
            for (WUTHold wutHold : wutSummary.list) {
                if (wutHold == null || !isSameCurrency(currency, wutHold.currency)) {
                    continue;
                }
                BigDecimal price = NumberUtils.toBigDecimal(wutHold.amount);//总市值
                BigDecimal recentProfit = NumberUtils.toBigDecimal(wutHold.recent_profit);//当日收益
                BigDecimal holdingProfit = NumberUtils.toBigDecimal(wutHold.holding_profit);//持仓盈亏
                BigDecimal sumRecentProfit = NumberUtils.toBigDecimal(wutHold.sum_recent_profit);//累计盈亏

                // 根据当前币种 把投资的各个值 换算进行累计
                price = CurrencyManager.getInstance().convert(price, wutHold.currency, cur);
                total = total.add(price);

                recentProfit = CurrencyManager.getInstance().convert(recentProfit, wutHold.currency, cur);
                today = today.add(recentProfit);
                holdingProfit = CurrencyManager.getInstance().convert(holdingProfit, wutHold.currency, cur);
                // The running totals named realized and unrealized carry holding_profit and
                // sum_recent_profit, and they end up in holdIncome and totalIncome below.
                realized = realized.add(holdingProfit);
                sumRecentProfit = CurrencyManager.getInstance().convert(sumRecentProfit, wutHold.currency, cur);
                unrealized = unrealized.add(sumRecentProfit);
            }
            // The four fields are assigned only after the whole loop succeeds. If any conversion
            // throws, none of them is set and the item is returned as it was created.
            dataItem.total = total.setScale(2, BigDecimal.ROUND_DOWN);
            dataItem.newIncome = today.setScale(2, BigDecimal.ROUND_DOWN);
            dataItem.holdIncome = realized.setScale(2, BigDecimal.ROUND_DOWN);
            dataItem.totalIncome = unrealized.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataItem;
    }

    /**
     * Each matching item contributes holding_value plus pending_sold_value plus pending_buy_value,
     * converted into the resolved currency. For example, 500 + 30 + 20 gives 550 before
     * conversion.
     */
    private static BigDecimal utBalanceSum(List<WUTItem> items, String currency) {
        String cur = CurrencyHelper.INSTANCE.toCurrency(currency);

        BigDecimal value = BigDecimal.ZERO;
        try {
            for (WUTItem wutItem : items) {
                if (wutItem == null || !isSameCurrency(currency, wutItem.currency)) {
                    continue;
                }
                BigDecimal holdingValue = NumberUtils.toBigDecimal(wutItem.holding_value);
                BigDecimal pendingSold = NumberUtils.toBigDecimal(wutItem.pending_sold_value);
                BigDecimal pendingBuy = NumberUtils.toBigDecimal(wutItem.pending_buy_value);
                BigDecimal result = holdingValue.add(pendingSold).add(pendingBuy);
                result = CurrencyManager.getInstance().convert(result, wutItem.currency, cur);
                value = value.add(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Scaling sits after the catch, so even a sum cut short by a failed conversion comes back
        // truncated to two places.
        return value.setScale(2, BigDecimal.ROUND_DOWN);
    }

    /**
     * Adds the stock holding profit, read through the per-currency store, to the holdIncome of
     * each of the three unit trust summaries. A null summary argument contributes zero.
     */
    public static BigDecimal totalHoldIncome(WealthSummary wealthSummary,
                                             WUTSummary unit,
                                             WUTSummary msci,
                                             WUTSummary bond,
                                             String currency) {
        BigDecimal amount = BigDecimal.ZERO;
        if (wealthSummary != null) {
            amount = holdingProfitAmount(wealthSummary, currency);
        }
        BigDecimal holdIncome = BigDecimal.ZERO;
        if (unit != null) {
            holdIncome = utDataItemOf(unit, currency).holdIncome;
        }
        BigDecimal msIncome = BigDecimal.ZERO;
        if (msci != null) {
            msIncome = utDataItemOf(msci, currency).holdIncome;
        }
        BigDecimal bondIncome = BigDecimal.ZERO;
        if (bond != null) {
            bondIncome = utDataItemOf(bond, currency).holdIncome;
        }
        return amount.add(holdIncome).add(msIncome).add(bondIncome).setScale(2, BigDecimal.ROUND_DOWN);
    }

    /**
     * Reads the main holding summary's list. Unlike holdingMarketValue, the result is not stored.
     */
    public static BigDecimal todayIncomeOfHoldings(WealthSummary wealthSummary, String currency) {
        if (wealthSummary != null && wealthSummary.getHoldingSummary() != null) {
            List<StockHold> stockHolds = wealthSummary.getHoldingSummary().holdings;
            return todayIncomeSum(stockHolds, currency);
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Sums each matching hold's incomeToday after conversion. On success the total is truncated to
     * two places. If a conversion throws, the partial sum is returned at whatever scale it had
     * reached.
     */
    public static BigDecimal todayIncomeSum(List<StockHold> stockHolds, String currency) {
        if (CollectionUtils.isEmpty(stockHolds)) {
            return BigDecimal.ZERO;
        }
        BigDecimal tdIncome = BigDecimal.ZERO;
        String cur = CurrencyHelper.INSTANCE.toCurrency(currency);   //将账户的币种转换成本地展示币种
        try {
            for (StockHold stockHold : stockHolds) {
                if (stockHold == null || !matchesCurrency(currency, stockHold)) {
                    continue;
                }
                BigDecimal income = stockHold.incomeToday;

                BigDecimal convert = CurrencyManager.getInstance().convert(income, stockHold.currency, cur);
                tdIncome = tdIncome.add(convert);
            }
            return tdIncome.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            e.printStackTrace();
            return tdIncome;
        }
    }

    /**
     * Stores profitLossSum per requested currency in deriveData.holdingProfits, the same way
     * holdingMarketValue works. totalHoldIncome and costProfitRate both read through this store.
     */
    public static BigDecimal holdingProfitAmount(WealthSummary summary, String currency) {
        if (summary == null || summary.getHoldingSummary() == null) {
            return BigDecimal.ZERO;
        }
        if (summary.deriveData == null) {
            summary.deriveData = new DeriveData();
        }
        BigDecimal cacheValue = summary.deriveData.holdingProfits.get(currency);
        if (cacheValue != null) {
            return cacheValue;
        } else {
            List<StockHold> stockHolds = summary.getHoldingSummary().holdings;
            cacheValue = profitLossSum(stockHolds, currency);

            summary.deriveData.holdingProfits.put(currency, cacheValue);
            return cacheValue;
        }
    }

    /**
     * Gives holding profit as a percentage of cost basis. For example, profit 25 over cost 200
     * gives 25 × 100 / 200 = 12.50. A missing summary or account gives zero, a cost basis of zero
     * or below gives null, and zero profit gives zero without dividing.
     */
    @Nullable
    public static BigDecimal costProfitRate(WealthSummary wealthSummary, String currency) {
        if (wealthSummary == null || wealthSummary.getAccount() == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal zero = BigDecimal.ZERO;

        BigDecimal bigDecimal = holdingProfitAmount(wealthSummary, currency);   //持仓盈亏
        BigDecimal costProfit = costBasisSum(wealthSummary, currency);   //持仓成本

        // Testing the cost first keeps divide from throwing ArithmeticException on a zero divisor.
        if (costProfit.compareTo(zero) <= 0) {
            return null;
        }

        if (bigDecimal.compareTo(zero) != 0) {
            return bigDecimal.multiply(NumberUtils.toBigDecimal("100")).divide(costProfit, 2, BigDecimal.ROUND_DOWN);
        }
        return zero;
    }

    /**
     * Cost basis is unit cost times absolute quantity, so short positions add positive cost. For
     * options the quantity is first scaled by contract_multiplier: cost 2.5, quantity -3 and
     * multiplier 100 give 2.5 × 300 = 750. There is no try block here, so an exception from
     * conversion reaches the caller.
     */
    private static BigDecimal costBasisSum(WealthSummary summary, String currency) {
        if (summary == null || summary.getAccount() == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal coseProfit = BigDecimal.ZERO;
        StockSummary holdingSummary = summary.getHoldingSummary();
        if (holdingSummary == null || CollectionUtils.isEmpty(holdingSummary.holdings)) {
            return coseProfit;
        }
        String showCurrency = CurrencyHelper.INSTANCE.toCurrency(currency); //持仓的 本地币种
        for (StockHold holding : holdingSummary.holdings) {
            if (holding == null || !matchesCurrency(currency, holding)) {
                continue;
            }
            BigDecimal cost = NumberUtils.toBigDecimal(holding.getCost());
            BigDecimal qty = NumberUtils.toBigDecimal(holding.quantity);
            if (holding.isOptions()) {
                qty = qty.multiply(NumberUtils.toBigDecimal(holding.contract_multiplier));
            }
            BigDecimal costValue = cost.multiply(qty.abs());
            costValue = CurrencyManager.getInstance().convert(costValue, holding.currency, showCurrency);
            coseProfit = coseProfit.add(costValue);
        }
        return coseProfit.setScale(2, BigDecimal.ROUND_DOWN);
    }

    /**
     * Chooses one profit figure per hold before converting it. A quantity string that is present
     * and numerically zero takes the achieves figure, the diluted one when WealthServiceHelper
     * reports wealth available. Otherwise an empty or zero quantity, a zero last price or an empty
     * cost forces zero. Any other hold uses its income field.
     */
    public static BigDecimal profitLossSum(List<StockHold> stockHolds, String currency) {
        if (CollectionUtils.isEmpty(stockHolds)) {
            return BigDecimal.ZERO;
        }

        BigDecimal valueTotal = BigDecimal.ZERO;
        String cur = CurrencyHelper.INSTANCE.toCurrency(currency);
        try {
            for (StockHold stockHold : stockHolds) {
                if (stockHold == null || !matchesCurrency(currency, stockHold)) {
                    continue;
                }
                BigDecimal price = stockHold.lastPrice;
                BigDecimal pl = stockHold.income;
                boolean zeroQuantity = BigDecimal.ZERO.compareTo(NumberUtils.toBigDecimal(stockHold.quantity)) == 0;
                // This branch must be tested first, because the else-if below also matches a zero
                // quantity and would set the profit to zero.
                if (zeroQuantity && !TextUtils.isEmpty(stockHold.quantity)) {
                    // 持仓数量为 0 时取 achieves 字段的盈亏
                    if (WealthServiceHelper.instance.isWealthAvailable()) {
                        // A missing achieves string counts as zero rather than being parsed.
                        pl = !TextUtils.isEmpty(stockHold.achieves_diluted_pl) ? NumberUtils.toBigDecimal(stockHold.achieves_diluted_pl) : BigDecimal.ZERO;
                    } else {
                        pl = !TextUtils.isEmpty(stockHold.achieves_pl) ? NumberUtils.toBigDecimal(stockHold.achieves_pl) : BigDecimal.ZERO;
                    }
                } else if (TextUtils.isEmpty(stockHold.quantity) || zeroQuantity || BigDecimal.ZERO.compareTo(price) == 0
                        || TextUtils.isEmpty(stockHold.getCost())) {
                    pl = BigDecimal.ZERO;
                }
                BigDecimal convert = CurrencyManager.getInstance().convert(pl, stockHold.currency, cur);
                valueTotal = valueTotal.add(convert);
            }
            return valueTotal.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            // On failure the running total is returned without the two-place truncation.
            e.printStackTrace();
            return valueTotal;
        }
    }

    /**
     * Gives today's holding income as a percentage of the market value built from display text.
     * For example, income 3 over value 150 gives 3 × 100 / 150 = 2.00. A zero market value returns
     * zero instead of dividing.
     */
    @Nullable
    public static BigDecimal profitRate(WealthSummary summary, String currency) {
        if (summary == null || summary.getAccount() == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal bigDecimal = todayIncomeOfHoldings(summary, currency);//持仓今日收益
        BigDecimal change = holdingMarketValueText(summary, currency);//持仓市值

        if (BigDecimal.ZERO.compareTo(change) != 0) {
            return bigDecimal.multiply(NumberUtils.toBigDecimal("100")) //将其收益占比调整为实际百分比
                    .divide(change, 2, BigDecimal.ROUND_DOWN);
        }
        return BigDecimal.ZERO;
    }

    /**
     * Unlike holdingMarketValue, each hold's value is parsed from the text
     * HoldUtils.getHoldDisplayText returns, so the figure follows what is displayed. It also
     * requires an account and is not stored.
     */
    public static BigDecimal holdingMarketValueText(WealthSummary wealthSummary, String currency) {
        if (wealthSummary == null || wealthSummary.getAccount() == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal sum = BigDecimal.ZERO;
        if (wealthSummary.getHoldingSummary() == null || CollectionUtils.isEmpty(wealthSummary.getHoldingSummary().holdings)) {
            return sum;
        }
        String cur = CurrencyHelper.INSTANCE.toCurrency(currency);
        try {
            for (StockHold stockHold : wealthSummary.getHoldingSummary().holdings) {
                if (stockHold == null || !matchesCurrency(currency, stockHold)) {
                    continue;
                }
                String marketValueText = HoldUtils.getHoldDisplayText(stockHold);
                BigDecimal change = NumberUtils.toBigDecimal(marketValueText);
                BigDecimal convert = CurrencyManager.getInstance().convert(change, stockHold.currency, cur);
                //将所有持仓的 市值相加 得出总市值
                sum = sum.add(convert);
            }
            return sum.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            e.printStackTrace();
            return sum;
        }
    }

    /**
     * Stores cashAvailableSum per requested currency in deriveData.availableCashes. The target is
     * resolved here and passed down, which lets totalAssetsOf call cashAvailableSum with a target
     * of its own.
     */
    public static BigDecimal availableCashAmount(WealthSummary wealthSummary, String currency) {
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }
        if (wealthSummary.deriveData == null) {
            wealthSummary.deriveData = new DeriveData();
        }
        BigDecimal cacheValue = wealthSummary.deriveData.availableCashes.get(currency);
        if (cacheValue != null) {
            return cacheValue;
        }
        String cur = CurrencyHelper.INSTANCE.toCurrency(currency);
        cacheValue = cashAvailableSum(wealthSummary, currency, cur);
        wealthSummary.deriveData.availableCashes.put(currency, cacheValue);
        return cacheValue;
    }

    /**
     * Available cash per entry is balance plus frozen_buy_cash, without external_amount and using
     * convert rather than convertPrecise, so it can differ from cashBalanceAmount for the same
     * data. For example, balance 100, frozen 20 and external 5 give 120 here and 125 there.
     */
    public static BigDecimal cashAvailableSum(WealthSummary summary, String currency, String cur) {
        if (summary == null) {
            return BigDecimal.ZERO;
        }
        Account account = summary.getAccount();
        if (account == null || CollectionUtils.isEmpty(account.cash_balance)) {
            return BigDecimal.ZERO;
        }
        BigDecimal sum = BigDecimal.ZERO;
        try {
            for (CashBalance cashBalance : account.cash_balance) {
                if (cashBalance == null || !isSameCurrency(currency, cashBalance.currency)) {
                    continue;
                }

                BigDecimal total = NumberUtils.toBigDecimal(cashBalance.balance)
                        .add(NumberUtils.toBigDecimal(cashBalance.frozen_buy_cash));
                BigDecimal convert = CurrencyManager.getInstance().convert(total, cashBalance.currency, cur);
                sum = sum.add(convert);
            }
            sum = sum.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            // The truncation is inside the try, so a failure leaves an unscaled partial sum.
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * Each stockhold helper reads the stockhold summary's list and passes it to a shared summing
     * routine. Only stockholdCost and stockholdFilteredValue first run the list through
     * excludeWarrants.
     */
    public static BigDecimal stockholdMarketValue(WealthSummary wealthSummary, String currency) {
        if (wealthSummary == null || wealthSummary.getStockholdSummary() == null) {
            return BigDecimal.ZERO;
        }
        List<StockHold> holds = wealthSummary.getStockholdSummary().holdings;
        return marketValueSum(holds, currency);
    }

    public static BigDecimal stockholdTodayIncome(WealthSummary wealthSummary, String currency) {
        if (wealthSummary == null || wealthSummary.getStockholdSummary() == null) {
            return BigDecimal.ZERO;
        }
        List<StockHold> holds = wealthSummary.getStockholdSummary().holdings;
        return todayIncomeSum(holds, currency);
    }

    public static BigDecimal stockholdProfit(WealthSummary wealthSummary, String currency) {
        if (wealthSummary == null || wealthSummary.getStockholdSummary() == null) {
            return BigDecimal.ZERO;
        }
        List<StockHold> holds = wealthSummary.getStockholdSummary().holdings;
        return profitLossSum(holds, currency);
    }

    /**
     * Returns profitLossSum of the list after excludeWarrants. That is the same figure
     * stockholdProfit gives for the unfiltered list.
     */
    public static BigDecimal stockholdCost(WealthSummary wealthSummary, String currency) {
        if (wealthSummary == null || wealthSummary.getStockholdSummary() == null) {
            return BigDecimal.ZERO;
        }
        List<StockHold> holds = wealthSummary.getStockholdSummary().holdings;
        holds = HoldingListUtils.INSTANCE.excludeWarrants(holds);
        return profitLossSum(holds, currency);
    }

    public static BigDecimal stockholdFilteredValue(WealthSummary wealthSummary, String currency) {
        if (wealthSummary == null || wealthSummary.getStockholdSummary() == null) {
            return BigDecimal.ZERO;
        }
        List<StockHold> holds = wealthSummary.getStockholdSummary().holdings;
        holds = HoldingListUtils.INSTANCE.excludeWarrants(holds);
        return marketValueSum(holds, currency);
    }

    /**
     * The US option helpers follow the stockhold ones on the us_option summary: market value,
     * profitLossSum and today's income, none of them stored.
     */
    public static BigDecimal usOptionMarketValue(WealthSummary summary, String currency) {
        if (summary == null || summary.getUs_option() == null) {
            return BigDecimal.ZERO;
        }
        List<StockHold> holds = summary.getUs_option().holdings;
        return marketValueSum(holds, currency);
    }

    /**
     * Stores the risk-based total in deriveData.riskTotalAssets, a single field rather than a
     * per-currency map. A zero from a missing AccountRisk is stored too, so later calls keep
     * returning it.
     */
    public static BigDecimal totalAssetsAll(WealthSummary wealthSummary) {
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }
        if (wealthSummary.deriveData == null) {
            wealthSummary.deriveData = new DeriveData();
        }
        BigDecimal cacheValue = wealthSummary.deriveData.riskTotalAssets;
        if (cacheValue != null) {
            return cacheValue;
        }
        String cur = CurrencyHelper.INSTANCE.toCurrency("ALL");
        cacheValue = totalAssetFromRisk(wealthSummary, cur);
        wealthSummary.deriveData.riskTotalAssets = cacheValue;
        return cacheValue;
    }

    /**
     * When AccountRiskCache is disabled, the total is computed locally by totalAssetsOf. When it
     * is enabled, the total comes from the AccountRisk held for the resolved currency, truncated
     * to two places, and a missing entry yields zero.
     */
    public static BigDecimal totalAssetFromRisk(WealthSummary wealthSummary, String cur) {
        AccountRiskCache tradeInfoManager = AccountRiskCache.INSTANCE;
        if (!tradeInfoManager.isEnabled()) {
            return totalAssetsOf(wealthSummary, cur);
        } else {
            AccountRisk accountRisk = tradeInfoManager.getAccountRisk(cur);
            if (accountRisk == null) {
                return BigDecimal.ZERO;
            }
            return NumberUtils.toBigDecimal(accountRisk.getTotal_asset()).setScale(2, BigDecimal.ROUND_DOWN);
        }
    }

    /**
     * Adds the netValue of stockhold holdings, available cash and the netValue of US option
     * holdings, all filtered with "ALL" and converted into the given target, then truncates.
     * Unlike totalAssetsValue, it uses netValue and leaves out bond, other and unit trust
     * balances.
     */
    public static BigDecimal totalAssetsOf(WealthSummary wealthSummary, String cur) {
        if (wealthSummary == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal holdingsMarketValue = BigDecimal.ZERO;
        BigDecimal optionTotal = BigDecimal.ZERO;
        if (wealthSummary.getStockholdSummary() != null) {
            holdingsMarketValue = netValueSum(wealthSummary.getStockholdSummary().holdings, "ALL", cur);
        }
        BigDecimal cashTotal = cashAvailableSum(wealthSummary, "ALL", cur);
        BigDecimal total = holdingsMarketValue.add(cashTotal);
        if (wealthSummary.getUs_option() != null) {
            optionTotal = netValueSum(wealthSummary.getUs_option().holdings, "ALL", cur);
            total = total.add(optionTotal);
        }
        return total.setScale(2, BigDecimal.ROUND_DOWN);
    }

    public static BigDecimal usOptionCost(WealthSummary summary, String currency) {
        if (summary == null || summary.getUs_option() == null) {
            return BigDecimal.ZERO;
        }
        List<StockHold> holds = summary.getUs_option().holdings;
        return profitLossSum(holds, currency);
    }

    public static BigDecimal usOptionTodayIncome(WealthSummary summary, String currency) {
        if (summary == null || summary.getUs_option() == null) {
            return BigDecimal.ZERO;
        }
        List<StockHold> holds = summary.getUs_option().holdings;
        return todayIncomeSum(holds, currency);
    }

    // ==================== Holding percentage ====================

    public static String holdingPercentText(StockHold stockHold) {
        // Returns "--" whenever a percentage cannot be formed: no hold, no positive total assets,
        // or a conversion that returns null. An exact zero prints as "0.00%" without going through
        // the formatter.
        if (stockHold == null) {
            return "--";
        }
        BigDecimal totalCash = WealthDataManager.getInstance().getTotalAssets();
        if (totalCash == null || BigDecimal.ZERO.compareTo(totalCash) >= 0) {
            return "--";
        }
        BigDecimal result = CurrencyManager.getInstance().convert(stockHold.value, stockHold.currency, CurrencyManager.getInstance().getCurrentCurrency().getCurrency());
        if (result == null) {
            return "--";
        }
        // Scale 4 on the ratio leaves two decimals after the percent multiply. For example, a
        // ratio of 0.1234 becomes 12.3400.
        BigDecimal holdingPercent = holdingPercent(stockHold, 4);

        if (holdingPercent == null) {
            return "--";
        }
        if (BigDecimal.ZERO.compareTo(holdingPercent) == 0) {
            return "0.00%";
        }

        String value = HoldUtils.formatCurrencyDecimal(holdingPercent) + "%";

        return value;
    }

    /**
     * A hold whose quantity parses to zero gives zero without reading total assets.
     */
    public static BigDecimal holdingPercent(StockHold data, int scale) {
        if (data == null) {
            return BigDecimal.ZERO;
        }
        if (BigDecimal.ZERO.compareTo(NumberUtils.toBigDecimal(data.quantity)) == 0) {
            return BigDecimal.ZERO;
        }
        return percentOfTotal(data.value, data.currency, scale);
    }

    /**
     * Converts the value into the current display currency and divides by WealthDataManager's
     * total assets, rounding half up at the given scale before multiplying by 100. For example,
     * 250 over 1000 at scale 4 gives 0.2500 × 100 = 25.0000. An empty currency or a total of zero
     * or below returns zero.
     */
    public static BigDecimal percentOfTotal(BigDecimal value, String currency, int scale) {
        if (TextUtils.isEmpty(currency)) {
            return BigDecimal.ZERO;
        }
        BigDecimal totalCash = WealthDataManager.getInstance().getTotalAssets();
        if (totalCash.compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal bigDecimal = CurrencyManager.getInstance().convert(value, currency, CurrencyManager.getInstance().getCurrentCurrency().getCurrency());
        if (bigDecimal == null) {
            return BigDecimal.ZERO;
        }
        return bigDecimal.divide(totalCash, scale, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100));
    }

    /**
     * allHoldingsCost and allHoldingsMarketValue both take the list HoldingListUtils.getWarrants
     * builds from the whole summary, and pass it to profitLossSum or marketValueSum. Neither
     * checks the summary for null here.
     */
    public static BigDecimal allHoldingsCost(WealthSummary wealthSummary,
                                             String currency) {
        List<StockHold> holds = HoldingListUtils.INSTANCE.getWarrants(wealthSummary);
        return profitLossSum(holds, currency);
    }

    public static BigDecimal allHoldingsMarketValue(WealthSummary wealthSummary,
                                                    String currency) {
        List<StockHold> holds = HoldingListUtils.INSTANCE.getWarrants(wealthSummary);
        return marketValueSum(holds, currency);
    }

    /**
     * The target currency is resolved once, but the requested code itself is still what filters
     * the holds.
     */
    public static BigDecimal marketValueSum(List<StockHold> stockHolds, String currency) {
        String cur = CurrencyHelper.INSTANCE.toCurrency(currency);
        return marketValueSumConverted(stockHolds, currency, cur);
    }

    private static BigDecimal marketValueSumConverted(List<StockHold> stockHolds, String currency, String cur) {
        if (CollectionUtils.isEmpty(stockHolds)) {
            return BigDecimal.ZERO;
        }
        BigDecimal totalValue = BigDecimal.ZERO;
        try {
            for (StockHold stockHold : stockHolds) {
                if (stockHold == null || !matchesCurrency(currency, stockHold)) {
                    continue;
                }
                // Uses each hold's value field. netValueSum below runs the same loop over
                // netValue.
                BigDecimal convert = CurrencyManager.getInstance().convert(stockHold.value, stockHold.currency, cur);
                totalValue = totalValue.add(convert);
            }
            totalValue = totalValue.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalValue;
    }

    /**
     * Takes an already resolved target so totalAssetsOf can convert into the currency it was
     * given. A failure leaves an unscaled partial sum.
     */
    private static BigDecimal netValueSum(List<StockHold> stockHolds, String currency, String cur) {
        if (CollectionUtils.isEmpty(stockHolds)) {
            return BigDecimal.ZERO;
        }
        BigDecimal totalValue = BigDecimal.ZERO;
        try {
            for (StockHold stockHold : stockHolds) {
                if (stockHold == null || !matchesCurrency(currency, stockHold)) {
                    continue;
                }
                BigDecimal convert = CurrencyManager.getInstance().convert(stockHold.netValue, stockHold.currency, cur);
                totalValue = totalValue.add(convert);
            }
            totalValue = totalValue.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalValue;
    }

    /**
     * Holdings are filtered through HoldUtils.holdMatchesMarket with the whole StockHold, while
     * balances use isSameCurrency with only the currency string. Every summing loop in this class
     * goes through one of the two.
     */
    public static boolean matchesCurrency(String requestCurrency, StockHold stockHold) {
        return HoldUtils.holdMatchesMarket(requestCurrency, stockHold);
    }

    public static boolean isSameCurrency(String requestCurrency, String assetCurrency) {
        return HoldUtils.isMarketMatch(requestCurrency, assetCurrency);
    }
}
