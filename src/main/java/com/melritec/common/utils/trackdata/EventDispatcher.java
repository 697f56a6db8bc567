/*
 * Fans analytics events out to in-app listeners. A lazily created singleton holds the listener
 * list, and dispatch calls each listener in order while holding the instance lock. Events arrive
 * by two routes. TrackDataManager calls dispatch directly after its own tracking calls.
 * registerListener hooks the SDK's event listener so that events reported through trackEvent are
 * enriched with page_name and lb_device, page-leave events are renamed, and the result is
 * dispatched.
 */
package com.melritec.common.utils.trackdata;

import android.text.TextUtils;

import com.melritec.core.uitls.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDispatcher {

    private EventDispatcher() {
    }

    /**
     * INSTANCE is built when InstanceHolder first loads, on the first getInstance call; class
     * initialization makes this thread-safe without explicit locking.
     */
    private static class InstanceHolder {
        private static final EventDispatcher INSTANCE = new EventDispatcher();

        static EventDispatcher getInstance() {
            return INSTANCE;
        }
    }

    public static EventDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The list is copied on write, so listeners may be added or removed from inside a callback or
     * from another thread while dispatch iterates over it.
     */
    private final List<EventCallback2> listeners = new CopyOnWriteArrayList<>();

    public interface EventCallback2 {
        void onEvent(String event, JSONObject properties);
    }

    /**
     * The lock serialises dispatches from different threads, so one slow listener delays every
     * tracker. All listeners receive the same JSONObject, so a change made by one listener is seen
     * by the next.
     */
    public synchronized void dispatch(String event, JSONObject properties) {
        for (EventCallback2 listener : listeners) {
            listener.onEvent(event, properties);
        }
    }
    public void addListener(EventCallback2 callback) {
        listeners.add(callback);
    }
    /**
     * Each call registers a new anonymous listener with the SDK. Only trackEvent does any work;
     * login, identify, resetAnonymousId and logout are empty.
     */
    public void registerListener() {
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {

            private void addPageName(JSONObject properties) throws JSONException {
                String url = properties.optString("$url");
                if (!TextUtils.isEmpty(url)) {
                    String page_name = TrackDataManager.getMappedPageName(url);
                    if (!TextUtils.isEmpty(page_name)) {
                        properties.put("page_name", page_name);
                    }
                }
            }

            // Any failure from put is swallowed, so a device-name problem never stops the event
            // from being dispatched.
            private void addDeviceProperty(JSONObject properties) {
                if (properties != null) {
                    String name = DeviceUtils.getDevice();
                    if(!TextUtils.isEmpty(name)){
                        try {
                            properties.put("lb_device", name);
                        } catch (Throwable e) {
                        }
                    }
                }
            }

            @Override
            public void login() {

            }

            @Override
            public void identify() {

            }

            @Override
            public void trackEvent(JSONObject event) {
                if (event != null) {
                    try {
                        String methodName = event.optString("event");
                        // Both page events require a properties object: getJSONObject throws when
                        // it is missing, and the catch below then skips dispatch for that event.
                        if (TextUtils.equals(methodName, "$AppViewScreen")) {
                            addPageName(event.getJSONObject("properties"));
                        } else if (TextUtils.equals(methodName, "$AppPageLeave")) {
                            // The rename happens before dispatch, so listeners see app_page_stay
                            // rather than $AppPageLeave.
                            event.putOpt("event", "app_page_stay");
                            addPageName(event.getJSONObject("properties"));
                        }
                        if (event.has("properties")) {
                            addDeviceProperty(event.getJSONObject("properties"));
                        }
                        // Listeners receive the whole event object here, whereas TrackDataManager
                        // passes only properties. getString throws when "event" is absent, which
                        // skips dispatch.
                        dispatch(event.getString("event"), event);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void resetAnonymousId() {

            }

            @Override
            public void logout() {

            }
        });
    }

    /**
     * Removes the first equal callback; removing one that was never added does nothing.
     */
    public void removeListener(EventCallback2 callback) {
        listeners.remove(callback);
    }
}
