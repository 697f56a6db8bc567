/*
 * Turns a pull-to-refresh event from the SmartRefreshLayout library into a call on RefreshHandler,
 * passing the int position fixed at construction and the layout that fired it.
 */
package com.melritec.market.generated.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshCallback implements OnRefreshListener {
  final RefreshHandler handler;
  final int position;

  public RefreshCallback(RefreshHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Forwards the layout unchanged, so the handler is the one that must finish the refresh on it.
    handler._internalCallbackOnRefresh(position,refreshLayout);
  }

  public interface RefreshHandler {
    void _internalCallbackOnRefresh(int position, RefreshLayout refreshLayout);
  }
}
