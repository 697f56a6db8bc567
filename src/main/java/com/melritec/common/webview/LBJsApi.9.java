package com.melritec.common.webview;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.melritec.common.R;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dialog.TouristGuideDialog;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.BindCardsEntity;
import com.melritec.common.global.entity.js.JsBridgeNativeBar;
import com.melritec.common.global.entity.js.JsBridgeNativePage;
import com.melritec.common.router.DynamicTabRouter;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.router.service.LBDebugService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.MarketService;
import com.melritec.common.router.service.NewsService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.ValueStore;
import com.melritec.common.utils.DefaultLifecycleObserver;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.trackdata.ThirdPartyEventTracker;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.model.ApiService;
import callback.RequestCallback2;
import common.view.widget.CapitalAccountSwitchListener;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

import event.BannerShowEvent;

import wendu.dsbridge.CompletionHandler;

import appcontext.AppContextHolder;

public class LBJsApi extends DimenUtils {
    static final int REQUEST_CODE_DEFAULT = 18;
    public static final int REQUEST_CODE_EXTRA = 33;

    public com.melritec.common.webview.helper.WebViewRefreshHelper refreshHelper;

    public void setHelper(com.melritec.common.webview.helper.WebViewRefreshHelper helper) {
        this.refreshHelper = helper;
    }

    private long lastOpenTime;
    private String lastOpenPage;
    public StringCallback stringCallback;
    public CloseListener closeListener;

