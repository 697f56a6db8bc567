/*
 * Builds the JSON envelopes that native bridge methods send back to web pages, and adds UI helpers
 * around them. The fail and success builders fill a JSONObject with status, code, version and
 * build fields plus a payload, and the handler methods pass that string to a DSBridge
 * CompletionHandler. handlerStateProgress instead pushes an intermediate state to a named page
 * function, but only after the page confirms that function exists. Loading helpers drive the host
 * activity's progress UI on the main thread. The nested IconHelper binds a native bar icon config
 * onto a TextView or ImageView, trying a built-in type first, then a remote URL, then a default
 * resource, then alt text.
 */
package com.melritec.common.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melritec.common.R;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.js.JsBridgeNativeBar;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.DebugConfig;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.common.utils.StatusBarUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

import wendu.dsbridge.DWebView;
import wendu.dsbridge.CompletionHandler;

import appcontext.AppContextHolder;

public class JsApiHandler {
    public static final String RESULT_KEY_NAME = "lbResult_key_name";
    /**
     * Key under which the payload is stored, in both the success envelope and the progress object.
     */
    public static final String RESULT_KEY_NAME_DATA = "data";

    public static final int REQUEST_ADD_BANK_CODE = 24;

    protected static final String TAG = "LBJsApi";

    /**
     * The web view whose URL isDangerousEnvironment checks; its parent supplies the activity for
     * getActivity and closeActivity.
     */
    protected LBWebView mWebView;
    protected Activity mActivity;
    /**
     * Stays null when no lifecycle is passed and the activity is not a LifecycleOwner.
     */
    @Nullable
    protected Lifecycle lifecycle;

    /**
     * Both constructors delegate to init. Java picks this overload when the argument's static type
     * is AppCompatActivity.
     */
    public JsApiHandler(LBWebView webView, AppCompatActivity activity, Lifecycle lifecycle) {
        init(webView, activity, lifecycle);
    }

    public JsApiHandler(LBWebView webView, Activity activity, Lifecycle lifecycle) {
        init(webView, activity, lifecycle);
    }

    /**
     * A lifecycle passed in explicitly wins. Otherwise it is read from the activity when the
     * activity is a LifecycleOwner, and otherwise it is left unset.
     */
    private void init(LBWebView webView, Activity activity, @Nullable Lifecycle lifecycle) {
        mWebView = webView;
        mActivity = activity;
        if (lifecycle == null) {
            if (mActivity instanceof LifecycleOwner) {
                this.lifecycle = ((LifecycleOwner) mActivity).getLifecycle();
            }
        } else {
            this.lifecycle = lifecycle;
        }
    }

    protected String getHandlerFailJson(@Nullable String errorDescription) {
        return getHandlerFailJson(errorDescription, 0);
    }

