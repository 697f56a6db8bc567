/*
 * A router interface becomes a java.lang.reflect.Proxy whose handler reads each called method's
 * annotations: the ARPath value, the ARFlags value (0 when absent) and a Bundle that bundleOf
 * builds from the arguments. Nothing is routed until the caller uses the ARCall it returns. put
 * picks each argument's Bundle type from its runtime class.
 */
package com.melritec.core.router;

import android.os.Bundle;

import android.text.TextUtils;
import com.melritec.core.router.annotation.ARFlags;
import com.melritec.core.router.annotation.ARParam;
import com.melritec.core.router.annotation.ARPath;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import android.os.Parcelable;

/**
 * Makes router interfaces work: each method marked {@link ARPath} answers an {@link ARCall} for
 * its path, with the arguments put under their {@link ARParam} keys.
 */
public class ServiceManager {

    private static final ServiceManager INSTANCE = new ServiceManager();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each call builds a new proxy, just as getService does.
     */
    public <T> T getApi(Class<T> api) {
        return getService(api);
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            // equals, hashCode, toString and the other Object methods run on this ServiceManager,
            // not on the proxy, and return before any ARPath is needed.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            ARPath path = method.getAnnotation(ARPath.class);
            // Any other method without ARPath fails only when it is called, not when the proxy is
            // made.
            if (path == null) {
                throw new UnsupportedOperationException(service.getName() + "." + method.getName() + " has no @ARPath");
            }
            ARFlags flags = method.getAnnotation(ARFlags.class);
            // An ARCall is returned whatever the declared return type is, so a method declaring
            // another type throws ClassCastException at the call.
            return new ARCall<>(path.value(), bundleOf(method, args), flags == null ? 0 : flags.value());
        });
    }

    private static Bundle bundleOf(Method method, Object[] args) {
        Bundle bundle = new Bundle();
        if (args == null) {
            return bundle;
        }
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            String key = null;
            for (Annotation a : annotations[i]) {
                if (a instanceof ARParam) {
                    key = ((ARParam) a).value();
                }
            }
            // Arguments with no key, an empty key or a null value are left out. A call m("a",
            // null) with keys "x" and "y" gives a Bundle holding only x.
            if (TextUtils.isEmpty(key) || args[i] == null) {
                continue;
            }
            put(bundle, key, args[i]);
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    private static void put(Bundle bundle, String key, Object value) {
        // Order matters here. String, the boxed numbers, Boolean and String[] are all
        // Serializable, so they are matched before that branch and keep their own Bundle types. A
        // value that is both Parcelable and Serializable goes in as Parcelable.
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof String[]) {
            bundle.putStringArray(key, (String[]) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("router argument " + key + " can't be put in a Bundle: " + value.getClass().getName());
        }
    }
}
