/*
 * Declares an empty final class with no fields, methods or constructor of its own.
 */
package com.melritec.android.mdcomment.export.uilib.widget;

public final class WidgetPlaceholderOne {
}
