/*
 * Reports whether the web socket has just become connected or disconnected.
 */
package com.melritec.common.ws.base;

public interface IWSStatusChangedCallBack {
    void onWSConnect(boolean connect);
}
