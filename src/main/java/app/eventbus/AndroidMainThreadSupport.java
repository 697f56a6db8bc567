/*
 * Ties EventBus main-thread checks and delivery to the Android main Looper.
 */
package app.eventbus;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

public class AndroidMainThreadSupport implements MainThreadSupport {

    @Override
    public boolean isMainThread() {
        // Threads without a Looper get null from myLooper, so they count as not main.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public Poster createPoster(EventBus eventBus) {
        // Posted events run through a handler on the main Looper.
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }
}
