/*
 * Compile-time constants for a release build of the packer helper package, with debug off and an
 * empty channel.
 */
package app.packer;

/**
 * Some Configs For Packer NG and Channel Info
 */
public final class PackerConfig {

    public static final boolean DEBUG_MODE = false;

    public static final String PACKAGE_NAME = "com.mcxiaoke.packer.helper";

    public static final String BUILD_TYPE = "release";

    public static final String CHANNEL = "";

    public static final int VERSION_CODE = 200;

    public static final String VERSION_NAME = "2.0.1";

}
