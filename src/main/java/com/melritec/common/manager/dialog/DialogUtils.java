/*
 * Declares an empty final class with no methods or fields.
 */
package com.melritec.common.manager.dialog;

public final class DialogUtils {
}
