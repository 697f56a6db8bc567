/*
 * Compile-time constants for a release, non-debug library build.
 */
package app.oaid;

public final class OaidBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melritec.liboaid";
  public static final String BUILD_TYPE = "release";
}
