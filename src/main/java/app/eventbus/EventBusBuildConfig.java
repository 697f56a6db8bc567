package app.eventbus;

/**
 * Compile-time constants for this package's build: release type with debug off.
 */
public final class EventBusBuildConfig {
    public static final String PACKAGE_NAME = "org.greenrobot.eventbus.android";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
}
