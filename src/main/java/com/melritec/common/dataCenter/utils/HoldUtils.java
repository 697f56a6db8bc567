/*
 * Supports position ("hold") lists with market filtering, ordering of hold rows with their dummy
 * parent rows and leg groups, and text formatting of amounts, signs and percentages. sortHolds
 * attaches a StockHoldSort record to every hold and splits rows into three sets: top-level rows,
 * children grouped by lead id under a dummy row, and leg rows grouped by legKey. It sorts the
 * top-level rows, then rebuilds the caller's list in place, writing each parent followed by its
 * sorted children. The income helpers read values through RouterTable services and format them
 * with AmountFormatter. formatCachedDecimal memoizes its output in one shared LRU cache.
 */
package com.melritec.common.dataCenter.utils;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.collection.LruCache;

import com.melritec.common.dataCenter.WealthServiceHelper;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.global.entity.StockHoldSort;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.TradableChecker;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.WealthDataService;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import currency.CurrencyHelper;

public class HoldUtils {

    /**
     * Initialized once when the class loads, so later changes to this feature flag are not seen by
     * this field; when true, getTotalIncomeDisplay returns server-provided values directly.
     */
    static boolean assetsFloatPnlServer = ConfigManager.getInstance().isFeatureEnabled("assets_float_pnl_server");
    /**
     * Holds at most 16 formatted strings, keyed by the decimal text plus its scale in
     * formatCachedDecimal; the least recently used entry is evicted first.
     */
    private static final LruCache<String, String> formatCache = new LruCache<>(16);


    /**
     * "ALL" matches every hold market; otherwise the requested market is first mapped through
     * CurrencyHelper.toCurrency, so holdMarket must be in the form that call returns for equals to
     * succeed.
     */
    public static boolean isMarketMatch(String requestedMarket, String holdMarket) {
        if ("ALL".equals(requestedMarket)) {
            return true;
        }
        return CurrencyHelper.INSTANCE.toCurrency(requestedMarket).equals(holdMarket);
    }

    /**
     * An empty filter or a null hold is rejected before the "ALL" check, so even "ALL" returns
     * false for them. A "CN" filter also accepts any market for which
     * StockMarketUtils.isChinaMainland is true.
     */
    public static boolean holdMatchesMarket(String filterMarket, StockHold hold) {
        if (TextUtils.isEmpty(filterMarket) || hold == null) {
            return false;
        }
        if ("ALL".equals(filterMarket)) {
            return true;
        }
        if (filterMarket.equals(hold.market)) {
            return true;
        }
        return "CN".equals(filterMarket) && StockMarketUtils.isChinaMainland(hold.market);
    }

