/*
 * Builds and runs a bottom-anchored share sheet whose visible entries come from flags in its
 * argument Bundle and from optional click listeners. Every static factory ends in
 * createWithAllOptions, which stores the flags under string keys. onViewCreated reads them back
 * with readArguments, then initView pushes the flags and each stored listener onto the
 * CommonSharePlatformView bound in onCreateView. Each public setter stores its listener and also
 * applies it at once if platformView is already bound, so callers can configure the dialog before
 * or after it is shown. Share events from the platform view go to shareListener, and dismiss
 * requests close the dialog with state loss allowed.
 */
package com.melritec.common.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.R;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.uiLib.listener.VoidCallback;
import com.melritec.common.uiLib.share.CommonSharePlatformView;
import com.melritec.core.uitls.ListUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.dialog.base.FixedBaseDialogFragment;

import java.util.List;

import app.share.ShareData;
import sharestate.ShareStateListener;

/**
 * 分享Dialog
 */
public class ThirdShareDialog extends FixedBaseDialogFragment {
    /**
     * Filled by ButterKnife.bind in onCreateView through ThirdShareDialog_ViewBinding and null
     * before that, which is why the setters check it before touching its rows.
     */
    @BindView(R.id.common_platform_view)
    CommonSharePlatformView platformView;
    /**
     * Tapping this layout dismisses the dialog through the click handler attached in onCreateView.
     */
    @BindView(R.id.fl_custom_layout)
    LinearLayout flCustomLayout;

    /**
     * Read from the share_info argument and handed to the platform view in initView.
     */
    private ShareData shareInfo;
    private boolean showQrCode;        //是否显示二维码
    private boolean showTransmit;      //是否显示转发卡片
    private boolean showReadSetting;   //是否显示阅读设置
    private boolean showPost;          //是否显示分享卡片
    private boolean isBlocked;          //是否屏蔽
    private boolean showBlock;          //是否显示屏蔽
    private boolean isCollected;          //是否收藏
    private boolean showCollect;          //是否显示收藏

    /**
     * Receives each share(activity) call that initView's bridge listener forwards from the
     * platform view; when null, the forwarded call is dropped.
     */
    public ShareListener shareListener;
    /**
     * Only read in initView, which inserts it as the first child of platformView, so it has to be
     * set before the view is created.
     */
    View shareCustomView;

    /**
     * Returns null until onCreateView has run; viewReadyListener is the first point where it is
     * certainly bound.
     */
    public LinearLayout getCustomLayout() {
        return flCustomLayout;
    }

    /**
     * Only rebinds the click on a live view; the edit row is made visible by initView, and only if
     * this listener is already stored by then.
     */
    public void setArticleEditListener(View.OnClickListener articleEditListener) {
        this.articleEditListener = articleEditListener;
        if (platformView != null) {
            platformView.llArticleEdit.setOnClickListener(articleEditListener);
        }
    }

    public void setArticleSettingListener(View.OnClickListener articleSettingListener) {
        this.articleSettingListener = articleSettingListener;
        if (platformView != null) {
            platformView.llArticleSetting.setOnClickListener(articleSettingListener);
        }
    }

    /**
     * Shares the llBlock row with setBlockListener, so on a live view whichever setter runs last
     * owns the click; in initView this listener is applied after blockListener and wins, and it
     * also switches on the platform view's block-news mode.
     */
    public void setBlockNewsListener(View.OnClickListener blockNewsListener) {
        this.blockNewsListener = blockNewsListener;
        if (platformView != null) {
            platformView.llBlock.setOnClickListener(blockNewsListener);
        }
    }

    /**
     * Binds the same llBlock row as setBlockNewsListener; see that setter for which one wins.
     */
    public void setBlockListener(View.OnClickListener blockListener) {
        this.blockListener = blockListener;
        if (platformView != null) {
            platformView.llBlock.setOnClickListener(blockListener);
        }
    }

    public void setCollectListener(View.OnClickListener collectListener) {
        this.collectListener = collectListener;
        if (platformView != null) {
            platformView.llCollect.setOnClickListener(collectListener);
        }
    }

