/*
 * Singleton that runs the app upgrade download: it targets and starts a transfer through a
 * DownloadController and fans progress, success and failure out to a static set of
 * DownloadListeners on the main thread. It also mirrors progress in a system notification.
 * startUpgrade builds that notification and registers an internal listener that refreshes it or
 * marks it failed; on success the notification is dismissed and, unless the download is silent,
 * the APK is installed. The notification objects, the listener set, the last shown percent and the
 * ApkVersion are all static. prepareDownload must set the target before a download starts, and the
 * notification only follows events that arrive after startUpgrade.
 */
package com.melritec.common.utils.upgrade;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import com.melritec.common.R;
import com.melritec.common.global.entity.ApkVersion;
import com.melritec.common.push.PushHelper;
import com.melritec.common.receiver.UpgradeNotificationReceiver;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.AppNotificationUtils;
import com.melritec.common.utils.AppUpdateFiles;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.upgrade.downloader.ProgressCallback;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogUtils2;

import io.reactivex.annotations.Nullable;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import appcontext.AppContextHolder;
import callback.ProgressListener;

/**
 * 升级管理类
 * 这个类的作用是升级时管理下载
 */
public class UpgradeManager {
    /**
     * One fixed id, so every notify replaces the same notification and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 0x186A1;
    public static final String CHANNEL_NAME = "melritec";
    public static final String CHANNEL_ID_DEFAULT = "default";
    /**
     * Being a HashSet, the collection holds no two equal listeners and iterates in no fixed order.
     */
    private static final Set<DownloadListener> listeners = new HashSet<>();
    /**
     * Last whole percent posted to the notification, used to skip notify calls that would repeat
     * it.
     */
    private static int lastProgress = 0;

    @Nullable
    private static Notification notification;
    @Nullable
    private static NotificationManager notificationManager;
    @Nullable
    private static NotificationCompat.Builder notificationBuilder;
    @Nullable
    private static DownloadListener notificationListener;
    private static ApkVersion apkVersion;

    /**
     * Per instance, but the constructor is private and only InstanceHolder creates an instance, so
     * there is one controller.
     */
    private DownloadController downloadController = new DownloadController();

    private UpgradeManager() {
    }

    /**
     * True until startUpgrade has built the notification and again after dismissNotification
     * clears it; the update and failure paths do nothing in that state.
     */
    private boolean isNotReady() {
        return notification == null
                || notificationBuilder == null
                || notificationManager == null;
    }

    public static UpgradeManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setApkVersion(ApkVersion apkVersion) {
        UpgradeManager.apkVersion = apkVersion;
    }

    public void setMode(int mode) {
        downloadController.setMode(mode);
    }

    /**
     * Truncates rather than rounds: 99.9 becomes "99%".
     */
    private String formatProgress(float progress) {
        return String.format(Locale.getDefault(), "%d%%", (int) progress);
    }

    private boolean shouldShowDialog() {
        return false;
    }

    private void showNotificationSettingsDialog(FragmentActivity activity) {
        CommonDialog dialog = CommonDialog.createFromResources(R.string.common_tip, R.string.common_notify_upgrade);
        dialog.setDismissLeftBtn(R.string.comm_cancel);
        dialog.setRightBtn(R.string.common_go_to_open, view -> AppNotificationUtils.openNotificationSettings(activity));
        dialog.show(activity);
    }

