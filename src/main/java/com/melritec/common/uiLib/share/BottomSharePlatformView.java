/*
 * A bottom share bar of platform icons which, once given a ShareData and a ViewActionCallback,
 * turns a tap into an optional capture of a host-supplied view followed by a tracked share call.
 * The constructor inflates the layout, binds the views and then hides icons whose app is missing,
 * whose config switch is off, or whose item ShareUtils reports as disabled. A tap reaches
 * onViewClicked, which passes control to the callback. The callback replies with the view to
 * capture, and onPlatformClicked either saves it to the album or, through ImageCapturer, writes a
 * JPEG into shareData.file before shareToPlatform reports a platform code. Without shareData and a
 * found activity, every tap is ignored.
 */
package com.melritec.common.uiLib.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.uiLib.listener.ViewActionCallback;
import com.melritec.common.uiLib.listener.ViewCallback;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.uiLib.listener.StringCallback;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.track.TrackEvents;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.StoragePaths;
import com.melritec.core.network.App2;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.libsocial.core.common.Target;
import com.melritec.libsocial.core.manager.SocialPlatformManager;
import com.melritec.libsocial.core.util.AppInstallUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import appcontext.AppContextHolder;
import callback.RequestCallback2;
import app.share.ShareData;
import sharing.ShareReporter;

/**
 * 分享那里下面灰色一部分
 */
@SuppressLint("NonConstantResourceId")
public class BottomSharePlatformView extends LinearLayout {

    /**
     * Content being shared; it must be set before any tap is handled, and its file field is
     * overwritten by each capture or save.
     */
    private ShareData shareData;
    /**
     * Selects captureViewScaled (true) or captureViewSized (false) when the view is turned into a
     * bitmap.
     */
    private boolean byCanvas = true;
    /**
     * Background colour passed to captureViewScaled; it has no effect when byCanvas is false.
     */
    @ColorInt
    private int canvasColor;
    /**
     * Receives every tap except close, together with the platform label, and must call back with
     * the view to capture (or null) for the action to continue.
     */
    private ViewActionCallback shareImageListener;
    /**
     * Receives the label of each chosen action, and on close is also asked to dismiss.
     */
    public ShareListener shareListener;
    /**
     * Receives the path of the captured image when the community item is tapped.
     */
    public StringCallback lbShareListener;



