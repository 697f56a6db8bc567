/*
 * Shows a bottom-anchored share sheet that reads its options from the argument Bundle in
 * onViewCreated, then applies them and any stored listeners to a CommonSharePlatformView found in
 * onCreateView. When a share goes to the platform label checked in initView and shareInfo has a
 * userName, it first renders a SelfStockShareView to a PNG file and attaches it as mini_file, then
 * forwards the share to shareCallback. Setters store their listener and apply it at once if the
 * view already exists. Lifecycle hooks report to the Sensors analytics tracker, and onShowListener
 * runs from a runnable posted on the new view.
 */
package com.melritec.common.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melritec.common.R;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.uiLib.share.CommonSharePlatformView;
import com.melritec.core.uitls.BitmapUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import app.share.ShareData;
import sharestate.ShareStateListener;

/**
 * 分享Dialog
 */
public class ThirdShareSelfStocksDialog extends DialogFragment {
    /**
     * Found by id in onCreateView and null before that, hence the null checks in the setters.
     */
    private CommonSharePlatformView platformView;

    private ShareData shareInfo;
    private boolean showQrCode;        //是否显示二维码
    private boolean showTransmit;      //是否显示转发卡片
    private boolean showReadSetting;   //是否显示阅读设置
    private boolean showCardShare;          //是否显示分享卡片
    /**
     * Called from the runnable posted in onCreateView, with the fragment's dialog.
     */
    private OnShowListener onShowListener;

    /**
     * Receives every forwarded share; it is public and is also set through setShareListener.
     */
    public ShareListener shareCallback;

    public void setCardShareListener(View.OnClickListener cardShareListener) {
        this.cardShareListener = cardShareListener;
        // Registers only when the view exists, the listener is non-null and show_card_share is on;
        // otherwise initView registers it later.
        if (platformView != null && cardShareListener != null && showCardShare) {
            platformView.setLBShareCardListener(this::onShareCardClickAgain);
        }
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareCallback = shareListener;
    }

    private View.OnClickListener qrListener;
    private View.OnClickListener readSettingListener;
    private View.OnClickListener cardShareListener;

    private void readArguments() {

        Bundle arguments = getArguments();

        // createWithOptions writes only share_info, show_read_setting and show_card_share, so for
        // dialogs built by these factories showQrCode and showTransmit read as false.
        if (arguments != null) {
            shareInfo = (ShareData) arguments.getSerializable("share_info");

            showQrCode = arguments.getBoolean("show_qr_code");
            showTransmit = arguments.getBoolean("show_transmit");
            showReadSetting = arguments.getBoolean("show_read_setting");
            showCardShare = arguments.getBoolean("show_card_share");
        }
    }

    private void onShareCardClick() {
        // Checked for null at tap time, so clearing the listener later is tolerated.
        if (cardShareListener != null) {
            cardShareListener.onClick(platformView);
        }
    }

    private void onShareCardClickAgain() {
        if (cardShareListener != null) {
            cardShareListener.onClick(platformView);
        }
    }

    public static ThirdShareSelfStocksDialog createWithShareInfo(ShareData shareInfo) {
        // Read setting hidden and card share shown.
        return createWithOptions(shareInfo, false, true);
    }

    public static ThirdShareSelfStocksDialog createWithCardShare(ShareData shareInfo, boolean showCardShare) {
        return createWithOptions(shareInfo, false, showCardShare);
    }

    public static ThirdShareSelfStocksDialog createWithOptions(ShareData shareInfo,
                                                               boolean showReadSetting,
                                                               boolean showCardShare) {

        ThirdShareSelfStocksDialog dialog = new ThirdShareSelfStocksDialog();

        Bundle arguments = new Bundle();
        arguments.putSerializable("share_info", shareInfo);
        arguments.putBoolean("show_read_setting", showReadSetting);
        arguments.putBoolean("show_card_share", showCardShare);
        dialog.setArguments(arguments);

        return dialog;
    }

