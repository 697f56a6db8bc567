/*
 * Declares an empty final class with no fields or methods.
 */
package com.melritec.android.libui.textview;

public final class TextViewConstants {}
