/*
 * Turns raw quote-socket frames into push updates and request callbacks. Push frames with command
 * code 2 or 3 are decoded as PushQuoteData and handed to QuoteWSApi. A request reply is matched to
 * the callback registered under its request id, decoded into that callback's message type, and
 * delivered on the main thread. Both the success and the failure path end by unregistering the
 * request id in QuoteWSApi and removing its task from WSQuoteManager.
 */
package com.melritec.common.quoteCenter.quotews.trade;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melritec.common.quoteCenter.quotews.QuoteWSApi;
import com.melritec.common.quoteCenter.quotews.QuoteWSCallback;
import com.melritec.common.quoteCenter.util.PerformanceTracker;
import com.melritec.common.ws.WSQuoteManager;
import com.melritec.core.concurrent.ThreadExecutor;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.TypeUtils;
import com.melritec.quote.MatchInfo;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class QuoteResponseDispatcher {

    private static final String LOG_TAG = "e";

    /**
     * Maps a response message class to its static parseFrom(byte[]) method, so the reflective
     * lookup runs once per class; the concurrent map lets several threads read and fill it.
     */
    private static final Map<Class<?>, Method> parseMethodCache = new ConcurrentHashMap<>();

    /**
     * Only command codes 2 and 3 carry push quote data; any other code is ignored without logging.
     */
    static void handlePushData(byte[] responseData, int cmdCode) {
        if ((cmdCode == 2) || (cmdCode == 3)) {
            parserPushData(cmdCode, responseData);
        }
    }

    /**
     * With no callback registered the reply is dropped, but the request id is still unregistered
     * and its task removed, so neither registry keeps a stale entry.
     */
    static void handleReqSuccess(int requestId, byte[] responseData, int cmdCode) {
        QuoteWSCallback callback = QuoteWSApi.getCallback(requestId);
        if (callback == null) {
            LogUtils2.i(LOG_TAG, "iQuoteWSCallBack is null cmdCode is " + cmdCode);
            QuoteWSApi.unregisterCall(requestId);
            WSQuoteManager.getInstance().removeTask(requestId);
            return;
        }
        parserReqSuccessCallback(cmdCode, requestId, responseData, callback);
        QuoteWSApi.unregisterCall(requestId);
        WSQuoteManager.getInstance().removeTask(requestId);
    }

    /**
     * The failure is forwarded on the main thread. The elapsed time is only logged here; unlike
     * the success path, no performance report is made.
     */
    static void handleReqFail(int requestId, int statusCode, String msg) {
        QuoteWSCallback callback = QuoteWSApi.getCallback(requestId);
        if (callback == null) {
            QuoteWSApi.unregisterCall(requestId);
            WSQuoteManager.getInstance().removeTask(requestId);
            return;
        }
        parserReqFailCallback(statusCode, msg, callback);
        long requestTime = System.currentTimeMillis() - QuoteWSApi.getRequestTime(requestId);
        LogUtils2.debug(LOG_TAG, "RequestId is " + requestId + " requestTime is " + requestTime);
        QuoteWSApi.unregisterCall(requestId);
        WSQuoteManager.getInstance().removeCheckTimeout(requestId);
        WSQuoteManager.getInstance().removeTask(requestId);
    }

    /**
     * Resolves the message class from the callback's generic type argument and invokes its
     * parseFrom. The decoded object is posted to the main thread, and the elapsed time is logged
     * and reported.
     */
    private static void parserReqSuccessCallback(int cmdCode, int requestId, byte[] responseData, QuoteWSCallback callback) {
            try {
                // parse with the static parseFrom(byte[]) of the callback's message type
                Class objectClass = (Class) TypeUtils.getGenericType(callback.getClass());
                Method parseFromBytesMethod = parseMethodCache.get(objectClass);
                if (parseFromBytesMethod == null) {
                    parseFromBytesMethod = objectClass.getDeclaredMethod("parseFrom", byte[].class);
                    parseMethodCache.put(objectClass, parseFromBytesMethod);
                }
                // The receiver is null because parseFrom is static; a parse error arrives wrapped
                // in an InvocationTargetException and takes the catch path.
                final Object remoteObject = parseFromBytesMethod.invoke(null, responseData);
                ThreadExecutor.runOnMainThread(() -> callback.onQuoteWSSuccess(remoteObject));
                long requestTime = System.currentTimeMillis() - QuoteWSApi.getRequestTime(requestId);
                LogUtils2.debug(LOG_TAG, "RequestId is " + requestId + " cmdCode is " + cmdCode + "  requestTime is " + requestTime);
                LogUtils2.debug(LOG_TAG, "parserReqSuccessCallback cmdCode: " + cmdCode);
                WSQuoteManager.getInstance().removeCheckTimeout(requestId);
                // Reports the elapsed milliseconds as a string, with status 200.
                PerformanceTracker.getInstance().reportResponse(cmdCode, requestId, String.valueOf(requestTime), 200);
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the success callback, this failure callback runs on the current thread,
                // with code -1 and an empty message.
                callback.onQuoteWSFail(-1, "");
                WSQuoteManager.getInstance().removeCheckTimeout(requestId);
                // Records the exception message under code 601 in the package statistics.
                PerformanceTracker.getInstance().reportPackageStats(601, e.getMessage(), 0, 0, 0, false);
            }
    }

    /**
     * Bytes that fail to parse are printed and dropped; every push is passed on with the flag
     * false.
     */
    private static void parserPushData(int cmdCode, byte[] body) {
        try {
            MatchInfo.PushQuoteData pushQuoteData = MatchInfo.PushQuoteData.parseFrom(body);
            QuoteWSApi.handleQuoteResult(pushQuoteData, false);
            LogUtils2.debug(LOG_TAG, "parserPushData cmdCode: " + cmdCode);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the status and message, then posts the failure to the main thread.
     */
    private static void parserReqFailCallback(final int statusCode, final String msg, final QuoteWSCallback callback) {
        LogUtils2.i(LOG_TAG, "parserReqFailCallback statusCode:" + statusCode + " msg is " + msg);
        ThreadExecutor.runOnMainThread(() -> callback.onQuoteWSFail(statusCode, msg));
    }
}