    /**
     * Runs after readArguments and needs platformView already found.
     */
    private void initView() {
        platformView.setShowQrCodeLayout(showQrCode);
        platformView.setShowTransmitLayout(showTransmit);
        platformView.setShowReadSettingLayout(showReadSetting);
        platformView.setShareInfo(shareInfo);
        platformView.setIShareListener(new ShareListener() {
            @Override
            public void dismiss() {
                ThirdShareSelfStocksDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void share(String activity) {
                // Runs only for the label checked here, a non-empty userName and an attached
                // fragment (non-null context).
                if ("微信".equals(activity) && !TextUtils.isEmpty(shareInfo.userName) && getContext() != null) {
                    // Built once and reused, so its title and content come from the mini_title and
                    // mini_text seen at the first share.
                    if (shareView == null) {
                        shareView = new SelfStockShareView(getContext());
                        shareView.setTitleAndContent(shareInfo.mini_title, shareInfo.mini_text);
                    }
                    // The view is captured to a bitmap and written to a PNG, and that file's path
                    // becomes mini_file.
                    Bitmap bitmap = BitmapUtils.captureViewFull(shareView);
                    shareInfo.mini_file = new File(saveBitmapForShare(bitmap));
                    // Newlines in the title become two spaces after capture, e.g. "A\nB" becomes
                    // "A  B"; the captured image keeps the text from when the view was built.
                    if (!TextUtils.isEmpty(shareInfo.mini_title)) {
                        shareInfo.mini_title = shareInfo.mini_title.replace("\n", "  ");
                    }
                }
                // Forwarded for every label, after any file preparation above.
                if (shareCallback != null) {
                    shareCallback.share(activity);
                }
            }
        });


        if (qrListener != null) {
            platformView.llQr.setOnClickListener(qrListener);
        }

        if (readSettingListener != null) {
            platformView.llReadSetting.setOnClickListener(readSettingListener);
        }

        //分享卡片
        if (cardShareListener != null && showCardShare) {
            platformView.setLBShareCardListener(this::onShareCardClick);
        }
        if (shareStateListener != null) {
            platformView.setOnShareStateListener(shareStateListener);
        }
    }

    private SelfStockShareView shareView;

    //------------------------------------------------------------------------------------LifeCycle Methods
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same layout as ThirdShareDialog, but looked up with findViewById instead of ButterKnife.
        View view = inflater.inflate(R.layout.third_share_layout_dialog, container);
        platformView = view.findViewById(R.id.common_platform_view);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);

        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_fragment_in_out);
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height wraps the content, so unlike ThirdShareDialog's full-height window this one
            // covers only the sheet at the bottom.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        // Posting defers the callback until the view's queue runs it, after this method has
        // returned and the dialog exists.
        view.post(new Runnable() {
            @Override
            public void run() {
                if (onShowListener != null) {
                    onShowListener.onShow(getDialog());
                }
            }
        });

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each analytics hook below calls super first and then forwards the event to
     * FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }


    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments come first because initView reads the flags; the tracker is told about the
        // view afterwards.
        readArguments();
        initView();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
    //------------------------------------------------------------------------------------Binders

    private ShareStateListener shareStateListener;

    public void setShareStateListener(ShareStateListener shareStateListener) {
        this.shareStateListener = shareStateListener;
        if (platformView != null) {
            platformView.setOnShareStateListener(shareStateListener);
        }
    }

    public void show(FragmentManager manager) {
        // Uses the same ShareDialog tag as ThirdShareDialog and does not check the manager's state
        // first.
        super.show(manager, "ShareDialog");
    }

    public void setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    /**
     * Callback type for setOnShowListener; it receives the fragment's dialog.
     */
    public interface OnShowListener {
        public void onShow(DialogInterface dialog);
    }

    public void setQrListener(View.OnClickListener qrListener) {
        this.qrListener = qrListener;
        if (platformView != null) {
            platformView.llQr.setOnClickListener(qrListener);
        }
    }

    public void setReadSettingListener(View.OnClickListener readSettingListener) {
        this.readSettingListener = readSettingListener;
        if (platformView != null) {
            platformView.llReadSetting.setOnClickListener(readSettingListener);
        }
    }


    private String saveBitmapForShare(Bitmap bitmap) {
        // Returns null for a null or zero-sized bitmap; otherwise writes a PNG at quality 100
        // (ignored, since PNG is lossless) to the path from generateImagePath and returns that
        // path.
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        String path = BitmapUtils.generateImagePath();
        BitmapUtils.saveBitmap(path, bitmap, 100, Bitmap.CompressFormat.PNG);
        return path;
    }

}
