/*
 * Bridges JavaScript calls from an LBWebView page to native quote subscriptions, watch-list
 * queries, market lists, screenshot decoding and trade-password or face verification, replying
 * through dsbridge CompletionHandlers. The constructor looks up the follow, trade and watch-list
 * services once and creates a lifecycle observer whose only non-empty callback releases all quote
 * subscriptions on destroy. It then creates the QuoteSubscribeBridge and only afterwards binds
 * both to the lifecycle. Calls that show UI or touch the watch list are posted to the activity's
 * UI thread and wrapped in try/catch, so their exceptions are printed rather than propagated.
 */
package com.melritec.market.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import appcontext.AppContextHolder;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.FollowService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.utils.DefaultLifecycleObserver;
import com.melritec.common.utils.Base64ImageUtils;
import com.melritec.common.webview.JsApiHandler;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.StockJsApi;
import com.melritec.common.webview.WebViewActivity;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.js.JsBridgeCheckTradeToken;
import com.melritec.market.mvvm.entity.JsBridgeSubscribeQuote;
import com.melritec.watchlist.export.router.WatchListManagerService;

import event2.BitmapHolder;

import app.events.EventBusHelper;
import app.events.EventMessage;

import org.json.JSONObject;

import app.watchlist.WatchListRouter;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class MarketLBJsApi extends JsApiHandler implements StockJsApi {

    /**
     * Looked up once in the constructor from the routers and reused for every bridge call;
     * followService and watchListManager are null-checked on some paths.
     */
    WatchListManagerService watchListManager;
    TradeService tradeService;
    FollowService followService;
    /**
     * Registered on the host lifecycle by bindLifecycle; it acts only on onDestroy, where it drops
     * every quote subscription.
     */
    private DefaultLifecycleObserver lifecycleObserver;
    /**
     * Holds the page's active quote subscriptions and reaches the page only through the BridgeCall
     * set in bindLifecycle.
     */
    private QuoteSubscribeBridge quoteSubscriber;

    public MarketLBJsApi(LBWebView mWebView, Activity activity, Lifecycle lifecycle) {
        super(mWebView, activity, lifecycle);
        followService = RouterTable.INSTANCE.openFollowService().get();
        tradeService = RouterTable.INSTANCE.openTradeService().get();
        watchListManager = WatchListRouter.instance.getManagerService().get();
        lifecycleObserver = new DefaultLifecycleObserver() {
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
                // Ties subscription lifetime to the host, so no quote pushes stay registered for
                // this page after it is destroyed.
                releaseQuotes();
            }
        };
        // Must be created before bindLifecycle runs, because bindLifecycle calls setCall on it.
        quoteSubscriber = new QuoteSubscribeBridge();
        // With a null lifecycle this returns early, so neither the destroy observer nor the
        // BridgeCall is installed.
        bindLifecycle();
    }

    private void releaseQuotes() {
        quoteSubscriber.unsubscribeAll();
    }

    @JavascriptInterface
    @Override
    public void lbSubscribeQuote(Object values, CompletionHandler handler) {
        // The raw JavaScript argument is mapped to JsBridgeSubscribeQuote; a null result or an
        // empty name fails with the common parameter-error text before anything is subscribed.
        JsBridgeSubscribeQuote subscribeQuote = jsObjectToObject(values, JsBridgeSubscribeQuote.class);
        if (subscribeQuote == null || TextUtils.isEmpty(subscribeQuote.getName())) {
            handlerFail(handler, AppContextHolder.getContext().getString(com.melritec.common.R.string.common_params_error));
            return;
        }
        // The same handler goes to the subscriber, and the reply then echoes the request JSON, so
        // values has to be a JSONObject at this point.
        quoteSubscriber.subscribe(subscribeQuote, handler);
        handlerSuccess(handler, ((JSONObject) values).toString());
    }

    @JavascriptInterface
    @Override
    public void lbUnsubscribeQuote(Object values, CompletionHandler handler) {
        JsBridgeSubscribeQuote subscribeQuote = jsObjectToObject(values, JsBridgeSubscribeQuote.class);
        if (subscribeQuote == null || TextUtils.isEmpty(subscribeQuote.getName())) {
            handlerFail(handler, AppContextHolder.getContext().getString(com.melritec.common.R.string.common_params_error));
            return;
        }
        // Validation and reply mirror lbSubscribeQuote; only the subscriber call differs.
        quoteSubscriber.unsubscribe(subscribeQuote, handler);
        handlerSuccess(handler, ((JSONObject) values).toString());

    }

    private void bindLifecycle() {
        if (lifecycle == null) {
            return;
        }
        lifecycle.addObserver(lifecycleObserver);
        // isSuspended turns true once the activity is null or destroyed, which lets the subscriber
        // tell whether the page can still receive pushes.
        quoteSubscriber.setCall(new BridgeCall() {
            @NonNull
            @Override
            public DWebView getWebView() {
                return mWebView;
            }

            @Override
            public boolean isSuspended() {
                return mActivity == null || mActivity.isDestroyed();
            }
        });
    }

    private void setTradeCallback(TradeService.VerifyCallback callback) {
        // Only a WebViewActivity host can hold the verification callback; for any other activity
        // the call does nothing. Passing null clears the callback.
        if (mActivity instanceof WebViewActivity) {
            ((WebViewActivity) mActivity).setTradeCallback(callback);
        }
    }

    @JavascriptInterface
    public void lbCheckTradeToken(Object values, CompletionHandler handler) {
        // JavaScript interface calls arrive off the main thread, and the face check shows UI
        // through the fragment manager, so the work is posted to the UI thread.
        // checkTradeTokenSafely turns exceptions into an empty failure.
        mActivity.runOnUiThread(() -> checkTradeTokenSafely(values, handler));
    }

    @JavascriptInterface
    @Override
    public void lbFollowStock(Object value, CompletionHandler handler) {
        // Runs followStockSafely on the UI thread; its errors are printed, not reported back to
        // the page.
        mActivity.runOnUiThread(() -> followStockSafely(value, handler));
    }

    /**
     * 查询是否已添加自选
     */
    @JavascriptInterface
    public void lbFollowStockStatus(Object value, CompletionHandler handler) {
        // Replies with an isFollow flag for the counterId in values; followStatusSafely covers the
        // empty and error cases.
        mActivity.runOnUiThread(() -> followStatusSafely(value, handler));
    }

    @JavascriptInterface
    public String lbGetUserWatchList(Object value) {
        // Returns the followed ids synchronously as a JSON array string and does not read the
        // argument; a missing follow service yields an empty array.
        if (followService != null) {
            return JsonUtils.objectToJson(followService.getFollowedIds().toArray(new String[0]));
        }
        return JsonUtils.objectToJson(new String[0]);
    }

    @JavascriptInterface
    public String lbGetUserMarkets(Object value) {
        // Synchronous JSON array of the markets StockMarketUtils reports as supported;
        // lbGetMarkets below returns its copy of all known markets instead.
        return JsonUtils.objectToJson(StockMarketUtils.getSupportedMarkets().toArray(new String[0]));
    }

    @JavascriptInterface
    public String lbGetMarkets(Object value) {
        return JsonUtils.objectToJson(StockMarketUtils.copyKnownMarkets().toArray(new String[0]));
    }

    @JavascriptInterface
    public void lbGetWikiScreenShot(Object value, CompletionHandler handler) {
        mActivity.runOnUiThread(() -> {
            // values.toString() is treated as a data URI. The decoded bitmap, or null when
            // decoding throws, reaches listeners only as a BitmapHolder on the event bus, and
            // empty input posts nothing.
            String base64Image = value.toString();
            if (!StringHelper2.isEmpty(base64Image)) {
                try {
                    Bitmap bitmap = Base64ImageUtils.decodeDataUriToBitmap(base64Image);
                    EventBusHelper.post(new EventMessage<>(new BitmapHolder(bitmap)));
                } catch (Exception e) {
                    EventBusHelper.post(new EventMessage<>(new BitmapHolder(null)));
                }
            }
        });

    }

    public void checkTradeToken(Object value, CompletionHandler handler) {
        // Without an AppCompatActivity there is no fragment manager for the face check, so the
        // method returns without replying.
        if (!(mActivity instanceof AppCompatActivity)) return;
        /**
         * type 0：全部 1：交易
         */
        JsBridgeCheckTradeToken jsBridgeCheckTradeToken = jsObjectToObject(value, JsBridgeCheckTradeToken.class);
        // Input that cannot be mapped fails with an empty message.
        if (jsBridgeCheckTradeToken == null) {
            handlerFail(handler, "");
            return;
        }
        int type = jsBridgeCheckTradeToken.getType();
        // need_face keeps the original type, and only type 2 sets the flag passed to
        // showFaceCheck: type 1 passes false, type 2 passes true.
        int need_face = type;
        // Type 0 only reports whether a trade password is set, without showing any UI.
        if (type == 0) {
            if (tradeService.isPwdSet()) {
                handlerSuccess(handler, "{\"valid\":true}");
            } else {
                handlerSuccess(handler, "{\"valid\":false}");
            }
        } else {
            AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
            // With check_setting 1, a logged-out user is answered valid without any verification.
            if (jsBridgeCheckTradeToken.getCheck_setting() == 1 && !accountService.isLoggedIn()) {
                handlerSuccess(handler, "{\"valid\":true}");
                return;
            }
            // Every outcome first clears the activity's callback so that a later verification
            // cannot call into this one. onSuccess answers valid true, onCancel answers valid
            // false, and onResult answers valid false after a 500 ms delay through TaskExecutor.
            TradeService.VerifyCallback callback = new TradeService.VerifyCallback() {
                private void sendInvalid(CompletionHandler handler) {
                    handlerSuccess(handler, "{\"valid\":false}");
                }

                @Override
                public void onResult(boolean success) {
                    MarketLBJsApi.this.setTradeCallback(null);
                    TaskExecutor.postDelayed(() -> sendInvalid(handler), 500L);
                }

                @Override
                public void onCancel() {
                    MarketLBJsApi.this.setTradeCallback(null);
                    handlerSuccess(handler, "{\"valid\":false}");
                }

                @Override
                public void onSuccess() {
                    MarketLBJsApi.this.setTradeCallback(null);
                    handlerSuccess(handler, "{\"valid\":true}");
                }
            };
            // The callback is registered on the host before the face check is shown, so the
            // activity can forward results to it.
            this.setTradeCallback(callback);
            tradeService.showFaceCheck(((AppCompatActivity) mActivity).getSupportFragmentManager(), callback, need_face == 2);
        }
    }

    @JavascriptInterface
    public void refreshWatchList(Object value) {
        // Moves counter_id into the group given by name. A missing key or a non-JSONObject
        // argument is printed and ignored, and nothing happens without a follow service.
        if (followService != null) {
            try {
                String id = ((JSONObject)value).getString("counter_id");
                String groupId = ((JSONObject)value).getString("name");
                followService.moveFollow(id,groupId);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void checkTradeTokenSafely(Object values, CompletionHandler handler) {
        // Any exception from checkTradeToken, including one thrown while parsing, is reported as
        // an empty failure so the page still receives an answer.
        try {
            checkTradeToken(values, handler);
        } catch (Exception e) {
            e.printStackTrace();
            handlerFail(handler, "");
        }
    }


    private void followStatusSafely(Object values, CompletionHandler handler) {
        try {
            // An empty counterId fails with the parameter-error text; a missing key throws
            // JSONException, which is printed, and no reply is sent.
            String counterId = ((JSONObject) values).getString("counterId");
            if (TextUtils.isEmpty(counterId)) {
                handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }
            // Without a watch-list manager no reply is sent.
            if (watchListManager != null) {
                boolean hasFollow = watchListManager.hasCounter(counterId);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("isFollow", hasFollow);
                handlerObjectSuccess(handler, jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void followStockSafely(Object values, CompletionHandler handler) {
        try {
            // counterId is validated the same way as in followStatusSafely; on success the reply
            // is the localized common_opt_success text.
            String counterId = ((JSONObject) values).getString("counterId");
            if (TextUtils.isEmpty(counterId)) {
                handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }

            // If watchListManager is null, the resulting exception is caught below and printed,
            // and no reply is sent.
            watchListManager.removeFollowListCallBack(null);
            handlerObjectSuccess(handler, AppContextHolder.getContext().getString(R.string.common_opt_success));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
