/*
 * Converts stock screener data between the saved-screener model (UserScreener with its groups and
 * indicators), the StockFilter and FilterIndicator selection models, and FilterIndicatorsBody
 * request entries. It also renders these models as display text with localized labels from
 * AppContextHolder. Ids -1, -2 and -3 mark market, industry and plate pseudo-indicators. Category
 * 2 indicators carry picked technical options and category 3 indicators carry picked
 * sub-indicators, and each is converted differently. The result limit is read and written through
 * MarketPreferences.
 */
package com.melritec.market.mvp.ui.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.config.MarketPreferences;
import com.melritec.market.mvp.model.FilterIndicatorsBody;
import com.melritec.market.mvp.model.entity.FilterIndicator;
import com.melritec.market.mvp.model.entity.StockFilter;
import com.melritec.market.mvp.model.entity.SubIndicator;
import com.melritec.market.mvp.model.entity.TechIndicator;
import com.melritec.market.mvp.model.entity.TechItemModel;
import com.melritec.market.mvp.model.entity.UserScreener;
import com.melritec.market.mvp.model.entity.UserScreenerGroup;
import com.melritec.market.mvp.model.entity.UserScreenerIndicator;
import com.melritec.market.mvp.ui.adapter.StockFilterArgAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import appcontext.AppContextHolder;

public class StockFilterUtils {

    public static int defaultLimit = 10;

    /**
     * Screeners whose groups CollectionUtils.isEmpty reports as empty are skipped, because
     * fillScreenerFields iterates getGroups directly.
     */
    public static void fillScreenerListFields(@Nullable List<UserScreener> screeners) {
        if (CollectionUtils.isEmpty(screeners)) {
            return;
        }

        for (UserScreener screener : screeners) {
            if (CollectionUtils.isEmpty(screener.getGroups())) {
                continue;
            }
            fillScreenerFields(screener);
        }
    }

    /**
     * Copies the market, industry and plate pseudo-indicators into the screener's own fields,
     * parsing industry and plate values as ints. When several groups hold the same kind, the last
     * one read wins.
     */
    public static void fillScreenerFields(UserScreener userScreener) {
        for (UserScreenerGroup group : userScreener.getGroups()) {
            if (CollectionUtils.isEmpty(group.getIndicators())) {
                continue;
            }

            for (UserScreenerIndicator indicator : group.getIndicators()) {
                // The three checks are separate ifs, but the ids differ, so each indicator sets at
                // most one kind.
                if (StockFilterUtils.isIndustryId(indicator.getId())) {
                    userScreener.setIndustryId(NumberUtils.toInt(indicator.getValue()));
                    userScreener.setIndustryName(indicator.getName());
                }
                if (StockFilterUtils.isPlateId(indicator.getId())) {
                    userScreener.setPlateId(NumberUtils.toInt(indicator.getValue()));
                    userScreener.setPlateName(indicator.getName());
                }

                if (StockFilterUtils.isMarketId(indicator.getId())) {
                    userScreener.setMarket(indicator.getValue());
                }
            }
        }
    }

    public static String describeIndicator(UserScreenerIndicator indicator) {
        if (indicator == null) {
            return "";
        }

        if (StockFilterUtils.isIndustryId(indicator.getId())) {
            return AppContextHolder.getContext().getString(R.string.market_industry) + "：" + indicator.getName();
        }

        if (StockFilterUtils.isPlateId(indicator.getId())) {
            return AppContextHolder.getContext().getString(R.string.market_board) + "：" + indicator.getName();
        }

        // Industry and plate return early with their label. Other indicators show their technical
        // items when tech_data is non-empty and their min/max range otherwise; for example, PE
        // with min 5, max 20 and an empty unit gives PE：5-20.
        int techCount = indicator.getTech_data() == null ? 0 : indicator.getTech_data().size();
        StringBuilder indicatorStr = new StringBuilder();
        if (techCount > 0) {
            indicatorStr.append(indicator.getName()).append("：").append(joinTechItems(indicator.getTech_data()));
        } else {
            indicatorStr.append(indicator.getName()).append("：").append(StockFilterUtils.formatRange(indicator.getMin(),
                    indicator.getMax(), indicator.getUnit()));
        }
        return indicatorStr.toString();
    }

