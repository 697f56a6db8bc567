// Stand-in for DSBridge-Android 3.x (com.github.wendux:DSBridge-Android), which no registry serves.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView bridged to the page's dsbridge.js: the page calls the @JavascriptInterface methods
 * of objects added with addJavascriptObject (sync, or async through a CompletionHandler), and
 * native code calls the page's registered handlers with callHandler.
 */
public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String LOG_TAG = "dsBridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> callInfoList = new ArrayList<>();
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Unlike the library, this stub installs no WebChromeClient of its own, so it neither handles
     * the page's alert and confirm dialogs nor passes on a client set by the app through such a
     * wrapper.
     */
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return invokeNative(methodName, argStr);
            }
        }, BRIDGE_NAME);
        addJavascriptObject(new InnerJavascriptInterface(), "_dsb");
    }

    /** Makes the object's @JavascriptInterface methods callable from the page as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        // This stub offers no removeJavascriptObject, which the library has for taking a namespace
        // away again.
        if (namespace == null) namespace = "";
        if (object != null) javaScriptNamespaceInterfaces.put(namespace, object);
    }

    /** The object added under this namespace, or null. */
    public Object getJavascriptObject(String namespace) {
        return javaScriptNamespaceInterfaces.get(namespace == null ? "" : namespace);
    }

    private String invokeNative(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String method = methodName.substring(dot + 1);
            Object jsb = javaScriptNamespaceInterfaces.get(namespace);
            if (jsb == null) {
                Log.w(LOG_TAG, "Js bridge called, but can't find a corresponded JavascriptObject, please check your code: " + methodName);
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr);
            Object arg = args.opt("data");
            if (arg == JSONObject.NULL) arg = null;
            final String callback = args.optString("_dscbstub", null);
            Method target = findMethod(jsb.getClass(), method, true);
            boolean async = target != null;
            if (target == null) target = findMethod(jsb.getClass(), method, false);
            if (target == null || !target.isAnnotationPresent(JavascriptInterface.class)) {
                Log.w(LOG_TAG, "Not find method \"" + method + "\" implementation, or it is not annotated with @JavascriptInterface");
                return ret.toString();
            }
            target.setAccessible(true);
            if (async) {
                target.invoke(jsb, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        send(retValue, true);
                    }

                    @Override
                    public void complete() {
                        send(null, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        send(value, false);
                    }

                    private void send(Object value, boolean complete) {
                        if (callback == null) return;
                        try {
                            JSONObject data = new JSONObject();
                            data.put("code", 0);
                            data.put("data", value == null ? JSONObject.NULL : value);
                            String script = String.format("%s(%s.data);", callback, data.toString());
                            if (complete) script += "delete window." + callback;
                            evaluateJavascriptOnMain(script);
                        } catch (JSONException e) {
                            Log.e(LOG_TAG, "completion failed", e);
                        }
                    }
                });
                ret.put("code", 0);
            } else {
                Object value = target.invoke(jsb, arg);
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : value);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Call failed: " + methodName, e);
        }
        return ret.toString();
    }

    private static Method findMethod(Class<?> cls, String name, boolean async) {
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(name)) continue;
            Class<?>[] p = m.getParameterTypes();
            if (async && p.length == 2 && p[1] == CompletionHandler.class) return m;
            if (!async && p.length == 1) return m;
        }
        return null;
    }

    private void evaluateJavascriptOnMain(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /** Calls the page's handler "method" with these arguments; handler receives its return value. */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONArray array = new JSONArray();
        if (args != null) for (Object a : args) array.put(a == null ? JSONObject.NULL : a);
        int id = ++callID;
        if (handler != null) handlerMap.put(id, handler);
        String call;
        try {
            JSONObject info = new JSONObject();
            info.put("data", array.toString());
            info.put("callbackId", id);
            info.put("method", method);
            call = info.toString();
        } catch (JSONException e) {
            return;
        }
        if (callInfoList != null) {
            callInfoList.add(call);
        } else {
            evaluateJavascriptOnMain("window._handleMessageFromNative(" + call + ")");
        }
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        callHandler(method, null, handler);
    }

    /** Asks the page whether it registered a handler of this name. */
    public void hasJavascriptMethod(String handlerName, OnReturnValue<Boolean> existCallback) {
        callHandler("_hasJavascriptMethod", new Object[]{handlerName}, existCallback);
    }

    /** As hasJavascriptMethod, but runs onTimeout instead if the page does not answer in timeoutMillis. */
    public void hasJavascriptMethod(String handlerName, final OnReturnValue<Boolean> existCallback, long timeoutMillis, final Runnable onTimeout) {
        final boolean[] done = {false};
        final Runnable timeout = () -> {
            if (done[0]) return;
            done[0] = true;
            if (onTimeout != null) onTimeout.run();
        };
        mainHandler.postDelayed(timeout, timeoutMillis);
        hasJavascriptMethod(handlerName, value -> {
            if (done[0]) return;
            done[0] = true;
            mainHandler.removeCallbacks(timeout);
            existCallback.onValue(value);
        });
    }

    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) callInfoList = new ArrayList<>();
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url != null && !url.startsWith("javascript:")) callInfoList = new ArrayList<>();
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void reload() {
        callInfoList = new ArrayList<>();
        super.reload();
    }

    /** The bridge's own API for dsbridge.js: page ready, and return values of native-called handlers. */
    private class InnerJavascriptInterface {
        /**
         * The library's inner namespace also offers closePage and disableJavascriptDialogBlock to
         * the page; this stub answers only hasNativeMethod, returnValue and dsinit.
         */
        @JavascriptInterface
        public boolean hasNativeMethod(Object args) throws JSONException {
            JSONObject jsonObject = (JSONObject) args;
            String methodName = jsonObject.getString("name").trim();
            String type = jsonObject.optString("type", "all").trim();
            int dot = methodName.lastIndexOf('.');
            Object jsb = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
            if (jsb == null) return false;
            String name = methodName.substring(dot + 1);
            boolean async = findMethod(jsb.getClass(), name, true) != null;
            boolean sync = findMethod(jsb.getClass(), name, false) != null;
            return "all".equals(type) ? async || sync : "asyn".equals(type) ? async : sync;
        }

        @JavascriptInterface
        public void returnValue(final Object obj) {
            mainHandler.post(() -> {
                JSONObject jsonObject = (JSONObject) obj;
                try {
                    int id = jsonObject.getInt("id");
                    boolean isCompleted = jsonObject.getBoolean("complete");
                    OnReturnValue handler = handlerMap.get(id);
                    Object data = jsonObject.has("data") ? jsonObject.get("data") : null;
                    if (handler != null) {
                        handler.onValue(data == JSONObject.NULL ? null : data);
                        if (isCompleted) handlerMap.remove(id);
                    }
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "returnValue failed", e);
                }
            });
        }

        @JavascriptInterface
        public void dsinit(Object jsonObject) {
            mainHandler.post(() -> {
                List<String> pending = callInfoList;
                callInfoList = null;
                if (pending != null) {
                    for (String info : pending) evaluateJavascript("window._handleMessageFromNative(" + info + ")", null);
                }
            });
        }
    }
}
