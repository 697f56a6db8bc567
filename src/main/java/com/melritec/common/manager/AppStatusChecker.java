/*
 * Downloads a remote app-status JSON file and, when it announces maintenance for this bundle id
 * and language inside its time window, shows the localized message in a dialog. checkAppStatus
 * builds an ordered URL list and starts download with a listener that moves to the next URL after
 * each failure. download clears the cache files, runs a FileDownloadTask and passes a successful
 * file to handleStatusFile. The static isChecking flag and retryIndex serve one round at a time,
 * and the throttle limits how often a round may start.
 */
package com.melritec.common.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import appcontext.AppContextHolder;
import callback.ProgressListener;
import com.melritec.common.R;
import com.melritec.common.global.constant.EnvConstants;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.dialog.TextContentDialog;
import com.melritec.common.utils.DebugConfig;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.utils.upgrade.downloader.FileDownloadTask;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * App 状态检测类
 *
 */
public class AppStatusChecker {

    private static final String TAG = "AppStatusChecker";
    private static final String TEST_STATUS_URL = "https://status-test.example/app-status.json";
    private static final String STATUS_URL = "https://status.example/app-status.json";

    private static LinkedHashSet<String> statusUrls = new LinkedHashSet<>();
    /**
     * Index of the current attempt in the round's URL list; reset when a round starts and advanced
     * once per failed download.
     */
    private static int retryIndex = 0;
    /**
     * Set from a round's first download until one succeeds or the last URL fails; while it is set,
     * new rounds return early.
     */
    private static boolean isChecking = false;

    private static IntervalThrottle throttle = new IntervalThrottle(60 * 1000L);

    public static void checkAppStatus() {
        checkAppStatus(false);
    }

    /**
     * isForce skips only the privacy-policy test; an empty bundle id, the throttle or a running
     * round still stop the call.
     */
    public static void checkAppStatus(boolean isForce) {
        AccountService accountService = RouterTable.INSTANCE.accountRoutes().get();
        LogUtils2.debug(TAG, "checkAppStatus isAgreePolicy=" + accountService.isAgreePolicy());
        if (!isForce && !accountService.isAgreePolicy() && !accountService.isPolicyExempt()) {//未同意隐私政策
            return;
        }
        // tryAcquire is reached only with a non-empty bundle id, and it runs before the isChecking
        // test, so a call made during a running round still goes through the throttle.
        if (!TextUtils.isEmpty(DebugConfig.bundleId) && throttle.tryAcquire()) {
            if (isChecking) {
                return;
            }
            retryIndex = 0;
            isChecking = true;
            // Built fresh for each round. Example: backup domains [A, B] give [STATUS_URL, A, B],
            // while [B, STATUS_URL] give [B, STATUS_URL] without a duplicate; either branch leaves
            // at least one URL, so index 0 below exists.
            List<String> urls = new ArrayList<>();
            if (EnvConstants.isDevOrCanary()) {
                urls.add(TEST_STATUS_URL);
            } else {
                List<String> domains = ChangeDomainHelper.instance.getBackUpDomainMapConfig();
                if (!domains.contains(STATUS_URL)) {
                    urls.add(STATUS_URL);
                }
                urls.addAll(domains);
            }
            ProgressListener<File> listener = new ProgressListener<File>() {
                @Override
                public void onProgress(long progress, long total, boolean done) {

                }

                @Override
                public void onReqSuccess(File result) {
                    isChecking = false;
                }

                @Override
                public void onReqFailed(int code, String msg) {
                    // Passing this keeps the whole chain on one listener. With three URLs, a
                    // failure at index 0 moves to 1 and retries urls[1]; a failure at index 2
                    // makes it 3, which is not below 3, so the round ends.
                    AppStatusChecker.retryIndex++;
                    if (AppStatusChecker.retryIndex < urls.size()) {
                        download(urls.get(retryIndex), this);
                    } else {
                        isChecking = false;
                    }
                }
            };
            download(urls.get(0), listener);
        }
    }