    public static List<StockFilter> toStockFilters(List<UserScreenerGroup> groups, boolean includeSystemIndicator) {
        List<StockFilter> stockFilters = new ArrayList<>();
        Set<Integer> filterIds = new HashSet<>();
        if (CollectionUtils.isEmpty(groups)) {
            return stockFilters;
        }

        for (UserScreenerGroup group : groups) {
            if (CollectionUtils.isEmpty(group.getIndicators())) {
                continue;
            }
            for (UserScreenerIndicator indicator : group.getIndicators()) {
                // Evaluates as (!includeSystemIndicator && id < 0) || already seen. Negative
                // pseudo-indicators are dropped unless requested, and a repeated id keeps only the
                // first indicator across all groups.
                if (!includeSystemIndicator && indicator.getId() < 0 || filterIds.contains(indicator.getId())) {
                    continue;
                }

                filterIds.add(indicator.getId());
                StockFilter stockFilter = new StockFilter();
                stockFilter.setId(indicator.getId());
                stockFilter.setKey(indicator.getKey());
                stockFilter.setMax(indicator.getMax());
                stockFilter.setMin(indicator.getMin());
                stockFilter.setName(indicator.getName());
                stockFilter.setUnit(indicator.getUnit());
                // Technical items are joined into techValue only when present; min, max and unit
                // are copied either way.
                if (indicator.getTech_data() != null && indicator.getTech_data().size() > 0) {
                    stockFilter.setTechValue(joinTechItems(indicator.getTech_data()));
                }
                stockFilters.add(stockFilter);
            }
        }
        return stockFilters;
    }

    /**
     * Puts the unit after each bound. Example with unit %: min 1 and max 5 give 1%-5%, only min
     * gives ≥1%, only max gives ≤5%, and neither gives an empty string.
     */
    public static String formatRange(String min, String max, String unit) {
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
            return String.format("%s%s-%s%s", min, unit, max, unit);
        }

        if (!TextUtils.isEmpty(min)) {
            return String.format("≥%s%s", min, unit);
        }

        if (!TextUtils.isEmpty(max)) {
            return String.format("≤%s%s", max, unit);
        }

