/*
 * Camera capture screen that takes either an ID-document photo in landscape or a face photo in
 * portrait, chosen by pageType (1 means portrait face mode). Routing fills the extras, initParams
 * derives isPortrait and registers for EventBus, and initViews builds the title bar, the overlay
 * box and the camera, then starts the preview once the TextureView surface exists. A capture click
 * turns the flash off and shows progress, then takes a photo. onPictureTaken hands the bytes to a
 * background executor, and processCapturedPhoto saves the full image plus a crop of the overlay
 * rectangle and opens PassportPreviewActivity. A later PassportUploadEvent closes this screen with
 * RESULT_OK, while back or swipe-back closes it with RESULT_CANCELED.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.ui.FaceScanBoxView;
import com.melritec.account.ui.PassportScanBoxView;
import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.swipeback.SwipeBackLayout;
import com.melritec.common.utils.CameraHelper;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.stutusbar.StatusBarUtils2;
import com.melritec.core.uitls.systemui.SystemUiUtils;

import account.PassportUploadEvent;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.melritec.account.utils.bitmaphelp.shape.oval.OvalShapeProxy;

import skin.support.annotation.SkinDisabled;

/**
 * 证件识别页面.
 */
@SkinDisabled
@Route(path = "/account/PassportScan", group = "account")
public class PassportScanActivity extends FBaseActivity {

    public static final int ORIENTATION_LANDSCAPE = 0;
    /**
     * Matches the pageType value 1 that the code treats as portrait face mode. Any other value is
     * handled as landscape.
     */
    public static final int ORIENTATION_PORTRAIT = 1;

    @Autowired(name = "type")
    public int pageType;
    @Autowired(name = "service")
    public String service;

    @Autowired(name = "cameraType")
    public String cameraType;//front 前置 ； 其他为后置


    /**
     * 取景页面跳转
     */
    public static final int REQUEST_CODE_PASSPORT = 1100;

