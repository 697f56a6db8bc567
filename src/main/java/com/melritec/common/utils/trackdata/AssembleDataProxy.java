/*
 * Rewrites page events inside the Sensors Data SDK before the wrapped object assembles them.
 * invoke hands the first argument of each assembleData call to processEvent. processEvent reads
 * the event name by reflection and renames $AppPageLeave to app_page_stay. For that event and for
 * $AppViewScreen, modifyProperties finds an mProperties JSONObject anywhere up the class hierarchy
 * and adds page_name from TrackDataManager's URL mapping. The call then goes on to the target with
 * the same arguments.
 */
package com.melritec.common.utils.trackdata;

import android.text.TextUtils;

import com.melritec.core.uitls.LogUtils2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class AssembleDataProxy implements InvocationHandler {
    private final Object target;

    public AssembleDataProxy(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Proxy passes null args to no-argument methods, hence the null check; only the first
        // argument is treated as the event.
        if (TextUtils.equals("assembleData", method.getName()) && args != null && args.length > 0) {
            processEvent(args[0]);
        }
        // Forwarding comes after the edits, so the target sees the renamed event and the added
        // page_name.
        return method.invoke(target, args);
    }

    private void processEvent(Object obj) {
        try {
            Method method = obj.getClass().getMethod("getEventName");
            String name = (String) method.invoke(obj);
            if (TextUtils.equals("$AppPageLeave", name)) {
                // The renamed page-leave event then gets the same page_name enrichment as a screen
                // view.
                obj.getClass().getMethod("setEventName",String.class).invoke(obj,"app_page_stay");
                modifyProperties(obj);
                return;
            }
            if (TextUtils.equals("$AppViewScreen", name)) {
                modifyProperties(obj);
                return;
            }
        } catch (Exception e) {
            // A reflection failure, such as an event type without getEventName, is only logged,
            // and the event passes on unchanged.
            LogUtils2.i("AssembleDataProxy", "assembleData error");
        }
    }

    private void modifyProperties(Object obj) {
        try {
            Field field = findField(obj.getClass(), "mProperties");
            if (field != null) {
                field.setAccessible(true);
                Object value = field.get(obj);
                if (value instanceof JSONObject) {
                    addPageName((JSONObject) value);
                }
            }
        } catch (Exception e) {
            LogUtils2.i("AssembleDataProxy", "modifyProperties error");
        }
    }

    /**
     * getDeclaredField sees only fields declared on that exact class, so the loop climbs
     * superclasses; it returns null after Object.
     */
    private Field findField(Class<?> cls, String fieldName) {
        while (cls != null) {
            try {
                return cls.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                cls = cls.getSuperclass();
            }
        }
        return null;
    }

    private void addPageName(JSONObject properties) throws JSONException {
        // optString gives "" for a missing $url, so such events are left alone. With
        // putPageName("A", "home") done earlier, $url "A" gains page_name "home".
        String url = properties.optString("$url");
        if (!TextUtils.isEmpty(url)) {
            String page_name = TrackDataManager.getMappedPageName(url);
            if (!TextUtils.isEmpty(page_name)) {
                properties.put("page_name", page_name);
            }
        }
    }
}
