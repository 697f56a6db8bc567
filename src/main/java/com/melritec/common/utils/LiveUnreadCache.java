package com.melritec.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melritec.common.global.entity.LiveUnReadEntity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.StringHelper2;

import app.model.ApiService;
import appcontext.AppContextHolder;
import callback.RequestCallback2;

public class LiveUnreadCache {
    private static long lastFetchTime;
    private static LiveUnreadCache instance;

    private int unreadCount = -1;
    private String unreadId = "";
    private String cachedId = "";
    private String userId = "";

    public interface UnreadLoadListener {
        void onUnreadLoaded(LiveUnReadEntity unReadEntity);
    }

    private LiveUnreadCache() {
    }

    public static LiveUnreadCache getInstance() {
        if (instance == null) {
            instance = new LiveUnreadCache();
        }
        return instance;
    }

    private boolean isFetchExpired() {
        return (System.currentTimeMillis() - lastFetchTime) < 60000;
    }

    private String readStoredId() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getResult();
        SharedPreferences pf = AppContextHolder.getContext().getSharedPreferences(
                "newsLive_unReadNum" + accountService.getRegion(), Context.MODE_PRIVATE);
        return pf.getString("id", "");
    }

    public String getUnreadId() {
        return unreadId;
    }

    public void fetchUnreadCount(final UnreadLoadListener listener) {
        if (isFetchExpired()) {
            return;
        }
        final AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getResult();
        if (StringHelper2.isEmpty(userId)) {
            userId = "";
        }
        boolean queryPeerId = userId.equals(accountService.getRegion());

        if (!queryPeerId || TextUtils.isEmpty(cachedId)) {

            cachedId = readStoredId();

        }
        if (!queryPeerId) userId = accountService.getRegion();
        ApiService.api.getLiveUnread(StringHelper2.isEmpty(cachedId) ? "0" : readStoredId()).enqueue(new RequestCallback2<LiveUnReadEntity>() {
            @Override
            public void onReqSuccess(LiveUnReadEntity bean) {
                if (bean != null) {
                    unreadCount = bean.getCount();
                    unreadId = bean.getId();

                    if (listener != null) {
                        listener.onUnreadLoaded(bean);
                    }
                    lastFetchTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMessage) {
                unreadCount = -1;

                if (listener != null) {
                    LiveUnReadEntity entity =  new LiveUnReadEntity();
                    entity.setCount(unreadCount);
                    listener.onUnreadLoaded(entity);
                }
            }
        });
    }


    public String getCachedId() {
        return cachedId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void resetUnreadCount() {
        unreadCount = 0;
    }

    public void saveStoredId(String id) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getResult();
        SharedPreferences pf = AppContextHolder.getContext().getSharedPreferences(
                "newsLive_unReadNum" + accountService.getRegion(), Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = pf.edit();
        editor.putString("id", id);
        editor.apply();
    }

    public void setCachedId(String id) {
        cachedId = id;
    }
}