    @BindView(R2.id.iv_wx)
    ImageView ivWx;
    @BindView(R2.id.iv_friend_circle)
    ImageView ivFriendCircle;
    @BindView(R2.id.iv_sina)
    ImageView ivSina;
    @BindView(R2.id.iv_dingtalk)
    ImageView ivDingtalk;
    @BindView(R2.id.iv_save)
    ImageView ivSave;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_long_bridge_community)
    TextView tvMelriTecCommunity;
    @BindView(R2.id.iv_qq)
    ImageView ivQq;
    @BindView(R2.id.iv_twitter)
    ImageView ivTwitter;
    @BindView(R2.id.iv_facebook)
    ImageView ivFaceBook;
    @BindView(R2.id.iv_whatsapp)
    ImageView ivWhatApp;
    @BindView(R2.id.iv_ins)
    ImageView ivIns;
    /**
     * Used for UI-thread posting, toasts and broadcasts. It comes from the context when that is a
     * FragmentActivity, otherwise from the current activity, and stays null if neither is one.
     */
    private FragmentActivity activity;
    /**
     * When false, a share uses shareData as it already is, with no capture, and save only shows
     * the success toast.
     */
    private boolean createFileFromView = true;

    public BottomSharePlatformView(Context context) {
        this(context, null);
    }

    public BottomSharePlatformView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSharePlatformView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before bind so that the @BindView fields exist, and both hide
        // passes need those fields.
        View.inflate(context, R.layout.bottom_share_view_platform, this);
        ButterKnife.bind(this, this);
        if (context instanceof FragmentActivity) {
            this.activity = (FragmentActivity) context;
        } else if (AppContextHolder.getCurrentActivity() instanceof FragmentActivity) {
            this.activity = (FragmentActivity) AppContextHolder.getCurrentActivity();
        }
        // Both passes only ever set GONE, so an icon stays visible only if neither pass rejects
        // it.
        hideUninstalledPlatforms();
        hideDisabledPlatforms();
    }

    /**
     * The WhatsApp, Instagram, Facebook and Twitter icons need a config switch, their installed
     * package and a network that is not mainland; the other icons need only their package.
     */
    private void hideUninstalledPlatforms() {
        boolean bWhatsAppEnabled = AppConfigManager.getInstance().isEnabled("share.whatsapp");
        boolean bInstagramEnabled = AppConfigManager.getInstance().isEnabled("share.instagram");
        boolean bFacebookEnabled = AppConfigManager.getInstance().isEnabled("share.facebook");
        boolean bTwitterEnabled = AppConfigManager.getInstance().isEnabled("share.twitter");
        boolean isMainland= NetworkStateManager.getInstance().isMainland();
        if (!bWhatsAppEnabled ||  !AppInstallUtils.isAppInstalled(getContext(), "com.whatsapp")||isMainland){
            ivWhatApp.setVisibility(View.GONE);
        }
        if (!bInstagramEnabled ||  !AppInstallUtils.isAppInstalled(getContext(), "com.instagram.android")||isMainland){
            ivIns.setVisibility(View.GONE);
        }
        if (!bFacebookEnabled ||  !AppInstallUtils.isAppInstalled(getContext(), "com.facebook.katana")||isMainland){
            ivFaceBook.setVisibility(View.GONE);
        }
        // One package check hides both ivWx and ivFriendCircle.
        if (!AppInstallUtils.isAppInstalled(getContext(), "com.tencent.mm")){
            ivWx.setVisibility(View.GONE);
            ivFriendCircle.setVisibility(View.GONE);
        }
        if (!AppInstallUtils.isAppInstalled(getContext(), "com.sina.weibo")){
            ivSina.setVisibility(View.GONE);
        }
        if (!AppInstallUtils.isAppInstalled(getContext(), "com.tencent.mobileqq")){
            ivQq.setVisibility(View.GONE);
        }
        if (!AppInstallUtils.isAppInstalled(getContext(), "com.alibaba.android.rimet")){
            ivDingtalk.setVisibility(View.GONE);
        }
        if (!bTwitterEnabled || !AppInstallUtils.isAppInstalled(getContext(), "com.twitter.android")||isMainland){
            ivTwitter.setVisibility(View.GONE);
        }
    }

    /**
     * Each key is passed to ShareUtils.isShareItemEnabled; ivClose is not in the map, so this pass
     * never hides it.
     */
    private void hideDisabledPlatforms() {
        Map<String, View> views = new HashMap<>();
        views.put("Feed", tvMelriTecCommunity);
        views.put("WhatsApp", ivWhatApp);
        views.put("Instagram", ivIns);
        views.put("Facebook", ivFaceBook);
        views.put("WeChat", ivWx);
        views.put("WeChatTimeline", ivFriendCircle);
        views.put("Weibo", ivSina);
        views.put("QQ", ivQq);
        views.put("DingDing", ivDingtalk);
        views.put("Twitter", ivTwitter);
        views.put("Save", ivSave);
        views.put("SystemShare", ivMore);

        for (Map.Entry<String, View> entry : views.entrySet()) {
            if (!ShareUtils.isShareItemEnabled(entry.getKey())) {
                entry.getValue().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unlike the constructor passes, this can make the community item visible again, but only when
     * the caller passes true and the Feed item is enabled.
     */
    public void updateCommunityVisibility(boolean hasLb) {
        boolean needShow = hasLb && ShareUtils.isShareItemEnabled("Feed");
        tvMelriTecCommunity.setVisibility(needShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Close reports its label and dismisses without involving shareImageListener. Any other tap is
     * forwarded to that listener with its label, and nothing more happens until the listener calls
     * onViewEvent. With no listener set, such taps do nothing.
     */
    @OnClick({R2.id.iv_wx, R2.id.iv_friend_circle, R2.id.iv_sina, R2.id.iv_dingtalk, R2.id.iv_save, R2.id.iv_more, R2.id.iv_close, R2.id.iv_qq, R2.id.iv_twitter, R2.id.tv_long_bridge_community, R2.id.iv_facebook, R2.id.iv_whatsapp, R2.id.iv_ins})
    public void onViewClicked(View view) {
        if (activity == null || shareData == null) {
            return;
        }
        // The id is kept in a final local because the callback's own view parameter shadows the
        // tapped view.
        final int viewId = view.getId();
        if (viewId == R.id.iv_close) {
            if (shareListener != null) {
                shareListener.share("取消");
                shareListener.dismiss();
            }
            return;
        }
        if (shareImageListener != null) {
            shareImageListener.onAction(new ViewCallback() {
                @Override
                public void onViewEvent(View view) {
                    // Here view is the content the host chose to capture, not the tapped icon, and
                    // it may be null.
                    onPlatformClicked(view, viewId);
                }
            }, getPlatformName(viewId));
        }
    }

    /**
     * Save is handled first and never reaches the install check. Otherwise, a non-null view is
     * captured on the UI thread before sharing, and a null view shares shareData unchanged.
     */
    private void onPlatformClicked(View view, int viewId) {
        if (activity == null) {
            return;
        }
        if (viewId == R.id.iv_save) {
            saveViewOnUiThread(view);
            if (shareListener != null) {
                shareListener.share("保存");
            }
            return;
        }
        // The more item bypasses the install check; every other platform id must pass
        // isPlatformInstalled.
        if (viewId == R.id.iv_more) {

        } else if (!isPlatformInstalled(viewId)) {
            // An uninstalled platform ends here with a toast, so no capture and no tracking
            // happen.
            if (shareListener != null) {
                shareListener.share("更多");
            }
            Toast.makeText(activity, "未安装应用", Toast.LENGTH_SHORT).show();
            return;
        }
        if (null != view) {
            activity.runOnUiThread(() -> captureAndShare(viewId, view));
        } else {
            shareToPlatform(viewId);
        }
    }

    private void captureAndShare(final int viewId, View view) {
        // The runnable is posted, so the activity may have been destroyed since the tap.
        if (activity.isDestroyed()) {
            return;
        }

        if (createFileFromView) {
            ImageCapturer capturer = new ImageCapturer(
                    byCanvas,
                    canvasColor,
                    bitmap -> onBitmapCaptured(viewId, bitmap)
            );
            // capture calls back synchronously, so shareData.file is set and the share has run by
            // the time this returns.
            capturer.capture(view, viewId);
        } else {
            shareToPlatform(viewId);
        }
    }

    /**
     * Each capture is saved as a new JPEG file in the picture folder and shareData.file points at
     * it.
     */
    private void onBitmapCaptured(int viewId, Bitmap bitmap) {
            // shareData.file has to be set before shareToPlatform, because the community branch
            // reads its path.
            String outputFilePath = BitmapUtils.generateFilePath(false);
            BitmapUtils.saveAsJpeg(bitmap, outputFilePath);
            shareData.file = new File(outputFilePath);
            shareToPlatform(viewId);
    }

    private void saveViewOnUiThread(View view) {
        activity.runOnUiThread(() -> saveViewToAlbum(view));
    }

    /**
     * Reached from save. A null view leads to a download only if drawableResUrl is non-empty;
     * otherwise nothing happens and no toast is shown.
     */
    private void saveViewToAlbum(View view) {
        if (shareImageListener == null) {
            return;
        }
        if (view == null) {
            if (!TextUtils.isEmpty(shareData.drawableResUrl)) {
                saveImageToAlbum();
            }
            return;
        }

        if (!createFileFromView) {
            ToastUtils.showDToastRes(R.string.save_image_success);
            return;
        }

        // The canvas path scales to the view's own width here, while ImageCapturer uses a fixed
        // width of 750.
        Bitmap bitmap = byCanvas
                ? BitmapUtils.captureViewScaled(view, canvasColor, view.getWidth(), true)
                : BitmapUtils.captureViewSized(view, View.MeasureSpec.EXACTLY, 0);
        String outputFilePath = BitmapUtils.generateFilePath(false);
        if (bitmap != null) {
            BitmapUtils.saveAsJpeg(bitmap, outputFilePath);
        } else {
            // A failed capture ends silently, with no toast and no change to shareData.file.
            return;
        }
        // The same bitmap is written as a JPEG and also handed to the gallery, and shareData.file
        // then points at the JPEG.
        BitmapUtils.saveToGallery(AppContextHolder.getAppContext(), bitmap);

        shareData.file = new File(outputFilePath);
        ToastUtils.showDToastRes(R.string.save_image_success);
    }

    private void notifyMediaScanner(File file) {
        if (file == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        activity.sendBroadcast(intent);
    }


    private void saveImageToAlbum() {
        // The download is saved under the app root path, then decoded and passed to the gallery.
        final String outputFilePath = StoragePaths.getAppRootPath();
        App2.getInstance().downloadFile(shareData.drawableResUrl, outputFilePath, false, new RequestCallback2<File>() {

            @Override
            public void onReqSuccess(File data) {
                Bitmap bitmap = BitmapUtils.decodeFile(data);
                BitmapUtils.saveToGallery(AppContextHolder.getAppContext(), bitmap);
                ToastUtils.showDToastRes(R.string.save_image_success);
            }

            @Override
            public void onReqFailed(int code, String message) {
                // The failure toast is posted through runOnUiThread.
                activity.runOnUiThread(() -> ToastUtils.showDToastRes(R.string.common_save_failed));
            }
        });
    }

    private void setIsCreateFileFromView(boolean createFileFromView) {
        this.createFileFromView = createFileFromView;
    }

    /**
     * Maps the id to a label for shareListener and to a platform code. A code of 0 means nothing
     * is tracked or reported. For example, iv_sina gives 305, so the share is tracked with
     * Target.of(305) and then ShareReporter.share(305, shareData, null) runs.
     */
    private void shareToPlatform(int viewId) {
        int platformCode = 0;

        if (viewId == R.id.iv_wx) {

            if (shareListener != null) {
                shareListener.share("微信");
            }
            platformCode = 302;
        } else if (viewId == R.id.iv_friend_circle) {
            if (shareListener != null) {
                shareListener.share("朋友圈");
            }
            platformCode = 303;
        } else if (viewId == R.id.iv_sina) {
            if (shareListener != null) {
                shareListener.share("微博");
            }
            platformCode = 305;
        } else if (viewId == R.id.iv_dingtalk) {
            if (shareListener != null) {
                shareListener.share("钉钉");
            }
            platformCode = 306;
        } else if (viewId == R.id.iv_more) {
            if (shareListener != null) {
                shareListener.share("更多");
            }
            platformCode = 310;
        } else if (viewId == R.id.iv_qq) {
            // For QQ, Twitter, Facebook, WhatsApp and Instagram the code is assigned inside the
            // listener check, so with no shareListener it stays 0 and nothing is reported.
            if (shareListener != null) {
                shareListener.share("QQ");
                platformCode = 300;
            }
        } else if (viewId == R.id.iv_twitter) {
            if (shareListener != null) {
                shareListener.share("Twitter");
                platformCode = 311;
            }
        } else if (viewId == R.id.tv_long_bridge_community) {
            if (shareListener != null) {
                shareListener.share("转发");
                platformCode = 109;
            }
            if (lbShareListener!=null){
                lbShareListener.onText(shareData.file.getPath());
            }
            // platformCode here is 109 only when shareListener is set; otherwise Target.of
            // receives 0.
            TrackEvents.trackChooseShareMethodWithExtras(shareData.title, shareData.shareId, shareData.getTargetUrl(), shareData.shareType, shareData.shareArea, Target.of(platformCode), shareData.share_sensors);
            return;
        }else if (viewId==R.id.iv_facebook){
            if (shareListener!=null){
                shareListener.share("FaceBook");
                platformCode = 312;
            }
        }else if (viewId==R.id.iv_whatsapp){
            if (shareListener!=null){
                shareListener.share("WhatsApp");
                platformCode = 315;
            }
        }else if (viewId==R.id.iv_ins){
            if (shareListener!=null){
                shareListener.share("Ins");
                platformCode = 316;
            }
        }

        if (platformCode != 0) {
            TrackEvents.trackChooseShareMethodWithExtras(shareData.title, shareData.shareId, shareData.getTargetUrl(), shareData.shareType, shareData.shareArea, Target.of(platformCode), shareData.share_sensors);
            ShareReporter.share(platformCode, shareData, null);
        }
    }

    /**
     * Both WeChat icons query the same platform id. Ids with no mapping, such as iv_save and
     * iv_more, return false.
     */
    private boolean isPlatformInstalled(int viewId) {
        if (viewId == R.id.iv_wx) {
            return SocialPlatformManager.isPlatformInstalled(getContext(), 101);
        } else if (viewId == R.id.iv_friend_circle) {
            return SocialPlatformManager.isPlatformInstalled(getContext(), 101);
        } else if (viewId == R.id.iv_sina) {
            return SocialPlatformManager.isPlatformInstalled(getContext(), 102);
        } else if (viewId == R.id.iv_dingtalk) {
            return SocialPlatformManager.isPlatformInstalled(getContext(), 103);
        } else if (viewId == R.id.iv_qq) {
            return SocialPlatformManager.isPlatformInstalled(getContext(), 100);
        } else if (viewId == R.id.iv_twitter) {
            return SocialPlatformManager.isPlatformInstalled(getContext(), 108);
        } else if (viewId == R.id.tv_long_bridge_community) {
            return SocialPlatformManager.isPlatformInstalled(getContext(), 109);
        } else if (viewId==R.id.iv_facebook){
            return SocialPlatformManager.isPlatformInstalled(getContext(), 110);
        }else if (viewId==R.id.iv_whatsapp){
            return SocialPlatformManager.isPlatformInstalled(getContext(), 111);
        }else if (viewId==R.id.iv_ins){
            return SocialPlatformManager.isPlatformInstalled(getContext(), 112);
        }
        return false;
    }


    /**
     * The labels match those shareListener receives in shareToPlatform. The Facebook, WhatsApp and
     * Instagram ids are not listed and fall through to the final return.
     */
    private String getPlatformName(int viewId) {
        if (viewId == R.id.iv_wx)
            return "微信";
        else if (viewId == R.id.iv_friend_circle)
            return "朋友圈";
        else if (viewId == R.id.iv_sina)
            return "微博";
        else if (viewId == R.id.iv_dingtalk)
            return "钉钉";
        else if (viewId == R.id.iv_save)
            return "保存";
        else if (viewId == R.id.iv_more)
            return "更多";
        else if (viewId == R.id.iv_qq)
            return "QQ";
        else if (viewId == R.id.iv_twitter)
            return "Twitter";
        else if (viewId == R.id.tv_long_bridge_community)
            return "转发";

        return "";
    }


    /**
     * Only shareData is stored; topFragment is not kept.
     */
    public void setShareData(ShareData shareData, Fragment topFragment) {
        this.shareData = shareData;
    }

    public void setByCanvas(boolean byCanvas) {
        this.byCanvas = byCanvas;
    }

    public void setCanvasColor(int canvasColor) {
        this.canvasColor = canvasColor;
    }

    public void setIShareImage(ViewActionCallback viewActionCallback) {
        this.shareImageListener = viewActionCallback;
    }

    public void setIShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }
    /**
     * Changes only the community item's label; its visibility is set elsewhere.
     */
    public void setLBCommunityText(String str){
        tvMelriTecCommunity.setText(str);
    }

    /**
     * Registering a listener also calls updateCommunityVisibility(true), so the item shows
     * whenever Feed is enabled.
     */
    public void setLBShareListener(StringCallback lbShareListener) {
        updateCommunityVisibility(true);
        this.lbShareListener = lbShareListener;
    }

    /**
     * Turns a view into a bitmap synchronously and hands it to the callback. For the community
     * item, it hides the QR code view and the divider and crops them off the bottom of the image.
     */
    private static class ImageCapturer {

        private boolean renderWithCanvas;
        @ColorInt
        private int canvasColor;
        private BitmapCallback callback;

        public ImageCapturer(boolean renderWithCanvas, @ColorInt int canvasColor,
                BitmapCallback callback) {
            this.renderWithCanvas = renderWithCanvas;
            this.canvasColor = canvasColor;
            this.callback = callback;
        }

        private interface BitmapCallback {
            void onBitmapReady(Bitmap bitmap);
        }

        /**
         * Lays the view out at the given height so that the capture stops above the hidden parts;
         * the canvas path scales the result to width 750.
         */
        private Bitmap renderBitmap(View view, int height) {
            view.layout(
                    0,
                    0,
                    view.getMeasuredWidth(),
                    height
            );

            if (renderWithCanvas) {
                return BitmapUtils.captureViewScaled(view, canvasColor, 750, true);
            } else {
                return BitmapUtils.captureViewSized(
                        view,
                        View.MeasureSpec.EXACTLY,
                        0
                );
            }
        }

        /**
         * Depth-first search that returns the first QrCodeForCardShareView in child order. Each
         * child is tested itself before its subtree is searched, and a root that is not a
         * ViewGroup gives null.
         */
        private View findQrCodeView(View parent) {
            if (!(parent instanceof ViewGroup)) {
                return null;
            }

            ViewGroup group = (ViewGroup) parent;
            View qrView = null;

            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof QrCodeForCardShareView) {
                    qrView = child;
                    break;
                }
                qrView = findQrCodeView(child);
                if (qrView != null) {
                    break;
                }
            }

            return qrView;
        }

        private void hideViews(View qrView, View divider) {
            if (qrView != null) {
                qrView.setVisibility(View.GONE);
            }

            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        }

        private void showViews(View qrView, View divider) {
            if (qrView != null) {
                qrView.setVisibility(View.VISIBLE);
            }

            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
        }

        /**
         * A null callback means no capture at all. The community item without a QR view falls
         * through to the ordinary full capture below.
         */
        public void capture(View view, int viewId) {
            if (this.callback == null) {
                return;
            }

            Bitmap bitmap;
            if (viewId == R.id.tv_long_bridge_community) {
                // 分享至社区时截图不包含二维码和分隔线
                View qrView = findQrCodeView(view);

                if (qrView != null) {
                    View divider = view.findViewById(R.id.brand_d_line);
                    hideViews(qrView, divider);
                    // The measured heights are read right after setVisibility(GONE), before any
                    // new measure pass, so they still hold the sizes from the earlier layout.
                    int qrHeight = qrView.getMeasuredHeight();
                    int dividerHeight = divider != null
                            ? divider.getMeasuredHeight()
                            : 0;
                    // Example: with a view measured at 1200, a QR view at 300 and a divider at 2,
                    // the image is 898 pixels high. Without a divider, dividerHeight is 0 and the
                    // height is 900.
                    int imageHeight = view.getMeasuredHeight() - qrHeight - dividerHeight;
                    bitmap = renderBitmap(view, imageHeight);
                    // The callback runs while the QR view and divider are still hidden; they
                    // become visible again only after it returns.
                    this.callback.onBitmapReady(bitmap);
                    showViews(qrView, divider);
                    return;
                }
            }

            if (renderWithCanvas) {
                // The same two capture modes as renderBitmap, but applied to the view at its
                // current layout.
                bitmap = BitmapUtils.captureViewScaled(view, canvasColor, 750, true);
            } else {
                bitmap = BitmapUtils.captureViewSized(view, View.MeasureSpec.EXACTLY, 0);
            }
            this.callback.onBitmapReady(bitmap);
        }
    }
}
