/*
 * Process-wide bounded FIFO of pending requests capped at 20: offer silently drops a request when
 * full, and poll returns null when empty.
 */
package com.melritec.core.cache;

import java.util.concurrent.LinkedBlockingQueue;

class RequestQueue {

  private LinkedBlockingQueue<PendingRequest<?>> queue = new LinkedBlockingQueue<>(20);

  // Singleton holder
  private static class RequestQueueHolder {
    private static final RequestQueue INSTANCE = new RequestQueue();
    static RequestQueue getInstance() {
      return INSTANCE;
    }
  }

  public static RequestQueue getInstance() {
    return RequestQueueHolder.getInstance();
  }

  <T> void offer(PendingRequest<T> request) {
    queue.offer(request);
  }

  PendingRequest<?> poll() {
    return queue.poll();
  }

  private RequestQueue() {
  }

}
