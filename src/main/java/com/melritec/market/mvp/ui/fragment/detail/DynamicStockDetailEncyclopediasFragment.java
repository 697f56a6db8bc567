/*
 * Wiki tab that shows the company page in a WebView instead of native modules, which is why
 * getModules returns an empty list. initViews configures the WebView, installs a chrome client
 * that watches load progress, reads the counter id from the arguments and starts loadWikiPage. For
 * ordinary counters the page URL is built locally while aggregated wiki data is fetched in
 * parallel. Whichever of page load and data arrival happens second calls renderWikiContent,
 * coordinated through pageLoaded and pendingWikiRender. Sharing asks the page to run
 * shareWikiAppDom. A false result reports null at once, while the bitmap arrives later as an
 * EventBus message handled in receiveEvent.
 */
package com.melritec.market.mvp.ui.fragment.detail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import callback.RequestCallback3;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.entity.VirtualInfo;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.TraceKeyValue;
import com.melritec.common.uiLib.StockDetailWebView;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.ClickThrottle;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.entity.DynamicStockDetailModule;
import com.melritec.market.mvp.ui.activity.DynamicStockDetailActivity;
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import event2.BitmapHolder;

import app.events.EventMessage;

@BindEventBus
public class DynamicStockDetailEncyclopediasFragment extends DynamicStockDetailBaseFragment {
    /**
     * These argument keys differ from the base class's COUNTER_ID_KEY, so the id lands in
     * counterId3 rather than counterId.
     */
    private static final String COUNTER_ID_ARG = "counter_id";
    private static final String IS_IN_DETAIL_ARG = "isInDetail";

    @BindView(R.id.sdw_view)
    StockDetailWebView webView;
    @BindView(R.id.ll_root)
    StockDetailModuleContainerNew llRoot;

    @BindView(R.id.space_view)
    View spaceView;

    @BindView(R.id.scroll_view)
    public DrawerLayoutScrollView scrollView;
    /**
     * Counter id from the arguments; onTraceInfo reports it in place of the base class's
     * counterId.
     */
    String counterId3;
    /**
     * Callback of the latest shareWikiImage call. It receives null on a failed share, or the
     * bitmap from a BitmapHolder event.
     */
    private BaseCallbacks.ValueCallback2<Bitmap> shareCallback;
    /**
     * Set once the WebView reports progress 100; nothing resets it.
     */
    private boolean pageLoaded;
    /**
     * Latest aggregated wiki payload, kept so the progress callback can render it if the data
     * arrived before the page finished.
     */
    private String pendingWikiRender;

    public static DynamicStockDetailEncyclopediasFragment newInstance(String counterId) {
        return newInstanceWithDetail(counterId, false);
    }

    /**
     * isInDetail 为 true 时隐藏顶部占位 View
     */
    public static DynamicStockDetailEncyclopediasFragment newInstanceWithDetail(String counterId, boolean isInDetail) {
        DynamicStockDetailEncyclopediasFragment fragment = new DynamicStockDetailEncyclopediasFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COUNTER_ID_ARG, counterId);
        bundle.putBoolean(IS_IN_DETAIL_ARG, isInDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static String toStockPath(String counterId) {
        String stockPath = "";
        // Joins the first three parts of the split id with dots, so parts A, B, C, D give "A.B.C".
        // Fewer than three parts, an empty first part or an empty id give an empty string, and the
        // URL then ends in /wiki/stocks/.
        if (!TextUtils.isEmpty(counterId)) {
            String[] qids = StockMarketUtils.splitCounterId(counterId);
            if (qids.length >= 3 && !TextUtils.isEmpty(qids[0])) {
                String formatter = "%s.%s.%s";
                stockPath = String.format(formatter, qids[0], qids[1], qids[2]);
            }
        }
        return stockPath;
    }

    private void handleShareResult(String value) {
        // Boolean.parseBoolean is true only for the text "true", ignoring case, so any other page
        // result, including "null", counts as failure. Success is not reported here; it comes
        // through receiveEvent.
        boolean shareSuccess = Boolean.parseBoolean(value);
        if (!shareSuccess) {
            if (shareCallback != null) {
                shareCallback.onValue(null);
            }

        }
    }

    private void loadWikiPage(String counterId) {
        // For these counters the URL comes from the VirtualInfo wiki_url and no aggregated data is
        // fetched, so renderWikiContent never runs for them.
        if (StockMarketUtils.isOslMarketCounter(counterId)) {
            //虚拟标的请求 wiki 网址
            ApiCache.loadWithDefaultStrategy(MarketApi3.instance.getVirtualInfo(counterId).bindLifecycle(this), new RequestCallback3<VirtualInfo>() {
                @Override
                public void onReqSuccess(boolean isFromCache, VirtualInfo virtualInfo) {
                    String wikiUrl = virtualInfo.getWiki_url();
                    JSHookAop.loadUrl(webView, wikiUrl);
                    webView.loadUrl(wikiUrl);
                }

                @Override
                public void onReqFailed(int errorCode, String errorMsg) {
                    RequestCallback3.super.onReqFailed(errorCode, errorMsg);
                }
            });

        } else {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(String.format("%s%s%s", UrlTracker.getAppHost(), "/wiki/stocks/", toStockPath(counterId)));
            //跳转到突破，解析参数
            if (getActivity() != null) {
                // The tobreakdown extra from the host activity's intent is appended verbatim as a
                // query parameter.
                String str = getActivity().getIntent().getStringExtra("tobreakdown");
                if (!TextUtils.isEmpty(str)) {
                    urlBuilder.append("?");
                    urlBuilder.append("tobreakdown=");
                    urlBuilder.append(str);
                }
            }
            JSHookAop.loadUrl(webView,urlBuilder.toString());
            webView.loadUrl(urlBuilder.toString());
            ApiCache.loadWithDefaultStrategy(MarketApi3.instance.getCompanyWikiAgg(counterId).bindLifecycle(this), new RequestCallback3<String>() {
                @Override
                public void onReqSuccess(boolean isFromCache, String data) {
                    // Stored first, so a page that is still loading can render it later from
                    // onProgressChanged.
                    pendingWikiRender = data;
                    if (pageLoaded) {
                        renderWikiContent(pendingWikiRender);
                    }
                }
            });
        }
    }

    private void renderWikiContent(String data) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // JSONObject.quote turns the payload into an escaped, double-quoted string literal, so it
        // reaches GetWikiRender as a single argument. The script's return value is ignored.
        String jsStr = String.format("javascript:GetWikiRender(%s)", JSONObject.quote(data));
        webView.evaluateJavascript(jsStr, value -> {
            //value是wiki-web返回的.
        });
    }

