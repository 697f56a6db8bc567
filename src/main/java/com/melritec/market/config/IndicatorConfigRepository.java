/*
 * Keeps the chart-indicator catalog and the user's per-indicator settings in memory, and syncs
 * both with the indicator API. The catalog is fetched when an activity starts, the engine type or
 * language changes, or a fetch is requested; it is cached to a file and falls back to a bundled
 * asset. After each catalog load, refreshAllIndicatorConfig requests the user's settings for every
 * K-line indicator plus four sort/selection keys, persists the reply to preferences and recomputes
 * the extra query keys. The read methods lazily restore settings from preferences, and fall back
 * to locally saved sort and selection strings when no settings exist yet. Save methods update
 * memory first, then post to the server and refresh on success.
 */
package com.melritec.market.config;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melritec.common.base.ActivityLifecycleAdapter;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.utils.AssetFileUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.FileUtils;
import appcontext.AppContextHolder;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.lib.lbcharts.ChartViewManager;
import com.melritec.lib.lbcharts.configure.IndicatorChartConfig;
import com.melritec.market.R;
import com.melritec.market.api.IndicatorApi;
import com.melritec.market.config.entity.AllIndicatorInfoNew;
import com.melritec.market.config.entity.IndicatorConfig;
import com.melritec.market.mvp.model.data.KLineDataCenter;

import callback.RequestCallback2;
import chart.option.panel.IndicatorConfigProvider;
import app.account.AppPreferences;
import app.event.EventEngineChanged;
import app.event.SwitchLanguageEvent;
import app.shim.SignInEvent;
import klineevent.KLineQueryKeysEvent;
import event2.RefreshEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 技术指标配置的远程读取与保存
 */
public class IndicatorConfigRepository implements IndicatorConfigProvider {

    private static final String logTag = "c";
    /**
     * Compared with List.indexOf results in both response handlers, where -1 means the callback
     * was already discarded as stale.
     */
    private static final int NOT_FOUND = -1;//没找到
    private static final int INVALID = -2;//无效数据

    /**
     * Replaced from network callbacks on executor threads and read from any thread, so every
     * writer assigns a fully built object.
     */
    private volatile AllIndicatorInfoNew allIndicatorInfo;
    /**
     * The user's saved settings keyed by indicator id or by the four sort/selection keys; null
     * until restored from preferences or returned by the server.
     */
    private IndicatorConfig indicatorConfig;
    /**
     * Supplies the visibility check that gates config refreshes and the region sent with every
     * config request and update.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();

    private static int loadCount;

    /**
     * Config fetches in the order they were issued, guarded by refreshLock; a success only applies
     * if its callback is still queued.
     */
    private LinkedList<RequestCallback2<IndicatorConfig>> refreshCallbacks = new LinkedList<>();
    /**
     * Pending saves in issue order; stale successes are detected the same way as for
     * refreshCallbacks, under saveLock.
     */
    private LinkedList<RequestCallback2<String>> saveCallbacks = new LinkedList<>();
    private final Object refreshLock = new Object();
    private final Object saveLock = new Object();

    /**
     * Lazily filled caches behind getCachedSelectedIds and getUnselectedCache; an empty list is
     * treated as not loaded, so an empty stored selection is re-read on every call.
     */
    private List<String> selectedMainIds = new ArrayList<>();
    private List<String> selectedSubIds = new ArrayList<>();
    private List<String> unselectedMainIds = new ArrayList<>();
    private List<String> unselectedSubIds = new ArrayList<>();

    private IndicatorConfigRepository() {
        EventBus.getDefault().register(this);
        AppLifecycleWatcher.addActivityCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                super.onActivityStarted(activity);
                TaskExecutor.ALTERNATE.execute(() -> refresh());
            }

