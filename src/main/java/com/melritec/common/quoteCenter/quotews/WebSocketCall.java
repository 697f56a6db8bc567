/*
 * Represents one websocket request built from an ApiMethod, with a fresh request id taken at
 * construction. enqueue moves work onto TaskExecutor.wsCallExecutor, which either adds the call to
 * WSQuoteManager's send queue and registers its callback with QuoteWSApi, or fails it with code 9
 * when offline. Binding a LifecycleOwner makes the owner's destruction cancel the call. cancel
 * removes the task, the registration and the observer. execute sends the request bytes directly.
 */
package com.melritec.common.quoteCenter.quotews;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.protobuf.Message;
import com.melritec.common.quoteCenter.IoUtils;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.ws.WSQuoteManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.ApiMethod;
import com.melritec.core.uitls.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.Queue;

import appcontext.AppContextHolder;

public class WebSocketCall<T> implements WsCall<T> {
    private final ApiMethod apiMethod;
    /**
     * Assigned once in the constructor, so each instance gets its own id.
     */
    protected int requestId;
    private boolean canceled = false;
    protected QuoteWSCallback<T> callback;
    /**
     * Held weakly, so the call does not keep the owner reachable.
     */
    private WeakReference<LifecycleOwner> lifecycleOwnerRef;
    private DefaultLifecycleObserver lifecycleObserver;
    private IVolcengineService logService = ServiceLocator.getVolcengineService();

    public WebSocketCall(ApiMethod apiMethod) {
        this.apiMethod = apiMethod;
        this.requestId = QuoteWSApi.nextRequestId();
    }

    /**
     * Removes the send task and registration, then posts observer removal to the main thread;
     * canceled stays true afterwards.
     */
    @Override
    public void cancel() {
        canceled = true;
        WSQuoteManager.getInstance().removeTask(this);
        QuoteWSApi.unregisterCall(requestId);
        release();
    }

    /**
     * Runs on wsCallExecutor, and the task is added to the send queue before registerCall, which
     * stores getRetryCount() as the entry's cmd. With no network, nothing is queued or registered,
     * and the callback gets code 9 with an empty message on the main thread. Exceptions are
     * printed and swallowed.
     */
    private void enqueueRequest(QuoteWSCallback<T> callback) {
        try {
            this.callback = callback;
            if (NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
                WSQuoteManager.getInstance().addSendTask(this);
                QuoteWSApi.registerCall(requestId, callback, this, getMetadata().getRetryCount());
            } else {
                logService.e("EngineWSQuote", "WebSocketCall enqueue requestId:" + requestId + " cmd :" + getMetadata().getRetryCount() + " apiMethod.getCmdType() : " + apiMethod.getCmdType()+"NetWorkUtils isConnect false"  );
                QuoteWSCallback<T> cb = this.callback;
                if (cb != null) {
                    TaskExecutor.runOnMainThread(() -> cb.onQuoteWSFail(9, ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeLifecycleObserver() {
        if (lifecycleOwnerRef != null) {
            LifecycleOwner lifecycleOwner = lifecycleOwnerRef.get();
            if (lifecycleOwner != null) {
                if (lifecycleObserver != null) {
                    lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                }
            }
        }
    }

    /**
     * Posts to the main thread, where the observer is removed if the owner is still reachable.
     */
    @Override
    public void release() {
        TaskExecutor.runOnMainThread(this::removeLifecycleObserver);
    }

    @Override
    public String getName() {
        // The name joins the protobuf request's hashCode, getRetryCount() and cmd type with
        // underscores, for example "12345_3_7".
        return this.getMetadata().pbRequest.hashCode() + "_" + this.getMetadata().getRetryCount() + "_" + this.getMetadata().getCmdType();
    }

    @Override
    public WsCall<T> bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            return this;
        }
        lifecycleOwnerRef = new WeakReference<>(lifecycleOwner);
        // The observer is created and added only on the first bind; a later bind with another
        // owner updates the weak reference but does not observe that owner.
        if (lifecycleObserver == null) {
            lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    cancel();
                }
            };
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
        return this;
    }


    @Override
    public void enqueue(QuoteWSCallback<T> callback) {
        enqueueWithCallback(callback);
    }

    /**
     * Sends the request bytes through WSQuoteManager without registering a callback and returns
     * null on both success and failure. On failure it drops any registration and send task for
     * this id.
     */
    @Override
    public T execute() {
        try {
            T result = null;
            IoUtils.INSTANCE.logRequest(requestId, getMetadata().getRetryCount(),
                    apiMethod.getCmdType(), apiMethod.pbRequest.toString());
            WSQuoteManager.Companion.getInstance().sendMessage(getMetadata().getRetryCount(), requestId, this.getMetadata().pbRequest.toByteArray(), apiMethod.getCmdType());
            return result;
        } catch (Exception e) {
            QuoteWSApi.unregisterCall(requestId);
            WSQuoteManager.getInstance().removeTask(requestId);
            e.printStackTrace();
            logService.e("EngineWSQuote", "WebSocketCall execute error:" + e.getMessage());
        }
        return null;
    }

    @Override
    public ApiMethod getMetadata() {
        return this.apiMethod;
    }

    @Override
    public void subscribe(QuoteSubscriber<T> subscriber) {

    }


    @Override
    public void enqueueWithCallback(QuoteWSCallback<T> callback) {
        logService.e("EngineWSQuote", "WebSocketCall enqueue requestId:" + requestId + " cmd :" + getMetadata().getRetryCount() + " apiMethod.getCmdType() : " + apiMethod.getCmdType());
        TaskExecutor.wsCallExecutor.execute(() -> enqueueRequest(callback));
    }

    @Override
    public int getRequestId() {
        return this.requestId;
    }

    @Override
    public boolean isExecuted() {
        return false;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Looks up only WebSocketCall instances. Queue.contains uses equals, which WebSocketCall does
     * not override, so this is an identity check.
     */
    public static boolean containsCall(Queue<WsCall> queue, WsCall newCall) {
        if (queue == null) {
            return false;
        }
        if (newCall instanceof WebSocketCall) {
            return queue.contains(newCall);
        }
        return false;
    }

    /**
     * Two calls match when they are the same object, or when they have equal getRetryCount()
     * values and equal protobuf requests. Protobuf messages compare by field values, so separately
     * built identical requests match; request ids are not compared.
     */
    public boolean isSameRequest(WebSocketCall newCall) {
        if (this == newCall) {
            return true;
        }
        if (newCall == null || newCall.getMetadata() == null) {
            return false;
        }

        if (this.getMetadata().getRetryCount() != newCall.getMetadata().getRetryCount()) {
            return false;
        }

        Message currentRequest = this.getMetadata().pbRequest;
        Message newRequest = newCall.getMetadata().pbRequest;

        if (currentRequest == null || newRequest == null) {
            return false;
        }

        return currentRequest.equals(newRequest);
    }
}