    /**
     * Null is ignored, and a listener equal to one already present is not added again.
     */
    public void addListener(DownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Retargets only when the URL is empty or differs from the active backend's URL. Calling again
     * with the same URL therefore keeps the existing progress, while a retarget zeroes progress on
     * both backends.
     */
    public void prepareDownload(String downloadUrl, String cacheDir, String cacheName) {
        if (TextUtils.isEmpty(downloadUrl) || !downloadUrl.equals(downloadController.getUrl())) {
            downloadController.setTarget(downloadUrl, cacheDir, cacheName);
        }
    }

    public boolean isDownloading() {
        return downloadController.isDownloading();
    }

    // 显示下载进度通知
    public void startUpgrade(FragmentActivity activity) {
        // Without notification permission only the settings dialog is shown. This method never
        // starts the download itself.
        if (!AppNotificationUtils.areNotificationsEnabled()) {
            showNotificationSettingsDialog(activity);
            return;
        }
        // Fetched again on every call, even when a notification already exists.
        notificationManager = ((NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE));
        // The first call builds the channel, builder and listener; later calls only refresh the
        // progress.
        if (notification == null) {
            // Notification channels are required from Android 8.0 (API 26); older versions ignore
            // the channel id given to the compat builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        CHANNEL_ID_DEFAULT,
                        CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT
                );
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
            // Starts from the current progress, so a notification opened mid-download shows, for
            // example, 42% rather than 0%.
            float progress = getInstance().getProgress();
            // setOnlyAlertOnce keeps repeated notify calls from alerting again, and setOngoing
            // keeps the notification from being swiped away until showFailure clears the flag.
            notificationBuilder =
                    new NotificationCompat.Builder(
                            AppContextHolder.getContext(),
                            CHANNEL_ID_DEFAULT)
                            .setSmallIcon(PushHelper.getNotificationIcon())
                            .setOnlyAlertOnce(true)
                            .setContentTitle(AppContextHolder.getContext().getString(R.string.apk_update_loading))
                            .setOngoing(true)
                            .setContentText(formatProgress(progress))
                            .setProgress(100, (int) progress, false);
            // Tapping the notification sends a broadcast to UpgradeNotificationReceiver.
            // FLAG_UPDATE_CURRENT replaces any earlier PendingIntent with request code 0, and
            // FLAG_IMMUTABLE is required on Android 12 and later.
            final Intent intent = new Intent(activity, UpgradeNotificationReceiver.class);
            PendingIntent contentIntent = PendingIntent.getBroadcast(
                    activity,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(contentIntent);
            // Drops the listener from an earlier build so a rebuilt notification is not updated
            // twice; on the first run the value is null, which removeListener ignores.
            removeListener(notificationListener);
            // onSuccess is empty because the success handler in startDownload dismisses the
            // notification itself.
            notificationListener = new DownloadListener() {

                @Override
                public void onProgress(float progress, long downloadedBytes, long total) {
                    callUpdateProgress(UpgradeManager.this);
                }
                @Override
                public void onSuccess(File file) {
                }

                @Override
                public void onFailed() {
                    callShowFailure(UpgradeManager.this);
                }
            };
            addListener(notificationListener);
            // Once notification is set, the next startUpgrade takes the refresh branch instead of
            // rebuilding.
            notification = notificationBuilder.build();
            if (notificationManager != null) {
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
        } else {
            updateProgressNotification();
        }
    }

    /**
     * Static forwarders that the anonymous listener and download callbacks use to reach these
     * private instance methods.
     */
    static void callUpdateProgress(UpgradeManager self) {
        self.updateProgressNotification();
    }

    static void callShowFailure(UpgradeManager self) {
        self.showFailure();
    }

    static void callDismissNotification(UpgradeManager self) {
        self.dismissNotification();
    }

    /**
     * Returns the live static set with a raw type; callers cast it back to Set<DownloadListener>.
     */
    static Set getListeners() {
        return listeners;
    }

    private void updateProgressNotification() {
        if (isNotReady()) {
            return;
        }
        // Compares whole percents: going from 41.2 to 41.9 gives 41 both times and skips the
        // notify, while 42.0 posts an update.
        final int i = (int) getInstance().getProgress();
        if (lastProgress == i) {
            return;
        }
        lastProgress = i;
        notificationBuilder
                .setProgress(100, i, false)
                .setContentText(formatProgress(getInstance().getProgress()));
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    private void showFailure() {
        if (isNotReady()) {
            return;
        }
        // setProgress(0, 0, false) removes the bar, and setOngoing(false) lets the user dismiss
        // the failure notice.
        notificationBuilder.setProgress(0, 0, false)
                .setOngoing(false)
                .setContentText(AppContextHolder.getContext().getString(R.string.common_download_fail));
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * Clearing all three fields returns the manager to the isNotReady state, so the next
     * startUpgrade builds a fresh notification. The notification listener stays registered until
     * that rebuild removes it.
     */
    private void dismissNotification() {
        try {
            if (isNotReady()) {
                return;
            }
            notificationManager.cancel(NOTIFICATION_ID);
            notification = null;
            notificationBuilder = null;
            notificationManager = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the active backend first, then removes the notification.
     */
    public void cancel() {
        downloadController.cancel();
        dismissNotification();
    }

    /**
     * Returns false until a notification has been built, even when system notifications are
     * allowed.
     */
    public boolean isNotificationEnabled() {
        if (isNotReady()) {
            return false;
        }
        return AppNotificationUtils.areNotificationsEnabled();
    }

    /**
     * Installs nothing itself: it calls AppUpdateFiles.clearUpgradeCache and resets the active
     * backend. In file mode that reset also clears all of FileDownloader's task data.
     */
    public void install() {
        AppUpdateFiles.clearUpgradeCache();
        downloadController.reset();
    }

    /**
     * Non-silent download, so the finished file is passed to AppUpdateFiles.installApk.
     */
    public void download() {
        startDownload(false);
    }

    /**
     * Ignored while the active backend reports a running download, so repeated calls do not start
     * a second transfer.
     */
    public void startDownload(boolean isSilent) {
        if (downloadController.isDownloading()) {
            return;
        }
        downloadController.download(new ProgressListener<File>() {
            @Override
            public void onProgress(long soFar, long total, boolean changed) {
                // Percent of bytes: 25 of 200 gives 12.5. A total of 0 gives 0 instead of the NaN
                // or Infinity that a double division would produce.
                final float progress;
                if (total != 0) {
                    progress = (float) (soFar * 1.0 / total * 1.0 * 100.0);
                } else {
                    progress = 0;
                }
                TaskExecutor.runOnMainThread(() -> {
                    // Listeners must not add or remove listeners inside these callbacks, because
                    // changing a HashSet while iterating over it throws
                    // ConcurrentModificationException.
                    for (DownloadListener listener : (Set<DownloadListener>) getListeners()) {
                        listener.onProgress(progress, soFar, total);
                    }
                });
            }

            @Override
            public void onReqFailed(int errCode, String errMsg) {
                LogUtils2.logError(errMsg);
                TaskExecutor.runOnMainThread(() -> {
                    for (DownloadListener listener : (Set<DownloadListener>) getListeners()) {
                        listener.onFailed();
                    }
                });
            }

            @Override
            public void onReqSuccess(File file) {
                TaskExecutor.runOnMainThread(() -> {
                    for (DownloadListener listener : (Set<DownloadListener>) getListeners()) {
                        listener.onSuccess(file);
                    }
                    // Listeners see the file before installation. Silent downloads skip installApk
                    // but still dismiss the notification.
                    if (!isSilent) {
                        AppUpdateFiles.installApk(file);
                    }
                    callDismissNotification(UpgradeManager.this);
                });
            }
        });
    }

    /**
     * Requires setApkVersion first. Because && short-circuits, apkVersion is only read when the
     * current build is not on the beta channel.
     */
    public boolean shouldUpgradeBeta() {
        return ChannelConfig.isNotBetaChannel()
                && apkVersion.isBeta()
                && apkVersion.isSameChannel();
    }

    public ApkVersion getApkVersion() {
        return apkVersion;
    }

    public void removeListener(DownloadListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Lazy holder: INSTANCE is created when this class is first loaded, which the JVM does once
     * and thread-safely.
     */
    private static class InstanceHolder {
        private final static UpgradeManager INSTANCE = new UpgradeManager();

        static UpgradeManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Hands the callback to the active backend, which reports its current progress to it.
     */
    public void setProgressCallback(ProgressCallback progressCallback) {
        downloadController.setProgressCallback(progressCallback);
    }

    public float getProgress() {
        return downloadController.getProgress();
    }


}
