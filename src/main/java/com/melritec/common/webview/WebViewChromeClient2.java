/*
 * Chrome client for app WebViews that shows load progress, sends fullscreen video to an optional
 * FullscreenController, answers page permission and file requests, and turns JavaScript dialogs
 * into toasts. UrlTracker decides per URL whether JS dialogs show and whether a geolocation origin
 * is allowed. Camera and microphone requests are mapped to Android runtime permissions, checked or
 * asked for through PermissionDialogHelper, and settled on the main thread by
 * grantOrDenyPermission. File chooser requests open SelectPhotosDialog and return the picked file
 * as a Uri. Each progress update is also passed to the service obtained from ServiceLocator.
 */
package com.melritec.common.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.melritec.common.R;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.uiLib.dialog.SelectPhotosDialog;
import com.melritec.common.utils.DeviceFeatureChecker;
import com.melritec.common.utils.PermissionDialogHelper;
import com.melritec.common.utils.PermissionUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.webview.FullscreenController;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.LogUtils2;
import com.tbruyelle.rxpermissions2.Permission;
import io.reactivex.functions.Consumer;
import appcontext.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewChromeClient2 extends WebViewChromeClient {

    /**
     * The progress bar stays hidden until this many milliseconds have passed since the client was
     * built; startTime is set once in the constructor, not per page load.
     */
    public static final long SHOW_PROGRESS_DELAY_MS = 500;
    private ProgressBar progressBar;
    /**
     * When true and a progress bar exists, the WebView is hidden on each progress update and shown
     * again when progress reaches 100.
     */
    private boolean hideWebViewWhileLoading;
    private long startTime;
    private final IVolcengineService volcengineService = ServiceLocator.getVolcengineService();

    /**
     * Optional; while null, showing and hiding custom views fall back to the superclass.
     */
    private FullscreenController fullscreenController;

    public WebViewChromeClient2(ProgressBar progressBar, boolean hideWebViewWhileLoading) {
        this.progressBar = progressBar;
        this.hideWebViewWhileLoading = hideWebViewWhileLoading;
        startTime = System.currentTimeMillis();
    }

    /**
     * Without a progress bar, onProgressChanged only forwards progress to the service.
     */
    public WebViewChromeClient2() {
        this(null, false);
    }

    /**
     * Callback for the permission dialog; passes the user's answer on, so every resource the page
     * asked for is granted or the request is denied.
     */
    private void onPermissionResult(PermissionRequest request, Permission permission) throws Exception {
        grantOrDenyPermission(request, request.getResources(), permission.granted);
    }

    @SuppressLint("CheckResult")
    public static void showPhotoChooser(WebView webView, ValueCallback<Uri[]> uploadMsg) {
        // Nothing is shown, and uploadMsg gets no answer, when webView is null or its context is
        // not a FragmentActivity, because the dialog is shown through a fragment manager.
        if (webView != null) {
            Context context = webView.getContext();
            if (context instanceof FragmentActivity) {
                SelectPhotosDialog selectPhotosDialog = new SelectPhotosDialog();
                selectPhotosDialog.setFileSelectedListener(filePath -> {
                    // The picked path becomes a one-element Uri array for the WebView.
                    Uri uri = FileUtils.getUriForFile(new File(filePath));
                    if (uploadMsg != null) {
                        uploadMsg.onReceiveValue(new Uri[]{uri});
                    }
                });
                selectPhotosDialog.setCancelListener(() -> {
                    if (uploadMsg != null) {
                        // Passing null tells the WebView the chooser was cancelled.
                        uploadMsg.onReceiveValue(null);
                    }
                });
                selectPhotosDialog.show(((FragmentActivity) context).getSupportFragmentManager());
            }
        }
    }

    void grantOrDenyPermission(PermissionRequest request, String[] resources, boolean isGranted) {
        // Both outcomes are posted through TaskExecutor.runOnMainThread, so callers on any thread
        // can settle the request.
        TaskExecutor.runOnMainThread(() -> {
            if (isGranted) {
                request.grant(resources);
            } else {
                request.deny();
            }
        });
    }

    public boolean isFullscreen() {
        return fullscreenController != null && fullscreenController.isShowing();
    }

    public void setFullscreenController(FullscreenController fullscreenController) {
        this.fullscreenController = fullscreenController;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The origin is allowed only when UrlTracker trusts it; retain is false, so the choice is
        // not remembered and the origin is asked about again next time.
        callback.invoke(origin, UrlTracker.isTrustedUrl(origin), false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onHideCustomView() {
        // With a controller, leaving fullscreen is its job; otherwise the superclass handles it.
        if (fullscreenController != null) {
            fullscreenController.exit();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Suppressed alerts are confirmed at once and reported as handled, so the page goes on
        // with no toast.
        if (!UrlTracker.shouldShowAlert(url, message)) {
            result.confirm();
            return true;
        }

        final Context context = view.getContext();
        // The toast appears only inside WebViewActivity; other hosts just get the alert confirmed.
        // Returning true stops the WebView from showing its own dialog.
        if (context instanceof WebViewActivity) {
            ToastUtils.showDToast(message);
        }
        if (result != null) {
            result.confirm();
        }
        return true;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        ToastUtils.showDToast(message);
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Suppressed confirms are cancelled, so the page's confirm() call returns false.
        if (!UrlTracker.shouldShowAlert(url, message)) {
            result.cancel();
            return true;
        }

        // A shown confirm produces a toast, and then the superclass decides the result.
        ToastUtils.showDToast(message);
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, final String url, final String message, final String defaultValue,
                              final JsPromptResult result) {
        // A suppressed prompt is cancelled, so the page's prompt() call returns null.
        if (!UrlTracker.shouldShowAlert(url, message)) {
            result.cancel();
            return true;
        }

        ToastUtils.showDToast(message);
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Builds the runtime permissions that the page's resources need: video capture needs
        // CAMERA, audio capture needs RECORD_AUDIO, and other resources need none. Duplicates are
        // skipped, so the list holds at most two entries, which the size branches below cover; for
        // example [VIDEO_CAPTURE, AUDIO_CAPTURE] becomes [CAMERA, RECORD_AUDIO].
        List<String> permissions = new ArrayList<>();
        Map<String, String> resourceToPermission = new HashMap<>();
        resourceToPermission.put(PermissionRequest.RESOURCE_VIDEO_CAPTURE, Manifest.permission.CAMERA);
        resourceToPermission.put(PermissionRequest.RESOURCE_AUDIO_CAPTURE, Manifest.permission.RECORD_AUDIO);
        String[] resources = request.getResources();
        for (String resource : resources) {
            String permission = resourceToPermission.get(resource);
            if (!TextUtils.isEmpty(permission) && !permissions.contains(permission)) {
                permissions.add(permission);
            }
        }
        Activity activity = AppContextHolder.getCurrentActivity();
        // With nothing to ask for, or no activity to ask from, the request is granted at once with
        // the resources it asked for.
        if (permissions.isEmpty() || activity == null) {
            request.grant(request.getResources());
            return;
        }

        // A camera request on a device where checkCameraAvailable fails is denied before any
        // dialog.
        if (permissions.contains(Manifest.permission.CAMERA) && !DeviceFeatureChecker.checkCameraAvailable(true)) {
            grantOrDenyPermission(request, request.getResources(), false);
            return;
        }

        // Dialog result handler: forwards the Permission's granted flag to onPermissionResult.
        Consumer<Permission> action = p -> WebViewChromeClient2.this.onPermissionResult(request, p);

        if (permissions.size() == 1) {
            // A permission already held skips the dialog and is granted directly.
            if (PermissionUtils.INSTANCE.hasPermissions(activity, permissions.get(0))) {
                request.grant(request.getResources());
                return;
            }
            // Asks through a dialog; a cancel or an error denies the whole request.
            PermissionDialogHelper.requestPermissionWithCallback(activity,
                    action,
                    R.string.common_permission_tip,
                    R.string.common_permission_camera,
                    new PermissionDialogHelper.PermissionCancelListener() {
                        @Override
                        public void onError(Throwable error) {
                            grantOrDenyPermission(request, request.getResources(), false);
                        }

                        @Override
                        public void cancel() {
                            grantOrDenyPermission(request, request.getResources(), false);
                        }
                    },
                    "normal_type",
                    permissions.get(0));
        } else if (permissions.size() == 2) {
            // Both permissions must already be held to skip the dialog; otherwise both are asked
            // for together.
            if (PermissionUtils.INSTANCE.hasPermissions(activity, permissions.get(0), permissions.get(1))) {
                request.grant(request.getResources());
                return;
            }
            PermissionDialogHelper.requestPermissionWithCallback(activity,
                    action,
                    R.string.common_permission_tip,
                    R.string.common_permission_camera,
                    new PermissionDialogHelper.PermissionCancelListener() {
                        @Override
                        public void onError(Throwable error) {
                            grantOrDenyPermission(request, request.getResources(), false);
                        }

                        @Override
                        public void cancel() {
                            grantOrDenyPermission(request, request.getResources(), false);
                        }
                    },
                    "normal_type",
                    permissions.get(0),
                    permissions.get(1));
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        LogUtils2.i("showFileChooser", "onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
        // fileChooserParams are not read: each request opens the photo dialog, and returning true
        // means this client takes on answering filePathCallback.
        WebViewChromeClient2.showPhotoChooser(webView, filePathCallback);
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The service gets every update, whether or not a progress bar is set.
        volcengineService.onProgressChanged(view, newProgress);
        if (null != progressBar) {
            if (hideWebViewWhileLoading) {
                view.setVisibility(View.GONE);
            }
            // Time since construction decides whether the bar appears: progress 40 at 300 ms
            // leaves the bar as it was, while at 700 ms it shows at 40. Reaching 100 always hides
            // it, whatever the time.
            long runTime = System.currentTimeMillis() - startTime;
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                if (hideWebViewWhileLoading) {
                    view.setVisibility(View.VISIBLE);
                }
            } else if (runTime > SHOW_PROGRESS_DELAY_MS) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (fullscreenController != null) {
            // The controller takes over the video view and its callback; without one, the
            // superclass shows it.
            fullscreenController.show(view, callback, new Size(0, 0));
        } else {
            super.onShowCustomView(view, callback);
        }
    }

}
