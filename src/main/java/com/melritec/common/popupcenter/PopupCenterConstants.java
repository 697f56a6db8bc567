/*
 * Final class that declares no members and exposes nothing to callers.
 */
package com.melritec.common.popupcenter;

public final class PopupCenterConstants {
}
