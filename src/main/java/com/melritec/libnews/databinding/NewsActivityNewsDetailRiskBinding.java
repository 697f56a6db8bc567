/*
 * Carries seven views of news_activity_news_detail_risk as final fields, set once by the
 * constructor in the subclass's slot order. It also provides static inflate and bind helpers that
 * use the default binding component. It has no variables, so callers work the title bar, the
 * icons, the progress bar, the web view and the error view directly through these fields.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.melritec.common.uiLib.DataErrorView;
import com.melritec.libnews.R;

/**
 * Binding for R.layout.news_activity_news_detail_risk: a news article's source page (its title bar with back, close and share, a progress bar, the web view and the error view).
 */
public abstract class NewsActivityNewsDetailRiskBinding extends ViewDataBinding {

    /**
     * Typed only as View, so a caller that needs a specific view type must cast it.
     */
    @NonNull
    public final View titleBar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ProgressBar webViewProgressBar;

    @NonNull
    public final WebView mWebView;

    @NonNull
    public final DataErrorView mErrorLayout;

    /**
     * The argument order matches the implementation's id table, from title_bar in slot 1 to
     * m_error_layout in slot 7.
     */
    protected NewsActivityNewsDetailRiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View titleBar, ImageView backIcon, ImageView closeIcon, ImageView shareIcon,
            ProgressBar webViewProgressBar, WebView mWebView, DataErrorView mErrorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.webViewProgressBar = webViewProgressBar;
        this.mWebView = mWebView;
        this.mErrorLayout = mErrorLayout;
    }

    @NonNull
    public static NewsActivityNewsDetailRiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads end here with the default binding component.
        return ViewDataBinding.<NewsActivityNewsDetailRiskBinding>inflateInternal(inflater, R.layout.news_activity_news_detail_risk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsActivityNewsDetailRiskBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller must add the root itself.
        return inflate(inflater, null, false);
    }

    public static NewsActivityNewsDetailRiskBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the result is cast to this type.
        return (NewsActivityNewsDetailRiskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.news_activity_news_detail_risk);
    }
}
