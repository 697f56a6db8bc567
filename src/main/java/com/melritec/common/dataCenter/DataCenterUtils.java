/*
 * Declares an empty final class with no members or behaviour.
 */
package com.melritec.common.dataCenter;

public final class DataCenterUtils {
}
