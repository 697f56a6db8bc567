/*
 * Watches connectivity broadcasts on the application context and turns each one into calls on two
 * optional listeners. register and unregister attach the inner receiver for CONNECTIVITY_ACTION;
 * each broadcast reads the Wi-Fi, mobile and active network info, reports availability changes to
 * NetConnectedListener and transport changes to NetworkStateListener. The wasDisconnected flag
 * carries state between broadcasts so a restore can report whether a loss was seen before it. Two
 * static helpers answer the same questions on demand without registering anything.
 */
package com.melritec.libplayer.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NetworkChangeReceiver {

  private static final String TAG = "b";

  private Context appContext;
  private NetworkStateListener stateListener;

  private IntentFilter intentFilter = new IntentFilter();
  /**
   * Set only when a loss is reported to a NetConnectedListener, and cleared after the next restore
   * has reported it.
   */
  private boolean wasDisconnected;

  private NetConnectedListener netConnectedListener;

  private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
              Context.CONNECTIVITY_SERVICE);
      NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      NetworkInfo mobileInfo =
              connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      NetworkInfo active = connectivityManager.getActiveNetworkInfo();

      NetworkInfo.State wifiState = NetworkInfo.State.UNKNOWN;
      NetworkInfo.State mobileState = NetworkInfo.State.UNKNOWN;

      // The broadcast's own networkInfo extra tells which network the event is about; it is used
      // only to confirm a Wi-Fi event.
      NetworkInfo net = (NetworkInfo) (intent.getExtras() != null ? intent.getExtras().get(
              "networkInfo") : null);

      if (wifiInfo != null) {
        wifiState = wifiInfo.getState();
      }

      if (mobileInfo != null) {
        mobileState = mobileInfo.getState();
      }

      // An active network that exists but is neither connected nor connecting matches neither
      // branch, so no availability callback fires for it.
      if (null != active && active.isConnectedOrConnecting()) {
        //网络可用
        if (netConnectedListener != null) {
          netConnectedListener.onNetworkRestored(wasDisconnected);
          wasDisconnected = false;
        }
      } else if (null == active) {
        //网络不可用
        if (netConnectedListener != null) {
          wasDisconnected = true;
          netConnectedListener.onNetworkLost();
        }
      }

      // Both Wi-Fi and mobile connected matches none of these branches and produces no callback;
      // only mobile gives onNetworkConnected, only Wi-Fi with a Wi-Fi extra gives onWifiConnected,
      // neither gives onNetworkDisconnected.
      if (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED
              == mobileState) {
        if (stateListener != null) {
          stateListener.onNetworkConnected();
        }
      } else if (NetworkInfo.State.CONNECTED == wifiState && NetworkInfo.State.CONNECTED
              != mobileState && net != null && net.getType() == ConnectivityManager.TYPE_WIFI) {
        //!!!WIFI AUTO CONNECTED!!!
        if (stateListener != null) {
          stateListener.onWifiConnected();
        }
      } else if (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED
              != mobileState) {
        if (stateListener != null) {
          stateListener.onNetworkDisconnected();
        }
      }
    }
  };

  public NetworkChangeReceiver(Context appContext) {
    // Keeping the application context lets the receiver outlive any activity that created it.
    this.appContext = appContext.getApplicationContext();
    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
  }

  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    NetworkInfo mobileInfo =
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    NetworkInfo active = connectivityManager.getActiveNetworkInfo();

    NetworkInfo.State wifiState = NetworkInfo.State.UNKNOWN;
    NetworkInfo.State mobileState = NetworkInfo.State.UNKNOWN;

    if (wifiInfo != null) {
      wifiState = wifiInfo.getState();
    }

    if (mobileInfo != null) {
      mobileState = mobileInfo.getState();
    }

    // Requires a connected Wi-Fi or mobile network and also an active network that is connected or
    // connecting; for example Wi-Fi CONNECTED with no active network returns false.
    return (NetworkInfo.State.CONNECTED == wifiState || NetworkInfo.State.CONNECTED
            == mobileState) && null != active && active.isConnectedOrConnecting();
  }

  public static boolean isMobileConnected(Context context) {
    ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo mobileInfo =
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

    NetworkInfo.State mobileState = NetworkInfo.State.UNKNOWN;

    if (mobileInfo != null) {
      mobileState = mobileInfo.getState();
    }

    return NetworkInfo.State.CONNECTED == mobileState;
  }

  public void setStateListener(NetworkStateListener stateListener) {
    this.stateListener = stateListener;
  }

  public void setNetConnectedListener(NetConnectedListener mNetConnectedListener) {
    this.netConnectedListener = mNetConnectedListener;
  }

  /**
   * Exceptions are swallowed, so a failed registration leaves the receiver silently inactive.
   */
  public void register() {
    try {
      appContext.registerReceiver(networkReceiver, intentFilter);
    } catch (Exception e) {

    }
  }

  public void unregister() {
    try {
      // Android throws when unregistering a receiver that is not registered; swallowing it lets
      // unregister be called without a matching register.
      appContext.unregisterReceiver(networkReceiver);
    } catch (Exception e) {

    }
  }

  public interface NetworkStateListener {
    void onNetworkConnected();

    void onWifiConnected();

    void onNetworkDisconnected();
  }

  public interface NetConnectedListener {
    void onNetworkRestored(boolean hasBeenDisconnected);

    /**
     * 网络断开
     */
    void onNetworkLost();
  }
}