    /**
     * Reorders holds in place and overwrites each hold's uiSortData and sort values. A sortOrder
     * of 0 selects grouped default ordering; any other value multiplies the main comparison at the
     * end of the second comparator, so 1 sorts ascending and -1 descending. When sortOrder is
     * nonzero, sortKey must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public static void sortHolds(List<StockHold> holds, String preferredCurrency, int sortOrder, String sortKey) {
        // With zero or one hold the method returns before any uiSortData is created or updated, so
        // callers cannot rely on those fields after this early exit.
        if (CollectionUtils.isEmpty(holds) || holds.size() == 1) {
            return;
        }
        // These keys yield money amounts in each hold's own currency, so their main values are
        // converted to calCurrency before comparing. Every other key (greeks, ratio, days) is
        // compared as a raw number.
        boolean isAmountSort = "market_quantity".equals(sortKey)
                || "today_income".equals(sortKey)
                || "float_income".equals(sortKey)
                || "price_cost".equals(sortKey);

        // sortData gets the top-level rows, underlyingIncomeMap the children of each dummy keyed
        // by lead id, stockLegMap the leg rows keyed by legKey, and stockLegIds the counter ids of
        // all dummy rows.
        final List<StockHoldSort> sortData = new ArrayList<>();
        Map<String, List<StockHoldSort>> underlyingIncomeMap = new ArrayMap<>();
        Map<String, List<StockHoldSort>> stockLegMap = new ArrayMap<>();
        Set<String> stockLegIds = new HashSet<>();
        int position = 0;

        // This first pass must finish before the second one, because routing a row under a dummy
        // needs the full set of dummy ids collected in stockLegIds.
        for (StockHold hold : holds) {
            if (hold.underlying_counter_id == null) {
                hold.underlying_counter_id = "";
            }
            if (hold.uiSortData == null) {
                hold.uiSortData = new StockHoldSort();
            }
            // placeOrder keeps the input index so that rows without a counter_id can stay in their
            // original relative order.
            hold.uiSortData.placeOrder = position++;
            hold.uiSortData.owner = hold;

            if (hold.uiSortData.isDummy) {
                stockLegIds.add(hold.counter_id);
            } else if (!hold.isLegGroup && !TextUtils.isEmpty(hold.legKey)) {
                List<StockHoldSort> underlyingList = stockLegMap.get(hold.legKey);
                if (underlyingList == null) {
                    underlyingList = new ArrayList<>();
                    stockLegMap.put(hold.legKey, underlyingList);
                }
                underlyingList.add(hold.uiSortData);
            }
        }

        for (StockHold hold : holds) {
            if (hold.uiSortData.isDummy) {
                sortData.add(hold.uiSortData);
                continue;
            }
            if (!hold.isLegGroup && !TextUtils.isEmpty(hold.legKey)) {
                continue;
            }
            // The lead id is the underlying id when present, else the row's own id. For example,
            // an option with underlying "X" and a plain row whose own counter_id is "X" both land
            // in underlyingIncomeMap under "X" when a dummy row "X" exists.
            String leadStockId = TextUtils.isEmpty(hold.underlying_counter_id)
                    ? hold.counter_id : hold.underlying_counter_id;
            if (stockLegIds.contains(leadStockId)) {
                List<StockHoldSort> incomes = underlyingIncomeMap.get(leadStockId);
                if (incomes == null) {
                    incomes = new ArrayList<>();
                    underlyingIncomeMap.put(leadStockId, incomes);
                }
                incomes.add(hold.uiSortData);
            } else {
                sortData.add(hold.uiSortData);
            }
        }

        final boolean fastCalc = isAmountSort;
        final String calCurrency;

        // The preferred code is normalized through toCurrency when isPendingSync is false, or when
        // CurrencyManager has no currency for that code; otherwise it is used unchanged.
        if (!RouterTable.INSTANCE.openWealthManage().getProvider().get().isPendingSync()
                || CurrencyManager.getInstance().findCurrencyByCode(preferredCurrency) == null) {
            calCurrency = CurrencyHelper.INSTANCE.toCurrency(preferredCurrency);
        } else {
            calCurrency = preferredCurrency;
        }
        final Comparator<StockHoldSort> dataComparator;
        //默认分组排序 默认优先展示正股标的 其次market市值排序 最后正股聚合
        if (sortOrder == 0) {
            // sortName, the market prefix of the counter id, is the last tie-breaker. The main
            // value is the dummy's uiMarketValue or the hold's value, converted only when sortKey
            // is an amount key, even in this default mode.
            for (StockHold hold : holds) {
                hold.uiSortData.sortName = StockMarketUtils.getMarketPrefix(hold.counter_id);
                BigDecimal mainValue = hold.uiSortData.isDummy
                        ? hold.uiSortData.uiMarketValue : hold.value;
                if (!fastCalc) {
                    hold.uiSortData.mainSortValue = mainValue.doubleValue();
                } else {
                    hold.uiSortData.mainSortValue = CurrencyManager.getInstance().convertWithScale(
                            mainValue, hold.currency, calCurrency, 16).doubleValue();
                }
            }
            // Rows with a counter_id come before rows without one. For the same counter_id, the
            // dummy goes first. Within one legKey, the row with no underlying goes first. After
            // that, larger mainSortValue goes first, then sortName ascending. Rows without a
            // counter_id keep their input order among themselves.
            dataComparator = (o1, o2) -> {
                int index = o1.placeOrder - o2.placeOrder;
                if (!TextUtils.isEmpty(o1.owner.counter_id)) {
                    if (TextUtils.isEmpty(o2.owner.counter_id)) {
                        return -1;
                    }
                    if (o1.owner.counter_id.equals(o2.owner.counter_id) && o1.isDummy != o2.isDummy) {
                        return o1.isDummy ? -1 : 1;
                    }
                    if (!TextUtils.isEmpty(o1.owner.legKey) && o1.owner.legKey.equals(o2.owner.legKey)) {
                        if (TextUtils.isEmpty(o1.owner.underlying_counter_id)) {
                            if (!TextUtils.isEmpty(o2.owner.underlying_counter_id)) {
                                return -1;
                            }
                        } else if (TextUtils.isEmpty(o2.owner.underlying_counter_id)) {
                            return 1;
                        }
                    }
                    if (o1.mainSortValue > o2.mainSortValue) {
                        return -1;
                    }
                    if (o1.mainSortValue < o2.mainSortValue) {
                        return 1;
                    }
                    return o1.sortName.compareTo(o2.sortName);
                }
                return TextUtils.isEmpty(o2.owner.counter_id) ? index : 1;
            };
        } else {
            // Needed only for today_income and float_income, whose sort text comes from the
            // service's tag and label arrays.
            WealthDataService wealthDataService = RouterTable.INSTANCE.openWealthDataService().getProvider().get();

            for (StockHold hold : holds) {
                // Double.MIN_VALUE is the smallest positive double. Only price_cost replaces it,
                // so for every other key the secondary values are equal and ties fall through to
                // sortName.
                hold.uiSortData.secondarySortValue = Double.MIN_VALUE;
                hold.uiSortData.sortName = StockMarketUtils.getMarketPrefix(hold.counter_id);
                BigDecimal bigMainValue;
                switch (sortKey) {
                    case "delta":
                        bigMainValue = hold.uiSortData.toSortValue(hold.delta);
                        break;
                    case "gamma":
                        bigMainValue = hold.uiSortData.toSortValue(hold.gamma);
                        break;
                    case "theta":
                        bigMainValue = hold.uiSortData.toSortValue(hold.theta);
                        break;
                    case "vega":
                        bigMainValue = hold.uiSortData.toSortValue(hold.vega);
                        break;
                    case "rho":
                        bigMainValue = hold.uiSortData.toSortValue(hold.rho);
                        break;
                    case "implied_volatility":
                        bigMainValue = hold.uiSortData.toSortValue(hold.implied_volatility);
                        break;
                    case "open_interest":
                        bigMainValue = hold.uiSortData.toSortValue(hold.open_interest);
                        break;
                    case "intrinsic_value":
                        bigMainValue = hold.uiSortData.toSortValue(hold.intrinsic_value);
                        break;
                    case "premium":
                        bigMainValue = hold.uiSortData.toSortValue(hold.premium);
                        break;
                    case "time_value":
                        bigMainValue = hold.uiSortData.toSortValue(hold.time_value);
                        break;
                    case "hold_ratio":
                        // The percent sign is stripped before parsing, and a null ratio becomes an
                        // empty string; the fallback uiRatio goes to toSortValue along with it.
                        String ratio = hold.hold_ratio == null ? "" : hold.hold_ratio.replace("%", "");
                        bigMainValue = hold.uiSortData.toSortValue(ratio, hold.uiSortData.uiRatio);
                        break;
                    case "remaining_days":
                        bigMainValue = hold.uiSortData.toSortValue(hold.remaining_days);
                        break;
                    case "today_income":
                        // The third element of the getTags result is taken as the value to sort
                        // by, so the returned array must hold at least three entries.
                        String[] array = wealthDataService.getTags(hold);
                        bigMainValue = hold.uiSortData.toSortValue(
                                array[2], hold.uiSortData.uiTodayIncome
                        );
                        break;
                    case "price_cost":
                        // The main value is lastPrice, forced to zero for dummies and leg groups.
                        // The converted market value becomes the secondary value, so equal prices
                        // put the larger holding first whatever the sortOrder.
                        BigDecimal cost = hold.uiSortData.isDummy || hold.isLegGroup
                                ? BigDecimal.ZERO : hold.lastPrice;
                        BigDecimal sum = hold.uiSortData.isDummy ? hold.uiSortData.uiMarketValue : hold.value;
                        hold.uiSortData.secondarySortValue = CurrencyManager.getInstance().convert(
                                sum, hold.currency, calCurrency).doubleValue();
                        bigMainValue = cost;
                        break;
                    case "float_income":
                        // As with today_income, the third label is the sort text, with
                        // uiFloatIncome passed as its fallback.
                        String[] floatIncomes = wealthDataService.getLabels(hold);
                        bigMainValue = hold.uiSortData.toSortValue(
                                floatIncomes[2], hold.uiSortData.uiFloatIncome
                        );
                        break;
                    default:
                        // Unknown keys, including market_quantity, sort by market value: the
                        // dummy's uiMarketValue or the hold's value.
                        bigMainValue = hold.uiSortData.isDummy ? hold.uiSortData.uiMarketValue : hold.value;
                        break;
                }

                if (!fastCalc) {
                    hold.uiSortData.mainSortValue = bigMainValue.doubleValue();
                } else {
                    // convertWithScale keeps 16 decimal places so that small differences survive
                    // the conversion before doubleValue is taken.
                    hold.uiSortData.mainSortValue = CurrencyManager.getInstance().convertWithScale(
                            bigMainValue, hold.currency, calCurrency, 16).doubleValue();
                }
            }


            // Non-default order. For different ids, or for rows that are both dummy or both real,
            // the main value is scaled by sortOrder. Ties go to larger secondary value, then
            // market prefix. A dummy comes before the real row with its own id. Rows without a
            // counter_id go after rows with one and keep input order among themselves.
            dataComparator = (o1, o2) -> {
                if (!TextUtils.isEmpty(o1.owner.counter_id)) {
                    if (TextUtils.isEmpty(o2.owner.counter_id)) {
                        return -1;
                    }
                    if (!o1.owner.counter_id.equals(o2.owner.counter_id)
                            || o1.isDummy == o2.isDummy) {
                        if (o1.mainSortValue == o2.mainSortValue) {
                            if (o2.secondarySortValue == o1.secondarySortValue) {
                                return o1.sortName.compareTo(o2.sortName);
                            }
                            return Double.compare(o2.secondarySortValue, o1.secondarySortValue);
                        }
                        return sortOrder * Double.compare(o1.mainSortValue, o2.mainSortValue);
                    }
                    if (o1.isDummy) {
                        return -1;
                    }
                    return 1;
                }
                return TextUtils.isEmpty(o2.owner.counter_id) ? o1.placeOrder - o2.placeOrder : 1;
            };

        }

        // The list is emptied before it is rebuilt, so holds must be mutable. Each row is still
        // reachable through its owner reference in sortData and in the maps.
        holds.clear();
        Collections.sort(sortData, dataComparator);
        // With no dummies and no leg rows, there are no children to insert, and the sorted
        // top-level rows are the whole result.
        if (stockLegIds.isEmpty() && stockLegMap.isEmpty()) {
            for (StockHoldSort sort : sortData) {
                holds.add(sort.owner);
            }
            return;
        }
        // For a nonzero sortOrder, children are ordered by the same comparator as the top-level
        // rows.
        Comparator<StockHoldSort> legComparator = dataComparator;
        if (sortOrder == 0) {
            legComparator = (o1, o2) -> {
                int index = o1.placeOrder - o2.placeOrder;
                //升序逻辑
                if (!TextUtils.isEmpty(o1.owner.counter_id)) {
                    if (TextUtils.isEmpty(o2.owner.counter_id)) {
                        return -1;
                    }
                    // Pure stock rows come before other children. When exactly one of the pair has
                    // an underlying id, the larger value goes first. Otherwise the values from
                    // fillOptionSortValues apply: the earlier expiry number, then the lower
                    // strike, then the larger value.
                    if (o1.isPureStock()) {
                        if (!o2.isPureStock()) {
                            return -1;
                        }
                    } else if (o2.isPureStock() && !o1.isPureStock()) {
                        return 1;
                    }
                    if (TextUtils.isEmpty(o1.owner.underlying_counter_id)) {
                        if (!TextUtils.isEmpty(o2.owner.underlying_counter_id)) {
                            return o2.owner.value.compareTo(o1.owner.value);
                        }
                        //both empty
                    } else if (TextUtils.isEmpty(o2.owner.underlying_counter_id)
                            && !TextUtils.isEmpty(o1.owner.underlying_counter_id)) {
                        return o2.owner.value.compareTo(o1.owner.value);
                    }
                    if (!TextUtils.isEmpty(o1.owner.legKey) && o1.owner.legKey.equals(o2.owner.legKey)) {
                        if (TextUtils.isEmpty(o1.owner.underlying_counter_id)) {

                            if (!TextUtils.isEmpty(o2.owner.underlying_counter_id)) {
                                return -1;
                            }
                        } else if (TextUtils.isEmpty(o2.owner.underlying_counter_id)) {
                            return 1;

                        }
                    }
                    int compare = Double.compare(o1.mainSortValue, o2.mainSortValue);
                    if (compare == 0) {
                        compare = Double.compare(o1.secondarySortValue, o2.secondarySortValue);
                        if (compare == 0) {
                            return Double.compare(o2.thirdSortValue, o1.thirdSortValue);
                        }
                        return compare;
                    }
                    return compare;
                }
                return TextUtils.isEmpty(o2.owner.counter_id) ? index : 1;
            };

        }

        // Each top-level row is written, then its children: a leg group is followed by its own
        // legs, and a dummy by its lead-id children, each of which may be a leg group followed by
        // its legs.
        for (StockHoldSort sort : sortData) {
            holds.add(sort.owner);
            if (sort.isDummy || sort.owner.isLegGroup) {
                if (sort.owner.isLegGroup) {
                    final List<StockHoldSort> underlyingChildren = stockLegMap.get(sort.owner.legKey);
                    if (!CollectionUtils.isEmpty(underlyingChildren)) {
                        // This overwrites the children's mainSortValue and secondarySortValue
                        // computed earlier, but only in default mode; for other orders it returns
                        // without changes.
                        fillOptionSortValues(underlyingChildren, sortOrder);
                        Collections.sort(underlyingChildren, legComparator);
                        for (int index = 0; index < underlyingChildren.size(); index++) {
                            StockHoldSort child = underlyingChildren.get(index);
                            // isLast marks only the final leg of each leg list; children of a
                            // dummy that are not legs never get it set here.
                            child.isLast = index == underlyingChildren.size() - 1;
                            holds.add(child.owner);
                        }
                    }
                    continue;
                }
                // Looked up by the dummy's counter_id, which matches the leadStockId key used when
                // filling underlyingIncomeMap.
                List<StockHoldSort> incomeChildren = underlyingIncomeMap.get(sort.owner.counter_id);
                if (!CollectionUtils.isEmpty(incomeChildren)) {
                    fillOptionSortValues(incomeChildren, sortOrder);
                    Collections.sort(incomeChildren, legComparator);
                    for (StockHoldSort income : incomeChildren) {

                        holds.add(income.owner);
                        if (!income.owner.isLegGroup) {
                            continue;
                        }
                        final List<StockHoldSort> legChildren = stockLegMap.get(income.owner.legKey);
                        // A leg group under a dummy with no entry in stockLegMap is emitted alone.
                        if (CollectionUtils.isEmpty(legChildren)) {
                            continue;
                        }
                        fillOptionSortValues(legChildren, sortOrder);
                        Collections.sort(legChildren, legComparator);
                        for (int index = 0; index < legChildren.size(); index++) {
                            StockHoldSort child = legChildren.get(index);
                            child.isLast = index == legChildren.size() - 1;
                            holds.add(child.owner);
                        }

                    }
                }

            }

        }

    }


    /**
     * <p/>
     * 如果不包含-号，则默认添加一个+号
     */
    public static String withPositiveSign(String s) {
        // The plus sign is added only when the value parses as nonzero after commas and percent
        // are removed. For example, "1,234" becomes "+1,234", while "0.00%" and "-5" are returned
        // unchanged.
        if (!TextUtils.isEmpty(s) && !s.startsWith("-") && !s.startsWith("+")
                && 0 != NumberUtils.parseDouble(s.replace(",", "").replace("%", ""))) {
            s = "+" + s;
        }
        return s;
    }

