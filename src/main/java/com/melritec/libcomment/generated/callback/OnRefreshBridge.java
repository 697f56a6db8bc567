/*
 * Turns a pull-to-refresh event into a call on a RefreshReceiver with the int fixed at
 * construction and the layout, so one receiver can serve several refresh sources told apart by
 * that int.
 */
package com.melritec.libcomment.generated.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Forwards refresh callbacks to a receiver together with the callback id.
 */
public final class OnRefreshBridge implements OnRefreshListener {
    final RefreshReceiver receiver;
    /**
     * Identifies this listener to the shared receiver.
     */
    final int position;
    public OnRefreshBridge(RefreshReceiver receiver, int position) {
        this.receiver = receiver;
        this.position = position;
    }

    @Override
    public void onRefresh(RefreshLayout arg0) {
        receiver._internalCallbackOnRefresh(position, arg0);
    }

    public interface RefreshReceiver {
        void _internalCallbackOnRefresh(int callbackArg_0, RefreshLayout callbackArg_1);
    }
}
