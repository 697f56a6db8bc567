/*
 * Gives H5 pages two JavaScript-callable methods for building and sharing a reward card.
 * lbOrderRewardShare checks share_url and capture_url and rejects a capture URL that UrlTracker
 * does not accept. It then shows a loading indicator on the main thread, loads the capture page
 * into a new LBWebView with token headers and reports success at once. lbOrderRewardCaptureFinish
 * lays out the handler's own mWebView at the requested dp size, then about 500 ms later captures
 * it into a bitmap and opens a share dialog. That dialog can lead to an image share or a community
 * post, and the H5 caller is told of success from those paths only when the comment service
 * reports a non-null added article.
 */
package com.melritec.mdtrade.service;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.share.ShareData;

import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.android.mdcomment.export.entity.CommunityShare;
import com.melritec.android.mdcomment.export.service.CommentService;
import com.melritec.common.dialog.ImageShareDialog;
import com.melritec.common.dialog.ThirdShareDialog;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.StoragePaths;
import com.melritec.common.webview.JsApiHandler;
import com.melritec.common.webview.JsTokenManager;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.NativeWebViewClient;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.mdtrade.data.entity.OrderRewardShare;
import com.melritec.trade.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;

import listener.ArticleAddListener;
import wendu.dsbridge.CompletionHandler;

/**
 * H5 活动中获取奖励使用这个JsBridge
 * apiName:  TradeJsApi 使用:
 * <p>
 * com.melritec.mdtrade.service.TradeJsApi.lbOrderRewardShare(params, function(ret){
 * });
 */

public class TradeJsApi extends JsApiHandler {

    /**
     * The constant name for this JS API.
     */
    public static final String apiName = "TradeJsApi";

    /**
     * JsApiHandler supplies mActivity, mWebView, showLoading, hideLoading, jsObjectToObject and
     * the handlerSuccess and handlerFail helpers used below.
     */
    public TradeJsApi(LBWebView lbWebView, Activity activity, Lifecycle lifecycle) {
        super(lbWebView, activity, lifecycle);
    }

