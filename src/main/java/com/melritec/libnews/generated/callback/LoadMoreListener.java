/*
 * Adapts the refresh layout's load-more callback to a handler that also receives a position, so
 * one handler can serve several bindings and tell them apart. The position is fixed at
 * construction and passed unchanged on every call.
 */
package com.melritec.libnews.generated.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
    final LoadMoreHandler handler;
    final int position;

    public LoadMoreListener(LoadMoreHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        handler._internalCallbackOnLoadMore(position, layout);
    }

    public interface LoadMoreHandler {
        void _internalCallbackOnLoadMore(int position, RefreshLayout layout);
    }
}
