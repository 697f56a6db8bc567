package com.melritec.market.generated.callback;

import hb.f_2;

import jb.g_2;

/**
 * Forwards refresh events to the handler, tagged with the position given at construction.
 */
public final class RefreshCallback implements g_2 {
  final RefreshHandler handler;
  final int position;

  public RefreshCallback(RefreshHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public void onRefresh(f_2 refreshLayout) {
    // The position is passed unchanged so one handler can serve many layouts.
    handler._internalCallbackOnRefresh(position,refreshLayout);
  }

  public interface RefreshHandler {
    void _internalCallbackOnRefresh(int position, f_2 refreshLayout);
  }
}
