package com.melritec.qiyu;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * The app's entry to the Qiyu customer-service SDK: the signed-in user, the unread count and the
 * chat screen. The SDK is only a stand-in here (stubs/qiyu): it holds no session, so a sign-in
 * fails, there is no message and nothing unread.
 */
public class QiYuUtil {

    /** Code the SDK answers a sign-in with when the service can't be reached. */
    private static final int CODE_UNAVAILABLE = 408;

    /** Fans the SDK's unread-count changes out to the registered dispatchers. */
    private static final UnreadCountDispatcher unreadDispatcher = new UnreadCountDispatcher();

    private static UrlClickListener urlClickListener;

    public static IMMessage queryLastMessage() {
        return null;
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static void registerUnreadListener(UnreadCountDispatcher listener, boolean register) {
        if (listener == null) {
            return;
        }
        if (register) {
            unreadDispatcher.addListener(listener);
        } else {
            unreadDispatcher.removeListener(listener);
        }
    }

    /** Signs the user in to the service; the callback hears the SDK's answer. */
    public static void setUserInfo(String userId, String mobile, String email, String memberId, String accountNo,
                                   String authToken, String realName, String loginId, String appVersion,
                                   RequestCallback callback) {
        if (callback != null) {
            callback.onFailed(CODE_UNAVAILABLE);
        }
    }

    /** Signs the user out and drops the SDK's cached session. */
    public static void clearUserInfo(RequestCallback callback) {
        Unicorn.clearCache();
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** The chat screen; only reached after a sign-in, which the stand-in SDK never grants. */
    public static void openServiceActivity(Context context, String language, int vipLevel) {
    }

    /** Handles links the user taps inside the service's web pages, when one is set. */
    public static UrlClickListener getListener() {
        return urlClickListener;
    }
}
