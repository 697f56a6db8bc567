/*
 * Supplies one PieLayerDrawable subtype instance through getDrawable.
 */
package chart.callback;

import com.melritec.android.libui.pieview.drawable.PieLayerDrawable;

public interface DrawableProvider<T extends PieLayerDrawable> {
    T getDrawable();
}