        return "";
    }

    public static String describeGroup(UserScreenerGroup group) {
        if (group == null || CollectionUtils.isEmpty(group.getIndicators())) {
            return "";
        }
        StringBuilder builder = new StringBuilder();

        // Every indicator, including the last, is followed by a full-width semicolon. Market
        // indicators show the market name of their value instead of going through
        // describeIndicator.
        for (UserScreenerIndicator indicator : group.getIndicators()) {
            if (isMarketId(indicator.getId())) {
                builder.append(AppContextHolder.getContext().getString(R.string.common_market) + "：");
                //处理市场数据
                builder.append(StockMarketUtils.getMarketName(indicator.getValue()));
            } else {
                builder.append(StockFilterUtils.describeIndicator(indicator));
            }
            builder.append("；");
        }
        return builder.toString();
    }

    public static String getCountryName(String key) {
        // Codes match case-insensitively, and any unrecognized code, including null, returns an
        // empty string.
        if ("US".equalsIgnoreCase(key)) {
            return AppContextHolder.getContext().getString(R.string.common_country_us);
        } else if ("HK".equalsIgnoreCase(key)) {
            return AppContextHolder.getContext().getString(R.string.common_market_hk);
        } else if ("SG".equalsIgnoreCase(key)) {
            return AppContextHolder.getContext().getString(R.string.common_market_sg);
        } else if ("CN".equalsIgnoreCase(key)) {
            return AppContextHolder.getContext().getString(R.string.common_market_cn);
        } else if ("UK".equalsIgnoreCase(key)) {
            return AppContextHolder.getContext().getString(R.string.common_market_uk);
        } else if ("DE".equalsIgnoreCase(key)) {
            return AppContextHolder.getContext().getString(R.string.common_market_de);
        } else if ("JP".equalsIgnoreCase(key)) {
            return AppContextHolder.getContext().getString(R.string.common_market_jp);
        } else if ("AU".equalsIgnoreCase(key)) {
            return AppContextHolder.getContext().getString(R.string.common_market_au);
        }

        return "";
    }

    /**
     * Reads the value stored by saveLimit.
     */
    public static int getConfiguredLimit() {
        return MarketPreferences.getUserStockFilterProjectSize();
    }

    public static List<FilterIndicatorsBody> toFilterBodies(List<StockFilter> filters) {
        Set<Integer> idTmps = new HashSet<>();
        List<FilterIndicatorsBody> bodies = new ArrayList<>();
        if (CollectionUtils.isEmpty(filters)) {
            return bodies;
        }

        // Only the first filter with a given id is converted, and later duplicates are skipped
        // even when their picks differ.
        for (StockFilter filter : filters) {
            if (idTmps.contains(filter.getId())) {
                continue;
            }
            idTmps.add(filter.getId());

            int subIndicatorSize = filter.getPickedSubIndicator() == null ? 0 : filter.getPickedSubIndicator().size();
            int techSize = filter.getPickTechIndicators() == null ? 0 : filter.getPickTechIndicators().size();
            // Picked sub-indicators take priority: each non-null one becomes its own body with the
            // sub-indicator's id, key and picked bounds, so the parent filter's id is not sent.
            // Technical picks are used only when there are no sub-indicators, and a plain min/max
            // body is built only when there are neither.
            if (subIndicatorSize > 0) {
                for (int i = 0; i < subIndicatorSize; i++) {
                    FilterIndicatorsBody body = new FilterIndicatorsBody();
                    SubIndicator subIndicator = filter.getPickedSubIndicator().get(i);
                    if (subIndicator == null) {
                        continue;
                    }
                    body.setKey(subIndicator.getKey());
                    body.setId(subIndicator.getId());
                    body.setMax(subIndicator.getPickedMax());
                    body.setMin(subIndicator.getPickedMin());
                    body.setUnit(subIndicator.getUnit());
                    bodies.add(body);
                }
            } else if (techSize > 0) {
                FilterIndicatorsBody techBody = new FilterIndicatorsBody();
                techBody.setId(filter.getId());
                techBody.setKey(filter.getKey());
                techBody.setMax(filter.getMax());
                techBody.setMin(filter.getMin());
                techBody.setUnit(filter.getUnit());
                // A single body carries the filter's own id, key and bounds, plus a map from each
                // picked tech_key to its value.
                HashMap<String, String> techValues = new HashMap<>();
                for (int i = 0; i < techSize; i++) {
                    TechIndicator techIndicator = filter.getPickTechIndicators().get(i);
                    // A non-empty custom value replaces the preset item value. When two picks
                    // share a tech_key, the later one overwrites the earlier in the map.
                    String value = techIndicator.getItemValue();
                    if (!TextUtils.isEmpty(techIndicator.getCustomValue())) {
                        value = techIndicator.getCustomValue();
                    }
                    techValues.put(techIndicator.getTech_key(), value);
                }
                techBody.setTech_values(techValues);
                bodies.add(techBody);
            } else {
                FilterIndicatorsBody singleBody = new FilterIndicatorsBody();
                singleBody.setId(filter.getId());
                singleBody.setKey(filter.getKey());
                singleBody.setMax(filter.getMax());
                singleBody.setMin(filter.getMin());
                singleBody.setUnit(filter.getUnit());
                bodies.add(singleBody);
            }
        }
        return bodies;
    }

    public static List<FilterIndicatorsBody> toFilterBodiesFromIndicators(List<FilterIndicator> filters) {
        Set<Integer> idTmps = new HashSet<>();
        List<FilterIndicatorsBody> bodies = new ArrayList<>();
        if (CollectionUtils.isEmpty(filters)) {
            return bodies;
        }

        for (FilterIndicator indicator : filters) {
            // Unpicked indicators and negative pseudo-indicator ids are dropped before the
            // duplicate check, so only picked ordinary indicators are sent.
            if (!indicator.isPicked()) {
                continue;
            }

            if (indicator.getId() < 0) {
                continue;
            }

            if (idTmps.contains(indicator.getId())) {
                continue;
            }

            idTmps.add(indicator.getId());
            // Category 3 sends one body per non-null picked sub-indicator and none for the
            // indicator itself. With no picked sub-indicators it adds no body, yet its id is still
            // marked as seen.
            if (indicator.getCategory() == 3) {
                int subIndicatorSize = indicator.getPickedSubIndicator() == null ? 0 : indicator.getPickedSubIndicator().size();
                for (int i = 0; i < subIndicatorSize; i++) {
                    FilterIndicatorsBody body = new FilterIndicatorsBody();
                    SubIndicator subIndicator = indicator.getPickedSubIndicator().get(i);
                    if (subIndicator == null) {
                        continue;
                    }
                    body.setKey(subIndicator.getKey());
                    body.setId(subIndicator.getId());
                    body.setMax(subIndicator.getPickedMax());
                    body.setMin(subIndicator.getPickedMin());
                    body.setUnit(subIndicator.getUnit());
                    bodies.add(body);
                }
            } else {
                FilterIndicatorsBody body = new FilterIndicatorsBody();
                body.setId(indicator.getId());
                body.setKey(indicator.getKey());
                body.setMax(indicator.getPickedMax());
                body.setMin(indicator.getPickedMin());
                body.setUnit(indicator.getUnit());
                // Every non-category-3 body gets tech_values, which is empty when nothing
                // technical was picked. toKeyArray treats an empty map as a plain indicator, so
                // that key is still requested.
                int techSize = indicator.getPickedTechIndicator() == null ? 0 : indicator.getPickedTechIndicator().size();
                HashMap<String, String> techValues = new HashMap<>();
                for (int i = 0; i < techSize; i++) {
                    TechIndicator techIndicator = indicator.getPickedTechIndicator().get(i);
                    String value = techIndicator.getItemValue();
                    if (!TextUtils.isEmpty(techIndicator.getCustomValue())) {
                        value = techIndicator.getCustomValue();
                    }
                    techValues.put(techIndicator.getTech_key(), value);
                }
                body.setTech_values(techValues);
                bodies.add(body);
            }
        }
        return bodies;
    }

    /**
     * Lists the fields to fetch: the two fixed keys first, then each body's key once, skipping
     * bodies that carry technical values. Example: non-technical keys pe, filter_prevchg, pe give
     * filter_prevclose, filter_prevchg, pe; null bodies give only the two fixed keys.
     */
    public static String[] toKeyArray(List<FilterIndicatorsBody> bodies) {
        int size = bodies == null ? 0 : bodies.size();
        ArrayList<String> keys = new ArrayList<>(size + 2);
        //关注的前收和涨跌度
        keys.add("filter_prevclose");
        keys.add("filter_prevchg");
        for (int i = 0; i < size; i++) {
            FilterIndicatorsBody body = bodies.get(i);
            HashMap<String, String> techValues = body.getTech_values();
            String key = body.getKey();
            // The fixed keys are in the list from the start, so a body whose key equals one of
            // them adds nothing.
            if (keys.contains(key)) {
                continue;
            }
            if (techValues != null && techValues.size() > 0) {
                continue;
            }
            keys.add(key);
        }
        String[] keyArr = new String[keys.size()];
        keys.toArray(keyArr);
        return keyArr;
    }

    /**
     * Persists the limit that getConfiguredLimit reads back.
     */
    public static void saveLimit(int limit) {
        MarketPreferences.setUserStockFilterProjectSize(limit);
    }

    public static String describePicked(FilterIndicator filterIndicator) {
        StringBuilder valueStr = new StringBuilder();
        int techSize = filterIndicator.getPickedTechIndicator() == null ? 0 : filterIndicator.getPickedTechIndicator().size();
        // Category 2 with technical picks joins their texts with a dot, and category 3 joins each
        // sub-indicator name and range with a semicolon, so PE with min 1, no max and an empty
        // unit gives PE≥1. Category 3 with no picked sub-indicators gives an empty string. Any
        // other case, including category 2 with nothing technical picked, shows the indicator's
        // own picked range.
        if (filterIndicator.getCategory() == 2 && techSize > 0) {
            for (int i = 0; i < techSize; i++) {
                TechIndicator techIndicator = filterIndicator.getPickedTechIndicator().get(i);
                String text = techIndicator.getItemName();
                // A custom value is shown as the option's prefix followed by that value, instead
                // of the item name.
                if (!TextUtils.isEmpty(techIndicator.getCustomValue())) {
                    text = techIndicator.getTech_prefix() + techIndicator.getCustomValue();
                }
                if (valueStr.length() > 0) {
                    valueStr.append(".");
                }
                valueStr.append(text);
            }
        } else if (filterIndicator.getCategory() == 3) {
            int sonIndiSize = filterIndicator.getPickedSubIndicator() == null ? 0 : filterIndicator.getPickedSubIndicator().size();
            for (int i = 0; i < sonIndiSize; i++) {
                SubIndicator subIndicator = filterIndicator.getPickedSubIndicator().get(i);
                String subValue = StockFilterUtils.formatRange(subIndicator.getPickedMin(), subIndicator.getPickedMax(), subIndicator.getUnit());
                if (valueStr.length() > 0) {
                    valueStr.append(";");
                }
                valueStr.append(subIndicator.getName()).append(subValue);
            }
        } else if (valueStr.length() == 0) {
            valueStr.append(StockFilterUtils.formatRange(filterIndicator.getPickedMin(), filterIndicator.getPickedMax(), filterIndicator.getUnit()));
        }
        return valueStr.toString();
    }

    private static String joinTechItems(List<TechItemModel> values) {
        int techCount = values == null ? 0 : values.size();
        StringBuilder append = new StringBuilder();
        for (int i = 0; i < techCount; i++) {
            TechItemModel techItemModel = values.get(i);
            // An item without a name shows its prefix plus its value. A space follows only the
            // first item, so items A, B and C render as A BC.
            if (TextUtils.isEmpty(techItemModel.getTech_item_name())) {
                append.append(techItemModel.getTech_item_prefix()).append(techItemModel.getTech_item_value());
            } else {
                append.append(techItemModel.getTech_item_name());
            }
            if (i == 0) {
                append.append(" ");
            }
        }
        return append.toString();
    }

    public static boolean isRangeType(String type) {
        return "range".equals(type);
    }

    /**
     * Market, industry and plate are identified by the fixed ids -1, -2 and -3. The converters
     * drop any negative id, not only these three.
     */
    public static boolean isMarketId(int indicatorId) {
        return indicatorId == -1;
    }

    public static boolean isCommonType(String type) {
        return "common".equals(type);
    }

    public static boolean isIndustryId(int indicatorId) {
        return indicatorId == -2;
    }

    public static boolean isPlateId(int indicatorId) {
        return indicatorId == -3;
    }

    public static String describeArg(StockFilterArgAdapter.FilterArg filterArg) {
        // A sub-indicator row ends with a full-width semicolon, as in PE：1-5；. Otherwise
        // filterArg.indicator is read without a null check.
        if (filterArg.subIndicator != null) {
            return String.format("%s：%s；", filterArg.subIndicator.getName(), StockFilterUtils.formatRange(filterArg.subIndicator.getPickedMin(),
                    filterArg.subIndicator.getPickedMax(), filterArg.subIndicator.getUnit()));
        }

        // Category 2 shows the picked technical texts with a space only after the first, as
        // joinTechItems does; other categories show the picked range.
        if (filterArg.indicator.getCategory() == 2) {
            int techSize = filterArg.indicator.getPickedTechIndicator() == null ? 0 : filterArg.indicator.getPickedTechIndicator().size();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(filterArg.indicator.getName()).append("：");
            for (int i = 0; i < techSize; i++) {
                TechIndicator techIndicator = filterArg.indicator.getPickedTechIndicator().get(i);
                String text = techIndicator.getItemName();
                if (!TextUtils.isEmpty(techIndicator.getCustomValue())) {
                    text = techIndicator.getTech_prefix() + techIndicator.getCustomValue();
                }
                stringBuilder.append(text);
                if (i == 0) {
                    stringBuilder.append(" ");
                }
            }
            return stringBuilder.toString();
        } else {
            return String.format("%s：%s", filterArg.indicator.getName(), StockFilterUtils.formatRange(filterArg.indicator.getPickedMin(),
                    filterArg.indicator.getPickedMax(), filterArg.indicator.getUnit()));
        }
    }
}
