package app.eventbus;

import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Logger;

/**
 * Holds the logger and main-thread support EventBus uses, and exposes one process-wide instance
 * chosen once at class load.
 */
public abstract class EventBusComponents {
    public final Logger logger;
    public final MainThreadSupport mainThreadSupport;

    public EventBusComponents(Logger logger, MainThreadSupport mainThreadSupport){
        this.logger = logger;
        this.mainThreadSupport = mainThreadSupport;
    }

    private static final EventBusComponents instance;

    static {
        // Without a main looper, or if reflective creation fails, instance stays null, so
        // isAvailable reports false and getInstance returns null.
        instance = AndroidComponentsLoader.isMainLooperPresent() ? AndroidComponentsLoader.createAndroidComponents() : null;
    }

    public static boolean isAvailable() {
        return instance != null;
    }

    public static EventBusComponents getInstance() {
        return instance;
    }
}
