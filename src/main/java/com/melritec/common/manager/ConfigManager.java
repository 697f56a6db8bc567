/*
 * Singleton that holds three JSON configs: the app-wide UI document, per-tenant documents keyed
 * "tenant.config.<channel>.<market>", and a global licence config. Construction resolves the
 * account service and loads cached files, seeding them from bundled assets when none exist. Remote
 * fetches compare versions and download into cache directories through downloadConfigFile. Lookups
 * read the primary account's tenant "config" first and fall back to the app UI "config" when the
 * tenant lacks the key. lastCheckTimes gives a 30-minute quiet period after each successful check,
 * and requestTimes enforces a 10-second gap per tenant; the two callback classes update both maps.
 */
package com.melritec.common.manager;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ProgressListener;
import callback.RequestCallback2;
import callback.RequestCallback3;

import com.alibaba.fastjson.TypeReference;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.ConfigFileUrl;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.activity.TenantSwitchStore;
import com.melritec.common.utils.AssetFileUtils;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.upgrade.downloader.FileDownloadTask;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;

import app.event2.ScopeHolder;
import app.model.ApiService;
import app.events.EventBusHelper;
import appcontext.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigManager {

    private static final String LOG_TAG = "TenantCenter";
    private static final String TENANT_CONFIG_FILE_NAME = "tenant_config.json";
    private static final String APP_UI_CONFIG_FILE_NAME = "app_ui_config.json";
    private static final String CONFIG_FILE_NAME = "config.json";
    private static final String KV_SCENE = "kv";
    private static final long MIN_REQUEST_INTERVAL_MS = 10 * 1000L; // 同一租户的请求间隔
    /**
     * Thirty minutes in milliseconds, compared against SystemClock.elapsedRealtime differences
     * stored in lastCheckTimes.
     */
    private static final Long CACHE_TTL_MS = 30 * 60 * 1000L;
    /**
     * Created eagerly, so the constructor's service lookup and file reads run the first time the
     * class is initialised.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();
    public static final String OPTION_CHAIN_KEY = "option_chain";
    public static final String MARKET_SUPPORT_MARKETS_KEY = "market_support_markets";
    public static final String SHARELIST_KEY = "sharelist";
    private AccountService accountService;
    /**
     * Keeps the account switch listener from being added twice, since initAccountService runs
     * again from refreshTenantConfig.
     */
    private boolean listenerRegistered = false;
    /**
     * Holds the whole parsed app UI document; readers use its "config" object and its top-level
     * "version".
     */
    private JSONObject appUiConfig = new JSONObject();
    /**
     * Maps each tenant key from buildTenantKey to that tenant's full parsed document.
     */
    private JSONObject tenantConfigs = new JSONObject();
    /**
     * The "config" object of the licence response, replaced wholesale by fetchAppLicenseConfig.
     */
    private JSONObject globalConfig = new JSONObject();
    /**
     * Tenant key to wall-clock millis of the last fetch start; package-private so the callbacks
     * can remove entries on failure.
     */
    HashMap<String, Long> requestTimes = new HashMap<>();
    /**
     * Built with 60 * 1000; pullTenantConfigs returns early whenever tryAcquire refuses.
     */
    private IntervalThrottle rateLimiter = new IntervalThrottle(60 * 1000);
    /**
     * Filled as a side effect of every buildTenantKey call, mapping a tenant key to
     * "channel-market" for getAllConfigs.
     */
    private HashMap<String, String> configKeyToChannel = new HashMap<>();
    /**
     * Key to elapsedRealtime of the last successful check, for app UI ("appui_<id>"), licence
     * ("app_license_<id>") and tenant keys alike.
     */
    HashMap<String, Long> lastCheckTimes = new HashMap<>();
    /**
     * Once a market has an entry, isMarketEnabledCached keeps returning it for the life of the
     * instance.
     */
    private HashMap<String, Boolean> marketEnabledCache = new HashMap<>();

    /**
     * Order matters: loadTenantConfig reads the level and market from accountService, so the
     * service must be resolved first.
     */
    private ConfigManager() {
        initAccountService();
        loadNormalConfig();
        loadTenantConfig();
    }

    /**
     * Seeds the app UI cache from the preset asset only when no cached file exists and the
     * preset's app_id matches, then applies whatever the cache file holds.
     */
    private void loadNormalConfig() {
        File normalConfigFile = new File(getAppUiConfigPath());
        loadLocalOrPreset(normalConfigFile, new ConfigLoadCallback() {
            @Override
            public String getFileName() {
                return APP_UI_CONFIG_FILE_NAME;
            }

            @Override
            public void onSuccess(String data) {
                applyConfig(data);
                LogUtils2.logWithValue(LOG_TAG, "check in normal config=", data);
            }

            @Override
            public void onFail() {
            }

            @Override
            public boolean matches(HashMap<String,String> paramMap) {
                String lowStr = getAppIdLower();
                LogUtils2.logWithValue(LOG_TAG, "preCheckParams appId = ", lowStr);
                // 检测当本地缓存的 appId 和预置的 appId 是否匹配
                if (!CollectionUtils.isEmpty(paramMap) && paramMap.containsKey("app_id") && !TextUtils.isEmpty(lowStr) && lowStr.equalsIgnoreCase(paramMap.get("app_id"))) {
                    return true;
                }
                return false;
            }
        });

        // An existing cache is applied only here, because loadLocalOrPreset just calls onFail for
        // an existing file. When a preset was copied a moment ago, this applies the same content a
        // second time.
        String noramlPrsContent = FileUtils.readFileOrEmpty(normalConfigFile.getPath());
        if (!TextUtils.isEmpty(noramlPrsContent)) {
            applyConfig(noramlPrsContent);
            LogUtils2.logWithValue(LOG_TAG, "init normal config=", noramlPrsContent);
        }
    }

    /**
     * Anything shorter than 10 characters is rejected; for example "{}" has 2.
     */
    private boolean isInvalidConfig(String prsContent) {
        return TextUtils.isEmpty(prsContent) || prsContent.length() < 10;
    }

    /**
     * On an account switch it first applies the cached file and signals at once, then asks the
     * network for newer data (subject to both throttles) and refreshes the help center.
     */
    private void onAccountChanged(CapitalAccountItem capitalAccountItem) {
        String channel = capitalAccountItem.getAccount_channel();
        String marketCode = capitalAccountItem.getOrgId();
        String tenantPrsData = readTenantConfigFile(channel, marketCode);
        updateTenantConfig(channel, marketCode, tenantPrsData);
        LiveEventBusUtils.postEvent("tenant_config_load", Boolean.TRUE);
        fetchTenantConfig(channel, marketCode);
        HelpCenterManager.Companion.getInstance().refreshConfig(channel, marketCode, false);
    }

    private void loadTenantConfig() {
        AccountService accountService = this.accountService;
        // Without an account service, channel and market are empty, and updateTenantConfig then
        // rejects the data because channel is empty.
        String channel = accountService != null ? accountService.getLevel() : "";
        String marketCode = accountService != null ? accountService.getMarket() : "";
        String tenantPrsData = readTenantConfigFile(channel, marketCode);
        if (!TextUtils.isEmpty(tenantPrsData)) {
            updateTenantConfig(channel, marketCode, tenantPrsData);
            LogUtils2.logWithValue(LOG_TAG, "init config=", tenantPrsData);
        }
    }

    /**
     * Returns false only when org.json throws JSONException; the caller treats that as a failed
     * update.
     */
    private boolean putConfig(JSONObject obj, String channel, JSONObject content) {
        try {
            obj.put(channel, content);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Fetches the app UI document for the current app id, then checks its version and downloads
     * it, as fetchTenantConfig does for a tenant but without the 10-second gap.
     */
    private void fetchAppUiConfig() {
        String appId = getAppIdLower();
        String identifier = "appui_" + appId;
        // 屏蔽空请求：检测上次成功请求的时间，是否在30分钟内
        Long lastSuccessTime = lastCheckTimes.get(identifier);
        if (lastSuccessTime != null &&
                (SystemClock.elapsedRealtime() - lastSuccessTime) < CACHE_TTL_MS) {
            return;
        }
        // 请求配置文件地址
        ApiService.api
                .getConfigFileUrls("AppUI", KV_SCENE, null, null)
                .enqueue(new RequestCallback2<FPageResult<ConfigFileUrl>>() {
                    @Override
                    public void onReqSuccess(FPageResult<ConfigFileUrl> fileUrlFPageResult) {
                        // 配置文件地址返回为空，则视为无配置文件
                        if (fileUrlFPageResult == null || CollectionUtils.isEmpty(fileUrlFPageResult.list)) {
                            return;
                        }
                        // Only the first listed entry is considered; any others are ignored.
                        ConfigFileUrl fileUrl = fileUrlFPageResult.list.get(0);
                        String remoteUrl = fileUrl.file_url;
                        if (TextUtils.isEmpty(remoteUrl)) {
                            return;
                        }
                        // 配置文件地址对应的 version 没有变化，在静默期内不允许请求
                        if (!needsUpdateFor(fileUrl, appUiConfig)) {
                            lastCheckTimes.put(identifier, SystemClock.elapsedRealtime());
                            LogUtils2.logWithValue(LOG_TAG, "app ui config 版本没变化", " version = " + fileUrl.version);
                            return;
                        }
                        // 新版本先下载到临时文件，下载成功之后重命名
                        File configFile = new File(getAppUiDir());
                        downloadConfigFile(configFile, remoteUrl, new ProgressListener<File>() {
                            @Override
                            public void onProgress(long l, long l1, boolean b) {

                            }

                            @Override
                            public void onReqSuccess(File file) {
                                try {
                                    String content = FileUtils.readFileOrEmpty(file.getPath());
                                    // applyConfig accepts content only when it has a non-empty
                                    // "config", and only then does the quiet period start; the
                                    // scope event below is posted either way.
                                    boolean isValid = applyConfig(content);
                                    if (isValid) {
                                        lastCheckTimes.put(identifier, SystemClock.elapsedRealtime());
                                    }
                                    LogUtils2.logWithValue(LOG_TAG, "app ui config:", content);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                EventBusHelper.post(new ScopeHolder("tenant"));
                            }

                            @Override
                            public void onReqFailed(int i, String s) {

                            }
                        });
                    }

                    // A failed URL request leaves lastCheckTimes untouched, so the next call tries
                    // again.
                    @Override
                    public void onReqFailed(int i, String s) {

                    }
                });
    }

    /**
     * Needs a visible account. An empty channel or market falls back to the current account's; the
     * requested values are kept only for the log line.
     */
    private void fetchTenantConfig(String channel, String market) {
        if (accountService == null || !accountService.isVisibleAccount()) {
            return;
        }
        String requestedChannel = channel;
        String requestedMarket = market;
        if (TextUtils.isEmpty(channel)) {
            channel = accountService.getLevel();
        }
        if (TextUtils.isEmpty(market)) {
            market = accountService.getMarket();
        }
        if (TextUtils.isEmpty(channel) || TextUtils.isEmpty(market)) {
            return;
        }
        String identifier = buildTenantKey(channel, market);
        // 屏蔽空请求
        Long lastSuccessTime = lastCheckTimes.get(identifier);
        // A successful check within the last 30 minutes ends the call here, before any throttling
        // or network work.
        if (lastSuccessTime != null &&
                (SystemClock.elapsedRealtime() - lastSuccessTime) < CACHE_TTL_MS) {
            return;
        }
        // 同一租户在最小间隔内只请求一次
        synchronized (requestTimes) {
            long lastRequestTime = System.currentTimeMillis();
            // An absent key counts as 0, so the first request for a tenant always passes.
            long lastTime = requestTimes.containsKey(identifier) ? requestTimes.get(identifier) : 0;
            if (lastRequestTime - lastTime < MIN_REQUEST_INTERVAL_MS) {
                return;
            }
            requestTimes.put(identifier, lastRequestTime);
            LogUtils2.logWithValue(LOG_TAG, "requestTenantConfig:", requestedChannel + " -- " + requestedMarket);
        }

        String configPath = getConfigFilePath(channel, market);
        File configFile = new File(configPath);
        String finalChannel = channel;
        String finalMarket = market;
        // Seeding from a preset happens before the network call, so a first-run tenant has data
        // even if the fetch fails.
        loadLocalOrPreset(configFile, new ConfigLoadCallback() {
            @Override
            public String getFileName() {
                // Prefers a tenant-specific asset: channel "a" and market "b" look for
                // "tenant_config_a_b.json"; if it is absent, the generic tenant file is used.
                String presetTenantCfgFileName = TENANT_CONFIG_FILE_NAME;
                // 优先使用 渠道 版本 对应的配置文件
                String msgFileName = "tenant_config_" + finalChannel + "_" + finalMarket + ".json";
                if (AssetFileUtils.assetExists("", msgFileName)) {
                    presetTenantCfgFileName = msgFileName;
                }
                return presetTenantCfgFileName;
            }

            @Override
            public void onSuccess(String data) {
                updateTenantConfig(finalChannel, finalMarket, data);
                LiveEventBusUtils.postEvent("tenant_config_load", Boolean.TRUE);
            }

            @Override
            public void onFail() {
            }

            // The preset must declare both account_channel and org_id, each equal to this tenant's
            // ignoring case, or it is not copied.
            @Override
            public boolean matches(HashMap<String, String> paramMap) {
                // 检测当本地缓存的 渠道 版本和预置的文件参数是否匹配
                if (!CollectionUtils.isEmpty(paramMap) && paramMap.containsKey("account_channel") && paramMap.containsKey("org_id")
                        && finalChannel.equalsIgnoreCase(paramMap.get("account_channel"))
                        && finalMarket.equalsIgnoreCase(paramMap.get("org_id"))) {
                    return true;
                }
                return false;
            }
        });

        // The request is sent even right after seeding; ConfigFetchCallback then compares the
        // remote version with the seeded file.
        ApiService.api
                .getConfigFileUrls("TenantAppUI", KV_SCENE, channel, market)
                .enqueue(new ConfigFetchCallback(this, configFile, channel, identifier, market));
    }
    /**
     * US, SG, CN and HK are refused when their feature flag is off. HKCN is allowed only with
     * market_stock_connect on, and any other string is allowed. For example, "HKCN" with stock
     * connect off falls through the first four checks and returns false, while "JP" returns true.
     */
    private boolean isMarketAllowed(String str) {
        if (!ConfigManager.getInstance().isFeatureEnabled("market_us") && "US".equalsIgnoreCase(str)) {
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_sg") && "SG".equalsIgnoreCase(str)) {
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_cn") && "CN".equalsIgnoreCase(str)) {
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_hk") && "HK".equalsIgnoreCase(str)) {
            return false;
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_stock_connect") || !"HKCN".equalsIgnoreCase(str)) {
            return true;
        }
        return false;
    }

    /**
     * The callback may be null. An existing file yields onFail, meaning there is nothing to seed.
     * Otherwise the asset named by getFileName is read and its text parsed as a flat string map
     * for matches. It is copied to configFile's path, and onSuccess gets the asset text only if
     * the copy reports success and the file now exists.
     */
    private void loadLocalOrPreset(File configFile, ConfigLoadCallback callback) {
        if (configFile.exists()) {
            // 存在本地配置文件
            if (callback != null) {
                callback.onFail();
            }
        } else {
            // 需要先使用预置的数据文件
            String presetCfgFileName = callback != null ? callback.getFileName() : null;
            boolean hasPresetCfgFile = !TextUtils.isEmpty(presetCfgFileName) && AssetFileUtils.assetExists("", presetCfgFileName);
            if (hasPresetCfgFile) {
                // 当本地不存在缓存的时候才使用预置的文件进行初始化
                LogUtils2.log(LOG_TAG, "需要先使用预置的数据文件");
                String prstContent = AssetFileUtils.readAssetText(presetCfgFileName);
                if (TextUtils.isEmpty(prstContent)) {
                    if (callback != null) {
                        callback.onFail();
                    }
                    return;
                }
                HashMap<String, String> prstParam = parseParamMap(prstContent);
                if (callback != null) {
                    boolean isMatch = callback.matches(prstParam);
                    if (!isMatch) {
                        LogUtils2.log(LOG_TAG, "预置的数据文件参数不匹配");
                        // A parameter mismatch returns without calling onSuccess or onFail.
                        return;
                    }
                }
                boolean copyPresetFileSuc = AssetFileUtils.copyAssetDir(presetCfgFileName, configFile.getPath());
                LogUtils2.log(LOG_TAG, "预置的数据文件拷贝状态：" + copyPresetFileSuc + " path = " + configFile.getPath());
                if (copyPresetFileSuc && configFile.exists()) {
                    if (callback != null) {
                        callback.onSuccess(prstContent);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail();
                    }
                }

            } else {
                // 不存在本地预置文件
                if (callback != null) {
                    callback.onFail();
                }
            }
        }
    }

    /**
     * Downloads fileUrl into dstDir and, when it succeeds, leaves the result as
     * dstDir/config.json. Local failures reach the listener with code 0; network failures pass on
     * the downloader's code and message.
     */
    void downloadConfigFile(File dstDir, String fileUrl, final ProgressListener<File> listener) {
        if (dstDir == null) {
            if (listener != null) {
                listener.onReqFailed(0, "下载文件存放目录不能为空");
            }
            return;
        }
        // A unique working directory named from the current millis, e.g. "12345.tmp", next to a
        // fixed "temp.json" target; any leftover temp.json is deleted first.
        String tempDirPath = new File(dstDir, "" + System.currentTimeMillis() + ".tmp").getPath();
        String tempFilePath = new File(dstDir, "temp.json").getPath();
        File configFile = new File(dstDir.getPath(), CONFIG_FILE_NAME);
        FileUtils.deleteRecursive(new File(tempFilePath));
        FileDownloadTask downloadTask = new FileDownloadTask();
        downloadTask.setTarget(fileUrl, tempDirPath, tempFilePath);
        LogUtils2.logWithValue(LOG_TAG, "开始下载数据文件","fileUrl = " + fileUrl + " , path =" + configFile.getPath());
        downloadTask.start(new ProgressListener<File>() {
            @Override
            public void onProgress(long l, long l1, boolean b) {
                if(listener != null){
                    listener.onProgress(l,l1,b);
                }
            }

            @Override
            public void onReqSuccess(File file) {
                if (file == null || !file.exists()) {
                    if (listener != null) {
                        listener.onReqFailed(0, "下载的结果文件为空");
                    }
                    return;
                }
                // Clears everything in dstDir except the downloaded file, including the previous
                // config.json and working entries, before the rename.
                FileUtils.deleteExcept(dstDir, file);
                boolean isRenameSuc = file.renameTo(configFile);
                if (isRenameSuc) {
                    LogUtils2.logWithValue(LOG_TAG, "下载数据文件成功", "path = " + configFile.getPath());
                    if (listener != null) {
                        listener.onReqSuccess(configFile);
                    }
                } else {
                    if (listener != null) {
                        listener.onReqFailed(0, "下载的结果文件重命名失败");
                    }
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if (listener != null) {
                    listener.onReqFailed(code, msg);
                }
            }
        });
    }

    @NonNull
    private JSONObject getConfigObject(CapitalAccountItem item, String key) {
        if (item != null) {
            String tenantChannelKey = buildTenantKey(item.getAccount_channel(), item.getOrgId());
            JSONObject tenantConfig = tenantConfigs.optJSONObject(tenantChannelKey);
            if (tenantConfig != null
                    && tenantConfig.has("config")) {
                JSONObject tenantConfigBody = tenantConfig.optJSONObject("config");
                if ((null != tenantConfigBody && tenantConfigBody.has(key))) {
                    return tenantConfigBody;
                }
            }
        }
        JSONObject keyObj = new JSONObject();
        if (appUiConfig != null) {
            keyObj = appUiConfig.optJSONObject("config");
            if (keyObj == null) {
                keyObj = new JSONObject();
            }
        }
        return keyObj;
    }

    @Nullable
    private <T> T getValue(String key, CapitalAccountItem item, Class<T> clazz) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        T result = null;
        try {
            JSONObject keyObj = getConfigObject(item, key);
            if (clazz == String.class) {
                result = (T) keyObj.optString(key, "");
            } else if (clazz == Boolean.class) {
                result = (T) Boolean.valueOf(keyObj.optBoolean(key, false));
            } else if (clazz == Integer.class) {
                result = (T) Integer.valueOf(keyObj.optInt(key));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return result;
    }

    /**
     * @return 返回的list 可能是 string , boolean , interager 类型的数据, 调用方注意处理
     */
    @Nullable
    private <T> List<T> getListValue(String key, CapitalAccountItem item, Class<T> clazz) {
        if (TextUtils.isEmpty(key)) {
            return new ArrayList<>();
        }
        try {
            JSONObject keyObj = getConfigObject(item, key);
            JSONArray tempJsonArray = keyObj.optJSONArray(key);
            if (tempJsonArray == null) {
                return new ArrayList<>();
            }
            List<T> data = JsonUtils.jsonToArray(tempJsonArray.toString(), clazz);
            if (data == null) {
                data = new ArrayList<>();
            }
            return data;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return new ArrayList<>();
    }

    @Nullable
    private static HashMap<String, String> parseParamMap(String prstContent) {
        try {
            //noinspection unchecked
            return (HashMap<String, String>) JsonUtils.jsonToObjectByType(prstContent, new TypeReference<HashMap<String, String>>() {
            }.getType());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Reports an update when there is no local document, the remote version is empty, the local
     * document lacks "version", or the two differ. They are compared as strings, so a local number
     * 3 equals a remote "3" and returns false.
     */
    boolean needsUpdateFor(ConfigFileUrl fileUrl, JSONObject localConfig) {
        if (localConfig == null) {
            return true;
        }
        if (TextUtils.isEmpty(fileUrl.version)) {
            return true;
        }
        if (localConfig.has("version")) {
            Object localVersion = localConfig.opt("version");
            // 版本相同，无需更新
            if (null != localVersion && fileUrl.version.equals(String.valueOf(localVersion))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A failed lookup is swallowed and leaves the field as it was. The listener is registered at
     * most once, on the first call that finds a service.
     */
    private void initAccountService() {
        try {
            accountService = RouterTable.INSTANCE
                    .openAccountService().getRoute().getService();
        } catch (Throwable e) {
        }
        if (accountService != null && !listenerRegistered) {
            accountService.addAccountSwitchListener(data -> onAccountChanged(data));
            listenerRegistered = true;
        }
    }



    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a non-empty document whose "config" is a non-empty object. It then replaces
     * appUiConfig entirely and pushes that "config" to UrlTracker. A rejected document leaves the
     * previous config in place.
     */
    private boolean applyConfig(String content) {
        JSONObject node = JsonUtils.stringToJsonObject(content);
        if (node == null || node.length() < 1) {
            return false;
        }
        JSONObject tempObj = node.optJSONObject("config");
        if (tempObj == null || tempObj.length() < 1) {
            return false;
        }
        LogUtils2.logWithValue(LOG_TAG, "app ui updateAppConfig:", content);
        appUiConfig = node;
        // The web view's config (restrict_load, clear_cache, restore_web_boost_after_seconds) comes with it
        UrlTracker.applyRemoteConfig(tempObj);
        return true;
    }

    /**
     * Uses getAppVersion from the routed service, lower-cased; null becomes "", which still builds
     * keys such as "appui_".
     */
    private String getAppIdLower() {
        String appId = RouterTable.INSTANCE.openLongPortService().getRoute().getService().getAppVersion();
        if (appId != null) {
            appId = appId.toLowerCase();
        } else {
            appId = "";
        }
        return appId;
    }

    /**
     * Creates the directory on demand, so even a path lookup touches the file system.
     */
    private String getAppUiDir() {
        File file = new File(getTenantRootDir(), "AppUI");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    private String getAppUiConfigPath() {
        File file = new File(getAppUiDir(), CONFIG_FILE_NAME);
        return file.getPath();
    }

    public static String getTenantRootDir() {
        File file = FileUtils.getCacheDirectory(AppContextHolder.getContext(), "tenant_config", true);
        return file.getPath();
    }

    /**
     * Builds nested directories; channel "a" and market "b" give <root>/a/b, created if missing.
     */
    public static String getTenantDir(String channel, String market) {
        File file = new File(getTenantRootDir(), channel + "/" + market);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    public static String getConfigFilePath(String channel, String market) {
        File file = new File(getTenantDir(channel, market), CONFIG_FILE_NAME);
        return file.getPath();
    }

    /**
     * Besides building the key, it records the reverse mapping; "a","b" give "tenant.config.a.b",
     * which is stored as "a-b".
     */
    private String buildTenantKey(String channel, String market) {
        String key = "tenant.config" + "." + channel + "." + market;
        configKeyToChannel.put(key, channel + "-" + market);
        return key;
    }
    String readTenantConfigFile(String channel, String market) {
        String path = getConfigFilePath(channel, market);
        return FileUtils.readFileOrEmpty(path);
    }

    /**
     * @return 返回的list 可能是 string , boolean , interager 类型的数据, 调用方注意处理
     */
    public List<String> getListConfig(String key) {
        return getListValue(key, accountService.getPrimaryCapital(), String.class);
    }

    public String getLocalizedText(String key) {
        return getLocalizedText(key, accountService.getPrimaryCapital());
    }

    /**
     * The value under key is an object from language code to text. For example, {"en":" Hi "} with
     * language "en" returns "Hi". A missing language or the string "null" returns "".
     */
    public String getLocalizedText(String key, CapitalAccountItem item) {
        JSONObject keyObj = getConfigObject(item, key);
        JSONObject i18nObj = keyObj.optJSONObject(key);
        if (i18nObj == null) {
            return "";
        }
        String result = null;
        if (i18nObj.has(LanguageUtils.getLanguage())) {
            result = i18nObj.optString(LanguageUtils.getLanguage(), "");
        }
        if (result == null || "null".equals(result)) {
            return "";
        }
        return result.trim();
    }

    /**
     * Reads the licence config, not tenant or app UI data.
     */
    public boolean isFundamentalsDataQuoteEnabled() {
        return globalConfig.optBoolean("fundamentals_data_quote", false);
    }

    public String getStringValue(String key) {
        String curValue = getValue(key, accountService.getPrimaryCapital(), String.class);
        if (null == curValue) {
            return "";
        }
        return curValue.trim();
    }

    /**
     * Only absolute http or https values get placeholders replaced; relative values come back
     * unchanged.
     */
    public String getFullUrl(String key) {
        String relativeUrl = getStringValue(key);
        if (relativeUrl.startsWith("https:") || relativeUrl.startsWith("http:")) {
            return CommonConst.WebUrlConfig.replacePlaceholders(relativeUrl);
        }
        return relativeUrl;
    }

    public boolean isSecuritiesMarketEnabled(String market) {
        // For example, market "us" reads the global flag "securities.market_US".
        String marketUpErKey = "securities.market_" + market.toUpperCase();
        return globalConfig.optBoolean(marketUpErKey, false);
    }

    public String getStringConfig(String key) {
        // Comes from HelpCenterManager; an empty value triggers a forced refresh for the current
        // account but is still returned for this call.
        String result = HelpCenterManager.Companion.getInstance().getConfigValue(key);
        if (TextUtils.isEmpty(result)) {
            HelpCenterManager.Companion.getInstance().refreshConfig(accountService.getLevel(), accountService.getMarket(), true);
        }
        return result.trim();
    }

    /**
     * Counts only the four single-market flags; HKCN or stock connect is not counted.
     */
    public int getEnabledMarketCount() {
        int count = 0;
        if (ConfigManager.getInstance().isFeatureEnabled("market_us")) {
            count++;
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_sg")) {
            count++;
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_hk")) {
            count++;
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_cn")) {
            count++;
        }
        return count;
    }

    /**
     * The order is fixed: US, CN, SG, HK.
     */
    public List<String> getEnabledMarkets() {
        List<String> markets = new ArrayList<>();
        if (isUsMarketEnabled()) {
            markets.add("US");
        }
        if (isCnMarketEnabled()) {
            markets.add("CN");
        }
        if (isSgMarketEnabled()) {
            markets.add("SG");
        }
        if (isHkMarketEnabled()) {
            markets.add("HK");
        }
        return markets;
    }

    public boolean isFeatureEnabled(String key) {
        return isFeatureEnabled(key, accountService.getPrimaryCapital());
    }

    /**
     * A local TenantSwitchStore switch wins outright; otherwise the config boolean decides, and a
     * missing key means false.
     */
    public boolean isFeatureEnabled(String key, CapitalAccountItem item) {
        if (TenantSwitchStore.INSTANCE.isEnabled(key)) {
            return true;
        }
        Boolean stockOverview = getValue(key, item, Boolean.class);
        if (stockOverview != null && stockOverview) {
            return true;
        }
        return false;
    }

    /**
     * Iterates over a copy of the keys. Only tenants whose key was built and whose document is in
     * memory appear, under "channel-market" with their "config" body. A failed put is skipped
     * silently.
     */
    public JSONObject getAllConfigs() {
        JSONObject allConfig = new JSONObject();
        HashSet<String> keys = new HashSet<>(configKeyToChannel.keySet());
        for (String key : keys) {
            JSONObject json = tenantConfigs.optJSONObject(key);
            if (json != null) {
                try {
                    allConfig.put(configKeyToChannel.get(key), json.optJSONObject("config"));
                } catch (Throwable t) {
                }
            }
        }
        return allConfig;
    }

    /**
     * Fills in from disk only tenants not yet held in memory; it makes no network calls.
     */
    public void loadAllTenantConfigs() {
        LogUtils2.log(LOG_TAG, "loadAllTenantConfig");
        if (accountService == null) {
            LogUtils2.logError(LOG_TAG, "   mAccountService is NULL");
            return;
        }
        List<CapitalAccountItem> capitals = accountService.getAllCapitals();
        for (CapitalAccountItem capital : capitals) {
            String channel = capital.getAccount_channel();
            String market = capital.getOrgId();
            String key = buildTenantKey(channel, market);
            if (tenantConfigs.has(key)) {
                // 缓存了就不再加载了
                continue;
            }
            String tenantPrsData = readTenantConfigFile(channel, market);
            if (!TextUtils.isEmpty(tenantPrsData)) {
                updateTenantConfig(channel, market, tenantPrsData);
            }
        }
    }

    /**
     * Validates in stages: length, non-empty channel, parseable non-empty JSON, and a non-empty
     * "config" object. The whole document is stored, so "version" stays available.
     */
    boolean updateTenantConfig(String channel, String market, String tenantPrsData) {
        if (isInvalidConfig(tenantPrsData) || TextUtils.isEmpty(channel)) {
            return false;
        }
        JSONObject node = JsonUtils.stringToJsonObject(tenantPrsData);
        if (node == null || node.length() < 1) {
            return false;
        }
        JSONObject tempObj = node.optJSONObject("config");
        if (tempObj == null || tempObj.length() < 1) {
            return false;
        }
        LogUtils2.logWithValue(LOG_TAG, channel, node.toString());
        return putConfig(tenantConfigs, buildTenantKey(channel, market), node);
    }

    /**
     * Returns early for the "not_exist_channel" sentinel, a missing channel or market, or when the
     * rate limiter refuses. The current tenant is fetched first, then the other accounts, each
     * tenant once.
     */
    public void pullTenantConfigs() {
        String channel = accountService.getLevel();
        String marketCode = accountService.getMarket();
        if ("not_exist_channel".equals(channel) || TextUtils.isEmpty(channel) || TextUtils.isEmpty(marketCode)) {
            return;
        }
        boolean isTenantConfigured = rateLimiter.tryAcquire();
        if (!isTenantConfigured) {
            return;
        }
        LogUtils2.log(LOG_TAG, "pullTenantConfigs");
        HashSet<String> configured = new HashSet<>();
        configured.add(buildTenantKey(channel, marketCode));
        fetchTenantConfig(channel, marketCode);

        int count = 0;
        List<CapitalAccountItem> capitals = new ArrayList<>(accountService.getAllCapitals());
        for (CapitalAccountItem capital : capitals) {
            String key = buildTenantKey(capital.getAccount_channel(), capital.getOrgId());
            if (configured.contains(key)) {
                continue;
            }
            // count includes every distinct other tenant, uncached ones too. For example, with 25
            // other tenants all cached, the first 20 are fetched and the last 5 are skipped. Each
            // fetch still faces both throttles.
            if (!tenantConfigs.has(key) || count < 20) {
                // 未缓存的账号都加载，已缓存的只刷新前 20 个
                fetchTenantConfig(capital.getAccount_channel(), capital.getOrgId());
            }
            configured.add(key);
            count++;
        }
    }

    void refreshTenantConfig(String channel, String market) {
        // Re-resolves the account service first, since fetchTenantConfig returns early without it.
        initAccountService();
        fetchAppUiConfig();
        fetchTenantConfig(channel, market);
        // 刷新帮助文档配置
        HelpCenterManager.Companion.getInstance().refreshConfig(channel, market, false);
        // 刷新支持币种配置
        CurrencyManager.getInstance().refreshCurrencyConfig();

    }

    /**
     * Strategy 3 may answer from cache. Both cached and network answers replace globalConfig, but
     * only a network answer starts the 30-minute quiet period.
     */
    public void fetchAppLicenseConfig() {
        String appId = getAppIdLower();
        String identifier = "app_license_" + appId;
        // 屏蔽空请求：检测上次成功请求的时间，是否在30分钟内
        Long lastSuccessTime = lastCheckTimes.get(identifier);
        if (lastSuccessTime != null &&
                (SystemClock.elapsedRealtime() - lastSuccessTime) < CACHE_TTL_MS) {
            return;
        }
        ApiCache.loadWithStrategy(3, ApiService.api.getAppConfigByType(KV_SCENE, "AppDataLicence"), new RequestCallback3<String>() {
            @Override
            public void onReqSuccess(boolean fromCache, String response) {
                JSONObject node = JsonUtils.stringToJsonObject(response);
                if (node != null && node.has("config")) {
                    globalConfig = node.optJSONObject("config");
                    if (!fromCache) {
                        lastCheckTimes.put(identifier, SystemClock.elapsedRealtime());
                    }
                }
            }
        });
    }

    /**
     * Only the "st" profile type is gated; every other type is visible.
     */
    public boolean isFinancialsVisible(int product_id) {
        String profileType = CommonConst.getProfileType(product_id);
        if (TextUtils.equals("st", profileType)) {
            return isFeatureEnabled("stock_st_financials");
        }
        return true;
    }

    public boolean isCnMarketEnabled() {
        return isFeatureEnabled("market_cn");
    }

    public boolean isHkMarketEnabled() {
        return isFeatureEnabled("market_hk");
    }

    public boolean isSgMarketEnabled() {
        return isFeatureEnabled("market_sg");
    }

    public boolean isUsMarketEnabled() {
        return isFeatureEnabled("market_us");
    }

    /**
     * Memoizes isMarketAllowed per exact market string, so "us" and "US" get separate entries.
     */
    public boolean isMarketEnabledCached(String market) {
        if (!marketEnabledCache.containsKey(market)) {
            marketEnabledCache.put(market, isMarketAllowed(market));
        }
        return marketEnabledCache.get(market).booleanValue();
    }

    public boolean isNewUserGuideEnabled() {
        return ConfigManager.getInstance().isFeatureEnabled("newuser_guide_process");
    }

    /**
     * Each of the four profile types has its own flag; any other type is enabled.
     */
    public boolean isOverviewEnabled(int product_id) {
        String profileType = CommonConst.getProfileType(product_id);
        if (TextUtils.equals("st", profileType)) {
            return isFeatureEnabled("stock_st_overview");
        }
        if (TextUtils.equals("etf", profileType)) {
            return isFeatureEnabled("stock_fund_overview");
        }
        if (TextUtils.equals("bk_lb", profileType)) {
            return isFeatureEnabled("stock_bklb_overview");
        }
        if (TextUtils.equals("bk_cp", profileType)) {
            return isFeatureEnabled("stock_bkcp_overview");
        }
        return true;
    }

    /**
     * Depends only on the profile type, not on any config.
     */
    public boolean isIpoEntryEnabled(int product_id) {
        String profileType = CommonConst.getProfileType(product_id);
        return TextUtils.equals("st", profileType) || TextUtils.equals("ipo_first_day", profileType);
    }

    public boolean isRelativeStockEnabled(int product_id) {
        String profileType = CommonConst.getProfileType(product_id);
        if (TextUtils.equals("bk_lb", profileType)) {
            return isFeatureEnabled("stock_bklb_relativestock");
        }
        if (TextUtils.equals("bk_cp", profileType)) {
            return isFeatureEnabled("stock_bkcp_relativestock");
        }
        return true;
    }

    /**
     * Both flags must be on.
     */
    public boolean isStockListEnabled() {
        return isFeatureEnabled("stocklist") && isFeatureEnabled("watchlist_create_stocklist");
    }



    /**
     * Only "va_hk" can be enabled, through stock_st_summary; every other type returns false.
     */
    public boolean isSummaryEnabled(int product_id) {
        String profileType = CommonConst.getProfileType(product_id);
        if (TextUtils.equals("va_hk", profileType)) {
            return isFeatureEnabled("stock_st_summary");
        }
        return false;
    }


    public JSONObject getAppUiConfigBody() {
        // Returns null until an app UI document has been applied, since the initial object has no
        // "config".
        return appUiConfig.optJSONObject("config");
    }

    /**
     * For example, feature "pe" reads "fundamental.PE" from the licence config, defaulting to
     * false.
     */
    public boolean isFundamentalEnabled(String feature) {
        return globalConfig.optBoolean("fundamental." + feature.toUpperCase(), false);
    }

    public JSONObject getGlobalConfig() {
        // Returns the live object, so changes by callers affect later lookups.
        return globalConfig;
    }

    /**
     * Contract used by loadLocalOrPreset: getFileName names the asset, matches vets its parsed
     * parameters, and onSuccess gets the asset text after a successful copy. onFail covers an
     * existing cache, a missing asset, empty asset text or a failed copy.
     */
    private interface ConfigLoadCallback {
        String getFileName();

        void onSuccess(String data);

        void onFail();

        boolean matches(HashMap<String, String> paramMap);
    }
}
