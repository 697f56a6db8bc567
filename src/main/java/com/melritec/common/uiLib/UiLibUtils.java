/*
 * Declares a final class that has no members.
 */
package com.melritec.common.uiLib;

public final class UiLibUtils {
}
