/*
 * Builds a vertical share-poster view for a post. The constructor inflates the layout, binds the
 * child views with ButterKnife, configures the web view and makes it ignore touches.
 * bindArticle(...) then takes one of two paths: news, event and topic posts load a share-tagged
 * URL into the web view, whose page-finished and content-change callbacks resize the web container
 * through adjustWebHeight(); other posts hide the web area and fill the stock-trend and content
 * views instead. forceShowShadow, set from the article in bindArticle, decides in adjustWebHeight
 * whether the container is capped and shadowed.
 */
package com.melritec.libcomment.ui.postershare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.TopicStockTrend;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.User;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.NativeWebViewClient;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;
import com.melritec.libcomment.ui.view.topic.TopicItemStockTrendShareView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import appcontext.AppContextHolder;
import common.view.widget.ContentChangeListener;
import app.share.ShareData;
import skin.support.SkinCompatManager;
import webpage.PageCallback;

/**
 * 速递海报分享View
 */
@SuppressLint("NonConstantResourceId")
public class FlashTopicViewPoster extends LinearLayout implements PageCallback {
    /**
     * Filled by ButterKnife.bind in the constructor from the inflated layout; these fields are
     * null before that call and again after the binding's unbind().
     */
    @BindView(R2.id.db_web)
    LBWebView mWebView;
    @BindView(R2.id.st_ct_container)
    LinearLayout stctContainer;
    @BindView(R2.id.longport_view)
    CommonTopicShareHeaderLongportView longportView;
    @BindView(R2.id.space_view)
    View spaceView;
    @BindView(R2.id.ct_view)
    CommonTopicShareView ctView;
    @BindView(R2.id.trend_view)
    TopicItemStockTrendShareView trendView;
    @BindView(R2.id.fl_web)
    FrameLayout flWeb;
    @BindView(R2.id.view_content_bottom_shadow)
    View viewContentBottomShadow;
    /**
     * Optional and null-checked before every use; it gets onAttach after trends are bound or a
     * page finishes loading, and onContentChanged after each web height adjustment.
     */
    private ContentChangeListener contentChangedListener;

    // 是否强制长笼罩
    private boolean forceShowShadow = false;

    public FlashTopicViewPoster(Context context) {
        this(context, null);
    }

    public FlashTopicViewPoster(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: the layout must be inflated into this view before ButterKnife.bind, and
     * binding must come before initWebView and disableWebViewTouch, which dereference the bound
     * fields.
     */
    public FlashTopicViewPoster(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // When SkinCompatManager supplies an inflater it is used; a null result falls back to
        // View.inflate, and both attach the layout to this view.
        LayoutInflater inflater = SkinCompatManager.getInstance().getLayoutInflater(context);
        if (inflater != null) {
            inflater.inflate(R.layout.common_item_share_preview_discuss, this);
        } else {
            View.inflate(getContext(), R.layout.common_item_share_preview_discuss, this);
        }
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this);
        initWebView();
        disableWebViewTouch();
    }

