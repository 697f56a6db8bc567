/*
 * Shows a full-width share sheet at the bottom of the screen for a single picture. newInstance
 * stores the share data in arguments. onCreateView inflates the platform view, configures which
 * actions it shows and routes platform picks to shareFromPlatform. onViewCreated then loads the
 * arguments and gives the share data to the platform view. A platform pick shares the local file
 * when there is one, or else the target url, through the global comment service.
 */
package com.melritec.common.dialog;

import android.app.Activity;
import android.os.Bundle;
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
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.uiLib.share.CommonSharePlatformView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.share.ShareData;

public class SharePictureDialog extends DialogFragment {
    private ShareData shareInfo;//分享单个内容实体
    private CommonSharePlatformView sharePlatformView;

    private void loadArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            shareInfo = (ShareData) arguments.getSerializable("share_info");
        }
    }

    /**
     * platform is ignored; the path sent is the absolute path of shareInfo.file when it is set, or
     * else the target url. The host context must be an Activity because of the cast, and shareInfo
     * must be non-null when a platform is picked.
     */
    private void shareFromPlatform(String platform) {
        GlobalCommentService globalCommentService = RouterTable.INSTANCE.openGlobalCommentService().getRouter().getService();
        globalCommentService.shareImageToPlatform((Activity) getContext(), shareInfo.file != null ? shareInfo.file.getAbsolutePath() : shareInfo.getTargetUrl(), 0);
    }

    public static SharePictureDialog newInstance(ShareData shareInfo) {
        SharePictureDialog shareDialog = new SharePictureDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("share_info", shareInfo);
        shareDialog.setArguments(bundle);

        return shareDialog;
    }

    private void initView() {
        sharePlatformView.setShareInfo(shareInfo);
        sharePlatformView.setIShareListener(new ShareListener() {
            @Override
            public void share(String iconText) {

            }

            @Override
            public void dismiss() {
                // dismissAllowingStateLoss does not throw when the host's state has already been
                // saved, which dismiss would do.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_share_picture, container);
        sharePlatformView = rootView.findViewById(R.id.common_share_platform_view);
        // Set before onViewCreated loads shareInfo; that is fine because the field is read only
        // when a platform is picked.
        sharePlatformView.setLBShareListener(this::shareFromPlatform);
        sharePlatformView.setShowRestore(false);
        sharePlatformView.setShowOpenWeb(true);
        sharePlatformView.setShowShareCopyLink(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the poster dialog, a touch outside closes this sheet.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_fragment_in_out);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height wraps the content, so the sheet covers only its own height at the bottom.
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM; // 放在底部、充满屏幕
            window.setAttributes(layoutParams);
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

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
        // Arguments must be loaded before initView hands shareInfo to the platform view.
        loadArguments();
        initView();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void show(@NonNull FragmentManager manager) {
        // Shows the sheet under the tag "ShareDialog".
        super.show(manager, "ShareDialog");
    }


}
