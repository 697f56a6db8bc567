/*
 * Prefetches network responses into a small in-memory cache by queuing calls and draining the
 * queue while the main thread is idle. enqueue adds the call to the shared RequestQueue with a
 * callback that stores a successful response under ApiCache's key for that call, then registers
 * the idle handler once per draining cycle. Each idle pass schedules one queued request on the IO
 * executor; when the queue is found empty the pending flag is cleared and the handler's next false
 * return unregisters it. Lookups read the memory cache by key or by OkHttp request.
 */
package com.melritec.core.cache;

import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.NonNull;

import callback.RequestCallback3;

import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.RequestCall;

import okhttp3.Request;

public class RequestCache {

  private MemoryCache memoryCache = new MemoryCache();
  // Set while queued requests are being processed on main-thread idle.
  private volatile boolean idlePending = false;

  // Singleton holder for lazy initialization
  private static class RequestCacheHolder {
    private static final RequestCache INSTANCE = new RequestCache();
    static RequestCache getInstance() {
      return INSTANCE;
    }
  }

  public static RequestCache getInstance() {
    return RequestCacheHolder.getInstance();
  }

  /**
   * Run the idle handler.
   *
   * @return true to keep the idle handler registered while requests are pending
   */
  private boolean runIdleHandler() {
    // Returning true keeps this handler registered with the main MessageQueue; once idlePending is
    // false it is removed, and startIdleWait may add it again.
    scheduleProcessing();
    return idlePending;
  }

  /**
   * Execute the next queued request, or stop processing when the queue is empty.
   */
  private void processNext() {
    PendingRequest<?> request = RequestQueue.getInstance().poll();
    if (request != null) {
      request.execute();
    } else {
      resetIdle();
    }
  }

  private void scheduleProcessing() {
    TaskExecutor.ioExecutor.execute(this::processNext);
  }

  private void storeResponse(@NonNull RequestCall call, Object response) {
    final String key = ApiCache.getCacheKey(call);
    // MemoryCache ignores an empty key or a null response and keeps only the 20 most recently
    // stored keys.
    memoryCache.put(key, response);
  }

  private synchronized void startIdleWait() {
    if (idlePending) {
      return;
    }

    idlePending = true;

    Looper.getMainLooper().getQueue().addIdleHandler(idleHandler);
  }

  private synchronized void resetIdle() {
    idlePending = false;
  }

  private MessageQueue.IdleHandler idleHandler = this::runIdleHandler;

  private RequestCache() {
  }

  public final <T> void enqueue(RequestCall<T> call) {
    RequestCallback3<T> callback = new RequestCallback3<T>() {
      @Override
      public void onReqSuccess(boolean fixedRate, T response) {
        store(RequestCache.this, call, response);
      }

      @Override
      public void onReqFailed(int errCode, String errMsg) {

      }
    };
    RequestQueue queue = RequestQueue.getInstance();
    queue.offer(new PendingRequest<>(call, callback));
    startIdleWait();
  }

  static void store(RequestCache requestCache, RequestCall call, Object response) {
    requestCache.storeResponse(call, response);
  }

  public Object getCached(String key) {
    return memoryCache.get(key);
  }

  public Object getCachedRequest(@NonNull Request request) {
    String key = ApiCache.getCacheKeyFromRequest(request);
    return memoryCache.get(key);
  }
}
