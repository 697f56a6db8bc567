/*
 * Shows a bottom share panel for inviting friends and, when a poster is given, turns the share
 * data into a mini program share. onViewCreated reads the ShareData and poster list from the
 * arguments. initView then configures the platform view, passes the data through applyShareInfo
 * and fillMiniProgramShare, and wires up the listeners. The poster's mini program image loads in
 * the background and is written to a JPEG file on the computation executor; only then is mini_file
 * set on the ShareData already given to the platform view.
 */
package com.melritec.common.dialog;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.global.entity.PosterShare;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.uiLib.share.CommonSharePlatformView;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.libshare.entity.MiniProgramConfig;

import app.callback.CompletionCallback;
import app.share.ShareConfigs;
import app.share.ShareData;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import sharestate.ShareStateListener;
import appcontext.AppContextHolder;

public class ShareInviteFriendDialog extends DialogFragment {

    @BindView(R2.id.common_platform_view)
    CommonSharePlatformView platformView;
    private ArrayList<PosterShare> posters;
    private ShareData shareInfo;
    /**
     * This field is public and also set through setShareListener; initView forwards the platform
     * view's share events here when it is non-null.
     */
    public ShareListener shareListener;
    /**
     * invokeDismissCallback calls this when the extra card share item added in initView fires.
     */
    private DismissCallback dismissCallback;
    /**
     * Kept so that initView can apply a listener that was set before the view existed.
     */
    private ShareStateListener shareStateListener;

    /**
     * 生成用于微信分享的位图文件
     *
     * @param bitmap  分享时携带的图片
     * @param content 待分享的内容
     */
    static void cacheBitmapForShare(Bitmap bitmap, ShareData content) {
        saveBitmapToFile(bitmap, content);
    }

    /**
     * Returns s unchanged when redirect is empty. Otherwise redirect is the template and s fills
     * its placeholders, so template "p?r=:redirect" with s "q" gives "p?r=q".
     */
    protected static String applyRedirectUrl(String s, String redirect) {
        if (!TextUtils.isEmpty(redirect)) {
            s = replaceRedirectPlaceholders(redirect, s);
        }
        return s;
    }

    /**
     * Returns the template unchanged when it is null or empty. ":redirect" receives url as is,
     * while ":url_encode_redirect" receives URLEncoder.encode(url), so "a b&c" goes in as
     * "a+b%26c".
     */
    private static String replaceRedirectPlaceholders(String webpageUrl, String url) {
        if (!TextUtils.isEmpty(webpageUrl)) {
            String result = webpageUrl;
            if (webpageUrl.contains(":redirect")) {
                result = webpageUrl.replace(":redirect", url);
            }
            if (webpageUrl.contains(":url_encode_redirect")) {
                return webpageUrl.replace(":url_encode_redirect", URLEncoder.encode(url));
            }

            return result;
        }
        return webpageUrl;
    }

    /**
     * 构造新的 webpage Url
     *
     * @param url webpage Url
     * @return 构造后的 url
     */
    protected static String buildMiniProgramWebpageUrl(String url) {
        // Uses the "activity" mini program config. With no config the url is returned unchanged;
        // otherwise the config's webpage URL is the template.
        MiniProgramConfig miniProgramConfig = ShareConfigs.INSTANCE.getMiniShareConfig("activity");
        if (miniProgramConfig != null) {
            url = replaceRedirectPlaceholders(miniProgramConfig.getWebpageUrl(), url);
        }
        return url;
    }

