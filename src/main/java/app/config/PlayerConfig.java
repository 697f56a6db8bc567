/*
 * Compile-time constants naming the base package, a disabled debug flag and a release build type.
 */
package app.config;

public final class PlayerConfig {

    /**
     * 基础包名
     */
    public static final String PACKAGE_NAME = "com.example.libplayer";

    /**
     * 是否debug
     */
    public static final boolean DEBUG = false;

    /**
     * 打包的类型
     */
    public static final String BUILD_TYPE = "release";

}
