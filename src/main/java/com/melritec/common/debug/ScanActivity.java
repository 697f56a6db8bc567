/*
 * A full-screen QR scanner that reports one decoded string, either as an activity result or
 * through the static resultCallback. Callers open it with start or startFromFragment, which put
 * two extras that initParams reads back. onStart checks the camera permission and starts the
 * camera preview and spotting. A code found by the camera, or decoded from a picked picture, ends
 * in onScanQRCodeSuccess. That method returns RESULT_OK with a "result" extra when no callback is
 * set; otherwise it lets the callback decide and rescans after three seconds if it declines. Every
 * exit goes through finish, which clears the static callback.
 */
package com.melritec.common.debug;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.swipeback.SwipeBackLayout;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.activity.PhotoPickerActivity;
import com.melritec.common.uiLib.activity.PhotoPickerCallback;
import com.melritec.common.utils.DeviceFeatureChecker;
import com.melritec.common.utils.PermissionDialogHelper;
import com.melritec.common.utils.PermissionUtils;
import com.melritec.common.utils.DebugConfig;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.tbruyelle.rxpermissions2.Permission;

import global.longbridge.libpierui.button.RoundButton;

import java.util.List;

public class ScanActivity extends FBaseActivity implements QRCodeView.Delegate {
    
    /**
     * Extra keys shared by the start helpers and initParams; renaming one side alone silently
     * falls back to the defaults.
     */
    private static final String EXTRA_ONLY_FROM_CAMERA = "onlyFromCamera";
    private static final String EXTRA_BOTTOM_TIP_TEXT = "bottomTipText";
    
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.zxingview)
    ZXingView zxingview;
    @BindView(R2.id.rb_bottom_tip)
    RoundButton rbBottomTip;
    
    private boolean onlyFromCamera = false;
    private String bottomTipText;
    
    /**
     * 外部传入的回调
     */
    public static ScanResultCallback resultCallback;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_debug_scan;
    }
    
    @Override
    protected void initParams() {
        // A missing extra gives false and null. So start, which sends no tip text, always leaves
        // the bottom tip hidden.
        onlyFromCamera = getIntent().getBooleanExtra(EXTRA_ONLY_FROM_CAMERA, false);
        bottomTipText = getIntent().getStringExtra(EXTRA_BOTTOM_TIP_TEXT);
    }
    
    @Override
    protected void initViews() {
        // The status bar is made translucent in translucentStatusBarColor, so the title bar is
        // padded down by its height to keep its buttons clear of it.
        customTitleBar.setPaddingRelative(0, QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0);
        SystemUiUtils.applyWindowInsets(findViewById(R.id.rl_root), true);
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(
                v -> {
                    onBackPressed();
                }
        );
        // bga-qrcode 1.1.9 (the version served) has no debug log switch (BGAQRCodeUtil.setDebug
        // came with 1.3), so DebugConfig.enabled turns nothing on here.
        zxingview.setDelegate(this);
        // Decoding covers the whole preview frame, so a code can be read even when it lies outside
        // the drawn scan box.
        zxingview.getScanBoxView().setOnlyDecodeScanBoxArea(false);
        zxingview.changeToScanQRCodeStyle();

        // The picture button appears only when camera-only mode is off; in camera-only mode the
        // right title button keeps its default state.
        if (!onlyFromCamera) {
            customTitleBar.getTitleBarRightBtn().setText(R.string.common_pictures);
            customTitleBar.getTitleBarRightBtn().setOnClickListener(
                    v -> {
                        // The picker callback is stored statically before the picker is launched,
                        // so it must be set before each launch.
                        PhotoPickerActivity.Companion.setCallback(new PhotoPickerCallback() {
                            @Override
                            public boolean interceptError(String errorMessage) {
                                ToastUtils.showDelayedDToast(errorMessage);
                                // The toast is shown for any message. The error counts as handled
                                // only when the message is non-empty.
                                return !TextUtils.isEmpty(errorMessage);
                            }

                            @Override
                            public void onPicked(@Nullable List<String> pickedPicList) {
                                // Only the first picked path is decoded; any further pictures are
                                // ignored.
                                if (CollectionUtils.isEmpty(pickedPicList)) return;
                                String picturePath = pickedPicList.get(0);
                                if (picturePath != null) {
                                    LogUtils2.i("REQUEST_PICTURES_CODE", System.currentTimeMillis() + "");
                                    LbTrackerManager.reportInAppError("6", "2", "get image");
                                    try {
                                        LogUtils2.i("REQUEST_PICTURES_CODE2", System.currentTimeMillis() + "");
                                        // 1.1.9 decodes a picture synchronously (null when none is found);
                                        // as with a camera scan, only a found code goes to the delegate.
                                        String result = QRCodeDecoder.syncDecodeQRCode(picturePath);
                                        if (!TextUtils.isEmpty(result)) {
                                            // A decoded picture takes the same path as a camera
                                            // hit, so callback handling and the RESULT_OK result
                                            // are identical for both sources.
                                            onScanQRCodeSuccess(result);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        PhotoPickerActivity.Companion.launch(getContext(), 1);
                    }
            );
            customTitleBar.getTitleBarRightBtn().setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        // An empty string hides the tip just as null does, so the view is visible only with real
        // text.
        if (TextUtils.isEmpty(bottomTipText)) {
            rbBottomTip.setVisibility(View.GONE);
        } else {
            rbBottomTip.setVisibility(View.VISIBLE);
            rbBottomTip.setText(bottomTipText);
        }
        // Only onBackRequested acts. A swipe-back then records the exit and returns
        // RESULT_CANCELED exactly as the title bar's back button does.
        getSwipeBackLayout().addSwipeBackListener(new SwipeBackLayout.SwipeBackListener() {
            @Override
            public void onScrollStateChanged(int state, int edge, float percent) {
            }

            @Override
            public void onEdgeTouch(int edge, int pointerId) {
            }

            @Override
            public void onScrollOverThreshold() {
            }

            @Override
            public void onDragScrolled(int edge, float percent) {
            }

            @Override
            public void onBackRequested() {
                onBackPressed();
            }
        });
    }
    
    /**
     * Does nothing here; the status bar area is handled in initViews by the title bar padding and
     * the window insets on rl_root.
     */
    @Override
    protected void setFitsSystemWindows() {
    
    }
    
    @Override
    public void translucentStatusBarColor() {
        QMUIStatusBarHelper.translucent(this);
    }
    
    @Override
    public void onBackPressed() {
        LbTrackerManager.reportInAppError("6", "1", "onBackPressed finish");
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the ScanActivity_ViewBinding class, which looks them
        // up in the window's decor view; a missing view throws there.
        ButterKnife.bind(this);
    }
    
    @Override
    protected void onDestroy() {
        // The scanner is torn down before the activity's own destruction runs.
        zxingview.onDestroy();
        super.onDestroy();
    }
    
    @Override
    protected void onStart() {
        // Runs on every return to the foreground, so the camera stopped in onStop is started again
        // here.
        super.onStart();
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // In camera-only mode a device without a usable camera closes the screen.
        if (onlyFromCamera && !DeviceFeatureChecker.checkCameraAvailable(true)) {
            finish();
        }
        // Both paths close the screen; onError also shows the permission-denied toast.
        PermissionDialogHelper.PermissionCancelListener cancelListener = new PermissionDialogHelper.PermissionCancelListener() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showDToastRes(R.string.permission_denied_tips);
                ScanActivity.this.finish();
            }

            @Override
            public void cancel() {
                ScanActivity.this.finish();
            }
        };
        // With the permission already held, scanning starts at once. Otherwise a dialog and
        // request run, and the answer arrives in onPermissionResult.
        if (PermissionUtils.instance.hasPermissions(this, permissions)) {
            startScan();
        } else {
            PermissionDialogHelper.requestPermissionWithCallback(this, permission -> onPermissionResult(cancelListener, permission), R.string.common_permission_tip, R.string.common_permission_camera, cancelListener,
                    "option_type", permissions);
        }
    }

    private void onPermissionResult(PermissionDialogHelper.PermissionCancelListener cancelListener, Permission permission) throws Exception {
        // Here granted is the flag of the permission result. A denial is routed to onError with
        // null, which shows the denied toast and closes the screen.
        if(permission.granted) {
            startScan();
        } else {
            LbTrackerManager.reportInAppError("6", "1", "permission deny");
            cancelListener.onError(null);
        }
    }
    
    @Override
    protected void onStop() {
        // Releases the camera while the screen is hidden; onStart restarts it.
        zxingview.stopCamera();
        super.onStop();
    }
    
    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibrates for every hit, including decoded pictures and results the callback later
        // declines.
        vibrate2();
        LbTrackerManager.reportInAppError("6", "1", "onScanQRCodeSuccess:" + (resultCallback != null ? "callback" : "result"));
        if (resultCallback != null) {
            // Spotting stops while the callback decides, so no second hit arrives during that
            // time.
            zxingview.stopSpot();
            if (!resultCallback.handleResult(this, result)) {
                ScanActivity activity = this;
                // 3000 ms matches the three seconds in the callback's contract. The delayed task
                // posts on the scanner view.
                zxingview.postDelayed(()-> activity.restartScan(), 3000);
            }
        } else {
            Intent intent = new Intent();
            LogUtils2.print("ScanActivity", result);
            intent.putExtra("result", result);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Restarts only spotting, not the camera, which stays open between hits. The null check covers
     * a field cleared by ScanActivity_ViewBinding.unbind before the delayed task runs.
     */
    private void restartScan() {
        LbTrackerManager.reportInAppError("6", "1", "restart Spot");
        if (this.zxingview == null) {
            return;
        }
        this.zxingview.startSpot();
    }
    
    @Override
    public void onScanQRCodeOpenCameraError() {
        // Closes without setting a result here, so the caller sees whatever result was set last,
        // or the default cancel.
        finish();
    }
    
    @Override
    public void finish() {
        LbTrackerManager.reportInAppError("6", "1", "call finish");
        super.finish();
        // Cleared after super.finish, so every exit path drops the static callback, and each
        // launch must set it again.
        resultCallback = null;
    }
    
    // bga-qrcode 1.3's Delegate call; 1.1.9 does not report the ambient brightness.
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    
    }
    
    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds.
        vibrator.vibrate(200);
    }
    
    private void startScan() {
        LbTrackerManager.reportInAppError("6", "1", "startScan");
        // Without an available camera the preview is not opened, but the scan rectangle and
        // spotting still start.
        if (DeviceFeatureChecker.isCameraAvailable()) {
            zxingview.startCamera();
        }
        zxingview.showScanRect();
        zxingview.startSpot();
    }

    /**
     * The only entry point that sends bottom tip text; the result comes back to the fragment's
     * onActivityResult with requestCode.
     */
    public static void startFromFragment(Fragment fragment, int requestCode, boolean onlyFromCamera, String bottomTipText) {
        Intent intent = new Intent(fragment.getContext(), ScanActivity.class);
        intent.putExtra(EXTRA_ONLY_FROM_CAMERA, onlyFromCamera);
        intent.putExtra(EXTRA_BOTTOM_TIP_TEXT, bottomTipText);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends no tip text, so the bottom tip stays hidden.
     */
    public static void start(Activity activity, int requestCode, boolean onlyFromCamera) {
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra(EXTRA_ONLY_FROM_CAMERA, onlyFromCamera);
        activity.startActivityForResult(intent, requestCode);
    }
    
    /**
     * 扫码成功后交给外部回调, important!!!!!
     * 对于参数为activity的该全局变量，务必谨慎
     */
    public interface ScanResultCallback {
        /**
         * @param activity ScanActivity的实例，谨慎使用
         * @param result   成功回参
         * @return 是否已处理；返回 false 时 3 秒后重新开始扫描
         */
        boolean handleResult(Activity activity, @Nullable String result);
    }
}
