/*
 * Shows placement-share details in an embedded WebView. The two-argument constructor inflates the
 * layout, configures the WebView, extends its user agent and registers a JS API. loadData then
 * builds the page URL from the counter id and optional flag and loads it with JsTokenManager
 * headers. getHeight receives heights through EventBus and resizes the WebView to the page.
 * applySkin refreshes the page theme, and onDestroy destroys the WebView.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.WebHeightModel;
import com.melritec.common.uiLib.StockDetailWebView;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.webview.JsTokenManager;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.NativeWebViewClient;
import com.melritec.common.webview.UrlTracker;
import com.melritec.market.R;
import com.melritec.market.R2;

import java.util.HashMap;

import app.account.AppPreferences;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockDetailPlacementShares extends BaseStockDetailView {


    @BindView(R2.id.ns_web)
    StockDetailWebView mWebView;

    /**
     * counter_id is always added and flag only when non-empty, then UrlUtils appends both to
     * PLACEMENT_SHARES_URL. stockDetailInterface must be non-null here.
     */
    private String buildUrl(String counterId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("counter_id", counterId);
        if (!TextUtils.isEmpty(stockDetailInterface.getFlag())) {
            map.put("flag", stockDetailInterface.getFlag());
        }
        return UrlUtils.appendParams(CommonConst.WebUrlConfig.PLACEMENT_SHARES_URL, map);
    }

    /**
     * Only this constructor inflates the layout and configures the WebView; the other two only
     * call super.
     */
    public StockDetailPlacementShares(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // enableSlowWholeDocumentDraw is a static WebView setting that takes effect only if called
        // before any WebView is created, which is why it comes before inflation.
        WebView.enableSlowWholeDocumentDraw();
        LayoutInflater.from(context).inflate(R.layout.market_view_stock_placement_shares, this, true);
        setOrientation(VERTICAL);
        unbinder = ButterKnife.bind(this, this);
        UrlTracker.configureWebViewDefault(mWebView);
        // Appends " lbTextSize/" and the stored news text size to the default user agent; a stored
        // size of 2 yields "<default agent> lbTextSize/2".
        String userAgent = String.format("%s %s%d", mWebView.getSettings().getUserAgentString(), "lbTextSize/", AppPreferences.getNewsTextSize(0));
        mWebView.getSettings().setUserAgentString(userAgent);
        mWebView.setWebViewClient(new NativeWebViewClient());
        // The JS API needs an Activity, so it is registered only when the context is one.
        if (getContext() instanceof Activity) {
            UrlTracker.addJsApiByClass((Activity) getContext(), mWebView, LBJsApi.class);
        }
    }

    public StockDetailPlacementShares(Context context) {
        super(context);
    }

    public StockDetailPlacementShares(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(String counterId) {
        // Each call reloads the page with fresh headers from JsTokenManager.
        mWebView.loadUrl(buildUrl(counterId), JsTokenManager.instance.getHeader(""));
    }

    @Override
    public void loadData(String data) {
        // Without a stockDetailInterface there is no counter id, so nothing is loaded.
        if (stockDetailInterface == null) {
            return;
        }
        setData(stockDetailInterface.getCounterId());
    }


    @Override
    public void refreshData() {

    }

    @Override
    public void applySkin() {
        super.applySkin();
        // After the base skin update, the page inside the WebView is told to refresh its theme.
        UrlTracker.refreshTheme(mWebView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed only if it was bound.
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    /**
     * Receives page heights on the main thread. The new height goes into the existing
     * LayoutParams, which are then set back on the WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHeight(WebHeightModel webHeight) {
        if (webHeight == null || mWebView == null) {
            return;
        }

        ViewGroup.LayoutParams lp = mWebView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is truncated to an int; for example, 812.7 becomes 812 pixels.
        lp.height = (int) webHeight.getHeight();
        mWebView.setLayoutParams(lp);
    }

}
