/*
 * Builds a drawable of type K for one pie item and a pointer id.
 */
package chart.callback;

import androidx.annotation.NonNull;

import com.melritec.android.libui.pieview.drawable.PieDrawable;

import entry.PieItem;

public interface DrawableFactory<T extends PieItem, K extends PieDrawable> {
    K createDrawable(@NonNull T item, int pointerId);
}
