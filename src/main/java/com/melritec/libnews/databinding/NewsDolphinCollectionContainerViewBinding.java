/*
 * Declares typed view fields for a layout holding an EpoxyRecyclerView list, a ConstraintLayout
 * Group, an arrow ImageView and two plain views, bound through the data binding library. Every
 * static factory routes to either bind(component, view, layoutId) or inflateInternal with
 * news_dolphin_collection_container_view. The library builds the concrete subclass that fills the
 * fields, and the factory casts the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libnews.R;

public abstract class NewsDolphinCollectionContainerViewBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView epoxyList;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group groupArrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View vArrowHot;

  @NonNull
  public final View vGradient;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked for this
   * layout.
   */
  protected NewsDolphinCollectionContainerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView epoxyList, Group groupArrow, ImageView ivArrow,
      View vArrowHot, View vGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epoxyList = epoxyList;
    this.groupArrow = groupArrow;
    this.ivArrow = ivArrow;
    this.vArrowHot = vArrowHot;
    this.vGradient = vGradient;
  }

  /**
   * Binds a view that is already inflated by delegating to the deprecated overload with the
   * default component.
   */
  public static NewsDolphinCollectionContainerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsDolphinCollectionContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDolphinCollectionContainerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (NewsDolphinCollectionContainerViewBinding)bind(component, view, R.layout.news_dolphin_collection_container_view);
  }

  @Deprecated
  @NonNull
  public static NewsDolphinCollectionContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root, which then
    // must not be null.
    return (NewsDolphinCollectionContainerViewBinding)inflateInternal(inflater, R.layout.news_dolphin_collection_container_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDolphinCollectionContainerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDolphinCollectionContainerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root's layout params unresolved until the
    // view is added somewhere.
    return (NewsDolphinCollectionContainerViewBinding)inflateInternal(inflater, R.layout.news_dolphin_collection_container_view, null, false, component);
  }
}
