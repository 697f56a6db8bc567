/*
 * Declares the binding type for the window_index_pop layout. It keeps a reference to that layout's
 * RecyclerView. The inflate and bind factories hand R.layout.window_index_pop and the default
 * component to ViewDataBinding and cast what comes back. Callers get the binding from one of these
 * factories and then set up recyclerView.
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

/** Data binding of R.layout.window_index_pop: the index comparison window: its list. */
public abstract class WindowIndexPopBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Receives the views already found by the subclass. The local field count tells ViewDataBinding
   * how many observable fields to watch.
   */
  protected WindowIndexPopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static WindowIndexPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root right away. Otherwise root
    // only shapes its layout params.
    return ViewDataBinding.<WindowIndexPopBinding>inflateInternal(inflater, R.layout.window_index_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowIndexPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from its XML
    // until it is added somewhere.
    return ViewDataBinding.<WindowIndexPopBinding>inflateInternal(inflater, R.layout.window_index_pop, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WindowIndexPopBinding bind(@NonNull View view) {
    // Expects the root view of a window_index_pop layout inflated without this binding.
    return (WindowIndexPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.window_index_pop);
  }
}
