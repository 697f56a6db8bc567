package com.melritec.core.uitls;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Generic type arguments of a class, e.g. the result type T of a callback class that implements
 * RequestCallback2&lt;T&gt;.
 */
public class TypeUtils {

    /**
     * The first type argument of cls's generic superclass or, failing that, of its first generic
     * interface; looks up the class hierarchy. Null when there is none.
     */
    public static Type getGenericType(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        return null;
    }

    public static Type getType(Class<?> cls) {
        return getGenericType(cls);
    }
}
