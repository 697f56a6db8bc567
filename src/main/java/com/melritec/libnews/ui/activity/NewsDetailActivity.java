/*
 * Shows a single news article. The body renders in a web view, and below it a recycler of related
 * content, a comment fragment and a bottom action bar sit inside one scrolling container.
 * initViews routes the view model's LiveData to handlers, sets up the web view and ends with
 * loadData. onArticleLoaded then loads the page URL. When progress reaches 100, the stored article
 * JSON is rendered through JavaScript and the comment area is shown. Articles with a non-zero
 * content_via and a source URL are shown in a separate fragment instead. Like, bookmark, font
 * size, audio and translation all act on the shared article field.
 */
package com.melritec.libnews.ui.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent;
import com.melritec.android.mdcomment.export.event.CommentAuthorEvent;
import com.melritec.android.mdcomment.export.inter.CountListener;
import com.melritec.android.mdcomment.export.inter.ShareTargetView;
import com.melritec.android.mdcomment.export.service.CommentBuildService;
import com.melritec.android.mdcomment.export.service.CommentService;
import com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView;
import com.melritec.android.mdcomment.export.uilib.widget.FloatMoreView;
import com.melritec.android.mdcomment.export.uilib.widget.ProfileNaviLayout;
import com.melritec.android.mdcomment.export.uilib.widget.ProfileNaviRightView;
import com.melritec.android.mdcomment.export.uilib.widget.TaskShareBubbleView;
import com.melritec.android.mdcomment.export.uilib.widget.TopicBottomNaviBar;
import com.melritec.android.mdcomment.export.uilib.widget.CommentBarListener;
import com.melritec.android.mdcomment.export.util.ArticleTracker;
import com.melritec.android.mdcomment.export.util.TranslateIconBinder;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.ChangeModeEvent;
import com.melritec.common.global.entity.OnUserFollowChangeEvent;
import com.melritec.common.global.entity.ShowNewsDetailSettingPanelEvent;
import com.melritec.common.global.entity.User;
import appbase.ActivityRegistry;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.tracker.TraceInfoListener;
import com.melritec.common.tracker.TraceKeyValue;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.uiLib.UserProfileNavigator;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.track.TrackContext;
import com.melritec.common.utils.track.TrackEvents;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.common.router.DynamicTabRouter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.webview.AiMenuHelper;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.NativeWebViewClient;
import com.melritec.common.webview.PortAiCustomActionWebView;
import com.melritec.common.webview.SslErrorHelper;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.media.MediaPlayerManager;
import com.melritec.libnews.media.NewsVoiceManager;
import com.melritec.libnews.manager.NewsActivityManager;
import com.melritec.libnews.uiLib.FontSizePopup;
import com.melritec.libnews.utils.newsdetail.NewsDetailController;
import com.melritec.libnews.utils.newsdetail.NewsDetailHelper;
import com.melritec.libnews.utils.newsdetail.NewsDetailSkeleton;
import com.melritec.libnews.utils.newsdetail.NewsDetailTracker;
import com.melritec.libnews.utils.newsdetail.NewsDetailViewModel;
import com.melritec.libnews.utils.newsdetail.NewsOutLinkWebView;
import com.melritec.libnews.utils.newsdetail.PlayerStateBridge;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import appcontext.AppContextHolder;
import app.event2.KeyPairMatcher;
import app.account.AppPreferences;
import webpage.PageCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
@Route(path = "/news/detail")
public class NewsDetailActivity extends FBaseActivity<IPresenter<?>> implements ShareListener, CountListener,
        TraceInfoListener
{
    private static final int INITIAL_VALUE = 0;
    // Progress shown before the page reports any. onProgressChanged maps page progress into the
    // remaining range above this value.
    private static final int INITIAL_PROGRESS = 20;
    // hideCommentArea looks the fragment up by the same literal, so both places must keep the same
    // tag.
    private static final String COMMENT_FRAGMENT_TAG = "commentFragment";
    // Filled from the intent extra id. onCreate finishes the activity at once when it is empty.
    @Autowired(name = "id")
    public String articleId;
    @Autowired(name = "scrollToComment")
    public boolean scrollToComment;
    // Compared against the literal "true". It decides whether the floating more-news button
    // appears and whether finishing opens the slug news tab.
    @Autowired(name = "is_cold_start")
    public String isColdStart;
    // A non-zero value together with a non-empty sourceUrl sends the page to the external-link
    // fragment. initParams may overwrite this from a string extra.
    @Autowired(name = "content_via")
    public int contentVia;
    @Autowired(name = "source_url")
    public String sourceUrl;
    // Seeds the bottom bar before the view model posts its own like, bookmark and comment values.
    @Autowired(name = "like_count")
    public int likeCount;
    @Autowired(name = "comment_count")
    public int commentCount;
    @Autowired(name = "bookmarkes_count")
    public int bookmarksCount;
    // Sent with read-progress tracking. initParams replaces an empty value with the last tracked
    // page name.
    @Autowired(name = "refer")
    public String refer;
    @BindView(8161)
    ConstraintLayout llRoot;
    @BindView(8181)
    LinearLayout llTitleBar;
    @BindView(8525)
    ProgressBar progressBar1;
    @BindView(8010)
    ProfileNaviLayout profileNaviLayout;
    @BindView(8222)
    EpoxyRecyclerView mERecyclerView;
    @BindView(8632)
    View rlPlay;
    @BindView(7966)
    ImageView ivPlay;
    @BindView(8000)
    ImageView ivTranslate;
    @BindView(8209)
    LottieAnimationView lottiePlayView;
    @BindView(8223)
    PortAiCustomActionWebView mWebView;
    @BindView(8411)
    SmartRefreshLayout refreshLayout;
    @BindView(8992)
    TextView tvAuthorName;
    @BindView(7806)
    ImageButton ibClose;
    @BindView(7976)
    ImageView civReadMode;
    // Not bound by the view binder. getDataErrorView inflates it from a view stub on first use and
    // caches it here.
    DataErrorView dataErrorView;
    @BindView(8240)
    TopicBottomNaviBar bottomNavigationBar;
    @BindView(9356)
    View vSkeleton;
    private NewsDetailSkeleton skeletonLoader;
    private NewsDetailViewModel viewModel;
    private NewsDetailController controller;
    private String originalLang;
    private String articleJson;
    private NewsDetailHelper newsContentLoader;
    private PlayerStateBridge webViewHelper;
    private Article article;
    private ProfileNaviRightView profileNaviRightView;
    // Set once the web view reports 100% progress. It stops onProgressChanged from repeating the
    // reveal steps and is one of the two conditions tryScrollToComment waits for. loadNewsContent
    // resets it.
    private boolean pageLoaded = false;
    // URL of the page last loaded. Geolocation prompts are granted only to origins with this
    // scheme, host and port.
    private String newsPageUrl;
    // Text size index read from preferences in initWebView. It is sent to the page through
    // changeFontSize and compared in onResume to catch changes made elsewhere.
    private int fontSize;
    // True shows the rendered article. False shows the source page in the risk container.
    private boolean isReadMode = true;
    private NewsDetailTracker newsTracker;
    // Attached to the recycler in setupRecyclerView. The container's scroll handler asks it for a
    // visibility check on each scroll.
    private final EpoxyVisibilityTracker visibilityTracker = new EpoxyVisibilityTracker();

    @BindView(7554)
    ConsecutiveScrollerLayout cslCommentFragmentContainer;

    @BindView(8384)
    ConsecutiveScrollerLayout nestedContainer;

    // Set only when the routed comment fragment implements ShareTargetView. The refresh, reply and
    // retry paths skip their comment work while it is null.
    private ShareTargetView commentView1 = null;

    private void setArticleJson(String articleJson1) {
        articleJson = articleJson1;
    }

    // Each list observer ignores its argument and passes the whole view model to the controller
    // again.
    private void onRecommendListChanged(List recommendList) {
        refreshController();
    }

    // Opens the share dialog with the share and comment rows and readability all off, then tracks
    // the share once an article is known.
    private void shareArticle() {
        openCommentDialog(false, false, -1, false);
        if (null != article) {
            TrackEvents.trackNewsDetailBehavior(article.getId(), article.getTitle(), "分享");
        }
    }

    private void onHotListChanged(List hotList) {
        refreshController();
    }

    private void onTopicListChanged(List topicList) {
        refreshController();
    }

    private void onCommentListChanged(List commentList) {
        refreshController();
    }

    private void scrollToCommentArea() {
        // Posted to the container's queue, so the smooth scroll starts after the current
        // main-thread work.
        nestedContainer.post(() -> NewsDetailActivity.this.scrollToCommentTop());
        LbTrackerManager.reportBehaviorWithDetail("20012", 23, "评论");
    }

    private void onBottomStateChanged(Boolean bottomStateChanged) {
        updateBottomBar();
        refreshController();
    }

    // Load-more on the refresh layout only puts the comment view into its loading state. It does
    // nothing while no comment view exists.
    private void onRefreshRequested(RefreshLayout refreshLayout1) {
        if (commentView1 == null) {
            return;
        }
        commentView1.showLoading();
    }

    // Returns Unit because it serves as the Kotlin reset action set in initViews. It opens the
    // article's user, or the author when the user is null, and does nothing before an article
    // loads.
    private Unit openAuthorProfile() {
        if (null == article) {
            return Unit.INSTANCE;
        }
        User user = article.getUser();
        if (user == null) {
            user = article.getAuthor();
        }
        UserProfileNavigator.openUser(getContext(), user);
        return Unit.INSTANCE;
    }

    // Only the SslError is used. The helper shows the error view for it, and a null error is
    // ignored.
    private void onSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        handleSslError(sslError);
    }

    // Scrolls first to the web view child and then to the container's top, so the article body is
    // shown from its start.
    private void scrollToArticleBody() {
        nestedContainer.scrollToChildWithOffset(mWebView, 0);
        nestedContainer.scrollTo(0, 0);
        LbTrackerManager.reportBehaviorWithDetail("20012", 23, "正文");
    }

    // Called with the web view's listener arguments in order, so itemCount receives the web view's
    // vertical scroll. For articles that are not external links, the author name is hidden while
    // that scroll is under 60dp.
    private void onWebViewScrolled(View v, int scrollX, int itemCount, int scrollY, int oldScrollY) {
        updateAuthorName(itemCount < DensityUtils.dp(60));
    }

    // The callback says whether the AI icon applies to the current page. When it does, the
    // selection menu is attached with a supplier that reads the article type only when the menu
    // asks for it. Both paths return null to the Kotlin caller.
    private Unit openChatGpt(Boolean chatGpt) {
        if (!chatGpt) {
            return null;
        }
        AiMenuHelper.INSTANCE.showSelectionMenu(mWebView, articleId, "Post",
                new SourceNameSupplier(this));
        return null;
    }

    // Callback of the renderNews call. After the article renders, the web view switches to
    // wrap-content height.
    private void onNewsRendered(String string) {
        updateWebViewHeight(true);
    }

    // The URL is loaded only when the network check reports a connection. Otherwise the load
    // error is shown with a retry option. JSHookAop.loadUrl runs before the real load so the
    // analytics bridge sees the URL.
    private void loadUrlOrShowError(String newsHtml) {
        if (NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            LBWebView lBWebView = mWebView;
            JSHookAop.loadUrl(lBWebView, newsHtml);
            lBWebView.loadUrl(newsHtml);
            return;
        }
        showLoadErrorAsync(true);
    }

    @SensorsDataInstrumented
    private void onReadModeClicked(View view) {
        // Toggles the mode and its icon. The risk container's top padding is set to the title bar
        // height so the source page sits below the bar.
        this.isReadMode = !isReadMode;
        int i;
        if (isReadMode) {
            i = R.mipmap.news_icon_read;
        } else {
            i = R.mipmap.news_icon_read_disable;
        }
        this.civReadMode.setImageResource(i);
        View findViewById = findViewById(R.id.fl_risk_container);
        findViewById.setPadding(findViewById.getPaddingLeft(), this.llTitleBar.getHeight(), findViewById.getPaddingRight(), findViewById.getPaddingBottom());
        if (!isReadMode) {
            findViewById.setVisibility(View.VISIBLE);
            // The toggle only becomes visible in loadArticleContent, which returns early when
            // article is null. So article is set whenever this runs.
            showRiskWebView(article.getSourceUrl(), false);
            LbTrackerManager.reportBehaviorWithDetail("20012", 72, "网页");
        } else {
            findViewById.setVisibility(View.GONE);
            LbTrackerManager.reportBehaviorWithDetail("20012", 72, "阅读");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPlayClicked(View view) {
        // Swaps the static icon for the animation, then asks the voice manager to load and play
        // this article's audio.
        this.ivPlay.setVisibility(View.GONE);
        this.lottiePlayView.setVisibility(View.VISIBLE);
        this.lottiePlayView.playAnimation();
        NewsVoiceManager.getInstance().loadArticleAndPlay(this.article.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPauseClicked(View view) {
        // Reverse of onPlayClicked: it shows the static icon again and pauses the shared media
        // player.
        this.ivPlay.setVisibility(View.VISIBLE);
        this.lottiePlayView.setVisibility(View.GONE);
        this.lottiePlayView.pauseAnimation();
        MediaPlayerManager.getInstance().pause();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void translateNews(String targetLang) {
        translateNewsContent(targetLang);
    }

    // The toggle goes to the view model. The bar is updated later through the liked and count
    // observers, not from the enabled argument.
    private void onLikeClicked(View view, boolean enabled) {
        viewModel.toggleLike(articleId);
        if (null != article) {
            TrackEvents.trackNewsDetailBehavior(article.getId(), article.getTitle(), "点赞");
        }
    }

    @SensorsDataInstrumented
    private void onFontSettingsClicked(View view) {
        showFontSizePanel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAuthorNameClicked(View v) {
        Article article1 = this.article;
        if (null == article1) {
            // Click tracking runs on both paths, so clicks made before an article loads are also
            // recorded.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        User author = article1.getAuthor();
        UserProfileNavigator.openUser(getContext(), author);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Hides the progress bar and the skeleton and shows the load-error message. showRb is passed
    // through as the error view's last flag.
    private void showLoadError(boolean showRb) {
        progressBar1.setVisibility(View.GONE);
        getDataErrorView().showErrorMessage(false, null,
                getContext().getString(R.string.news_load_error), showRb);
        skeletonLoader.hideSkeleton();
        LbTrackerManager.reportBehaviorWithDetail("20012", 41, "加载失败，请刷新试试");
    }

    // Same steps as showLoadError, but with the not-exist message and its own tracking detail.
    private void showNotExistError(boolean showRb) {
        progressBar1.setVisibility(View.GONE);
        getDataErrorView().showErrorMessage(false, null,
                getContext().getString(R.string.news_load_no_exist), showRb);
        skeletonLoader.hideSkeleton();
        LbTrackerManager.reportBehaviorWithDetail("20012", 41, "訪問內容不存在或已被刪除");
    }

    // Four seconds after web view setup, webViewTimeoutChecker switches the web view to wrap
    // content unless that has already happened.
    private void scheduleBlankPageCheck() {
        mWebView.postDelayed(webViewTimeoutChecker, 4000);
    }

    // Switches the web view to wrap-content height if the page has not done so after the delay.
    private final Runnable webViewTimeoutChecker = new Runnable() {
        @Override
        public void run() {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so a web view that is already wrapping is
            // left alone.
            if (-2 == mWebView.getLayoutParams().height) {
                return;
            }
            updateWebViewHeight(true);
        }
    };

    // Unlike the other error screens, this one sends no tracking event and shows the empty-list
    // image.
    private void showNotFound() {
        getDataErrorView().showErrorDetail(false, null, getContext().getString(R.string.load_web_404), false,
                R.mipmap.common_list_empty);
        progressBar1.setVisibility(View.GONE);
        skeletonLoader.hideSkeleton();
    }

    // Called both when the page reaches 100% and when the view model's loading LiveData changes.
    // It acts only once the page is loaded and isLoading() is true, whichever comes last. With no
    // comment scroll pending, it just hides the skeleton.
    private void tryScrollToComment() {
        if (pageLoaded && viewModel.isLoading()) {
            if (!this.scrollToComment) {
                skeletonLoader.hideSkeleton();
                return;
            }
            // Cleared before scrolling so that a later call does not scroll again.
            this.scrollToComment = false;
            nestedContainer.post(() -> NewsDetailActivity.this.scrollToCommentFragment());
            // The smooth scroll is followed 100ms later by an instant scroll to the same child.
            // That second step lands on the comments and hides the skeleton.
            nestedContainer.postDelayed(() -> NewsDetailActivity.this.finishCommentScroll(), 100);
        }
    }

    // Used for translations. The fetched JSON is put into renderNews as a literal JavaScript
    // value, and the abbreviation string is quoted as the second argument. The JSON is also parsed
    // into an Article; if parsing gives null, the previous article stays.
    private void renderNews2(String jsonString) {
        articleJson = jsonString;
        String format = String.format("javascript:renderNews(%s,%s)",
                articleJson, "\"" + getContext().getString(R.string.entity_name_abbr) + "\"");
        mWebView.evaluateJavascript(format, s -> {
        });
        Article article1 = JsonUtils.jsonToObject(jsonString, Article.class);
        if (null != article1) {
            this.article = article1;
            updateTranslateButton();
        }
    }

    // Inflates the stub on the first call and caches the view. The retry listener is attached at
    // that point.
    private DataErrorView getDataErrorView() {
        if (dataErrorView != null) {
            return dataErrorView;
        }
        ViewStub viewStub = findViewById(R.id.view_data_error_stub);
        if (viewStub != null) {
            viewStub.inflate();
        }
        dataErrorView = findViewById(R.id.view_data_error);
        dataErrorView.setOnErrorClickListener(this::onDataErrorRetry);
        return dataErrorView;
    }

    // Runs once per page load from onProgressChanged at 100%. It clears web history, applies the
    // stored font size and the current day or night theme, then renders the stored JSON. The
    // render runs only when article is set, and its callback widens the web view to wrap content.
    private void reloadWebContent() {
        this.mWebView.clearHistory();
        mWebView.evaluateJavascript(String.format("javascript:changeFontSize(%d)", new Object[]{Integer.valueOf(this.fontSize)}), s -> {
        });
        mWebView.evaluateJavascript(String.format("javascript:changeTheme(\"%s\")", new Object[]{skin.support.SkinCompatManager.getInstance().isNightMode() ?
                "dark-theme" : "light-theme"}), s -> {
        });
        if (null != this.article) {
            String format = String.format("javascript:renderNews(%s,%s)",
                    articleJson, "\"" + getContext().getString(R.string.entity_name_abbr) + "\"");
            mWebView.evaluateJavascript(format, this::onNewsRendered);
        }
    }

    @NotNull
    private String getNewsHtml(boolean translate) {
        // Builds the page URL from the current article. loadNewsContent passes false.
        return newsContentLoader.buildShareUrl(translate, article);
    }

    // Resetting pageLoaded lets the next 100% progress run the reveal steps again. The URL is
    // saved for the geolocation origin check. The loader receives a fallback that either loads the
    // URL directly or shows the network error.
    private void loadNewsContent() {
        this.pageLoaded = false;
        String newsHtml = getNewsHtml(false);
        this.newsPageUrl = newsHtml;
        newsContentLoader.loadArticleUrl(mWebView, newsHtml, () -> loadUrlOrShowError(newsHtml));
    }

    // Scheme and host are compared without regard to letter case, and ports must be equal. When
    // neither URL has a port, both give -1 and match. An empty origin, or no page URL yet, returns
    // false.
    private boolean isNewsPageOrigin(String origin) {
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(newsPageUrl)) {
            return false;
        }
        Uri page = Uri.parse(newsPageUrl);
        Uri request = Uri.parse(origin);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(request.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(request.getScheme())
                && page.getPort() == request.getPort();
    }

    private void loadArticleContent() {
        if (null == this.article) {
            return;
        }
        loadNewsContent();
        // The read-mode toggle is shown only for external-link articles.
        this.civReadMode.setVisibility(this.article.isOutLink() ? View.VISIBLE : View.GONE);
    }

    // Every list and state observer ends here, re-supplying the controller with the whole view
    // model.
    private void refreshController() {
        controller.setData(viewModel);
    }

    // Used when comments are closed. It removes the comment fragment if one exists, hides the
    // comment container and bottom bar, and disables load-more. commitAllowingStateLoss lets this
    // run even after state has been saved.
    private void hideCommentArea() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("commentFragment");
        if (findFragmentByTag != null) {
            supportFragmentManager.beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss();
        }
        this.cslCommentFragmentContainer.setVisibility(View.GONE);
        this.bottomNavigationBar.setVisibility(View.GONE);
        this.refreshLayout.setEnableLoadMore(false);
    }

    private void bindReadModeListener() {
        civReadMode.setOnClickListener((this::onReadModeClicked));
    }

    // Seeds the bar with the counts from the intent, then maps its callbacks. onClose scrolls to
    // the comments, onDrawerOpened scrolls to the article body, onBubbleShown shares and onRefresh
    // replies.
    private void setupBottomNavigation() {
        bottomNavigationBar.setPraiseNum(likeCount);
        bottomNavigationBar.setCommentNum(commentCount);
        bottomNavigationBar.setFavoriteNum(bookmarksCount);
        bottomNavigationBar.setActionListener(new CommentBarListener() {
            @Override
            public void onPraiseChanged(@Nullable View view, boolean enabled) {
                onLikeClicked(view, enabled);
            }

            @Override
            public void onClose() {
                scrollToCommentArea();
            }

            @Override
            public void onFavoriteChanged(@Nullable View view, boolean enabled) {
                onFavoriteClicked(view, enabled);
            }

            @Override
            public void onDrawerOpened() {
                scrollToArticleBody();
            }

            @Override
            public void onBubbleShown(@Nullable View view) {
                shareArticle();
            }

            @Override
            public void onRefresh() {
                replyToComment();
            }
        });
    }

    // Sets the tracking context: the last page becomes the detail-page label, the current page the
    // article id, and the tab the article type name.
    private void trackPageView() {
        TrackContext currentContext = TrackContext.INSTANCE;
        currentContext.setLastPageName("资讯详情页");
        currentContext.setCurrentPageName(articleId);
        currentContext.setCurrentTabName(ArticleTracker.INSTANCE.getArticleTypeName(article));
    }

    private void loadCommentFragment() {
        // The fragment is created only when news_topic_comment is enabled, matching initViews,
        // which hides the bar and load-more when it is off. Only a fragment that implements
        // ShareTargetView is kept and gets this activity as its count listener.
        if (ConfigManager.getInstance().isFeatureEnabled("news_topic_comment")) {
            Fragment openTopicComment = (Fragment) RouterTable.INSTANCE.openCommentCommentAlt(
                    "Post", articleId).resolve().get();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.csl_comment_fragment_container, openTopicComment, "commentFragment")
                    .commitAllowingStateLoss();
            if (openTopicComment instanceof ShareTargetView) {
                this.commentView1 = (ShareTargetView) openTopicComment;
                commentView1.setCountListener(this);
            }
        }
    }

    // Turns off the profile navigation's touch interception and adds the external page fragment
    // once. If a fragment with this tag already exists, it is left in place and url is not used.
    private void showRiskWebView(String url, boolean showTitleBar) {
        profileNaviLayout.setInterceptEnabled(false);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment fragmentByTag = supportFragmentManager.findFragmentByTag("NewsDetailRiskWebViewFragment");
        if (fragmentByTag == null) {
            Fragment fragmentNewInstanceWithUrl = NewsDetailRiskWebViewFragment.Companion.newInstance(articleId, url, showTitleBar);
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.replace(R.id.fl_risk_container, fragmentNewInstanceWithUrl, "NewsDetailRiskWebViewFragment");
            beginTransaction.commitAllowingStateLoss();
        }
    }

    // Item animations are off, and the visibility tracker is attached so that scroll handlers can
    // request visibility checks.
    private void setupRecyclerView() {
        this.controller = new NewsDetailController(articleId);
        this.mERecyclerView.setAdapter(controller.getAdapter());
        this.mERecyclerView.setItemAnimator(null);
        this.visibilityTracker.attach(this.mERecyclerView);
    }

    // Rebinds the translate icon and the play and pause listeners, and shows whichever icon
    // matches the shared player's current state. onResume calls this, so playback changed
    // elsewhere is shown on return.
    private void updatePlayerState() {
        if (this.article == null) {
            return;
        }
        updateTranslateButton();
        this.ivPlay.setOnClickListener(this::onPlayClicked);
        this.lottiePlayView.setOnClickListener(this::onPauseClicked);
        if (MediaPlayerManager.getInstance().isPlaying()) {
            this.ivPlay.setVisibility(View.GONE);
            this.lottiePlayView.setVisibility(View.VISIBLE);
            return;
        }
        this.ivPlay.setVisibility(View.VISIBLE);
        this.lottiePlayView.setVisibility(View.GONE);
    }

    private void setupFloatMoreView() {
        // Only cold starts get the floating button. It opens the important-news tab when clicked,
        // and one show event is recorded here.
        if (!TextUtils.equals(this.isColdStart, "true")) {
            return;
        }
        ViewStub viewStub = findViewById(R.id.floatMoreViewStub);
        if (viewStub != null) {
            viewStub.inflate();
        }
        FloatMoreView floatMoreView = findViewById(R.id.floatMoreView);
        floatMoreView.setVisibility(View.VISIBLE);
        floatMoreView.setMoreText(getString(R.string.news_detail_float_more_text));
        floatMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicTabRouter.INSTANCE.openNewsImportant();
                FloatMoreView.Companion.trackNewsClick("float", "more-news");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        FloatMoreView.Companion.trackNewsClick("float", "more-news-show");
    }

    private void updateTranslateButton() {
        // The binder receives translateNews as the action to run when a target language is picked.
        TranslateIconBinder.INSTANCE.bindTranslateIcon(this.article, this.ivTranslate,
                this::translateNews);
    }

    private void replyToComment() {
        // Needs both an article and a comment view. It reloads the comment view's targets and
        // tracks the reply.
        if (article != null && commentView1 != null) {
            commentView1.reloadTargets();
            LbTrackerManager.reportBehaviorDefault("20012", 22);
            TrackEvents.trackNewsDetailBehavior(article.getId(), article.getTitle(), "回复");
        }
    }

    private void observeViewModel() {
        // The view model is created on the first call. Each LiveData forwards to one handler: the
        // load-failure flag shows the load error, the invalid flag shows not-found, liked, count
        // and bookmark values refresh the bottom bar, loading retries the comment scroll and
        // restricted closes the page.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(NewsDetailViewModel.class);
        }
        viewModel.getLoadFailed().observe(this, NewsDetailActivity.this::onFavoriteStateChanged);
        viewModel.getInvalidArticle().observe(this, NewsDetailActivity.this::onNotFoundChanged);
        viewModel.getCurrentLang().observe(this, NewsDetailActivity.this::onLanguageChanged);
        viewModel.getArticle().observe(this, NewsDetailActivity.this::onArticleLoaded);
        viewModel.getArticleJson().observe(this, NewsDetailActivity.this::setArticleJson);
        viewModel.getRelatedStocks().observe(this, NewsDetailActivity.this::onRecommendListChanged);
        viewModel.getLives().observe(this, NewsDetailActivity.this::onHotListChanged);
        viewModel.getRelatedPosts().observe(this, NewsDetailActivity.this::onTopicListChanged);
        viewModel.getSocialAds().observe(this, NewsDetailActivity.this::onCommentListChanged);
        viewModel.getLiked().observe(this, NewsDetailActivity.this::onBottomStateChanged);
        viewModel.getLikesCount().observe(this, NewsDetailActivity.this::onLikeCountChanged);
        viewModel.getBookmarkState().observe(this, NewsDetailActivity.this::onFavoriteCountChanged);
        viewModel.getNeedsRefresh().observe(this, NewsDetailActivity.this::onFollowStateChanged);
        viewModel.getLoading().observe(this, NewsDetailActivity.this::onCommentStateChanged);
        viewModel.getRestricted().observe(this, NewsDetailActivity.this::onFinishRequested);
    }

    private void openSlugNews() {
        DynamicTabRouter.INSTANCE.selectMainTab("slug_news");
        DynamicTabRouter.INSTANCE.postDynamicTabOpenEvent();
    }

    private void showCommentArea() {
        this.mERecyclerView.setVisibility(View.VISIBLE);
        // The comment container is hidden only when a known article has comments closed. The
        // recycler goes back to wrap content after loadData set it to 0.
        this.cslCommentFragmentContainer.setVisibility(
                article != null && !article.isCommentOpen() ? View.GONE : View.VISIBLE);
        this.mERecyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void openCommentDialog(boolean hasShare, boolean hasComment, int position, boolean readability) {
        // Every share path goes through the comment build service with the current article,
        // whether the languages differ, the stored original language and the font-settings click
        // handler.
        CommentBuildService commentBuildService = MdCommentApi.instance.getCommentBuildService().get();
        commentBuildService.articleNewsShare(this, article, null, readability, hasShare, hasComment, isOriginalLanguageDifferent(), position, originalLang, "20012", 3, NewsDetailActivity.this::onFontSettingsClicked);
    }

    private void showShareBubble() {
        final View ivShare = findViewById(R.id.iv_share);
        TaskShareBubbleView.Companion.showBubble(ivShare, DensityUtils.dp(8), -DensityUtils.dp(10), -DensityUtils.dp(6));
    }

    // External-link articles always show the source URL's host and leave the text unchanged when
    // that URL is empty. Other articles hide the name when withSource is true; otherwise they show
    // the source name, whose click opens the author.
    private void updateAuthorName(boolean withSource) {
        if (null != article && article.isOutLink()) {
            tvAuthorName.setVisibility(View.VISIBLE);
            String sourceUrl = article.getSourceUrl();
            if (!TextUtils.isEmpty(sourceUrl)) {
                tvAuthorName.setText(Uri.parse(sourceUrl).getHost());
            }
            return;
        }
        if (withSource) {
            tvAuthorName.setVisibility(View.GONE);
        } else {
            if (null == article) {
                return;
            }
            tvAuthorName.setVisibility(View.VISIBLE);
            tvAuthorName.setText(article.getSourceName());
            tvAuthorName.setOnClickListener((this::onAuthorNameClicked));
        }
    }

    // Creates the skeleton, content loader, player bridge and tracker. initViews calls it before
    // either of its branches, because both use these objects.
    private void initHelpers() {
        this.skeletonLoader = new NewsDetailSkeleton();
        this.newsContentLoader = new NewsDetailHelper(this);
        this.webViewHelper = new PlayerStateBridge();
        this.newsTracker = new NewsDetailTracker();
    }

    private void showLoadErrorAsync(boolean showRb) {
        // Posts showLoadError to the main thread, so callers such as web client callbacks do not
        // need to be on it.
        TaskExecutor.runOnMainThread(() -> NewsDetailActivity.this.showLoadError(showRb));
    }

    // Starts the progress at 20, appends the font size to the user agent (size 2 adds "
    // lbTextSize/2"), exposes the JavaScript API and installs the clients. It then fixes the web
    // view at screen height and schedules the 4-second check that later switches it to wrap
    // content.
    private void initWebView() {
        progressBar1.setProgress(INITIAL_PROGRESS);
        UrlTracker.configureWebViewDefault(mWebView);
        String ua = String.format("%s %s%d",
                mWebView.getSettings().getUserAgentString(),
                "lbTextSize/", fontSize = AppPreferences.getNewsTextSize(0));
        LogUtils2.i("newsTextSize", fontSize + "");
        mWebView.getSettings().setUserAgentString(ua);
        UrlTracker.addJavascriptObject(mWebView, new LBJsApi(mWebView, this));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. updateWebViewHeight replaces these params
        // later in this method.
        ConsecutiveScrollerLayout.LayoutParams layoutParams = new ConsecutiveScrollerLayout.LayoutParams(-1, -2);
        mWebView.setLayoutParams(layoutParams);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, isNewsPageOrigin(origin), false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // After the first 100% of a load, later progress reports are ignored until
                // loadNewsContent clears pageLoaded.
                if (pageLoaded) {
                    return;
                }
                if (newProgress == 100) {
                    pageLoaded = true;
                    progressBar1.setVisibility(View.GONE);
                    nestedContainer.setVisibility(View.VISIBLE);
                    reloadWebContent();
                    showCommentArea();
                    // The scroll listener is attached only once the page is shown. It drives the
                    // author name, the bar's main menu and item visibility checks.
                    nestedContainer.setOnVerticalScrollChangeListener((scrollView, scrollY, oldScrollX, oldScrollY) -> handleScroll(scrollView, scrollY, oldScrollX, oldScrollY));

                    // Passes the shared player's current position to the page through the bridge.
                    webViewHelper.pushPlayerState(mWebView, MediaPlayerManager.getInstance().getCurrentPosition(), true);
                    tryScrollToComment();
                } else {
                    nestedContainer.setVisibility(View.GONE);
                    progressBar1.setVisibility(View.VISIBLE);
                    // Maps page progress into the range above 20. For example, 50 gives (int)(0.5
                    // * 80) + 20 = 60, so the bar never falls below its starting 20.
                    newProgress = (int) (newProgress * 1f / 100 * 80) + INITIAL_PROGRESS;
                    progressBar1.setProgress(newProgress);
                }
            }

            private void handleScroll(View v, int scrollY, int oldScrollX, int oldScrollY) {
                updateAuthorName(scrollY < DensityUtils.dp(60));
                // Within 60dp of the top the author name is hidden for non-external articles. From
                // 50dp down, the bar's main menu is shown.
                bottomNavigationBar.updateMainMenuVisibility(scrollY >= DensityUtils.dp(50));
                visibilityTracker.requestVisibilityCheck();
            }
        });

        NativeWebViewClient jsApi = new NewsOutLinkWebView(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the skeleton on every finished page load, including loads that fail.
                skeletonLoader.hideSkeleton();
            }
        };
        jsApi.setPageListener(new PageCallback() {
            public void onReload() {
            }

            @Override
            public void onLoadError(int errorCount) {
                // With no network the retryable load error is shown. With a network the failure is
                // treated as not found.
                if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
                    showLoadErrorAsync(true);
                    return;
                }
                showNotFoundAsync();
            }
        });

        jsApi.setSslInterceptor((v, handler, error) -> NewsDetailActivity.this.onSslError(v, handler, error));
        mWebView.setWebViewClient(jsApi);
        // Forwards all five listener values in order to onWebViewScrolled.
        mWebView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> NewsDetailActivity.this.onWebViewScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY));
        mWebView.setFixInViewpagerTouchConflict(true, profileNaviLayout);
        updateWebViewHeight(false);
        scheduleBlankPageCheck();
        // The icon check calls back with whether to show the icon; openChatGpt handles both
        // answers.
        ChatGptIconView.Companion.checkShowForCurrent(chatGpt -> NewsDetailActivity.this.openChatGpt(chatGpt));
    }

    private void showFontSizePanel() {
        // The popup spans the screen width, is 390dp tall and is shown at the bottom over the
        // bottom bar.
        FontSizePopup popup = new FontSizePopup(this, DensityUtils.getScreenWidth(this), DensityUtils.dp(390));
        popup.setOnFontSizeChangedListener(new FontSizePopup.OnFontSizeChangedListener() {
            @Override
            public void onFontSizeChanged(float fontSize, int position) {
                changeFontSize2(position);
            }
        });
        popup.setFontSize(fontSize);
        popup.showAtLocation(bottomNavigationBar, Gravity.BOTTOM, 0, 0);
    }

    // The popup's position index, not its float size, is stored and sent to the page. After the
    // change the container scrolls back to its top.
    private void changeFontSize2(int position) {
        LogUtils2.i("index", position + "");
        AppPreferences.setNewsTextSize(position);
        fontSize = position;
        String format = String.format("javascript:changeFontSize(%d)", new Object[]{Integer.valueOf(fontSize)});
        mWebView.evaluateJavascript(format, s -> {
        });
        if (nestedContainer.canScrollVertically(0)) {
            nestedContainer.scrollTo(0, 0);
        }
        newsTracker.reportFontSize(article);
    }

    // true wraps the height to the content. false fixes the height to the screen height, which
    // initWebView uses until the page renders or the 4-second check fires.
    private void updateWebViewHeight(boolean wrapContent) {
        int height = ConsecutiveScrollerLayout.LayoutParams.WRAP_CONTENT;
        if (!wrapContent) {
            height = DensityUtils.getScreenHeight(this);
        }
        ConsecutiveScrollerLayout.LayoutParams layoutParams = new ConsecutiveScrollerLayout.LayoutParams(-1, height);
        mWebView.setLayoutParams(layoutParams);
    }

    private void showNotExistErrorAsync(boolean showRb) {
        TaskExecutor.runOnMainThread(() -> NewsDetailActivity.this.showNotExistError(showRb));
    }

    // True only when the article has locale options, the view model has posted a language, and
    // that language differs from the article's original language.
    private boolean isOriginalLanguageDifferent() {
        if (null != article && null != article.getLocale_option() && !TextUtils.isEmpty(originalLang)) {
            return !originalLang.equals(article.getOriginalLang());
        }
        return false;
    }

    private void showNotFoundAsync() {
        TaskExecutor.runOnMainThread(() -> NewsDetailActivity.this.showNotFound());
    }

    private void loadData() {
        // Collapses the recycler to 0 height and hides the comments until the page is shown. The
        // view model's results then arrive through the observers from observeViewModel.
        this.mERecyclerView.getLayoutParams().height = 0;
        this.cslCommentFragmentContainer.setVisibility(View.GONE);
        viewModel.loadNewsDetail(articleId, this);
    }

    private void scrollToCommentFragment() {
        nestedContainer.smoothScrollToChildWithOffset(cslCommentFragmentContainer, 0);
    }

    private void handleSslError(SslError sslError) {
        if (sslError == null) {
            return;
        }
        SslErrorHelper.showSslErrorView(mWebView, getDataErrorView(), sslError, null);
    }

    private void finishCommentScroll() {
        nestedContainer.scrollToChildWithOffset(cslCommentFragmentContainer, 0);
        skeletonLoader.hideSkeleton();
    }

    // Reports read depth as (scroll + screen height) / content height. For example, scrolling
    // 500px on a 2000px screen through a 5000px page gives 0.5. Without an article, only the id,
    // source URL and referrer are sent.
    private void reportReadProgress() {
        if (article != null) {
            // Measured without constraints so the result is the full content height, not the
            // visible height.
            mWebView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            float measuredHeight = mWebView.getMeasuredHeight();
            if (Float.compare(measuredHeight, 0.0f) == 0) {
                // A height of 0 becomes 1 so the division below never divides by zero.
                measuredHeight = 1.0f;
            }
            float screenHeight = (mWebView.getScrollY() + DensityUtils.getScreenHeight(this)) * 1.0F / measuredHeight;
            TrackEvents.trackArticleDetailView(article.getTitle(), article.getId(), article.isPostFlashNews() ?
                    "快讯" : "资讯", screenHeight, article.getSourceName(), article.getUrl(), 0, article.isOutLink(), refer);
        } else {
            TrackEvents.trackArticleDetailReferer(articleId, sourceUrl, refer);
        }
    }

    private void onDataErrorRetry() {
        // Retry from the error view reloads the data and takes the comment view out of its loading
        // state.
        LbTrackerManager.reportBehaviorWithDetail("20012", 42, "刷新");
        loadData();
        if (commentView1 != null) {
            commentView1.hideLoading();
        }
    }

    private void translateNewsContent(String targetLang) {
        // Fetches the article JSON for the chosen language and renders it through renderNews2. The
        // article must be set before this runs.
        this.newsContentLoader.fetchArticle(this, this.article.getId(), targetLang, jsonString -> renderNews2(jsonString));
    }

    private void scrollToCommentTop() {
        nestedContainer.smoothScrollToChildWithOffset(cslCommentFragmentContainer, 0);
    }

    private void updateBottomBar() {
        // Reads liked, like count and bookmark state from the view model. A missing liked value or
        // count falls back to false or 0. A missing bookmark pair leaves the bar's bookmark as it
        // was. The comment count comes from the field that onTotalCountChanged updates.
        boolean isPraised = false;
        Boolean liked = this.viewModel.getLiked().getValue();
        int praiseCount = 0;
        Integer likesCount = this.viewModel.getLikesCount().getValue();
        if (null != liked) {
            isPraised = liked;
        }
        this.bottomNavigationBar.setPraise(isPraised);
        TopicBottomNaviBar topicBottomNaviBar = this.bottomNavigationBar;
        if (null != likesCount) {
            praiseCount = likesCount;
        }
        topicBottomNaviBar.setPraiseNum(praiseCount);
        Pair<Boolean, Integer> favorite = this.viewModel.getBookmarkState().getValue();
        if (favorite != null) {
            this.bottomNavigationBar.setFavorite(favorite.getFirst());
            this.bottomNavigationBar.setFavoriteNum(favorite.getSecond());
        }
        this.bottomNavigationBar.setCommentNum(this.commentCount);
        if (article != null) {
            bottomNavigationBar.setShareNum(article.getShares_count());
        }
    }

    // Observer of the load-failure flag. Only true shows the retryable error.
    private void onFavoriteStateChanged(Boolean bool) {
        if (bool) {
            showLoadErrorAsync(true);
        }
    }

    // Observer of the invalid-article flag. Only true shows not-found.
    private void onNotFoundChanged(Boolean bool) {
        if (bool) {
            showNotFoundAsync();
        }
    }

    private void onLikeCountChanged(Integer integer) {
        updateBottomBar();
    }

    private void onFavoriteCountChanged(Pair pair) {
        updateBottomBar();
    }

    private void onFollowStateChanged(Boolean bool) {
        refreshController();
    }

    private void onFavoriteClicked(View view, boolean isFavorite) {
        // Does nothing if the bookmark state has not been posted yet. The current state is sent so
        // it can be toggled.
        Pair<Boolean, Integer> bookmarkState = viewModel.getBookmarkState().getValue();
        if (bookmarkState == null) {
            return;
        }
        ShareUtils.parseAndCollectBookmark("Post", articleId, bookmarkState.getFirst());
        if (null != article) {
            TrackEvents.trackNewsDetailBehavior(article.getId(), article.getTitle(), "收藏"
            );
        }
    }

    private void onCommentStateChanged(Boolean isLoading) {
        tryScrollToComment();
    }

    private void closePage() {
        finish();
    }

    private void onFinishRequested(Boolean restricted) {
        // Shows the not-exist message without retry and closes the page 2.1 seconds later, after
        // the message has been visible.
        if (restricted) {
            showNotExistErrorAsync(false);
            this.llRoot.postDelayed(() -> NewsDetailActivity.this.closePage(), 2100);
        }
    }

    private void onLanguageChanged(String lang) {
        // Stores the language posted by the view model and rebinds the translate icon with it.
        this.originalLang = lang;
        updateTranslateButton();
    }

    // External-link articles with a source URL go to the fragment and are not stored in article,
    // so the rest of this setup is skipped for them. Otherwise article is stored first, because
    // the author name, player, content load, tracking and bottom bar all read it.
    private void onArticleLoaded(Article article1) {
        //分享外链
        if (article1.getContent_via() != 0 && !TextUtils.isEmpty(article1.getSourceUrl())) {
            showRiskWebView(article1.getSourceUrl(), true);
            return;
        }
        this.article = article1;
        if (dataErrorView != null) {
            this.dataErrorView.setVisibility(View.GONE);
        }
        if (!article1.isCommentOpen()) {
            hideCommentArea();
        }
        updateAuthorName(true);
        updatePlayerState();
        loadArticleContent();
        showCommentArea();
        trackPageView();
        updateBottomBar();
        // Posts the article's isSelf flag together with its id and the Post type.
        EventBus.getDefault().post(new CommentAuthorEvent(article1.isSelf(), this.articleId, "Post"));
    }

    @Override
    public void onTraceInfo(TraceKeyValue traceInfo) {
        // The tracking key is the page name and the value is the article id.
        traceInfo.key = getSensorPageName();
        traceInfo.value = articleId;
    }

    @Override
    public void applySkin() {
        super.applySkin();
        UrlTracker.changeSkinTheme(mWebView);
    }

    @Override
    public void onTotalCountChanged(int count) {
        this.commentCount = count;
        updateBottomBar();
        // Load-more stays enabled only while there are comments; a count of 0 turns it off.
        refreshLayout.setEnableLoadMore(this.commentCount > 0);
    }

    @Override
    public void finishLoadMore(boolean z) {
        // true ends with no more data; false ends a refresh.
        if (z) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            this.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishRefresh(boolean z) {
        // true ends with no more data and disables load-more. false ends load-more and keeps it
        // enabled. In both cases the container then scrolls 100px toward its top.
        if (z) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            this.refreshLayout.finishLoadMore();
        }
        refreshLayout.setEnableLoadMore(!z);
        nestedContainer.scrollBy(0, -100);
    }

    @OnClick(7802)
    public void clickTitleBack() {
        // The back button only finishes this page. Tracking runs only once an article has loaded.
        finish();
        if (article != null) {
            LbTrackerManager.reportBehaviorDefault("20012", 1);
        }
    }

    @OnClick(7806)
    public void clickTitleClose() {
        // Closing is handed to the news activity manager. Tracking runs only once an article has
        // loaded.
        NewsActivityManager.getInstance().closeNewsActivities();
        if (article != null) {
            LbTrackerManager.reportBehaviorDefault("20012", 2);
        }
    }

    @OnClick(7989)
    public void clickTitleShare() {
        // The title-bar share turns on the share and comment rows and readability, unlike the
        // bottom-bar share.
        openCommentDialog(true, true, -1, true);
    }

    @Override
    public void finish() {
        // This guard stops the steps below from running twice, because several paths call finish.
        // Cold starts also open the slug news tab. The bar's final comment count is posted under
        // comment_total_count, and read progress is reported before the activity finishes.
        if (isFinishing()) {
            return;
        }
        if (TextUtils.equals(isColdStart, "true")) {
            openSlugNews();
        }
        if (null != this.bottomNavigationBar) {
            LiveEventBusUtils.postEvent("comment_total_count", new ArticleCommentTotalCountEvent(articleId, this.bottomNavigationBar.getCommentNum()));
        }
        this.reportReadProgress();
        FloatMoreView.Companion.trackNewsClick("top-bar", "back", TextUtils.equals(this.isColdStart, "true") ? "cold-start" : "hot-start");
        super.finish();
        ActivityRegistry.unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_news_detail;
    }

    @Override
    public String getSensorPageName() {
        return "lb_news_detail";
    }

    @Override
    public void onCountCleared() {
        // Scrolls to the comments 50ms later.
        this.llRoot.postDelayed(() -> NewsDetailActivity.this.scrollToCommentArea(), 50);
    }

    @Override
    protected void initParams() {
        // content_via can also arrive as a string extra; a non-empty one is parsed and replaces
        // the int value. The comment service is told about this article, and an empty refer falls
        // back to the last tracked page name.
        String contentVia1 = getIntent().getStringExtra("content_via");
        if (!TextUtils.isEmpty(contentVia1)) {
            contentVia = NumberUtils.parseInt(contentVia1);
        }
        CommentService commentService = MdCommentApi.instance.getCommentService().get();
        commentService.reportComment(articleId, "Post");
        if (TextUtils.isEmpty(refer)) {
            this.refer = TrackDataManager.getLastPageName();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void initViews() {
        boolean isFeatureEnabled = ConfigManager.getInstance().isFeatureEnabled("news_topic_comment");
        // With the comment feature off, the bar and load-more are disabled, and
        // loadCommentFragment adds no fragment.
        if (!isFeatureEnabled) {
            bottomNavigationBar.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
        }
        refreshLayout.setOnLoadMoreListener((this::onRefreshRequested));
        initHelpers();
        // External-link launches stop here, after the helpers exist. The view model, web view,
        // recycler and comment fragment are not set up; the fragment shows the source URL instead.
        if (contentVia != 0 && !TextUtils.isEmpty(sourceUrl)) {
            showRiskWebView(sourceUrl, true);
            return;
        }
        rlPlay.setVisibility(ConfigManager.getInstance().isFeatureEnabled("news_audio_player") ?
                View.VISIBLE : View.GONE);
        profileNaviRightView = new ProfileNaviRightView(getContext()).bindLayout(profileNaviLayout)
                .setOnResetAction(this::openAuthorProfile);
        profileNaviLayout.setContent(profileNaviRightView);
        // Observers are registered before loadData at the end, so every result posted by the view
        // model has a handler.
        observeViewModel();
        initWebView();
        setupFloatMoreView();
        showShareBubble();
        setupRecyclerView();
        newsTracker.reportEnter(articleId, article);
        // The close button is shown according to the manager's isNewsDetailOnTop.
        this.ibClose.setVisibility(NewsActivityManager.getInstance().isNewsDetailOnTop() ? View.VISIBLE : View.GONE);
        webViewHelper.registerPlayerListener(mWebView, false);
        setupBottomNavigation();
        loadCommentFragment();
        bindReadModeListener();
        loadData();
    }

    @Override
    public boolean isCleanSaveStateWhenSizeLarge() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web view's history. reloadWebContent clears that history
        // once the page has loaded, so pages opened from the article are what this walks.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookmarkEvent(KeyPairMatcher event) {
        if (event != null) {
            if (event.matches("Post", articleId)) {
                if (null == article || null == article.getScopes()) return;
                article.getScopes().setBookmarked(event.enabled);
                int bmCount = article.getBookmarkes_count() + (event.enabled ? 1 : -1);
                article.setBookmarkes_count(bmCount);
                viewModel.updateBookmarkState(article);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeModeEvent(ChangeModeEvent event) {
        if (null == event) return;
        // Switches read mode by clicking the toggle, and only while it is visible, which is for
        // external-link articles.
        if (civReadMode.getVisibility() == View.VISIBLE) {
            civReadMode.performClick();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (TextUtils.isEmpty(articleId)) {
            finish();
            return;
        }
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        vSkeleton.setVisibility(View.VISIBLE);
        skeletonLoader.showSkeleton(vSkeleton);
        TrackEvents.endArticleDetailView();
        ActivityRegistry.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (this.mWebView != null) {
            this.mWebView.destroy();
        }
        this.webViewHelper.unregisterPlayerListener();
        if (this.mWebView != null) {
            this.mWebView.removeCallbacks(this.webViewTimeoutChecker);
        }
        if (this.viewModel != null) {
            this.viewModel.onCleared();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read data is requested only when the page is finishing, not on ordinary pauses. The
        // tracking context is cleared on every pause.
        if (isFinishing()) {
            newsTracker.requestReadData(mWebView, articleId, article);
        }
        TrackContext.INSTANCE.clear();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fontSize != AppPreferences.getNewsTextSize(0)) {
            fontSize = AppPreferences.getNewsTextSize(0);
            String format = String.format("javascript:changeFontSize(%d)", new Object[]{Integer.valueOf(fontSize)});
            mWebView.evaluateJavascript(format, s -> {
            });
        }
        updatePlayerState();
    }

    @Subscribe
    public void onUserFollowChange(OnUserFollowChangeEvent event) {
        if (!event.isSuccess()) {
            return;
        }
        viewModel.updateFollowing(event.getMember_id(), event.isFollowing());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showNewsDetailSettingPanel(ShowNewsDetailSettingPanelEvent event) {
        showFontSizePanel();
    }

    // Supplies the article type name when the AI menu asks for it. It reads the activity's article
    // at that moment, not when the menu was built.
    static class SourceNameSupplier implements Function0<String> {
        final NewsDetailActivity activity;

        SourceNameSupplier(NewsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public String invoke() {
            return ArticleTracker.INSTANCE.getArticleTypeName(activity.article);
        }
    }
}