    @JavascriptInterface
    public void lbOrderRewardShare(Object params, CompletionHandler handler) {
        // A null result means the JS argument could not be turned into an OrderRewardShare; that
        // case is reported as failure with code -1.
        OrderRewardShare orderRewardShare = jsObjectToObject(params, OrderRewardShare.class);
        if (orderRewardShare == null) {
            handlerFail(handler, "解析 json 失败", -1);
            return;
        }
        // Both URLs are required: share_url is the link that gets shared, and capture_url is the
        // page that gets rendered.
        if (TextUtils.isEmpty(orderRewardShare.share_url) || TextUtils.isEmpty(orderRewardShare.capture_url)) {
            handlerFail(handler, "数据为空", -1);
            return;
        }
        // An untrusted capture URL is rejected before any web view is created or any loading is
        // shown.
        if (!UrlTracker.isTrustedUrl(orderRewardShare.capture_url)) {
            handlerFail(handler, "地址不受信任", -1);
            return;
        }
        // The web view is built on the main thread, and the work is posted so that this JS call
        // returns without waiting for it.
        TaskExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
                // This LBWebView is created here and not added to any layout in this method.
                LBWebView lbWebView = new LBWebView(mActivity);
                UrlTracker.configureWebViewDefault(lbWebView);
                // onPageFinished only calls super. Loading is hidden here on a load error; on the
                // normal path it is hidden later in showShareDialog.
                lbWebView.setWebViewClient(new NativeWebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        super.onPageFinished(webView, url);
                    }

                    @Override
                    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(webView, errorCode, description, failingUrl);
                        hideLoading();
                    }
                });

                UrlTracker.addJsApiByClass(mActivity, lbWebView, LBJsApi.class);
                String captureUrl = orderRewardShare.capture_url;
                // getHeader is given the device id joined with the current time in milliseconds,
                // so each load passes a different value.
                final HashMap<String, String> myHeader = JsTokenManager.instance.getHeader(DeviceUtils.getDeviceId() + System.currentTimeMillis());
                // Passes the same URL and headers to the Sensors Data JS bridge hook before the
                // web view's own load call.
                JSHookAop.loadUrl(lbWebView, captureUrl, myHeader);
                lbWebView.loadUrl(captureUrl, myHeader);
            }
        });
        params.toString();
        // Success is reported as soon as the load is posted, before the page loads. A later load
        // error only hides the loading indicator and never reaches this handler.
        handlerSuccess(handler, null);
    }


    @JavascriptInterface
    public void lbOrderRewardCaptureFinish(Object params, CompletionHandler handler) {
        final OrderRewardShare orderRewardShare = jsObjectToObject(params, OrderRewardShare.class);
        if (orderRewardShare == null) {
            // The two-argument overload is used here, so no explicit error code is passed, unlike
            // in lbOrderRewardShare.
            handlerFail(handler, "解析 json 失败");
            return;
        }
        // The dp width and height are turned into exact pixel sizes, so the capture taken later
        // matches the size the page asked for.
        TaskExecutor.runOnMainThread(() -> measureAndLayout(mWebView,
                DensityUtils.dp2px(orderRewardShare.width),
                DensityUtils.dp2px(orderRewardShare.height),
                View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY));
        // The capture and share dialog run 500 ms after the layout task posted just above, and the
        // handler is passed along so the share flows can report back.
        TaskExecutor.postDelayed(() -> showShareDialog(orderRewardShare, handler), 500);
        params.toString();
    }

    /**
     * With EXACTLY modes the measured size equals the given pixels; for example, 300 dp at density
     * 2 measures 600 px wide before layout at the origin.
     */
    private void measureAndLayout(View view, int width, int height, int widthMode, int heightMode) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, widthMode),
                View.MeasureSpec.makeMeasureSpec(height, heightMode));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private void showShareDialog(OrderRewardShare orderRewardShare, CompletionHandler resultCallback) {
        // Returns without hiding loading or calling the handler when the activity is already going
        // away.
        if (mActivity.isDestroyed() || mActivity.isFinishing()) {
            //组件已销毁
            return;
        }
        hideLoading();
        // Captures mWebView at the same exact pixel size used in the earlier layout.
        Bitmap bitmap = BitmapUtils.captureViewWithSpecs(mWebView, DensityUtils.dp2px(orderRewardShare.width), DensityUtils.dp2px(orderRewardShare.height),
                View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY, Bitmap.Config.ARGB_8888, false);
        // A null bitmap leaves loading hidden, shows no dialog and sends nothing to the handler.
        if (bitmap != null) {
            BitmapUtils.saveAsJpeg(bitmap, StoragePaths.getAppRootPath());
            ShareData shareData = ShareUtils.createDefaultShareContent();
            shareData.title = orderRewardShare.share_title;
            shareData.text = orderRewardShare.share_text;
            shareData.drawableResUrl = orderRewardShare.share_image_url;
            shareData.setTargetUrl(orderRewardShare.share_url);
            shareData.customQrCode = true;
            // support_dynamic_forwarding is passed to the dialog as one of its options, and the
            // same flag decides below whether a share callback is set.
            ThirdShareDialog thirdShareDialog = ThirdShareDialog.createWithShareOptions(shareData, false, false, orderRewardShare.support_dynamic_forwarding, true);
            if (orderRewardShare.support_dynamic_forwarding) {
                //判断是否显示分享到社区
                thirdShareDialog.setShareCallback(view -> {
                    shareToCommunity(orderRewardShare, resultCallback, view);
                });
            }
            // The share-card action opens an image share dialog built from the captured bitmap.
            thirdShareDialog.setShareCardListener(v -> {
                onImageShareClick(bitmap, resultCallback, v);
            });
            // getCustomLayout is used only after the dialog reports its views ready. The preview
            // is then inflated, aligned to the bottom, given 24 dp margins on every side and
            // filled with the captured bitmap.
            thirdShareDialog.setViewReadyListener(() -> {
                View view = LayoutInflater.from(thirdShareDialog.getCustomLayout().getContext()).inflate(R.layout.trade_layout_reward_capture_iv, null);
                // A click on the preview does nothing but record the click for analytics.
                view.setOnClickListener(v ->
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                );
                thirdShareDialog.getCustomLayout().setGravity(Gravity.BOTTOM);
                thirdShareDialog.getCustomLayout().addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) thirdShareDialog.getCustomLayout().getLayoutParams();
                param.setMarginStart(DensityUtils.dp2px(24.0F));
                param.setMarginEnd(DensityUtils.dp2px(24.0F));
                param.bottomMargin = DensityUtils.dp2px(24.0F);
                param.topMargin = DensityUtils.dp2px(24.0F);
                thirdShareDialog.getCustomLayout().setLayoutParams(param);
                ((ImageView) view.findViewById(R.id.iv_capture)).setImageBitmap(bitmap);
            });
            thirdShareDialog.show(mActivity);
        }

    }

    @SensorsDataInstrumented
    private void onImageShareClick(Bitmap bitmap, CompletionHandler resultCallback, View view) {
        // ImageShareDialog needs a support FragmentManager, so any other activity gets only the
        // click tracked.
        if (!(mActivity instanceof FragmentActivity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ImageShareDialog imageShareDialog = new ImageShareDialog(bitmap, null, null, false, 999, null, null);
        // A click inside the image share dialog starts waiting for the comment service to report
        // an added article.
        imageShareDialog.setClickListener((v) -> onCommentClick(resultCallback, v));
        imageShareDialog.show(((FragmentActivity) mActivity).getSupportFragmentManager());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCommentClick(CompletionHandler resultCallback, View view) {
        awaitCommentLogin(resultCallback);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void shareToCommunity(OrderRewardShare orderRewardShare, CompletionHandler resultCallback, View view) {
        // The comment service may be null; together with the login check, this means a missing or
        // logged-out service only records the click.
        CommentService commentService = MdCommentApi.instance.getCommentService().get();
        if (commentService != null && commentService.isLoggedIn()) {
            CommunityShare communityShare = new CommunityShare();
            communityShare.setTitle(orderRewardShare.share_title);
            communityShare.setDescr(orderRewardShare.share_text);
            communityShare.setUrl(orderRewardShare.share_url);
            communityShare.setThumbImageUrl(orderRewardShare.share_image_url);

            // Opens the community share prompt, then waits for an added article, which tells the
            // H5 caller of success.
            commentService.alert(mActivity, communityShare);
            awaitCommentLogin(resultCallback);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * The listener is tied to the activity's lifecycle, and success goes to the callback only for
     * a non-null result; onCompleted does nothing. Activities that are not a FragmentActivity
     * register no listener.
     */
    private void awaitCommentLogin(CompletionHandler callback) {
        if (!(mActivity instanceof FragmentActivity)) {
            return;
        }
        MdCommentApi.instance
                .getCommentService()
                .get()
                .observeLifecycle(((FragmentActivity) mActivity).getLifecycle(), new ArticleAddListener() {
                    @Override
                    public void onArticleAdded(Object result) {
                        if (result != null) {
                            handlerSuccess(callback, null);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
