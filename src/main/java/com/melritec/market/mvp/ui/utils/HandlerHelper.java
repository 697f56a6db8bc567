/*
 * Passes Handler messages to a MessageListener that is held only through a WeakReference. A
 * pending message therefore does not keep the listener alive, and once the listener is collected
 * its messages are dropped silently.
 */
package com.melritec.market.mvp.ui.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class HandlerHelper {

    public interface MessageListener {
        /**
         * handle msg
         *
         * @param msg {@link Message}
         */
        void onMessage(Message msg);
    }

    public static class WeakMessageHandler extends Handler {

        WeakReference<MessageListener> listenerRef;

        /**
         * The no-argument Handler constructor binds to the creating thread's Looper, so onMessage
         * runs on that thread.
         */
        public WeakMessageHandler(MessageListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            if (listenerRef != null) {
                MessageListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onMessage(msg);
                }
            }
        }
    }
}
