package com.melritec.libdebug.remote;

import android.content.Context;

import com.melritec.common.utils.ToastUtils;
import com.melritec.libdebug.R;
import com.melritec.core.network.HttpManager;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.annotation.Multipart;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.uitls.FileUtils;

import java.io.File;

import callback.RequestCallback2;

/**
 * Sends the app's logs to the server's log upload (/file/logs on the app's host, as a multipart
 * file): the newest file of the log folder, or a text (the network diagnosis), which is first
 * written there as a file. The last file sent is kept, so restoreLastLog can send it again.
 */
public class RemoteLogManager {

    interface LogApi {
        @Multipart
        @POST("/file/logs")
        RequestCall<Object> uploadLog(@Param("file") File file);
    }

    public interface UploadCallback {
        void onSuccess();

        void onFailure();
    }

    private static final RemoteLogManager INSTANCE = new RemoteLogManager();

    private File lastLog;

    public static RemoteLogManager getInstance() {
        return INSTANCE;
    }

    public void uploadLatestLog() {
        File[] files = new File(FileUtils.getLogDir()).listFiles(File::isFile);
        File latest = null;
        for (File file : files == null ? new File[0] : files) {
            if (latest == null || file.lastModified() > latest.lastModified()) {
                latest = file;
            }
        }
        if (latest != null) {
            upload(latest, null, null);
        }
    }

    /**
     * @param showFailure toast a failed upload
     */
    public void uploadLog(String log, Context context, boolean showFailure, UploadCallback callback) {
        String path = FileUtils.getLogPath("remote_" + System.currentTimeMillis() + ".txt");
        if (!FileUtils.writeToSd(path, log, false)) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        upload(new File(path), showFailure ? context : null, callback);
    }

    public void restoreLastLog() {
        if (lastLog != null && lastLog.exists()) {
            upload(lastLog, null, null);
        }
    }

    private void upload(File file, Context context, UploadCallback callback) {
        lastLog = file;
        HttpManager.getInstance().getService(LogApi.class).uploadLog(file).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onReqFailed(int code, String message) {
                if (context != null) {
                    ToastUtils.showErrorToast(context.getString(R.string.common_upload_fail), context);
                }
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }
}
