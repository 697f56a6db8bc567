/*
 * Gives the fragment_blank layout a binding with one bindable String, title, and no view fields,
 * so callers reach the layout only through getRoot. Instances come from inflate or from bind on an
 * already inflated view; setTitle is left to the subclass, and getTitle reads back the stored
 * value, which is null until a title is set.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.fragment_blank: its readers' views. */
public abstract class FragmentBlankBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; it stays null when never set or when set to null.
   */
  @Bindable
  protected java.lang.String mTitle;

  protected FragmentBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass stores the value here and schedules a rebind.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBlankBinding>inflateInternal(inflater, R.layout.fragment_blank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentBlankBinding>inflateInternal(inflater, R.layout.fragment_blank, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBlankBinding bind(@NonNull View view) {
    return (FragmentBlankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_blank);
  }
}
