package com.melritec.common.ws;

/**
 * WebSocket接收消息回调
 */
public interface IWSCallBack<T> {

    /**
     * 根据业务绑定T类型会返回指定类型，无需手动转换
     *
     * @param data
     */
    void onWSReceived(final T data);
}
