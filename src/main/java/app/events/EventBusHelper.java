package app.events;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    public static boolean isRegistered(Object life) {
        return EventBus.getDefault().isRegistered(life);
    }

    /**
     * EventBus throws if the same subscriber registers twice, so this check lets callers invoke it
     * repeatedly.
     */
    public static void registerIfNeeded(Object life) {
        if (!EventBus.getDefault().isRegistered(life)) {
            EventBus.getDefault().register(life);
        }
    }

    /**
     * Clears sticky events of every type on the shared default bus, not only those posted here.
     */
    public static void removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    public static void post(Object data) {
        EventBus.getDefault().q(data);
    }

    public static void postWithKey(String key, Object value) {
        EventBus.getDefault().q(new EventMessage<>(key, value));
    }

    public static void postTagged(EventMessage eventMessage) {
        EventBus.getDefault().q(eventMessage);
    }

    public static void postSticky(Object data) {
        EventBus.getDefault().t(data);
    }

    public static void postStickyTagged(EventMessage eventMessage) {
        EventBus.getDefault().t(eventMessage);
    }

    public static void unregisterIfRegistered(Object life) {
        if (EventBus.getDefault().isRegistered(life)) {
            EventBus.getDefault().unregister(life);
        }
    }
}
