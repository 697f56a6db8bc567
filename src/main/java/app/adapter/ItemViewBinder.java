/*
 * Binds a model of type T into a view inflated from the returned layout.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;

public interface ItemViewBinder<T> {
    @LayoutRes
    int getLayoutId();

    void bindView(View view, T model, int position, int totalCount);
}
