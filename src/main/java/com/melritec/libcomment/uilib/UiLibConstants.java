/*
 * Declares a final class that has no fields or methods.
 */
package com.melritec.libcomment.uilib;

public final class UiLibConstants {

}