    @Override
    public void onTraceInfo(TraceKeyValue keyValue) {
        super.onTraceInfo(keyValue);
        keyValue.value = counterId3;
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    protected List<DynamicStockDetailModule> getModules() {
        return Collections.emptyList();
    }

    @Override
    protected StockDetailModuleContainerNew getContainer() {
        return llRoot;
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Called again on skin changes so the WebView background follows the current theme colour.
        applyRoundedBackground();
        UrlTracker.changeSkinTheme(webView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_stock_detail_encyclopedias;
    }

    @Override
    public String getSensorPageName() {
        return StockDetailTabUtil.getTabResName("wiki");
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (activity instanceof DynamicStockDetailActivity) {
            ((DynamicStockDetailActivity) activity).postBindScrollView();
        }
        setTabType(4);
        applyRoundedBackground();
        UrlTracker.configureWebViewDefault(webView);
        WebView nativeWebView = webView;

        if (getActivity() instanceof AppCompatActivity) {
            UrlTracker.addJsApiCompat((AppCompatActivity) getActivity(), webView, LBJsApi.class);
        }

        nativeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Geolocation is granted only to origins that UrlTracker.isTrustedUrl accepts, and
                // the decision is not retained.
                callback.invoke(origin, UrlTracker.isTrustedUrl(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can reach 100 again on later loads, which renders the pending payload
                // again.
                if (newProgress == 100) {
                    pageLoaded = true;
                    if (!TextUtils.isEmpty(pendingWikiRender)) {
                        renderWikiContent(pendingWikiRender);
                    }
                }
            }
        });

        // Read after the chrome client is installed, so the progress callback is in place before
        // loadWikiPage starts a load.
        counterId3 = getArguments().getString(COUNTER_ID_ARG);
        loadWikiPage(counterId3);
        webView.setFixInViewpagerTouchConflict(true, llRoot);

        if (getArguments().getBoolean(IS_IN_DETAIL_ARG)) {
            spaceView.setVisibility(View.GONE);
        }
    }

    private void applyRoundedBackground() {
        float value = DensityUtils.dp2px(12.0F);
        float[] radius = new float[]{value, value, value, value, 0, 0, 0, 0};
        webView.setBackground(
                ShapeDrawables.INSTANCE.createCornerRadiiDrawable(
                        R.color.front_bg_color_1, radius
                )
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // webView is null if the bindings were already cleared.
        if (webView != null) {
            webView.destroy();
        }
    }

    public void shareWikiImage(BaseCallbacks.ValueCallback2<Bitmap> callback) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Stored before the script runs so that a false result or a later BitmapHolder event can
        // reach it.
        this.shareCallback = callback;
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:shareWikiAppDom()");
        webView.evaluateJavascript(builder.toString(), value -> handleShareResult(value));
    }

    @Override
    protected void receiveEvent(EventMessage msg) {
        super.receiveEvent(msg);
        // Every BitmapHolder message goes to the current shareCallback, which is never cleared
        // after use.
        if (msg.getValue() instanceof BitmapHolder) {
            if (shareCallback != null) {
                shareCallback.onValue(((BitmapHolder) msg.getValue()).bitmap);
            }
        }
    }
}
