/*
 * Forwards configuration changes to a listener for as long as both the activity and the listener
 * can still be reached. Both are held only through weak references, so registering this callback
 * keeps neither one alive.
 */
package global.longbridge.libpierui.popup;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class ActivityConfigListener implements ComponentCallbacks {

    /**
     * Weak references let the activity and listener be collected even while this callback stays
     * registered.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<ConfigurationChangeListener> listenerRef;

    public ActivityConfigListener(Activity activity, ConfigurationChangeListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        try {
            Activity activity = activityRef.get();
            // Once the activity is gone, changes are no longer forwarded, even if the listener
            // still exists.
            if (activity == null) return;
            ConfigurationChangeListener listener = listenerRef.get();
            if (listener != null) {
                listener.onConfigurationChange(newConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLowMemory() {

    }
}
