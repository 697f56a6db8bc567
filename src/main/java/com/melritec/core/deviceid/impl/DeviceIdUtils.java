/*
 * Empty final class with no members, so it holds no behavior.
 */
package com.melritec.core.deviceid.impl;

public final class DeviceIdUtils {
}
