/*
 * Callback for a single result; errors are ignored unless an implementer overrides errorCallBack.
 */
package com.melritec.common.mvp;

public interface IDataCallback<T> {

    void onData(T data);

    default void errorCallBack(int errorCode, String error) {
    }
}
