/*
 * Callback that may signal the start through the optional onStart and then receives one non-null
 * result.
 */
package common.view.widget;

import androidx.annotation.NonNull;

public interface ResultCallback2<T> {
    default void onStart() {
    }


    void onResult(@NonNull T data);
}