    /**
     * Adds a plus sign to a nonzero unsigned value and a percent sign when the stripped text is
     * numeric. For example, "1.5" becomes "+1.5%", "-2" becomes "-2%" and "0" becomes "0%".
     */
    public static String formatSignedChange(String v) {
        if (TextUtils.isEmpty(v)) {
            return v;
        }
        // The plus sign is removed only for the numeric test; the sign check below still looks at
        // the original text.
        String pureValue = v.replace(",", "").replace("+", "").replace("%", "");
        boolean isPercently = NumberUtils.isNumeric(pureValue);
        if (!v.startsWith("-") && !v.startsWith("+") && 0 != NumberUtils.parseDouble(pureValue)) {
            v = "+" + v;

        }
        v = v + (isPercently && !v.contains("%") ? "%" : "");
        return v;

    }

    /**
     * Only acts in default order. For each child it sets the main value to the expiry number, the
     * secondary value to the parsed strike_price, and the third value to value. owner.value must
     * not be null.
     */
    private static void fillOptionSortValues(List<StockHoldSort> holds, int sortMode) {
        if (sortMode != 0) {
            return;
        }
        for (StockHoldSort sort : holds) {
            if (sortMode != 0) {
                break;
            }
            String dueDate = sort.owner.expiry_date;
            if (TextUtils.isEmpty(dueDate)) {
                // expiry_date is preferred, then due_date. The fallback parses to 99991231, which
                // is larger than any other eight-digit number, so rows with no date sort after
                // dated rows in ascending order.
                dueDate = TextUtils.isEmpty(sort.owner.due_date) ? "99991231" : sort.owner.due_date;
            }
            // Dashes are removed so that dashed date strings become plain numbers whose numeric
            // order matches their text order.
            sort.mainSortValue = NumberUtils.parseDouble(dueDate.replace("-", ""));
            sort.secondarySortValue = NumberUtils.parseDouble(sort.owner.strike_price);
            sort.thirdSortValue = sort.owner.value.doubleValue();
        }
    }

