/*
 * Handles the reply listing config file URLs for one tenant, identified by channel plus org. It
 * compares the first entry's version with the locally cached file, then either records a fresh
 * check time or passes the download to ConfigManager.downloadConfigFile with a
 * ConfigDownloadCallback chained to this instance. The fields carry the tenant identity and the
 * key shared with ConfigManager's lastCheckTimes and requestTimes maps.
 */
package com.melritec.common.manager;

import android.os.SystemClock;
import android.text.TextUtils;

import callback.RequestCallback2;

import com.melritec.common.global.entity.ConfigFileUrl;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;

import java.io.File;

import org.json.JSONObject;

class ConfigFetchCallback implements RequestCallback2<FPageResult<ConfigFileUrl>> {
    final ConfigManager configManager;
    final File file;
    final String accountChannel;
    final String configKey;
    final String orgId;

    ConfigFetchCallback(ConfigManager configManager, File file, String accountChannel, String configKey, String orgId) {
        this.configManager = configManager;
        this.file = file;
        this.accountChannel = accountChannel;
        this.configKey = configKey;
        this.orgId = orgId;
    }

    @Override
    public void onReqSuccess(FPageResult<ConfigFileUrl> data) {
        // 配置文件地址返回为空，则视为无配置文件
        if (data == null || CollectionUtils.isEmpty(data.list)) {
            return;
        }
        // 判断 Tenant config 是否需要更新
        ConfigFileUrl fileUrl = data.list.get(0);
        String remoteUrl = fileUrl.file_url;
        if (TextUtils.isEmpty(remoteUrl)) {
            return;
        }
        // 配置文件地址对应的 version 没有变化，在静默期内不允许请求
        JSONObject localConfig = JsonUtils.stringToJsonObject(FileUtils.readFileOrEmpty(file.getPath()));
        boolean needsUpdate = configManager.needsUpdateFor(fileUrl, localConfig);
        if (!needsUpdate) {
            LogUtils2.logWithValue("TenantCenter", "Tenant config 版本没变化", "accountChannel = " + accountChannel + " & version = " + fileUrl.version);
            // An unchanged version counts as a successful check, so fetchTenantConfig skips this
            // key for the next 30 minutes.
            configManager.lastCheckTimes.put(configKey, SystemClock.elapsedRealtime());
            return;
        }
        // 新版本先下载到临时文件，下载成功之后重命名
        File tenantFile = new File(ConfigManager.getTenantDir(accountChannel, orgId));
        configManager.downloadConfigFile(tenantFile, remoteUrl, new ConfigDownloadCallback(this));
    }

    @Override
    public void onReqFailed(int i, String s) {
        // Removing the request time lets a retry pass the 10-second gap at once, rather than
        // waiting out the failed attempt.
        configManager.requestTimes.remove(configKey);
    }
}
