/*
 * Previews a captured passport photo and lets the user retake it or use it. Using it compresses
 * the photo on an IO thread, re-encodes the result as PNG and uploads it with UploadHelper to the
 * service named in the launch extras. On success it posts a PassportUploadEvent and returns url,
 * key and filePath with RESULT_OK. Retake, back and swipe-back requests all return
 * RESULT_CANCELED. launchForResult fills the extras that initParams reads, and a missing file path
 * or service ends the screen at once.
 */
package com.melritec.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.UploadUrl;
import com.melritec.common.manager.UploadHelper;
import com.melritec.common.swipeback.SwipeBackLayout;
import com.melritec.common.utils.CameraUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.FileUtils;

import global.longbridge.libpierui.button.RoundButton;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import account.PassportUploadEvent;

@Route(path = "/mine/account/passport_preview")
public class PassportPreviewActivity extends FBaseActivity {
    @BindView(R2.id.iv_preview)
    ImageView ivPreview;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;
    @BindView(R2.id.rb_use)
    RoundButton rbUse;
    @BindView(R2.id.rb_rephotography)
    RoundButton rbRephotography;
    /**
     * Path of the captured photo; this file is compressed and uploaded, while previewFilePath,
     * when set, is only displayed.
     */
    private String filePath;
    private String service;
    private boolean fromLandscape;
    /**
     * A value of 0 leaves the preview at its layout size; imageWidth 0 means the width is derived
     * from the screen.
     */
    private float aspectRatio;
    private String previewFilePath;
    private int imageWidth;
    /**
     * Holds the compression subscription so onDestroy can dispose it.
     */
    private final CompositeDisposable bag = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_passport_preview;
    }

    @Override
    protected void initParams() {
        filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        service = getIntent().getStringExtra(EXTRA_SERVICE);
        fromLandscape = getIntent().getBooleanExtra(EXTRA_FROM_LANDSCAPE, false);
        aspectRatio = getIntent().getFloatExtra(EXTRA_ASPECT_RATIO, 0);
        previewFilePath = getIntent().getStringExtra(EXTRA_PREVIEW_FILE_PATH);
        imageWidth = getIntent().getIntExtra(EXTRA_IMAGE_WIDTH, 0);
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(service)) {
            finish();
        }
    }

    private void uploadPreviewFile() {
        // Compression runs on the IO scheduler and the result is delivered on the main thread. An
        // exception from compressWithLuban reaches onPreviewFileError through the emitter.
        bag.add(Observable.create((ObservableOnSubscribe<File>) emitter -> {
            File file = BitmapUtils.compressWithLuban(filePath, CameraUtils.getCaptureDirectory());
            emitter.onNext(file);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPreviewFileReady, this::onPreviewFileError));
    }

    /**
     * A null file does not start an upload.
     */
    private void onPreviewFileReady(File file) throws Exception {
        if (file != null) {
            uploadFile(file.getPath());
        }
    }

    /**
     * Re-enables both buttons so the user can retry or retake.
     */
    private void onPreviewFileError(Throwable throwable) throws Exception {
        rbRephotography.setEnabled(true);
        rbUse.setEnabled(true);
    }

    @Override
    protected void initViews() {
        // Example: aspectRatio 1.5, imageWidth 0, a 1080 px screen and dpToPx(20) = 60 give width
        // 1080 - 120 = 960 and height 960 / 1.5 = 640.
        if (aspectRatio != 0) {
            if (ivPreview != null) {
                // The cast requires the preview's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPreview.getLayoutParams();
                int width = imageWidth;
                if (width == 0) {
                    width = DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(20) * 2;
                }
                params.width = width;
                params.height = (int) (width / aspectRatio);
                ivPreview.setLayoutParams(params);
            }
        }
        setSwipeBackEnable(false);
        getSwipeBackLayout().addSwipeBackListener(new SwipeBackLayout.SwipeBackListener() {
            @Override
            public void onDragScrolled(int state, float scrollPercent) {

            }

            @Override
            public void onScrollStateChanged(int edgeFlag, int direction, float scaleCoefficient) {

            }

            @Override
            public void onEdgeTouch(int edgeFlag, int direction) {

            }

            @Override
            public void onScrollOverThreshold() {

            }

            // A back request from the swipe-back layout goes through onBackPressed, so it too
            // returns RESULT_CANCELED.
            @Override
            public void onBackRequested() {
                onBackPressed();
            }
        });
        // The separate preview file is shown when given; otherwise the captured file itself is
        // shown.
        if (!TextUtils.isEmpty(previewFilePath)) {
            ImageLoader2.loadFile(previewFilePath, ivPreview);
        } else {
            if (!TextUtils.isEmpty(filePath)) {
                ImageLoader2.loadFile(filePath, ivPreview);
            }
        }
    }

    @OnClick({R2.id.rb_rephotography, R2.id.rb_use})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rb_rephotography) {
            onBackPressed();
        } else if (view.getId() == R.id.rb_use) {
            // Nothing happens if the file is gone. Otherwise both buttons are disabled so a second
            // tap cannot start a parallel upload, and progress 1 marks the start.
            if (FileUtils.hasFile(filePath)) {
                rbUse.setEnabled(false);
                rbRephotography.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(1);
                uploadPreviewFile();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The caller always receives RESULT_CANCELED with an empty Intent here, never the default
        // back result.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * The parameter shadows the field: it is the compressed file's path, and that path, not the
     * original, is returned to the caller.
     */
    private void uploadFile(String filePath) {
        // Decoding and re-encoding makes the upload PNG bytes whatever format the compressed file
        // has, which matches the "png" extension passed next.
        byte[] bytes = BitmapUtils.toPngBytes(BitmapUtils.decodeFromPath(filePath));
        UploadHelper.uploadFileWithName(service, null,
                bytes, filePath, "png", new UploadHelper.UploadCallback() {

                    @Override
                    public void onUrlReady(UploadUrl url) {
                        PassportUploadEvent result = new PassportUploadEvent();
                        result.key = url.key;
                        result.url = url.url;
                        result.filePath = filePath;
                        // The same url, key and filePath go to the default EventBus as an
                        // PassportUploadEvent and into the result Intent.
                        EventBus.getDefault().post(result);
                        Intent intent = new Intent();
                        intent.putExtra("url", url.url);
                        intent.putExtra("key", url.key);
                        intent.putExtra("filePath", filePath);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        rbRephotography.setEnabled(true);
                        rbUse.setEnabled(true);
                    }

                    @Override
                    public void onProgress(long progress, long total, int percentage, String msg) {
                        // The same percentage is forwarded to the static LBJsApi.dialogListener
                        // when one is set.
                        progressBar.setProgress(percentage);
                        LBJsApi.ResultListener resultListener = LBJsApi.dialogListener;
                        if (resultListener != null) {
                            resultListener.onStatus(percentage);
                        }
                    }
                }, null);
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps a pending compression from calling back into a destroyed screen.
        bag.clear();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Only on API 27 and above, and only when launched from landscape, is landscape
        // orientation requested after finishing.
        if (fromLandscape && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private static final String EXTRA_FILE_PATH = "filePath";
    private static final String EXTRA_SERVICE = "service";
    private static final String EXTRA_FROM_LANDSCAPE = "from_landscape";
    private static final String EXTRA_ASPECT_RATIO = "aspect_ratio";
    private static final String EXTRA_PREVIEW_FILE_PATH = "preview_file_path";
    private static final String EXTRA_IMAGE_WIDTH = "image_width";

    /**
     * The caller receives the result in onActivityResult under requestCode; a 0 width or ratio
     * selects the fallbacks in initViews.
     */
    public static void launchForResult(Activity activity,
                                       boolean fromLandscape,
                                       int requestCode,
                                       String filePath,
                                       String service,
                                       int imageWidth,
                                       float aspectRatio,
                                       String previewFilePath) {
        Intent intent = new Intent(activity, PassportPreviewActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        intent.putExtra(EXTRA_SERVICE, service);
        intent.putExtra(EXTRA_FROM_LANDSCAPE, fromLandscape);
        intent.putExtra(EXTRA_ASPECT_RATIO, aspectRatio);
        intent.putExtra(EXTRA_PREVIEW_FILE_PATH, previewFilePath);
        intent.putExtra(EXTRA_IMAGE_WIDTH, imageWidth);
        activity.startActivityForResult(intent, requestCode);
    }
}