    /**
     * For example, "+1,234.50" becomes "1234.50". Null or empty input gives an empty string, not
     * null.
     */
    public static String stripNumberSeparators(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value.replace(",", "").replace(" ", "").replace("+", "");
    }

    public static String formatNullableNumber(Double value) {
        if (value == null) {
            return "";
        }
        // The value is truncated to two decimals and localized by formatDoubleValue, then commas,
        // spaces and plus signs are stripped again.
        return stripNumberSeparators(formatDoubleValue(value));
    }


    /**
     * Modifies and returns the same set it is given. It removes markets missing from the
     * fortune_support_markets list, but only when isPendingSync is false and that list is
     * non-empty; otherwise the set comes back unchanged. Callers that must keep their set should
     * pass a copy, as filterMarkets does.
     */
    public static LinkedHashSet<String> filterFortuneMarkets(LinkedHashSet<String> markets) {
        if (!RouterTable.INSTANCE.openWealthManage().getProvider().get().isPendingSync()) {
            List<String> fortuneMarkets = ConfigManager.getInstance().getListConfig("fortune_support_markets");
            if (!fortuneMarkets.isEmpty()) {
                Iterator<String> iterator = markets.iterator();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    if (!fortuneMarkets.contains(next)) {
                        iterator.remove();
                    }
                }
                return markets;
            }
        }
        return markets;
    }

    public static String formatValueWithUnit(String currencyUnit, String value) {
        // Both empty text and the literal "null" give an empty result, while "--" is returned as
        // it is.
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return "";
        }
        if ("--".equals(value)) {
            return "--";
        }
        if (!value.contains(",")) {
            value = AmountFormatter.INSTANCE.localizeNumber(value);
        }
        // The sign is moved ahead of the unit. For example, unit "USD" with "-1,200.00" gives
        // "-USD 1,200.00"; text that already has commas skips localizeNumber.
        if (value.startsWith("-")) {
            return "-" + currencyUnit + " " + value.substring(1);
        }
        if (value.startsWith("+")) {
            return "+" + currencyUnit + " " + value.substring(1);
        }
        return currencyUnit + " " + value;
    }

    public static String formatConvertedAmount(String targetCurrency, String sourceCurrency, double value) {
        // Going through String.valueOf keeps the short decimal text of the double, so 0.1 is
        // parsed as "0.1" and not as its full binary expansion.
        return convertAndFormat(targetCurrency, sourceCurrency, NumberUtils.parseBigDecimal(String.valueOf(value)));
    }


    public static String convertAndFormat(String currencyTarget, String from, BigDecimal sourceVal) {
        try {
            CurrencyManager currencyManager = CurrencyManager.getInstance();
            BigDecimal converted = currencyManager.convert(sourceVal, from, currencyTarget);
            String mainDigitToString = converted.toString();
            return AmountFormatUtils.formatAmount(mainDigitToString);
        } catch (Exception e) {
            return "--";
        }

    }


    public static String dashIfEmpty(String s) {
        if (TextUtils.isEmpty(s)) {
            return "--";
        }
        return s;
    }


    /**
     * Markets are returned in insertion order: US, HK, then CN only when CN trading is allowed
     * globally, then SG.
     */
    public static LinkedHashSet<String> getDefaultMarkets() {
        AccountService accountService = RouterTable.INSTANCE.openWealthManage().getProvider().get();
        LinkedHashSet<String> markets = new LinkedHashSet<>();

        markets.add("US");
        markets.add("HK");

        if (TradableChecker.isCnTradeAllowedGlobally()) {
            markets.add("CN");
        }
        markets.add("SG");

        return markets;
    }


    /**
     * Returns the service's market-value text for the hold; getTodayIncomeDisplay parses it to
     * decide whether a rate can be shown.
     */
    public static String getHoldDisplayText(StockHold hold) {
        return RouterTable.INSTANCE.openWealthDataService().getProvider().get().getMarketValue(hold);
    }

    /**
     * Returns the hold's currency code from the service; an empty result makes
     * getTodayIncomeDisplay show "--" for income.
     */
    public static String getHoldSecondaryText(StockHold hold) {
        return RouterTable.INSTANCE.openWealthDataService().getProvider().get().getCurrencyCode(hold);
    }


    public static String toFormattedDecimal(String value) {
        // Empty text and "--" both return "--"; anything else is parsed and goes through the cache
        // in formatCachedDecimal.
        if (TextUtils.isEmpty(value) || "--".equals(value)) {
            return "--";
        }
        BigDecimal decimal = NumberUtils.parseBigDecimal(value);
        return formatCachedDecimal(decimal);
    }

    public static String formatCachedDecimal(BigDecimal value) {
        if (value == null) {
            return "0.00";
        }
        int scale = value.scale();
        // The scale is part of the key, so 1.5 and 1.50 get separate entries, for example
        // "1.50-2"; each is formatted at its own scale.
        String key = new StringBuilder()
                .append(value)
                .append("-")
                .append(scale)
                .toString();
        String cached = formatCache.get(key);
        if (cached == null) {
            cached = AmountFormatUtils.formatWithScale(value.toString(), scale);
            formatCache.put(key, cached);
        }
        return cached;
    }

    public static String formatPercentRatio(BigDecimal numerator, BigDecimal denominator, int precision) {
        BigDecimal zero = BigDecimal.ZERO;
        // If either value is zero the result is "0%". Mode 4 is BigDecimal's half-up rounding. For
        // example, 1/3 at precision 4 gives 0.3333, times 100 is 33.33, and the int cast gives
        // "33%"; the cast truncates toward zero, so -1/3 gives "-33%".
        if (!(zero.compareTo(numerator) != 0 && zero.compareTo(denominator) != 0)) {
            return "0%";
        }
        BigDecimal ratio = numerator.divide(denominator, precision, 4)
                .multiply(new BigDecimal(100));
        return (int) ratio.doubleValue() + "%";
    }

    public static double computePercentRatio(BigDecimal numerator, BigDecimal denominator, int precision) {
        BigDecimal zero = BigDecimal.ZERO;
        // Same zero rule and rounding as formatPercentRatio, but the percent is kept as a double;
        // 1/3 at precision 4 gives 33.33.
        if (!(zero.compareTo(numerator) != 0 && zero.compareTo(denominator) != 0)) {
            return 0.0;
        }
        return numerator.divide(denominator, precision, 4)
                .multiply(new BigDecimal(100))
                .doubleValue();
    }

    /**
     * Returns [income text, rate text]. Both are "--" when quantity or prev_close is empty or
     * lastPrice is zero. Income is also "--" when the currency code is empty, and the rate is "--"
     * unless the market value is positive.
     */
    public static String[] getTodayIncomeDisplay(StockHold hold) {
        String incomeText;
        String rateText;
        if (TextUtils.isEmpty(hold.quantity) || TextUtils.isEmpty(hold.prev_close)
                || BigDecimal.ZERO.compareTo(hold.lastPrice) == 0) {
            incomeText = "--";
            rateText = "--";
        } else {
            BigDecimal income = hold.incomeToday;
            BigDecimal incomeRate = hold.incomeTodayRate;
            BigDecimal holdValue = NumberUtils.parseBigDecimal(getHoldDisplayText(hold));
            incomeText = TextUtils.isEmpty(getHoldSecondaryText(hold)) ? "--"
                    : AmountFormatter.INSTANCE.formatSigned(income);
            rateText = holdValue.compareTo(BigDecimal.ZERO) > 0
                    ? HoldUtils.formatSignedChange(formatDoubleValue(incomeRate.doubleValue()))
                    : "--";
        }
        return new String[]{incomeText, rateText};
    }

    public static String[] getTotalIncomeDisplay(StockHold hold) {
        String incomeText;
        String rateText;
        // This path skips every check below, including the negative-cost rule applied at the end.
        if (assetsFloatPnlServer) {
            return new String[]{AmountFormatter.INSTANCE.formatSigned(hold.income), formatSignedChange(hold.income_rate_str)};
        }
        boolean waTradingAvailable = WealthServiceHelper.instance.isWealthAvailable();

        // A non-empty zero quantity takes the achieves values: the diluted fields when wealth
        // service is available, the plain ones otherwise. Their percent text loses its "%" and is
        // reformatted before the sign and percent are added back.
        if (BigDecimal.ZERO.compareTo(NumberUtils.parseBigDecimal(hold.quantity)) == 0
                && !TextUtils.isEmpty(hold.quantity)) {
            if (waTradingAvailable) {
                incomeText = !TextUtils.isEmpty(hold.achieves_diluted_pl)
                        ? AmountFormatter.INSTANCE.formatSigned(NumberUtils.parseBigDecimal(hold.achieves_diluted_pl)) : "--";
                rateText = !TextUtils.isEmpty(hold.achieves_diluted_pl_percent)
                        ? formatSignedChange(toFormattedDecimal(hold.achieves_diluted_pl_percent.replace("%", ""))) : "--";
            } else {
                incomeText = !TextUtils.isEmpty(hold.achieves_pl)
                        ? AmountFormatter.INSTANCE.formatSigned(NumberUtils.parseBigDecimal(hold.achieves_pl)) : "--";
                rateText = !TextUtils.isEmpty(hold.achieves_pl_percent)
                        ? formatSignedChange(toFormattedDecimal(hold.achieves_pl_percent.replace("%", ""))) : "--";
            }
        } else if (TextUtils.isEmpty(hold.quantity)
                || BigDecimal.ZERO.compareTo(NumberUtils.parseBigDecimal(hold.quantity)) == 0
                || BigDecimal.ZERO.compareTo(hold.lastPrice) == 0
                || TextUtils.isEmpty(hold.getCost())) {
            incomeText = "--";
            rateText = "--";
        } else {
            incomeText = AmountFormatter.INSTANCE.formatSigned(hold.income);
            // The income is shown, but the rate is "--" when the cost parses to zero.
            rateText = 0.0 != NumberUtils.parseDouble(hold.getCost())
                    ? formatSignedChange(HoldUtils.formatDoubleValue(hold.income_rate.doubleValue()))
                    : "--";
        }
        BigDecimal costVal = NumberUtils.parseBigDecimal(hold.getCost());
        // Whatever branch produced the rate, a negative cost replaces it with "--"; the income
        // text is kept.
        String rateResult = costVal.compareTo(BigDecimal.ZERO) >= 0 ? rateText : "--";
        return new String[]{incomeText, rateResult};
    }

    public static LinkedHashSet<String> filterMarkets(List<StockHold> holds, LinkedHashSet<String> userMarkets) {
        // The caller's set is never modified, because filterFortuneMarkets below receives a copy.
        LinkedHashSet<String> configMarkets = userMarkets == null ? new LinkedHashSet<>() : userMarkets;
        Set<String> holdMarkets = new HashSet<>();
        if (holds != null) {
            for (StockHold hold : holds) {
                if (hold != null && !TextUtils.isEmpty(hold.market)) {
                    String normalized = StockMarketUtils.normalizeMarket(hold.market);
                    holdMarkets.add(normalized);
                }
            }
        }
        // The result follows the iteration order of this pool, whether the cached set or a HashSet
        // copy of the configured markets. Markets outside the pool are never returned, even if a
        // hold has them.
        Set<String> marketPool = StockMarketUtils.getCachedMarkets();
        if (CollectionUtils.isEmpty(marketPool)) {
            marketPool = new HashSet<>(configMarkets);
        }

        LinkedHashSet<String> availableConfigMarkets =
                HoldUtils.filterFortuneMarkets(new LinkedHashSet<>(configMarkets));
        LinkedHashSet<String> visibleMarkets = new LinkedHashSet<>();

        for (String market : marketPool) {
            if (!TextUtils.isEmpty(market)) {
                boolean inHold = holdMarkets.contains(market);
                boolean inAvailable = availableConfigMarkets.contains(market);
                // A market is kept when any hold's normalized market equals it or when it survived
                // the fortune filter.
                if (inHold || inAvailable) {
                    visibleMarkets.add(market);
                }
            }
        }

        return visibleMarkets;
    }

    public static BigDecimal sumTodayIncome(List<StockHold> holds) {
        if (CollectionUtils.isEmpty(holds)) {
            return BigDecimal.ZERO;
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (StockHold hold : holds) {
            if (hold == null) {
                continue;
            }
            // Uses the same rules as getTodayIncomeDisplay, so only holds whose income is shown
            // are summed; incomeToday is added without currency conversion.
            String[] income = HoldUtils.getTodayIncomeDisplay(hold);
            if ("--".equals(income[0])) {
                continue;
            }
            sum = sum.add(hold.incomeToday);
        }
        return sum;
    }

    public static BigDecimal computeTodayIncomeRate(List<StockHold> holds) {
        if (CollectionUtils.isEmpty(holds)) {
            return BigDecimal.ZERO;
        }
        BigDecimal todayIncome = HoldUtils.sumTodayIncome(holds);
        if (todayIncome.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        // The invested total includes every non-null hold, even those left out of the income sum.
        BigDecimal totalInvest = BigDecimal.ZERO;
        for (StockHold hold : holds) {
            if (hold == null) {
                continue;
            }
            totalInvest = totalInvest.add(hold.sumInvest);
        }
        if (BigDecimal.ZERO.compareTo(totalInvest) == 0) {
            return BigDecimal.ZERO;
        }
        // The result is a percent rounded down to two decimals; for example, income 5 over
        // investment 200 gives 500/200 = 2.50.
        return todayIncome.multiply(BigDecimal.valueOf(100L))
                .divide(totalInvest, 2, BigDecimal.ROUND_DOWN);
    }

    public static BigDecimal sumHoldValue(List<StockHold> holds) {
        if (CollectionUtils.isEmpty(holds)) {
            return BigDecimal.ZERO;
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (StockHold hold : holds) {
            if (hold == null) {
                continue;
            }
            // Holds with a zero last price are skipped, so their value does not count toward the
            // total.
            if (BigDecimal.ZERO.compareTo(hold.lastPrice) == 0) {
                continue;
            }
            sum = sum.add(hold.value);
        }
        return sum;
    }


    public static String formatDoubleValue(double value) {
        return formatNumericString(String.valueOf(value));
    }

    public static String formatNumericString(String valueStr) {
        if (TextUtils.isEmpty(valueStr) || "--".equals(valueStr) || "null".equals(valueStr)) {
            return "--";
        }
        BigDecimal decimal = NumberUtils.parseBigDecimal(valueStr);
        return formatCurrencyDecimal(decimal);
    }

    public static String formatCurrencyDecimal(BigDecimal input) {
        // Null and exact zero both give "0.00" without localization. Other values are cut toward
        // zero to two decimals, so -1.239 becomes "-1.23" and 0.004 becomes "0.00" before
        // localizeNumber.
        if (input == null || input.compareTo(BigDecimal.ZERO) == 0) {
            return "0.00";
        }
        String text = input.setScale(2, BigDecimal.ROUND_DOWN).toString();
        return AmountFormatter.INSTANCE.localizeNumber(text);
    }

}
