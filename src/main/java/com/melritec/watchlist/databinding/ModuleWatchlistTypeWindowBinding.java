/*
 * Holds typed references to the views of the module_watchlist_type_window layout. These are a
 * LinearLayout root and three FrameLayouts, each holding an icon ImageView and a checked
 * ImageView. Static factories inflate the layout or wrap an existing view, routing through the
 * overloads that take a component and defaulting it with DataBindingUtil.getDefaultComponent().
 * ModuleWatchlistTypeWindowBindingImpl passes the located views to the protected constructor,
 * which stores each one once in a final field.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.R;

/**
 * Abstract, so instances come only from the factories below, which cast the base class result to
 * this type.
 */
@SuppressWarnings("unchecked")
public abstract class ModuleWatchlistTypeWindowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout normalTypeGroup;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout scrollTypeGroup;

  @NonNull
  public final FrameLayout zoomTypeGroup;

  @NonNull
  public final ImageView normalChecked;

  @NonNull
  public final ImageView normalIcon;

  @NonNull
  public final ImageView scrollChecked;

  @NonNull
  public final ImageView scrollIcon;

  @NonNull
  public final ImageView zoomChecked;

  @NonNull
  public final ImageView zoomIcon;

  /**
   * Six ImageView parameters appear in a row, so swapping any two in the subclass's super call
   * would compile and bind the wrong image; keep this exact order.
   */
  protected ModuleWatchlistTypeWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout normalTypeGroup, LinearLayout rootLayout,
      FrameLayout scrollTypeGroup, FrameLayout zoomTypeGroup, ImageView normalChecked,
      ImageView normalIcon, ImageView scrollChecked, ImageView scrollIcon, ImageView zoomChecked,
      ImageView zoomIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalTypeGroup = normalTypeGroup;
    this.rootLayout = rootLayout;
    this.scrollTypeGroup = scrollTypeGroup;
    this.zoomTypeGroup = zoomTypeGroup;
    this.normalChecked = normalChecked;
    this.normalIcon = normalIcon;
    this.scrollChecked = scrollChecked;
    this.scrollIcon = scrollIcon;
    this.zoomChecked = zoomChecked;
    this.zoomIcon = zoomIcon;
  }

  /**
   * Inflates with optional parent root; attaching happens only when attachToRoot is true.
   */
  @NonNull
  public static ModuleWatchlistTypeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object, accepts null, and is passed unchanged to inflateInternal
   * along with the layout id.
   */
  @Deprecated
  @NonNull
  public static ModuleWatchlistTypeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires the base class to return, for R.layout.module_watchlist_type_window, a
    // binding that extends this class.
    return (ModuleWatchlistTypeWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_watchlist_type_window, root, attachToRoot, component);
  }

  /**
   * Inflates detached, since the overload below passes a null parent and false.
   */
  @NonNull
  public static ModuleWatchlistTypeWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleWatchlistTypeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleWatchlistTypeWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_watchlist_type_window, null, false, component);
  }

  /**
   * The view must come from module_watchlist_type_window, because the base class bind below is
   * looked up by that layout id.
   */
  public static ModuleWatchlistTypeWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleWatchlistTypeWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleWatchlistTypeWindowBinding)bind(component, view, R.layout.module_watchlist_type_window);
  }
}
