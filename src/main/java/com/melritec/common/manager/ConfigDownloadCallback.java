/*
 * Finishes a tenant config download that ConfigFetchCallback started. On success it reloads the
 * tenant file from disk into ConfigManager, records the check time when the content is valid, and
 * announces the reload. On failure it clears the per-tenant request time, so the next fetch is not
 * held back.
 */
package com.melritec.common.manager;

import android.os.SystemClock;

import callback.ProgressListener;

import com.melritec.common.utils.LiveEventBusUtils;

import app.event2.ScopeHolder;
import app.events.EventBusHelper;

import java.io.File;

class ConfigDownloadCallback implements ProgressListener<File> {
    final ConfigFetchCallback fetchCallback;
    ConfigDownloadCallback(ConfigFetchCallback configFetchCallback) {
        this.fetchCallback = configFetchCallback;
    }

    @Override
    public void onProgress(long l, long l1, boolean b) {

    }

    @Override
    public void onReqSuccess(File file) {
        ConfigManager configManager = fetchCallback.configManager;
        String channel = fetchCallback.accountChannel;
        String market = fetchCallback.orgId;
        // Reads getConfigFilePath(channel, market), which is the config.json that
        // downloadConfigFile just renamed into getTenantDir(channel, market), so this is the
        // downloaded content.
        String tenantPrsData = configManager.readTenantConfigFile(channel, market);
        boolean isValid = configManager.updateTenantConfig(channel, market, tenantPrsData);
        if (isValid) {
            // Only valid content refreshes the timestamp that starts the 30-minute quiet period,
            // so invalid content can be fetched again on the next call.
            configManager.lastCheckTimes.put(fetchCallback.configKey, SystemClock.elapsedRealtime());
        }

        // Both events are posted even when the content was rejected.
        LiveEventBusUtils.postEvent("tenant_config_load", Boolean.TRUE);
        EventBusHelper.post(new ScopeHolder("tenant"));
    }

    @Override
    public void onReqFailed(int i, String s) {
        // Dropping the key lets fetchTenantConfig pass its 10-second per-tenant gap straight away.
        fetchCallback.configManager.requestTimes.remove(fetchCallback.configKey);
    }
}
