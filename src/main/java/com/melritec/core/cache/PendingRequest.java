/*
 * Holds a network call with its callback until the queue is drained, then hands both to ApiCache's
 * default loading strategy.
 */
package com.melritec.core.cache;

import callback.RequestCallback3;

import com.melritec.core.network.RequestCall;

class PendingRequest<T> {

  private final RequestCall<T> request;
  private final RequestCallback3<T> callback;

  PendingRequest(RequestCall<T> request, RequestCallback3<T> callback) {
    this.request = request;
    this.callback = callback;
  }

  void execute() {
    ApiCache.loadWithDefaultStrategy(request, callback);
  }
}