    @BindView(R2.id.texture_view)
    TextureView textureView;
    @BindView(R2.id.box_frame)
    FrameLayout boxFrame;
    //标题
    @BindView(R2.id.title_bar_left)
    TextView titleBarLeft;
    @BindView(R2.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R2.id.title_bar_right)
    TextView titleBarRight;
    @BindView(R2.id.title_bar_right_2)
    ImageView titleBarRight2;
    @BindView(R2.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    //相机
    @BindView(R2.id.iv_take_pic)
    ImageView tackPicIv;

    /**
     * Created in initViews; all camera, flash and preview calls go through it.
     */
    private CameraHelper cameraHelper;
    /**
     * 是否是竖屏
     */
    private boolean isPortrait;

    /**
     * Tracks whether the torch is currently on, so that updateFlashlightState can pick the icon.
     * It is reset to false on camera switch and before each capture.
     */
    private boolean flashOn = false;

    /**
     * After initBoxView exactly one of these two overlays is non-null, chosen by pageType.
     * processCapturedPhoto checks which one exists to decide how to crop.
     */
    private FaceScanBoxView faceScanBoxView;

    private PassportScanBoxView passportScanBoxView;


    @Override
    protected int getLayoutId() {
        // Relies on isPortrait, which initParams sets from pageType. It therefore returns the
        // landscape layout unless initParams has already run with pageType 1.
        if (isPortrait) {
            return R.layout.account_activity_passort_scan;
        } else {
            return R.layout.account_activity_passort_scan_land;
        }
    }

    @Override
    protected void initParams() {
        // Balanced by the unregister in onDestroy; the registration lets onPassportUpload receive
        // upload results.
        EventBus.getDefault().register(this);
        isPortrait = pageType == 1;
    }


    /**
     * Left empty. The title bar instead gets a top margin equal to the status bar height in
     * initTitleBar.
     */
    @Override
    protected void setFitsSystemWindows() {
    }

    @Override
    protected void initViews() {
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        ButterKnife.bind(this);
        CameraHelper.ScreenBrightness.setWindowBrightness(this, 198);
        initTitleBar();
        initBoxView();
        // Only onBackRequested does anything. It routes a swipe-back through onBackPressed so that
        // the caller gets the same RESULT_CANCELED as with the back button.
        getSwipeBackLayout().addSwipeBackListener(new SwipeBackLayout.SwipeBackListener() {
            @Override
            public void onScrollStateChanged(int state, int edgeFlag, float scrollPercent) {

            }

            @Override
            public void onEdgeTouch(int oritentationEdgeFlag, int edgeIndex) {

            }

            @Override
            public void onScrollOverThreshold() {

            }

            @Override
            public void onDragScrolled(int edgeFlag, float scrollPercent) {

            }

            @Override
            public void onBackRequested() {
                onBackPressed();
            }
        });

        // The camera id must be set here, before the surface callback calls startCamera.
        cameraHelper = new CameraHelper(isPortrait);
        if (TextUtils.isEmpty(cameraType)) {
            if (pageType == 1) {
                cameraHelper.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
            } else {
                cameraHelper.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
            }
        } else {
            cameraHelper.setCameraId("front".equals(cameraType) ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // A null result from startCamera is treated as failure: the preview is not bound
                // and only a toast is shown. On success the texture transform is set from the
                // view's current size, and the flash icon is refreshed, which depends on whether
                // the opened camera supports a torch.
                if (cameraHelper.startCamera(PassportScanActivity.this) != null) {
                    cameraHelper.bindPreviewTexture(textureView.getSurfaceTexture());
                    textureView.setTransform(cameraHelper.getTransformMatrix(textureView.getWidth(), textureView.getHeight()));
                    updateFlashlightState();
                } else {
                    ToastUtils.showTopToastRes(R.string.common_failed_turn_camera);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                cameraHelper.releaseCamera();
                // Returning true lets the TextureView release the SurfaceTexture; the camera is
                // already released on the line above.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // On API 35 and later, the capture button's margin grows by the navigation bar height, at
        // the bottom in portrait and at the end in landscape, so that the button clears the
        // navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tackPicIv.getLayoutParams();
            if (layoutParams != null) {
                if (isPortrait) {
                    layoutParams.bottomMargin += StatusBarUtils2.getNavBarHeight(getContext());
                } else {
                    layoutParams.setMarginEnd(layoutParams.getMarginEnd() + StatusBarUtils2.getNavBarHeight(getContext()));
                }
            }
        }
    }

    private void initBoxView() {

        // The overlay fills boxFrame. Its measured size is later used as the reference frame for
        // mapping crop coordinates onto the photo.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (pageType == 1) {
            faceScanBoxView = new FaceScanBoxView(this);
            boxFrame.addView(faceScanBoxView, layoutParams);
        } else {
            passportScanBoxView = new PassportScanBoxView(this);
            passportScanBoxView.setShowScanLine(false);
            boxFrame.addView(passportScanBoxView, layoutParams);
        }
    }

    /**
     * 初始化 标题
     */
    private void initTitleBar() {
        // The top margin equals the status bar height because translucentStatusBarColor makes the
        // status bar translucent over the content.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTitleBar.getLayoutParams();
        layoutParams.topMargin = QMUIStatusBarHelper.getStatusBarHeight(this);
        rlTitleBar.setLayoutParams(layoutParams);
        titleBarRight.setTextColor(ContextCompat.getColor(this, R.color.white));
        titleBarLeft.setOnClickListener(this::onBackClick);
        titleBarRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.account_camera_change, 0, 0, 0);
        titleBarRight.setMinWidth(0);
        titleBarRight.setOnClickListener(this::onSwitchCameraClick);
        if (isPortrait) {
            titleBarRight2.setPaddingRelative(0, 0, DimenUtils.dpToPx(26.0F), 0);
        }
        titleBarRight2.setImageResource(R.mipmap.account_flashlight_on);
        titleBarRight2.setOnClickListener(this::onFlashlightClick);
        if (pageType == 1) {
            titleBarTitle.setText(R.string.account_photo_of_yourself);
        } else {
            titleBarTitle.setText(R.string.account_id_photos_taken);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Switching camera always forces the flash off and refreshes the icon, since the newly opened
     * camera may not support a torch.
     */
    private void onSwitchCameraClick(View v) {
        cameraHelper.switchCamera(PassportScanActivity.this);
        flashOn = false;
        cameraHelper.turnOffFlash();
        updateFlashlightState();
    }

    /**
     * Toggles the flash through cameraHelper, then flips flashOn to match.
     */
    private void onFlashlightClick(View v) {
        if (flashOn) {
            cameraHelper.turnOffFlash();
        } else {
            cameraHelper.turnOnFlash();
        }
        flashOn = !flashOn;
        updateFlashlightState();
    }

    /**
     * Camera callback; it moves the heavy work off the callback by submitting it to the executor.
     */
    private void onPictureTaken(byte[] data, Camera camera) {
        submitPhotoProcessing(data);
    }

    /**
     * Runs on a TaskExecutor thread. Every exit path dismisses progress and resumes the preview,
     * so that the user can shoot again after a failure or after returning from preview.
     */
    private void processCapturedPhoto(byte[] data) {
        try {
            Bitmap rotated = cameraHelper.rotatePictureBytes(data);
            if (rotated == null) {
                ToastUtils.showTopToastRes(R.string.common_save_failed);
                dismissProgress();
                cameraHelper.resumePreview();
                return;
            }
            // The full rotated photo is always saved. The cropped image, ratio and height stay at
            // "", 0 and 0 unless one of the overlay views exists.
            String path = BitmapUtils.generateImagePath();
            Bitmap.CompressFormat formateImage = Bitmap.CompressFormat.PNG;
            saveBitmap(formateImage, rotated, path);
            String pathFace = "";
            float ratio = 0.0F;
            int height = 0;

            if (passportScanBoxView != null) {
                pathFace = BitmapUtils.generateImagePath();
                // The scale maps overlay view pixels to photo pixels. For example, a photo 3000
                // wide and an overlay measured at 1000 wide give xScale 3.0, so a rectangle left
                // of 100 becomes crop x 300.
                float xScale = Double.valueOf(DecimalUtils.divideStrings(String.valueOf(rotated.getWidth()), String.valueOf(passportScanBoxView.getMeasuredWidth()))).floatValue();
                float yScale = Double.valueOf(DecimalUtils.divideStrings(String.valueOf(rotated.getHeight()), String.valueOf(passportScanBoxView.getMeasuredHeight()))).floatValue();
                Bitmap face = Bitmap.createBitmap(rotated, (int) (passportScanBoxView.getRectLeft() * xScale), (int) (passportScanBoxView.getRectTop() * yScale), (int) (passportScanBoxView.getRectangleWidth() * xScale), (int) (passportScanBoxView.getRectangleHeight() * yScale));
                saveBitmap(formateImage, face, pathFace);
                // Document mode: the ratio is the overlay rectangle's width over its height, for
                // example 600 / 400 = 1.5, computed through string division and parsed back to
                // float. height stays 0.
                ratio = Double.valueOf(DecimalUtils.divideStrings(String.valueOf(passportScanBoxView.getRectangleWidth()), String.valueOf(passportScanBoxView.getRectangleHeight()))).floatValue();
            } else if (faceScanBoxView != null) {
                pathFace = BitmapUtils.generateImagePath();

                float xScale = Double.valueOf(DecimalUtils.divideStrings(String.valueOf(rotated.getWidth()), String.valueOf(faceScanBoxView.getMeasuredWidth()))).floatValue();
                float yScale = Double.valueOf(DecimalUtils.divideStrings(String.valueOf(rotated.getHeight()), String.valueOf(faceScanBoxView.getMeasuredHeight()))).floatValue();
                Bitmap faceBitmap = Bitmap.createBitmap(rotated, (int) (faceScanBoxView.getRectLeft() * xScale), (int) (faceScanBoxView.getRectTop() * yScale), (int) (faceScanBoxView.getRectangleWidth() * xScale), (int) (faceScanBoxView.getRectangleHeight() * yScale));
                ShapeConfig shapeConfig = new ShapeConfig.Builder().getConfig();
                // Face mode: the crop is passed through OvalShapeProxy with a default ShapeConfig
                // before saving. The ratio on the next lines is taken from the crop before that
                // step, and a fixed 252dp height is converted to pixels.
                Bitmap newFaceBitmap = new OvalShapeProxy().applyDefault(faceBitmap, shapeConfig);
                saveBitmap(formateImage, newFaceBitmap, pathFace);
                ratio = Double.valueOf(DecimalUtils.divideStrings(String.valueOf(faceBitmap.getWidth()), String.valueOf(faceBitmap.getHeight()))).floatValue();
                height = DimenUtils.dpToPx(252.0F);
            }

            // Passes !isPortrait, so this flag is true in landscape document mode. The preview's
            // result comes back under REQUEST_CODE_PASSPORT.
            PassportPreviewActivity.launchForResult(PassportScanActivity.this,
                    !isPortrait,
                    REQUEST_CODE_PASSPORT,
                    path, service, height, ratio, pathFace);
            dismissProgress();
            cameraHelper.resumePreview();
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            cameraHelper.resumePreview();
        }
    }

    /**
     * 保存图片
     */
    public static void saveBitmap(Bitmap.CompressFormat compressFormat, Bitmap bitmap, String path) {
        // try-with-resources closes fos. Closing bos first flushes it and closes fos through it.
        // An IOException is only printed, so the caller cannot tell whether the file was written.
        // PNG is lossless, so the quality value 90 does not change PNG output.
        try (FileOutputStream fos = new FileOutputStream(path)) {
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bitmap.compress(compressFormat, 90, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void changeNavigationBarColor() {
        // Always uses the night navigation bar color from the skin resources.
        SystemUiUtils.setNavigationBarColor(this, skin.support.content.res.SkinCompatResources.getColor(this, com.melritec.common.R.color.common_navigation_bar_color_night));
    }


    @Override
    public void onBackPressed() {
        // Any back path, including swipe-back and the title bar back button, ends with
        // RESULT_CANCELED and an empty Intent.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @OnClick({R2.id.texture_view, R2.id.iv_take_pic})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.texture_view) {
            // Tapping the preview requests autofocus.
            cameraHelper.autoFocus();
        } else if (view.getId() == R.id.iv_take_pic) {
            // Before capture, progress is shown and the flash is forced off, with its icon
            // updated. Progress is dismissed at the end of processCapturedPhoto.
            showProgress();
            flashOn = false;
            cameraHelper.turnOffFlash();
            updateFlashlightState();
            cameraHelper.takePhoto(this::onPictureTaken);
        }
    }

    @Override
    public void translucentStatusBarColor() {
        QMUIStatusBarHelper.translucent(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns the flash off on destroy, then drops the EventBus registration made in initParams.
        cameraHelper.turnOffFlash();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPassportUpload(PassportUploadEvent event) {
        // A null event is ignored. Otherwise url, key and filePath are returned to the caller with
        // RESULT_OK and the screen closes.
        if (event == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("url", event.url);
        intent.putExtra("key", event.key);
        intent.putExtra("filePath", event.filePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void submitPhotoProcessing(byte[] data) {
        TaskExecutor.EXECUTOR.submit(() -> processCapturedPhoto(data));
    }

    private void updateFlashlightState() {
        // With no helper or no torch support, the button is dimmed to alpha 125 of 255, disabled,
        // and shows the account_flashlight_on icon. Otherwise it is enabled at full alpha and
        // shows account_flashlight when flashOn is true, account_flashlight_on when false.
        if (cameraHelper == null || !cameraHelper.isTorchSupported()) {
            titleBarRight2.setImageResource(R.mipmap.account_flashlight_on);
            titleBarRight2.setImageAlpha(125);
            titleBarRight2.setEnabled(false);
        } else {
            titleBarRight2.setImageAlpha(255);
            titleBarRight2.setEnabled(true);
            titleBarRight2.setImageResource(flashOn ? R.mipmap.account_flashlight : R.mipmap.account_flashlight_on);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // After finishing, the requested orientation is set back to portrait, but only on API 27
        // and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
