/*
 * Watches the external images media store for new screenshots while the app is in the foreground
 * and uploads a detected one through the comment service. startListening registers an observer
 * whose onChange filters the change and posts handleChange to the main thread. handleChange checks
 * the quick-share setting and the legacy storage permission, asking through an options dialog when
 * the permission is missing. The query then runs on the IO executor, takes the newest image, and
 * accepts it only if its path looks like a screenshot and it was added under a second ago. A 200
 * ms timer polls that file until its size is stable, after which the match callback calls
 * shareToComment on the main thread. sharing, lastScreenshotPath, lastFileSize and pollElapsed are
 * static and shared across instances, while dialogShowing keeps one permission dialog open at a
 * time.
 */
package com.melritec.account.utils.screencap;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.account.R;
import com.melritec.account.config.AccountSettings;
import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.android.mdcomment.export.service.CommentService;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.utils.PermissionUtils;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.LogUtils2;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import global.longbridge.libpierui.dialog.AlertOptionsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import screenshot.ExcludedActivity;
import appcontext.AppContextHolder;

import java.io.File;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public final class ScreenshotHelper {
    private static final String TAG = "ScreenshotHelper";


    /**
     * Description:处理媒体数据库的uri变化 .
     * 用指定时间范围,查询是否有图片增加,如果有,就分享,并保存路径
     */
    private ContentObserver contentObserver;
    private ContentResolver contentResolver;
    private Timer timer;
    private TimerTask timerTask;
    private static final long TIME_TOLERANCE_SECONDS = 6;
    /**
     * Path last passed to onScreenshotFound, compared in queryLatestScreenshot so that repeated
     * change notifications for one file do not restart polling.
     */
    private static String lastScreenshotPath;
    /**
     * Milliseconds counted by the polling task, 200 per unsuccessful run, reset to 0 whenever
     * polling starts or stops.
     */
    private static long pollElapsed = 0;
    private boolean dialogShowing;


    /**
     * Only the first row is read, and of these columns only DATA and DATE_ADDED are used.
     */
    private static final String[] SCREENSHOT_PROJECTION = {
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED};
    /**
     * Upload-in-progress flag, cleared by the constructor, unregisterObserver and setSharing.
     */
    private static boolean sharing = false;
    /**
     * Length seen on the previous poll; -1 means none yet, so the first poll of a file never
     * shares.
     */
    private static long lastFileSize = -1;

    /**
     * Resets the static sharing flag, which also affects any other instance.
     */
    public ScreenshotHelper() {
        sharing = false;
    }

    /**
     * Shares the instance lock with startPolling and the finishing task. Nulling both fields lets
     * an older task see that it is no longer the current one.
     */
    private synchronized void cancelTimers() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        timerTask = null;
    }


    /**
     * 执行一次图片的检索搜索（之后再result结果中查询是否由截图）
     */
    private void submitQuery(Uri uri, ContentResolver contentResolver, MatchInfo matchInfo) {
        // The cursor work, and any polling it starts, happens on the IO executor rather than the
        // main thread that calls this.
        TaskExecutor.ioExecutor.submit(() ->
                queryLatestScreenshot(contentResolver, uri, matchInfo)
        );
    }


    /**
     * 检查截图文件是否已写入完成，完成后回调分享
     */
    private boolean shareIfReady(Uri uri, File screenshotFile, MatchInfo matchInfo) {
        //截图文件是否存在
        if (!screenshotFile.exists()) {
            LogUtils2.debug(TAG, "File not exists,can not share");
            return false;
        } else if (lastFileSize != screenshotFile.length()) {
            // 文件存在,但是大小不对
            lastFileSize = screenshotFile.length();
            // Readiness means the same non-zero length on two successive polls. After a reset to
            // -1, a 5000-byte file is recorded on the first poll and shared on the next if still
            // 5000; any change is re-recorded and the check waits again.
            return false;
        } else if (screenshotFile.length() > 0) {
            LogUtils2.debug(TAG, "End");
            // 文件存在,可以分享
            TaskExecutor.runOnMainThread(() -> {
                        // onMatched is posted to the main thread, and returning true makes the
                        // polling task stop.
                        matchInfo.onMatched(uri, screenshotFile.getPath())
                ;
            });
            return true;
        } else {
            // 文件存在,但是大小不太对,继续轮询
            LogUtils2.debug(TAG, "File length is 0,can not share");
            // A length that stays 0 keeps failing here until the time limit in the polling task
            // ends polling.
            return false;
        }
    }

    /**
     * 查询查询图片
     */
    private void queryLatestScreenshot(ContentResolver contentResolver, Uri externalContentUri, MatchInfo matchInfo) {
        Cursor cursor = null;
        try {
            // 按添加时间倒叙查询图片
            cursor = contentResolver.query(
                    externalContentUri,
                    SCREENSHOT_PROJECTION,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            // Only the newest row by DATE_ADDED is examined, and a null or empty cursor ends the
            // query without any callback.
            if (assertCursor(cursor)) {
                //解析数据
                String displayName = cursor.getString(
                        cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                // displayName holds the DATA column, which onScreenshotFound later uses as a file
                // path.
                long dateAdded = cursor.getLong(
                        cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
                long currentTime = System.currentTimeMillis();
                //解决不同时间标识的不同
                int strLength1 = String.valueOf(dateAdded).length();
                int strLength2 = String.valueOf(currentTime).length();
                // DATE_ADDED is padded with zeros to the digit count of currentTime in
                // milliseconds. A 10-digit seconds value compared with a 13-digit millisecond time
                // is multiplied by 10 three times, giving whole-second milliseconds.
                if (strLength1 < strLength2) {
                    int differ = strLength2 - strLength1;
                    for (int i = 0; i < differ; i++) {
                        dateAdded = dateAdded * 10;
                    }
                }
                if (isScreenshotPath(displayName)) {
                    // Only images added less than 1000 ms before now are taken; a difference of
                    // 1200 ms, for example, only logs a timeout.
                    if (currentTime - dateAdded < 1000) {
                        LogUtils2.debug(TAG, "path: " + displayName + ", dateAdded: " +
                                dateAdded + ", currentTime: " + currentTime);
                        LogUtils2.debug(TAG, "time: " + (currentTime - dateAdded));
                        // An empty path or a repeat of the last handled path is dropped, so the
                        // same file is not polled twice.
                        if (!TextUtils.isEmpty(displayName) && !displayName.equals(lastScreenshotPath)) {
                            lastScreenshotPath = displayName;
                            onScreenshotFound(externalContentUri, lastScreenshotPath, matchInfo);
                        }
                    } else {
                        LogUtils2.info(TAG, "Screenshot timeout");
                    }
                } else {
                    LogUtils2.info(TAG, "can't Sceenshot" + "   path: " + displayName + ", dateAdded: " +
                            dateAdded + ", currentTime: " + currentTime);
                }
            }
        } catch (Exception e) {
            // Any exception from the query or a column lookup is logged and dropped, and the
            // finally block still closes the cursor.
            LogUtils2.info(TAG, "open cursor fail");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 分享至评论
     */
    private void shareToComment(Uri originUrl, String path) {
        // A match arriving while an upload is in progress is dropped, not queued.
        if (sharing) {
            return;
        }
        sharing = true;
        CommentService commentService = MdCommentApi.instance.getCommentService().get();
        // The listener's dismiss callback is what clears sharing after this upload.
        commentService.uploadImage(originUrl, path, true, 7, new ShareListener(this)
        );

    }

    /**
     * Package-private hook used by ShareListener.dismiss to end the in-progress state.
     */
    static void setSharing(boolean sharing) {
        ScreenshotHelper.sharing = sharing;
    }

    /**
     * 权限开通后请求
     */
    private void requestPermissionResult(Uri uri, MatchInfo matchInfo, FragmentActivity fragmentActivity, Permission permission) throws Exception {
        // Called on the main thread for each permission result. A grant goes straight to the media
        // query for the change that opened the dialog.
        if (permission.granted) {
            // 权限申请成功
            submitQuery(uri, contentResolver, matchInfo);
        } else {
            //权限申请失败
            if (!permission.shouldShowRequestPermissionRationale) {
                // Denied with no further rationale allowed, so the permission dialog from
                // PermissionUtils is shown instead of asking again.
                PermissionUtils.instance.showPermissionDialog(fragmentActivity, AppContextHolder.getContext().getString(R.string.common_screen_shot_check_content));
            } else {
                // Denied but still askable, so the quick-share setting is switched off, and
                // handleChange then ignores screenshots until it is turned on again.
                AccountSettings.setOpenScreenShotShareFast(false);
            }
        }
        // Cleared for every result so that a later change can open the dialog again.
        dialogShowing = false;
    }

    private void onOptionSelected(FragmentActivity fragmentActivity, String permission, Uri uri, MatchInfo matchInfo, BaseQuickAdapter adapter, View view, int position) {
        // Position 0 requests the permission and leaves dialogShowing for requestPermissionResult
        // to clear. Positions 1 and 2 close without querying, and 2 also switches the quick-share
        // setting off.
        if (position == 0) {
            io.reactivex.disposables.Disposable d = new RxPermissions(fragmentActivity)
                    .requestEach(permission)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> requestPermissionResult(uri, matchInfo, fragmentActivity, result));
            // The subscription is added to the activity's lifecycle disposables only for
            // FBaseActivity; for other activities it is not tracked here.
            if (fragmentActivity instanceof FBaseActivity) {
                ((FBaseActivity) fragmentActivity).getLifecycleDisposable().add(d);
            }
        } else {
            if (position == 1) {
                dialogShowing = false;
            } else {
                if (position == 2) {
                    dialogShowing = false;
                    AccountSettings.setOpenScreenShotShareFast(false);
                }
            }
        }
    }

    /**
     * 游标是否可读取第一行
     */

    private static boolean assertCursor(Cursor cursor) {
        // moveToFirst also places the cursor on the newest row for the reads that follow.
        return cursor != null && cursor.moveToFirst();
    }

    //判断是否为截图图片
    private static boolean isScreenshotPath(String path) {
        // The lower-cased path is checked for "screenshot", and the original path for the two
        // Chinese markers.
        return path.toLowerCase().contains("screenshot") ||
                path.contains("截屏") ||
                path.contains("截图");
    }


    /**
     * 判断两个时间戳是否相差在6秒内
     */
    @Deprecated
    private static boolean isCloseTimestamp(long now, long then) {
        return Math.abs(now / 1000 - then) <= TIME_TOLERANCE_SECONDS;
    }

    /**
     * 在截图的目录下找到截图后能匹配图片,表示已找到
     */
    private void onScreenshotFound(Uri uri, String path, MatchInfo matchInfo) {
        // Starting polling replaces any polling still running for an earlier screenshot.
        File screenshotFile = new File(path);
        //将已发现的图片大小标识初始化
        lastFileSize = -1;
        // 增加轮询处理
        startPolling(uri, screenshotFile, matchInfo);
    }


    /**
     * 注册图库监听,
     */
    private void registerObserver(final MatchInfo matchInfo) {
        contentResolver =
                AppContextHolder.getContext().getApplicationContext().getContentResolver();
        // With no Handler, onChange runs on the thread delivering the notification, which is why
        // the UI work below is posted to the main thread.
        contentObserver =
                new ContentObserver(null) {

                    // lastTrackedUri stops repeated tracking events for one URI. lastUri is set
                    // only when a change is skipped, so a URI that repeats a skipped one is
                    // skipped too.
                    private String lastTrackedUri;
                    private String lastUri;

                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        if (uri == null) {
                            return;
                        }
                        String uriStr = uri.toString();
                        if (TextUtils.isEmpty(uriStr)) {
                            return;
                        }
                        // Changes arriving while BitmapUtils.isSaving is set are skipped.
                        if (BitmapUtils.isSaving || TextUtils.equals(lastUri, uriStr)) {
                            lastUri = uriStr;
                            return;
                        }

                        // fileName keeps its leading slash. A URI ending in a collection segment
                        // such as .../images/media is dropped, while .../media/42 gives "/42" and
                        // continues.
                        int position = uriStr.lastIndexOf("/");
                        if (position <= 0) {
                            return;
                        }
                        String fileName = uriStr.substring(position);
                        if (!TextUtils.isEmpty(fileName) && fileName.contains("media")) {
                            return;
                        }
                        // Only changes made while the app is in the foreground with a live top
                        // activity go on.
                        if (!DeviceUtils.isAppInForeground(AppContextHolder.getContext().getApplicationContext())) {
                            return;
                        }
                        if (AppContextHolder.getTopActivity() == null) {
                            return;
                        }
                        Activity activity = AppContextHolder.getTopActivity();
                        Objects.requireNonNull(activity);
                        if (activity.isDestroyed()) {
                            return;
                        }
                        // The tracking event fires once per distinct URI in a row, even if
                        // handleChange later returns early.
                        if (AppContextHolder.getTopActivity() instanceof FragmentActivity) {
                            if (!TextUtils.equals(lastTrackedUri, uriStr)) {
                                EventTracker.trackScreenCut(TrackDataManager.getCurrentPageName());
                            }
                            lastTrackedUri = uriStr;
                            TaskExecutor.runOnMainThread(() ->
                                    handleChange(uri, matchInfo)
                            );
                            super.onChange(selfChange, uri);
                        }
                    }

                    private void handleChange(Uri uri, MatchInfo matchInfo) {
                        // Checked again on the main thread, because the top activity can change
                        // between onChange and this call.
                        if (!(AppContextHolder.getTopActivity() instanceof FragmentActivity)) {
                            return;
                        }
                        FragmentActivity fragmentActivity =
                                (FragmentActivity) AppContextHolder.getTopActivity();
                        // An excluded activity, a destroyed fragment manager or a disabled
                        // quick-share setting ends handling here.
                        if (fragmentActivity instanceof ExcludedActivity) {
                            return;
                        }
                        if (fragmentActivity == null || fragmentActivity.getSupportFragmentManager().isDestroyed()) {
                            return;
                        }
                        if (!AccountSettings.isOpenScreenShotShareFast()) {
                            return;
                        }
                        //未授权时调起权限申请对话框
                        String[] permissionArray = {PermissionUtils.instance.getLegacyStoragePermission()};
                        String permission = permissionArray[0];
                        // Without the legacy storage permission the options dialog asks the user
                        // first; with it, the query runs directly.
                        if (!PermissionUtils.instance.hasPermissions(fragmentActivity, permissionArray)) {
                            showOptionsDialog(fragmentActivity, permission, uri, matchInfo);
                        } else {
                            submitQuery(uri, contentResolver, matchInfo);
                        }
                    }
                };
        // notifyForDescendants is true, so item URIs under the external images collection also
        // reach onChange.
        contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
    }

    private void showOptionsDialog(FragmentActivity fragmentActivity, String permission, Uri uri, MatchInfo matchInfo) {

        // Stops stacked permission dialogs when several changes arrive together. dialogShowing is
        // cleared through onOptionSelected, the permission result, or when the dialog cannot show.
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        // Items are added in the order that onOptionSelected maps to positions 0, 1 and 2, and the
        // cancel item is hidden, so these are the only choices.
        AlertOptionsDialog alertOptionsDialog = new AlertOptionsDialog.AlertOptionsBuilder(fragmentActivity)
                .setTitle(AppContextHolder.getContext().getString(R.string.common_screen_shot_tips_title))
                .setContent(AppContextHolder.getContext().getString(R.string.common_screen_shot_check_content))
                .addItem(AppContextHolder.getContext().getString(R.string.common_screen_shot_check_right2))
                .addItem(AppContextHolder.getContext().getString(R.string.common_screen_shot_check_center2))
                .addItem(AppContextHolder.getContext().getString(R.string.common_screen_shot_check_left2)).setShowCancelItem(false)
                .create((adapter, view, position) -> onOptionSelected(fragmentActivity, permission, uri, matchInfo, adapter, view, position));
        if (!fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            alertOptionsDialog.show(fragmentActivity);
        } else {
            dialogShowing = false;
        }

    }

    /**
     * Synchronized with cancelTimers and the task's own stop, so starting polling for a new
     * screenshot cannot interleave with a finishing task.
     */
    private synchronized void startPolling(Uri uri, File screenshotFile, MatchInfo matchInfo) {
        pollElapsed = 0;
        // cancelTimers leaves both fields null, so a fresh timer and task are created on every
        // call.
        cancelTimers();
        if (timer == null) {
            timer = new Timer();
            if (timerTask == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        boolean shared = shareIfReady(uri, screenshotFile, matchInfo);
                        // 分享成功 或者 24s分享未成功，都退出轮询
                        if (shared || pollElapsed > 24 * 1000) {
                            synchronized (ScreenshotHelper.this) {
                                // A task that is no longer the current one cancels only itself,
                                // leaving the newer timer running.
                                if (timerTask == this) {
                                    pollElapsed = 0;
                                    cancelTimers();
                                } else {
                                    cancel();
                                }
                            }
                            return;
                        }

                        pollElapsed = pollElapsed + 200;
                        LogUtils2.debug(TAG, String.valueOf(pollElapsed));
                    }

                };
            }
            // The first run comes after 200 ms and then every 200 ms on the timer's own thread.
            timer.schedule(timerTask, 200, 200);
        }

    }

    /**
     * 取消监听媒体库
     */
    public void unregisterObserver() {
        // Clears sharing so a later startListening can upload again, and removes the observer if
        // registerObserver has run.
        sharing = false;
        if (contentResolver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
        }
    }

    /**
     * 注册图库监听,
     *
     * @see ScreenshotHelper#registerObserver(MatchInfo)
     */
    public void startListening() {
        // On API 33 (TIRAMISU) and above no observer is registered, so no screenshots are detected
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        // Every confirmed screenshot is routed to shareToComment.
        registerObserver((uri, path) -> shareToComment(uri, path));
    }

}
