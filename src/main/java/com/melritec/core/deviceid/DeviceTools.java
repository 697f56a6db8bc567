/*
 * Declares an empty final class that has no members.
 */
package com.melritec.core.deviceid;

public final class DeviceTools {
}
