/*
 * Turns a load-more event from the refresh layout into a call on a LoadMoreReceiver, passing the
 * int fixed at construction and the layout, so one receiver can handle several load-more sources
 * and tell them apart by that int.
 */
package com.melritec.libcomment.generated.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Forwards load-more callbacks to a receiver together with the callback id.
 */
public final class OnLoadMoreBridge implements OnLoadMoreListener {
    final LoadMoreReceiver receiver;
    final int position;
    public OnLoadMoreBridge(LoadMoreReceiver receiver, int position) {
        this.receiver = receiver;
        this.position = position;
    }

    @Override
    public void onLoadMore(RefreshLayout arg0) {
        receiver._internalCallbackOnLoadMore(position, arg0);
    }

    public interface LoadMoreReceiver {
        void _internalCallbackOnLoadMore(int callbackArg_0, RefreshLayout callbackArg_1);
    }
}