    /**
     * Adds share=1 with the right separator: "a/b" becomes "a/b?share=1" and "a/b?x=1" becomes
     * "a/b?x=1&share=1"; input that StringUtils.isEmpty reports empty comes back unchanged.
     */
    private String appendShareParam(String url) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }
        if (url.contains("?")) {
            return url + "&share=1";
        }
        return url + "?share=1";
    }

    /**
     * 屏蔽WebView InScrollView 事件
     */
    private void disableWebViewTouch() {
        // Returning true consumes every touch event, so the page inside the poster can't be
        // scrolled or tapped.
        mWebView.setOnTouchListener((v, event) -> true);
    }

    /**
     * 绑定股票信息
     *
     * @param article
     * @param topicStockTrend
     */
    private void bindStockTrend(Article article, TopicStockTrend topicStockTrend) {
        // The container is shown whether or not there is a trend; only trendView's visibility
        // depends on topicStockTrend.
        stctContainer.setVisibility(View.VISIBLE);
        if (topicStockTrend == null) {
            trendView.setVisibility(View.GONE);
        } else {
            trendView.setVisibility(View.VISIBLE);
            User author = article.getAuthor();
            // bindTrends passes a non-null trend only when the author is set, so on this branch an
            // author is normally present.
            if (author != null) {
                trendView.setUserName(author.getName());
                Long publishedAt = null;
                // publishedAt stays null when the article has no publish time, so setStartAt
                // receives null rather than a parsed number.
                if (article.getPublished_at() != null) {
                    publishedAt = NumberUtils.toLong(article.getPublished_at());
                }
                // Media or virtual authors are reported as "Institute", everyone else as "Member".
                String targetType = "Member";
                if (article.getAuthor().isMedia()
                        || article.getAuthor().isVirtual()) {
                    targetType = "Institute";
                }
                // Falls back to getMember_id() when getId() is null or empty.
                String targetId = TextUtils.isEmpty(article.getAuthor().getId())
                        ? article.getAuthor().getMember_id()
                        : article.getAuthor().getId();
                trendView.setTargetType(targetType);
                trendView.setTargetId(targetId);
                trendView.setStartAt(publishedAt);
            }
            String stockId = topicStockTrend.getCounter_id();
            int trend = topicStockTrend.getTrend();
            // A Stock is built only to carry the counter id and the trend, the int trend passed as
            // a string (1 becomes "1").
            Stock stock = new Stock();
            stock.setCounter_id(stockId);
            stock.setTrend(String.valueOf(trend));
            trendView.setData(stock);
            trendView.bindData();
        }
        // spaceView gets the opposite of longportView: it is shown only when the header is GONE,
        // which initWebView decides from the feature flag.
        spaceView.setVisibility(longportView.getVisibility() == GONE ? View.VISIBLE : GONE);
        ctView.setData(article);
        if (contentChangedListener != null) {
            contentChangedListener.onAttach();
        }
    }

    private void initWebView() {

        // The flag is read once at construction; nothing else here changes longportView's
        // visibility afterwards.
        boolean faforShow = ConfigManager.getInstance()
                .isFeatureEnabled("content_detail_share_card_backgroud_image");
        longportView.setVisibility(faforShow ? VISIBLE : GONE);

        NativeWebViewClient webViewClient = new NativeWebViewClient();
        // This view is the page listener, so the client can deliver page events to onPageStarted
        // and onPageFinished.
        webViewClient.setPageListener(this);
        mWebView.setWebViewClient(webViewClient);
        UrlTracker.configureWebViewDefault(mWebView);
        mWebView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // The user agent is tagged with a light theme, matching the white background above and the
        // light-theme call in onPageFinished.
        UrlTracker.changeUserAgent(mWebView, "lbtheme", "light");
        // Every content-size change reported by the web view triggers adjustWebHeight.
        mWebView.setOnContentChangeListener(this::adjustWebHeight);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        // The JS API is registered only when the current activity is an FBaseActivity; otherwise
        // the page loads without it.
        if (AppContextHolder.getCurrentActivity() != null) {
            if (AppContextHolder.getCurrentActivity() instanceof FBaseActivity) {
                UrlTracker.addJsApiCompat(((FBaseActivity) AppContextHolder.getCurrentActivity()), mWebView, LBJsApi.class);
            }
        }
    }

    private void loadShareUrl(String shareUrl) {
        String targetUrl = appendShareParam(shareUrl);
        JSHookAop.loadUrl(mWebView, targetUrl);
        mWebView.loadUrl(targetUrl);
    }


    /**
     * Only the first trend is shown; an empty list or a missing author binds with no trend, which
     * hides trendView but still shows the container and the content view.
     */
    private void bindTrends(Article article) {
        if (CollectionUtils.isEmpty(article.getTrends()) || article.getAuthor() == null) {
            bindStockTrend(article, null);
            return;
        }
        TopicStockTrend topicStockTrend = article.getTrends().get(0);
        bindStockTrend(article, topicStockTrend);
    }

    /**
     * 绑定数据
     *
     * @param shareData
     * @param article
     */
    public void bindArticle(ShareData shareData, Article article) {
        // Null input leaves the view untouched, including forceShowShadow and every visibility.
        if (shareData == null || article == null) {
            return;
        }
        // Set before any page load so that adjustWebHeight, run after the page finishes, already
        // sees the flag.
        setIsForceShowShadow(article);
        // Both sections are hidden first, so each bind starts clean and only the chosen path shows
        // its section again.
        stctContainer.setVisibility(View.GONE);
        flWeb.setVisibility(View.GONE);
        if (article.isPostNews() || article.isPostEvent() || article.isTopicPost()) {
            flWeb.setVisibility(View.VISIBLE);
            String shareUrl = article.getDetail_url();
            // A non-empty offline URL replaces the detail URL and gets the id with the right
            // separator: "p?x=1" with id 7 becomes "p?x=1&id=7", and loadShareUrl then makes it
            // "p?x=1&id=7&share=1".
            if (!TextUtils.isEmpty(article.getOffline_url())) {
                if (article.getOffline_url().contains("?")) {
                    shareUrl = String.format("%s&id=%s", article.getOffline_url(), article.getId());
                } else {
                    shareUrl = String.format("%s?id=%s", article.getOffline_url(), article.getId());
                }
            }
            final String targetUrl = shareUrl;
            // Posted to the web view's queue so the load runs later on the UI thread instead of
            // inside bindArticle.
            mWebView.post(() -> loadShareUrl(targetUrl));
        } else {
            // The web view itself is hidden as well as its container.
            mWebView.setVisibility(GONE);
            flWeb.setVisibility(GONE);
            bindTrends(article);
        }
    }

    /**
     * Sets the flag only for topic_type 1 with a payment whose isPayType() is true; it is only
     * ever set to true here, so once set it stays set for this view.
     */
    private void setIsForceShowShadow(Article article) {
        if (article != null
                && 1 == article.getTopic_type()) {
            if (article.getPayment() != null
                    && article.getPayment().isPayType()) {
                forceShowShadow = true;
            }
        }
    }

    /**
     * Type 100 maps to /news/, 101 to /event/ and anything else to /topics/; type 101 with id "42"
     * gives the share-content base plus "/event/42", and ShareUtils then appends the invite code.
     */
    public String buildShareUrl(int type, String id) {
        StringBuilder builder = new StringBuilder();
        builder.append(UrlTracker.getShareContent());
        switch (type) {
            case 100:
                builder.append("/news/");
                break;
            case 101:
                builder.append("/event/");
                break;
            default:
                builder.append("/topics/");
                break;
        }
        builder.append(id);
        String shareUrl = builder.toString();
        if (StringUtils.isEmpty(shareUrl)) {
            return shareUrl;
        }
        return ShareUtils.appendInviteCode(shareUrl);
    }

    public void adjustWebHeight() {
        // measure(0, 0) passes UNSPECIFIED specs, so the web view reports its natural height.
        mWebView.measure(0, 0);
        // Takes the larger of measured and content height, never below 100dp; with measured 300,
        // content 1200 and 100dp = 300px, the result is 1200.
        int webViewHeight = Math.max(Math.max(mWebView.getMeasuredHeight(), mWebView.getContentHeight()), DensityUtils.dp2px(100.0F));
        ViewGroup.LayoutParams layoutParams = flWeb.getLayoutParams();
        // Only the forced case changes the height, capping it at 800dp and showing the bottom
        // shadow; otherwise the container keeps its current height and the shadow is hidden.
        if (forceShowShadow) {
            layoutParams.height = Math.min(webViewHeight, DensityUtils.dp2px(800.0F));
            viewContentBottomShadow.setVisibility(View.VISIBLE);
        } else {
            viewContentBottomShadow.setVisibility(View.GONE);
        }
        flWeb.setLayoutParams(layoutParams);
        if (contentChangedListener != null) {
            contentChangedListener.onContentChanged();
        }
    }

    /**
     * Empty, so progress updates are ignored.
     */
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onPageFinished(String url) {
        // Once the page has loaded, its changeTheme function is called with "light-theme" and the
        // result is discarded.
        String callJs = String.format("javascript:changeTheme(\"%s\")", "light-theme");
        mWebView.evaluateJavascript(callJs, value -> {
        });
        // Posted so the resize runs on a later UI-thread pass rather than inside the callback.
        mWebView.post(this::adjustWebHeight);
        if (contentChangedListener != null) {
            contentChangedListener.onAttach();
        }
    }

    @Override
    public void onPageStarted() {

    }

    /**
     * May be set to null, after which no attach or change notifications are sent.
     */
    public void setContentChangedListener(ContentChangeListener contentChangedListener) {
        this.contentChangedListener = contentChangedListener;
    }
}
