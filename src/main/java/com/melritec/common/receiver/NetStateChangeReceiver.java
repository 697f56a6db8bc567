/*
 * Watches connectivity for the whole app through one shared broadcast receiver and passes changes
 * on to registered NetStateListener objects. register subscribes the singleton to the connectivity
 * action, and onReceive reads the current network type. updateNetworkType notifies listeners only
 * when that type differs from the last one seen, then re-initializes the tracker with the
 * signed-in phone. All static methods act on the same instance.
 */
package com.melritec.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.melritec.common.global.entity.NetworkType;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.NetworkUtils;
import com.melritec.common.utils.ReceiverCompat;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;

/**
 * 监听网络状态变化，并通知已注册的 {@link NetStateListener}。
 */

public class NetStateChangeReceiver extends BroadcastReceiver {

    /**
     * Shared through the singleton by every static method; addListener keeps it free of
     * duplicates.
     */
    private final List<NetStateListener> listeners = new ArrayList<>();
    /**
     * Seeded with the network type when the singleton is created, so the first broadcast notifies
     * listeners only if the type has changed since then.
     */
    private NetworkType networkType = NetworkUtils.getNetworkType(AppContextHolder.getContext());

    private void updateNetworkType(NetworkType networkType){
        // A repeat broadcast with the same type does nothing at all, including no tracker re-init.
        if (this.networkType == networkType){
            return;
        }
        this.networkType = networkType;
        if (networkType == NetworkType.NETWORK_NO){

            for (NetStateListener listener :listeners){
                listener.onNetworkLost();
            }
            reportNetworkAccount();
        } else {
            for (NetStateListener listener : listeners) {
                listener.onNetworkChanged(networkType);
            }
            reportNetworkAccount();
        }
    }

    public static void addListener(NetStateListener listener){
        if (listener != null && !InstanceHolder.get().listeners.contains(listener)){
            InstanceHolder.get().listeners.add(listener);
        }
    }

    public static void register(Context context){
        ReceiverCompat.registerReceiverCompat(context, InstanceHolder.get(), new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Re-initializes the tracker with the account service's phone, or with an empty string when
     * the service is missing or the phone is empty.
     */
    private void reportNetworkAccount() {
        String account=null;
        AccountService accountService = RouterTable.INSTANCE.openAccountService().call().get();
        if (accountService != null && !TextUtils.isEmpty(accountService.getPhone())) {
            account = accountService.getPhone();
        }else{
            account = "";
        }
        LbTrackerManager.initTracker(AppContextHolder.getContext(),null,account);
    }

    public static void removeListener(NetStateListener listener){
        if (listener ==null || InstanceHolder.get().listeners ==null){
            return;
        }
        InstanceHolder.get().listeners.remove(listener);
    }

    public static void unregister(Context context){
        // Android throws IllegalArgumentException here if the singleton is not currently
        // registered with this context.
        context.unregisterReceiver(InstanceHolder.get());
    }

    // 重写 onReceive() 方法
    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands every broadcast to the analytics SDK hook before filtering by action.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())){
            updateNetworkType(NetworkUtils.getNetworkType(context));
        }
    }

    private static class InstanceHolder{

        private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();

        static NetStateChangeReceiver get(){
            return INSTANCE;
        }
    }
}
