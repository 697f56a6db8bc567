/*
 * Turns a load-more event from the SmartRefreshLayout library into a call on LoadMoreHandler,
 * passing the int position fixed at construction and the layout that fired it.
 */
package com.melritec.market.generated.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class LoadMoreCallback implements OnLoadMoreListener {
  final LoadMoreHandler handler;
  final int position;

  public LoadMoreCallback(LoadMoreHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // The position is the one given at construction, so many listeners can share one handler.
    handler._internalCallbackOnLoadMore(position,refreshLayout);
  }

  public interface LoadMoreHandler {
    void _internalCallbackOnLoadMore(int position, RefreshLayout refreshLayout);
  }
}
