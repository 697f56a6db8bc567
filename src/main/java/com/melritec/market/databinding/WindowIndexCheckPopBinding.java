/*
 * Declares the binding type for the window_index_check_pop layout. It exposes the RecyclerView
 * found in that layout. Its static inflate and bind factories pass the layout id and the default
 * binding component to ViewDataBinding, which returns the concrete binding. A caller inflates or
 * binds once, then works with recyclerView.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.window_index_check_pop: the views its callers read. */
public abstract class WindowIndexCheckPopBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Subclasses pass the views they found in the layout. _localFieldCount is how many observable
   * fields the binding tracks; the implementation passes zero.
   */
  protected WindowIndexCheckPopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static WindowIndexCheckPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<WindowIndexCheckPopBinding>inflateInternal(inflater, R.layout.window_index_check_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowIndexCheckPopBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the XML layout params of the root are not turned into
    // LayoutParams.
    return ViewDataBinding.<WindowIndexCheckPopBinding>inflateInternal(inflater, R.layout.window_index_check_pop, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WindowIndexCheckPopBinding bind(@NonNull View view) {
    // view must be the root of an inflated window_index_check_pop layout, or the cast cannot hold.
    return (WindowIndexCheckPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.window_index_check_pop);
  }
}