    /**
     * Fills the mini program fields only when the poster is non-null, has a mini program path and
     * an app context exists; otherwise shareData comes back untouched. The same object is changed
     * in place and returned.
     */
    protected static ShareData fillMiniProgramShare(final ShareData shareData, PosterShare posterShare) {
        if (posterShare != null && !TextUtils.isEmpty(posterShare.getMiniProgramPath()) && AppContextHolder.getContext() != null) {
            // miniPath and webPageUrl are both built from the target URL before setTargetUrl
            // replaces it with the poster's URL, so this order must be kept.
            String targetUrl = shareData.getTargetUrl();
            String miniProgramPath = posterShare.getMiniProgramPath();
            shareData.miniPath = applyRedirectUrl(targetUrl, miniProgramPath);
            // Falls back to the poster title when no mini program title is set.
            shareData.mini_title = TextUtils.isEmpty(posterShare.getWxMiniTitle()) ? posterShare.getTitle() : posterShare.getWxMiniTitle();
            shareData.webPageUrl = buildMiniProgramWebpageUrl(shareData.getTargetUrl());
            shareData.setTargetUrl(posterShare.getUrl());
            //合并用户信息和图片
            if (posterShare.isMergeUserInfo()) {
                // Both branches load asynchronously, so mini_file is set only after this method
                // has returned; a failed plain load leaves it unset.
                ShareInvitePosterDialog.loadMergedPoster(AppContextHolder.getContext(), posterShare.getWxMiniImageUrl(), new ShareInvitePosterDialog.BitmapCallback() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        cacheBitmapForShare(bitmap, shareData);
                    }
                });
            } else {
                ImageLoader2.loadBitmapFullSize(AppContextHolder.getContext(),posterShare.getWxMiniImageUrl(),new CompletionCallback<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap result) {
                        cacheBitmapForShare(result,shareData);
                    }

                    @Override
                    public void onFail() {
                    }
                });

            }
            // Set at once, before either image load completes.
            shareData.userName = posterShare.getWxMiniId();
        }

        return shareData;
    }

    /**
     * Leaves both fields null when there are no arguments. A null or empty poster list gives a
     * plain share without mini program fields.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            shareInfo = (ShareData) arguments.getSerializable("share_info");
            // 如果posters 不为null 则使用 poster 作为分享实体
            posters = arguments.getParcelableArrayList("posters");
        }
    }

    /**
     * The null check lets the card item fire whether or not a callback was set.
     */
    private void invokeDismissCallback() {
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    /**
     * The keys must match those read in readArguments; ShareData is stored as Serializable and the
     * posters as Parcelables.
     */
    public static ShareInviteFriendDialog newInstance(ShareData shareInfo, ArrayList<PosterShare> posters) {
        ShareInviteFriendDialog fragment = new ShareInviteFriendDialog();
        Bundle data = new Bundle();
        data.putSerializable("share_info", shareInfo);
        data.putParcelableArrayList("posters", posters);
        fragment.setArguments(data);
        return fragment;
    }


    /**
     * fillMiniProgramShare returns the same ShareData instance, so its later background write of
     * mini_file lands on the object given to the platform view.
     */
    private void applyShareInfo(ShareData data) {
        // Only the first poster is used; an empty list is treated like no posters.
        PosterShare posterShare = posters != null && !posters.isEmpty() ? posters.get(0) : null;
        data = fillMiniProgramShare(data, posterShare);
        platformView.setShareInfo(data);
    }

    /**
     * The output path is generated first; a null bitmap or an empty path ends here without
     * scheduling work. On the computation executor the bitmap is scaled with a limit of 100,
     * copied into a mutable ARGB_8888 bitmap and saved as JPEG. mini_file is set only after that,
     * on the background thread.
     */
    private static void saveBitmapToFile(final Bitmap bitmap, final ShareData shareData) {
        String file = BitmapUtils.generateImagePath();
        if (bitmap == null || TextUtils.isEmpty(file)) {
            return;
        }
        TaskExecutor.computationExecutor.submit(() -> {
            Bitmap compressBmp = BitmapUtils.scaleToPixelLimit(bitmap, 100);
            Bitmap newBm = compressBmp.copy(Bitmap.Config.ARGB_8888, true);
            BitmapUtils.saveAsJpeg(newBm, file);
            shareData.mini_file = new File(file);
        });
    }

    /**
     * Hides the QR code, read settings, open-web, copy-link and more-options entries before
     * setting the share data and the listeners.
     */
    private void initView() {
        platformView.setShowQrCodeLayout(false);
        platformView.setShowReadSettingLayout(false);
        platformView.setShowOpenWeb(false);
        platformView.setShowShareCopyLink(false);
        platformView.setShowShareMore(false);
        applyShareInfo(shareInfo);
        platformView.setIShareListener(new ShareListener() {
            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void share(String event) {
                if (shareListener != null) {
                    shareListener.share(event);
                }
            }
        });
        // Adds a card item labeled common_invite_circle_poster whose action runs the dismiss
        // callback.
        platformView.addCardShareItem(this::invokeDismissCallback, R.string.common_invite_circle_poster);
        if (shareStateListener != null) {
            platformView.setOnShareStateListener(shareStateListener);
        }
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * 设置分享的状态监听
     */
    public void setShareStateListener(ShareStateListener listener) {
        // The listener is stored for initView and also applied at once if the view is already
        // bound, so it works whichever is called first.
        shareStateListener = listener;
        if (platformView != null) {
            platformView.setOnShareStateListener(listener);
        }
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * The dialog is anchored to the bottom, at full width and wrap-content height; unlike
     * LongSharePosterDialog, a tap outside cancels it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog_layout_circle, container);
        ButterKnife.bind(ShareInviteFriendDialog.this, view);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_fragment_in_out);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(layoutParams);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * readArguments must come before initView, which uses shareInfo and posters.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView();
    }

    public void show(FragmentManager manager) {
        super.show(manager, "ShareDialog");
    }

    /**
     * Callers implement this to react when the card share item fires.
     */
    public interface DismissCallback {
        void onDismiss();
    }
}
