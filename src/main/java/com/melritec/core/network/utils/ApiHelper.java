package com.melritec.core.network.utils;

import android.util.Log;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Helpers of the request layer: checks on API interfaces and their types, response charsets and
 * bodies, logging.
 */
public final class ApiHelper {

    private static final String TAG = "Api";

    private ApiHelper() {
    }

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** API definitions must be interfaces that extend no other interface. */
    public static <T> void validateApiInterface(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (service.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
    }

    /**
     * Whether type names a type variable. A wildcard is looked through to its bounds: Kotlin writes a
     * parameter such as Map<String, Any> as Map<String, ? extends Object>, which binds as any map.
     */
    public static boolean containsTypeVariable(Type type) {
        if (type instanceof Class) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (containsTypeVariable(argument)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return containsTypeVariable(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof WildcardType) {
            for (Type bound : ((WildcardType) type).getUpperBounds()) {
                if (containsTypeVariable(bound)) {
                    return true;
                }
            }
            return false;
        }
        return type instanceof TypeVariable;
    }

    /** The index-th type argument; an upper-bounded wildcard gives its bound. */
    public static Type getActualTypeArgument(int index, ParameterizedType type) {
        Type[] arguments = type.getActualTypeArguments();
        if (index < 0 || index >= arguments.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + arguments.length + ") for " + type);
        }
        Type argument = arguments[index];
        if (argument instanceof WildcardType) {
            return ((WildcardType) argument).getUpperBounds()[0];
        }
        return argument;
    }

    /** A plain value (text, number, boolean) rather than a list, map or object. */
    public static boolean isParamValue(Object value) {
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean || value instanceof Character;
    }

    /** The charset of the body's content type, UTF-8 when it names none. */
    public static Charset getCharset(ResponseBody body) {
        MediaType contentType = body == null ? null : body.contentType();
        Charset charset = contentType == null ? null : contentType.charset(StandardCharsets.UTF_8);
        return charset == null ? StandardCharsets.UTF_8 : charset;
    }

    /** The body's text, read without consuming it; "" when it can't be read. */
    public static String readBody(ResponseBody body) {
        if (body == null) {
            return "";
        }
        try {
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            return source.getBuffer().clone().readString(getCharset(body));
        } catch (IOException e) {
            return "";
        }
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable t) {
        Log.w(TAG, t);
    }
}
