package com.melritec.market.mvp.presenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates views by class name through reflection, preferring the (Context, AttributeSet)
 * constructor as layout inflation does.
 */
public class ViewInflater {
    /**
     * Keyed by class name only, so one entry holds whichever constructor worked last for that
     * class.
     */
    private static Map<String, Constructor> constructorCache = new ConcurrentHashMap<>();

    public static View createView(Context context, String name) throws Throwable {
        Class clazz = Class.forName(name);
        View view;
        Constructor constructor;
        try {
            Class[] constructorParams = new Class[]{Context.class, AttributeSet.class};
            constructor = constructorCache.get(name);
            if (constructor == null) {
                constructor = clazz.getDeclaredConstructor(constructorParams);
            }
            // AttributeSet passed as null; an exception thrown by the constructor itself is
            // rethrown, any other failure here falls through to the one-argument form.
            view = (View) constructor.newInstance(context, null);
            constructorCache.put(name, constructor);
            return view;
        } catch (InvocationTargetException e) {
            throw e;
        } catch (Throwable e) {
            e.toString();
        }
        // fall back to the single-argument constructor
        Class[] constructorParams = new Class[]{Context.class};
        // A cached two-argument constructor is skipped here and the one-argument constructor
        // is looked up instead.
        constructor = constructorCache.get(name);
        if (constructor == null || constructor.getParameterTypes().length != 1) {
            constructor = clazz.getDeclaredConstructor(constructorParams);
        }
        view = (View) constructor.newInstance(context);
        constructorCache.put(name, constructor);
        return view;
    }
}
