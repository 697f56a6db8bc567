/*
 * Sends a follow or unfollow request for a news topic, keeping one request tracked at a time, and
 * on success tells registered watchers and the caller's callback. INSTANCE is the single shared
 * instance and holds both the current request and the watcher set.
 */
package com.melritec.common.manager;

import java.util.HashSet;
import java.util.Set;

import app.model.ApiService;
import callback.RequestCallback2;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.NewsService;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import appcontext.AppContextHolder;

/********************************************************
Description: 新闻主题管理类
 ********************************************************/
public enum NewsThemeManager {
    INSTANCE;

    private RequestCall<Object> mRequest;
    private final Set<ThemeWatcher> mWatchers = new HashSet<>();

    public void followNewsTheme(String topic, boolean requestAction, boolean notify, NewsService.NewsResultCallback callback) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigate();
        // A guest account that passes the permission check gets only onStart; no request is
        // sent and neither onSuccess nor onFail follows.
        if (accountService.isGuestAccount() && accountService.checkPermission(AppContextHolder.getTopActivity(), 0)) {
            if (callback != null)
                callback.onStart();
            return;
        }
        // An earlier request that reports isExecuted is cancelled first; either way the new
        // request then takes its place in mRequest.
        if (mRequest != null && mRequest.isExecuted()) {
            mRequest.cancel();
        }
        mRequest = ApiService.api.focusTopic(topic, requestAction)
                .withCallback(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object o) {
                        // Watchers get the topic, with requestAction as the follow flag, only when
                        // notify is true; the caller's onSuccess runs either way.
                        if (notify && !CollectionUtils.isEmpty(mWatchers)) {
                            for (ThemeWatcher watcher : mWatchers) {
                                if (watcher != null) {
                                    watcher.onThemeChanged(topic, requestAction);
                                }
                            }
                        }
                        if (callback != null)
                            callback.onSuccess();
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        // On failure watchers are not told and the code and message are dropped;
                        // the callback gets only onFail.
                        if (callback != null)
                            callback.onFail();
                    }
                });
    }

    public void register(ThemeWatcher watcher) {
        if (watcher == null || mWatchers.contains(watcher))
            return;
        mWatchers.add(watcher);
    }

    /**
     * Matches by identity rather than equals, and breaks right after the removal, because
     * iterating a HashSet further after removing from it can throw
     * ConcurrentModificationException.
     */
    public void unRegister(ThemeWatcher watcher) {
        if (watcher == null) return;
        for (ThemeWatcher obs : mWatchers) {
            if (watcher == obs) {
                mWatchers.remove(obs);
                break;
            }
        }

    }

    public interface ThemeWatcher {
        void onThemeChanged(String topic, boolean follow);
    }
}