    /**
     * True when any trimmed element is "*" or equals current; a null or empty array, or an empty
     * current, gives false. Example: [" * "] matches "en", while ["zh-CN"] does not.
     */
    private static boolean matches(@Nullable JSONArray array, String current) {
        if (array != null && array.length() != 0 && !TextUtils.isEmpty(current)) {
            for (int i = 0; i < array.length(); ++i) {
                String value = array.optString(i, "").trim();
                if ("*".equals(value) || current.equals(value)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Both cache files are deleted first so a file from an earlier attempt is not parsed as this
     * one's result. Each event goes to callback before the local handling, so the round's listener
     * clears isChecking before handleStatusFile runs.
     */
    private static void download(String url, @Nullable final ProgressListener<File> callback) {
        File appCacheDir = AppContextHolder.getApplication().getCacheDir();
        if (!appCacheDir.exists()) {
            appCacheDir.mkdirs();
        }
        String dir = appCacheDir.getPath();
        File tmp = new File(dir, "app_status" + "_checker_cache.tmp");
        File cacheFile = new File(dir, "app_status" + ".json");
        FileUtils.deleteFile(tmp);
        FileUtils.deleteFile(cacheFile);
        FileDownloadTask task = new FileDownloadTask();
        LogUtils2.debug(TAG, "start download " + url);
        task.setTarget(url, tmp.getPath(), cacheFile.getPath());
        task.start(new ProgressListener<File>() {
            @Override
            public void onProgress(long progress, long total, boolean done) {
                LogUtils2.debug(TAG, total + " - " + progress);
                if (callback != null) {
                    callback.onProgress(progress, total, done);
                }
            }

            @Override
            public void onReqSuccess(File result) {
                if (callback != null) {
                    callback.onReqSuccess(result);
                }
                handleStatusFile(result);
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if (callback != null) {
                    callback.onReqFailed(code, msg);
                }
                LogUtils2.debug(TAG, "onReqFailed:" + code + " - " + msg);
            }
        });
    }

    private static void handleStatusFile(File cachedFile) {
        // A null, missing or non-regular file, or one shorter than 10 bytes, is ignored with no
        // effect.
        if (cachedFile != null && cachedFile.exists() && cachedFile.isFile() && cachedFile.length() >= 10L) {
            String content = FileUtils.readFileToString(cachedFile.getPath());
            JSONObject json = JsonUtils.stringToJsonObject(content);
            // Runs for every accepted file, before and regardless of the maintenance tests below.
            ChangeDomainHelper.instance.updateDomainMapFromJson(json);
            json.toString();
            // status must equal "maintance" after trimming, ignoring case, and match_bundle_id
            // must cover DebugConfig.bundleId through matches.
            if ("maintance".equalsIgnoreCase(json.optString("status", "").trim()) && matches(json.optJSONArray("match_bundle_id"), DebugConfig.bundleId)) {
                String language = LanguageUtils.getLanguageCode();
                if (matches(json.optJSONArray("match_lang"), language)) {
                    // Seconds, with both bounds exclusive: start 1000 and end 2000 show the dialog
                    // at 1500 but not at 1000 or 2000; a missing timerange_end reads as 0, which
                    // no time passes.
                    long now = System.currentTimeMillis() / 1000L;
                    if (now > json.optLong("timerange_start", 0L) && now < json.optLong("timerange_end", 0L)) {
                        JSONObject msg = json.optJSONObject("message");
                        if (msg != null) {
                            // Keyed by the same language code that passed match_lang; an empty or
                            // missing entry shows nothing.
                            final String message = msg.optString(language, "").trim();
                            if (!TextUtils.isEmpty(message)) {
                                // The top activity is read when the task runs, 2000 ms later, not
                                // now; a missing, destroyed or finishing activity skips the
                                // dialog.
                                TaskExecutor.postDelayed(() -> {
                                    Activity activity = AppContextHolder.getTopActivity();
                                    if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                                        return;
                                    }
                                    TextContentDialog dialog = new TextContentDialog(activity);
                                    dialog.setContent(message);
                                    dialog.setRightButton(activity.getString(R.string.comm_confirm), v -> {
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                    dialog.show();
                                }, 2 * 1000L);
                            }
                        }
                    }
                }
            }
        }

    }
}
