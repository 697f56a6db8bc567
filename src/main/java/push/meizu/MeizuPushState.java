/*
 * Process-wide static state linking PushManager requests to the push SDK's asynchronous results.
 * PushManager stores the app id and key here, persisted in preferences and cached in static
 * fields, and parks the caller's callback in one of three static slots. The dispatch methods later
 * turn each SDK status into a TokenResult or CodeResult and hand it to whichever callback sits in
 * the matching slot. Each slot holds one callback, so a newer request replaces the older one's
 * callback.
 */
package push.meizu;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.meizu.cloud.pushsdk.platform.message.SwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import prefs.PreferenceStore;

/**
 * 保存中间状态
 */
public class MeizuPushState {

    private static final String APP_ID_KEY = "mz_push_app_id";

    /**
     * Memory cache for the stored app id, filled lazily by getAppId and overwritten by setAppId.
     */
    private static String cachedAppId;
    private static final String APP_KEY_KEY = ".mz_push_app_key";

    private static String cachedAppKey;

    public static TokenResultCallback registerCallback;
    public static TokenResultListener unregisterCallback;
    public static CodeResultCallback switchCallback;

    /**
     * Code and message pairs that PushManager reports when its context, app id or app key check
     * fails.
     */
    public static final Pair<String,String> CONTEXT_EMPTY = new Pair<String,String>("10001", "context is empty");
    public static final Pair<String,String> APP_ID_NULL = new Pair<String,String>("10002", "appID is null");
    public static final Pair<String,String> APP_KEY_NULL = new Pair<String,String>("10003", "appKey is null");

    public static String getAppId(Context context){
        // While the cache is null or empty, every call goes back to the preference store, so a
        // missing value is re-read each time until a non-empty one appears.
        if (TextUtils.isEmpty(cachedAppId)){
            cachedAppId = PreferenceStore.getString(context, "com.meizu.flyme.push", APP_ID_KEY);
        }
        return cachedAppId;
    }

    public static String getAppKey(Context context){
        if (TextUtils.isEmpty(cachedAppKey)){
            cachedAppKey = PreferenceStore.getString(context, "com.meizu.flyme.push", APP_KEY_KEY);
        }
        return cachedAppKey;
    }
    public static void setAppId(Context context,String value){
        cachedAppId = value;
        PreferenceStore.putString(context, "com.meizu.flyme.push", APP_ID_KEY, value);
    }
    public static void setAppKey(Context context,String value){
        cachedAppKey = value;
        PreferenceStore.putString(context, "com.meizu.flyme.push", APP_KEY_KEY, value);
    }

    public static void dispatchRegisterResult(RegisterStatus result){
        if (registerCallback == null)
            return;

        // A null status is forwarded as a null result rather than dropped.
        if (result == null){
            registerCallback.onResult(null);
            return;
        }
        // Success means the SDK code equals "200" ignoring case; the second flag is true when the
        // SDK message is empty, and the push id becomes the token.
        TokenResult tokenResult = new TokenResult("200".equalsIgnoreCase(result.getCode()),TextUtils.isEmpty(result.getMessage()),
                result.getPushId(), result.getCode(), result.getMessage());
        registerCallback.onResult(tokenResult);
    }

    public static void dispatchSwitchResult(SwitchStatus result){
        if (switchCallback == null)
            return;
        if (result == null){
            switchCallback.onResult(null);
            return;
        }
        CodeResult codeResult = new CodeResult(result.isSwitchNotificationMessage(), result.getPushId(), result.getCode(), result.getMessage());
        switchCallback.onResult(codeResult);
    }

    public static void dispatchUnregisterResult(UnRegisterStatus result){
        if (unregisterCallback == null)
            return;
        if (result == null){
            unregisterCallback.onResult(null);
            return;
        }
        TokenResult tokenResult = new TokenResult(result.isUnRegisterSuccess(),TextUtils.isEmpty(result.getMessage()), null,
                result.getCode(), result.getMessage());
        unregisterCallback.onResult(tokenResult);
    }
}
