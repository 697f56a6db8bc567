/*
 * A process-wide singleton holding one TradeToken per account key, where the key comes from an
 * account channel through AccountService; every map access locks tokenMap. It also runs a periodic
 * refresh on the main looper. startRefresh installs a RefreshHandler that holds the TradeService
 * weakly, and scheduleRefresh posts a message with what == 1 after refreshInterval ms. Each
 * handled message calls checkVerify and reschedules, so the loop runs until cancelRefresh removes
 * the pending message or the service is collected.
 */
package com.melritec.market.mvp.ui.utils.trade;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.melritec.common.global.entity.TradeToken;
import com.melritec.common.global.entity.re.ReTradeToken;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.core.uitls.JwtUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public class TradeTokenCache {
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private RefreshHandler refreshHandler;
    /**
     * All reads and writes synchronize on this map.
     */
    private volatile HashMap<String, TradeToken> tokenMap = new HashMap<>();
    /**
     * Delay in milliseconds between refreshes; it stays 360000 (six minutes) until
     * updateRefreshInterval recomputes it.
     */
    private int refreshInterval = 360000;
    private static TradeTokenCache instance = new TradeTokenCache();

    static class RefreshHandler extends Handler {
        /**
         * Held weakly so the handler does not keep the service alive; once the service is gone, a
         * message does nothing and the loop stops.
         */
        WeakReference<TradeService> serviceRef;

        RefreshHandler(TradeService service) {
            super(Looper.getMainLooper());
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            TradeService service = this.serviceRef.get();
            // Only message code 1 triggers a refresh, and rescheduling here is what keeps the loop
            // going.
            if (service != null && msg.what == 1) {
                service.checkVerify(null, false);
                TradeTokenCache.getInstance().scheduleRefresh();
            }
        }
    }

    private TradeTokenCache() {
    }

    public static TradeTokenCache getInstance() {
        return instance;
    }

    private String accountKey(@Nullable String accountChannel) {
        return accountService.getOrDefault(accountChannel);
    }

    /**
     * Takes the channel from the token's account_channel JWT claim; an empty token or a missing
     * claim falls back to accountService.getLevel().
     */
    private String channelOf(String token) {
        if (TextUtils.isEmpty(token)) {
            return accountService.getLevel();
        }

        String channel = JwtUtils.getJwtClaim(token, "account_channel");
        if (TextUtils.isEmpty(channel)) {
            return accountService.getLevel();
        }
        return channel;
    }

    private void scheduleRefresh() {
        // Until startRefresh has created a handler, scheduling does nothing.
        if (refreshHandler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 1;
        refreshHandler.sendMessageDelayed(msg, refreshInterval);
    }

    public String getRefreshToken(String accountChannel) {
        return getOrCreateToken(accountChannel).getRefresh_token();
    }

    public String getToken2(String accountChannel) {
        return getOrCreateToken(accountChannel).getToken();
    }

    public TradeToken getOrCreateToken(@Nullable String accountChannel) {
        String key = accountKey(accountChannel);
        TradeToken token;
        // Lookup and insert share one lock, so callers never get null and two threads asking for
        // the same key receive the same instance.
        synchronized (tokenMap) {
            if ((token = tokenMap.get(key)) == null) {
                tokenMap.put(key, token = new TradeToken());
            }
        }
        return token;
    }

    public void startRefresh(TradeService service) {
        // A refresh pending on the old handler is cancelled and posted again on the new one with a
        // full interval; if none was pending, nothing is scheduled.
        boolean pending = refreshHandler != null && refreshHandler.hasMessages(1);
        cancelRefresh();
        refreshHandler = new RefreshHandler(service);
        if (pending) {
            scheduleRefresh();
        }
    }

    public void removeToken(@Nullable String accountChannel) {
        String key = accountKey(accountChannel);
        synchronized (tokenMap) {
            tokenMap.remove(key);
        }
    }

    public void clearAll() {
        synchronized (tokenMap) {
            tokenMap.clear();
        }
    }

    public void clearToken(@Nullable String accountChannel) {
        String key = accountKey(accountChannel);
        synchronized (tokenMap) {
            tokenMap.remove(key);
        }
    }

    public void setRefreshToken(String refreshToken) {
        // The cache key comes from the refresh token's own channel claim.
        TradeToken token = getOrCreateToken(channelOf(refreshToken));
        token.setRefresh_token(refreshToken);
    }

    public void saveToken(ReTradeToken reTradeToken, TradeToken token) {
        if (reTradeToken == null && token == null) {
            return;
        }
        // reTradeToken wins over token when both are given; a missing or invalid token is dropped,
        // and a valid one replaces the entry under its own channel's key.
        if (reTradeToken != null) {
            token = reTradeToken.getToken();
        }
        if (token == null || !token.isValid()) {
            return;
        }
        token.setTokenRefreshTime(System.currentTimeMillis());
        String key = accountKey(token.getAccount_channel());
        synchronized (tokenMap) {
            tokenMap.put(key, token);
        }
    }

    public void setToken(String token) {
        TradeToken tradeToken = getOrCreateToken(channelOf(token));
        tradeToken.setToken(token);
        if (tradeToken.getRefresh_token().isEmpty()) { // no refresh token yet: use the token itself
            tradeToken.setRefresh_token(token);
        }
        tradeToken.setTokenRefreshTime(System.currentTimeMillis());
    }

    public void updateRefreshInterval() {
        cancelRefresh();
        // Integer arithmetic: a selected index of 900 gives 900*2000/5 = 360000 ms, while an index
        // of 3 gives 1200, which the next line raises to the 2000 ms floor.
        refreshInterval = accountService.getSelectedIndex() * 2000 / 5;
        refreshInterval = Math.max(refreshInterval, 2000);
        scheduleRefresh();
    }

    public void cancelRefresh() {
        // Removes every pending message, which stops the loop; the handler is kept, so
        // scheduleRefresh can start it again.
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }
    }
}
