/*
 * Exposes the icon image and name text of the market_global_search_suggestion_item layout through
 * an abstract data-binding type. Instances come from the static inflate and bind methods rather
 * than from direct construction. The convenience overloads fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take an explicit component. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding's bind with
 * R.layout.market_global_search_suggestion_item and cast the result. A subclass resolves the two
 * views and passes them to the protected constructor, where they become the public final fields.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.search.R;

public abstract class MarketGlobalSearchSuggestionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * The image and the text are assigned in parameter order. A subclass passing them in any other
   * order would fail to compile, because the parameter types differ.
   */
  protected MarketGlobalSearchSuggestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @NonNull
  public static MarketGlobalSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is looked up on each call, so a component set later on DataBindingUtil affects
    // every inflation made afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketGlobalSearchSuggestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MarketGlobalSearchSuggestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketGlobalSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type. A different id here would
    // throw ClassCastException at runtime.
    return (MarketGlobalSearchSuggestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_global_search_suggestion_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketGlobalSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a standalone root whose layout parameters are not
    // resolved against any container.
    return (MarketGlobalSearchSuggestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_global_search_suggestion_item, null, false, component);
  }

  @Deprecated
  public static MarketGlobalSearchSuggestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind, which takes the component first. Matching on argument
    // types avoids recursing into this class's overload.
    return (MarketGlobalSearchSuggestionItemBinding)bind(component, view, R.layout.market_global_search_suggestion_item);
  }
}
