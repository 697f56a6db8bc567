/*
 * Callback with no arguments that the wealth input row fires after each text change.
 */
package com.melritec.android.libui.edittext;

public interface WealthContentChangeListener {
    void onContentChanged();
}
