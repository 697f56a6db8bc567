/*
 * Save and bitmap event hooks, each an empty default so implementers override only the events they
 * need.
 */
package com.melritec.crop;

import android.graphics.Bitmap;

public interface EditCallback {

    default void onSaveStart() {}

    default void onSaved(String imagePath) {}

    default void onSaveCancelled() {}

    default void onBitmapReady(Bitmap bmp) {}

}