    /**
     * Example: passing "timeout" and 3 gives
     * {"status":false,"error":"timeout","version":…,"build":…,"code":3,"data":{}}. A null or empty
     * description omits "error". Here "build" holds the raw version code, while the success
     * envelope stores it as a string. On a JSONException the stack trace is printed and "" is
     * returned.
     */
    protected String getHandlerFailJson(@Nullable String errorDescription, int code) {
        try {
            JSONObject json = new JSONObject();
            json.put("status", false);
            if (!TextUtils.isEmpty(errorDescription)) {
                json.put("error", errorDescription);
            }
            json.put("version", DeviceUtils.getVersionName());
            json.put("build", DeviceUtils.getVersionCode());
            json.put("code", code);
            json.put("data", new JSONObject());
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Resolves the string resource through the application context and uses code 0.
     */
    protected String getHandlerFailJson(@Nullable int errorId) {
        return getHandlerFailJson(AppContextHolder.getContext().getString(errorId), 0);
    }

    protected String getHandlerFailJson(@Nullable int errorId, int code) {
        return getHandlerFailJson(AppContextHolder.getContext().getString(errorId), code);
    }

    /**
     * Always sets status true and code 0. A Map is serialized by JsonUtils and re-parsed, so
     * {"a":1} ends up as "data":{"a":1}. A JSONArray, String or JSONObject is stored as is, and
     * any other non-null object is serialized and then converted by stringToJsonObject. Null
     * leaves the "data" key out entirely.
     */
    protected String getHandlerSuccessJson(Object data) {
        try {
            JSONObject resultJson = new JSONObject();
            resultJson.put("status", true);
            resultJson.put("code", 0);
            resultJson.put("version", DeviceUtils.getVersionName());
            resultJson.put("build", String.valueOf(DeviceUtils.getVersionCode()));
            if (data instanceof Map) {
                resultJson.put(RESULT_KEY_NAME_DATA, new JSONObject(JsonUtils.objectToJson(data)));
            } else if (data instanceof JSONArray) {
                resultJson.put(RESULT_KEY_NAME_DATA, data);
            } else if (data instanceof String) {
                resultJson.put(RESULT_KEY_NAME_DATA, data);
            } else if (data instanceof JSONObject) {
                resultJson.put(RESULT_KEY_NAME_DATA, data);
            } else if (data != null) {
                resultJson.put(RESULT_KEY_NAME_DATA, JsonUtils.stringToJsonObject(JsonUtils.objectToJson(data)));
            }
            return resultJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void handlerFail(CompletionHandler handler, @Nullable String errorDescription) {
        handlerFail(handler, errorDescription, 0);
    }

    /**
     * A NullPointerException raised while completing, for example from a null handler, is printed
     * rather than propagated, so the caller goes on.
     */
    public void handlerFail(CompletionHandler handler, @Nullable String errorDescription, int code) {
        try {
            handler.complete(getHandlerFailJson(errorDescription, code));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resource-id variant with code 0; the text comes from the application context.
     */
    protected void handlerFail(CompletionHandler handler, int errorId) {
        handlerFail(handler, AppContextHolder.getContext().getString(errorId), 0);
    }

    protected void handlerFail(CompletionHandler handler, @Nullable int errorId, int code) {
        try {
            handler.complete(getHandlerFailJson(AppContextHolder.getContext().getString(errorId), code));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty string completes with no "data" key. Any other string must parse as a JSON
     * object. If it does not, the exception is only printed and the handler is never completed.
     */
    protected void handlerSuccess(CompletionHandler handler, @Nullable String resultJsonStr) {
        try {
            handlerObjectSuccess(handler, TextUtils.isEmpty(resultJsonStr) ? null : new JSONObject(resultJsonStr));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the message resource and delegates to the String overload.
     */
    protected void handlerStateProgress(DWebView webView, String functionName, int message, int step, Object data) {
        handlerStateProgress(webView, functionName, AppContextHolder.getContext().getString(message), step, data);
    }

    /**
     * The object has the message under "error", the step under "code" and the payload under
     * "data". A Map payload is re-parsed into a JSONObject, and anything else is stored directly.
     */
    protected void handlerStateProgress(DWebView webView, String functionName, String message, int step, Object data) {
        // Without a function name there is nothing to call on the page, so the method logs and
        // returns.
        if (TextUtils.isEmpty(functionName)) {
            LogUtils2.log("MethodName is null");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("error", message);
            jsonObject.put("code", step);
            if (data instanceof Map) {
                jsonObject.put(RESULT_KEY_NAME_DATA, new JSONObject(JsonUtils.objectToJson(data)));
            } else {
                jsonObject.put(RESULT_KEY_NAME_DATA, data);
            }
        } catch (JSONException e) {
            // A JSON failure is only printed, and whatever fields were already set are still sent
            // below.
            e.printStackTrace();
        }
        // The existence check answers asynchronously. The progress object is then passed as the
        // single argument, and the page's return value is ignored.
        webView.hasJavascriptMethod(functionName, exist -> {
            if (exist) {
                webView.callHandler(functionName, new Object[]{jsonObject}, (Object obj) -> {
                });
            } else {
                LogUtils2.log("MethodName is not found");
            }
        });
    }

    /**
     * Completes the handler with the success envelope built from data; an NPE during completion is
     * printed, not rethrown.
     */
    public void handlerObjectSuccess(CompletionHandler handler, @Nullable Object data) {
        try {
            handler.complete(getHandlerSuccessJson(data));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    protected void showLoading() {
        showLoading("");
    }

    /**
     * Acts only when the activity is a live FBaseActivity. It calls showProgress directly on the
     * main thread and posts through runOnUiThread from any other thread.
     */
    protected void showLoading(String message) {
        if (mActivity != null && mActivity instanceof FBaseActivity && !mActivity.isDestroyed()) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                ((FBaseActivity) mActivity).showProgress(message);
            } else {
                mActivity.runOnUiThread(() -> ((FBaseActivity) mActivity).showProgress(message));
            }
        }
    }

    /**
     * Same guard and thread handling as showLoading, but dismisses the progress UI.
     */
    protected void hideLoading() {
        if (mActivity != null && mActivity instanceof FBaseActivity && !mActivity.isDestroyed()) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                ((FBaseActivity) mActivity).dismissProgress();
            } else {
                mActivity.runOnUiThread(() -> ((FBaseActivity) mActivity).dismissProgress());
            }
        }
    }

    protected void dissmissLoading() {
        hideLoading();
    }

    /**
     * Returns false for debug builds and for the "ts" and "dev" environments. Otherwise it returns
     * true only when the web view has a non-empty URL that UrlTracker does not accept. A missing
     * view, an empty URL or any exception yields false.
     */
    protected boolean isDangerousEnvironment() {
        if (DebugConfig.isDebug || "ts".equals(DebugConfig.env) || "dev".equals(DebugConfig.env)) return false;
        try {
            if (mWebView != null && !TextUtils.isEmpty(mWebView.getUrl())) {
                return !UrlTracker.isTrustedUrl(mWebView.getUrl());
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A JSONObject is serialized to text first, and a String is parsed directly. Any other input
     * returns null without calling JsonUtils.
     */
    @Nullable
    protected <T> T jsObjectToObject(Object obj, Class<T> clazz) {
        if (obj instanceof JSONObject) {
            return JsonUtils.jsonToObject(((JSONObject) obj).toString(), clazz);
        } else if (obj instanceof String) {
            return JsonUtils.jsonToObject((String) obj, clazz);
        } else {
            return null;
        }
    }

    /**
     * Reads the activity from the web view's parent context rather than from mActivity. Returns
     * null when the view is detached or when that context is not an Activity.
     */
    protected Activity getActivity() {
        ViewGroup viewGroup = (ViewGroup) mWebView.getParent();

        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    /**
     * Finds the activity the same way as getActivity. Nothing happens when the view is detached or
     * its parent context is not an Activity.
     */
    protected void closeActivity() {
        ViewGroup viewGroup = (ViewGroup) mWebView.getParent();
        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    /**
     * 处理网页传来的 Native Bar 配置
     */
    public static class IconHelper {
        /**
         * A config counts as empty when it is null or when its url, alt and type are all null or
         * empty.
         */
        public static boolean isIconConfigEmpty(JsBridgeNativeBar.IconConfig config) {
            if (config == null) return true;
            return TextUtils.isEmpty(config.getUrl()) && TextUtils.isEmpty(config.getAlt()) && TextUtils.isEmpty(config.getType());
        }

        /**
         * The TextView acts as both icon holder and alt-text holder.
         */
        public static void bindIconToTextView(TextView textView, JsBridgeNativeBar.IconConfig iconConfig, @DrawableRes int defRes) {
            bindIcon(textView, textView, iconConfig, defRes);
        }

        /**
         * 绑定Icon对象到 View实例
         *
         * @param target  目标 View 实例
         * @param altView iconConfig Alt 模式下的显示控件，可以是 TextView
         * @param config  图标传入的config
         * @param defRes  默认图标，config 为 null 或未提供可用图标时使用
         */
        public static void bindIcon(View target, TextView altView, @Nullable JsBridgeNativeBar.IconConfig config, @DrawableRes int defRes) {
            // Any view that is neither an ImageView nor a TextView is left untouched. The previous
            // icon is cleared first, so a stale icon cannot remain when none of the later branches
            // binds one.
            if (target instanceof ImageView || target instanceof TextView) {
                if (target instanceof TextView) {
                    TextView textView = (TextView) target;
                    textView.setCompoundDrawablePadding(DensityUtils.dp2px(4.0F));
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                } else {
                    ((ImageView) target).setImageDrawable(null);
                }
                Context context = target.getContext();
                // The clearing above still applies, but nothing further is loaded for a destroyed
                // activity.
                if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
                // Known type names map to bundled icons. An unknown type leaves resId at 0, so the
                // method falls through to the URL, default and alt branches.
                if (config != null && !TextUtils.isEmpty(config.getType())) {
                    int resId = 0;
                    if ("share".equals(config.getType())) {
                        resId = R.mipmap.common_icon_share_bold;
                    } else if ("record".equals(config.getType())) {
                        resId = R.mipmap.common_ic_record2;
                    } else if ("more".equals(config.getType())) {
                        resId = R.mipmap.common_icon_share_title;
                    } else if ("back".equals(config.getType())) {
                        resId = R.mipmap.common_title_bar_back;
                    } else if ("close".equals(config.getType())) {
                        resId = R.mipmap.common_share_close;
                    }
                    Drawable drawable = null;
                    if (resId != 0) {
                        // Uses the skin-aware lookup only when skinning is enabled for this
                        // context.
                        if (SkinCompatManager.getInstance().isContextSkinEnable(context)) {
                            drawable = SkinCompatResources.getDrawable(context, resId);
                        } else {
                            drawable = ContextCompat.getDrawable(context, resId);
                        }
                    }
                    if (drawable != null) {
                        // setCompoundDrawables draws using the drawable's own bounds, so they are
                        // set to the title bar icon size first.
                        drawable.setBounds(0, 0, CustomTitleBar.iconSize, CustomTitleBar.iconSize);
                        if (target instanceof TextView) {
                            ((TextView) target).setCompoundDrawables(drawable, null, null, null);
                        } else {
                            ((ImageView) target).setImageDrawable(drawable);
                        }
                        // A built-in icon takes priority, so the URL, default and alt branches are
                        // skipped.
                        return;
                    }
                }
                if (config != null && !TextUtils.isEmpty(config.getUrl())) {
                    // 沉浸式状态栏下按 35px 加载，否则按原图尺寸加载
                    int size;
                    if (StatusBarUtils.isImmersive()) {
                        size = 35;
                    } else {
                        size = Integer.MIN_VALUE;
                    }
                    // The load completes later through the callbacks below. A URL takes precedence
                    // over defRes, so the default resource is not used even if the download fails.
                    Glide.with(context).asBitmap().override(size, size).load(config.getUrl()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // On failure an ImageView is hidden, and alt text, if any, goes to
                            // altView. A TextView target keeps the cleared, icon-less state.
                            if (target instanceof ImageView) {
                                target.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(config.getAlt())) {
                                altView.setText(config.getAlt());
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // A TextView gets the bitmap at its intrinsic size, not at iconSize.
                            // An ImageView is made visible again in case an earlier bind hid it.
                            if (target instanceof TextView) {
                                ((TextView) target).setCompoundDrawablesRelativeWithIntrinsicBounds(BitmapUtils.toDrawable(resource), null, null, null);
                            } else {
                                ((ImageView) target).setImageBitmap(resource);
                                target.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else if (defRes != 0) {
                    // Reached only when there is no usable type icon and no URL. Unlike the type
                    // branch, it always uses the skin-aware lookup.
                    Drawable drawable = SkinCompatResources.getDrawable(context, defRes);
                    drawable.setBounds(0, 0, CustomTitleBar.iconSize, CustomTitleBar.iconSize);
                    if (target instanceof TextView) {
                        ((TextView) target).setCompoundDrawables(drawable, null, null, null);
                    } else {
                        ((ImageView) target).setImageDrawable(drawable);
                    }
                } else if (config != null && !TextUtils.isEmpty(config.getAlt())) {
                    // Text fallback, used only when there is no URL and no default resource. An
                    // ImageView cannot show text, so it is hidden while altView shows the alt
                    // string.
                    if (target instanceof ImageView) {
                        target.setVisibility(View.GONE);
                    }
                    altView.setText(config.getAlt());
                }
            }
        }
    }
}
