/*
 * Prepares statement rows for display and attaches chart data to each row. buildItems turns
 * per-period statement models into one item per field, each holding that field's values across all
 * periods, and marks which items start selected. refreshChart then fills every item's chart; the
 * first call fetches k-line data through CombineChartDataCenter and caches it, and later calls
 * reuse the cached result. filterHiddenItems drops rows listed in hiddenKeys unless the list is
 * expanded.
 */
package com.melritec.market.mvp.ui.utils;

import android.text.TextUtils;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.mvp.model.data.CombineChartDataCenter;
import com.melritec.market.mvp.model.entity.BaseCombineData;
import com.melritec.market.mvp.model.entity.CombineChartResultCacheData;
import com.melritec.market.mvp.ui.adapter.IncomeFragmentListAdapter.StatementItem;
import com.melritec.market.mvvm.entity.StatementEntity;
import com.melritec.market.mvvm.entity.StatementModel;
import com.melritec.market.mvvm.entity.StatementfieldModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class StatementChartLoader {
    /**
     * Set only by onKLineLoaded; once non-null, refreshChart skips the k-line fetch for every
     * later call, whatever counterId is passed.
     */
    private FPageResult<StockKLine> kLineResult;
    /**
     * True until the first buildItems call ends; while true, every built item is selected.
     */
    private boolean firstLoad = true;
    private HashSet<String> preselectedKeys;

    private boolean flagEnabled;
    /**
     * The constructor replaces this empty list with the caller's list, so it holds whatever the
     * caller passed.
     */
    private List<String> hiddenKeys = new ArrayList<>();

    public StatementChartLoader(HashSet<String> preselectedKeys, List<String> hiddenKeys, boolean flagEnabled) {
        this.preselectedKeys = preselectedKeys;
        this.flagEnabled = flagEnabled;
        this.hiddenKeys = hiddenKeys;
    }

    /**
     * Works out the latest period end date from the items, requests k-line data up to it, and
     * continues in onKLineLoaded when the result arrives.
     */
    private void loadKLine(final List<StatementItem> items,
                           final String counterId,
                           final String subType,
                           final LoadCallback callback) {
        // 获取最近一期的结束日期
        String endDate = null;
        if (!CollectionUtils.isEmpty(items)) {
            StatementItem firstItem = items.get(0);
            // When the first item has a non-empty title and another item follows, the date is read
            // from the second item instead.
            if (firstItem != null
                    && !TextUtils.isEmpty(firstItem.getTitle())
                    && items.size() > 1) {
                firstItem = items.get(1);
            }

            if (firstItem != null) {
                List<StatementfieldModel> models = firstItem.getFields();
                if (!CollectionUtils.isEmpty(models)) {
                    // The last field is used as the source of the end date.
                    StatementfieldModel lastModel = models.get(models.size() - 1);
                    endDate = lastModel.getFp_end();

                    // Keeps only the first two dash-separated parts: "a-b-c" becomes "a-b"; a
                    // value with no dash is used as is.
                    String[] split = endDate.split("-");
                    if (split.length > 1) {
                        endDate = split[0] + "-" + split[1];
                    }
                }
            }
        }

        // 先获取 K 线数据
        final String finalEndDate = endDate;
        // endDate is null when items is empty or the chosen item has no fields.
        CombineChartDataCenter.getInstance().getKLine(counterId, finalEndDate,
                kLineResult -> onKLineLoaded(items, counterId, subType, callback, kLineResult)
        );
    }

    /**
     * Builds chart data for each item from its fields and the cached k-line result, works out each
     * item's no-data flag, then calls the callback once.
     */
    private void fillChartData(final List<StatementItem> items,
                               final String counterId,
                               final String subType,
                               final LoadCallback callback) {

        // The outer list has one slot per item, null for items without fields, so index i here
        // matches items.get(i).
        ArrayList<ArrayList<BaseCombineData>> combineLists
                = buildCombineLists(items);

        if (combineLists != null) {
            int size = combineLists.size();
            for(int i = 0; i < size; i++) {
                ArrayList<BaseCombineData> datas = combineLists.get(i);
                if (datas == null) {
                    continue;
                }

                String chartType = "other";

                CombineChartResultCacheData model =
                        CombineChartDataCenter.getInstance()
                                .parseInformationData(datas, kLineResult,
                                        chartType, subType, counterId, null, subType, null);

                // Guards against more chart lists than items, though buildCombineLists produces
                // exactly one per item.
                if (items.size() > i) {
                    StatementItem item = items.get(i);
                    if(item != null) {
                        item.setChartData(model);

                        try {
                            // Each non-null field overwrites noData; the loop stops at the first
                            // field with a non-empty, non-"0" yoy or value. So noData stays true
                            // only if every non-null field has both empty or "0", and is left
                            // untouched if all fields are null.
                            for(int j = 0; j < item.getFields().size(); j++) {
                                StatementfieldModel statementModel = item.getFields().get(j);
                                if(statementModel != null) {
                                    boolean rateIsNone = TextUtils.isEmpty(statementModel.getYoy()) || "0".equals(statementModel.getYoy());
                                    boolean valueIsNone = TextUtils.isEmpty(statementModel.getValue()) || "0".equals(statementModel.getValue());
                                    item.setNoData(rateIsNone && valueIsNone);

                                    if(!item.isNoData()) {
                                        break;
                                    }
                                }
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // onFinished runs after every item is processed, whether or not the k-line had to be
        // fetched first.
        if (null != callback) {
            callback.onFinished();
        }
    }

    /**
     * Caches the fetched k-line result before filling, so fillChartData and later refreshChart
     * calls read it from the field.
     */
    private void onKLineLoaded(final List<StatementItem> items,
                               final String counterId,
                               final String subType,
                               final LoadCallback callback,
                               final FPageResult<StockKLine> kLineResult) {

        this.kLineResult = kLineResult;

        fillChartData(items, counterId, subType, callback);
    }

    /**
     * Converts each item's fields into chart points, skipping null fields, so a points list can be
     * shorter than its item's fields.
     */
    private ArrayList<ArrayList<BaseCombineData>> buildCombineLists(List<StatementItem> items) {
        ArrayList<ArrayList<BaseCombineData>> combineLists = new ArrayList<>();

        if(items != null) {
            for (StatementItem item : items) {
                List<StatementfieldModel> fields = item.getFields();
                if(fields != null) {
                    ArrayList<BaseCombineData> baseCombineDatas = new ArrayList<>();
                    for(StatementfieldModel fieldModel : fields) {
                        if(fieldModel != null) {
                            BaseCombineData baseCombineData = new BaseCombineData();
                            baseCombineData.setDay(fieldModel.getFp_end());
                            baseCombineData.setReport_period(fieldModel.getReport_txt());
                            baseCombineData.setChartType("other");
                            baseCombineData.setOtherRate(fieldModel.getYoy());
                            // An empty or null value becomes "0", while yoy is passed on
                            // unchanged.
                            baseCombineData.setValue(TextUtils.isEmpty(fieldModel.getValue()) ? "0" : fieldModel.getValue());

                            baseCombineDatas.add(baseCombineData);
                        }
                    }
                    combineLists.add(baseCombineDatas);
                }else {
                    // Keeps the slot so later lists still line up with their items by index.
                    combineLists.add(null);
                }
            }
        }

        return combineLists;
    }

    /**
     * Entry point for charts: fetches k-line data on the first call, or whenever none is cached
     * yet, otherwise fills straight away.
     */
    public void refreshChart(final List<StatementItem> items,
                             final String counterId,
                             final String subType,
                             final LoadCallback callback) {

        if (kLineResult == null) {
            loadKLine(items, counterId, subType, callback);
            return;
        }

        fillChartData(items, counterId, subType, callback);
    }

    /**
     * Expanded returns the same list instance; collapsed returns a new list without items whose
     * key is in hiddenKeys.
     */
    public List<StatementItem> filterHiddenItems(List<StatementItem> items, boolean isExpand) {
        if (isExpand) {
            return items;
        } else {
            List<StatementItem> visibleItems = new ArrayList<>();
            for (StatementItem item : items) {
                if (hiddenKeys.contains(item.getKey())) {
                    continue;
                }
                visibleItems.add(item);
            }
            return visibleItems;
        }
    }

    /**
     * Transposes per-period models into per-field items. Example: two periods with three fields
     * each give three items, each holding two fields, one from each period.
     */
    public List<StatementItem> buildItems(StatementEntity statementEntity) {
        List<StatementModel> models = statementEntity.getList();
        List<StatementItem> statementItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(models)) {
            StatementModel topStatementModel = models.get(0);
            // The first model's field count sets how many items are built; fields past that count
            // in other models are ignored.
            int dataCount = topStatementModel.getFields().size();


            for (int i = 0; i < dataCount; i++) {
                List<StatementfieldModel> fieldModels = new ArrayList<>();
                for (StatementModel model : models) {
                    // A model with fewer fields than i adds nothing, so later items can hold fewer
                    // periods; a null field at index i is still added.
                    if (model.getFields() != null && model.getFields().size() > i) {
                        StatementfieldModel field = model.getFields().get(i);
                        if (field != null) {
                            // Copies the period's year, end date and report text onto the field,
                            // so chart building and the end-date lookup can read them from the
                            // field alone.
                            field.setYear(model.getFf_year());
                            field.setFp_end(model.getFp_end());
                            field.setReport_txt(model.getReport_txt());
                        }
                        fieldModels.add(field);
                    }
                }

                if (!CollectionUtils.isEmpty(fieldModels)) {
                    StatementItem statementItem = new StatementItem(fieldModels);

                    // On the first load every item is selected; afterwards only items whose key is
                    // in preselectedKeys are.
                    statementItem.setSelected(firstLoad ||
                            (!CollectionUtils.isEmpty(preselectedKeys)
                                    && preselectedKeys.contains(statementItem.getKey())));
                    statementItem.setFlagEnabled(flagEnabled);
                    statementItems.add(statementItem);
                }
            }
        }

        // Cleared even when no models were present, so an empty first load still ends select-all
        // behaviour.
        firstLoad = false;

        return statementItems;
    }

    public interface LoadCallback {
        void onFinished();
    }

    public interface KLineCallback {
        void onResult(FPageResult<StockKLine> result);
    }
}
