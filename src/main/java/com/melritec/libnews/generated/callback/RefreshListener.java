/*
 * Adapts the refresh layout's pull-to-refresh callback to a handler that also receives the
 * position given at construction. This lets one handler serve several bindings and tell them apart
 * by that number.
 */
package com.melritec.libnews.generated.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
    final RefreshHandler handler;
    final int position;

    public RefreshListener(RefreshHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        handler._internalCallbackOnRefresh(position, layout);
    }

    public interface RefreshHandler {
        void _internalCallbackOnRefresh(int position, RefreshLayout layout);
    }
}
