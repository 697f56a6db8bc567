/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.melritec.common.uiLib.toggle;

public final class ToggleItemConstants {
}
