/*
 * Final class that declares no members, so it holds no constants.
 */
package com.melritec.android.libui.drawer;

public final class DrawerConstants {
}
