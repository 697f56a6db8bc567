/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.melritec.common.utils.upgrade;

public final class UpgradeConstants {
}
