/*
 * Callbacks that NetStateChangeReceiver invokes on connectivity loss or change.
 */
package com.melritec.common.receiver;

import com.melritec.common.global.entity.NetworkType;

public interface NetStateListener {

  void onNetworkLost();

  void onNetworkChanged(NetworkType networkType);
}
