/*
 * Thin static wrappers around the default EventBus instance, covering registration, plain and
 * sticky posting, and key-tagged posts that wrap a payload in EventMessage.
 */
package app.events;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    public static boolean isRegistered(Object life) {
        return EventBus.getDefault().isRegistered(life);
    }

    /**
     * Checking first avoids the exception EventBus throws when the same subscriber is registered
     * twice.
     */
    public static void registerIfNeeded(Object life) {
        if (!EventBus.getDefault().isRegistered(life)) {
            EventBus.getDefault().register(life);
        }
    }

    public static void removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    public static void post(Object data) {
        EventBus.getDefault().post(data);
    }

    public static void postWithKey(String key, Object value) {
        EventBus.getDefault().post(new EventMessage<>(key, value));
    }

    public static void postTagged(EventMessage eventMessage) {
        EventBus.getDefault().post(eventMessage);
    }

    public static void postSticky(Object data) {
        EventBus.getDefault().postSticky(data);
    }

    /**
     * EventBus keeps sticky events per event class, so each sticky EventMessage replaces the
     * previous one whatever its key.
     */
    public static void postStickyTagged(EventMessage eventMessage) {
        EventBus.getDefault().postSticky(eventMessage);
    }

    public static void unregisterIfRegistered(Object life) {
        if (EventBus.getDefault().isRegistered(life)) {
            EventBus.getDefault().unregister(life);
        }
    }
}
