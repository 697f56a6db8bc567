/*
 * Turns a list of industry-comparison entries into the ordered rows of a comparison table, one
 * Entity per metric, each carrying one display cell per entry. buildEntities drives everything: it
 * builds one counter-id-to-color map shared by all metric rows, then for each item type it asks
 * formatRightValues for the padded display strings and buildOriginValues for the raw strings keyed
 * by counter id. The item type number is the common key: it picks the getter in both switch
 * statements, decides percent formatting, and is passed to Entity's base/quote checks.
 * columnCount, fixed at construction, sets how many cells a row is padded to.
 */
package com.melritec.market.mvp.ui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.Entity;
import com.melritec.market.mvp.model.entity.IndustryCompareEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class IndustryCompareBuilder {
    /**
     * Target number of cells per row; rows with fewer entries are padded with "--" up to this
     * count, and rows with more are left longer.
     */
    private final int columnCount;

    public IndustryCompareBuilder(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * Maps each non-null entry's counter id to its color, keeping first-seen order; a repeated
     * counter id keeps its first position but takes the later color.
     */
    private LinkedHashMap<String, Integer> buildColorMap(List<IndustryCompareEntry> entries) {
        LinkedHashMap<String, Integer> colors = new LinkedHashMap<>();
        for (IndustryCompareEntry entry : entries) {
            if (entry != null) {
                colors.put(entry.getCounter_id(), entry.getColor());
            }
        }
        return colors;
    }

    /**
     * Collects the unformatted string of one metric for every entry, keyed by counter id in entry
     * order, so a row can keep raw values next to its display strings.
     */
    private LinkedHashMap<String, String> buildOriginValues(List<IndustryCompareEntry> entries, int itemType) {
        LinkedHashMap<String, String> originValues = new LinkedHashMap<>();
        for (IndustryCompareEntry entry : entries) {
            String originValue;
            // The case numbers must match the switch in formatRightValues and the item types
            // passed in buildEntities, or a row's raw values and display cells would come from
            // different fields.
            switch (itemType) {
                case 0:
                    originValue = entry.getPrice_close();
                    break;
                case 1:
                    originValue = entry.getMarket_value();
                    break;
                case 2:
                    originValue = entry.getVolume();
                    break;
                case 3:
                    originValue = entry.getPe();
                    break;
                case 4:
                    originValue = entry.getPb();
                    break;
                case 5:
                    originValue = entry.getPs();
                    break;
                case 6:
                    originValue = entry.getDiv_yld();
                    break;
                case 7:
                    originValue = entry.getRoa();
                    break;
                case 8:
                    originValue = entry.getRoe();
                    break;
                case 9:
                    originValue = entry.getTurnover();
                    break;
                case 10:
                    originValue = entry.getNet_margin();
                    break;
                case 11:
                    originValue = entry.getLeverage();
                    break;
                case 12:
                    originValue = entry.getLiabilities_assets();
                    break;
                case 13:
                    originValue = entry.getEps();
                    break;
                case 14:
                    originValue = entry.getSales_ps();
                    break;
                case 15:
                    originValue = entry.getBps();
                    break;
                case 16:
                    originValue = entry.getDps();
                    break;
                case 17:
                    originValue = entry.getFive_y_avg_dps();
                    break;
                case 18:
                    originValue = entry.getDiv_payout_ratio();
                    break;
                case 19:
                    originValue = entry.getAssets();
                    break;
                case 20:
                    originValue = entry.getLiabilities();
                    break;
                case 21:
                    originValue = entry.getSales();
                    break;
                case 22:
                    originValue = entry.getNet_income();
                    break;
                // Any type outside 0 to 22, such as the -1 header row, stores "--" for every
                // entry.
                default:
                    originValue = "--";
            }
            // Entries that share a counter id collapse to one key holding the last entry's value,
            // while the display list still gets one cell per entry.
            originValues.put(entry.getCounter_id(), originValue);
        }
        return originValues;
    }

    /**
     * Builds the header row's cells: the same value repeated once per entry, then "--" padding up
     * to columnCount.
     */
    private List<String> fillPlaceholderValues(List<IndustryCompareEntry> entries, String value) {
        int entriesSize = entries != null ? entries.size() : 0;
        // Example: columnCount 5 with 3 entries gives 2, so the result is three copies of value
        // followed by two "--"; with 6 entries it is -1 and no padding is added.
        int needFillBlankCount = columnCount - entriesSize;

        // 添加列数据
        List<String> columnData = new ArrayList<>();
        // The entry itself is not read; the loop only sets how many copies of value go in.
        for (IndustryCompareEntry entry : entries) {
            columnData.add(value);
        }
        // 添加占位数据
        if (needFillBlankCount > 0) {
            for (int i = 0; i < needFillBlankCount; i++) {
                columnData.add("--");
            }
        }
        return columnData;
    }

    /**
     * Produces the display strings for one metric row, one per entry in entry order, then pads
     * with "--" to columnCount.
     */
    private List<String> formatRightValues(List<IndustryCompareEntry> entries, int itemType) {
        int entriesSize = entries != null ? entries.size() : 0;
        int needFillBlankCount = columnCount - entriesSize;

        // 添加列数据
        List<String> columnData = new ArrayList<>();
        for (IndustryCompareEntry entry : entries) {
            // Starts as "--" so a disabled data group, or an item type with no case, leaves the
            // placeholder in the cell.
            String dataValue = "--";
            // When an entry has base data turned off and Entity counts this item type as base
            // data, the cell shows "--" and no value is read.
            if (!entry.isBaseDataEnabled() && Entity.isBaseData(itemType)) {
                columnData.add(dataValue);
                continue;
            }

            // Same gating for quote data, checked after the base-data check; either one is enough
            // to blank the cell.
            if (!entry.isQuoteDataEnabled() && Entity.isQuoteData(itemType)) {
                columnData.add(dataValue);
                continue;
            }

            // Types 6, 7, 8, 10, 12 and 18 go through formatPercent and gain a "%" suffix; all
            // others use NumberUtils.format alone. These are the same types whose rows set unit
            // "%" in buildEntities.
            switch (itemType) {
                case 0:
                    dataValue = NumberUtils.format(entry.getPrice_close());
                    break;
                case 1:
                    dataValue = NumberUtils.format(entry.getMarket_value());
                    break;
                case 2:
                    dataValue = NumberUtils.format(entry.getVolume());
                    break;
                case 3:
                    dataValue = NumberUtils.format(entry.getPe());
                    break;
                case 4:
                    dataValue = NumberUtils.format(entry.getPb());
                    break;
                case 5:
                    dataValue = NumberUtils.format(entry.getPs());
                    break;
                case 6:
                    dataValue = formatPercent(entry.getDiv_yld());
                    break;
                case 7:
                    dataValue = formatPercent(entry.getRoa());
                    break;
                case 8:
                    dataValue = formatPercent(entry.getRoe());
                    break;
                case 9:
                    dataValue = NumberUtils.format(entry.getTurnover());
                    break;
                case 10:
                    dataValue = formatPercent(entry.getNet_margin());
                    break;
                case 11:
                    dataValue = NumberUtils.format(entry.getLeverage());
                    break;
                case 12:
                    dataValue = formatPercent(entry.getLiabilities_assets());
                    break;
                case 13:
                    dataValue = NumberUtils.format(entry.getEps());
                    break;
                case 14:
                    dataValue = NumberUtils.format(entry.getSales_ps());
                    break;
                case 15:
                    dataValue = NumberUtils.format(entry.getBps());
                    break;
                case 16:
                    dataValue = NumberUtils.format(entry.getDps());
                    break;
                case 17:
                    dataValue = NumberUtils.format(entry.getFive_y_avg_dps());
                    break;
                case 18:
                    dataValue = formatPercent(entry.getDiv_payout_ratio());
                    break;
                case 19:
                    dataValue = NumberUtils.format(entry.getAssets());
                    break;
                case 20:
                    dataValue = NumberUtils.format(entry.getLiabilities());
                    break;
                case 21:
                    dataValue = NumberUtils.format(entry.getSales());
                    break;
                case 22:
                    dataValue = NumberUtils.format(entry.getNet_income());
                    break;
                default:
                    break;
            }
            columnData.add(dataValue);
        }
        // 添加占位数据
        if (needFillBlankCount > 0) {
            for (int i = 0; i < needFillBlankCount; i++) {
                columnData.add("--");
            }
        }
        return columnData;
    }

    /**
     * Formats a numeric string and appends "%", except that an empty or null input gives "--" with
     * no suffix.
     */
    private String formatPercent(String value) {
        String formatted = NumberUtils.format(value);
        // The check runs on the raw input, not the formatted text, so the result of
        // NumberUtils.format is discarded when the input is empty.
        if (TextUtils.isEmpty(value)) {
            return "--";
        }
        return formatted + "%";
    }

    /**
     * Returns 24 rows in fixed order: a header row of type -1 with counterName in every cell, then
     * one row for each item type 0 through 22. Each metric row gets the shared color map, a label
     * from string resources or a literal, its display cells and its raw values.
     */
    public List<Entity> buildEntities(Context context,
                                      List<IndustryCompareEntry> entries,
                                      String counterName) {

        List<Entity> values = new ArrayList<>();
        // Built once and set on every metric row, so all rows share the same map object; the
        // header row gets no colors.
        LinkedHashMap<String, Integer> colors = buildColorMap(entries);

        // The header row gets no label or colors; its cells repeat counterName per entry and its
        // raw map holds "--" for each counter id.
        Entity firstEntity = new Entity();
        firstEntity.setItemType(-1);
        firstEntity.setRightDatas(fillPlaceholderValues(entries, counterName));
        // -1 matches no case in buildOriginValues, so every value here is "--".
        firstEntity.setOriginDatas(buildOriginValues(entries, -1));
        values.add(firstEntity);

        // Every metric row follows this pattern: colors, label, item type, display cells, raw
        // values, then the final raw values.
        Entity secondEntity = new Entity();
        secondEntity.setColors(colors);
        secondEntity.setCounterId(context.getResources().getString(R.string.medium_top_closing_price_yesterday));
        secondEntity.setItemType(0);
        secondEntity.setRightDatas(formatRightValues(entries, 0));
        secondEntity.setOriginDatas(buildOriginValues(entries, 0));
        // Passes whatever getOriginDatas returns, so it must run after setOriginDatas or it would
        // carry the previous value.
        secondEntity.setFinalOriginDatas(secondEntity.getOriginDatas());
        values.add(secondEntity);

        Entity thirdEntity = new Entity();
        thirdEntity.setColors(colors);
        thirdEntity.setCounterId(context.getResources().getString(R.string.market_stock_market_value_Yesterday));
        thirdEntity.setItemType(1);
        thirdEntity.setRightDatas(formatRightValues(entries, 1));
        thirdEntity.setOriginDatas(buildOriginValues(entries, 1));
        thirdEntity.setFinalOriginDatas(thirdEntity.getOriginDatas());
        values.add(thirdEntity);

        Entity fourthEntity = new Entity();
        fourthEntity.setColors(colors);
        fourthEntity.setCounterId(context.getResources().getString(R.string.market_stock_balance_yesterday));
        fourthEntity.setItemType(2);
        fourthEntity.setRightDatas(formatRightValues(entries, 2));
        fourthEntity.setOriginDatas(buildOriginValues(entries, 2));
        fourthEntity.setFinalOriginDatas(fourthEntity.getOriginDatas());
        values.add(fourthEntity);

        Entity fifthEntity = new Entity();
        fifthEntity.setColors(colors);
        // Only the rows for types 3, 7, 13, 16 and 19 call setLeftTitle; the others leave it
        // unset.
        fifthEntity.setLeftTitle(context.getResources().getString(R.string.market_stock_dyr_data_ttm));
        fifthEntity.setCounterId(context.getResources().getString(R.string.market_stock_pe_ratio));
        fifthEntity.setItemType(3);
        fifthEntity.setRightDatas(formatRightValues(entries, 3));
        fifthEntity.setOriginDatas(buildOriginValues(entries, 3));
        fifthEntity.setFinalOriginDatas(fifthEntity.getOriginDatas());
        values.add(fifthEntity);

        Entity sixthEntity = new Entity();
        sixthEntity.setColors(colors);
        sixthEntity.setCounterId(context.getResources().getString(R.string.market_stock_pb));
        sixthEntity.setItemType(4);
        sixthEntity.setRightDatas(formatRightValues(entries, 4));
        sixthEntity.setOriginDatas(buildOriginValues(entries, 4));
        sixthEntity.setFinalOriginDatas(sixthEntity.getOriginDatas());
        values.add(sixthEntity);

        Entity seventhEntity = new Entity();
        seventhEntity.setColors(colors);
        seventhEntity.setCounterId(context.getResources().getString(R.string.market_stock_ps));
        seventhEntity.setItemType(5);
        seventhEntity.setRightDatas(formatRightValues(entries, 5));
        seventhEntity.setOriginDatas(buildOriginValues(entries, 5));
        seventhEntity.setFinalOriginDatas(seventhEntity.getOriginDatas());
        values.add(seventhEntity);

        Entity eighthEntity = new Entity();
        eighthEntity.setColors(colors);
        eighthEntity.setCounterId(context.getResources().getString(R.string.market_stock_dyr));
        eighthEntity.setItemType(6);
        eighthEntity.setRightDatas(formatRightValues(entries, 6));
        eighthEntity.setOriginDatas(buildOriginValues(entries, 6));
        // The rows for types 6, 7, 8, 10, 12 and 18 set unit "%", the same types that
        // formatRightValues formats as percentages.
        eighthEntity.setUnit("%");
        eighthEntity.setFinalOriginDatas(eighthEntity.getOriginDatas());
        values.add(eighthEntity);

        Entity ninthEntity = new Entity();
        ninthEntity.setColors(colors);
        ninthEntity.setLeftTitle(context.getResources().getString(R.string.market_financial_information_ttm));
        // ROA and ROE use literal labels; every other metric row reads its label from string
        // resources through the context.
        ninthEntity.setCounterId("ROA");
        ninthEntity.setUnit("%");
        ninthEntity.setItemType(7);
        ninthEntity.setRightDatas(formatRightValues(entries, 7));
        ninthEntity.setOriginDatas(buildOriginValues(entries, 7));
        ninthEntity.setFinalOriginDatas(ninthEntity.getOriginDatas());
        values.add(ninthEntity);

        Entity tenEntity = new Entity();
        tenEntity.setColors(colors);
        tenEntity.setCounterId("ROE");
        tenEntity.setUnit("%");
        tenEntity.setItemType(8);
        tenEntity.setRightDatas(formatRightValues(entries, 8));
        tenEntity.setOriginDatas(buildOriginValues(entries, 8));
        tenEntity.setFinalOriginDatas(tenEntity.getOriginDatas());
        values.add(tenEntity);

        Entity eleventhEntity = new Entity();
        eleventhEntity.setColors(colors);
        eleventhEntity.setCounterId(context.getResources().getString(R.string.market_asset_turnover_title));
        eleventhEntity.setItemType(9);
        eleventhEntity.setRightDatas(formatRightValues(entries, 9));
        eleventhEntity.setOriginDatas(buildOriginValues(entries, 9));
        eleventhEntity.setFinalOriginDatas(eleventhEntity.getOriginDatas());
        values.add(eleventhEntity);

        Entity twelfthEntity = new Entity();
        twelfthEntity.setColors(colors);
        twelfthEntity.setCounterId(context.getResources().getString(R.string.market_net_profit_margin_title));
        twelfthEntity.setUnit("%");
        twelfthEntity.setItemType(10);
        twelfthEntity.setRightDatas(formatRightValues(entries, 10));
        twelfthEntity.setOriginDatas(buildOriginValues(entries, 10));
        twelfthEntity.setFinalOriginDatas(twelfthEntity.getOriginDatas());
        values.add(twelfthEntity);

        Entity thirteenthEntity = new Entity();
        thirteenthEntity.setColors(colors);
        thirteenthEntity.setCounterId(context.getResources().getString(R.string.market_equity_multiplier_title));
        thirteenthEntity.setItemType(11);
        thirteenthEntity.setRightDatas(formatRightValues(entries, 11));
        thirteenthEntity.setOriginDatas(buildOriginValues(entries, 11));
        thirteenthEntity.setFinalOriginDatas(thirteenthEntity.getOriginDatas());
        values.add(thirteenthEntity);

        Entity fourteenthEntity = new Entity();
        fourteenthEntity.setColors(colors);
        fourteenthEntity.setCounterId(context.getResources().getString(R.string.market_financial_debt_rate_chart_name));
        fourteenthEntity.setUnit("%");
        fourteenthEntity.setItemType(12);
        fourteenthEntity.setRightDatas(formatRightValues(entries, 12));
        fourteenthEntity.setOriginDatas(buildOriginValues(entries, 12));
        fourteenthEntity.setFinalOriginDatas(fourteenthEntity.getOriginDatas());
        values.add(fourteenthEntity);

        Entity fifteenthEntity = new Entity();
        fifteenthEntity.setColors(colors);
        fifteenthEntity.setLeftTitle(context.getResources().getString(R.string.market_stock_data));
        fifteenthEntity.setCounterId(context.getResources().getString(R.string.market_earning_every_stock));
        fifteenthEntity.setItemType(13);
        fifteenthEntity.setRightDatas(formatRightValues(entries, 13));
        fifteenthEntity.setOriginDatas(buildOriginValues(entries, 13));
        fifteenthEntity.setFinalOriginDatas(fifteenthEntity.getOriginDatas());
        values.add(fifteenthEntity);

        Entity sixteenthEntity = new Entity();
        sixteenthEntity.setColors(colors);
        sixteenthEntity.setCounterId(context.getResources().getString(R.string.market_per_net_get));
        sixteenthEntity.setItemType(14);
        sixteenthEntity.setRightDatas(formatRightValues(entries, 14));
        sixteenthEntity.setOriginDatas(buildOriginValues(entries, 14));
        sixteenthEntity.setFinalOriginDatas(sixteenthEntity.getOriginDatas());
        values.add(sixteenthEntity);

        Entity seventeenthEntity = new Entity();
        seventeenthEntity.setColors(colors);
        seventeenthEntity.setCounterId(context.getResources().getString(R.string.market_per_net_asset));
        seventeenthEntity.setItemType(15);
        seventeenthEntity.setRightDatas(formatRightValues(entries, 15));
        seventeenthEntity.setOriginDatas(buildOriginValues(entries, 15));
        seventeenthEntity.setFinalOriginDatas(seventeenthEntity.getOriginDatas());
        values.add(seventeenthEntity);

        Entity eighteenthEntity = new Entity();
        eighteenthEntity.setColors(colors);
        eighteenthEntity.setLeftTitle(context.getResources().getString(R.string.market_stock_dyr_data));
        eighteenthEntity.setCounterId(context.getResources().getString(R.string.market_stock_dividend_reported_last_year));
        eighteenthEntity.setItemType(16);
        eighteenthEntity.setRightDatas(formatRightValues(entries, 16));
        eighteenthEntity.setOriginDatas(buildOriginValues(entries, 16));
        eighteenthEntity.setFinalOriginDatas(eighteenthEntity.getOriginDatas());
        values.add(eighteenthEntity);

        Entity nineteenthEntity = new Entity();
        nineteenthEntity.setColors(colors);
        nineteenthEntity.setCounterId(context.getResources().getString(R.string.market_stock_dividend_reported_vag_5year));
        nineteenthEntity.setItemType(17);
        nineteenthEntity.setRightDatas(formatRightValues(entries, 17));
        nineteenthEntity.setOriginDatas(buildOriginValues(entries, 17));
        nineteenthEntity.setFinalOriginDatas(nineteenthEntity.getOriginDatas());
        values.add(nineteenthEntity);

        Entity twentiethEntity = new Entity();
        twentiethEntity.setColors(colors);
        twentiethEntity.setCounterId(context.getResources().getString(R.string.market_stock_dividend_payout_ratio));
        twentiethEntity.setUnit("%");
        twentiethEntity.setItemType(18);
        twentiethEntity.setRightDatas(formatRightValues(entries, 18));
        twentiethEntity.setOriginDatas(buildOriginValues(entries, 18));
        twentiethEntity.setFinalOriginDatas(twentiethEntity.getOriginDatas());
        values.add(twentiethEntity);

        Entity twentyFirstEntity = new Entity();
        twentyFirstEntity.setColors(colors);
        twentyFirstEntity.setLeftTitle(context.getResources().getString(R.string.market_financial_report_chart_ttm));
        twentyFirstEntity.setCounterId(context.getResources().getString(R.string.market_total_asset_curreny));
        twentyFirstEntity.setItemType(19);
        twentyFirstEntity.setRightDatas(formatRightValues(entries, 19));
        twentyFirstEntity.setOriginDatas(buildOriginValues(entries, 19));
        twentyFirstEntity.setFinalOriginDatas(twentyFirstEntity.getOriginDatas());
        values.add(twentyFirstEntity);

        Entity twentySecondEntity = new Entity();
        twentySecondEntity.setColors(colors);
        twentySecondEntity.setCounterId(context.getResources().getString(R.string.market_total_debt_curreny));
        twentySecondEntity.setItemType(20);
        twentySecondEntity.setRightDatas(formatRightValues(entries, 20));
        twentySecondEntity.setOriginDatas(buildOriginValues(entries, 20));
        twentySecondEntity.setFinalOriginDatas(twentySecondEntity.getOriginDatas());
        values.add(twentySecondEntity);

        Entity twentyThirdEntity = new Entity();
        twentyThirdEntity.setColors(colors);
        twentyThirdEntity.setCounterId(context.getResources().getString(R.string.market_revenue_income_curreny));
        twentyThirdEntity.setItemType(21);
        twentyThirdEntity.setRightDatas(formatRightValues(entries, 21));
        twentyThirdEntity.setOriginDatas(buildOriginValues(entries, 21));
        twentyThirdEntity.setFinalOriginDatas(twentyThirdEntity.getOriginDatas());
        values.add(twentyThirdEntity);

        Entity twentyFourthEntity = new Entity();
        twentyFourthEntity.setColors(colors);
        twentyFourthEntity.setCounterId(context.getResources().getString(R.string.market_income_curreny));
        twentyFourthEntity.setItemType(22);
        twentyFourthEntity.setRightDatas(formatRightValues(entries, 22));
        twentyFourthEntity.setOriginDatas(buildOriginValues(entries, 22));
        twentyFourthEntity.setFinalOriginDatas(twentyFourthEntity.getOriginDatas());
        values.add(twentyFourthEntity);
        // The list order is the display order; it matches ascending item type after the leading
        // header row.
        return values;
    }
}
