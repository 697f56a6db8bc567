/*
 * Public entry points for push registration, switch query, switch update and unregistration, each
 * wrapping a call to the push SDK's own PushManager. Each method checks context, app id and app
 * key in that order and reports the first failure synchronously through the callback; otherwise it
 * stores the callback in MeizuPushState and calls the SDK, whose result later arrives through
 * MeizuPushState's dispatch methods. Only registerPush takes the id and key as arguments and saves
 * them; the other methods read the saved values, so they rely on an earlier registerPush made with
 * a callback, or on prior setAppId and setAppKey calls.
 */
package push.meizu;

import android.content.Context;
import android.text.TextUtils;


/**
 * Handle PUSH SDK public interface
 */

public class PushManager {

    /**
     * 注册回调
     */
    public static void registerPush(Context context,String appId, String appkey, String pushId,
                                    TokenResultCallback callback){
        // Without a callback the SDK is called directly, skipping validation and leaving the
        // stored id, key and callback unchanged.
        if (callback == null){
            com.meizu.cloud.pushsdk.PushManager.register(context, appId, appkey);
            return;
        }
        // firstRequest is true when the SDK holds no push id for this context.
        boolean firstRequest = TextUtils.isEmpty(com.meizu.cloud.pushsdk.PushManager.getPushId(context));
        if (context == null){
            callback.onResult(new TokenResult(false, firstRequest, null, MeizuPushState.CONTEXT_EMPTY.first, MeizuPushState.CONTEXT_EMPTY.second));
            return;
        }
        if (TextUtils.isEmpty(appId)){
            callback.onResult(new TokenResult(false, firstRequest, null, MeizuPushState.APP_ID_NULL.first, MeizuPushState.APP_ID_NULL.second));
            return;
        }
        if (TextUtils.isEmpty(appkey)){
            callback.onResult(new TokenResult(false, firstRequest, null, MeizuPushState.APP_KEY_NULL.first, MeizuPushState.APP_KEY_NULL.second));
            return;
        }
        // Id and key are saved before the SDK call so that later query, update and unregister
        // calls can read them back.
        MeizuPushState.setAppId(context, appId);
        MeizuPushState.setAppKey(context, appkey);
        MeizuPushState.registerCallback = callback;
        com.meizu.cloud.pushsdk.PushManager.register(context, appId, appkey);
    }

    /**
     * 查询回调
     */
    public static void queryPushSwitch(Context context,CodeResultCallback callback){
        String appID = MeizuPushState.getAppId(context);
        String appKey = MeizuPushState.getAppKey(context);
        // On any failed check the callback receives switchOn false, a null token and the matching
        // code and message from MeizuPushState.
        if (context == null){
            callback.onResult(new CodeResult(false, null, MeizuPushState.CONTEXT_EMPTY.first, MeizuPushState.CONTEXT_EMPTY.second));
            return;
        }
        if (TextUtils.isEmpty(appID)){
            callback.onResult(new CodeResult(false, null, MeizuPushState.APP_ID_NULL.first, MeizuPushState.APP_ID_NULL.second));
            return;
        }
        if (TextUtils.isEmpty(appKey)){
            callback.onResult(new CodeResult(false, null, MeizuPushState.APP_KEY_NULL.first, MeizuPushState.APP_KEY_NULL.second));
            return;
        }
        MeizuPushState.switchCallback = callback;
        com.meizu.cloud.pushsdk.PushManager.checkPush(context, appID, appKey, com.meizu.cloud.pushsdk.PushManager.getPushId(context));
    }

    /**
     * 更新PUSH开关
     */
    public static void updatePushSwitch(Context context,CodeResultCallback callback){
        String appID = MeizuPushState.getAppId(context);
        String appKey = MeizuPushState.getAppKey(context);
        if (context == null){
            callback.onResult(new CodeResult(false, null, MeizuPushState.CONTEXT_EMPTY.first, MeizuPushState.CONTEXT_EMPTY.second));
            return;
        }
        if (TextUtils.isEmpty(appID)){
            callback.onResult(new CodeResult(false, null, MeizuPushState.APP_ID_NULL.first, MeizuPushState.APP_ID_NULL.second));
            return;
        }
        if (TextUtils.isEmpty(appKey)){
            callback.onResult(new CodeResult(false, null, MeizuPushState.APP_KEY_NULL.first, MeizuPushState.APP_KEY_NULL.second));
            return;
        }
        MeizuPushState.switchCallback = callback;
        // The current push id is passed along with 0 and true as the last two arguments; the
        // switch state is not taken from the caller.
        com.meizu.cloud.pushsdk.PushManager.switchPush(context, appID, appKey, com.meizu.cloud.pushsdk.PushManager.getPushId(context), 0, true);
    }

    /**
     * 取消注册
     */
    public static void unregisterPush(Context context,TokenResultListener callback){
        // firstRequest is computed before the checks, so failure results also report whether a
        // push id exists.
        boolean firstRequest = TextUtils.isEmpty(com.meizu.cloud.pushsdk.PushManager.getPushId(context));
        String appID = MeizuPushState.getAppId(context);
        String appKey = MeizuPushState.getAppKey(context);
        if (context == null){
            callback.onResult(new TokenResult(false, firstRequest, null, MeizuPushState.CONTEXT_EMPTY.first, MeizuPushState.CONTEXT_EMPTY.second));
            return;
        }
        if (TextUtils.isEmpty(appID)){
            callback.onResult(new TokenResult(false, firstRequest, null, MeizuPushState.APP_ID_NULL.first, MeizuPushState.APP_ID_NULL.second));
            return;
        }
        if (TextUtils.isEmpty(appKey)){
            callback.onResult(new TokenResult(false, firstRequest, null, MeizuPushState.APP_KEY_NULL.first, MeizuPushState.APP_KEY_NULL.second));
            return;
        }
        // Only the most recent unregister callback is kept; dispatchUnregisterResult routes the
        // SDK result to it.
        MeizuPushState.unregisterCallback = callback;
        com.meizu.cloud.pushsdk.PushManager.unRegister(context, appID, appKey);
    }
}
