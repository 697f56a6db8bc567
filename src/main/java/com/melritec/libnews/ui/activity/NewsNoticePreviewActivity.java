/*
 * Shows a notice's attached file, either inside a WebView or as a file card with a download
 * action. A background load fetches the notice by its routed id when no parcel was passed; the
 * main thread then derives a display name from the file URL's extension, picks an icon, and
 * decides between the two views. fileName and filePath are set once in bindNotice and read by the
 * type checks and the download handler, so those only make sense after it. A title-bar share
 * button, visible only when a remote feature flag is on, opens a share dialog, and any
 * CloseWebEvent on the event bus closes the screen.
 */
package com.melritec.libnews.ui.activity;

import android.annotation.SuppressLint;

import appcontext.AppContextHolder;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;


import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.mdnews.export.entity.NewsNotice;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dialog.ThirdShareDialog;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.NativeWebViewClient;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.FileUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import callback.RequestCallback2;

import event.CloseWebEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.news.api.NewsApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.share.ShareData;

/**
 * 公告文件预览 DOC,DOCX,TXT等类型
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/news_single/notice_detail")
public class NewsNoticePreviewActivity extends FBaseActivity<IPresenter<?>> implements ShareListener {

    /**
     * Intent extra key shared by start() and initParams() for the parcelled notice.
     */
    private static final String EXTRA_NOTICE = "notice";

    /**
     * Name returned by resolveFileName when no extension can be derived; the type checks treat it
     * like an empty name, so such files are shown as text in the WebView.
     */
    public static final String UNKNOWN_FILE_TYPE = "unknown";
    /**
     * Filled from the route's "id" parameter and used only to fetch the notice when no parcel was
     * passed.
     */
    @Autowired(name = "id")
    public String noticeId;
    @BindView(R2.id.iv_notice_file_type)
    ImageView ivNoticeFileType;
    @BindView(R2.id.tv_notice_file_type)
    TextView tvNoticeFileType;
    @BindView(R2.id.tv_download)
    TextView tvDownload;
    @BindView(R2.id.webView)
    LBWebView webView;
    @BindView(R2.id.rl_container)
    ConstraintLayout rlContainer;
    @BindView(R2.id.rl_webview)
    LinearLayout rlWebView;
    @BindView(R2.id.progressBar1)
    ProgressBar progressBar;
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;

    /**
     * Set by bindNotice from resolveFileName; while null, the type checks treat the file as
     * unknown text.
     */
    private String fileName;
    /**
     * Cache location of the downloaded file, set by bindNotice and passed to openOrDownloadFile.
     */
    private String filePath;
    /**
     * Comes from the intent or from the io-thread fetch in initViews; every method after
     * bindNotice assumes it is non-null.
     */
    private NewsNotice notice;

    /**
     * Passing the full notice as a parcel lets initViews skip the network fetch.
     */
    public static void start(Context context, NewsNotice item) {
        Intent intent = new Intent(context, NewsNoticePreviewActivity.class);
        intent.putExtra(EXTRA_NOTICE, item);
        context.startActivity(intent);
    }

    /**
     * True shows the file card (rlContainer) and hides the WebView container; false does the
     * reverse. bindNotice passes !canPreviewInWebView(), so only non-previewable types get the
     * card.
     */
    private void setContainerVisible(boolean actionWebView) {
        if (actionWebView) {
            rlWebView.setVisibility(View.GONE);
            rlContainer.setVisibility(View.VISIBLE);
        } else {
            rlWebView.setVisibility(View.VISIBLE);
            rlContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_news_notice_preview;
    }

    @Override
    public String getSensorPageName() {
        return "lb_news_filing_detail";
    }

    @Override
    protected void initParams() {
        // Null when the screen was opened by route with only an id; initViews covers that case.
        notice = getIntent().getParcelableExtra(EXTRA_NOTICE);
    }

    @Override
    protected void initViews() {
        // The check keeps a repeated initViews from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only visibility is set here; the share click handler is attached later in bindNotice.
        if (ConfigManager.getInstance().isFeatureEnabled("stock_announce_detail_share")) {
            customTitleBar.getTitleBarRightBtn().setVisibility(View.VISIBLE);
        } else {
            customTitleBar.getTitleBarRightBtn().setVisibility(View.GONE);
        }
        showProgress();
        // On the io thread, a blocking fetch by noticeId fills notice only when no parcel was
        // given; the stream then errors if there is still no notice or its file URL is empty.
        Disposable disposable = Observable.create((ObservableOnSubscribe<NewsNotice>) emitter -> {
            if (notice == null && !TextUtils.isEmpty(noticeId)) {
                notice = NewsApi.api.getNotice(noticeId).execute().getBody();
            }
            if (notice != null && !TextUtils.isEmpty(notice.getFile_url())) {
                emitter.onNext(notice);
            } else {
                emitter.onError(new Throwable());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newsNotice -> {
                    // bindNotice runs on the main thread because it touches views.
                    bindNotice();
                    dismissProgress();
                }, (Throwable throwable) -> {
                    dismissProgress();
                    // Any failure, whether a missing file URL or a network error, closes the
                    // screen without a message.
                    finish();
                });
        lifecycleDisposable.add(disposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWebEvent(CloseWebEvent event) {
        // Any non-null CloseWebEvent finishes this screen, whoever posts it.
        if (event != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding's unbind sets webView to null, hence the check.
        if (webView != null) {
            webView.destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private @NotNull
    String resolveFileName() {
        String fileUrl = notice.getFile_url();
        if (TextUtils.isEmpty(fileUrl)) {
            showUnknownFileType();
            return UNKNOWN_FILE_TYPE;
        }
        // With no slash lastIndexOf gives -1, so the whole URL becomes lastPath; a URL ending in
        // "/" gives an empty lastPath.
        String lastPath = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        if (TextUtils.isEmpty(lastPath)) {
            showUnknownFileType();
            return UNKNOWN_FILE_TYPE;
        }
        int dotIndex = lastPath.lastIndexOf(".");
        // The extension keeps its dot and everything after it, so "a.pdf?x=1" yields ".pdf?x=1",
        // which matches no icon below and gets the default one.
        String fileType = dotIndex < 0 ? "" : lastPath.substring(dotIndex);
        if (TextUtils.isEmpty(fileType)) {
            showUnknownFileType();
            return UNKNOWN_FILE_TYPE;
        }
        String noticeFileName = FileUtils.removeIllegalChars(notice.getFile_name()) + fileType;
        if (TextUtils.isEmpty(noticeFileName)) {
            showUnknownFileType();
            return UNKNOWN_FILE_TYPE;
        }
        tvNoticeFileType.setText(noticeFileName);
        // endsWith is case-sensitive, so ".PDF" falls to the default icon. No constant here is a
        // suffix of another (".tif" vs ".tiff", ".doc" vs ".docx"), so each name matches at most
        // one branch.
        if (noticeFileName.endsWith(STOCK_NEWS_TYPE.JPG)) {
            ivNoticeFileType.setImageResource(R.mipmap.jpg);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.RAR)) {
            ivNoticeFileType.setImageResource(R.mipmap.rar);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.ZIP)) {
            ivNoticeFileType.setImageResource(R.mipmap.zip);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.WPS)) {
            ivNoticeFileType.setImageResource(R.mipmap.wps);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.ET)) {
            ivNoticeFileType.setImageResource(R.mipmap.et);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.MHT)) {
            ivNoticeFileType.setImageResource(R.mipmap.mht);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.DOCX)) {
            ivNoticeFileType.setImageResource(R.mipmap.docx);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.XLS)) {
            ivNoticeFileType.setImageResource(R.mipmap.xls);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.XML)) {
            ivNoticeFileType.setImageResource(R.mipmap.xml);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.GIF)) {
            ivNoticeFileType.setImageResource(R.mipmap.gif);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.TIFF)) {
            ivNoticeFileType.setImageResource(R.mipmap.tiff);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.TXT)) {
            ivNoticeFileType.setImageResource(R.mipmap.txt);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.DOC)) {
            ivNoticeFileType.setImageResource(R.mipmap.doc);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.PDF)) {
            ivNoticeFileType.setImageResource(R.mipmap.pdf);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.TIF)) {
            ivNoticeFileType.setImageResource(R.mipmap.tif);
        } else if (noticeFileName.endsWith(STOCK_NEWS_TYPE.XLSX)) {
            ivNoticeFileType.setImageResource(R.mipmap.xlsx);
        } else {
            ivNoticeFileType.setImageResource(R.mipmap.unknow);
        }
        return noticeFileName;
    }

    /**
     * Sets only the label; the icon keeps whatever the layout gave it.
     */
    private void showUnknownFileType() {
        tvNoticeFileType.setText(UNKNOWN_FILE_TYPE);
    }

    /**
     * True for a null or empty name, the unknown name, and .html, .htm or .xml.
     */
    private boolean isXmlOrUnknownFile() {
        return TextUtils.isEmpty(fileName) || UNKNOWN_FILE_TYPE.equals(fileName)
                || fileName.endsWith(STOCK_NEWS_TYPE.HTML) || fileName.endsWith(STOCK_NEWS_TYPE.HTM)
                || fileName.endsWith(STOCK_NEWS_TYPE.XML);
    }

    /**
     * 可以在WebView中预览的文件
     * .html .htm .xml .txt 及未知类型
     */
    private boolean canPreviewInWebView() {
        // Previewable therefore means a null, empty or unknown name, or a name ending in .html,
        // .htm, .xml or .txt.
        return isXmlOrUnknownFile() || isTextFile();
    }

    /**
     * 加载HTML的文件
     * .mht .xml
     */
    private boolean isMhtOrXmlFile() {
        // Used only by openOrDownloadFile; .xml is already previewable, so in effect this adds
        // .mht to the open-by-URL path.
        if (TextUtils.isEmpty(fileName)) return false;
        return fileName.endsWith(STOCK_NEWS_TYPE.MHT) || fileName.endsWith(STOCK_NEWS_TYPE.XML);
    }


    /**
     * 是否为文本文件（未知类型也按文本处理）
     */
    private boolean isTextFile() {
        // Also decides the larger text zoom in initWebView.
        return TextUtils.isEmpty(fileName) || UNKNOWN_FILE_TYPE.equals(fileName) || fileName.endsWith(STOCK_NEWS_TYPE.TXT);
    }


    /**
     * Each click handler performs its action first, then reports the click to the analytics
     * helper.
     */
    @SensorsDataInstrumented
    private void onDownloadClick(View v) {
        openOrDownloadFile(filePath);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onShareClick(View v) {
        share();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The title is the display title; the text is the description, or the title again when the
     * description is empty; the link is share_url. This activity receives the dialog's callbacks
     * as its ShareListener.
     */
    private void share() {
        ShareData data = ShareUtils.createDefaultShareContent();
        data.title = notice.getDisTitle();
        if (TextUtils.isEmpty(notice.getDescription())) {
            data.text = notice.getDisTitle();
        } else {
            data.text = notice.getDescription();
        }
        data.setTargetUrl(notice.getShare_url());
        ShareUtils.addShareParams(data, null, notice.getId(), 13);
        ThirdShareDialog dialog = ThirdShareDialog.createWithShareInfo(data);
        dialog.setShareListener(this);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Needs notice set; fileName is computed before filePath because the path embeds it, and the
     * type checks below read fileName.
     */
    private void bindNotice() {
        customTitleBar.getTitleBarTitle().setText(notice.getDisTitle());
        fileName = resolveFileName();
        // The cache path combines the notice id with the derived name, so notices that resolve to
        // the same name keep separate cache files.
        filePath = FileUtils.getDiskCacheDir(AppContextHolder.getContext(), "notice", true) + File.separator + notice.getId() + "_" + fileName;
        if (TextUtils.isEmpty(notice.getFile_url())) {
            finish();
        }
        // Example: "x.pdf" is not previewable, so the file card shows and the WebView loads
        // nothing; "x.txt" shows the WebView and loads the URL.
        setContainerVisible(!canPreviewInWebView());
        if (canPreviewInWebView()) {
            initWebView();
            String NoticeURL = notice.getFile_url();
            JSHookAop.loadUrl(webView, NoticeURL);
            webView.loadUrl(NoticeURL);
        }
        // Listeners are attached only here, after fileName and filePath exist, so the handlers
        // always see both set.
        tvDownload.setOnClickListener(v -> onDownloadClick(v));
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> onBackClick(v));
        customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> onShareClick(v));
    }

    /**
     * Called only for previewable types, before the URL is loaded.
     */
    private void initWebView() {
        UrlTracker.configureWebView(webView, false);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        int color = ContextCompat.getColor(this, R.color.common_color_main_bg);
        webView.setBackgroundColor(color);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to a trusted requesting origin without retaining the choice
                // (retain=false), so the next request prompts again.
                callback.invoke(origin, UrlTracker.isTrustedUrl(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and reappears with the current value for any lower
                // progress, as when a new page starts loading.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        NativeWebViewClient webViewClient = new NativeWebViewClient(this);
        webViewClient.setInterceptEnabled(true);
        webView.setWebViewClient(webViewClient);
        // Plain text gets textZoom 200, twice the WebView default of 100.
        if (isTextFile()) {
            webView.getSettings().setTextZoom(200);
        }
        UrlTracker.enableZoom(webView);
    }

    /**
     * 构建用本地APP打开文件的Intent
     */
    public Intent buildOpenFileIntent(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri data = FileUtils.getUriForFile(new File(path));
        intent.setDataAndType(data, FileUtils.getMimeType(new File(path)));
        return intent;
    }

    /**
     * 打开或者下载文件
     */
    public void openOrDownloadFile(final String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (canPreviewInWebView() || isMhtOrXmlFile()) {
            // The remote URL is used here, not path, so nothing is cached for these types.
            Uri uri = Uri.parse(notice.getFile_url());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return;
        }

        if (FileUtils.hasFile(path)) {
            try {
                startActivity(buildOpenFileIntent(path));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            showProgress();
            // path doubles as the cache key: after a successful download, a later tap finds the
            // file via hasFile and skips the download. A failed download only dismisses the
            // progress.
            HttpManager.getInstance().downloadFile(notice.getFile_url(), path, false, new RequestCallback2<File>() {
                @Override
                public void onReqSuccess(File file) {
                    try {
                        dismissProgress();
                        Intent intent = buildOpenFileIntent(path);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReqFailed(int type, String msg) {
                    dismissProgress();
                }
            });
        }
    }

    //公告文件类型
    @Retention(RetentionPolicy.SOURCE)
    public @interface STOCK_NEWS_TYPE {
        /**
         * Suffixes are compared with endsWith against fileName, lowercase and including the dot;
         * source retention means the annotation type only groups these constants.
         */
        String JPG = ".jpg";
        String RAR = ".rar";
        String ZIP = ".zip";
        String WPS = ".wps";
        String ET = ".et";
        String MHT = ".mht";
        String DOCX = ".docx";
        String XLS = ".xls";
        String XML = ".xml";
        String GIF = ".gif";
        String TIFF = ".tiff";
        String TXT = ".txt";
        String DOC = ".doc";
        String PDF = ".pdf";
        String TIF = ".tif";
        String XLSX = ".xlsx";
        String HTML = ".html";
        String HTM = ".htm";
    }
}
