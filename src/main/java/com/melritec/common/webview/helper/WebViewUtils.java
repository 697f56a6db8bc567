/*
 * Empty final class with no members.
 */
package com.melritec.common.webview.helper;

public final class WebViewUtils {
}
