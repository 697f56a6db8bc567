/*
 * Declares a final class whose body declares no fields or methods.
 */
package com.melritec.common.webview;

public final class WebViewUtils {

}
