package com.melritec.common.webview;

/**
 * Type of LBJsApi's pageListener field; the tree names no member of it and nothing reads the field.
 */
public interface WebPageListener {
}
