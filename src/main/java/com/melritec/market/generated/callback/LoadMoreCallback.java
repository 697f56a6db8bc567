package com.melritec.market.generated.callback;

import hb.f_2;

import jb.e_2;

/**
 * Forwards load-more events from the refresh layout to the handler, tagged with the position set
 * at construction.
 */
public final class LoadMoreCallback implements e_2 {
  final LoadMoreHandler handler;
  final int position;

  public LoadMoreCallback(LoadMoreHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public void onLoadMore(f_2 refreshLayout) {
    // The position lets one handler tell apart several bound layouts.
    handler._internalCallbackOnLoadMore(position,refreshLayout);
  }

  public interface LoadMoreHandler {
    void _internalCallbackOnLoadMore(int position, f_2 refreshLayout);
  }
}