    /**
     * Only rebinds the click; the delete row is made visible only in initView, and only if this
     * listener is already stored by then.
     */
    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
        if (platformView != null) {
            platformView.llDelete.setOnClickListener(deleteListener);
        }
    }

    /**
     * Called once at the end of onViewCreated, after initView, so it can rely on every view being
     * bound and configured.
     */
    private VoidCallback viewReadyListener;
    private View.OnClickListener qrListener;
    private View.OnClickListener readSettingListener;
    private View.OnClickListener articlePrivateListener;
    /**
     * Stored by setArticleEditWithState; if it is non-null when initView runs, the edit row is
     * shown with articleEditState.
     */
    private View.OnClickListener articleEditWithStateListener;
    private View.OnClickListener shareCardListener;
    private View.OnClickListener reportListener;
    private View.OnClickListener blockListener;
    private View.OnClickListener blockNewsListener;
    private View.OnClickListener deleteListener;
    private View.OnClickListener removeListener;
    private View.OnClickListener collectListener;
    private View.OnClickListener articleEditListener;
    private View.OnClickListener articleSettingListener;// 文章设置
    private boolean articlePrivateState; // 是否私有文章
    private boolean articleEditState; // 是否可编辑

    private View.OnClickListener informListener;

    /**
     * 更新分享位置数量
     */
    private void updateShareItems() {
        // Null and empty lists are both ignored, so the platform view keeps its own items;
        // setShareItems does not apply the list itself, so it only takes effect if set before
        // onViewCreated.
        if (platformView != null) {
            if (ListUtils.isNotEmpty(shareItems)) {
                platformView.setShareItems(shareItems);
            }
        }
    }

    private void bindShareCardListener() {
        // Registers the transmit-card callback only when show_transmit is on; it is called from
        // initView and from setShareCallback, and does nothing until the view is bound and the
        // arguments are read.
        if (platformView != null && showTransmit) {
            platformView.setLBShareListener(this::onShareCallback);
        }
    }

    private void readArguments() {

        // Without arguments every flag stays false and shareInfo stays null; a missing key also
        // reads as false, so these key strings must match the ones written in
        // createWithAllOptions.
        Bundle arguments = getArguments();

        if (arguments != null) {
            shareInfo = (ShareData) arguments.getSerializable("share_info");

            showQrCode = arguments.getBoolean("show_qr_code");
            showTransmit = arguments.getBoolean("show_transmit");
            showReadSetting = arguments.getBoolean("show_read_setting");
            showPost = arguments.getBoolean("show_post");
            showCollect = arguments.getBoolean("show_collect");
            isCollected = arguments.getBoolean("is_collected");
            showLiveSetting = arguments.getBoolean("show_live_setting");
            showBlock = arguments.getBoolean("show_block");
            isBlocked = arguments.getBoolean("is_blocked");
        }
    }

    private void onShareCardClick() {
        // Passes platformView as the source view; this handler is registered only when
        // shareCardListener was non-null and showPost was true.
        shareCardListener.onClick(platformView);
    }

    private boolean showLiveSetting; // 展示 动态设置按钮

    //点击自定义布局
    @SensorsDataInstrumented
    private void onCustomLayoutClick(View view) {
        // Dismisses first and then reports the click to the analytics tracker.
        ThirdShareDialog.this.dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onShareCardClickAgain() {
        // Identical to onShareCardClick; registered when setShareCardListener runs after the view
        // already exists.
        shareCardListener.onClick(platformView);
    }

    private void onShareCallback(String type) {
        // The platform label is ignored and shareCallback gets a null view; the field is read at
        // tap time, so a later setShareCallback still takes effect.
        if (this.shareCallback != null) {
            this.shareCallback.onClick(null);
        }
    }

    public static ThirdShareDialog createWithShareInfo(ShareData shareInfo) {
        // Every display flag is false, so only shareInfo is set.
        return createWithShareOptions(shareInfo, false, false, false, false);
    }

    public static ThirdShareDialog createWithCardOptions(ShareData shareInfo,
                                                         boolean showTransmit,
                                                         boolean showPost) {
        // Example: (info, true, false) gives show_transmit true and every other flag false.
        return createWithShareOptions(shareInfo, false, false, showTransmit, showPost);
    }

    public static ThirdShareDialog createWithShareOptions(ShareData shareInfo,
                                                          boolean showQrCode,
                                                          boolean showReadSetting,
                                                          boolean showTransmit,
                                                          boolean showPost) {

        // Collect, live-setting and both block flags end up false.
        return createWithCollectOptions(shareInfo, showQrCode, showReadSetting, showTransmit, showPost, false, false, false);
    }

    public static ThirdShareDialog createWithBlockOptions(ShareData shareInfo,
                                                          boolean showQrCode,
                                                          boolean showReadSetting,
                                                          boolean showTransmit,
                                                          boolean showPost,
                                                          boolean showBlock,
                                                          boolean isBlocked) {

        // Collect and live-setting are forced false here.
        return createWithAllOptions(shareInfo, showQrCode, showReadSetting, showTransmit, showPost, false, false, showBlock, isBlocked, false);
    }


    public static ThirdShareDialog createWithCollectOptions(ShareData shareInfo,
                                                            boolean showQrCode,
                                                            boolean showReadSetting,
                                                            boolean showTransmit,
                                                            boolean showPost,
                                                            boolean showCollect,
                                                            boolean isCollected,
                                                            boolean showLiveSetting) {
        // Both block flags are forced false here.
        return createWithAllOptions(shareInfo, showQrCode, showReadSetting, showTransmit, showPost, showCollect, isCollected, false, false, showLiveSetting);

    }

    public static ThirdShareDialog createWithAllOptions(ShareData shareInfo,
                                                        boolean showQrCode,
                                                        boolean showReadSetting,
                                                        boolean showTransmit,
                                                        boolean showPost,
                                                        boolean showCollect,
                                                        boolean isCollected,
                                                        boolean showBlock,
                                                        boolean isBlocked,
                                                        boolean showLiveSetting) {

        // Options go into the arguments Bundle rather than fields, so the fragment framework
        // restores them when it recreates the dialog; readArguments reads back these same keys.
        ThirdShareDialog dialog = new ThirdShareDialog();

        Bundle arguments = new Bundle();
        arguments.putSerializable("share_info", shareInfo);
        arguments.putBoolean("show_read_setting", showReadSetting);
        arguments.putBoolean("show_qr_code", showQrCode);
        arguments.putBoolean("show_transmit", showTransmit);
        arguments.putBoolean("show_post", showPost);
        arguments.putBoolean("show_collect", showCollect);
        arguments.putBoolean("is_collected", isCollected);
        arguments.putBoolean("show_block", showBlock);
        arguments.putBoolean("is_blocked", isBlocked);
        arguments.putBoolean("show_live_setting", showLiveSetting);
        dialog.setArguments(arguments);

        return dialog;
    }

    public static ThirdShareDialog createWithFlags(ShareData shareInfo,
                                                   boolean showReadSetting,
                                                   boolean showTransmit,
                                                   boolean showPost) {
        // Same as createWithShareOptions with the QR code row hidden.
        return createWithShareOptions(shareInfo, false, showReadSetting, showTransmit, showPost);
    }


    /**
     * Optional list of share item ids; see updateShareItems for when it is applied.
     */
    private List<Integer> shareItems;

    /**
     * Needs platformView bound and the arguments already read, so it runs from onViewCreated right
     * after readArguments.
     */
    private void initView() {

        if (shareCustomView != null) {
            // Index 0 places the custom view before the platform view's existing children.
            platformView.addView(shareCustomView, 0);
        }
        platformView.setShowQrCodeLayout(showQrCode);
        platformView.setCollect(showCollect, isCollected);
        platformView.setBlock(showBlock, isBlocked);
        platformView.setShowReadSettingLayout(showReadSetting);
        platformView.setShowLiveSet(showLiveSetting);
        platformView.setShareInfo(shareInfo);
        // Bridges the platform view's callbacks: dismiss closes this dialog even after state has
        // been saved, and share forwards to shareListener.
        platformView.setIShareListener(new ShareListener() {
            @Override
            public void dismiss() {
                ThirdShareDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void share(String activity) {
                if (shareListener != null) {
                    shareListener.share(activity);
                }
            }
        });


        if (qrListener != null) {
            platformView.llQr.setOnClickListener(qrListener);
        }

        //分享卡片
        if (shareCardListener != null && showPost) {
            // Needs both shareCardListener and the show_post flag; setShareCardListener repeats
            // this check for calls made once the view exists.
            platformView.setLBShareCardListener(this::onShareCardClick);
        }

        //转发卡片
        bindShareCardListener();

        if (readSettingListener != null) {
            platformView.llReadSetting.setOnClickListener(readSettingListener);
        }

        if (collectListener != null) {
            platformView.llCollect.setOnClickListener(collectListener);
        }
        if (articleEditWithStateListener != null) {
            // Setting this listener implies showing the edit row, with its state taken from
            // articleEditState.
            platformView.setArticleEdit(true, articleEditState);
            platformView.llArticleEdit.setOnClickListener(articleEditWithStateListener);
        }
        if (articlePrivateListener != null) {
            // Setting this listener implies showing the private row, with its state taken from
            // articlePrivateState.
            platformView.setArticlePrivate(true, articlePrivateState);
            platformView.llArticlePrivate.setOnClickListener(articlePrivateListener);
        }

        if (blockListener != null) {
            platformView.llBlock.setOnClickListener(blockListener);
        }
        // Applied after blockListener, so when both are set this one replaces the click handler on
        // llBlock.
        if (blockNewsListener != null) {
            platformView.setShowBlockNews(true);
            platformView.llBlock.setOnClickListener(blockNewsListener);
        }

        if (shareStateListener != null) {
            platformView.setOnShareStateListener(shareStateListener);
        }

        if (reportListener != null) {
            // The report, delete, remove, article setting, edit and inform rows become visible
            // only if their listener is already stored here.
            platformView.llReport.setVisibility(View.VISIBLE);
            platformView.llReport.setOnClickListener(reportListener);
        }

        if (deleteListener != null) {
            platformView.llDelete.setVisibility(View.VISIBLE);
            platformView.llDelete.setOnClickListener(deleteListener);
        }

        if (removeListener != null) {
            platformView.llRemove.setVisibility(View.VISIBLE);
            platformView.llRemove.setOnClickListener(removeListener);
        }
        if (articleSettingListener != null) {
            platformView.llArticleSetting.setVisibility(View.VISIBLE);
            platformView.llArticleSetting.setOnClickListener(articleSettingListener);
        }
        if (articleEditListener != null) {
            platformView.llArticleEdit.setVisibility(View.VISIBLE);
            platformView.llArticleEdit.setOnClickListener(articleEditListener);
        }

        if (informListener != null) {
            platformView.llInform.setVisibility(View.VISIBLE);
            platformView.llInform.setOnClickListener(informListener);
        }
        updateShareItems();
    }

    /**
     * Must be called before the view is created, because only initView reads it.
     */
    public void setCustomView(View customView) {
        shareCustomView = customView;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    //------------------------------------------------------------------------------------LifeCycle Methods
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife fills platformView and flCustomLayout here, which must happen before any
        // later line touches them.
        View view = inflater.inflate(R.layout.third_share_layout_dialog, container);
        ButterKnife.bind(this, view);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);

        flCustomLayout.setOnClickListener(view1 -> ThirdShareDialog.this.onCustomLayoutClick(view1));

        // The window fills the screen both ways, with a transparent background and no decor
        // padding, and is anchored bottom-center, so the inflated layout decides where the sheet
        // appears.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_fragment_in_out);
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }

        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read before initView because initView uses every flag.
        readArguments();
        initView();

        if (viewReadyListener != null) {
            viewReadyListener.onEvent();
        }
    }
    //------------------------------------------------------------------------------------Binders
    public void setInformListener(View.OnClickListener informListener) {
        // Unlike the other binders, this one also sets visibility on a live view: null hides
        // llInform and a listener shows it.
        this.informListener = informListener;
        if (platformView != null) {
            platformView.llInform.setVisibility(informListener == null ? View.GONE : View.VISIBLE);
            platformView.llInform.setOnClickListener(this.informListener);
        }
    }

    private ShareStateListener shareStateListener;

    public void setShareStateListener(ShareStateListener shareStateListener) {
        // Stored for initView and applied at once when the view exists.
        this.shareStateListener = shareStateListener;
        if (platformView != null) {
            platformView.setOnShareStateListener(shareStateListener);
        }
    }

    public void setViewReadyListener(VoidCallback viewReadyListener) {
        // Has to be set before onViewCreated to be called at all.
        this.viewReadyListener = viewReadyListener;
    }

    public void setShareCardListener(View.OnClickListener shareCardListener) {
        this.shareCardListener = shareCardListener;
        // Registers only when the view exists, the listener is non-null and show_post is on;
        // otherwise initView registers it later.
        if (platformView != null && shareCardListener != null && showPost) {
            platformView.setLBShareCardListener(this::onShareCardClickAgain);
        }
    }

    @Override
    public void show(FragmentManager manager) {
        // Skip showing once the state is saved or the manager is destroyed
        if (!manager.isStateSaved() && !manager.isDestroyed()) {
            // Registered under the tag ShareDialog.
            super.show(manager, "ShareDialog");
        }

    }

    public void setArticlePrivateListener(boolean showArticlePrivate, boolean articlePrivateState, View.OnClickListener articlePrivateListener) {
        this.articlePrivateListener = articlePrivateListener;
        this.articlePrivateState = articlePrivateState;
        if (platformView != null) {
            // showArticlePrivate reaches the platform view only here; initView always shows the
            // private row when the listener is set.
            platformView.setArticlePrivate(showArticlePrivate, articlePrivateState);
            platformView.llArticlePrivate.setOnClickListener(articlePrivateListener);
        }
    }
    //------------------------------------------------------------------------------------Getter/Setter
    public void setQrListener(View.OnClickListener qrListener) {
        this.qrListener = qrListener;
        if (platformView != null) {
            platformView.llQr.setOnClickListener(qrListener);
        }
    }

    public void setShareItems(List<Integer> shareItems) {
        // Not applied to a live view; see updateShareItems.
        this.shareItems = shareItems;
    }

    private View.OnClickListener shareCallback;

    public void setShareCallback(View.OnClickListener shareCallback) {
        this.shareCallback = shareCallback;
        // Rebinds through bindShareCardListener, which does nothing until the view exists and
        // show_transmit is on.
        bindShareCardListener();
    }

    public void setReadSettingListener(View.OnClickListener readSettingListener) {
        this.readSettingListener = readSettingListener;
        if (platformView != null) {
            platformView.llReadSetting.setOnClickListener(readSettingListener);
        }
    }

    public void setRemoveListener(View.OnClickListener removeListener) {
        this.removeListener = removeListener;
        if (platformView != null) {
            platformView.llRemove.setOnClickListener(removeListener);
        }
    }

    public void setReportListener(View.OnClickListener reportListener) {
        this.reportListener = reportListener;
        if (platformView != null) {
            platformView.llReport.setOnClickListener(reportListener);
        }
    }

    public void setArticleEditWithState(boolean articleEditState, boolean articlePrivateState, View.OnClickListener articleEditListener) {
        this.articleEditWithStateListener = articleEditListener;
        this.articleEditState = articlePrivateState;
        if (platformView != null) {
            // When the view exists, both flags go straight to the platform view.
            platformView.setArticleEdit(articleEditState, articlePrivateState);
            platformView.llArticleEdit.setOnClickListener(articleEditListener);
        }
    }
}
