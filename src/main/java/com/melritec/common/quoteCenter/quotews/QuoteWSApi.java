/*
 * Keeps the registry of in-flight websocket requests, keyed by request id, plus the helpers around
 * it. registerCall stores the callback, call, cmd and start time. FrameDecoder reads the callback
 * and start time when a reply arrives, and checkTimeouts fails and cancels entries older than
 * TimeoutHandlerThread.TIMEOUT_MS; unregisterCall removes entries. The class also hands out
 * request ids and runs the quote auth request, whose result is routed through handleQuoteResult.
 */
package com.melritec.common.quoteCenter.quotews;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.common.quoteCenter.util.PerformanceTracker;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.MarketService;
import com.melritec.common.ws.WSQuoteManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.network.Lifecycle;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.quote.MatchInfo.PushQuoteData;
import com.melritec.quote.auth.AuthRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import j5.AuthSuccessEvent;
import j5.TradeAuthSuccessEvent;

public class QuoteWSApi {

    /**
     * Keyed by String.valueOf(requestId); every lookup here converts the int the same way.
     */
    private static final Map<String, QuoteCallEntry> pendingCalls = new ConcurrentHashMap<>();
    private static final AtomicInteger requestIdCounter = new AtomicInteger(0);

    /**
     * Ties a request to a LifecycleOwner, so destroying the owner drops the request's registration
     * and send task.
     */
    public static void bindLifecycle(LifecycleOwner activity, int requestId) {
        activity.getLifecycle().addObserver(new Lifecycle() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                unregisterCall(requestId);
                WSQuoteManager.getInstance().removeTask(requestId);
            }

            @Override
            public void onLifecycleChanged(@NonNull LifecycleOwner owner, @NonNull androidx.lifecycle.Lifecycle.Event event) {

            }
        });
    }


    /**
     * Each expired entry gets onQuoteWSFail(-1, "timeout") on the main thread and its call is
     * cancelled. Removing the entry is left to cancel(), which for WebSocketCall unregisters it.
     */
    public static void checkTimeouts() {
        for (Map.Entry<String, QuoteCallEntry> entry : pendingCalls.entrySet()) {
            QuoteCallEntry item = entry.getValue();
            if (item != null) {
                if (System.currentTimeMillis() - item.timestamp > TimeoutHandlerThread.TIMEOUT_MS) {
                    TaskExecutor.runOnMainThread(() -> item.callback.onQuoteWSFail(-1, "timeout"));
                    item.call.cancel();
                    LogUtils2.i("QuoteWSApi", item.cmd + " request timeout");
                }
            }
        }
    }

    /**
     * Ids run from 1 to Integer.MAX_VALUE - 1. When the counter reaches MAX_VALUE it is reset to 0
     * and incremented, so the next id is 1.
     */
    public static int nextRequestId() {
        int code = requestIdCounter.incrementAndGet();
        if (code >= Integer.MAX_VALUE) {
            requestIdCounter.set(0);
            code = requestIdCounter.incrementAndGet();
        }
        return code;
    }

    public static QuoteWSCallback getCallback(int requestId) {
        QuoteCallEntry entry = pendingCalls.get(String.valueOf(requestId));
        return entry == null ? null : entry.callback;
    }

    /**
     * Uses the cached token when it is non-empty. Otherwise it calls fetchOtp up to four times
     * (one call plus three retries) and may still return an empty or null value.
     */
    static String resolveToken(String cachedToken) {
        String otp = cachedToken;
        if (TextUtils.isEmpty(otp)) {
            otp = QuoteWebSocket.fetchOtp();
            if (TextUtils.isEmpty(otp)) {
                for (int attempt = 0; attempt < 3; attempt++) {
                    otp = QuoteWebSocket.fetchOtp();
                    if (!TextUtils.isEmpty(otp)) {
                        break;
                    }
                }
            }
        }
        return otp;
    }

    /**
     * With isLevel2, the result goes to MarketService.subscribe and an AuthSuccessEvent is posted
     * 500 ms later. Otherwise the result is not used and only a TradeAuthSuccessEvent is posted.
     */
    public static void handleQuoteResult(PushQuoteData result, boolean isLevel2) {
        if (isLevel2) {
            MarketService marketService = RouterTable.INSTANCE.openMarketService().build().navigation();
            marketService.subscribe(result);
            TaskExecutor.postDelayed(() -> EventBus.getDefault().post(new AuthSuccessEvent()), 500L);
        } else {
            EventBus.getDefault().post(new TradeAuthSuccessEvent());
        }
    }

    /**
     * Returns 0 when the id is not registered.
     */
    public static long getRequestTime(int requestId) {
        QuoteCallEntry entry = pendingCalls.get(String.valueOf(requestId));
        return entry == null ? 0 : entry.timestamp;
    }

    /**
     * A second registration for the same id replaces the first; the new entry's timestamp is taken
     * now and is the start point for timeout and elapsed-time checks.
     */
    public static void registerCall(int requestId, QuoteWSCallback callback, WsCall call, int cmd) {
        pendingCalls.put(String.valueOf(requestId), new QuoteCallEntry(requestId, callback, call, cmd));
    }

    public static void unregisterCall(int requestId) {
        pendingCalls.remove(String.valueOf(requestId));
    }

    /**
     * Returns without sending when no token can be obtained; the request language is taken from
     * LanguageUtils.
     */
    static void requestQuoteAuth(String otp, String locale) {
        otp = resolveToken(otp);
        if (TextUtils.isEmpty(otp)) {
            return;
        }
        AuthRequest request = AuthRequest.newBuilder()
                .setToken(otp)
                .setLanguage(LanguageUtils.getLanguage())
                .setEnabled(true)
                .build();
        PerformanceTracker.getInstance().onAuthStart();
        // Start time for the auth duration that is reported on success.
        final long callBeginTime = System.currentTimeMillis();
        OptionDetailApi.api.getOptionDetailV2(request).enqueue(new QuoteWSCallback<PushQuoteData>() {
            @Override
            public void onQuoteWSSuccess(PushQuoteData data) {
                PerformanceTracker.getInstance().onAuthSuccess(String.valueOf(System.currentTimeMillis() - callBeginTime));
                handleQuoteResult(data, true);
            }

            @Override
            public void onQuoteWSFail(int errorCode, String errorMessage) {
                WSQuoteManager.getInstance().onAuthFail();
                PerformanceTracker.getInstance().onAuthFail();
            }
        });
    }

    /**
     * One registry entry; the constructor sets timestamp to the registration time.
     */
    static class QuoteCallEntry {
        int requestId;
        QuoteWSCallback callback;
        WsCall call;
        int cmd;
        long timestamp = 0;

        private QuoteCallEntry(int requestId, QuoteWSCallback callback, WsCall call, int cmd) {
            this.requestId = requestId;
            this.callback = callback;
            this.call = call;
            this.cmd = cmd;
            this.timestamp = System.currentTimeMillis();
        }
    }
}