    private final DefaultLifecycleObserver dialogLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {

        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {

        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {

        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {

        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            try {
                //Activity销毁时Safe退出dialog
                if (getDialog(LBJsApi.this) != null) {
                    getDialog(LBJsApi.this).dismissAllowingStateLoss();
                    setDialog(LBJsApi.this, null);
                }
            } catch (Exception e) {
            }
            owner.getLifecycle().removeObserver(this);
        }
    };

    protected boolean skipAccountComplete;

    /**
     * 跳转到本地原生页面
     *
     * @param o:    {"page": "lb://page/player/main?newsID=123456"}
     * @return 处理结果
     */
    @JavascriptInterface
    public String lbGetNativePage(Object o, CompletionHandler callback) {
        String retStr;
        JsBridgeNativePage nativePage = JsonUtils.jsonToObject(o.toString(), JsBridgeNativePage.class);
        if (nativePage == null || TextUtils.isEmpty(nativePage.page)) {
            retStr = getHandlerFailJson(AppContextHolder.getContext().getString(R.string.common_params_error));
            if (callback != null) {
                callback.complete(retStr);
            }
            return retStr;
        }
        String url = nativePage.page.trim();
        long l = System.currentTimeMillis();
        //1秒内重复打开同一页面视为操作频繁
        if (l - lastOpenTime < 1000 && lastOpenPage != null && lastOpenPage.equals(url)) {
            if (callback != null) {
                callback.complete("");
            }
            return getHandlerFailJson("操作频繁");
        }
        if (lastOpenTime == 0) {
            lastOpenTime = System.currentTimeMillis();
        } else {
            lastOpenTime = l;
        }
        lastOpenPage = url;
        boolean successful = false;
        //钱包相关页面由自身回调结果
        boolean completeLater = false;
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        LogUtils2.print("LBJsApi", url);
        LogUtils2.info("lbGetNativePage", o.toString());
        if (path != null) {
            //是否禁用动画
            if (nativePage.isAnimationDisabled()) {
                ValueStore.put("disable_animation", Boolean.TRUE);
            }
            //bridge处理特定的路由，否则PageOpener
            if (path.contains("id_card_auth")) {//绑定身份证信息
                successful = PageOpener.openCurrentPageUrl(url);
            } else if (path.contains("/dynamics/concern")) {
                successful = PageOpener.openCurrentPageUrl(url);
            } else if (path.contains("/dynamics/recommend")) {
                successful = PageOpener.openCurrentPageUrl(url);
            } else if (!skipAccountComplete && path.contains("openAccountComplete")) {//开户完成
                ThirdPartyEventTracker.trackEventWithUser("submit_view");
                closeActivity();
                TaskExecutor.postDelayed(() -> {
                    AccountService accountService = (AccountService) RouterTable.INSTANCE.openAccountService().navigate().get();
                    List<String> temp = new ArrayList<>();
                    temp.add(AppContextHolder.getContext().getString(R.string.account_notify_open_account));
                    accountService.submitOrder(true, null, AppContextHolder.getContext().getString(R.string.account_notify_first_time_get, AppContextHolder.getContext().getString(R.string.account_notify_open_account)), temp, "", 1, null);
                }, 300);
                successful = true;
            } else if (path.contains("customerService")) {//客服
                QiyukfHelper.openSupport(mActivity);
                successful = true;
            } else if (path.contains("ipo/record/list")) {//IPO认购记录
                RouterTable routerTable = RouterTable.INSTANCE;
                AccountService accountService = (AccountService) routerTable.openAccountService().navigate().get();
                if (accountService != null) {
                    LongPortService longPortService = (LongPortService) routerTable.openLongPortService().navigate().get();
                    if (!longPortService.isTradingAllowed()) {
                        routerTable.openAccountStatus().navigate();
                    } else {
                        accountService.loadStatus(status -> {
                            if (status != null) {
                                if (accountService.isTradeReady()) {
                                    PageOpener.openCurrentPageUrl(url);
                                } else {
                                    routerTable.openAccountStatus().navigate();
                                }
                            }
                        });
                    }
                    successful = true;
                } else {
                    retStr = getHandlerFailJson("不支持该路由");
                    if (callback != null) {
                        callback.complete(retStr);
                    }
                    return retStr;
                }
            } else if (path.contains("dialog/alert")) {//游客模式弹框
                if (!uri.isOpaque()) {
                    try {
                        String parse = URLEncoder.encode(url, "UTF-8");
                        String title = uri.getQueryParameter("title");
                        String desc = uri.getQueryParameter("desc");
                        String actionTitle = uri.getQueryParameter("actionTitle");
                        String imgUrl = uri.getQueryParameter("imgUrl");
                        String actionUrl = uri.getQueryParameter("action");
                        TouristGuideDialog touristGuideDialog = TouristGuideDialog.create(title, desc, actionTitle, imgUrl);
                        if (actionUrl != null && !TextUtils.isEmpty(actionUrl)) {
                            touristGuideDialog.setGuestCallback(() -> {
                                if (actionUrl.contains("lb://page/mine/open_account")) {
                                    touristGuideDialog.showRegisteredTip();
                                }
                            });
                            //登录按钮点击事件
                            touristGuideDialog.setLoginClickListener(v -> {
                                if (actionUrl.contains("lb://page/login/guide")) {
                                    RouterTable.INSTANCE.openWelcomeFromLaunch(false).navigate();
                                } else if (actionUrl.contains("lb://page/mine/open_account")) {
                                    PageOpener.openAccount();
                                } else {
                                    PageOpener.openCurrentPageUrl(Uri.parse(parse).getQueryParameter("action"));
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                        touristGuideDialog.show(mActivity);
                        successful = true;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            } else if (path.contains("player/main")) {//资讯详情，markRead
                String newsId = uri.getQueryParameter("newsID");
                NewsService service = (NewsService) RouterTable.INSTANCE.openNewsService().navigate().get();
                service.markRead(newsId);
                successful = true;
            } else if (path.contains("fortune/withdraw/result")) {
                PageOpener.openCurrentPageUrl(url);
                successful = true;
            } else if (path.contains("college/course/detail")) {//跳转到原生课程详情页
                String courseId = uri.getQueryParameter("courseId");
                RouterTable.INSTANCE.openCourseDetail(courseId).navigate();
                successful = true;
            } else if (path.contains("college/course/chapter/detail")) {//跳转到原生课章节详情页
                String chapterId = uri.getQueryParameter("chapterId");
                RouterTable.INSTANCE.openCourseChapterDetail(chapterId).navigate();
                successful = true;
            } else if (path.contains("community/position_preview")) {//持仓预览图片
                String image = uri.getQueryParameter("url");
                if (!TextUtils.isEmpty(image)) {
                    // 设置图片路径
                    ArrayList<String> urlStringList = new ArrayList<>();
                    urlStringList.add(image);
                    // 设置底部操作选项
                    List<String> bottomOptions = new ArrayList<>();
                    bottomOptions.add("share");
                    bottomOptions.add("save");
                    LogUtils2.debug("tester", "lbGetNativePage");
                    RouterTable.INSTANCE.openPositionPreviewShort(null, null, urlStringList,
                            0, bottomOptions, true).navigate();
                }
                successful = true;

            } else if (path.contains("/news_live/detail")) {//直播快讯详情页
                String id = uri.getQueryParameter("id");
                String selectTab = uri.getQueryParameter("tab");
                RouterTable.INSTANCE.openNewsLiveDetail(id, selectTab).navigate();
            } else if (path.contains("news_live")) {//直播页
                DynamicTabRouter.INSTANCE.openLive();
            } else if (path.contains("social/index")) {
                DynamicTabRouter.INSTANCE.openFollow();
            } else if (path.contains("wallet/deposit")) {//充值走这里
                if (globalCommentService != null && !globalCommentService.isAvailable()) {
                    retStr = getHandlerFailJson("", -1);
                    callback.complete(retStr);
                    return retStr;
                }
                completeLater = true;
                if (mActivity instanceof FBaseActivity) {
                    DialogFragment rechargeDialog = (DialogFragment) RouterTable.INSTANCE.openRechargeDialog().navigate().get();
                    rechargeDialog.show(((FBaseActivity) mActivity).getSupportFragmentManager(), "goRechargeDialog");
                    if (callback != null) {
                        //监听充值结果
                        LiveEventBusUtils.observeEvent((LifecycleOwner) AppContextHolder.getTopActivity(),
                                "recharge_status_changed",
                                Integer.class,
                                integer -> handleResultCode(callback, integer));
                    }
                }
            } else if (path.contains("wallet/withdraw")) {//提现走这里
                if (globalCommentService != null && !globalCommentService.isAvailable()) {
                    retStr = getHandlerFailJson("", -1);
                    callback.complete(retStr);
                    return retStr;
                }
                completeLater = true;
                if (mActivity instanceof FBaseActivity) {
                    FBaseActivity fbaseActiviy = (FBaseActivity) mActivity;
                    fbaseActiviy.showProgress();
                    RequestCall requestCall = ApiService.api.getBindCards("COMM");
                    RequestCallback2<BindCardsEntity> callback2 = new RequestCallback2<BindCardsEntity>() {
                        @Override
                        public void onReqSuccess(BindCardsEntity data) {
                            if (!(fbaseActiviy == null || fbaseActiviy.isFinishing())) {
                                fbaseActiviy.dismissProgress();
                            }
                            if (data != null) {
                                List<BindCardsEntity.BindCard> list = data.getList();
                                if (CollectionUtils.isEmpty(list)) {
                                    //未绑卡
                                    RouterTable.INSTANCE.openIdentityCardInfo().navigate();
                                } else {
                                    BindCardsEntity.BindCard card = list.get(0);
                                    if (!TextUtils.isEmpty(card.getName()) && !TextUtils.isEmpty(card.getCert_no()) && !TextUtils.isEmpty(card.getCard_no()) && !TextUtils.isEmpty(card.getMobile())) {
                                        RouterTable.INSTANCE.openWithdrawDeposit(card).navigate();
                                    } else {
                                        //需要补齐实名信息
                                        RouterTable.INSTANCE.openIdentityCardInfoById(card.getCard_id()).navigate();
                                    }
                                }
                            }
                            if (callback != null) {
                                //监听提现结果
                                LiveEventBusUtils.observeEvent((LifecycleOwner) AppContextHolder.getTopActivity(),
                                        "withdraw_status_changed",
                                        Integer.class,
                                        integer -> {
                                            handleResult(callback, integer);
                                        });
                            }
                        }

                        @Override
                        public void onReqFailed(int i, String message) {
                            if (!(fbaseActiviy == null || fbaseActiviy.isFinishing())) {
                                fbaseActiviy.dismissProgress();
                            }
                            if (callback != null) {
                                callback.complete(getHandlerFailJson(message, -1));
                            }
                        }

                        private void handleResult(CompletionHandler callback, Integer resultCode) {
                            if (resultCode == null) {
                                return;
                            }
                            if (resultCode != -1 && resultCode != 0) {
                                callback.complete(getHandlerSuccessJson(""));
                            } else {
                                callback.complete(getHandlerFailJson("", -1));
                            }
                        }


                    };
                    TaskExecutor.execute(() -> requestCall.bindLifecycle(fbaseActiviy).enqueue(callback2));
                }


            } else if (path.contains("wallet/change_bank_card")) {//更改银行卡信息
                if (globalCommentService != null && !globalCommentService.isAvailable()) {
                    retStr = getHandlerFailJson("", -1);
                    callback.complete(retStr);
                    return retStr;
                }
                completeLater = true;
                if (mActivity instanceof FBaseActivity) {
                    FBaseActivity fbaseActiviy = (FBaseActivity) mActivity;
                    fbaseActiviy.showProgress();
                    RequestCall apiService = ApiService.api.getBindCards("COMM");
                    RequestCallback2<BindCardsEntity> callback2 = new RequestCallback2<BindCardsEntity>() {
                        @Override
                        public void onReqSuccess(BindCardsEntity data) {
                            if (!(fbaseActiviy == null || fbaseActiviy.isFinishing())) {
                                fbaseActiviy.dismissProgress();
                            }
                            if (data != null) {
                                List<BindCardsEntity.BindCard> list = data.getList();
                                if (!CollectionUtils.isEmpty(list)) {
                                    BindCardsEntity.BindCard card = list.get(0);
                                    if (!TextUtils.isEmpty(card.getName()) && !TextUtils.isEmpty(card.getCert_no())) {
                                        RouterTable.INSTANCE.openIdentityCardInfoById(card.getCard_id()).navigate();
                                    }
                                }
                            }
                            if (callback != null) {
                                //监听银行卡变更结果
                                LiveEventBusUtils.observeEvent((LifecycleOwner) AppContextHolder.getTopActivity(),
                                        "bind_bank_card_changed",
                                        BindCardsEntity.BindCard.class,
                                        card -> {
                                            handleResult(callback, card);
                                        });
                            }
                        }

                        @Override
                        public void onReqFailed(int i, String message) {
                            if (!(fbaseActiviy == null || fbaseActiviy.isFinishing())) {
                                fbaseActiviy.dismissProgress();
                            }
                            if (callback != null) {
                                callback.complete(getHandlerFailJson(message, -1));
                            }
                        }

                        private void handleResult(CompletionHandler callback, BindCardsEntity.BindCard resultCode) {
                            if (resultCode == null) {
                                return;
                            }
                            if (TextUtils.isEmpty(resultCode.getCard_no())) {
                                callback.complete(getHandlerFailJson("", -1));
                            } else {
                                callback.complete(getHandlerSuccessJson(""));
                            }
                        }


                    };
                    TaskExecutor.execute(() -> apiService.bindLifecycle(fbaseActiviy).enqueue(callback2));
                }

            } else {
                successful = PageOpener.openUrlWithParams(AppContextHolder.getTopActivity(), url, nativePage.pageConfig, true);
            }

            //关闭其他页面
            if (nativePage.closeOthers) {
                TaskExecutor.postDelayed(() -> EventBus.getDefault().post(new BannerShowEvent()), 500);
            } else if (nativePage.redirect && mActivity instanceof WebViewActivity) {//关闭当前网页
                closeActivity();
            }
        }
        retStr = getHandlerSuccessJson(new JSONObject());
        if (!completeLater && callback != null) {
            if (successful) {
                callback.complete(retStr);
            } else {
                retStr = getHandlerFailJson("不支持该路由");
                callback.complete(retStr);
            }
        }
        skipAccountComplete = false;
        return retStr;
    }

    private final AccountService accountService;

    private final WealthService wealthService;

    private final NewsService newsService;

    private final MarketService marketService;//行情

    private final GlobalCommentService globalCommentService;

    private final TradeService tradeService;

    private final LBDebugService debugService;

    private boolean activeNotifySkipped;

    private boolean firstLoad;

    public StockJsApi stockJsApi;

    private CapitalAccountSwitchListener accountSwitchListener;

    private DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {

        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            if (!isGranted(LBJsApi.this)) {
                notifyWindowState("active");
            }
            setGranted(LBJsApi.this, false);
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            notifyWindowState("inactive");
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {

        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            releaseResources();
        }
    };

    public LBJsApi(LBWebView lbWebView, Activity activity) {
        this(lbWebView, activity, null);
    }

    public LBJsApi(LBWebView lbWebView, AppCompatActivity activity) {
        this(lbWebView, activity, null);
    }

    public LBJsApi(LBWebView lbWebView, AppCompatActivity activity, Lifecycle lifecycle) {
        super(lbWebView, activity, lifecycle);
        RouterTable routerTable = RouterTable.INSTANCE;
        accountService = (AccountService) routerTable.openAccountService().navigate().get();
        wealthService = (WealthService) routerTable.openWealthService().navigate().get();
        newsService = (NewsService) routerTable.openNewsService().navigate().get();
        marketService = (MarketService) routerTable.openMarketService().navigate().get();
        globalCommentService = (GlobalCommentService) routerTable.openGlobalCommentService().navigate().get();
        tradeService = (TradeService) routerTable.openTradeService().navigate().get();
        debugService = (LBDebugService) routerTable.openLbDebugService().navigate().get();
        activeNotifySkipped = false;
        firstLoad = true;
        skipAccountComplete = false;
        setupLifecycle();
    }

    public interface StringCallback {
        void accept(String str);
    }

    public interface StringConsumer {
        void accept(String s);
    }

    public interface ListCallback {
        default void onSuccess(List<String> list) {
        }
        default void onUserCancel() {
        }
        default void onCancel() {
        }
    }

    public interface ImageUploadListener {
        void onProgress(long current, long total, int percent);
        void onSuccess(JSONObject data);
        void onFail();
    }

    public interface JsonConverter {
        JSONObject convert(Object data);
    }

    public interface SimpleCallback {
        default void onSuccess() {
        }
        default void onMessage(String message) {
        }
        default void onFail() {
        }
    }

    public interface CloseListener {
        void onClose();
    }


    public interface ActivityCallback {
        default void onSuccess(@Nullable Intent data) {
        }
        default void onFail() {
        }
        default void onCancel(@Nullable Intent data) {
        }
    }
    
    public interface TextConfigCallback {
        void onTextConfig(JsBridgeNativeBar.TextConfig textConfig);
    }

    public interface CancelableStringCallback {
        void onResult(String result);
        void onUserCancel();
    }

    public interface ResultListener {
        void onSuccess(String uploadUrl, String fileHash, String fileKey);

        void onStatus(int statusCode);

        void onUserCancel();
    }

    public interface IntentResultListener {
        void onSuccess(Intent data);

        void onUserCancel();
    }

    public interface StockCallback {
        void accept(BaseStock stock);
    }
}