            private void refresh() {
                fetchAllIndicatorInfo();
            }
        });
    }

    private static class SingletonHolder {
        /**
         * Holder idiom: the instance and its registrations are created on first getInstance call,
         * and JVM class initialization makes that creation happen once.
         */
        private static final IndicatorConfigRepository INSTANCE = new IndicatorConfigRepository();

        static IndicatorConfigRepository get() {
            return SingletonHolder.INSTANCE;
        }
    }

    /**
     * Exposed as the provider interface, so callers only see the IndicatorConfigProvider methods.
     */
    public static IndicatorConfigProvider getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Restores settings only while none are held, so a server reply already applied is never
     * overwritten by the cached copy; parse errors are swallowed and leave the field unchanged.
     */
    private void loadIndicatorConfig() {
        try {
            if (this.indicatorConfig == null) {
                String config = MarketPreferences.getMarketChartIndicatorUserConfig();
                if (TextUtils.isEmpty(config)) {
                    return;
                }
                indicatorConfig = JsonUtils.jsonToObject(config, IndicatorConfig.class);
                // The same duplicate cleanup runs on every path that sets indicatorConfig, so an
                // id never appears as both selected and unselected.
                cleanDuplicateIds(this.indicatorConfig, "LBChartsSelectedKey_Main");
                cleanDuplicateIds(this.indicatorConfig, "LBChartsSelectedKey_Sub");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handed to the fetch callback's own onReqFailed when processing a successful reply throws,
     * which sends that path into the cached-data fallback.
     */
    private static final int REPORT_ERROR_CODE = 801;

    /**
     * Prefers the catalog file written after the last successful fetch and uses the bundled asset
     * when that file is empty; file or parse errors propagate to the caller.
     */
    private void loadAllIndicatorInfo() throws Exception {
        String text = FileUtils.readFileToString(getAllIndicatorPath());
        if (!TextUtils.isEmpty(text)) {
            allIndicatorInfo = JsonUtils.jsonToObject(text, AllIndicatorInfoNew.class);
        } else {
            String localText = AssetFileUtils.readAssetText("all_indicator.json");
            allIndicatorInfo = JsonUtils.jsonToObject(localText, AllIndicatorInfoNew.class);
        }
        // Run after each catalog replacement so every indicator's usage fields are prepared before
        // lookups.
        optimizeIndicators();
    }

    /**
     * Same path is written by a successful fetch and read by loadAllIndicatorInfo.
     */
    private String getAllIndicatorPath() {
        return FileUtils.getCacheDir(AppContextHolder.getContext(), "", false).getPath() + "/all_ind";
    }

    /**
     * Builds one chart-library config: id, name and script from the catalog entry, the caller's
     * precision and height, and the user's config JSON, or "{}" when getConfigJson returns null.
     */
    private IndicatorChartConfig buildChartConfig(AllIndicatorInfoNew.IndicatorInfo indicatorInfo, int decimal, int height) {
        IndicatorChartConfig cfg = new IndicatorChartConfig();
        cfg.id = indicatorInfo.indicator_id;
        cfg.height = height;
        cfg.name = indicatorInfo.name;
        cfg.script = indicatorInfo.script;
        cfg.show_param_values = true;
        JSON configJson = getConfigJson(cfg.id);
        if (configJson != null) {
            cfg.user_config = configJson.toString();
        } else {
            cfg.user_config = "{}";
        }
        cfg.value_precision = decimal;
        return cfg;
    }

    /**
     * A null list yields an empty array rather than failing.
     */
    private static JSONArray toJsonArray(List<String> listStr) {
        JSONArray array = new JSONArray();
        for (int i = 0; listStr != null && i < listStr.size(); i++) {
            array.add(listStr.get(i));
        }
        return array;
    }

    /**
     * Each element is converted with toString, so non-string ids become their text form; null
     * input gives an empty list.
     */
    private static List<String> toStringList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.size(); i++) {
            list.add(array.get(i).toString());
        }
        return list;
    }

    /**
     * Walks type, group and indicator levels, skipping any level whose list is null.
     */
    private void optimizeIndicators() {
        if (allIndicatorInfo != null && allIndicatorInfo.system_indicators != null) {
            for (AllIndicatorInfoNew.IndicatorType t : allIndicatorInfo.system_indicators) {
                if (t.lists != null) {
                    for (AllIndicatorInfoNew.IndicatorGroup g : t.lists) {
                        if (g.indicators != null) {
                            for (AllIndicatorInfoNew.IndicatorInfo in : g.indicators) {
                                in.optimizeUsageFields();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear scan returning the first match; TextUtils.equals treats two nulls as equal.
     */
    @Nullable
    private AllIndicatorInfoNew.IndicatorInfo findIndicatorById(List<AllIndicatorInfoNew.IndicatorInfo> from, String value) {
        for (AllIndicatorInfoNew.IndicatorInfo info : from) {
            if (TextUtils.equals(info.indicator_id, value)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Searches K-line main, then K-line deputy, then timeline deputy; an id present in more than
     * one category resolves to the first one found.
     */
    @Nullable
    @Override
    public AllIndicatorInfoNew.IndicatorInfo findIndicatorInfo(String id) {
        if (this.findKlineMainIndicator(id) != null) {
            return this.findKlineMainIndicator(id);
        } else if (this.findKlineDeputyIndicator(id) != null) {
            return this.findKlineDeputyIndicator(id);
        } else if (this.findTimelineDeputyIndicator(id) != null) {
            return this.findTimelineDeputyIndicator(id);
        }
        return null;
    }

    /**
     * Sends the ids in list order under the sort key, and also writes them to prefixed preferences
     * at once, which getSortedIndicators reads while no server settings are loaded.
     */
    @Override
    public void saveSortedIndicators(List<AllIndicatorInfoNew.IndicatorInfo> list, boolean pane, RequestCallback2<String> callback) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            array.add(list.get(i).indicator_id);
        }
        this.saveConfigs(pane ? "LBChartSortKey_Main" : "LBChartSortKey_Sub", array, callback);
        AppPreferences.setStringValuePrefixed(pane ? "LBCharts_Sorted_Key_Main" : "LBCharts_Sorted_Key_Sub", array.toString());
        // Posted right after the request is enqueued, so listeners refresh before the server has
        // confirmed the save.
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * list1 holds the selected ids and list the unselected ones.
     */
    @Override
    public void saveSelectedIndicators(List<String> list1, List<String> list, boolean pane, RequestCallback2<String> callback) {
        JSONObject sub = new JSONObject();
        sub.put("selected_id", toJsonArray(list1));
        sub.put("unselected_id", toJsonArray(list));
        // Stored locally first as {selected_id, unselected_id}, the same shape getSelectedIds and
        // getUnselectedIds parse when indicatorConfig is null.
        AppPreferences.setStringValuePrefixed(pane ? "LBCharts_Selected_Key_Main" : "LBCharts_Selected_Key_Sub", sub.toJSONString());
        this.saveConfigs(pane ? "LBChartsSelectedKey_Main" : "LBChartsSelectedKey_Sub", sub, callback);
    }

    /**
     * Returns the live cached list, so a caller's changes alter the cache until clearSelectedCache
     * empties it and the next call reloads it.
     */
    @Override
    public List<String> getCachedSelectedIds(boolean pane) {
        if (pane) {
            if (selectedMainIds.isEmpty()) {
                selectedMainIds.addAll(getSelectedIds(true));
            }
            return selectedMainIds;
        }
        if (selectedSubIds.isEmpty()) {
            selectedSubIds.addAll(getSelectedIds(false));
        }
        return selectedSubIds;
    }

    /**
     * Same lazy caching as getCachedSelectedIds, for the unselected ids.
     */
    @Override
    public List<String> getUnselectedCache(boolean pane) {
        if (pane) {
            if (unselectedMainIds.isEmpty()) {
                unselectedMainIds.addAll(getUnselectedIds(true));
            }
            return unselectedMainIds;
        }
        if (unselectedSubIds.isEmpty()) {
            unselectedSubIds.addAll(getUnselectedIds(false));
        }
        return unselectedSubIds;
    }

    /**
     * Only empties the cache; the next getCachedSelectedIds call reloads from settings.
     */
    @Override
    public void clearSelectedCache(boolean pane) {
        if (pane) {
            selectedMainIds.clear();
        } else {
            selectedSubIds.clear();
        }
    }

    @Override
    public void clearUnselectedCache(boolean pane) {
        if (pane) {
            unselectedMainIds.clear();
        } else {
            unselectedSubIds.clear();
        }
    }

    /**
     * Delivered on a background thread; reloads the whole catalog for the new engine.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventEngineTypeChanged(EventEngineChanged event) {
        fetchAllIndicatorInfo();
    }

    /**
     * A newly signed-in account gets its own settings, so only the user config is re-requested,
     * not the catalog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIn(SignInEvent event) {
        LogUtils2.i(logTag, "onSignIn");
        refreshAllIndicatorConfig();
    }

    /**
     * Re-fetches the catalog, which also re-requests settings and recomputes query keys
     * afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchLanguage(SwitchLanguageEvent event) {
        fetchAllIndicatorInfo();
    }

    /**
     * Requests the catalog for the chart type from getChartType; both outcomes end by calling
     * refreshAllIndicatorConfig, so settings always follow a catalog load.
     */
    @Override
    public void fetchAllIndicatorInfo() {
        IndicatorApi.api.getAllIndicators("navi", getChartType()).enqueue(new RequestCallback2<AllIndicatorInfoNew>() {
            @Override
            public void onReqSuccess(AllIndicatorInfoNew data) {
                // Moves parsing, file writing and the config request off the callback thread.
                TaskExecutor.DEFAULT.execute(() -> handleAllIndicatorInfo(data));
            }

            // A non-null reply replaces the catalog and is written to the cache file; a null reply
            // falls back to the cache file or asset.
            private void handleAllIndicatorInfo(AllIndicatorInfoNew data) {
                try {
                    if (data != null) {
                        allIndicatorInfo = data;
                        optimizeIndicators();
                        FileUtils.writeToSd(getAllIndicatorPath(), JsonUtils.objectToJson(data), false);
                    } else {
                        LogUtils2.i(logTag, "req success but result is null");
                        loadAllIndicatorInfo();
                    }
                    refreshAllIndicatorConfig();
                    // Clears the separately stored indicator info string once a fresh catalog is
                    // in place.
                    MarketPreferences.setMarketChartIndicatorInfo("");
                } catch (Exception e) {
                    // Routes any exception into the failure path, which retries from the cache
                    // file or asset and refreshes settings.
                    onReqFailed(REPORT_ERROR_CODE, e.getMessage());
                    e.printStackTrace();
                    volcengineService.reportCustomErr(e.getMessage(), logTag, e);
                }
            }

            // Also reached from handleAllIndicatorInfo with REPORT_ERROR_CODE.
            @Override
            public void onReqFailed(int errCode, String errMsg) {
                try {
                    loadAllIndicatorInfo();
                    refreshAllIndicatorConfig();
                } catch (Exception e) {
                    // Last resort when the cache path itself throws: the bundled asset is parsed
                    // straight into the field, and no settings refresh is made on this path.
                    allIndicatorInfo = JsonUtils.jsonToObject(AssetFileUtils.readAssetText("all_indicator.json"), AllIndicatorInfoNew.class);
                    e.printStackTrace();
                    volcengineService.reportCustomErr(e.getMessage(), logTag, e);
                }
            }
        });
    }

    /**
     * Does nothing for accounts where isVisibleAccount is false; otherwise asks the server for the
     * settings of every K-line main and deputy indicator plus the sort and selection keys.
     */
    @Override
    public void refreshAllIndicatorConfig() {
        LogUtils2.i(logTag, "refreshAllIndicatorConfig()");
        if (!accountService.isVisibleAccount()) {
            return;
        }
        try {
            // If the catalog is not loaded yet, both getters return empty lists and only the four
            // fixed keys are requested.
            List<String> list = new ArrayList<>();
            for (AllIndicatorInfoNew.IndicatorInfo val : getKlineMainIndicators()) {
                list.add(String.valueOf(val.indicator_id));
            }
            for (AllIndicatorInfoNew.IndicatorInfo val : getKlineDeputyIndicators()) {
                list.add(String.valueOf(val.indicator_id));
            }
            list.add("LBChartSortKey_Main");
            list.add("LBChartSortKey_Sub");
            list.add("LBChartsSelectedKey_Main");
            list.add("LBChartsSelectedKey_Sub");
            String[] ids = new String[list.size()];
            list.toArray(ids);
            RequestCallback2<IndicatorConfig> request = new RequestCallback2<IndicatorConfig>() {
                // The parameter shadows the field, hence IndicatorConfigRepository.this when
                // assigning.
                @Override
                public void onReqSuccess(IndicatorConfig indicatorConfig) {
                    try {
                        synchronized (refreshLock) {
                            // Example: requests A, B, C queued; B answers first at index 1, so A
                            // and B are polled and C remains; A's late reply then finds index -1
                            // and is ignored.
                            int num = refreshCallbacks.indexOf(this);
                            if (num <= NOT_FOUND) {
                                return;
                            }
                            // 丢弃此请求及更早发出的请求
                            for (int i = 0; i <= num; i++) {
                                refreshCallbacks.poll();
                            }
                            IndicatorConfigRepository.this.indicatorConfig = indicatorConfig;
                            cleanDuplicateIds(IndicatorConfigRepository.this.indicatorConfig, "LBChartsSelectedKey_Main");
                            cleanDuplicateIds(IndicatorConfigRepository.this.indicatorConfig, "LBChartsSelectedKey_Sub");
                            // Persisted so loadIndicatorConfig can restore these settings after a
                            // restart without a network round trip.
                            MarketPreferences.setMarketChartIndicatorUserConfig(JsonUtils.objectToJson(indicatorConfig));
                            // Recomputes the K-line query keys because the selected main and sub
                            // indicators may have changed.
                            loadExtraQueryKeys(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Failures are not removed from refreshCallbacks; a later success polls them out
                // with everything issued before it.
                @Override
                public void onReqFailed(int errCode, String errMsg) {
                    LogUtils2.i(logTag, "getIndicatorConfig error " + errMsg);
                    try {
                        String config = MarketPreferences.getMarketChartIndicatorUserConfig();
                        // Here indicatorConfig is the field, so cached settings are only restored
                        // when nothing is held yet.
                        if (indicatorConfig == null && !TextUtils.isEmpty(config)) {
                            indicatorConfig = JsonUtils.jsonToObject(config, IndicatorConfig.class);
                            cleanDuplicateIds(indicatorConfig, "LBChartsSelectedKey_Main");
                            cleanDuplicateIds(indicatorConfig, "LBChartsSelectedKey_Sub");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Queued before enqueue, so the callback is present in the list whenever its reply
            // arrives.
            synchronized (refreshLock) {
                refreshCallbacks.offer(request);
            }
            IndicatorApi.api
                    .getIndicatorConfig(ids, accountService.getRegion())
                    .enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes from unselected_id every id also in selected_id, keeping order; selected wins.
     * Example: selected [A, B], unselected [B, C] gives unselected [C]. Needs a non-null config
     * and params map; missing nested fields throw and are caught and logged.
     */
    public void cleanDuplicateIds(IndicatorConfig indicatorConfig, String selected) {
        JSONObject mainData = indicatorConfig.params.get(selected);
        if (mainData == null) {
            return;
        }
        try {
            JSONObject user_data = mainData.getJSONObject("user_data");
            JSONObject configs = user_data.getJSONObject("configs");

            // Path is params[selected].user_data.configs, the same object saveSelectedIndicators
            // sends as configs.
            JSONArray selectedIds = configs.getJSONArray("selected_id");
            JSONArray originalUnselectedIds = configs.getJSONArray("unselected_id");

            Set<String> selectedIdSet = new HashSet<>();
            for (int i = 0; i < selectedIds.size(); i++) {
                selectedIdSet.add(selectedIds.getString(i));
            }

            // A fresh array is built instead of removing in place, so indexes stay valid while
            // scanning.
            JSONArray cleanedUnselectedIds = new JSONArray();
            for (int i = 0; i < originalUnselectedIds.size(); i++) {
                String unselectedId = originalUnselectedIds.getString(i);
                if (!selectedIdSet.contains(unselectedId)) {
                    cleanedUnselectedIds.add(unselectedId);
                } else {
                    LogUtils2.i(logTag, "checkAndCleanDuplicates Removed duplicate id: " + unselectedId + " from unselected_id");
                }
            }

            // The puts below write the same nested objects back, leaving the structure in params
            // unchanged apart from the new array.
            configs.put("unselected_id", cleanedUnselectedIds);

            user_data.put("configs", configs);
            mainData.put("user_data", user_data);
            indicatorConfig.params.put(selected, mainData);
        } catch (Exception e) {
            LogUtils2.i(logTag, "checkAndCleanDuplicates Error processing JSON: " + e.getMessage());
        }
    }

    /**
     * Sends {charts, params} for one indicator key and first mirrors the change into the in-memory
     * settings, so reads reflect it before the server reply.
     */
    @Override
    public void saveChartUserConfig(String key, JSONObject charts, JSONObject params,
                                    RequestCallback2<String> callback) {
        // A null charts object returns without a request and without calling the callback.
        if (charts == null) {
            return;
        }
        JSONObject sub = new JSONObject();
        try {
            sub.put("charts", charts);
            sub.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The local merge is skipped when no settings are loaded or the key has no entry; the
        // server request is still sent.
        if (this.indicatorConfig != null && this.indicatorConfig.params != null) {
            JSONObject settings = this.indicatorConfig.params.get(key);
            if (settings != null) {
                JSONObject user_data = settings.getJSONObject("user_data");
                if (user_data == null) {
                    user_data = new JSONObject();
                    settings.put("user_data", user_data);
                }
                try {
                    // Ensures configs exists as an array so the merge below can always read it.
                    if (!user_data.containsKey("configs")) {
                        user_data.put("configs", new JSONArray());
                    }
                    JSONArray configs = user_data.getJSONArray("configs");
                    int size = configs.size();
                    // When configs already has entries, only those entries are updated in place;
                    // keys in charts or params with no matching entry are not added.
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            JSONObject jsonObject = configs.getJSONObject(i);
                            if (jsonObject.containsKey("key")) {
                                String configKey = jsonObject.getString("key");
                                // A key found in charts takes color and is_selected from it and
                                // skips params for that entry.
                                if (charts.containsKey(configKey)) {
                                    JSONObject jsonObject1 = charts.getJSONObject(configKey);
                                    if (jsonObject1.containsKey("color")) {
                                        jsonObject.put("color", jsonObject1.getString("color"));
                                    }
                                    if (jsonObject1.containsKey("is_selected")) {
                                        jsonObject.put("is_selected", jsonObject1.getBoolean("is_selected"));
                                    }
                                    configs.set(i, jsonObject);
                                    continue;
                                }
                                // Otherwise a matching params entry contributes only its value, as
                                // a string.
                                if (params.containsKey(configKey)) {
                                    JSONObject jsonObject1 = params.getJSONObject(configKey);
                                    if (jsonObject1.containsKey("value")) {
                                        jsonObject.put("value", jsonObject1.getString("value"));
                                        configs.set(i, jsonObject);
                                    }
                                }
                            }
                        }
                    } else {
                        // With no existing entries, one entry per key is built from params and
                        // charts combined. Example: params {N: {value: "20"}} and charts {L:
                        // {is_selected: true}} give entries {key: N, value: "20"} and {key: L,
                        // is_selected: true}.
                        try {
                            JSONObject rst = new JSONObject();
                            Set<String> keys = params.keySet();
                            for (String k : keys) {
                                if (!rst.containsKey(k)) {
                                    JSONObject obj = new JSONObject();
                                    obj.put("key", k);
                                    rst.put(k, obj);
                                }
                                JSONObject value = rst.getJSONObject(k);
                                JSONObject onFind = params.containsKey(k) ? params.getJSONObject(k) : null;
                                if (onFind != null && onFind.containsKey("value")) {
                                    value.put("value", onFind.getString("value"));
                                    rst.put(k, value);
                                }
                            }
                            // A key present in both params and charts ends up as a single entry
                            // holding the value and the chart flags.
                            Set<String> chartKeys = charts.keySet();
                            for (String ck : chartKeys) {
                                if (!rst.containsKey(ck)) {
                                    JSONObject obj = new JSONObject();
                                    obj.put("key", ck);
                                    rst.put(ck, obj);
                                }
                                JSONObject chartValue = rst.getJSONObject(ck);
                                JSONObject onFindChart = charts.containsKey(ck) ? charts.getJSONObject(ck) : null;
                                if (onFindChart != null && onFindChart.containsKey("is_selected")) {
                                    chartValue.put("is_selected", onFindChart.getBooleanValue("is_selected"));
                                    rst.put(ck, chartValue);
                                }
                                if (onFindChart != null && onFindChart.containsKey("color")) {
                                    chartValue.put("color", onFindChart.getString("color"));
                                    rst.put(ck, chartValue);
                                }
                            }
                            // Entries are appended in the iteration order of rst's entry set.
                            Set<Map.Entry<String, Object>> entries = rst.entrySet();
                            for (Map.Entry<String, Object> entry : entries) {
                                configs.add((JSONObject) entry.getValue());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The raw charts and params are kept next to the merged configs array.
                    user_data.put("configs", configs);
                    user_data.put("charts", charts);
                    user_data.put("params", params);
                    settings.put("user_data", user_data);
                    indicatorConfig.params.put(key, settings);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Unlike saveConfigs, there is no stale-reply check here: every reply reaches the
        // callback.
        IndicatorApi.api.updateIndicatorConfig(key, accountService.getRegion(), sub.toJSONString())
                .enqueue(new RequestCallback2<String>() {
                    // On success the settings are re-fetched so memory matches what the server
                    // stored.
                    @Override
                    public void onReqSuccess(String s) {
                        ToastUtils.showDToastRes(R.string.common_save_success);
                        callback.onReqSuccess(s);
                        refreshAllIndicatorConfig();
                    }

                    @Override
                    public void onReqFailed(int errCode, String errMsg) {
                        LogUtils2.i(logTag, "getIndicatorConfig error " + errMsg);
                        ToastUtils.showDToastRes(R.string.common_save_failed);
                        callback.onReqFailed(errCode, errMsg);
                    }
                });
    }

    /**
     * configs may be a JSON array (sort order) or object (selection); its text is parsed for the
     * payload, and the original object is put into user_data.configs in memory.
     */
    @Override
    public void saveConfigs(String selected, Object configs, RequestCallback2<String> callback) {
        if (configs == null) {
            return;
        }
        JSONObject sub = new JSONObject();
        // Array parsing fails on object text, so the fallback parses it as an object; the payload
        // keeps the matching JSON type.
        try {
            sub.put("configs", JSON.parseArray(configs.toString()));
        } catch (Exception e) {
            sub.put("configs", JSON.parseObject(configs.toString()));
        }
        // Local settings are updated only when the key already has a user_data object.
        if (this.indicatorConfig != null && this.indicatorConfig.params != null) {
            JSONObject settings = this.indicatorConfig.params.get(selected);
            if (settings != null) {
                JSONObject user_data = settings.getJSONObject("user_data");
                if (user_data != null) {
                    user_data.put("configs", configs);
                }
            }
        }
        // Same stale-reply scheme as refreshAllIndicatorConfig: a success arriving after a later
        // save has succeeded finds itself gone, returns, and its callback is not called.
        RequestCallback2<String> request = new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String s) {
                try {
                    synchronized (saveLock) {
                        int num = saveCallbacks.indexOf(this);
                        if (num <= NOT_FOUND) {
                            return;
                        }

                        for (int i = 0; i <= num; i++) {
                            saveCallbacks.poll();
                        }
                        // The callback and the follow-up refresh run while saveLock is held.
                        callback.onReqSuccess(s);
                        refreshAllIndicatorConfig();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failed saves are not removed from saveCallbacks; the next success polls them out.
            @Override
            public void onReqFailed(int errCode, String errMsg) {
                ToastUtils.showDToastRes(R.string.common_save_failed);
                callback.onReqFailed(errCode, errMsg);
                LogUtils2.i(logTag, "getIndicatorConfig error " + errMsg);
            }
        };
        // Offered without taking saveLock, before the request is enqueued.
        saveCallbacks.offer(request);
        IndicatorApi.api.updateIndicatorConfig(selected, accountService.getRegion(), sub.toJSONString())
                .enqueue(request);
    }

    /**
     * This getter and the four after it return a new empty list while no catalog is loaded, so
     * callers need no null check.
     */
    @Override
    public List<AllIndicatorInfoNew.IndicatorInfo> getKlineMainIndicators() {
        if (allIndicatorInfo != null) {
            return allIndicatorInfo.getAllKlineMainIndicator();
        }
        return new ArrayList<>();
    }

    @Override
    public List<AllIndicatorInfoNew.IndicatorInfo> getKlineDeputyIndicators() {
        if (allIndicatorInfo != null) {
            return allIndicatorInfo.getAllKlineDeputyIndicator();
        }
        return new ArrayList<>();
    }

    @Override
    public List<AllIndicatorInfoNew.IndicatorInfo> getTimelineDeputyIndicators() {
        if (allIndicatorInfo != null) {
            return allIndicatorInfo.getAllTimelineDeputyIndicator();
        }
        return new ArrayList<>();
    }

    @Override
    public List<AllIndicatorInfoNew.IndicatorGroup> getKlineMainGroups() {
        if (allIndicatorInfo != null) {
            return allIndicatorInfo.getKlineMainIndicatorGroup();
        }
        return new ArrayList<>();
    }

    @Override
    public List<AllIndicatorInfoNew.IndicatorGroup> getKlineDeputyGroups() {
        if (allIndicatorInfo != null) {
            return allIndicatorInfo.getKlineDeputyIndicatorGroup();
        }
        return new ArrayList<>();
    }

    /**
     * Ids of the visible indicators in display order; repeated ids are kept once.
     */
    @Override
    public List<String> getIndicatorIds(boolean pane) {
        List<String> ids = new ArrayList<>();
        List<AllIndicatorInfoNew.IndicatorInfo> indicators = getVisibleIndicators(pane);
        for (int i = 0; i < indicators.size(); i++) {
            if (!ids.contains(indicators.get(i).indicator_id)) {
                ids.add(indicators.get(i).indicator_id);
            }
        }
        return ids;
    }

    /**
     * Runs on the DEFAULT executor; collects the data keys needed by the relevant indicators'
     * scripts, publishes them to KLineDataCenter and posts KLineQueryKeysEvent. minute selects the
     * timeline list instead of the K-line one.
     */
    @Override
    public void loadExtraQueryKeys(boolean minute) {
        TaskExecutor.DEFAULT.execute(new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();
                List<String> data = new ArrayList<>();
                List<String> sourceData = new ArrayList<>();
                // Ids come from IndicatorSettingsStore, not from this class's selection data.
                if (minute) {
                    sourceData.addAll(IndicatorSettingsStore.getInstance().getAuxiliaryMinuteIndicators());
                } else {
                    sourceData.addAll(IndicatorSettingsStore.getInstance().getMainIndicators());
                    sourceData.addAll(IndicatorSettingsStore.getInstance().getSubIndicators());
                    sourceData.add("999");
                }
                // Keys are merged in first-seen order without repeats. Example: one script yields
                // [x, y] and the next [y, z], giving [x, y, z].
                for (String key : sourceData) {
                    AllIndicatorInfoNew.IndicatorInfo info = findIndicatorInfo(key);
                    // Ids absent from all three catalog categories are skipped.
                    if (info == null) {
                        continue;
                    }
                    if (info != null) {
                        try {
                            // The script is parsed natively with the indicator type literal and
                            // the current language; a failure for one indicator only skips that
                            // indicator.
                            String result = ChartViewManager.getInstance().getJniBridge().parseIndicatorScript(info.script, "nv", LanguageUtils.getLanguage());
                            LogUtils2.i(logTag, "result : " + result);
                            JSONObject jsonObject = JSON.parseObject(result);
                            // Scripts whose result has no "query" field add no keys.
                            if (jsonObject == null || !jsonObject.containsKey("query")) {
                                continue;
                            }
                            JSONArray jsonArray = jsonObject.getJSONArray("query");
                            for (int i = 0; i < jsonArray.size(); i++) {
                                if (!data.contains(jsonArray.getString(i))) {
                                    data.add(jsonArray.getString(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The field is replaced by the new list rather than updated in place.
                if (minute) {
                    KLineDataCenter.extraTimelineKeys = data;
                } else {
                    KLineDataCenter.extraKlineKeys = data;
                }
                // Posted after the field is set, so listeners read the new keys.
                EventBus.getDefault().post(new KLineQueryKeysEvent());
                LogUtils2.i(logTag, "init all query key used : " + (System.currentTimeMillis() - time) + " data.size = " + data.size());
            }
        });
    }

    @Override
    public boolean hasKlineDeputyIndicator(String key) {
        return this.findKlineDeputyIndicator(key) != null;
    }

    @Override
    public boolean hasTimelineDeputyIndicator(String key) {
        return this.findTimelineDeputyIndicator(key) != null;
    }

    @Override
    public AllIndicatorInfoNew.IndicatorInfo findKlineMainIndicator(String key) {
        return findIndicatorById(getKlineMainIndicators(), key);
    }

    @Override
    public AllIndicatorInfoNew.IndicatorInfo findKlineDeputyIndicator(String key) {
        return findIndicatorById(getKlineDeputyIndicators(), key);
    }

    @Nullable
    @Override
    public AllIndicatorInfoNew.IndicatorInfo findTimelineDeputyIndicator(String key) {
        return findIndicatorById(getTimelineDeputyIndicators(), key);
    }

    /**
     * Concatenates configs for K-line main, K-line deputy and timeline deputy indicators in that
     * order, all with the same precision and height; an id in several categories appears once per
     * category, and the result is empty when no catalog is loaded.
     */
    @Override
    public List<IndicatorChartConfig> buildChartConfigs(int decimal, int height) {
        List<IndicatorChartConfig> list = new ArrayList<IndicatorChartConfig>();
        if (allIndicatorInfo != null) {
            if (allIndicatorInfo.getAllKlineMainIndicator() != null) {
                List<AllIndicatorInfoNew.IndicatorInfo> allKlineMainIndicator = allIndicatorInfo.getAllKlineMainIndicator();
                for (int i = 0; allKlineMainIndicator != null && i < allKlineMainIndicator.size(); i++) {
                    list.add(buildChartConfig(allKlineMainIndicator.get(i), decimal, height));
                }
            }
            if (allIndicatorInfo.getAllKlineDeputyIndicator() != null) {
                List<AllIndicatorInfoNew.IndicatorInfo> allKlineDeputyIndicator = allIndicatorInfo.getAllKlineDeputyIndicator();
                for (int i = 0; allKlineDeputyIndicator != null && i < allKlineDeputyIndicator.size(); i++) {
                    list.add(buildChartConfig(allKlineDeputyIndicator.get(i), decimal, height));
                }
            }
            if (allIndicatorInfo.getAllTimelineDeputyIndicator() != null) {
                List<AllIndicatorInfoNew.IndicatorInfo> list1 = allIndicatorInfo.getAllTimelineDeputyIndicator();
                for (int i = 0; list1 != null && i < list1.size(); i++) {
                    list.add(buildChartConfig(list1.get(i), decimal, height));
                }
            }
        }
        return list;
    }

    /**
     * The same literal that loadExtraQueryKeys passes to the script parser.
     */
    @Override
    public String getIndicatorType() {
        return "nv";
    }

    /**
     * Sent as the chart type when fetching the catalog.
     */
    @Override
    public String getChartType() {
        return "2";
    }

    /**
     * Reads selected_id from the loaded settings' selection section for the pane, or from the
     * locally saved selection string when no settings exist; any parse error gives an empty list.
     */
    @Override
    public List<String> getSelectedIds(boolean pane) {
        List<String> list = new ArrayList<>();
        try {
            loadIndicatorConfig();
            // This source choice is shared with getUnselectedIds, so both lists always come from
            // the same place.
            JSONObject userData = JSON.parseObject(indicatorConfig == null ? AppPreferences.getStringPrefixed(pane ? "LBCharts_Selected_Key_Main" : "LBCharts_Selected_Key_Sub", "") : indicatorConfig.getSelectedIndexes(pane));
            if (userData == null) {
                return list;
            }
            JSONArray array = userData.getJSONArray("selected_id");
            return toStringList(array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Mirrors getSelectedIds but reads unselected_id.
     */
    @Override
    public List<String> getUnselectedIds(boolean pane) {
        ArrayList<String> list = new ArrayList<>();
        try {
            loadIndicatorConfig();
            JSONObject userData = JSON.parseObject(indicatorConfig == null ? AppPreferences.getStringPrefixed(pane ? "LBCharts_Selected_Key_Main" : "LBCharts_Selected_Key_Sub", "") : indicatorConfig.getSelectedIndexes(pane));
            if (userData == null) {
                return list;
            }
            JSONArray array = userData.getJSONArray("unselected_id");
            return toStringList(array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Applies the saved order within the pane's catalog category, with pane choosing K-line main
     * or deputy.
     */
    @Override
    public List<AllIndicatorInfoNew.IndicatorInfo> getSortedIndicators(boolean pane) {
        List<AllIndicatorInfoNew.IndicatorInfo> list = new ArrayList<>();
        this.loadIndicatorConfig();
        // Server settings take priority; the locally saved sort string is used only while no
        // settings are loaded.
        String sort = indicatorConfig == null ? AppPreferences.getStringPrefixed(pane ? "LBCharts_Sorted_Key_Main" : "LBCharts_Sorted_Key_Sub", "") : indicatorConfig.getIndicatorSortedConfig(pane);
        //默认值显示
        List<AllIndicatorInfoNew.IndicatorInfo> defaultList = pane ? getKlineMainIndicators() : getKlineDeputyIndicators();

        // Saved ids are resolved in order and unknown ones skipped, then unlisted catalog entries
        // are appended in catalog order. Example: saved [C, A], catalog [A, B, C] gives [C, A, B].
        if (!TextUtils.isEmpty(sort)) {
            JSONArray array = JSON.parseArray(sort);
            for (int i = 0; i < array.size(); i++) {
                AllIndicatorInfoNew.IndicatorInfo temp = (pane
                        ? this.findKlineMainIndicator(array.getString(i))
                        : this.findKlineDeputyIndicator(array.getString(i)));
                if (temp != null) {
                    list.add(temp);
                }
            }
            for (int i = 0; i < defaultList.size(); i++) {
                if (!list.contains(defaultList.get(i))) {
                    list.add(defaultList.get(i));
                }
            }
        } else {
            // With no saved order the catalog is sorted by id as strings, so "10" sorts before
            // "9".
            list.addAll(defaultList);
            Collections.sort(list, new Comparator<AllIndicatorInfoNew.IndicatorInfo>() {
                @Override
                public int compare(AllIndicatorInfoNew.IndicatorInfo indicatorInfo, AllIndicatorInfoNew.IndicatorInfo t1) {
                    return indicatorInfo.indicator_id.compareTo(t1.indicator_id);
                }
            });
        }
        return list;
    }

    /**
     * Returns an empty object, never null, when no settings or no params exist for the id; a
     * malformed value is not caught here.
     */
    @Override
    public JSONObject getParamsJson(String id) {
        loadIndicatorConfig();
        if (indicatorConfig == null) {
            return new JSONObject();
        }
        String value = indicatorConfig.getParams(id);
        if (!TextUtils.isEmpty(value)) {
            return JSON.parseObject(value);
        }
        return new JSONObject();
    }

    /**
     * Same contract as getParamsJson, for the charts section.
     */
    @Override
    public JSONObject getChartsJson(String id) {
        loadIndicatorConfig();
        if (indicatorConfig == null) {
            return new JSONObject();
        }
        String value = indicatorConfig.getCharts(id);
        if (!TextUtils.isEmpty(value)) {
            return JSON.parseObject(value);
        }
        return new JSONObject();
    }

    /**
     * Unlike the two getters above, this returns null when parsing fails, which buildChartConfig
     * replaces with "{}".
     */
    @Override
    public JSONObject getConfigJson(String id) {
        loadIndicatorConfig();
        String configs = indicatorConfig != null ? indicatorConfig.getConfig(id) : "";
        try {
            return JSON.parseObject(configs);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Filters getSortedIndicators by the pane's selection lists while keeping the sorted order.
     */
    @Override
    public List<AllIndicatorInfoNew.IndicatorInfo> getVisibleIndicators(boolean pane) {
        List<AllIndicatorInfoNew.IndicatorInfo> rets = new ArrayList<AllIndicatorInfoNew.IndicatorInfo>();
        List<AllIndicatorInfoNew.IndicatorInfo> sorted = getSortedIndicators(pane);
        List<String> selecteds = getSelectedIds(pane);
        List<String> unselected = getUnselectedIds(pane);
        for (int i = 0; i < sorted.size(); i++) {
            // An explicit unselect wins even over default_selected or a selected entry.
            if (unselected.contains(sorted.get(i).indicator_id)) {
                continue;
            }
            // Explicitly selected ids are shown; anything else is shown only when its catalog
            // entry is default_selected. Example: sorted [A, B, C], selected [B], unselected [A],
            // C default-selected gives [B, C].
            if (selecteds.contains(sorted.get(i).indicator_id)) {
                if (!rets.contains(sorted.get(i))) {
                    rets.add(sorted.get(i));
                }
            } else if (sorted.get(i).default_selected && !rets.contains(sorted.get(i))) {
                rets.add(sorted.get(i));
            }
        }
        return rets;
    }

}
